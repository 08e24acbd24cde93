/*
 * Two interfaces share the ZYRegisterBean result. register takes eight strings, including
 * OpenType, OpenId and QuDaoBao, while findPassword takes only Mobile, JiaoYanMa and PassWord.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYRegisterBean;
import com.dordara.cpa.net.DataCallback;

public interface RegisterContract {
    interface Model {
        void register(String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao, DataCallback<ZYRegisterBean> callback);
    }

    interface PasswordModel {
        void findPassword(String Mobile, String JiaoYanMa, String PassWord, DataCallback<ZYRegisterBean> callback);
    }
}
