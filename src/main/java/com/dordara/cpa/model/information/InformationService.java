package com.dordara.cpa.model.information;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYInformationCarousel;
import com.dordara.cpa.net.DataCallback;

/**
 * Both take String ids and answer through DataCallback. Recording an ad click answers with
 * EmptyBean, so only its success or failure matters.
 */
public interface InformationService {
    void getInformationCarousel(String position, DataCallback<ZYInformationCarousel> dataCallback);
    void recordAdClick(String tableId, DataCallback<EmptyBean> dataCallback);
}
