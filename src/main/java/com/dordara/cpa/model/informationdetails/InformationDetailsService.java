package com.dordara.cpa.model.informationdetails;

import com.dordara.cpa.httpbean.ZYInformationDetails;
import com.dordara.cpa.net.DataCallback;

/**
 * Details are looked up by both a table id and a source id, given as Strings, and the answer comes
 * through dataCallback.
 */
public interface InformationDetailsService {
    void getInformationDetails(String tableId, String sourceId, DataCallback<ZYInformationDetails> dataCallback);
}
