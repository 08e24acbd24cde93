/*
 * Takes only a callback, which receives a ZYPackage or a failure message.
 */
package com.dordara.cpa.contract.product;

import com.dordara.cpa.httpbean.ZYPackage;
import com.dordara.cpa.net.DataCallback;

public interface ProductExamService {
    void getProductExams(DataCallback<ZYPackage> callback);
}
