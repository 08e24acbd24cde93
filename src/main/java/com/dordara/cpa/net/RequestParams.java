/*
 * Holds one call's values in a JSONObject until sign writes them out as JSON text.
 */
package com.dordara.cpa.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The values of one call. sign gives the req field that the server reads: their JSON text, where a
 * JSONArray value nests as an array. A null value is left out.
 */
public class RequestParams {
    private final JSONObject values = new JSONObject();

    public void put(String key, Object value) {
        try {
            // org.json removes the key when the value is null, and throws for a non-finite number
            // such as NaN; that exception is rethrown unchecked.
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Writes out the argument's values, not this instance's: for a=1 and b="x" it gives
     * {"a":1,"b":"x"}, with key order left to JSONObject.
     */
    public String sign(RequestParams params) {
        return params.values.toString();
    }
}
