/*
 * Runs the requests strictly in turn. Each call gets a DataCallback from print, and await pumps
 * the main Looper until that callback fills reply, then takes the value out. Since reply holds
 * only one result, the next request may start only after the previous await returns. The sign-in
 * payload is then copied into UserSession.
 */
package com.dordara.cpa.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordara.cpa.api.LoginApi;
import com.dordara.cpa.api.PhoneCodeApi;
import com.dordara.cpa.api.RegisterApi;
import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.stub.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: the app's part around the network layer, against the stub backend. It
 * asks for a code, registers, signs in, stores the session and prints what the sign-in returned.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInExample {
    private final String mobile = "13800000000";
    /**
     * Null while a reply is pending; otherwise it holds the payload, or the IllegalStateException
     * built by onFailure. await clears it after each read.
     */
    private Object reply;

    @Test
    public void signUpAndSignIn() throws Exception {
        System.out.println("stub backend at " + StubBackend.start());
        new PhoneCodeApi().sendPhoneCodeSimple(mobile, "1", print("code sent"));
        await();
        new RegisterApi().register(mobile, StubBackend.smsTo(mobile), "my-password", "1", "phone", "", "", "example",
                print("registered"));
        await();
        new LoginApi().loginByPassword(null, mobile, "my-password", "phone", "1", print("signed in"));
        ZYLoginBean session = (ZYLoginBean) await();
        UserSession.setUserGroupId(session.getUserGroupId());
        UserSession.setUserAuthKey(session.getUserAuthKey());
        UserSession.setUserTableId(String.valueOf(session.getUserTableId()));
        System.out.println("UserTableId=" + UserSession.getUserTableId() + " UserGroupId=" + UserSession.getUserGroupId()
                + " UserAuthKey=" + UserSession.getUserAuthKey());
    }

    private <T> DataCallback<T> print(String what) {
        return new DataCallback<T>() {
            @Override
            public void onSuccess(T data) {
                System.out.println(what);
                // A success with null data leaves reply null, so await loops for the full ten
                // seconds and then throws "no reply".
                reply = data;
            }

            @Override
            public void onFailure(String message) {
                // Kept as an exception so that await can tell it apart from a payload and rethrow
                // it.
                reply = new IllegalStateException(what + " failed: " + message);
            }
        };
    }

    /** Runs the main Looper until the callback has the reply. */
    private Object await() throws InterruptedException {
        // Gives up after 10 s. idle runs the work queued on the main Looper, and sleep(5) lets
        // other threads run, so a reply ready at 40 ms is seen after about eight passes.
        for (long end = System.currentTimeMillis() + 10_000; reply == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Object got = reply;
        reply = null;
        if (got instanceof RuntimeException || got == null) {
            throw got == null ? new IllegalStateException("no reply") : (RuntimeException) got;
        }
        return got;
    }
}
