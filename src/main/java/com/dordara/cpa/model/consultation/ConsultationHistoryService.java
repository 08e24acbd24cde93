package com.dordara.cpa.model.consultation;

import com.dordara.cpa.httpbean.ZYConsultationHistroy;
import com.dordara.cpa.net.DataCallback;

/**
 * Implementations hand the history to dataCallback's onSuccess, or a failure message to onFailure.
 */
public interface ConsultationHistoryService {
    void getConsultationHistory(DataCallback<ZYConsultationHistroy> dataCallback);
}
