/*
 * CallbackAdapter calls onSuccess with the body that Gson parsed, or onFailure with a message that
 * can be null.
 */
package com.dordara.cpa.net;

/**
 * Receives the reply of a call whose server answers with one JSON object.
 */
public interface DataCallback<T> {
    void onSuccess(T data);

    /** The server refused the call (message is its reason), or the call failed on the way. */
    void onFailure(String message);
}
