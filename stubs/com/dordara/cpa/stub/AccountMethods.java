package com.dordara.cpa.stub;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

/**
 * The stub backend's account methods: verification codes, sign-up, sign-in and the user's own
 * settings.
 */
final class AccountMethods {
    private final StubBackend backend;
    private final SecureRandom random = new SecureRandom();
    private final JSONObject seed = StubBackend.seed("account");

    AccountMethods(StubBackend backend) {
        this.backend = backend;
        backend.on("ZhuKuaiApi.Product.GetJiaoYanMa", this::sendCode);
        backend.on("ZhuKuaiApi.Product.Register", this::register);
        backend.on("Android.WangXiaoV2.Login", this::login);
        backend.on("JingJiShiApi.ShiProductV2.DiSanFang", this::thirdPartyLogin);
        backend.on("ZhuKuaiApi.UserInfoApi.GetUserInfor", this::userInfo);
        backend.on("Common.Users.InsertYouHuiJuan", this::giveCoupons);
    }

    private Object sendCode(Call call) throws Refusal, JSONException {
        String mobile = call.need("Mobile");
        String code = String.format("%06d", random.nextInt(1_000_000));
        backend.smsByMobile.put(mobile, code);
        System.out.println("[stub] SMS to " + mobile + " (type " + call.str("Type") + "): code " + code);
        return new JSONObject().put("Mobile", mobile).put("Type", call.str("Type"));
    }

    /** Takes the code last sent to mobile once; a wrong or missing one is refused. */
    void useCode(String mobile, String code) throws Refusal {
        if (code.isEmpty() || !code.equals(backend.smsByMobile.get(mobile))) {
            throw new Refusal("wrong verification code");
        }
        backend.smsByMobile.remove(mobile);
    }

    private Object register(Call call) throws Refusal, JSONException {
        String mobile = call.need("Mobile");
        String password = call.need("PassWord");
        if (backend.usersByMobile.containsKey(mobile)) {
            throw new Refusal("mobile " + mobile + " is registered already");
        }
        useCode(mobile, call.str("JiaoYanMa"));
        User user = backend.newUser(mobile);
        user.password = password;
        user.channel = call.str("QuDaoBao");
        user.openType = call.str("OpenType");
        user.openId = call.str("OpenId");
        return new JSONObject().put("UserTableId", user.tableId).put("Mobile", mobile);
    }

    private Object login(Call call) throws Refusal, JSONException {
        User user = backend.usersByMobile.get(call.str("UserName"));
        if (user == null || !user.password.equals(call.str("Password"))) {
            throw new Refusal("wrong user name or password");
        }
        return session(user);
    }

    private Object thirdPartyLogin(Call call) throws Refusal, JSONException {
        String openType = call.need("OpenType");
        String openId = call.need("OpenId");
        for (User user : backend.usersByMobile.values()) {
            if (openType.equals(user.openType) && openId.equals(user.openId)) {
                return session(user);
            }
        }
        throw new Refusal("no user registered with " + openType + " " + openId);
    }

    /** Signs the user in with a new key; the old one is stale from now on. */
    private JSONObject session(User user) throws JSONException {
        backend.signIn(user);
        return new JSONObject().put("UserGroupId", user.groupId).put("UserAuthKey", user.authKey)
                .put("UserTableId", user.tableId).put("Mobile", user.mobile);
    }

    private Object userInfo(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        return new JSONObject().put("Mobile", user.mobile).put("NickName", user.nickName).put("Sex", user.sex)
                .put("XueLi", user.xueLi).put("WorkNianXian", user.workNianXian).put("HeadImage", user.headImage);
    }

    /** Gives the user the seeded coupons, once: a second call gives none. */
    private Object giveCoupons(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        if (user.couponsGiven) {
            throw new Refusal("the coupons were given already");
        }
        user.couponsGiven = true;
        JSONArray coupons = seed.getJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++) {
            user.coupons.put(coupons.getJSONObject(i).getString("YouHuiQuanId"), coupons.getJSONObject(i).getDouble("JinE"));
        }
        return new JSONObject();
    }
}
