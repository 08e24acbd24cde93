/*
 * Both calls take a Context and a weiZhi string. getConsultationPage adds pageIndex and pageSize,
 * passed as strings, and yields ZYFragmentConsultation, while getRecommendations yields
 * ZYRecommendation.
 */
package com.dordara.cpa.contract.consultation;

import android.content.Context;
import com.dordara.cpa.httpbean.ZYFragmentConsultation;
import com.dordara.cpa.httpbean.ZYRecommendation;
import com.dordara.cpa.net.DataCallback;

public interface ConsultationListService {
    void getConsultationPage(Context context, String weiZhi, String pageIndex, String pageSize, DataCallback<ZYFragmentConsultation> callback);
    void getRecommendations(Context context, String weiZhi, DataCallback<ZYRecommendation> callback);
}
