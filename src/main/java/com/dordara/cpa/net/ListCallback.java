/*
 * The call must declare a List body type, because CallbackAdapter casts the emitted value to List
 * before calling onSuccess.
 */
package com.dordara.cpa.net;

import java.util.List;

/**
 * Receives the reply of a call whose server answers with a JSON array; a single object arrives as
 * a one-item list.
 */
public interface ListCallback<T> {
    void onSuccess(List<T> list);

    /** The server refused the call (message is its reason), or the call failed on the way. */
    void onFailure(String message);
}
