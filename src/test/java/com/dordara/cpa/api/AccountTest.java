/*
 * Robolectric tests that drive the account APIs against StubBackend through the Reply helper. Most
 * tests sign up a fresh user, pass a Reply as the callback, then read data, list or failure to
 * check the outcome. Sign-in checks show that a change reached the backend: the old password or
 * mobile must be refused and the new one accepted.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.AgreementBean;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.YouHuiQBean;
import com.dordara.cpa.httpbean.ZYAddAddress;
import com.dordara.cpa.httpbean.ZYAddFeedBack;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.httpbean.ZYGetAddressList;
import com.dordara.cpa.httpbean.ZYGetCity;
import com.dordara.cpa.httpbean.ZYGetUserInfo;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.httpbean.ZYPhoneCodeBean;
import com.dordara.cpa.httpbean.ZYRegisterBean;
import com.dordara.cpa.httpbean.ZYSaveImageBean;
import com.dordara.cpa.httpbean.ZYSaveUserInfo;
import com.dordara.cpa.httpbean.ZYSmsBean;
import com.dordara.cpa.httpbean.ZYUpdateVersion;
import com.dordara.cpa.httpbean.ZYZhaoHuiPassword;
import com.dordara.cpa.stub.StubBackend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Sends a code of type 2 to mobile, reads the send's reply, and then returns the code
     * StubBackend recorded for that mobile.
     */
    private static String codeFor(String mobile) {
        Reply<ZYPhoneCodeBean> reply = new Reply<>();
        new PhoneCodeApi().sendPhoneCodeSimple(mobile, "2", reply);
        reply.data();
        return StubBackend.smsTo(mobile);
    }

    private static ZYGetUserInfo userInfo() {
        Reply<ZYGetUserInfo> reply = new Reply<>();
        new UserInfoApi().getUserInfo(reply);
        return reply.data();
    }

    /**
     * Tries a password sign-in that is expected to be refused and returns the refusal message for
     * the caller to match.
     */
    private static String signInFails(String mobile, String password) {
        Reply<ZYLoginBean> reply = new Reply<>();
        new LoginApi().loginByPassword(null, mobile, password, "phone", "1", reply);
        return reply.failure();
    }

    @Test
    public void findsAndResetsThePasswordWithTheCodeSentToTheMobile() throws Exception {
        String mobile = Reply.signUp().getMobile();
        // The returned code is ignored here, and the successful find below reads the same code
        // again through StubBackend.smsTo.
        codeFor(mobile);
        Reply<ZYRegisterBean> wrong = new Reply<>();
        new RegisterApi().findPassword(mobile, "wrong", "found", wrong);
        assertTrue(wrong.failure().contains("verification code"));
        Reply<ZYRegisterBean> found = new Reply<>();
        new RegisterApi().findPassword(mobile, StubBackend.smsTo(mobile), "found", found);
        assertEquals(mobile, found.data().getMobile());
        Reply.signIn(mobile, "found");

        Reply<ZYZhaoHuiPassword> reset = new Reply<>();
        // codeFor sends a new code first, so the reset uses a fresh code rather than the one spent
        // on the find.
        new PasswordResetter().resetPassword(mobile, codeFor(mobile), "reset", reset);
        assertEquals(mobile, reset.data().getUserName());
        // The password set by the find must stop working once the reset replaces it.
        assertTrue(signInFails(mobile, "found").contains("password"));
        Reply.signIn(mobile, "reset");
    }

    @Test
    public void changesAndConfirmsTheCurrentPassword() throws Exception {
        String mobile = Reply.signUp().getMobile();
        Reply<ZYSaveUserInfo> wrong = new Reply<>();
        // Sign-up sets the password pw, so not-pw must be refused before any change happens.
        new ChangePasswordApi().changePassword("not-pw", "new", "new", wrong);
        assertTrue(wrong.failure().contains("wrong password"));
        Reply<ZYSaveUserInfo> changed = new Reply<>();
        new ChangePasswordApi().changePassword("pw", "new", "new", changed);
        changed.data();
        assertTrue(signInFails(mobile, "pw").contains("password"));
        Reply.signIn(mobile, "new");

        Reply<ZYAddressDelete> confirmed = new Reply<>();
        new PasswordConfirmApi().confirmPassword("new", confirmed);
        // UserSession keeps the user table id as a String, so it is parsed before being compared
        // with the confirm reply's TableId.
        assertEquals(Integer.parseInt(UserSession.getUserTableId()), confirmed.data().getTableId());
        Reply<ZYAddressDelete> refused = new Reply<>();
        // pw was replaced above, so confirming with it is now refused.
        new PasswordConfirmApi().confirmPassword("pw", refused);
        assertTrue(refused.failure().contains("wrong password"));
    }

    @Test
    public void issuesAnAuthKeyOnlyForTheSignedInUser() throws Exception {
        ZYLoginBean session = Reply.signUp();
        Reply<ZYSmsBean> other = new Reply<>();
        // A mobile other than the session's is refused an auth key.
        new AuthKeyApi().getAuthKey(Reply.newMobile(), 1, other);
        assertTrue(other.failure().contains("not the signed-in user"));
        Reply<ZYSmsBean> key = new Reply<>();
        new AuthKeyApi().getAuthKey(session.getMobile(), 1, key);
        // The new key must differ from the sign-up key, and storing it in UserSession and then
        // reading user info shows the backend accepts it.
        assertNotEquals(session.getUserAuthKey(), key.data().getUserAuthKey());
        UserSession.setUserAuthKey(key.data().getUserAuthKey());
        assertEquals(session.getMobile(), userInfo().getMobile());
    }

    @Test
    public void editsTheProfileAndSavesTheHeadImageBothWays() throws Exception {
        Reply.signUp();
        Reply<ZYSaveUserInfo> edited = new Reply<>();
        // The arguments fill nick name, XueLi, Sex and WorkNianXian in that order, which the
        // joined assertion below checks.
        new UserInfoApi2().editUserInfo("Lin", "Master", "F", "5", edited);
        edited.data();
        ZYGetUserInfo info = userInfo();
        assertEquals("Lin Master F 5", info.getNickName() + " " + info.getXueLi() + " " + info.getSex() + " " + info.getWorkNianXian());

        Reply<ZYSaveImageBean> saved = new Reply<>();
        new UserInfoApi2().saveUserHeadImage("aW1hZ2U=", saved);
        assertEquals(saved.data().getHeadImage(), userInfo().getHeadImage());
        Reply<ZYSaveImageBean> uploaded = new Reply<>();
        // The upload answers with a list of exactly one image, whose address differs from the
        // earlier save and then becomes the user's head image.
        new HeadImageUploader().uploadHeadImage("b3RoZXI=", uploaded);
        List<ZYSaveImageBean> list = uploaded.list();
        assertEquals(1, list.size());
        assertNotEquals(saved.data().getHeadImage(), list.get(0).getHeadImage());
        assertEquals(list.get(0).getHeadImage(), userInfo().getHeadImage());
    }

    @Test
    public void changesTheMobileWithTheCodeSentToTheNewOne() throws Exception {
        String old = Reply.signUp().getMobile();
        String mobile = Reply.newMobile();
        String code = codeFor(mobile);
        Reply<ZYAddFeedBack> wrong = new Reply<>();
        // Prefixing x makes the code wrong while keeping the right mobile.
        new UpdateMobileApi().updateUserMobile("x" + code, mobile, wrong);
        assertTrue(wrong.failure().contains("verification code"));
        Reply<ZYAddFeedBack> changed = new Reply<>();
        new UpdateMobileApi().updateUserMobile(code, mobile, changed);
        changed.data();
        // After the change, the old mobile no longer signs in with pw, and the new mobile does.
        assertTrue(signInFails(old, "pw").contains("password"));
        assertEquals(mobile, Reply.signIn(mobile, "pw").getMobile());
    }

    @Test
    public void storesFeedbackButNotAnEmptyText() throws Exception {
        Reply.signUp();
        Reply<ZYAddFeedBack> stored = new Reply<>();
        new FeedbackSubmitter().submitFeedback("The timer hides the last question", stored);
        assertTrue(stored.data().getTableId() > 0);
        Reply<ZYAddFeedBack> empty = new Reply<>();
        new FeedbackSubmitter().submitFeedback("", empty);
        // An empty text is refused with a message that names ContentYiJian.
        assertTrue(empty.failure().contains("ContentYiJian is empty"));
    }

    /**
     * An empty tableId adds a new address, while an existing id rewrites that address in place and
     * keeps its id, as the test below checks.
     */
    private static ZYAddAddress saveAddress(String name, String isDefault, String tableId) {
        Reply<ZYAddAddress> reply = new Reply<>();
        new AddressAdder().addAddress(name, "13800000000", "1 Lake Road", isDefault, "Zhejiang", tableId, "Hangzhou", reply);
        return reply.data();
    }

    /**
     * Joins each address's XingMing and IsDefault flag with spaces, as in Home0 Work1; an empty
     * list gives an empty string.
     */
    private static String addresses() {
        Reply<ZYGetAddressList> reply = new Reply<>();
        new AddressListApi().getAddressList(reply);
        StringBuilder all = new StringBuilder();
        for (ZYAddAddress address : reply.data().getAddresses()) {
            all.append(address.getXingMing()).append(address.getIsDefault()).append(' ');
        }
        return all.toString().trim();
    }

    @Test
    public void keepsTheUsersOwnAddressesWithOneDefault() throws Exception {
        Reply.signUp();
        ZYAddAddress home = saveAddress("Home", "1", "");
        ZYAddAddress work = saveAddress("Work", "1", "");
        // Saving Work as default dropped Home's flag to 0.
        assertEquals("Home0 Work1", addresses());
        String homeId = String.valueOf(home.getTableId());
        // Reusing Home's id renames it Flat with flag 0 and keeps the same id.
        assertEquals(home.getTableId(), saveAddress("Flat", "0", homeId).getTableId());
        Reply<ZYAddressDelete> set = new Reply<>();
        new DefaultAddressSetter().setDefaultAddress(homeId, "1", set);
        assertEquals(home.getTableId(), set.data().getTableId());
        // Making Flat the default also reset Work to 0.
        assertEquals("Flat1 Work0", addresses());
        Reply<ZYAddressDelete> deleted = new Reply<>();
        new AddressDeleter().deleteAddress(String.valueOf(work.getTableId()), deleted);
        assertEquals(work.getTableId(), deleted.data().getTableId());
        assertEquals("Flat1", addresses());

        // A second sign-up switches to a new user, who owns no addresses and can't delete the
        // first user's.
        Reply.signUp();
        Reply<ZYAddressDelete> others = new Reply<>();
        new AddressDeleter().deleteAddress(homeId, others);
        assertTrue(others.failure().contains("no address"));
        assertEquals("", addresses());
    }

    @Test
    public void listsTheSeededProvincesWithTheirCities() throws Exception {
        Reply.signUp();
        Reply<ZYGetCity> reply = new Reply<>();
        new CityDataApi().getCityData(reply);
        assertEquals("Zhejiang", reply.data().getProvinces().get(0).getName());
        // Indexes 0 and 1 follow the stub's seed order.
        assertEquals(List.of("Nanjing", "Suzhou"), reply.data().getProvinces().get(1).getCities());
    }

    @Test
    public void showsTheAgreementAndThenThatTheUserAgreed() throws Exception {
        Reply.signUp();
        Reply<AgreementBean> before = new Reply<>();
        new AgreementApi().loadAgreementStatus(before);
        assertFalse(before.list().get(0).getIsAgree());
        Reply<AgreementBean> text = new Reply<>();
        // Only the text is loaded between the two status reads, so loading it records agreement at
        // the text's version.
        new AgreementApi().loadAgreementText(text);
        assertEquals("User agreement", text.list().get(0).getTitle());
        Reply<AgreementBean> after = new Reply<>();
        new AgreementApi().loadAgreementStatus(after);
        assertTrue(after.list().get(0).getIsAgree());
        assertEquals(text.list().get(0).getVersion(), after.list().get(0).getVersion());
    }

    @Test
    public void answersTheNewestVersionOfTheAppId() throws Exception {
        // The stub is started but nobody signs in, so the version check runs without a session.
        Reply.startStub();
        Reply<ZYUpdateVersion> newest = new Reply<>();
        new AppUpdateApi().checkAppUpdate("81", newest);
        assertEquals("1.2.0", newest.data().getVersionName());
        Reply<ZYUpdateVersion> none = new Reply<>();
        new AppUpdateApi().checkAppUpdate("99", none);
        assertFalse(none.data().getHasVersion());
    }

    @Test
    public void givesTheSeededCouponsOnceAndListsThem() throws Exception {
        Reply.signUp();
        Reply<EmptyBean> given = new Reply<>();
        // Coupons are given through AppUpdateApi's getCouponList and listed through CouponLoader,
        // and a second grant is refused.
        new AppUpdateApi().getCouponList(given);
        given.data();
        Reply<YouHuiQBean> coupons = new Reply<>();
        new CouponLoader().loadCoupons(coupons);
        assertEquals(2, coupons.list().size());
        assertEquals("C50 Course coupon", coupons.list().get(1).getYouHuiQuanId() + " " + coupons.list().get(1).getName());
        // A delta of 0 demands exactly 50.0.
        assertEquals(50.0, coupons.list().get(1).getJinE(), 0);
        Reply<EmptyBean> again = new Reply<>();
        new AppUpdateApi().getCouponList(again);
        assertTrue(again.failure().contains("given already"));
    }
}
