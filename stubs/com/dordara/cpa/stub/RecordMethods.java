package com.dordara.cpa.stub;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stub backend's methods of one area (see StubBackend).
 */
final class RecordMethods {
    private final StubBackend backend;
    private int nextShouCangId = 500;

    RecordMethods(StubBackend backend) {
        this.backend = backend;
        backend.on("ZhuKuaiApi.Product.AddShouCang", this::addShouCang);
    }

    /** Saves any item for the user: FenLei, RelationId and TableType (TExamSubjects, TZiXun, ...). */
    private Object addShouCang(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject favorite = new JSONObject().put("ShouCangId", ++nextShouCangId).put("FenLei", call.str("FenLei"))
                .put("RelationId", call.need("RelationId")).put("TableType", call.need("TableType"));
        user.favorites.add(favorite);
        return new JSONObject().put("TableId", nextShouCangId).put("Msg", "saved");
    }
}
