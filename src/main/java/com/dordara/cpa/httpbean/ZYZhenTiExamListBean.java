package com.dordara.cpa.httpbean;

/**
 * A past paper and its question count.
 */
public class ZYZhenTiExamListBean extends ZYZhangJieExamListBean {
}
