/*
 * A tree node whose Children are nodes of this same type. The reply alone sets the depth, so
 * walking the tree needs recursion or a stack.
 */
package com.dordara.cpa.httpbean;

import java.util.List;

/**
 * A directory with its child directories, each with theirs.
 */
public class ZYCollection {
    private int DirectoryId;
    private String DirectoryName;
    private List<ZYCollection> Children;

    public int getDirectoryId() {
        return DirectoryId;
    }

    public String getDirectoryName() {
        return DirectoryName;
    }

    public List<ZYCollection> getChildren() {
        return Children;
    }
}
