/*
 * Takes fenLei, relationId and tableType strings; success carries a ZYAddressDelete and failure a
 * message, both through the callback.
 */
package com.dordara.cpa.contract;

import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.net.DataCallback;

public interface FavoriteContract {
    interface FavoriteApi {
        void addFavorite(String fenLei, String relationId, String tableType, DataCallback<ZYAddressDelete> callback);
    }
}
