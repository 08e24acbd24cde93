/*
 * Takes an int paperId; the callback gets a ZYDeleteAppPaperBean or a failure message.
 */
package com.dordara.cpa.contract.paper;

import com.dordara.cpa.httpbean.ZYDeleteAppPaperBean;
import com.dordara.cpa.net.DataCallback;

public interface PaperDeleteService {
    void deletePaper(int paperId, DataCallback<ZYDeleteAppPaperBean> callback);
}
