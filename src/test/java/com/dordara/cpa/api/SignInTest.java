/*
 * Checks verification codes, registration, password sign-in and third-party sign-in against
 * StubBackend, reading each sent code back with StubBackend.smsTo. Unlike RecordsTest, no user
 * signs up before each test, so each test makes its own mobile with Reply.newMobile.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ZYGetUserInfo;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.httpbean.ZYPhoneCodeBean;
import com.dordara.cpa.httpbean.ZYRegisterBean;
import com.dordara.cpa.httpbean.ZYSFLogin;
import com.dordara.cpa.stub.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void start() throws Exception {
        Reply.startStub();
    }

    /**
     * Sends a type 1 code and waits for it before reading it back; a new send replaces the code
     * the backend kept for that mobile.
     */
    private static String codeFor(String mobile) {
        Reply<ZYPhoneCodeBean> reply = new Reply<>();
        new PhoneCodeApi().sendPhoneCodeSimple(mobile, "1", reply);
        reply.data();
        return StubBackend.smsTo(mobile);
    }

    /**
     * Returns without waiting, so a test can require data() or failure().
     */
    private static Reply<ZYRegisterBean> register(String mobile, String code, String openType, String openId) {
        Reply<ZYRegisterBean> reply = new Reply<>();
        new RegisterApi().register(mobile, code, "secret", "1", "phone", openType, openId, "store", reply);
        return reply;
    }

    @Test
    public void sendsAVerificationCodeForTheMobileAndType() {
        String mobile = Reply.newMobile();
        Reply<ZYPhoneCodeBean> reply = new Reply<>();
        new PhoneCodeApi().sendPhoneCode(null, null, mobile, "2", reply);
        assertEquals(mobile, reply.data().getMobile());
        assertEquals("2", reply.data().getType());
        // The backend formats each code as six zero-padded digits.
        assertEquals(6, StubBackend.smsTo(mobile).length());
    }

    @Test
    public void registersOnlyWithTheCodeSentAndOnlyOnce() {
        String mobile = Reply.newMobile();
        String code = codeFor(mobile);
        // A wrong code is refused but not used up, so the right code still works next. A third try
        // with a fresh code is refused because the mobile is taken.
        assertTrue(register(mobile, "wrong", "", "").failure().contains("verification code"));
        assertEquals(mobile, register(mobile, code, "", "").data().getMobile());
        assertTrue(register(mobile, codeFor(mobile), "", "").failure().contains("registered already"));
    }

    @Test
    public void signsInByPasswordAndLaterCallsCarryTheSession() throws Exception {
        ZYLoginBean session = Reply.signUp();
        assertNotNull(session.getUserAuthKey());
        Reply<ZYGetUserInfo> info = new Reply<>();
        // getUserInfo takes no user, so it answers for the session Reply.signUp stored.
        new UserInfoApi().getUserInfo(info);
        assertEquals(session.getMobile(), info.data().getMobile());

        Reply<ZYLoginBean> wrong = new Reply<>();
        new LoginApi().loginByPassword(null, session.getMobile(), "not-pw", "phone", "1", wrong);
        assertTrue(wrong.failure().contains("password"));

        // Once the key in UserSession is replaced, the next call is refused as not signed in,
        // which shows that calls carry the stored key.
        UserSession.setUserAuthKey("stale");
        Reply<ZYGetUserInfo> stale = new Reply<>();
        new UserInfoApi().getUserInfo(stale);
        assertTrue(stale.failure().contains("not signed in"));
    }

    @Test
    public void signsInThroughAThirdPartyRegisteredWithTheUser() {
        String mobile = Reply.newMobile();
        // The open type and id given at registration are what loginByThirdParty matches on.
        register(mobile, codeFor(mobile), "wx", "open-" + mobile).data();
        Reply<ZYSFLogin> reply = new Reply<>();
        new LoginApi().loginByThirdParty("wx", "open-" + mobile, "phone", "3", reply);
        assertEquals(mobile, reply.data().getMobile());
        assertNotEquals(null, reply.data().getUserAuthKey());

        Reply<ZYSFLogin> unknown = new Reply<>();
        new LoginApi().loginByThirdParty("wx", "nobody", "phone", "3", unknown);
        assertTrue(unknown.failure().contains("no user"));
    }
}
