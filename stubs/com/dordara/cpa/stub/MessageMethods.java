/*
 * Indexes the seeded messages, notices and articles by TableId in seed order; a repeated TableId
 * replaces the earlier item but keeps its first place. The read ids for each user's tableId form
 * one set shared by messages and notices, since known accepts an id from either map. markRead
 * fills that set, and the lists, isRead and unreadCounts read it. page slices a list with
 * PageIndex counted from 1: PageSize 10 and PageIndex 2 give items 10 to 19. details needs no
 * sign-in and moves the article to the front of the history of every user whose groupId matches
 * UserGroupId, which history then lists.
 */
package com.dordara.cpa.stub;

import static com.dordara.cpa.stub.StubBackend.each;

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
 * The stub backend's message, notice and article methods: the seeded messages (sent to every user)
 * and notices by type, with what each user has read; the seeded articles by position (WeiZhi), the
 * user's reading history and the articles the user saved (User.favorites of TableType TZiXun).
 */
final class MessageMethods {
    private final StubBackend backend;
    /** The messages and the notices by their TableId, in the seed's order. */
    private final Map<Integer, JSONObject> messages = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> notices = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> articles = new LinkedHashMap<>();
    /** The ids of the messages and notices each user (by tableId) has read. */
    private final Map<Integer, Set<Integer>> readByUser = new HashMap<>();
    /** The ids of the articles each user (by tableId) has read, the last read first. */
    private final Map<Integer, List<Integer>> historyByUser = new HashMap<>();

    MessageMethods(StubBackend backend) {
        this.backend = backend;
        JSONObject seed = StubBackend.seed("messages");
        byId(seed.optJSONArray("messages"), messages);
        byId(seed.optJSONArray("notices"), notices);
        byId(seed.optJSONArray("articles"), articles);
        backend.on("ZhuKuaiApi.UserInfoApi.GetXiaoXiList", this::messageList);
        backend.on("ZhuKuaiApi.ProductV2.GetAppNoticeList", this::noticeList);
        backend.on("ZhuKuaiApi.ProductV2.GetInsertMessAge", this::markRead);
        backend.on("ZhuKuaiApi.ProductV2.MessAgeCount", this::unreadCounts);
        backend.on("ZhuKuaiApi.UserInfoApi.IsChaKan", this::isRead);
        backend.on("ZhuKuaiApi.Product.GetZiXunData", this::articlePage);
        backend.on("ZhuKuaiApi.Product.ReMenTuiJian", call -> flagged(call, "TuiJian"));
        backend.on("ZhuKuaiApi.TiKuV2.GetZiXunLunBo", call -> flagged(call, "LunBo"));
        backend.on("ZhuKuaiApi.Product.ZiXunDetails", this::details);
        backend.on("ZhuKuaiApi.UserInfoApi.GetZiXunRecordList", this::history);
        backend.on("ZhuKuaiApi.UserInfoApi.ZiXunShouCang", this::saved);
    }

    private static void byId(JSONArray items, Map<Integer, JSONObject> into) {
        for (JSONObject item : each(items)) {
            into.put(item.optInt("TableId"), item);
        }
    }

    private Set<Integer> read(User user) {
        return readByUser.computeIfAbsent(user.tableId, id -> new HashSet<>());
    }

    /** A message or notice as its id, title and whether the user has read it. */
    private JSONObject withReadState(User user, JSONObject item) throws JSONException {
        return new JSONObject().put("TableId", item.getInt("TableId")).put("Title", item.getString("Title"))
                .put("IsRead", read(user).contains(item.getInt("TableId")));
    }

    /** The one message or notice with the id under key. */
    private int known(Call call, String key) throws Refusal {
        int id = call.num(key);
        if (!messages.containsKey(id) && !notices.containsKey(id)) {
            throw new Refusal("no message or notice " + call.str(key));
        }
        return id;
    }

    /** The page of items that PageIndex (from 1) and PageSize name, or all where no PageSize is sent. */
    private static JSONObject page(Call call, List<JSONObject> items) throws Refusal, JSONException {
        int size = call.num("PageSize");
        int index = call.num("PageIndex");
        if (size > 0 && index < 1) {
            throw new Refusal("PageIndex starts at 1");
        }
        int from = size > 0 ? Math.min((index - 1) * size, items.size()) : 0;
        int to = size > 0 ? Math.min(from + size, items.size()) : items.size();
        return new JSONObject().put("Total", items.size()).put("Data", new JSONArray(items.subList(from, to)));
    }

    private Object messageList(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        JSONArray list = new JSONArray();
        for (JSONObject message : messages.values()) {
            list.put(withReadState(user, message));
        }
        return new JSONObject().put("Data", list);
    }

    private Object noticeList(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        List<JSONObject> ofType = new ArrayList<>();
        for (JSONObject notice : notices.values()) {
            if (notice.getInt("XiaoXiTypeId") == call.num("XiaoXiTypeId")) {
                ofType.add(withReadState(user, notice));
            }
        }
        return page(call, ofType);
    }

    private Object markRead(Call call) throws Refusal {
        User user = backend.signedIn(call);
        read(user).add(known(call, "TableId"));
        return new JSONObject();
    }

    private Object isRead(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        return new JSONObject().put("IsChaKan", read(user).contains(known(call, "XiaoXiId")));
    }

    /** For each notice type, how many of its notices the user has not read. */
    private Object unreadCounts(Call call) throws Refusal, JSONException {
        User user = backend.signedIn(call);
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (JSONObject notice : notices.values()) {
            boolean isRead = read(user).contains(notice.getInt("TableId"));
            unread.merge(notice.getInt("XiaoXiTypeId"), isRead ? 0 : 1, Integer::sum);
        }
        JSONArray counts = new JSONArray();
        for (Map.Entry<Integer, Integer> type : unread.entrySet()) {
            counts.put(new JSONObject().put("XiaoXiTypeId", type.getKey()).put("Count", type.getValue()));
        }
        return counts;
    }

    /** An article as its id and title. */
    private static JSONObject summary(JSONObject article) throws JSONException {
        return new JSONObject().put("TableId", article.getInt("TableId")).put("Title", article.getString("Title"));
    }

    /** The articles at the position the call names, as summaries; those with flag only, where flag is not null. */
    private List<JSONObject> at(Call call, String flag) throws Refusal, JSONException {
        String weiZhi = call.need("WeiZhi");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject article : articles.values()) {
            if (weiZhi.equals(article.getString("WeiZhi")) && (flag == null || article.optBoolean(flag))) {
                list.add(summary(article));
            }
        }
        return list;
    }

    private Object articlePage(Call call) throws Refusal, JSONException {
        return page(call, at(call, null));
    }

    private Object flagged(Call call, String flag) throws Refusal, JSONException {
        return new JSONObject().put("Data", new JSONArray(at(call, flag)));
    }

    /** The article; the reading joins the history of the user that UserGroupId names, where it names one. */
    private Object details(Call call) throws Refusal, JSONException {
        JSONObject article = articles.get(call.num("TableId"));
        if (article == null) {
            throw new Refusal("no article " + call.str("TableId"));
        }
        for (User reader : backend.usersByMobile.values()) {
            if (reader.groupId.equals(call.str("UserGroupId"))) {
                List<Integer> history = historyByUser.computeIfAbsent(reader.tableId, id -> new ArrayList<>());
                history.remove(Integer.valueOf(article.getInt("TableId")));
                history.add(0, article.getInt("TableId"));
            }
        }
        return summary(article).put("Content", article.getString("Content"));
    }

    private Object history(Call call) throws Refusal, JSONException {
        JSONArray list = new JSONArray();
        for (int id : historyByUser.getOrDefault(backend.signedIn(call).tableId, List.of())) {
            list.put(summary(articles.get(id)));
        }
        return new JSONObject().put("Data", list);
    }

    /** The articles the user saved: the favorites of TableType TZiXun whose RelationId is an article. */
    private Object saved(Call call) throws Refusal, JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject favorite : backend.signedIn(call).favorites) {
            JSONObject article = articles.get(favorite.optInt("RelationId"));
            if ("TZiXun".equals(favorite.optString("TableType")) && article != null) {
                list.put(summary(article));
            }
        }
        return new JSONObject().put("Data", list);
    }
}
