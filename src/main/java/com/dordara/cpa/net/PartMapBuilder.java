/*
 * Chain add calls and then pass build's map to a Retrofit part map.
 */
package com.dordara.cpa.net;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the multipart parts of a call whose fields travel as parts: each add is one text part.
 */
public class PartMapBuilder {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    /**
     * Keeps insertion order; adding a name twice replaces its part but keeps its first position.
     */
    private final Map<String, RequestBody> parts = new LinkedHashMap<>();

    public static PartMapBuilder create() {
        return new PartMapBuilder();
    }

    public PartMapBuilder add(String name, String value) {
        parts.put(name, RequestBody.create(TEXT, value));
        return this;
    }

    /**
     * Returns the live map, not a copy, so later adds still change it.
     */
    public Map<String, RequestBody> build() {
        return parts;
    }
}
