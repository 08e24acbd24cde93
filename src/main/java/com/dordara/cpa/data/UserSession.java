/*
 * Keeps the session values in static fields, so all code in the process shares one copy: each
 * setter overwrites a value, and each getter returns the last value set, or null before the first
 * set.
 */
package com.dordara.cpa.data;

/**
 * The signed-in user's ids and the chosen subject. The caller sets them from the sign-in reply;
 * every call of the user's reads them when it is made.
 */
public final class UserSession {
    private static String userGroupId;
    private static String userAuthKey;
    private static String userTableId;
    private static String subjectId;

    /**
     * The private constructor stops instances from being made, so the class is used only through
     * its static methods.
     */
    private UserSession() {
    }

    public static String getUserGroupId() {
        return userGroupId;
    }

    public static void setUserGroupId(String value) {
        userGroupId = value;
    }

    public static String getUserAuthKey() {
        return userAuthKey;
    }

    public static void setUserAuthKey(String value) {
        userAuthKey = value;
    }

    public static String getUserTableId() {
        return userTableId;
    }

    public static void setUserTableId(String value) {
        userTableId = value;
    }

    public static String getSubjectId() {
        return subjectId;
    }

    public static void setSubjectId(String value) {
        subjectId = value;
    }
}
