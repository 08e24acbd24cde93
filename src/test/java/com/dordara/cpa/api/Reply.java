/*
 * Turns the API's asynchronous callbacks into blocking calls for tests. An API call gets a new
 * Reply, and data(), list() or failure() then runs the main Looper until a callback arrives and
 * asserts which kind it was. The static helpers start StubBackend and create a signed-in user
 * whose key, group and table id go into UserSession for later calls.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.httpbean.ZYPhoneCodeBean;
import com.dordara.cpa.httpbean.ZYRegisterBean;
import com.dordara.cpa.net.DataCallback;
import com.dordara.cpa.net.ListCallback;
import com.dordara.cpa.stub.StubBackend;

import java.util.List;

/**
 * One call's callback, waited for with the main Looper running; and the stub backend the calls
 * go to.
 */
final class Reply<T> implements DataCallback<T>, ListCallback<T> {
    /**
     * Static, so the counter carries on across all tests in the JVM and each mobile is new for the
     * run.
     */
    private static int lastMobile;
    private boolean done;
    private T data;
    private List<T> list;
    private String failure;

    static void startStub() throws Exception {
        StubBackend.start();
    }

    /** A mobile that no test has used. */
    static String newMobile() {
        // The first call gives 139 followed by 00000001; zero-padding to eight digits keeps every
        // mobile the same length.
        return String.format("139%08d", ++lastMobile);
    }

    /** Registers a new user with password "pw", signs in and stores the session in UserSession. */
    static ZYLoginBean signUp() throws Exception {
        startStub();
        String mobile = newMobile();
        Reply<ZYPhoneCodeBean> code = new Reply<>();
        new PhoneCodeApi().sendPhoneCodeSimple(mobile, "1", code);
        // Waits until the code is sent, so smsTo below finds it.
        code.data();
        Reply<ZYRegisterBean> registered = new Reply<>();
        new RegisterApi().register(mobile, StubBackend.smsTo(mobile), "pw", "1", "phone", "", "", "test", registered);
        registered.data();
        return signIn(mobile, "pw");
    }

    static ZYLoginBean signIn(String mobile, String password) {
        Reply<ZYLoginBean> reply = new Reply<>();
        new LoginApi().loginByPassword(null, mobile, password, "phone", "1", reply);
        ZYLoginBean session = reply.data();
        UserSession.setUserGroupId(session.getUserGroupId());
        UserSession.setUserAuthKey(session.getUserAuthKey());
        UserSession.setUserTableId(String.valueOf(session.getUserTableId()));
        return session;
    }

    @Override
    public void onSuccess(T data) {
        this.data = data;
        done = true;
    }

    @Override
    public void onSuccess(List<T> list) {
        this.list = list;
        done = true;
    }

    @Override
    public void onFailure(String message) {
        failure = message;
        done = true;
    }

    /**
     * Returns null if the call answered through the list callback instead; use the accessor that
     * matches the callback the API calls. The failure text is passed as the assertion message.
     */
    T data() {
        await();
        assertNull(failure, failure);
        return data;
    }

    List<T> list() {
        await();
        assertNull(failure, failure);
        return list;
    }

    /** The reason the call was refused. */
    String failure() {
        await();
        assertNotNull("the call was not refused", failure);
        return failure;
    }

    private void await() {
        long end = System.currentTimeMillis() + 10_000;
        while (!done) {
            // Idling the main Looper runs callbacks posted to it, and the 2 ms sleep lets other
            // threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no reply in 10 s");
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; later sleeps then return at once, so the loop keeps
                // polling until done or the 10 s deadline.
                Thread.currentThread().interrupt();
            }
        }
    }
}
