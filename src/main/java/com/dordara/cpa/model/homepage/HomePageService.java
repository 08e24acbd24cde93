package com.dordara.cpa.model.homepage;

import android.content.Context;
import com.dordara.cpa.httpbean.ZYHomePage;
import com.dordara.cpa.net.DataCallback;

/**
 * Takes an Android Context alongside the callback, and the home page reply arrives through
 * dataCallback, not as a return value.
 */
public interface HomePageService {
    void getHomePage(Context context, DataCallback<ZYHomePage> dataCallback);
}
