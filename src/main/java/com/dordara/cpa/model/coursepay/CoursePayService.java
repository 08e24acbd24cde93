package com.dordara.cpa.model.coursepay;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYPayBean;
import com.dordara.cpa.net.DataCallback;

/**
 * Both methods take the package id as a String and answer through the callback. Claiming answers
 * with EmptyBean, so only its success or failure carries meaning.
 */
public interface CoursePayService {
    void getCoursePackageDetail(String packageId, DataCallback<ZYPayBean> dataCallback);
    void claimFreePackage(String packageId, DataCallback<EmptyBean> dataCallback);
}
