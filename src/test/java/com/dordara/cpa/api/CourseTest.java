/*
 * Exercises the course, lesson, live-class and study-time API classes under Robolectric, handing
 * each call a Reply and then asserting on its data(), list() or failure() message. The tests
 * assume seeded packages P100, P200 and P300, the lessons inside them and live classes L1 and L2.
 * Claiming the free package P100 is the step that unlocks owned lessons, play addresses and the
 * "my courses" lists, so several tests check a result before and after that claim. Each helper
 * wraps one API call with a fresh Reply. The study-time test also relies on the "PlayTime"
 * SharedPreferences entry and on QuestionBankTest.answer.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.LessonItem;
import com.dordara.cpa.httpbean.LiveClassItem;
import com.dordara.cpa.httpbean.PackageItem;
import com.dordara.cpa.httpbean.PlaySubjectBean;
import com.dordara.cpa.httpbean.StudyInfoBean;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.httpbean.ZYCurriculumBean;
import com.dordara.cpa.httpbean.ZYFreeAuditionsBean;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.httpbean.ZYLiveClass;
import com.dordara.cpa.httpbean.ZYMyLiveClassBean;
import com.dordara.cpa.httpbean.ZYPackage;
import com.dordara.cpa.httpbean.ZYPayBean;
import com.dordara.cpa.httpbean.ZYPlayLuBoBean;
import com.dordara.cpa.httpbean.ZYRecordingBean;
import com.dordara.cpa.httpbean.ZYStudyTime;
import com.dordara.cpa.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Robolectric provides the Application and the SharedPreferences that addStudyRecord and the
 * PlayTime edits work against.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * The tests need a fresh user each time: getMyRecordings must list nothing and P100 must be
     * unbought before it is claimed, even though other tests claim P100 too.
     */
    @Before
    public void signUp() throws Exception {
        Reply.signUp();
    }

    /**
     * Picks the id by runtime type: PackageItem gives its package id, LessonItem its lesson id,
     * and any other item is cast to LiveClassItem, so another type throws ClassCastException.
     * List.toString then gives text such as "[P100, P200]", or "[]" for an empty list.
     */
    private static String ids(List<?> items) {
        List<Object> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(item instanceof PackageItem ? ((PackageItem) item).getPackageId()
                    : item instanceof LessonItem ? ((LessonItem) item).getLessonId() : ((LiveClassItem) item).getLiveClassId());
        }
        return ids.toString();
    }

    /**
     * Each call fetches the detail anew, so repeated calls see getIsBuy change after a claim.
     */
    private static ZYPayBean detail(String packageId) {
        Reply<ZYPayBean> reply = new Reply<>();
        new CoursePayApi().getCoursePackageDetail(packageId, reply);
        return reply.data();
    }

    /**
     * Returns the Reply itself so a caller can read either data() on success or failure() on
     * refusal.
     */
    private static Reply<EmptyBean> claim(String packageId) {
        Reply<EmptyBean> reply = new Reply<>();
        new CoursePayApi().claimFreePackage(packageId, reply);
        return reply;
    }

    /**
     * P200 has a price of 298 and so cannot be claimed, while P100 can, and a claim flips its
     * getIsBuy.
     */
    @Test
    public void listsPackagesAndOnlyAFreeOneCanBeClaimed() {
        Reply<ZYPackage> all = new Reply<>();
        new ProductExamApi().getProductExams(all);
        assertEquals("[P100, P200, P300]", ids(all.data().getPackages()));
        Reply<ZYCurriculumBean> audit = new Reply<>();
        // Only P300 comes back for these arguments, out of the three packages listed above.
        new LiveClassApi2().getCurriculumList("2", null, null, audit);
        assertEquals("[P300]", ids(audit.data().getPackages()));

        ZYPayBean paid = detail("P200");
        assertEquals(298.0, paid.getPrice(), 0);
        assertEquals("[2001, 2002]", ids(paid.getLessons()));
        // The refused claim must leave P200 unbought, which the next line checks.
        assertTrue(claim("P200").failure().contains("not free"));
        assertFalse(detail("P200").getIsBuy());
        assertFalse(detail("P100").getIsBuy());
        // The claim's data is discarded; only the ownership change matters.
        claim("P100").data();
        assertTrue(detail("P100").getIsBuy());
        Reply<ZYPayBean> unknown = new Reply<>();
        // An unknown package id is reported through failure() rather than by a thrown exception.
        new CoursePayApi().getCoursePackageDetail("P9", unknown);
        assertTrue(unknown.failure().contains("unknown package"));
    }

    /**
     * Every my-course call passes the same 1008; the claim of P100 is the only source of owned
     * lessons.
     */
    @Test
    public void myCoursesHoldTheLessonsOfOwnedPackages() {
        Reply<ZYRecordingBean> none = new Reply<>();
        new MyCourseApi().getMyRecordings(1008, none);
        assertEquals("[]", ids(none.data().getLessons()));
        claim("P100").data();

        Reply<ZYRecordingBean> recorded = new Reply<>();
        new MyCourseApi().getMyRecordings(1008, recorded);
        // Recordings give lesson 1001 and free classes give 1001 and 1002, so both lessons belong
        // to P100; filtering by P100 and type "12" leaves only 1002.
        assertEquals("[1001]", ids(recorded.data().getLessons()));
        Reply<ZYRecordingBean> onePackage = new Reply<>();
        new MyCourseApi().getMyRecordingsV2(1008, "P100", onePackage);
        assertEquals("[1001]", ids(onePackage.data().getLessons()));
        Reply<ZYFreeClassBean> mine = new Reply<>();
        new MyCourseApi().getMyFreeClasses(1008, null, null, mine);
        assertEquals("[1001, 1002]", ids(mine.data().getLessons()));
        Reply<ZYFreeClassBean> oneType = new Reply<>();
        new MyCourseApi().getMyFreeClasses(1008, "P100", "12", oneType);
        assertEquals("[1002]", ids(oneType.data().getLessons()));
        Reply<ZYRecordingBean> replays = new Reply<>();
        // loadRecordings lists 1002, the same lesson the type "12" filter kept.
        new RecordingApi().loadRecordings(1008, replays);
        assertEquals("[1002]", ids(replays.data().getLessons()));

        // P200 is never claimed in this test, so both the V2 recordings and the free-class filter
        // refuse it with "does not own".
        Reply<ZYRecordingBean> notOwned = new Reply<>();
        new MyCourseApi().getMyRecordingsV2(1008, "P200", notOwned);
        assertTrue(notOwned.failure().contains("does not own"));
        Reply<ZYFreeClassBean> freeNotOwned = new Reply<>();
        new MyCourseApi().getMyFreeClasses(1008, "P200", null, freeNotOwned);
        assertTrue(freeNotOwned.failure().contains("does not own"));
    }

    /**
     * Returns the trial counter of the lesson from the trial list. It throws AssertionError when
     * the lesson is absent, so a missing lesson fails the test instead of counting as 0.
     */
    private static int trialCount(int lessonId) {
        Reply<ZYFreeAuditionsBean> reply = new Reply<>();
        new FreeAuditionApi().getTrialAuditions("1008", 1, reply);
        for (LessonItem lesson : reply.data().getLessons()) {
            if (lesson.getLessonId() == lessonId) {
                return lesson.getShiTingCiShu();
            }
        }
        throw new AssertionError("no trial lesson " + lessonId);
    }

    /**
     * Nothing is claimed here: trial lessons are listed and counted without owning their package.
     */
    @Test
    public void trialLessonsCountEachTrial() {
        Reply<ZYFreeAuditionsBean> subject = new Reply<>();
        new FreeAuditionApi().getTrialAuditions("1008", 1, subject);
        assertEquals("[1001, 2001]", ids(subject.data().getLessons()));
        Reply<ZYFreeClassBean> home = new Reply<>();
        new LiveClassApi().getTrialClassHome("1008", home);
        assertEquals("[1001, 2001, 3001]", ids(home.data().getLessons()));

        // Reading the counter first keeps the test independent of the seeded count. If it is 3,
        // both the reply from addTrialCount and a fresh listing must show 4.
        int before = trialCount(2001);
        Reply<ZYFreeClassBean> added = new Reply<>();
        new FreeAuditionApi().addTrialCount(2001, added);
        // addTrialCount returns the updated lesson as the first element of its list.
        assertEquals(before + 1, added.data().getLessons().get(0).getShiTingCiShu());
        assertEquals(before + 1, trialCount(2001));
        Reply<ZYFreeClassBean> notTrial = new Reply<>();
        // 2002 is a P200 lesson (see the detail above) that is missing from the trial list, so it
        // is refused.
        new FreeAuditionApi().addTrialCount(2002, notTrial);
        assertTrue(notTrial.failure().contains("not a trial lesson"));
    }

    /**
     * Fetches the lesson anew on each call, so later asserts see ownership and position changes.
     */
    private static ZYPlayLuBoBean recorded(String packageId, String classType) {
        Reply<ZYPlayLuBoBean> reply = new Reply<>();
        new LessonPlaybackApi().getPlaybackLesson(packageId, "1008", classType, "1", reply);
        return reply.data();
    }

    @Test
    public void lessonDetailsGiveThePlayAddressToOwnersAndKeepThePosition() {
        // The lesson's details are given before P100 is owned, but its play address stays null
        // until the claim.
        assertEquals(1001, recorded("P100", "11").getLessonId());
        assertNull(recorded("P100", "11").getPlayUrl());
        claim("P100").data();
        assertEquals("https://video.example/1001.m3u8", recorded("P100", "11").getPlayUrl());
        Reply<ZYPlayLuBoBean> live = new Reply<>();
        // P100 is owned by this point, so the live lesson 1002 already carries its play address.
        new LessonPlaybackApi().getLiveLesson("1", "1008", "12", live);
        assertEquals(1002, live.data().getLessonId());
        assertEquals("https://video.example/1002.m3u8", live.data().getPlayUrl());
        Reply<ZYPlayLuBoBean> otherPackage = new Reply<>();
        // Asking P200 for the same lesson type fails with "no such lesson" instead of returning a
        // lesson from another package.
        new LessonPlaybackApi().getPlaybackLesson("P200", "1008", "11", "1", otherPackage);
        assertTrue(otherPackage.failure().contains("no such lesson"));

        Reply<EmptyBean> progress = new Reply<>();
        // The 120 sent here is what getCurrPosition later returns for lesson 1001.
        new StudyRecordApi().reportPlayProgress(null, 900, 120, 1001, progress);
        progress.data();
        assertEquals(120, recorded("P100", "11").getCurrPosition());

        Reply<PlaySubjectBean> papers = new Reply<>();
        // Papers come back through list(), not data(); lesson 2001 has two, and the second is
        // paper 503.
        new LessonPaperLoader().loadPaperListByLesson("2001", 0, papers);
        assertEquals(2, papers.list().size());
        assertEquals(503, papers.list().get(1).getPaperId());
    }

    /**
     * Loaded anew on each call. Index 0 is L1 and index 1 is L2, as the watch asserts below show.
     */
    private static List<LiveClassItem> liveClasses() {
        Reply<ZYLiveClass> reply = new Reply<>();
        new LiveClassListApi().loadLiveClasses(reply);
        return reply.data().getLiveClasses();
    }

    @Test
    public void liveClassesAreReservedAndWatched() {
        assertFalse(liveClasses().get(0).getIsYuYue());
        Reply<EmptyBean> first = new Reply<>();
        // Reservations made through LiveClassApi and LiveClassApi2 land in the same list of the
        // user's live classes.
        new LiveClassApi().reserveLiveClass("L1", 0, first);
        first.data();
        Reply<EmptyBean> second = new Reply<>();
        new LiveClassApi2().reserveLiveClass("L2", 0, second);
        second.data();
        Reply<ZYMyLiveClassBean> mine = new Reply<>();
        new MyLiveClassApi().loadMyLiveClasses(1008, mine);
        assertEquals("[L1, L2]", ids(mine.data().getLiveClasses()));
        Reply<ZYMyLiveClassBean> otherExam = new Reply<>();
        // Passing 1009 instead of 1008 gives an empty list, so the reservations are kept apart by
        // that argument.
        new MyLiveClassApi().loadMyLiveClasses(1009, otherExam);
        assertEquals("[]", ids(otherExam.data().getLiveClasses()));

        Reply<EmptyBean> watch = new Reply<>();
        // Watching L1 marks only index 0; L2 stays unwatched until recordLiveWatch.
        new LiveClassApi().watchLiveClass("L1", 1, watch);
        watch.data();
        assertTrue(liveClasses().get(0).getIsGuanKan());
        assertFalse(liveClasses().get(1).getIsGuanKan());
        Reply<EmptyBean> record = new Reply<>();
        new LiveClassApi2().recordLiveWatch("L2", 1, record);
        record.data();
        assertTrue(liveClasses().get(1).getIsGuanKan());

        Reply<EmptyBean> unknown = new Reply<>();
        // An unknown live class id is refused.
        new LiveClassApi().reserveLiveClass("L9", 0, unknown);
        assertTrue(unknown.failure().contains("unknown live class"));
    }

    /**
     * Returns the total minutes reported by getStudyTime.
     */
    private static int studyTime() {
        Reply<ZYStudyTime> reply = new Reply<>();
        new StudyTimeApi().getStudyTime(reply);
        return reply.data().getShiChang();
    }

    /**
     * JUnit makes a new test instance for each test, so every test gets its own StudyRecordApi.
     */
    private final StudyRecordApi studyRecords = new StudyRecordApi();

    /**
     * The body has the same {"data","shichang"} shape as the saved PlayTime value, with the
     * minutes sent as a string.
     */
    private Reply<ZYAddressDelete> addStudy(String day, String minutes) {
        Reply<ZYAddressDelete> reply = new Reply<>();
        studyRecords.addStudyRecord(RuntimeEnvironment.getApplication(),
                "{\"data\":\"" + day + "\",\"shichang\":\"" + minutes + "\"}", reply);
        return reply;
    }

    /**
     * Worked totals: the saved 20 counts for nothing until a report is sent; reporting 30 for
     * today sends 50, and another day's 30 brings the total to 80. After the saved record is
     * removed, today's 10 gives 40, not 90. These totals fit one stored value per day, replaced by
     * a later report for that day: 10 plus 30.
     */
    @Test
    public void todaysMinutesAddTheSavedRecordAndAnotherDaysAreSentAsGiven() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The saved record must carry today's date for its minutes to be added to today's report.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString("PlayTime", "{\"data\":\"" + today + "\",\"shichang\":\"20\"}").commit();
        assertEquals(0, studyTime());
        addStudy(today, "30").data();
        assertEquals(50, studyTime());
        addStudy("2020-01-01", "30").data();
        assertEquals(80, studyTime());
        // Removing the saved record means the next report for today is sent as given.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().remove("PlayTime").commit();
        addStudy(today, "10").data();
        assertEquals(40, studyTime());
        // The two answered questions are what make getZuoTiShu 2.
        QuestionBankTest.answer("1001", "B");
        QuestionBankTest.answer("1002", "A");
        Reply<StudyInfoBean> info = new Reply<>();
        new UserInfoApi().getStudyInfo(info);
        assertEquals(40, info.data().getShiChang());
        assertEquals(2, info.data().getZuoTiShu());

        Reply<ZYAddressDelete> noRecord = new Reply<>();
        // A body without the fields is refused with "LearnTime is empty".
        new StudyRecordApi().addStudyRecord(RuntimeEnvironment.getApplication(), "{}", noRecord);
        assertTrue(noRecord.failure().contains("LearnTime is empty"));
    }
}
