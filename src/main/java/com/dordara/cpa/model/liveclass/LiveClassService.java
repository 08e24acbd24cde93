package com.dordara.cpa.model.liveclass;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.net.DataCallback;

/**
 * All three answer through DataCallback. Reserving and watching take the live class id as a String
 * plus an int type id, and they answer with EmptyBean, so only success or failure carries meaning.
 */
public interface LiveClassService {
    void getTrialClassHome(String examId, DataCallback<ZYFreeClassBean> dataCallback);
    void reserveLiveClass(String liveClassId, int typeId, DataCallback<EmptyBean> dataCallback);
    void watchLiveClass(String liveClassId, int typeId, DataCallback<EmptyBean> dataCallback);
}
