/*
 * Takes only a callback, which receives a ZYConsultation or a failure message.
 */
package com.dordara.cpa.contract.consultationcollection;

import com.dordara.cpa.httpbean.ZYConsultation;
import com.dordara.cpa.net.DataCallback;

public interface ConsultationCollectionService {
    void getConsultationCollection(DataCallback<ZYConsultation> callback);
}
