package com.dordara.cpa.model.userinfo;

import com.dordara.cpa.httpbean.StudyInfoBean;
import com.dordara.cpa.httpbean.ZYGetUserInfo;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.net.DataCallback;

/**
 * Three separate reads that take no user id, so the implementation decides which user is answered;
 * each read delivers through its own DataCallback.
 */
public interface UserInfoService {
    void getUserInfo(DataCallback<ZYGetUserInfo> dataCallback);
    void getMessageList(DataCallback<ZYMessageList> dataCallback);
    void getStudyInfo(DataCallback<StudyInfoBean> dataCallback);
}
