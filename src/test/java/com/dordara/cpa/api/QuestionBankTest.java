/*
 * Tests the question-bank APIs: columns and directory trees, chapter lists, chapter and smart
 * papers, a paper's questions, single answers, full uploads, unfinished papers and the countdown
 * to the exam and study report. Answers sent through answer and upload are kept per user, and they
 * drive what the tests check later: done counts, wrong-only question lists, the order of the smart
 * paper and records read back by Rid. The upload and answer helpers are package-visible statics,
 * and CourseTest calls answer to raise the count of answered questions. Each test starts signed
 * in; the unfinished-paper test also switches to a stale key and then to none.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.BackTimeBean;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.StudyItemBean;
import com.dordara.cpa.httpbean.StudyReportUrlBean;
import com.dordara.cpa.httpbean.ZYCollection;
import com.dordara.cpa.httpbean.ZYDeleteAppPaperBean;
import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.httpbean.ZYPaperQuestionListBean;
import com.dordara.cpa.httpbean.ZYShouYeListBean;
import com.dordara.cpa.httpbean.ZYSingleSubmit;
import com.dordara.cpa.httpbean.ZYSubjectLanMuBean;
import com.dordara.cpa.httpbean.ZYUploadExamAnswersBean;
import com.dordara.cpa.httpbean.ZYZhangJieBean;
import com.dordara.cpa.httpbean.ZYZhangJieExamListBean;
import com.dordara.cpa.httpbean.ZYZhenTiExamListBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    @Before
    public void signUp() throws Exception {
        Reply.signUp();
    }

    /** Uploads the answers (SbjId, answer, SbjId, answer, ...) to a paper; isBaoCun 1 keeps it unfinished. */
    static ZYUploadExamAnswersBean upload(int paperId, int isBaoCun, Object... pairs) throws Exception {
        JSONArray answers = new JSONArray();
        for (int i = 0; i < pairs.length; i += 2) {
            // JSONObject.put declares JSONException, which is why the helper throws Exception.
            answers.put(new JSONObject().put("SbjId", pairs[i]).put("UserAnswer", pairs[i + 1]));
        }
        Reply<ZYUploadExamAnswersBean> reply = new Reply<>();
        long now = System.currentTimeMillis();
        new ExamAnswerUploader().uploadExamAnswers(paperId, now - 60_000, now, answers, 60, isBaoCun, 1, pairs.length / 2, reply);
        return reply.list().get(0);
    }

    /**
     * The returned bean tells whether the answer was right and holds the correct answer.
     */
    static ZYSingleSubmit answer(String sbjId, String answer) {
        Reply<ZYSingleSubmit> reply = new Reply<>();
        new ExerciseSubmitApi().submitSingleAnswer(answer, "1", "", sbjId, "", reply);
        return reply.data();
    }

    private static List<ZYPaperQuestionListBean> questions(int paperId, int rid, int onlyError) {
        Reply<ZYPaperQuestionListBean> reply = new Reply<>();
        new PaperQuestionApi().getPaperQuestions(paperId, 1, 0, rid, onlyError, reply);
        return reply.list();
    }

    private static List<Integer> ids(List<ZYPaperQuestionListBean> questions) {
        List<Integer> ids = new ArrayList<>();
        questions.forEach(question -> ids.add(question.getSbjId()));
        return ids;
    }

    /**
     * Reads the PaperId of each entry in the RecordList array of the raw JSON reply.
     */
    private static List<Integer> unfinished(String eDirId) {
        Reply<JsonObject> reply = new Reply<>();
        new UnfinishedExamLoader().loadUnfinishedList(eDirId, reply);
        List<Integer> ids = new ArrayList<>();
        for (JsonElement record : reply.data().getAsJsonArray("RecordList")) {
            ids.add(record.getAsJsonObject().get("PaperId").getAsInt());
        }
        return ids;
    }

    @Test
    public void listsColumnsAndTheDirectoriesUnderOne() {
        Reply<ZYSubjectLanMuBean> columns = new Reply<>();
        new FavoriteListApi().getFavoriteList("2", columns);
        assertEquals(3, columns.list().size());
        assertEquals("Chapter practice", columns.list().get(0).getLanMuName());

        Reply<ZYCollection> tree = new Reply<>();
        new DirectoryListApi().getThreeLevelDirectories("1", tree);
        ZYCollection practice = tree.data().getChildren().get(0);
        assertEquals(3, tree.data().getChildren().size());
        assertEquals(columns.list().get(0).getDirectoryId(), practice.getDirectoryId());
        assertEquals("Audit chapters", practice.getChildren().get(1).getDirectoryName());

        Reply<ZYCollection> unknown = new Reply<>();
        // A directory id without a tree is refused as "unknown DirectoryId".
        new DirectoryListApi().getThreeLevelDirectories("99", unknown);
        assertTrue(unknown.failure().contains("unknown DirectoryId"));
    }

    @Test
    public void listsChaptersWithWhatTheUserDidAndTheirPapers() {
        Reply<StudyItemBean> subject = new Reply<>();
        new ExerciseListApi().getChapterExerciseListBySubject(subject, 1);
        ZYZhangJieBean assets = subject.data().getZhangJieList().get(0);
        assertEquals("Assets", assets.getChapterName());
        // Assets has 4 questions and none done; after 1001 is answered, the overall list shows 1
        // done in that chapter.
        assertEquals(4, assets.getSbjCount());
        assertEquals(0, assets.getDoneCount());
        answer("1001", "B");
        Reply<ZYShouYeListBean> all = new Reply<>();
        new ExerciseListApi().getChapterExerciseList(all);
        assertEquals(2, all.data().getSubjectList().size());
        assertEquals(1, all.data().getSubjectList().get(0).getZhangJieList().get(0).getDoneCount());

        Reply<ZYZhangJieExamListBean> papers = new Reply<>();
        // Directory 5 has two papers, and the first has 2 questions.
        new ChapterExamListLoader().loadChapterExamList(5, 1, papers);
        assertEquals(2, papers.list().size());
        assertEquals("Liabilities practice", papers.list().get(1).getPaperName());
        assertEquals(2, papers.list().get(0).getSbjCount());

        Reply<StudyItemBean> unknown = new Reply<>();
        // An unknown subject is refused.
        new ExerciseListApi().getChapterExerciseListBySubject(unknown, 9);
        assertTrue(unknown.failure().contains("unknown SubjectId"));
    }

    /**
     * Key 0 files the paper under no directory (EDirID ""), and key 5 files it under "5". With the
     * second string set to "2" no questions match, so no paper is made.
     */
    @Test
    public void makesAChapterPaperFiledUnderNoDirectoryForKeyZero() {
        Reply<ZYKaoDianPaperBean> one = new Reply<>();
        new ChapterPaperApi().loadChapterPapers(0, "1", "11", "", 3, one);
        assertEquals("", one.data().getEDirID());
        // The new paper's id is read back through getPaperQuestions to check which questions it
        // holds.
        assertEquals(Arrays.asList(1001, 1002, 1004, 1006), ids(questions(one.data().getPaperId(), 0, 0)));

        Reply<ZYKaoDianPaperBean> two = new Reply<>();
        new ChapterPaperApi().loadChapterPapers(5, "1", "11", "12", 3, two);
        assertEquals("5", two.data().getEDirID());
        assertEquals(7, two.data().getSbjCount());

        Reply<ZYKaoDianPaperBean> none = new Reply<>();
        new ChapterPaperApi().loadChapterPapers(5, "2", "11", "", 3, none);
        assertTrue(none.failure().contains("no questions"));
    }

    @Test
    public void listsPastPapersByDirectorySubjectAndType() {
        Reply<ZYZhenTiExamListBean> past = new Reply<>();
        // One paper matches type 2; type 1 gives an empty list rather than a failure.
        new MockExamListLoader().loadMockExamList("7", 1, 2, past);
        assertEquals(1, past.list().size());
        assertEquals("Accounting past paper 2025", past.list().get(0).getPaperName());
        assertEquals(2, past.list().get(0).getSbjCount());
        Reply<ZYZhenTiExamListBean> none = new Reply<>();
        new MockExamListLoader().loadMockExamList("7", 1, 1, none);
        assertTrue(none.list().isEmpty());
    }

    /**
     * Answer A to 1005 is wrong, so 1005 leads the 7-question smart paper.
     */
    @Test
    public void makesASmartPaperWithTheWrongQuestionsFirst() {
        answer("1005", "A");
        Reply<ZYKaoDianPaperBean> paper = new Reply<>();
        new SmartPaperApi().getSmartPaper("1", paper);
        assertEquals(7, paper.data().getSbjCount());
        assertEquals(1005, questions(paper.data().getPaperId(), 0, 0).get(0).getSbjId());

        Reply<ZYKaoDianPaperBean> unknown = new Reply<>();
        // A subject with no questions is refused rather than given an empty paper.
        new SmartPaperApi().getSmartPaper("9", unknown);
        assertTrue(unknown.failure().contains("no questions"));
    }

    @Test
    public void givesAPapersQuestionsTheWrongOnlyOrWithARecordsAnswers() throws Exception {
        // The stub refuses a OnlyError or Rid that is sent but not positive: these are left out.
        List<ZYPaperQuestionListBean> all = questions(101, -1, 0);
        // Without a record, every question comes back with an empty user answer.
        assertEquals(Arrays.asList(1001, 1002), ids(questions(101, 0, -1)));
        assertEquals(Arrays.asList("A. Bonds held", "B. Prepaid rent", "C. Receivables"), all.get(1).getOptions());
        assertEquals("", all.get(1).getUserAnswer());

        // Both answers are "A", and 1002's correct answer is "AC", so only 1002 lands in the wrong
        // list: a partial answer counts as wrong.
        int rid = upload(101, 0, 1001, "A", 1002, "A").getRid();
        assertEquals(Arrays.asList(1002), ids(questions(101, 0, 1)));
        Reply<ZYPaperQuestionListBean> byType = new Reply<>();
        // Passing the record's Rid fills each question's user answer from that upload.
        new PaperQuestionApi().getPaperQuestionsByType(1, 101, 1, 0, rid, 0, "0", "0", byType);
        assertEquals("A", byType.list().get(1).getUserAnswer());
        assertEquals("AC", byType.list().get(1).getAnswer());

        Reply<ZYPaperQuestionListBean> unknown = new Reply<>();
        // An unknown paper is refused.
        new PaperQuestionApi().getPaperQuestions(999, 1, 0, 0, 0, unknown);
        assertTrue(unknown.failure().contains("unknown paper"));
    }

    @Test
    public void judgesOneAnswerAndKeepsAWrongOne() {
        // A right answer leaves paper 102's wrong list empty; a wrong one adds 1003 and returns
        // the correct answer B.
        assertEquals(1, answer("1003", "B").getIsRight());
        assertTrue(questions(102, 0, 1).isEmpty());
        ZYSingleSubmit wrong = answer("1003", "A");
        assertEquals(0, wrong.getIsRight());
        assertEquals("B", wrong.getAnswer());
        assertEquals(Arrays.asList(1003), ids(questions(102, 0, 1)));

        Reply<ZYSingleSubmit> empty = new Reply<>();
        // An empty answer is refused before it is judged.
        new ExerciseSubmitApi().submitSingleAnswer("", "1", "", "1003", "", empty);
        assertTrue(empty.failure().contains("UserAnswer is empty"));
    }

    @Test
    public void uploadsAPaperWithItsScoreAndReportsAQuestion() throws Exception {
        // One of the two answers is right, so the score is 50, and the record's Rid gives back the
        // A sent for 1005.
        ZYUploadExamAnswersBean record = upload(201, 0, 1004, "D", 1005, "A");
        assertEquals(50, record.getScore());
        assertEquals("A", questions(201, record.getRid(), 0).get(1).getUserAnswer());

        Reply<EmptyBean> report = new Reply<>();
        // The reply is read only to take the success; 2001 is not in paper 201, so reporting it
        // fails.
        new ExamAnswerUploader().reportSubjectError(201, "1004", report);
        report.list();
        Reply<EmptyBean> elsewhere = new Reply<>();
        new ExamAnswerUploader().reportSubjectError(201, "2001", elsewhere);
        assertTrue(elsewhere.failure().contains("has no question 2001"));
    }

    @Test
    public void listsAndDeletesUnfinishedPapersAsSignedInOrNot() throws Exception {
        // isBaoCun 1 keeps both papers unfinished: 101 under directory "5" and 201 under "7".
        upload(101, 1, 1001, "A");
        upload(201, 1, 1004, "D");
        assertEquals(Arrays.asList(101), unfinished("5"));
        Reply<ZYDeleteAppPaperBean> deleted = new Reply<>();
        // Deleting returns the deleted paper's id and removes it from the list; deleting it again
        // is refused.
        new PaperDeleteApi().deletePaper(101, deleted);
        assertEquals(101, deleted.data().getPaperId());
        assertTrue(unfinished("5").isEmpty());
        assertEquals(Arrays.asList(201), unfinished("7"));
        Reply<ZYDeleteAppPaperBean> again = new Reply<>();
        new PaperDeleteApi().deletePaper(101, again);
        assertTrue(again.failure().contains("no unfinished paper"));

        // IsDengLu is 1 with a key, and the stub checks it; 0 without one: a visitor has none.
        UserSession.setUserAuthKey("stale");
        Reply<JsonObject> stale = new Reply<>();
        new UnfinishedExamLoader().loadUnfinishedList("7", stale);
        assertTrue(stale.failure().contains("not signed in"));
        // With no key the user is a visitor, and the unfinished list is empty rather than refused.
        UserSession.setUserAuthKey(null);
        assertTrue(unfinished("7").isEmpty());
    }

    @Test
    public void countsTheDaysToTheExamAndGivesTheUsersReport() {
        Reply<BackTimeBean> time = new Reply<>();
        new ExerciseListApi().getBackTime(time);
        assertEquals("2027-08-27", time.data().getExamDate());
        // The expected day count is computed from today's date, so the assertion holds whenever
        // the test runs.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2027-08-27")), time.data().getDays());

        Reply<StudyReportUrlBean> report = new Reply<>();
        new StudyTimeApi().getStudyReportUrl(report);
        // The report URL ends with the exam id 1008 and the signed-in user's table id.
        assertTrue(report.data().getUrl().endsWith("?ExamID=1008&UserTableId=" + UserSession.getUserTableId()));
    }
}
