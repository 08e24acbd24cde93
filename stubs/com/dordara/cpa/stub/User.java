/*
 * Mutable record of a user's sign-in fields, profile, coupons, packages and favorites; groupId
 * comes from tableId, so 7 gives G7.
 */
package com.dordara.cpa.stub;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A registered user of the stub backend, with what the user did through the calls.
 */
final class User {
    final int tableId;
    /** Given at sign-in; it names the user, so a call that carries it alone still tells whose it is. */
    final String groupId;
    String mobile;
    String password;
    String channel;
    String openType;
    String openId;
    String authKey;
    String nickName = "";
    String sex = "";
    String xueLi = "";
    String workNianXian = "";
    String headImage = "";
    boolean couponsGiven;
    /** The coupons the user holds: id (YouHuiQuanId) to amount (JinE). */
    final Map<String, Double> coupons = new LinkedHashMap<>();
    /** The ids of the course packages the user owns. */
    final Set<String> ownedPackages = new HashSet<>();
    /** What the user saved, each with ShouCangId, FenLei, RelationId and TableType. */
    final List<JSONObject> favorites = new ArrayList<>();

    User(int tableId, String mobile) {
        this.tableId = tableId;
        this.mobile = mobile;
        this.groupId = "G" + tableId;
    }
}
