package com.dordara.cpa.stub;

import static com.dordara.cpa.stub.QuestionBankMethods.matches;
import static com.dordara.cpa.stub.QuestionBankMethods.pick;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub backend's records of what the user did with the question bank (QuestionBankMethods):
 * favorites, wrong questions, uploaded papers, mock contest sign-ups and rankings.
 */
final class RecordMethods {
    /** The TableName of the user's wrong-question entries. */
    private static final String WRONG_TABLE = "TCuoTi";
    private final StubBackend backend;
    private final QuestionBankMethods bank;
    /** Per user: the PaperIds of the mock contests the user signed up for. */
    private final Map<User, Set<Integer>> signUps = new HashMap<>();
    private int nextShouCangId = 500;

    RecordMethods(StubBackend backend) {
        this.backend = backend;
        this.bank = backend.questionBank;
        backend.on("ZhuKuaiApi.Product.AddShouCang", this::addShouCang);
        backend.on("ZhuKuaiApi.TiKu.ShiTiShouCang", this::saveQuestion);
        backend.on("ZhuKuaiApi.TiKu.ShiTiShouCangDelete", this::removeFavorite);
        backend.on("ZhuKuaiApi.TiKuV2.ErrorSbjNew", call -> questions(call, true, null, "SubjectID", null));
        backend.on("ZhuKuaiApi.TiKuV2.PaperShouCangNew", call -> questions(call, false, null, "SubjectID", null));
        backend.on("ZhuKuaiApi.UserInfoApi.ErrorSbj",
                call -> new JSONObject().put("ShiTiList", questions(call, true, "Directory", "SubjectId", "PaperType")));
        backend.on("ZhuKuaiApi.UserInfoApi.PaperShouCang",
                call -> new JSONObject().put("ShiTiList", questions(call, false, "Directory", "SubjectId", "PaperType")));
        backend.on("ZhuKuaiApi.UserInfoApi.DeleteErrorRecord", this::deleteWrong);
        backend.on("ZhuKuaiApi.UserInfoApi.GetExamRecordList", this::examRecords);
        backend.on("ZhuKuaiApi.TiKuV2.GetMoKaoDaSaiExamList", this::contests);
        backend.on("ZhuKuaiApi.TiKuV2.MoKaoBaoMing", this::signUp);
        backend.on("ZhuKuaiApi.TiKuV2.MoKaoOrder", this::myPlace);
        backend.on("ZhuKuaiApi.TiKuV2.MoKaoOrderAll", this::table);
        backend.on("ZhuKuaiApi.TiKuV2.Share", this::share);
    }

    /** Saves any item for the user: FenLei, RelationId and TableType (TExamSubjects, TZiXun, ...). */
    private Object addShouCang(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject favorite = new JSONObject().put("ShouCangId", ++nextShouCangId).put("FenLei", call.str("FenLei"))
                .put("RelationId", call.need("RelationId")).put("TableType", call.need("TableType"));
        user.favorites.add(favorite);
        return new JSONObject().put("TableId", nextShouCangId).put("Msg", "saved");
    }

    /** Saves a question of the bank, as AddShouCang does. */
    private Object saveQuestion(Call call) throws Refusal, JSONException {
        bank.question(call.num("RelationId"));
        JSONObject saved = (JSONObject) addShouCang(call);
        return new JSONObject().put("ShouCangId", saved.getInt("TableId"));
    }

    private Object removeFavorite(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        int id = call.num("ShouCangId");
        if (!user.favorites.removeIf(favorite -> favorite.optInt("ShouCangId") == id)) {
            throw new Refusal("no favorite " + id);
        }
        return new JSONObject().put("ShouCangId", id);
    }

    /**
     * The user's wrong (or saved) questions whose seeded paper matches the call's filters under
     * these keys, each with the RId and TableName of its entry.
     */
    private JSONArray questions(Call call, boolean wrong, String dirKey, String subjectKey, String typeKey) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        Map<Integer, JSONObject> entries = new LinkedHashMap<>();
        if (wrong) {
            for (Map.Entry<Integer, Integer> entry : bank.wrong(user).entrySet()) {
                entries.put(entry.getKey(), new JSONObject().put("RId", entry.getValue()).put("TableName", WRONG_TABLE));
            }
        } else {
            for (JSONObject favorite : user.favorites) {
                if (favorite.getString("TableType").equals("TExamSubjects")) {
                    entries.put(favorite.optInt("RelationId"), new JSONObject().put("RId", favorite.getInt("ShouCangId")).put("TableName", "TExamSubjects"));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, JSONObject> entry : entries.entrySet()) {
            JSONObject question = bank.questions.get(entry.getKey());
            if (question != null && matches(bank.home.get(entry.getKey()), call, dirKey, subjectKey, typeKey)) {
                list.put(entry.getValue().put("SbjId", entry.getKey()).put("SbjContent", question.getString("SbjContent")));
            }
        }
        return list;
    }

    private Object deleteWrong(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        Integer rid = call.num("RId");
        if (!call.str("TableName").equals(WRONG_TABLE) || !bank.wrong(user).values().remove(rid)) {
            throw new Refusal("no record " + call.str("RId") + " in " + call.str("TableName"));
        }
        return new JSONObject().put("TableId", rid).put("Msg", "deleted");
    }

    private Object examRecords(Call call) throws Refusal, JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject record : bank.records(backend.signedIn(call))) {
            if (record.getInt("IsBaoCun") == 0 && matches(bank.papers.get(record.getInt("PaperId")), call, "Directory", "SubjectId", "PaperType")) {
                list.put(pick(record, "Rid", "PaperId", "PaperName", "Score"));
            }
        }
        return new JSONObject().put("RecordList", list);
    }

    /** The seeded mock contest papers (the contest directory's) of the call's subject and paper type. */
    private List<JSONObject> contestPapers(Call call) {
        List<JSONObject> contests = bank.listed(call, null, "SubjectID", "PaperType");
        contests.removeIf(paper -> !paper.optString("EDirID").equals(bank.seed.optString("contestDirectory")));
        return contests;
    }

    private Object contests(Call call) throws Refusal, JSONException {
        Set<Integer> mine = signUps.getOrDefault(backend.signedIn(call), Set.of());
        JSONArray list = new JSONArray();
        for (JSONObject paper : contestPapers(call)) {
            list.put(pick(paper, "PaperId", "PaperName").put("IsBaoMing", mine.contains(paper.getInt("PaperId")) ? 1 : 0));
        }
        return list;
    }

    private Object signUp(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        int paperId = call.num("PaperId");
        if (contestPapers(call).stream().noneMatch(paper -> paper.optInt("PaperId") == paperId)) {
            throw new Refusal("no mock contest paper " + paperId + " in subject " + call.str("SubjectID"));
        }
        if (!signUps.computeIfAbsent(user, u -> new HashSet<>()).add(paperId)) {
            throw new Refusal("signed up already for paper " + paperId);
        }
        return new JSONArray();
    }

    /** Each user's best finished score on the papers of the call's directory (EDirID) and subject. */
    private Map<User, Integer> ranking(Call call) {
        Map<User, Integer> best = new HashMap<>();
        bank.records.forEach((user, records) -> records.forEach(record -> {
            if (record.optInt("IsBaoCun") == 0 && matches(bank.papers.get(record.optInt("PaperId")), call, "EDirID", "SubjectID", null)) {
                best.merge(user, record.optInt("Score"), Math::max);
            }
        }));
        return best;
    }

    /** One more than the number of better scores: equal scores share a place. */
    private static int place(Map<User, Integer> ranking, int score) {
        return 1 + (int) ranking.values().stream().filter(other -> other > score).count();
    }

    private Object myPlace(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        Map<User, Integer> ranking = ranking(call);
        Integer score = ranking.get(user);
        if (score == null) {
            throw new Refusal("no mock contest score of yours in subject " + call.str("SubjectID"));
        }
        return new JSONObject().put("MingCi", place(ranking, score)).put("Score", score).put("RenShu", ranking.size());
    }

    private Object table(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        Map<User, Integer> ranking = ranking(call);
        List<Map.Entry<User, Integer>> rows = new ArrayList<>(ranking.entrySet());
        rows.sort(Map.Entry.<User, Integer>comparingByValue().reversed());
        JSONArray list = new JSONArray();
        for (Map.Entry<User, Integer> entry : rows) {
            list.put(new JSONObject().put("MingCi", place(ranking, entry.getValue())).put("UserTableId", entry.getKey().tableId)
                    .put("Score", entry.getValue()));
        }
        return list;
    }

    private Object share(Call call) throws Refusal, JSONException {
        JSONObject mine = (JSONObject) myPlace(call);
        return new JSONObject().put("Title", "Place " + mine.getInt("MingCi") + " of " + mine.getInt("RenShu") + " with " + mine.getInt("Score"))
                .put("Url", bank.seed.getString("shareUrl") + "?SubjectID=" + call.str("SubjectID") + "&UserTableId=" + backend.signedIn(call).tableId);
    }
}
