/*
 * Serves the account calls for StubBackend: the constructor registers one handler per method name
 * with backend.on, and each handler reads the call's fields and either returns JSON or throws
 * Refusal. Users, with their passwords, keys and coupons, are found through backend.usersByMobile
 * and backend.signedIn. Sent codes live in backend.smsByMobile, and useCode removes a code only
 * when it matches, so a code must be sent before register, findPassword, resetPassword or
 * updateMobile and then serves once. Addresses, feedback, agreement consent and head images are
 * kept here in memory, numbered from the single nextId counter they all share. Coupons, provinces,
 * the agreement and app versions come from the seed named "account".
 */
package com.dordara.cpa.stub;

import static com.dordara.cpa.stub.StubBackend.each;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub backend's account methods: verification codes, sign-up, sign-in and the user's own
 * settings (password, profile, head image, mobile, feedback, addresses, agreement, coupons), and
 * the seeded city data and app versions.
 */
final class AccountMethods {
    private final StubBackend backend;
    private final SecureRandom random = new SecureRandom();
    private final JSONObject seed = StubBackend.seed("account");
    /** Each user's delivery addresses, each with TableId, XingMing, Mobile, Province, City, Address, IsDefault. */
    private final Map<User, List<JSONObject>> addresses = new HashMap<>();
    /** Each user's feedback, each with TableId, ContentYiJian and SourceId. */
    private final Map<User, List<JSONObject>> feedback = new HashMap<>();
    /** The users who agreed to the seeded agreement's version. */
    private final Set<User> agreed = new HashSet<>();
    /** The saved head images: address to image data. */
    private final Map<String, String> images = new HashMap<>();
    private int nextId = 100;

    AccountMethods(StubBackend backend) {
        this.backend = backend;
        backend.on("ZhuKuaiApi.Product.GetJiaoYanMa", this::sendCode);
        backend.on("ZhuKuaiApi.Product.Register", this::register);
        backend.on("Android.WangXiaoV2.Login", this::login);
        backend.on("JingJiShiApi.ShiProductV2.DiSanFang", this::thirdPartyLogin);
        backend.on("ZhuKuaiApi.UserInfoApi.GetUserInfor", this::userInfo);
        backend.on("Common.Users.InsertYouHuiJuan", this::giveCoupons);
        backend.on("ZhuKuaiApi.KeChengV2.YouHuiJuanList", this::coupons);
        backend.on("ZhuKuaiApi.Product.FindPassWord", this::findPassword);
        backend.on("Android.Auth.ChangePassword", this::resetPassword);
        backend.on("ZhuKuaiApi.UserInfoApi.UpdateUserPwd", this::changePassword);
        backend.on("ZhuKuaiApi.UserInfoApi.ConfirmThePassword", this::confirmPassword);
        backend.on("Android.Auth.GetAuthKey", this::authKey);
        backend.on("ZhuKuaiApi.UserInfoApi.EditUserInfo", this::editUserInfo);
        backend.on("ZhuKuaiApi.UserInfoApi.SaveUserHeadImage", this::saveHeadImage);
        backend.on("ZhuKuaiApi.UserInfoApi.UpdateUserMobile", this::updateMobile);
        backend.on("ZhuKuaiApi.UserInfoApi.AddYiJianFanKui", this::addFeedback);
        backend.on("ZhuKuaiApi.UserInfoApi.AddEditAddress", this::addEditAddress);
        backend.on("ZhuKuaiApi.UserInfoApi.GetAddressList", this::addressList);
        backend.on("ZhuKuaiApi.UserInfoApi.SetDefaultAddress", this::setDefaultAddress);
        backend.on("ZhuKuaiApi.UserInfoApi.DeleteAddress", this::deleteAddress);
        backend.on("ZhuKuaiApi.UserInfoApi.GetCityData", this::cityData);
        backend.on("Common.Users.GetIsAgreeApp", this::agreementStatus);
        backend.on("Common.Users.AgreementApp", this::agreementText);
        backend.on("Common.app.AppUpdate", this::appUpdate);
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
        for (JSONObject coupon : each(seed.getJSONArray("coupons"))) {
            user.coupons.put(coupon.getString("YouHuiQuanId"), coupon.getDouble("JinE"));
        }
        return new JSONObject();
    }

    /** The coupons the user holds, with their seeded names. */
    private Object coupons(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONArray list = new JSONArray();
        for (JSONObject coupon : each(seed.getJSONArray("coupons"))) {
            String id = coupon.getString("YouHuiQuanId");
            if (user.coupons.containsKey(id)) {
                list.put(new JSONObject().put("YouHuiQuanId", id).put("Name", coupon.getString("Name"))
                        .put("JinE", user.coupons.get(id)));
            }
        }
        return list;
    }

    /** The registered user of mobile, or a refusal. */
    private User registered(String mobile) throws Refusal {
        User user = backend.usersByMobile.get(mobile);
        if (user == null) {
            throw new Refusal("no user registered with " + mobile);
        }
        return user;
    }

    private Object findPassword(Call call) throws Refusal, JSONException {
        User user = registered(call.need("Mobile"));
        String password = call.need("PassWord");
        useCode(user.mobile, call.str("JiaoYanMa"));
        user.password = password;
        return new JSONObject().put("UserTableId", user.tableId).put("Mobile", user.mobile);
    }

    private Object resetPassword(Call call) throws Refusal, JSONException {
        User user = registered(call.need("UserName"));
        String password = call.need("Password");
        useCode(user.mobile, call.str("XiaoYanMa"));
        user.password = password;
        return new JSONObject().put("UserName", user.mobile);
    }

    private Object changePassword(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        if (!user.password.equals(call.str("OrginPwd"))) {
            throw new Refusal("wrong password");
        }
        if (!call.need("NewPwd").equals(call.str("ConfirmPwd"))) {
            throw new Refusal("the new password and its confirmation differ");
        }
        user.password = call.str("NewPwd");
        return new JSONObject().put("Msg", "password changed");
    }

    private Object confirmPassword(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        if (!user.password.equals(call.str("Password"))) {
            throw new Refusal("wrong password");
        }
        return new JSONObject().put("TableId", user.tableId).put("Msg", "password confirmed");
    }

    /**
     * Issues the signed-in user named by UserName a new session key for the Level asked; the old one
     * is stale from now on.
     */
    private Object authKey(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        call.need("Level");
        if (!user.mobile.equals(call.str("UserName"))) {
            throw new Refusal("UserName is not the signed-in user");
        }
        backend.signIn(user);
        return new JSONObject().put("UserName", user.mobile).put("UserAuthKey", user.authKey);
    }

    private Object editUserInfo(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        user.nickName = call.str("NickName");
        user.sex = call.str("Sex");
        user.xueLi = call.str("XueLi");
        user.workNianXian = call.str("WorkNianXian");
        return new JSONObject().put("Msg", "profile saved");
    }

    /** Keeps the image of the UImg part under a new address, which becomes the user's head image. */
    private Object saveHeadImage(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        String image = call.fields.getOrDefault("UImg", "");
        if (image.isEmpty()) {
            throw new Refusal("UImg is empty");
        }
        user.headImage = System.getProperty("cpa.api.url") + "HeadImage/" + user.tableId + "-" + ++nextId + ".png";
        images.put(user.headImage, image);
        return new JSONObject().put("HeadImage", user.headImage);
    }

    /** Moves the user to the new Mobile with the code last sent to it. */
    private Object updateMobile(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        String mobile = call.need("Mobile");
        if (backend.usersByMobile.containsKey(mobile)) {
            throw new Refusal("mobile " + mobile + " is registered already");
        }
        useCode(mobile, call.str("Code"));
        backend.usersByMobile.remove(user.mobile);
        backend.usersByMobile.put(mobile, user);
        user.mobile = mobile;
        return new JSONObject().put("TableId", user.tableId).put("Msg", "mobile changed");
    }

    private Object addFeedback(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject entry = new JSONObject().put("TableId", ++nextId).put("ContentYiJian", call.need("ContentYiJian"))
                .put("SourceId", call.str("SourceId"));
        feedback.computeIfAbsent(user, u -> new ArrayList<>()).add(entry);
        return new JSONObject().put("TableId", nextId).put("Msg", "feedback saved");
    }

    /** The user's own address of TableId, or a refusal. */
    private JSONObject address(User user, Call call) throws Refusal {
        for (JSONObject address : addresses.getOrDefault(user, new ArrayList<>())) {
            if (address.optInt("TableId") == call.num("TableId")) {
                return address;
            }
        }
        throw new Refusal("no address " + call.str("TableId") + " of this user");
    }

    /** Keeps one default address at a time: where IsDefault is "1", the user's others are cleared. */
    private void setDefault(User user, JSONObject address, String isDefault) throws JSONException {
        if ("1".equals(isDefault)) {
            for (JSONObject other : addresses.get(user)) {
                other.put("IsDefault", "0");
            }
        }
        address.put("IsDefault", "1".equals(isDefault) ? "1" : "0");
    }

    /** An empty TableId adds an address; a TableId edits that address of the user. */
    private Object addEditAddress(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        String[] keys = {"XingMing", "Mobile", "Province", "City", "Address"};
        for (String key : keys) {
            call.need(key);
        }
        JSONObject address = call.str("TableId").isEmpty() ? new JSONObject().put("TableId", ++nextId) : address(user, call);
        for (String key : keys) {
            address.put(key, call.str(key));
        }
        List<JSONObject> list = addresses.computeIfAbsent(user, u -> new ArrayList<>());
        if (!list.contains(address)) {
            list.add(address);
        }
        setDefault(user, address, call.str("IsDefault"));
        return address;
    }

    private Object addressList(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        return new JSONObject().put("Addresses", new JSONArray(addresses.getOrDefault(user, new ArrayList<>())));
    }

    private Object setDefaultAddress(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject address = address(user, call);
        setDefault(user, address, call.str("IsDefault"));
        return new JSONObject().put("TableId", address.getInt("TableId")).put("Msg", "default set");
    }

    private Object deleteAddress(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject address = address(user, call);
        addresses.get(user).remove(address);
        return new JSONObject().put("TableId", address.getInt("TableId")).put("Msg", "address deleted");
    }

    /** The seeded provinces with their cities. */
    private Object cityData(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        return new JSONObject().put("Provinces", seed.getJSONArray("provinces"));
    }

    /** Whether the user agreed to the seeded agreement's version. */
    private Object agreementStatus(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject agreement = seed.getJSONObject("agreement");
        return new JSONObject().put("Version", agreement.getString("Version")).put("IsAgree", agreed.contains(user));
    }

    /** The seeded agreement; the user, shown it, agrees to its version. */
    private Object agreementText(Call call) throws Refusal, JSONException {
        agreed.add(backend.signedIn(call));
        JSONObject agreement = seed.getJSONObject("agreement");
        return new JSONObject().put("Version", agreement.getString("Version")).put("Title", agreement.getString("Title"))
                .put("Content", agreement.getString("Content"));
    }

    /** The newest version seeded for the AppId sent; HasVersion false where it has none. */
    private Object appUpdate(Call call) throws Refusal, JSONException {
        JSONArray versions = seed.getJSONObject("appVersions").optJSONArray(call.need("AppId"));
        JSONObject newest = null;
        for (int i = 0; versions != null && i < versions.length(); i++) {
            JSONObject version = versions.getJSONObject(i);
            if (newest == null || version.getInt("VersionCode") > newest.getInt("VersionCode")) {
                newest = version;
            }
        }
        if (newest == null) {
            return new JSONObject().put("HasVersion", false);
        }
        return new JSONObject(newest.toString()).put("HasVersion", true);
    }
}
