package com.dordara.cpa.model.city;

import com.dordara.cpa.httpbean.ZYGetCity;
import com.dordara.cpa.net.DataCallback;

/**
 * Implementations answer through dataCallback instead of a return value, and failures arrive as
 * onFailure messages.
 */
public interface CityDataService {
    void getCityData(DataCallback<ZYGetCity> dataCallback);
}
