/*
 * Stores rows through each dao, then reads them back through the dao's own queries. Rows built
 * with the same id are saved twice to show that a second save replaces the first. Lookups are
 * filtered by studio, owner, type or receiver. Search history is deleted by content and listed
 * newest first, and assistant messages are paged backwards by time. The static builders at the end
 * compose each id from the fields that make a row unique.
 */
package com.evvivio.mumian.common.db.dao;

import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.db.ContactInfo;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.db.MsgCache;
import com.evvivio.mumian.common.bean.db.SearchHistory;
import com.evvivio.mumian.common.db.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The entities stored through the given daos, queried by the column names the daos use.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test's daos work against the application Robolectric
        // built for that test.
        DatabaseHelper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void contactsAreCachedPerStudioAndSearchedByName() {
        ContactInfoDao dao = new ContactInfoDao();
        dao.saveUserInfo(Arrays.asList(contact("s1", "u1", "张三", "ALL"), contact("s1", "u2", "张四", "STUDIO"),
                contact("s1", "u3", "李五", "STUDIO"), contact("s2", "u1", "张三", "ALL")));
        // This contact has id "s1u1" like the first one saved, so it replaces that row. A
        // duplicate would make the search below find three matches, not two.
        dao.saveUserInfo(Collections.singletonList(contact("s1", "u1", "张三丰", "ALL")));

        List<ContactInfo> found = dao.searchUserInfo("s1", "张");
        assertEquals(2, found.size());
        assertEquals("u2", found.get(0).getUserId());
        assertEquals("张三丰", found.get(1).getName());

        // Deleting by studio id removes all of s1's rows and leaves s2's copy of u1.
        dao.delete("s1");
        assertTrue(dao.queryUserInfo("s1").isEmpty());
        assertEquals(1, dao.queryUserInfo("s2").size());
    }

    @Test
    public void conversationPartnersAreFoundByIdsAndType() {
        ConversationInfoDao dao = new ConversationInfoDao();
        dao.createOrUpdate(Arrays.asList(partner(1, "g1", "王医生"), partner(2, "g1", "工作室"), partner(1, "g2", "赵")));

        // Ids g1 and g9 with type 1 match only "1s1g1"; the type-2 row for g1 is filtered out, and
        // g9 matches nothing without error.
        List<MMConversionInfo> found = dao.queryInfoListByIds(Arrays.asList("g1", "g9"), 1);
        assertEquals(1, found.size());
        assertEquals("王医生", found.get(0).getConversationName());
        assertEquals("赵", dao.queryPatientInfoListById("g2").getConversationName());
    }

    @Test
    public void conversationRowsAreKeptPerOwnerAndListType() {
        ConversationListDao dao = new ConversationListDao();
        dao.createOrUpdate(conversation("u1", 1, "XIAOMIAN", "a"));
        // Both rows get pId "u1C2CXIAOMIAN", so the second replaces the first and u1's patient
        // list holds one row whose last message is "b".
        dao.createOrUpdate(conversation("u1", 1, "XIAOMIAN", "b"));
        dao.createOrUpdate(conversation("u1", 2, "s9", "c"));
        dao.createOrUpdate(conversation("u2", 1, "XIAOMIAN", "d"));

        List<MessageConversationInfo> patients = dao.queryAllPatient("u1");
        assertEquals(1, patients.size());
        assertEquals("b", patients.get(0).getLastMessage());
        // The type-2 row comes back from the studio list, and u2's row never appears in u1's
        // lists.
        assertEquals("c", dao.queryAllStudio("u1").get(0).getLastMessage());
    }

    @Test
    public void searchHistoryIsDeletedByContentAndListedNewestFirst() {
        SearchHistoryDao dao = new SearchHistoryDao();
        dao.create(history("a", 1));
        dao.create(history("b", 2));
        dao.create(history("a", 3));

        // Both "a" rows are removed, and the returned count is 2.
        assertEquals(2, dao.deleteContent("a"));
        dao.create(history("c", 4));
        List<SearchHistory> list = dao.queryNewTen(0, 10);
        assertEquals("c", list.get(0).getContent());
        assertEquals("b", list.get(1).getContent());
    }

    @Test
    public void assistantCachePagesBackInTime() {
        MsgCacheDao dao = new MsgCacheDao();
        // The times run from 1000 to 25000 ms; r2's message at 30000 is newer than all of them but
        // belongs to another receiver.
        for (int i = 1; i <= 25; i++) {
            dao.create(cache("r1", "m" + i, i * 1000L));
        }
        dao.create(cache("r2", "other", 30000L));

        // A time of 0 gives the newest page: 20 rows from m25 down to m6.
        List<MsgCache> page = dao.queryMessageOfXiaomian("r1", 0);
        assertEquals(20, page.size());
        assertEquals("m25", page.get(0).getMsgId());
        // The page's last row is m6 at 6000 ms, and only m1 to m5 are older, hence 5.
        List<MsgCache> older = dao.queryMessageOfXiaomian("r1", page.get(19).getMsgTime());
        assertEquals(5, older.size());
        // m25 is the last for r1 even though r2 holds a newer message.
        assertEquals("m25", dao.queryLastMessageOfXiaomian("r1").getMsgId());
    }

    private static ContactInfo contact(String studioId, String userId, String name, String userType) {
        ContactInfo info = new ContactInfo();
        // The id joins studio and user, for example "s1u1", so the same user in another studio is
        // a separate row.
        info.setId(studioId + userId);
        info.setStudioId(studioId);
        info.setUserId(userId);
        info.setName(name);
        info.setUserType(userType);
        return info;
    }

    private static MMConversionInfo partner(int type, String conversationId, String name) {
        MMConversionInfo info = new MMConversionInfo();
        info.setConversationType(type);
        info.setId(type + "s1" + conversationId);
        // For example type 1 and "g1" give "1s1g1", so the same conversation under two types is
        // stored as two rows.
        info.setConversationId(conversationId);
        info.setConversationName(name);
        return info;
    }

    private static MessageConversationInfo conversation(String owner, int type, String chatId, String lastMessage) {
        MessageConversationInfo info = new MessageConversationInfo();
        // The id joins owner and chat id, so the same chat for two owners is two rows.
        info.setpId(owner + "C2C" + chatId);
        info.setOwner(owner);
        info.setType(type);
        info.setConversationId(chatId);
        info.setLastMessage(lastMessage);
        return info;
    }

    private static SearchHistory history(String content, long time) {
        SearchHistory history = new SearchHistory();
        history.setContent(content);
        history.setTime(time);
        return history;
    }

    private static MsgCache cache(String receiverId, String msgId, long time) {
        MsgCache cache = new MsgCache();
        cache.setReceiverId(receiverId);
        cache.setMsgId(msgId);
        cache.setMsgTime(time);
        return cache;
    }
}
