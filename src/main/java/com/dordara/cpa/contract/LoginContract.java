/*
 * loginByPassword yields a ZYLoginBean and loginByThirdParty a ZYSFLogin. Both also take modal and
 * loginTypeId, and only the password form takes a Context.
 */
package com.dordara.cpa.contract;

import android.content.Context;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.httpbean.ZYSFLogin;
import com.dordara.cpa.net.DataCallback;

public interface LoginContract {
    interface LoginService {
        void loginByPassword(Context context, String userName, String pwd, String modal, String loginTypeId, DataCallback<ZYLoginBean> callback);
        void loginByThirdParty(String openType, String openId, String modal, String loginTypeId, DataCallback<ZYSFLogin> callback);
    }
}
