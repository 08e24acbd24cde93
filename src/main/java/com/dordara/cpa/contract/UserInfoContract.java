/*
 * editUserInfo takes four strings (NickName, XueLi, Sex, WorkNianXian) and yields ZYSaveUserInfo;
 * saveUserHeadImage takes one UImg string and yields ZYSaveImageBean.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYSaveImageBean;
import com.dordara.cpa.httpbean.ZYSaveUserInfo;
import com.dordara.cpa.net.DataCallback;

public interface UserInfoContract {
    interface Model {
        void editUserInfo(String NickName, String XueLi, String Sex, String WorkNianXian, DataCallback<ZYSaveUserInfo> callback);
        void saveUserHeadImage(String UImg, DataCallback<ZYSaveImageBean> callback);
    }
}
