package com.dordara.cpa.stub;

import static com.dordara.cpa.stub.StubBackend.each;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub backend's question bank: columns, directories, chapters, papers and their questions
 * with answer keys (seeded from stubs/data/questionbank.json), the papers made for users, and each
 * user's answers, wrong questions, uploaded papers and error reports.
 */
final class QuestionBankMethods {
    private final StubBackend backend;
    final JSONObject seed = StubBackend.seed("questionbank");
    /** Every paper by PaperId: the seeded ones and the ones made for users. */
    final Map<Integer, JSONObject> papers = new HashMap<>();
    /** Every question by SbjId, and the seeded paper that holds it. */
    final Map<Integer, JSONObject> questions = new LinkedHashMap<>();
    final Map<Integer, JSONObject> home = new HashMap<>();
    /** Per user: the last answer given to each question (SbjId), and the wrong ones (SbjId to RId). */
    private final Map<User, Map<Integer, String>> answers = new HashMap<>();
    private final Map<User, Map<Integer, Integer>> wrong = new HashMap<>();
    /** Per user: the uploaded papers, each with Rid, PaperId, PaperName, Score, IsBaoCun and Answers. */
    final Map<User, List<JSONObject>> records = new LinkedHashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private int nextId = 5000;

    QuestionBankMethods(StubBackend backend) {
        this.backend = backend;
        for (JSONObject paper : each(seed.optJSONArray("papers"))) {
            papers.put(paper.optInt("PaperId"), paper);
            for (JSONObject question : each(paper.optJSONArray("Questions"))) {
                questions.put(question.optInt("SbjId"), question);
                home.put(question.optInt("SbjId"), paper);
            }
        }
        backend.on("ZhuKuaiApi.TiKuV2.GetLieBiao", this::columns);
        backend.on("ZhuKuaiApi.UserInfoApi.SanJiLanMu", this::directories);
        backend.on("ZhuKuaiApi.TiKu.ZhangJieLianXiShouYeListFast", this::allChapters);
        backend.on("ZhuKuaiApi.TiKuV2.ZhangJieLianXiShouYeListFastNew", this::subjectChapters);
        backend.on("ZhuKuaiApi.TiKu.ZhangJieLianXiListFast", this::paperList);
        backend.on("ZhuKuaiApi.TiKu.GetLiNianZhenTIExamList", this::paperList);
        backend.on("ZhuKuaiApi.TiKu.ZhangJieZuJuan", this::chapterPaper);
        backend.on("ZhuKuaiApi.TiKu.ZhiNengZuJuan", this::smartPaper);
        backend.on("ZhuKuaiApi.TiKu.GetExamPaperQuestionList", this::paperQuestions);
        backend.on("ZhuKuaiApi.TiKuV2.GetExamPaperQuestionList", this::paperQuestions);
        backend.on("ZhuKuaiApi.TiKu.SbjTiJiaoAnswer", this::answer);
        backend.on("ZhuKuaiApi.TiKuV2.UpLoadExamAnswer", this::upload);
        backend.on("ZhuKuaiApi.TiKuV2.UpLoadTExamSubjectError", this::reportError);
        backend.on("ZhuKuaiApi.TiKu.GetWeiWanCheng", this::unfinished);
        backend.on("ZhuKuaiApi.TiKu.DeleteAppPaper", this::deleteUnfinished);
        backend.on("ZhuKuaiApi.TiKuV2.BackTime", this::backTime);
        backend.on("ZhuKuaiApi.TiKuV2.GetXueXiBaoGaoUrl", this::reportUrl);
    }

    /** A new object with the given keys of from. */
    static JSONObject pick(JSONObject from, String... keys) throws JSONException {
        JSONObject to = new JSONObject();
        for (String key : keys) {
            to.put(key, from.opt(key));
        }
        return to;
    }

    /** The seeded item of the list whose key is value; another is refused. */
    JSONObject find(String list, String key, String value) throws Refusal {
        for (JSONObject item : each(seed.optJSONArray(list))) {
            if (item.optString(key).equals(value)) {
                return item;
            }
        }
        throw new Refusal("unknown " + key + " " + value);
    }

    /**
     * Whether the paper is of the directory, subject and paper type that the call names under
     * these keys; a null key or an empty value matches any.
     */
    static boolean matches(JSONObject paper, Call call, String dirKey, String subjectKey, String typeKey) {
        return is(paper, "EDirID", call, dirKey) && is(paper, "SubjectId", call, subjectKey) && is(paper, "PaperType", call, typeKey);
    }

    private static boolean is(JSONObject paper, String field, Call call, String key) {
        return key == null || call.str(key).isEmpty() || call.str(key).equals(paper.optString(field));
    }

    /** The seeded papers that match the call's filters under these keys. */
    List<JSONObject> listed(Call call, String dirKey, String subjectKey, String typeKey) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject paper : each(seed.optJSONArray("papers"))) {
            if (matches(paper, call, dirKey, subjectKey, typeKey)) {
                found.add(paper);
            }
        }
        return found;
    }

    JSONObject paper(int paperId) throws Refusal {
        JSONObject paper = papers.get(paperId);
        if (paper == null) {
            throw new Refusal("unknown paper " + paperId);
        }
        return paper;
    }

    JSONObject question(int sbjId) throws Refusal {
        JSONObject question = questions.get(sbjId);
        if (question == null) {
            throw new Refusal("unknown question " + sbjId);
        }
        return question;
    }

    Map<Integer, Integer> wrong(User user) {
        return wrong.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    List<JSONObject> records(User user) {
        return records.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private Object columns(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        JSONArray list = new JSONArray();
        for (JSONObject column : each(seed.getJSONArray("columns"))) {
            if (column.getString("ClassOrExam").equals(call.str("ClassOrExam"))) {
                list.put(pick(column, "LanMuId", "LanMuName", "DirectoryId"));
            }
        }
        return list;
    }

    private Object directories(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        return tree(find("directories", "DirectoryId", call.str("DirectoryId")));
    }

    /** The directory with its children, each with theirs. */
    private JSONObject tree(JSONObject directory) throws JSONException {
        JSONArray children = new JSONArray();
        for (JSONObject child : each(seed.getJSONArray("directories"))) {
            if (child.getInt("ParentId") == directory.getInt("DirectoryId")) {
                children.put(tree(child));
            }
        }
        return pick(directory, "DirectoryId", "DirectoryName").put("Children", children);
    }

    private Object allChapters(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONArray subjects = new JSONArray();
        for (JSONObject subject : each(seed.getJSONArray("subjects"))) {
            subjects.put(chapters(user, subject));
        }
        return new JSONObject().put("SubjectList", subjects);
    }

    private Object subjectChapters(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        return chapters(user, find("subjects", "SubjectId", call.str("SubjectId")));
    }

    /** The subject with its chapters, each with its question count and how many the user has done. */
    private JSONObject chapters(User user, JSONObject subject) throws JSONException {
        Map<Integer, String> done = answers.getOrDefault(user, Map.of());
        JSONArray chapters = new JSONArray();
        for (JSONObject chapter : each(seed.getJSONArray("chapters"))) {
            if (chapter.getInt("SubjectId") == subject.getInt("SubjectId")) {
                int count = 0;
                int doneCount = 0;
                for (JSONObject question : questions.values()) {
                    if (question.getInt("ChapterId") == chapter.getInt("ChapterId")) {
                        count++;
                        doneCount += done.containsKey(question.getInt("SbjId")) ? 1 : 0;
                    }
                }
                chapters.put(pick(chapter, "ChapterId", "ChapterName").put("SbjCount", count).put("DoneCount", doneCount));
            }
        }
        return pick(subject, "SubjectId", "SubjectName").put("ZhangJieList", chapters);
    }

    /** The paper's id, name and question count. */
    private static JSONObject brief(JSONObject paper) throws JSONException {
        return pick(paper, "PaperId", "PaperName").put("SbjCount", paper.getJSONArray("Questions").length());
    }

    private Object paperList(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        JSONArray list = new JSONArray();
        for (JSONObject paper : listed(call, "EDirID", "SubjectID", "PaperType")) {
            list.put(brief(paper));
        }
        return list;
    }

    /** A new paper of these questions, filed under directory eDir. */
    private JSONObject make(String name, String eDir, String subject, List<JSONObject> chosen) throws Refusal, JSONException {
        if (chosen.isEmpty()) {
            throw new Refusal("no questions for this paper");
        }
        JSONObject paper = new JSONObject().put("PaperId", ++nextId).put("PaperName", name).put("PaperType", 4)
                .put("EDirID", eDir).put("SubjectId", subject).put("Questions", new JSONArray(chosen));
        papers.put(nextId, paper);
        return brief(paper).put("EDirID", eDir);
    }

    private Object chapterPaper(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        List<JSONObject> chosen = new ArrayList<>();
        for (JSONObject question : questions.values()) {
            String chapter = question.getString("ChapterId");
            if (home.get(question.getInt("SbjId")).getString("SubjectId").equals(call.str("SubjectID"))
                    && (chapter.equals(call.str("ZhangJieOne")) || chapter.equals(call.str("ZhangJieTwo")))) {
                chosen.add(question);
            }
        }
        return make("Chapter paper", call.str("EDirID"), call.str("SubjectID"), chosen);
    }

    private Object smartPaper(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        List<JSONObject> chosen = new ArrayList<>();
        for (JSONObject question : questions.values()) {
            if (home.get(question.getInt("SbjId")).getString("SubjectId").equals(call.str("SubjectID"))) {
                chosen.add(question);
            }
        }
        chosen.sort(Comparator.comparing(question -> !wrong(user).containsKey(question.optInt("SbjId"))));
        return make("Smart paper", "", call.str("SubjectID"), chosen);
    }

    private Object paperQuestions(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject paper = paper(call.num("PaperId"));
        for (String key : new String[] {"OnlyError", "Rid"}) {
            if (call.req.has(key) && call.num(key) <= 0) {
                throw new Refusal(key + " must be positive where it is sent");
            }
        }
        JSONObject given = call.req.has("Rid") ? record(user, call.num("Rid")).getJSONObject("Answers") : new JSONObject();
        JSONArray list = new JSONArray();
        for (JSONObject question : each(paper.getJSONArray("Questions"))) {
            if (!call.req.has("OnlyError") || wrong(user).containsKey(question.getInt("SbjId"))) {
                list.put(pick(question, "SbjId", "SbjType", "SbjContent", "Options", "Answer")
                        .put("UserAnswer", given.optString(question.getString("SbjId"))));
            }
        }
        return list;
    }

    private JSONObject record(User user, int rid) throws Refusal {
        for (JSONObject record : records(user)) {
            if (record.optInt("Rid") == rid) {
                return record;
            }
        }
        throw new Refusal("unknown record " + rid);
    }

    /** How many questions the user has answered. */
    int answered(User user) {
        return answers.getOrDefault(user, Map.of()).size();
    }

    /** Takes the user's answer to the question: a wrong one joins the user's wrong questions. */
    private boolean judge(User user, JSONObject question, String answer) {
        int sbjId = question.optInt("SbjId");
        answers.computeIfAbsent(user, u -> new HashMap<>()).put(sbjId, answer);
        boolean right = sorted(answer).equals(sorted(question.optString("Answer")));
        if (!right) {
            wrong(user).putIfAbsent(sbjId, ++nextId);
        }
        return right;
    }

    private static String sorted(String answer) {
        char[] letters = answer.toUpperCase().toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    private Object answer(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject question = question(call.num("SbjId"));
        boolean right = judge(user, question, call.need("UserAnswer"));
        return new JSONObject().put("IsRight", right ? 1 : 0).put("Answer", question.getString("Answer"));
    }

    /** The question of the paper; one that the paper does not hold is refused. */
    private static JSONObject inPaper(JSONObject paper, int sbjId) throws Refusal {
        for (JSONObject question : each(paper.optJSONArray("Questions"))) {
            if (question.optInt("SbjId") == sbjId) {
                return question;
            }
        }
        throw new Refusal("paper " + paper.optInt("PaperId") + " has no question " + sbjId);
    }

    /** Stores the paper's answers as a record with its score (out of 100); IsBaoCun 1 keeps it unfinished. */
    private Object upload(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject paper = paper(call.num("PaperId"));
        JSONObject given = new JSONObject();
        int right = 0;
        for (JSONObject answer : each(call.req.getJSONArray("AnswerList"))) {
            JSONObject question = inPaper(paper, answer.optInt("SbjId"));
            given.put(question.getString("SbjId"), answer.optString("UserAnswer"));
            right += judge(user, question, answer.optString("UserAnswer")) ? 1 : 0;
        }
        JSONObject record = pick(paper, "PaperId", "PaperName").put("Rid", ++nextId)
                .put("Score", right * 100 / paper.getJSONArray("Questions").length())
                .put("IsBaoCun", call.num("IsBaoCun")).put("Answers", given);
        records(user).add(record);
        return pick(record, "Rid", "PaperId", "PaperName", "Score");
    }

    private Object reportError(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        inPaper(paper(call.num("PaperId")), call.num("SbjId"));
        reports.add(new JSONObject().put("UserTableId", user.tableId).put("PaperId", call.num("PaperId")).put("SbjId", call.num("SbjId")));
        return new JSONArray();
    }

    /** The user's unfinished papers of directory EDirId; a caller not signed in (IsDengLu 0) has none. */
    private Object unfinished(Call call) throws Refusal, JSONException {
        JSONArray list = new JSONArray();
        if (call.num("IsDengLu") != 0) {
            for (JSONObject record : records(backend.signedIn(call))) {
                if (record.getInt("IsBaoCun") == 1 && matches(papers.get(record.getInt("PaperId")), call, "EDirId", null, null)) {
                    list.put(pick(record, "Rid", "PaperId", "PaperName"));
                }
            }
        }
        return new JSONObject().put("RecordList", list);
    }

    private Object deleteUnfinished(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        int paperId = call.num("PaperId");
        if (!records(user).removeIf(record -> record.optInt("PaperId") == paperId && record.optInt("IsBaoCun") == 1)) {
            throw new Refusal("no unfinished paper " + paperId);
        }
        return new JSONObject().put("PaperId", paperId);
    }

    private Object backTime(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        JSONObject exam = find("exams", "ExamId", call.str("ExamId"));
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(exam.getString("ExamDate")));
        return pick(exam, "ExamDate").put("Days", days);
    }

    private Object reportUrl(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        find("exams", "ExamId", call.str("ExamID"));
        return new JSONObject().put("Url", seed.getString("reportUrl") + "?ExamID=" + call.str("ExamID") + "&UserTableId=" + user.tableId);
    }
}
