/*
 * Checks the wrong-question, saved-question, paper-record and mock-contest calls, each test as a
 * newly signed-up user. Small helpers wrap one API call each in a Reply and wait for it, while
 * answer and upload from QuestionBankTest create wrong answers and finished papers. Each test
 * changes records through one call and reads them back through a listing call, so both calls are
 * checked together. Refusals are checked only by the text of the failure message.
 */
package com.dordara.cpa.api;

import static com.dordara.cpa.api.QuestionBankTest.answer;
import static com.dordara.cpa.api.QuestionBankTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.AllModeRankBean;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ErrorOrCollectBean;
import com.dordara.cpa.httpbean.ModeShareBean;
import com.dordara.cpa.httpbean.MyModeRankBean;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.httpbean.ZYCollectionDetails;
import com.dordara.cpa.httpbean.ZYDeleteShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYDryCompeBeanExanListBean;
import com.dordara.cpa.httpbean.ZYErrorSubject;
import com.dordara.cpa.httpbean.ZYHistoricalTest;
import com.dordara.cpa.httpbean.ZYShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYUploadExamAnswersBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Runs before every test, so each test works as a user no other test touched. Assertions on
     * whole lists, such as exactly [1002], rely on that.
     */
    @Before
    public void signUp() throws Exception {
        Reply.signUp();
    }

    /** The SbjIds of the user's wrong questions (type 1) or saved ones (another type) of a subject. */
    private static List<Integer> wrongOrSaved(int type, int subjectId) {
        Reply<ErrorOrCollectBean> reply = new Reply<>();
        new ErrorOrFavoriteLoader().loadErrorOrFavorites(type, subjectId, reply);
        List<Integer> ids = new ArrayList<>();
        // list() waits for the reply and fails the test on a refusal; only the SbjId of each entry
        // is kept, in the order the backend listed them.
        reply.list().forEach(question -> ids.add(question.getSbjId()));
        return ids;
    }

    /**
     * Unlike wrongOrSaved this also takes a directory and a type, and returns whole entries, so
     * callers can read the RId and TableName that a deletion needs.
     */
    private static List<ErrorOrCollectBean> wrongOnes(String directoryId, int subjectId, int typeId) {
        Reply<ZYErrorSubject> reply = new Reply<>();
        new ErrorSubjectApi().getErrorSubjects(directoryId, subjectId, typeId, reply);
        return reply.data().getShiTiList();
    }

    private static int saveQuestion(int sbjId) {
        Reply<ZYShiTiShouCangBean> reply = new Reply<>();
        new FavoriteApi().addFavorite(101, sbjId, 1, 1, reply);
        // The ShouCangId of the first listed entry is the id removeFavorite takes later.
        return reply.list().get(0).getShouCangId();
    }

    private static Reply<EmptyBean> signUpFor(String paperId) {
        Reply<EmptyBean> reply = new Reply<>();
        new MockExamApi().registerMockExam(2, paperId, reply);
        // Returns without waiting, so the caller picks list() to require success or failure() to
        // require a refusal.
        return reply;
    }

    @Test
    public void savesAndRemovesQuestionsAndSavesAnyItem() {
        int id = saveQuestion(1002);
        Reply<ZYAddressDelete> question = new Reply<>();
        new FavoriteAdder().addFavorite("1", "2001", "TExamSubjects", question);
        Reply<ZYAddressDelete> article = new Reply<>();
        new FavoriteAdder().addFavorite("3", "77", "TZiXun", article);
        // Each FavoriteAdder save gets its own TableId, so a question and an article get separate
        // records.
        assertNotEquals(question.data().getTableId(), article.data().getTableId());
        // Saved questions are listed per subject: 1002 shows only under subject 1, 2001 only under
        // subject 2, and the TZiXun article in neither list.
        assertEquals(Arrays.asList(1002), wrongOrSaved(2, 1));
        assertEquals(Arrays.asList(2001), wrongOrSaved(2, 2));

        Reply<ZYDeleteShiTiShouCangBean> removed = new Reply<>();
        new FavoriteApi().removeFavorite(id, removed);
        assertEquals(id, removed.list().get(0).getShouCangId());
        assertTrue(wrongOrSaved(2, 1).isEmpty());
        Reply<ZYDeleteShiTiShouCangBean> again = new Reply<>();
        // A second removal of the same id is refused rather than ignored.
        new FavoriteApi().removeFavorite(id, again);
        assertTrue(again.failure().contains("no favorite"));
        Reply<ZYAddressDelete> nothing = new Reply<>();
        new FavoriteAdder().addFavorite("1", "", "TExamSubjects", nothing);
        assertTrue(nothing.failure().contains("RelationId is empty"));
    }

    @Test
    public void listsWrongAndSavedQuestionsByDirectorySubjectAndType() {
        // The test expects this answer to put 1003 on subject 1's wrong list.
        answer("1003", "A");
        saveQuestion(1002);
        assertEquals(Arrays.asList(1003), wrongOrSaved(1, 1));
        // Wrong and saved lists stay apart: 1003 appears only under type 1, and 1002 only under
        // type 0.
        assertEquals(Arrays.asList(1002), wrongOrSaved(0, 1));
        assertTrue(wrongOrSaved(1, 2).isEmpty());
        assertEquals(1003, wrongOnes("5", 1, 1).get(0).getSbjId());
        assertTrue(wrongOnes("7", 1, 2).isEmpty());

        Reply<ZYCollectionDetails> saved = new Reply<>();
        new ExamCollectionApi().getPaperCollection(5, 1, 1, saved);
        assertEquals("Which are financial assets?", saved.data().getShiTiList().get(0).getSbjContent());
        Reply<ZYCollectionDetails> none = new Reply<>();
        // Type 2 in the same directory and subject gives an empty list, not a refusal.
        new ExamCollectionApi().getPaperCollection(5, 1, 2, none);
        assertTrue(none.data().getShiTiList().isEmpty());
    }

    @Test
    public void deletesAWrongQuestionRecord() {
        answer("1001", "C");
        // The RId and TableName of this entry are the two values deleteErrorRecord takes.
        ErrorOrCollectBean entry = wrongOnes("5", 1, 1).get(0);
        Reply<ZYAddressDelete> deleted = new Reply<>();
        new ErrorRecordDeleteApi().deleteErrorRecord(String.valueOf(entry.getRId()), entry.getTableName(), deleted);
        assertEquals(entry.getRId(), deleted.data().getTableId());
        assertTrue(wrongOnes("5", 1, 1).isEmpty());
        // The deleted record is gone from both listings, the one from ErrorSubjectApi and the one
        // from ErrorOrFavoriteLoader.
        assertTrue(wrongOrSaved(1, 1).isEmpty());

        Reply<ZYAddressDelete> again = new Reply<>();
        new ErrorRecordDeleteApi().deleteErrorRecord(String.valueOf(entry.getRId()), entry.getTableName(), again);
        assertTrue(again.failure().contains("no record"));
    }

    @Test
    public void listsTheUsersFinishedPapersWithTheirScores() throws Exception {
        int rid = upload(201, 0, 1004, "D", 1005, "C").getRid();
        // A second upload of paper 201, with 1 as its second argument. The list below still holds
        // only one record, the first upload's, with score 100.
        upload(201, 1, 1004, "A");
        Reply<ZYHistoricalTest> records = new Reply<>();
        new ExamCollectionApi().getExamRecordList(7, 1, 2, records);
        ZYUploadExamAnswersBean record = records.data().getRecordList().get(0);
        assertEquals(1, records.data().getRecordList().size());
        assertEquals(rid, record.getRid());
        assertEquals(100, record.getScore());
        Reply<ZYHistoricalTest> elsewhere = new Reply<>();
        // Directory 7 lists the paper; directory 5, with the same subject and type, lists nothing.
        new ExamCollectionApi().getExamRecordList(5, 1, 2, elsewhere);
        assertTrue(elsewhere.data().getRecordList().isEmpty());
    }

    @Test
    public void signsUpForAMockContestOnce() {
        Reply<ZYDryCompeBeanExanListBean> before = new Reply<>();
        new MockExamApi().getMockExamList("2", 3, before);
        assertEquals("Audit mock contest", before.list().get(0).getPaperName());
        assertEquals(0, before.list().get(0).getIsBaoMing());
        // list() here only waits and fails the test on a refusal; the sign-up returns nothing to
        // check.
        signUpFor("302").list();
        Reply<ZYDryCompeBeanExanListBean> after = new Reply<>();
        new MockExamApi().getMockExamList("2", 3, after);
        assertEquals(1, after.list().get(0).getIsBaoMing());

        assertTrue(signUpFor("302").failure().contains("signed up already"));
        assertTrue(signUpFor("301").failure().contains("no mock contest paper"));
    }

    @Test
    public void ranksUsersByTheirContestScores() throws Exception {
        // The first user answers paper 302; the second user's later answers must outrank these.
        upload(302, 0, 2003, "A", 2004, "B");
        // Read before Reply.signUp replaces the session in UserSession.
        int low = Integer.parseInt(UserSession.getUserTableId());
        Reply.signUp();
        Reply<MyModeRankBean> none = new Reply<>();
        new ModeApi().loadMyModeRank("2", none);
        // The new user has no contest score yet, so asking for their own rank is refused.
        assertTrue(none.failure().contains("no mock contest score"));

        upload(302, 0, 2003, "C", 2004, "A");
        Reply<MyModeRankBean> mine = new Reply<>();
        new ModeApi().loadMyModeRank("2", mine);
        assertEquals(1, mine.list().get(0).getMingCi());
        assertEquals(100, mine.list().get(0).getScore());

        Reply<AllModeRankBean> all = new Reply<>();
        new ModeApi().loadAllModeRank("2", all);
        // RenShu, the count in the user's own rank, equals the number of rows in the full ranking.
        // Its first row is the current user, and the first user sits below place 1.
        assertEquals(mine.list().get(0).getRenShu(), all.list().size());
        assertEquals(UserSession.getUserTableId(), String.valueOf(all.list().get(0).getUserTableId()));
        assertTrue(all.list().stream().anyMatch(row -> row.getUserTableId() == low && row.getMingCi() > 1));

        Reply<ModeShareBean> share = new Reply<>();
        new ModeApi().shareMode("2", share);
        assertTrue(share.list().get(0).getTitle().startsWith("Place 1 of "));
        assertTrue(share.list().get(0).getUrl().endsWith("UserTableId=" + UserSession.getUserTableId()));
    }
}
