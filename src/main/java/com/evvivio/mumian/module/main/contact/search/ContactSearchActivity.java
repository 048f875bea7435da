/*
 * Searches locally stored contacts by keyword and opens a chat with the tapped result. A search
 * starts from the keyboard's search action or from a history tag. doSearch clears the result list
 * that the adapter also holds, then runs the database query on an IO thread, and the rows are
 * added back to that list on the main thread. In global mode each search text is saved and past
 * entries are loaded as tags; other modes hide history. A sequence counter lets only the newest
 * query's results reach the screen.
 */
package com.evvivio.mumian.module.main.contact.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.db.ContactInfo;
import com.evvivio.mumian.common.bean.db.SearchHistory;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.db.dao.ContactInfoDao;
import com.evvivio.mumian.common.db.dao.SearchHistoryDao;
import com.evvivio.mumian.common.widget.ToBottomRecyclerView;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.tag.TagContainerLayout;
import com.evvivio.mumian.common.widget.tag.TagView;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchActivity extends AbsActivity implements ClickAdapter.OnItemClickedListener{
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.layout_history_search)
    LinearLayout mLayoutHistorySearch;
    @BindView(R.id.layout_tag)
    TagContainerLayout mLayoutTag;
    @BindView(R.id.recycler_view)
    ToBottomRecyclerView mRecyclerView;
    /**
     * The adapter holds this same list, so clearing or filling it here changes what the rows show
     * once the view is notified.
     */
    private ArrayList<ContactData> searchList;
    private ContactSearchAdapter adapter;
    /**
     * Any value other than global hides and stops recording history, and makes the adapter hide
     * invite buttons.
     */
    private String mMode = "global";
    /**
     * Passed to searchUserInfo as the query's scope; it stays null when the signed-in user has no
     * studio.
     */
    private String studioId;//用于查询
    public static final String MODE_STUDIO = "studio";
    public static final String MODE_GLOBAL = "global";
    private ContactInfoDao mDao;

    SearchHistoryDao mSearchDao;
    /**
     * Incremented by each querySearch; a result is applied only if its captured number still
     * equals this, so an older query that finishes late is dropped.
     */
    private int mSearchSeq;


    @Override
    public void beforeInit(Bundle intentBundle) {
        super.beforeInit(intentBundle);
        // When the extra is absent, the global default stays.
        String mode = getIntent().getStringExtra("mode");
        if(mode!=null) mMode = mode;
    }

    @Override
    public void initData() {
        super.initData();

        mDao = new ContactInfoDao();
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if(studio!=null){
            studioId = studio.getId();
        }
        searchList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the mode so it can decide whether to show invite buttons.
        adapter = new ContactSearchAdapter(this, searchList, mMode);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickedListener(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        mSearchDao = new SearchHistoryDao();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        mLayoutTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Putting the tag text in the box first lets doSearch read it like typed input,
                // which also records it in history again.
                mEtSearch.setText(text);
                doSearch();
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });


        if(MODE_GLOBAL.equals(mMode)){
            mLayoutHistorySearch.setVisibility(View.VISIBLE);
            querySearHistory();
        }else{
            mLayoutHistorySearch.setVisibility(View.GONE);
        }

        // Wrapping the recycler view lets pageEmpty and pageHide switch between the empty message
        // and the results; retry does nothing here.
        setPageLayoutContentView(mRecyclerView, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {

            }
        });
    }

    @Override
    public int contentLayoutId() {
        return R.layout.activity_search_contact;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        if(view.getId()==R.id.tv_cancel){
            finish();
        }
    }

    private void doSearch(){
        String text = mEtSearch.getText().toString();
        // Only an empty box is ignored; whitespace-only text passes and is searched as an empty
        // keyword after trimming.
        if(TextUtils.isEmpty(text)) return;
        // Clearing before the query starts removes the previous results at once; querySearch
        // appends the new rows when it delivers.
        searchList.clear();
        mRecyclerView.notifyDataSetChanged();
        // The query uses trimmed lower-case text, so " Li " becomes "li", while history stores the
        // text as typed.
        querySearch(text.toString().trim().toLowerCase());
        if(MODE_GLOBAL.equalsIgnoreCase(mMode)){
            recordSearchHistory(text);
        }
    }

    @Override
    public void onItemClicked(View view, int position) {
        ContactData contactData = searchList.get(position);
        int role = contactData.getRole();
        // A role of -1 is ignored unless FunCtrl reports the account active; any other role opens
        // the chat.
        if(!FunCtrl.checkIsActive() && role == -1){
            return;
        }
        Intent chatIntent = new Intent(this, ChatActivity.class);
        // A contact with a group id opens as a group chat keyed by that id; otherwise the IM
        // account is the chat id and isGroup is false.
        chatIntent.putExtra("chatId", contactData.getImGroupId()==null ? contactData.getImAccount() : contactData.getImGroupId());
        chatIntent.putExtra("title", contactData.getName());
        chatIntent.putExtra("isGroup", contactData.getImGroupId()==null? false:true);
        startActivity(chatIntent);
    }

    private void querySearHistory(){
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Throwable {
                // Runs on an IO thread, keeping only each entry's content text for the tags.
                List<SearchHistory> result= mSearchDao.query(0L, 10L);
                List<String> list = new ArrayList<>();
                for(SearchHistory history: result){
                    list.add(history.getContent());
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Throwable {
                        // Applied on the main thread because it changes views.
                        mLayoutTag.setTags(list);
                    }
                });

    }

    private void recordSearchHistory(String text){
        // Writes on an IO thread; nothing is emitted and no result is observed.
        Observable.create(new ObservableOnSubscribe<String>() {
               @Override
               public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                   SearchHistory history = new SearchHistory();
                   history.setContent(text);
                   history.setTime(System.currentTimeMillis());
                   mSearchDao.create(history);
               }
           }).subscribeOn(Schedulers.io())
                .subscribe();

    }


    protected void querySearch(String keyword){
        // Captured before the background work so the callback can compare it with the latest
        // value.
        final int seq = ++mSearchSeq;
        Observable.create(new ObservableOnSubscribe<List<ContactData>>() {
               @Override
               public void subscribe(ObservableEmitter<List<ContactData>> emitter) throws Throwable {
                   // Reads the contact table off the main thread; a null or empty result yields an
                   // empty list.
                   List<ContactInfo> result= mDao.searchUserInfo(studioId, keyword);
                   List<ContactData> list = new ArrayList<>();
                   if(result!=null && result.size()>0){
                       for(ContactInfo info: result){
                           // Copies each database row, field by field, into the bean type the
                           // adapter renders.
                           ContactData data = new ContactData();
                           data.setRemark(info.getRemark());
                           data.setRole(info.getRole());
                           data.setAge(info.getAge());
                           data.setType(info.getType());
                           data.setAvatar(info.getAvatar());
                           data.setGender(info.getGender());
                           data.setImGroupId(info.getImGroupId());
                           data.setName(info.getName());
                           data.setUserType(info.getUserType());
                           data.setUserId(info.getUserId());
                           data.setImAccount(info.getImAccount());
                           list.add(data);
                       }
                   }
                   emitter.onNext(list);
               }
           }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactData>>() {
                    @Override
                    public void accept(List<ContactData> contactInfos) throws Throwable {
                        // Example: searching "a" (seq 1) and then "ab" (seq 2); if the first query
                        // returns last, 1 != 2 and its rows are discarded.
                        if(seq != mSearchSeq) return;
                        if(contactInfos.size()==0){
                            ContactSearchActivity.this.pageEmpty("搜索不到相关内容");
                        }else{
                            mRecyclerView.setShowToBottom(true);
                            // Appends to the list that doSearch cleared, so only this query's rows
                            // remain.
                            searchList.addAll(contactInfos);
                            pageHide();
                        }
                        // setData only swaps the reference, so the notify that follows is what
                        // redraws the rows.
                        adapter.setData(searchList);
                        mRecyclerView.notifyDataSetChanged();
                    }
                });
    }
}
