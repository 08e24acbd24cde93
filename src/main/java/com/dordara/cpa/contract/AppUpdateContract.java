/*
 * Two callback-style calls: checkAppUpdate takes an AppId and yields ZYUpdateVersion, while
 * getCouponList takes nothing and yields an EmptyBean.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYUpdateVersion;
import com.dordara.cpa.net.DataCallback;

public interface AppUpdateContract {
    interface Model {
        void checkAppUpdate(String AppId, DataCallback<ZYUpdateVersion> callback);
        void getCouponList(DataCallback<EmptyBean> callback);
    }
}
