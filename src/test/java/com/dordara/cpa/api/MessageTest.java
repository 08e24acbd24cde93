/*
 * Tests the message, notice, article, history and favorite APIs under Robolectric, each call
 * filling a Reply whose data(), list() or failure() is asserted. Read marks, history and favorites
 * belong to the signed-in user: a second Reply.signUp() shows the same messages unread again.
 * Setting the auth key to "stale" checks the "not signed in" refusal. The helpers turn replies
 * into id lists, and readState negates the id of each read item so that one list asserts both
 * order and read state.
 */
package com.dordara.cpa.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordara.cpa.data.UserSession;
import com.dordara.cpa.httpbean.ArticleItemBean;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.MessageItemBean;
import com.dordara.cpa.httpbean.MessageNewListBean;
import com.dordara.cpa.httpbean.MsgCountBean;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.httpbean.ZYConsultation;
import com.dordara.cpa.httpbean.ZYConsultationHistroy;
import com.dordara.cpa.httpbean.ZYFragmentConsultation;
import com.dordara.cpa.httpbean.ZYInformationCarousel;
import com.dordara.cpa.httpbean.ZYInformationDetails;
import com.dordara.cpa.httpbean.ZYIsTranslate;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.httpbean.ZYRecommendation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Before
    public void signUp() throws Exception {
        Reply.signUp();
    }

    /**
     * Collects table ids in list order, so the asserts check order as well as membership.
     */
    private static List<Integer> articleIds(List<ArticleItemBean> items) {
        List<Integer> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.getTableId()));
        return ids;
    }

    /** Each item's id, negative where the user has read it. */
    private static List<Integer> readState(List<MessageItemBean> items) {
        List<Integer> ids = new ArrayList<>();
        // For example, a read item 401 becomes -401 and an unread 402 stays 402.
        items.forEach(item -> ids.add(item.getIsRead() ? -item.getTableId() : item.getTableId()));
        return ids;
    }

    /**
     * Reloads the list on each call, so a later call sees read marks made in between.
     */
    private static List<MessageItemBean> messages() {
        Reply<ZYMessageList> reply = new Reply<>();
        new MessageListApi().loadMessages(reply);
        return reply.data().getData();
    }

    /**
     * loadInsertMessage marks an id read; it accepts message ids (401) and notice ids (302) alike.
     */
    private static Reply<EmptyBean> markRead(String tableId) {
        Reply<EmptyBean> reply = new Reply<>();
        new MessageApi().loadInsertMessage(tableId, reply);
        return reply;
    }

    private static Reply<ZYIsTranslate> viewStatus(String xiaoXiId) {
        Reply<ZYIsTranslate> reply = new Reply<>();
        new ViewStatusApi().loadViewStatus(xiaoXiId, reply);
        return reply;
    }

    /**
     * Flattens each count into a typeId, count pair: [1, 3, 2, 1] means type 1 has 3 unread and
     * type 2 has 1.
     */
    private static List<Integer> unreadCounts() {
        Reply<MsgCountBean> reply = new Reply<>();
        new MessageCountLoader().loadMessageCount(reply);
        List<Integer> counts = new ArrayList<>();
        reply.list().forEach(count -> counts.addAll(Arrays.asList(count.getXiaoXiTypeId(), count.getCount())));
        return counts;
    }

    @Test
    public void listsTheUsersMessagesWithWhatEachUserRead() throws Exception {
        assertEquals(Arrays.asList(401, 402), readState(messages()));
        markRead("401").data();
        assertEquals(Arrays.asList(-401, 402), readState(messages()));
        assertEquals("Welcome", messages().get(0).getTitle());

        // A fresh sign-up sees 401 unread again, so the read mark is kept per user.
        Reply.signUp();
        assertEquals(Arrays.asList(401, 402), readState(messages()));
        // A key the server does not hold is refused as "not signed in".
        UserSession.setUserAuthKey("stale");
        Reply<ZYMessageList> stale = new Reply<>();
        new MessageListApi().loadMessages(stale);
        assertTrue(stale.failure().contains("not signed in"));
    }

    @Test
    public void pagesNoticesByTypeAndCountsTheUnreadUntilOneIsRead() {
        Reply<MessageNewListBean> page = new Reply<>();
        // The total counts all three notices, while this page carries only 303.
        new MessageApi().loadNoticePage(1, 2, 2, page);
        assertEquals(3, page.data().getTotal());
        assertEquals(Arrays.asList(303), readState(page.data().getData()));
        assertEquals(Arrays.asList(1, 3, 2, 1), unreadCounts());
        assertFalse(viewStatus("302").data().getIsChaKan());

        // Marking 302 read lowers type 1's unread count from 3 to 2 and turns its view status
        // true.
        markRead("302").data();
        Reply<MessageNewListBean> first = new Reply<>();
        new MessageApi().loadNoticeFirstPage(1, first);
        assertEquals(Arrays.asList(301, -302, 303), readState(first.data().getData()));
        assertEquals(Arrays.asList(1, 2, 2, 1), unreadCounts());
        assertTrue(viewStatus("302").data().getIsChaKan());

        // An id that is neither a message nor a notice is refused by both calls.
        assertTrue(markRead("999").failure().contains("no message or notice 999"));
        assertTrue(viewStatus("999").failure().contains("no message or notice 999"));
    }

    @Test
    public void listsArticlesByPosition() {
        Reply<ZYFragmentConsultation> page = new Reply<>();
        // Five articles in total; this page holds 103 and 104.
        new ConsultationListApi().getConsultationPage(RuntimeEnvironment.getApplication(), "1", "2", "2", page);
        assertEquals(5, page.data().getTotal());
        assertEquals(Arrays.asList(103, 104), articleIds(page.data().getData()));

        Reply<ZYMessageList> consult = new Reply<>();
        // Both consult messages start unread.
        new MessageApi().loadConsultMessages(consult);
        assertEquals(Arrays.asList(201, 202), readState(consult.data().getData()));
        Reply<ZYMessageList> messageList = new Reply<>();
        new UserInfoApi().getMessageList(messageList);
        assertEquals("Maintenance on Sunday", messageList.data().getData().get(1).getTitle());

        Reply<ZYRecommendation> recommended = new Reply<>();
        new ConsultationListApi().getRecommendations(RuntimeEnvironment.getApplication(), "1", recommended);
        // Recommendations and the carousel draw different articles for the same position "1".
        assertEquals(Arrays.asList(102, 104), articleIds(recommended.data().getData()));
        Reply<ZYInformationCarousel> carousel = new Reply<>();
        new InformationApi().getInformationCarousel("1", carousel);
        assertEquals(Arrays.asList(101, 103), articleIds(carousel.data().getData()));

        Reply<ZYInformationCarousel> noPosition = new Reply<>();
        // A null position fails with "WeiZhi is empty", and page "0" fails because pages are
        // counted from 1.
        new InformationApi().getInformationCarousel(null, noPosition);
        assertTrue(noPosition.failure().contains("WeiZhi is empty"));
        Reply<ZYFragmentConsultation> pageZero = new Reply<>();
        new ConsultationListApi().getConsultationPage(RuntimeEnvironment.getApplication(), "1", "0", "2", pageZero);
        assertTrue(pageZero.failure().contains("PageIndex starts at 1"));
    }

    /**
     * Opening an article also adds it to the user's history, which the history test relies on.
     */
    private static Reply<ZYInformationDetails> details(String tableId) {
        Reply<ZYInformationDetails> reply = new Reply<>();
        new InformationDetailsApi().getInformationDetails(tableId, "1", reply);
        return reply;
    }

    @Test
    public void showsAnArticleAndRefusesAnUnknownOne() {
        assertEquals("How to register", details("102").data().getTitle());
        assertEquals("Register online in April.", details("102").data().getContent());
        assertTrue(details("999").failure().contains("no article 999"));
    }

    /**
     * Opening 104 and then 102 gives the history [102, 104]: the last opened comes first.
     */
    @Test
    public void aReadArticleJoinsTheUsersHistoryLastReadFirst() {
        details("104").data();
        details("102").data();
        Reply<ZYConsultationHistroy> history = new Reply<>();
        new ConsultationHistoryApi().getConsultationHistory(history);
        assertEquals(Arrays.asList(102, 104), articleIds(history.data().getData()));
    }

    @Test
    public void listsTheArticlesTheUserSaved() {
        // The "TExamSubjects" entry 7 is saved too but is not an article, so the collection lists
        // only 103 and 101, in the order they were added.
        for (String[] item : new String[][] {{"103", "TZiXun"}, {"7", "TExamSubjects"}, {"101", "TZiXun"}}) {
            Reply<ZYAddressDelete> saved = new Reply<>();
            new FavoriteAdder().addFavorite("1", item[0], item[1], saved);
            saved.data();
        }
        Reply<ZYConsultation> collection = new Reply<>();
        new ConsultationCollectionApi().getConsultationCollection(collection);
        assertEquals(Arrays.asList(103, 101), articleIds(collection.data().getData()));

        // A stale key refuses the collection as it does the message list.
        UserSession.setUserAuthKey("stale");
        Reply<ZYConsultation> stale = new Reply<>();
        new ConsultationCollectionApi().getConsultationCollection(stale);
        assertTrue(stale.failure().contains("not signed in"));
    }
}
