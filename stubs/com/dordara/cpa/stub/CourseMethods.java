/*
 * Serves the course calls that the constructor registers on the backend by method name, each
 * handler taking a Call and usually first requiring a signed-in user. Packages, lessons, live
 * classes and ads are read from one seed through select, which OrderMethods also uses. Lesson
 * lists go through lessons, which copies each match and strips PlayUrl and Papers; lessonDetail
 * adds PlayUrl back only for owners. claimFree fills the ownedPackages that myLessons and
 * lessonDetail check, and playOnline stores the positions that lessonDetail returns as
 * CurrPosition. addTrialCount and the ad click count write into the seed objects themselves, so
 * those counts carry over to later calls.
 */
package com.dordara.cpa.stub;

import static com.dordara.cpa.stub.StubBackend.each;

import com.dordara.cpa.stub.StubBackend.Call;
import com.dordara.cpa.stub.StubBackend.Refusal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The stub backend's course methods: course packages and their lessons (seeded from
 * stubs/data/courses.json), free packages claimed, trial lessons, lesson details, live classes and
 * the user's study time. A user owns a package only by claiming a free one (User.ownedPackages);
 * a lesson's play address goes only to a user who owns its package.
 */
final class CourseMethods {
    private final StubBackend backend;
    private final JSONObject seed = StubBackend.seed("courses");
    /** The live classes each user reserved, and watched, by LiveClassId. */
    private final Map<User, Set<String>> reserved = new HashMap<>();
    private final Map<User, Set<String>> watched = new HashMap<>();
    /** Each user's study minutes by day (ShiJian). */
    private final Map<User, Map<String, Integer>> minutes = new HashMap<>();
    /** Each user's last position in each lesson, by LessonId. */
    private final Map<User, Map<Integer, Integer>> positions = new HashMap<>();

    CourseMethods(StubBackend backend) {
        this.backend = backend;
        backend.on("ZhuKuaiApi.KeCheng.GetAllProductExam", call -> packages(call, p -> true));
        backend.on("ZhuKuaiApi.KeChengV2.AQKeChengAll", call -> packages(call,
                p -> p.optInt("ExamID") == call.num("ExamID") && p.optInt("SubjectID") == call.num("SubjectID")));
        backend.on("ZhuKuaiApi.KeCheng.FuFeiKeChengXiangQin", this::packageDetail);
        backend.on("ZhuKuaiApi.KeChengV2.InsertLingYuanTaoCan", this::claimFree);
        backend.on("ZhuKuaiApi.KeCheng.MyKeChengLuBo", call -> myLessons(call, 1));
        backend.on("ZhuKuaiApi.KeChengV2.MyKeChengLuBo", call -> myLessons(call, 1));
        backend.on("ZhuKuaiApi.KeChengV2.MyKeCheng", call -> myLessons(call, 0));
        backend.on("ZhuKuaiApi.KeCheng.MyKeChengZhiBoHuiFang", call -> myLessons(call, 2));
        backend.on("ZhuKuaiApi.KeCheng.ShiTingKe", this::trialLessons);
        backend.on("JianZaoApi.JZSCourseV4.ShiTingKeShouYe", this::trialLessons);
        backend.on("ZhuKuaiApi.KeCheng.ShiTingCiShuAdd", this::addTrialCount);
        backend.on("ZhuKuaiApi.KeCheng.LuBoKeChengXiangQin", call -> lessonDetail(call, 1));
        backend.on("ZhuKuaiApi.KeCheng.ZhiBoKeChengXiangQin", call -> lessonDetail(call, 2));
        backend.on("ZhuKuaiApi.KeChengV2.GetTExamPaperListByLessonClassId", this::lessonPapers);
        backend.on("ZhuKuaiApi.UserInfoApi.LiveClassData", call -> liveClasses(call, false));
        backend.on("ZhuKuaiApi.KeChengV2.MyKeChengZhiBo", call -> liveClasses(call, true));
        backend.on("JianZaoApi.JZSCourseV4.InsertYuYue", call -> markLiveClass(call, reserved));
        backend.on("JianZaoApi.JZSCourseV4.InsertZhiBoGuanKan", call -> markLiveClass(call, watched));
        backend.on("ZhuKuaiApi.KeCheng.KeChengShiChengJiLuAdd", this::addStudyTime);
        backend.on("ZhuKuaiApi.UserInfoApi.GetXueXiShiChang", this::studyTime);
        backend.on("ZhuKuaiApi.UserInfoApiV2.GetStudyInfor", this::studyInfo);
        backend.on("Common.Users.PlayOnline", this::playOnline);
    }

    /** The seeded items under key that match. */
    JSONArray select(String key, Predicate<JSONObject> match) {
        JSONArray found = new JSONArray();
        for (JSONObject item : each(seed.optJSONArray(key))) {
            if (match.test(item)) {
                found.put(item);
            }
        }
        return found;
    }

    /** The package of that id, or null. */
    JSONObject pack(String packageId) {
        return select("packages", p -> p.optString("PackageId").equals(packageId)).optJSONObject(0);
    }

    /** The package of that id, or a refusal. */
    JSONObject knownPack(String packageId) throws Refusal {
        JSONObject pack = pack(packageId);
        if (pack == null) {
            throw new Refusal("unknown package " + packageId);
        }
        return pack;
    }

    /** The lessons that match, without their play addresses and papers. */
    private JSONArray lessons(Predicate<JSONObject> match) throws JSONException {
        JSONArray shown = new JSONArray();
        for (JSONObject found : each(select("lessons", match))) {
            JSONObject lesson = new JSONObject(found.toString());
            lesson.remove("PlayUrl");
            lesson.remove("Papers");
            shown.put(lesson);
        }
        return shown;
    }

    private Object packages(Call call, Predicate<JSONObject> match) throws Refusal, JSONException {
        backend.signedIn(call);
        return new JSONObject().put("Packages", select("packages", match));
    }

    private Object packageDetail(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject pack = knownPack(call.need("PackageId"));
        String id = pack.getString("PackageId");
        return new JSONObject().put("PackageId", id).put("PackageName", pack.get("PackageName"))
                .put("Price", pack.get("Price")).put("IsBuy", user.ownedPackages.contains(id))
                .put("Lessons", lessons(l -> l.optString("PackageId").equals(id)));
    }

    /** A package priced 0 becomes the user's; a paid one is refused. */
    private Object claimFree(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject pack = knownPack(call.need("PackageId"));
        if (pack.getDouble("Price") != 0) {
            throw new Refusal("package " + pack.getString("PackageId") + " is not free");
        }
        user.ownedPackages.add(pack.getString("PackageId"));
        return new JSONObject();
    }

    /**
     * The lessons of type (0 for all) of the user's packages of ExamID, or of the one PackageId sent,
     * and of the one ClassTypeId where sent.
     */
    private Object myLessons(Call call, int type) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        String only = call.str("PackageId");
        if (!only.isEmpty() && !user.ownedPackages.contains(only)) {
            throw new Refusal("the user does not own package " + only);
        }
        return new JSONObject().put("Lessons", lessons(l -> {
            JSONObject pack = pack(l.optString("PackageId"));
            return user.ownedPackages.contains(pack.optString("PackageId")) && pack.optInt("ExamID") == call.num("ExamID")
                    && (only.isEmpty() || only.equals(pack.optString("PackageId")))
                    && (type == 0 || l.optInt("LessonType") == type)
                    && (call.str("ClassTypeId").isEmpty() || l.optString("ClassType").equals(call.str("ClassTypeId")));
        }));
    }

    /** The trial lessons of ExamID, and of SubjectID where one is sent. */
    private Object trialLessons(Call call) throws Refusal, JSONException {
        if (!call.str("UserAuthKey").isEmpty()) {
            backend.signedIn(call);
        }
        return new JSONObject().put("Lessons", lessons(l -> l.optBoolean("ShiTing")
                && pack(l.optString("PackageId")).optInt("ExamID") == call.num("ExamID")
                && (call.num("SubjectID") == 0 || l.optInt("SubjectID") == call.num("SubjectID"))));
    }

    private JSONObject lesson(int lessonId) throws Refusal {
        JSONObject lesson = select("lessons", l -> l.optInt("LessonId") == lessonId).optJSONObject(0);
        if (lesson == null) {
            throw new Refusal("unknown lesson " + lessonId);
        }
        return lesson;
    }

    /** A trial lesson's count goes up by one; it is answered with that count. */
    private Object addTrialCount(Call call) throws Refusal, JSONException {
        JSONObject lesson = lesson(call.num("LessonID"));
        if (!lesson.optBoolean("ShiTing")) {
            throw new Refusal("lesson " + lesson.getInt("LessonId") + " is not a trial lesson");
        }
        lesson.put("ShiTingCiShu", lesson.getInt("ShiTingCiShu") + 1);
        return new JSONObject().put("Lessons", lessons(l -> l == lesson));
    }

    /** The lesson of type by ExamID, SubjectID, ClassType (and PackageID where sent). */
    private Object lessonDetail(Call call, int type) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONObject lesson = select("lessons", l -> l.optInt("LessonType") == type
                && pack(l.optString("PackageId")).optInt("ExamID") == call.num("ExamID")
                && l.optInt("SubjectID") == call.num("SubjectID") && l.optString("ClassType").equals(call.str("ClassType"))
                && (call.str("PackageID").isEmpty() || l.optString("PackageId").equals(call.str("PackageID"))))
                .optJSONObject(0);
        if (lesson == null) {
            throw new Refusal("no such lesson");
        }
        int id = lesson.getInt("LessonId");
        JSONObject detail = new JSONObject().put("LessonId", id).put("LessonName", lesson.get("LessonName"))
                .put("PackageId", lesson.get("PackageId"))
                .put("CurrPosition", positions.getOrDefault(user, Map.of()).getOrDefault(id, 0));
        if (user.ownedPackages.contains(lesson.getString("PackageId"))) {
            detail.put("PlayUrl", lesson.get("PlayUrl"));
        }
        return detail;
    }

    private Object lessonPapers(Call call) throws Refusal, JSONException {
        backend.signedIn(call);
        return lesson(call.num("LessonId")).getJSONArray("Papers");
    }

    /** The live classes (only the reserved ones where mine), each with IsYuYue and IsGuanKan. */
    private Object liveClasses(Call call, boolean mine) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        Set<String> yuYue = reserved.getOrDefault(user, Set.of());
        JSONArray all = select("liveClasses", c -> !mine || yuYue.contains(c.optString("LiveClassId"))
                && c.optInt("ExamID") == call.num("ExamID"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject live = all.getJSONObject(i);
            String id = live.getString("LiveClassId");
            all.put(i, new JSONObject(live.toString()).put("IsYuYue", yuYue.contains(id))
                    .put("IsGuanKan", watched.getOrDefault(user, Set.of()).contains(id)));
        }
        return new JSONObject().put("LiveClasses", all);
    }

    /** Adds the live class LiveClassId to the user's reserved or watched ones. */
    private Object markLiveClass(Call call, Map<User, Set<String>> marks) throws Refusal {
        User user = backend.signedIn(call);
        String id = call.need("LiveClassId");
        if (select("liveClasses", c -> c.optString("LiveClassId").equals(id)).length() == 0) {
            throw new Refusal("unknown live class " + id);
        }
        marks.computeIfAbsent(user, u -> new HashSet<>()).add(id);
        return new JSONObject();
    }

    /** Keeps each LearnTime entry's minutes (ShiChang) as the user's for its day (ShiJian). */
    private Object addStudyTime(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONArray learnTime = call.req.optJSONArray("LearnTime");
        if (learnTime == null || learnTime.length() == 0) {
            throw new Refusal("LearnTime is empty");
        }
        Map<String, Integer> days = minutes.computeIfAbsent(user, u -> new HashMap<>());
        for (int i = 0; i < learnTime.length(); i++) {
            JSONObject day = learnTime.getJSONObject(i);
            days.put(day.getString("ShiJian"), day.getInt("ShiChang"));
        }
        return new JSONObject().put("TableId", user.tableId).put("Msg", "saved " + learnTime.length() + " day(s)");
    }

    /** The user's total study minutes. */
    private Object studyTime(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        int total = minutes.getOrDefault(user, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
        return new JSONObject().put("ShiChang", total);
    }

    /** The user's study time and how many questions the user has answered. */
    private Object studyInfo(Call call) throws Refusal, JSONException {
        return ((JSONObject) studyTime(call)).put("ZuoTiShu", backend.questionBank.answered(backend.signedIn(call)));
    }

    /** Keeps the user's position (CurrPosition) in the lesson. */
    private Object playOnline(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        int id = lesson(call.num("LessonId")).getInt("LessonId");
        positions.computeIfAbsent(user, u -> new HashMap<>()).put(id, call.num("CurrPosition"));
        return new JSONObject();
    }
}
