/*
 * Shows the current studio's contacts in an alphabetic list, with a letter sidebar, a team header
 * and a footer that gives the total count. reset takes the studio from the user bean, shows the
 * rows cached in the local database and starts a network fetch. On a successful fetch each contact
 * is tagged with its group, saveInfoToDb replaces the studio's stored rows, and the list is read
 * back from the database, so network data reaches the screen only through the database.
 * Pull-to-refresh and a studio change rerun reset, and the CREATE event reruns the fetch. Tapping
 * a row opens a chat or the customer-service web page.
 */
package com.evvivio.mumian.module.main.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserStudioChangedListener;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.db.ContactInfo;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserContactData;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.db.dao.ContactInfoDao;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.PinyinComparator;
import com.evvivio.mumian.common.widget.ContactFooterView;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;
import com.evvivio.mumian.common.widget.azlist.AZTitleFooterViewDecoration;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.wrapper.HeaderAndFooterWrapper;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Receives row taps from the contact adapter and studio switches from the application provider,
 * and both lead back into the load path.
 */
public class ContactListFragment extends AbsFragment implements ClickAdapter.OnItemClickedListener, UserStudioChangedListener {
    @BindView(R.id.layout_page)
    PageLayout mLayoutPage;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.sidebar)
    AZSideBarView mSidebar;
    @BindView(R.id.layout_ref)
    SmartRefreshLayout mLayoutSmartRef;
    /**
     * The list the click handler indexes, so it must be the same list the adapter holds;
     * queryInfoFromDbAndUpdate replaces it and hands the new one to the adapter.
     */
    private List<ContactData> contactListBeans = new ArrayList<>();
    private ContactListAdapter contactListAdapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private View mContactHeaderView;
    /**
     * Types 1, 2 and 3 make the header visible; any other value collapses it.
     */
    private int mTeamType;//团队类型
    private PinyinComparator pinyinComparator;
    private ContactFooterView mContactFooterView;
    /**
     * Set by reset from the user bean; while it is null no fetch or database read runs.
     */
    private Studio studio;
    /**
     * Studio members plus all patients. Exclusive assistants and the customer-service entry are
     * not counted. Written on the io thread and read on the main thread. It is zero when the
     * database returns no rows.
     */
    private int count;
    /**
     * Created in initUI and used from io-thread work in the query and save steps.
     */
    private ContactInfoDao mDao;
    private String studioId;

    @Override
    public int getFragmentId() {
        return 0;
    }

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public void initUI(View view) {
        super.initUI(view);
        mDao = new ContactInfoDao();
        mLayoutSmartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends UPDATE_TEAM with false to other subscribers before this list reloads
                // itself.
                EventBusUtil.sendEvent(false, "UPDATE_TEAM");
                reset();
            }
        });
        mRlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws the letter section titles and ties them to the sidebar.
        mRlvList.addItemDecoration(new AZTitleFooterViewDecoration(new AZTitleFooterViewDecoration.TitleAttributes(getContext(), mSidebar)));
        pinyinComparator = new PinyinComparator();
        contactListAdapter = new ContactListAdapter(getContext(), contactListBeans);
        contactListAdapter.setOnItemClickedListener(this);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(contactListAdapter);
        mContactFooterView = new ContactFooterView(getContext());
        // Inflated against the RecyclerView without attaching it, so it gets RecyclerView layout
        // params and getLayoutParams below is not null.
        mContactHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_contact_header, mRlvList, false);
        mContactFooterView.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = mContactHeaderView.getLayoutParams();
        // Zero size keeps the header from taking space until a response with team type 1, 2 or 3
        // expands it.
        layoutParams.width = 0;
        layoutParams.height = 0;
        mContactHeaderView.setLayoutParams(layoutParams);
        headerAndFooterWrapper.addHeaderView(mContactHeaderView);
        headerAndFooterWrapper.addFootView(mContactFooterView);
        mRlvList.setAdapter(headerAndFooterWrapper);
        mContactFooterView.setVisibility(View.GONE);
        initEvent();
        // Both registrations are undone in onDestroy.
        MuMianApplication.getProvider().addStudioChangeListener(this);
        EventBusUtil.register(this);
    }

    private void initEvent() {
        mSidebar.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                // The adapter returns -1 when no contact starts with that letter, and then nothing
                // scrolls.
                int position = contactListAdapter.getSortLettersFirstPosition(s);
                if (position != -1) {
                    // The list's rows come after the wrapper's header.
                    position += headerAndFooterWrapper.getHeadersCount();
                    if (mRlvList.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRlvList.getLayoutManager();
                        // An offset of 0 puts the first row of the letter at the top, while
                        // scrollToPosition only brings it into view.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    } else {
                        mRlvList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
        setPageLyout(mLayoutPage, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                // The error page's retry repeats only the network fetch, not the database read.
                requestGetUserContact();
            }
        });
        setEmptyImage(R.drawable.img_default_300_universal);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        MuMianApplication.getProvider().removeStudioChangeListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        reset();
    }

    /**
     * Entered from initData, pull-to-refresh and studio changes. With no user bean the previous
     * studio stays in place.
     */
    private void reset() {
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            studio = userBean.getStudio();
        }
        if (studio != null) {
            queryInfoFromDbAndUpdate();
            requestGetUserContact();
        } else {
            // With no studio the list is cleared, the refresh spinner is stopped and the empty
            // page is shown.
            contactListBeans.clear();
            mSidebar.setVisibility(View.GONE);
            mLayoutSmartRef.finishRefresh();
            pageEmpty("您暂无联系人");
            // Guarded because the footer and wrapper exist only after initUI has run.
            if (mContactFooterView != null && headerAndFooterWrapper != null) {
                mContactFooterView.setVisibility(View.GONE);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }
    }

    /**
     * The loading page is shown only until the first successful response; a failure leaves it
     * true, so a retry shows the loading page again.
     */
    boolean isFirst = true;

    /**
     * 查询库中的团队成员和其他
     */
    @SuppressLint("CheckResult")
    protected void queryInfoFromDbAndUpdate() {
        // Reads the studio's cached rows on the io thread and delivers one list to the main
        // thread.
        Observable.create(new ObservableOnSubscribe<List<ContactData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContactData>> emitter) throws Throwable {
                List<ContactInfo> list = mDao.queryUserInfo(studio.getId());
                List<ContactData> res = new ArrayList<>();
                // Cleared before the read so a failed or empty query never leaves the previous
                // total in the footer.
                count = 0;
                if (list != null && list.size() > 0) {
                    List<ContactData> exclusiveAssistant = new ArrayList<>();
                    List<ContactData> studioMember = new ArrayList<>();
                    List<ContactData> allPatient = new ArrayList<>();
                    for (ContactInfo ci : list) {
                        ContactData data = new ContactData();
                        data.setRemark(ci.getRemark());
                        data.setAcademicTitle(ci.getAcademicTitle());
                        data.setRole(ci.getRole());
                        data.setAge(ci.getAge());
                        data.setType(ci.getType());
                        data.setAvatar(ci.getAvatar());
                        data.setGender(ci.getGender());
                        data.setImGroupId(ci.getImGroupId());
                        data.setName(ci.getName());
                        data.setUserType(ci.getUserType());
                        data.setImAccount(ci.getImAccount());
                        data.setUserId(ci.getUserId());
                        // The stored userType decides the group; rows with any other type are
                        // dropped. For example, 1 exclusive, 3 studio and 5 all rows give count 8
                        // and a list of 10 once the customer-service entry is added.
                        if (ci.getUserType().equalsIgnoreCase("EXCLUSIVE")) {
                            exclusiveAssistant.add(data);
                        } else if (ci.getUserType().equalsIgnoreCase("STUDIO")) {
                            studioMember.add(data);
                        } else if (ci.getUserType().equalsIgnoreCase("ALL")) {
                            allPatient.add(data);
                        }
                    }
                    res.addAll(exclusiveAssistant);
                    res.addAll(studioMember);
                    res.addAll(allPatient);
                    count = studioMember.size() + allPatient.size();
                }
                // The customer-service entry is added on every read. It has role 0, so the click
                // gate lets it through, and it carries no IM ids.
                ContactData data = new ContactData();
                data.setAcademicTitle("专属客服");
                data.setRole(0);
                data.setName("专属客服");
                data.setUserType("CUSTOMERSERVICE");
                res.add(data);
                emitter.onNext(res);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ContactData>>() {
            @Override
            public void accept(List<ContactData> list) throws Throwable {
                if (list.size() > 0) {
                    pageHide();
                    mSidebar.setVisibility(View.VISIBLE);
                    mContactFooterView.setVisibility(View.VISIBLE);
                    mContactFooterView.setText("共" + count + "人");
                    // The filled list replaces contactListBeans, so click positions index the same
                    // sorted list the adapter shows.
                    contactListBeans = pinyinComparator.fillData(list);
                    Collections.sort(contactListBeans, pinyinComparator);
                    contactListAdapter.setData(contactListBeans);
                    headerAndFooterWrapper.notifyDataSetChanged();
                } else {
                    mSidebar.setVisibility(View.GONE);
                    pageHide();
                    contactListBeans.clear();
                    mContactFooterView.setVisibility(View.GONE);
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
                // Stops the pull-to-refresh spinner after either branch.
                mLayoutSmartRef.finishRefresh();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On a read error only the spinner stops; the list on screen is kept.
                mLayoutSmartRef.finishRefresh();
            }
        });
    }

    /**
     * 获取用户联系人
     */

    public void requestGetUserContact() {
        // reset checks studio, but the retry button and the CREATE event reach this method
        // directly, so it is checked here as well.
        if (studio == null) {
            return;
        }
        if (isFirst) {
            pageLoading();
        }
        // Captures the studio at request time so the response can be matched to it.
        final Studio requestStudio = studio;
        RetrofitMgr.getInstance().create(AppService.class).getUserContact(requestStudio.getId())
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<UserContactData>>() {
                    @Override
                    public void doSuccess(BaseResp<UserContactData> response) {
                        // If the studio changed while the request was in flight, the response is
                        // dropped, so the old studio's contacts are neither saved nor shown.
                        if (requestStudio != studio) {
                            return;
                        }
                        if (response.isSuccess()) {
                            isFirst = false;
                            UserContactData userContactData = response.getPayload();
                            mTeamType = userContactData.getType();
                            if (mTeamType == 1 || mTeamType == 2 || mTeamType == 3) {
                                mContactHeaderView.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams1 = mContactHeaderView.getLayoutParams();
                                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                mContactHeaderView.setLayoutParams(layoutParams1);
                                TextView tvTitle = mContactHeaderView.findViewById(R.id.tv_title);
                                TextView tvDesc = mContactHeaderView.findViewById(R.id.tv_desc);
                                ImageView ivIcon = mContactHeaderView.findViewById(R.id.iv_icon);
                                // Types 1 and 3 show the create-team text, type 2 shows the
                                // view-my-team text, and both use the same description.
                                if (mTeamType == 1 || mTeamType == 3) {
                                    tvTitle.setText("创建组织/团队");
                                    tvDesc.setText("打造线上医生团队，提升工作效率");
                                } else {
                                    tvTitle.setText("查看我的团队");
                                    tvDesc.setText("打造线上医生团队，提升工作效率");
                                }
                            } else {
                                // Any other team type collapses the header back to zero size.
                                mContactHeaderView.setVisibility(View.GONE);
                                ViewGroup.LayoutParams layoutParams1 = mContactHeaderView.getLayoutParams();
                                layoutParams1.width = 0;
                                layoutParams1.height = 0;
                                mContactHeaderView.setLayoutParams(layoutParams1);
                            }
                            // Any of the three groups may be null and is then skipped. The
                            // userType tag set here is what the database read later uses to group
                            // the rows.
                            List<ContactData> exclusiveAssistant = userContactData.getUsers().getExclusiveAssistant();
                            List<ContactData> studioMember = userContactData.getUsers().getStudioMember();
                            List<ContactData> allPatient = userContactData.getUsers().getAllPatient();
                            List<ContactData> list = new ArrayList<>();
                            if(exclusiveAssistant != null){
                                for(ContactData data:exclusiveAssistant){
                                    data.setUserType("EXCLUSIVE");
                                }
                                list.addAll(exclusiveAssistant);
                            }
                            if(studioMember != null){
                                for(ContactData data:studioMember){
                                    data.setUserType("STUDIO");
                                }
                                list.addAll(studioMember);
                            }
                            if(allPatient != null){
                                for(ContactData data:allPatient){
                                    data.setUserType("ALL");
                                }
                                list.addAll(allPatient);
                            }
                            // The spinner is stopped later, after the save step reloads the list
                            // from the database.
                            saveInfoToDb(list);
                        } else {
                            // The server rejected the request: stop the spinner, hide the loading
                            // page and show the server's message.
                            mLayoutSmartRef.finishRefresh();
                            pageHide();
                            ToastUtil.toastLongMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                        // A network failure is handled the same way, with the exception's message.
                        mLayoutSmartRef.finishRefresh();
                        pageHide();

                        ToastUtil.toastLongMessage(e.getMessage());
                    }

                });
    }

    @SuppressLint("CheckResult")
    protected void saveInfoToDb(List<ContactData> data){
        // Captured on the main thread before the io switch, so the rows are saved under the studio
        // that was current when the response arrived.
        final Studio saveStudio = studio;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                if(saveStudio != null){
                    // The studio's old rows are deleted before the insert, so contacts the server
                    // no longer returns also leave the cache.
                    mDao.delete(saveStudio.getId());
                }
                List<ContactInfo> list = new ArrayList<>();
                for(ContactData cd:data){
                    ContactInfo info = new ContactInfo();
                    info.setAcademicTitle(cd.getAcademicTitle());
                    info.setRole(cd.getRole());
                    info.setAge(cd.getAge());
                    info.setUserId(cd.getUserId());
                    info.setAvatar(cd.getAvatar());
                    info.setType(cd.getType());
                    info.setGender(cd.getGender());
                    // The row id combines the studio id and the user id, so the same user in two
                    // studios keeps two rows.
                    info.setId(saveStudio.getId()+cd.getUserId());
                    info.setUserType(cd.getUserType());
                    info.setImGroupId(cd.getImGroupId());
                    info.setRemark(cd.getRemark());
                    info.setName(cd.getName());
                    info.setStudioId(saveStudio.getId());
                    info.setImAccount(cd.getImAccount());
                    list.add(info);
                }
                // An empty response only deletes, and the reread list then holds just the
                // customer-service entry.
                if(list.size() > 0 ){
                    mDao.saveUserInfo(list);
                }
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Throwable {
                // Reloads from the database, which again reads on the io thread and then updates
                // the list and footer.
                queryInfoFromDbAndUpdate();
            }
        }, throwable -> mLayoutSmartRef.finishRefresh());
    }

    @Override
    public void onItemClicked(View view, int position) {
        // The position indexes contactListBeans directly.
        ContactData contactData = contactListBeans.get(position);
        int role = contactData.getRole();
        // A row opens only when the function check passes or the contact's role is not -1.
        if (FunCtrl.checkIsActive() || role != -1) {
            if (contactData.getUserType().equals("CUSTOMERSERVICE")) {
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("专属客服");
                UserBean userBean = MuMianApplication.getUserBean();
                // Without user info the web page opens with only its title set and no URL.
                if (userBean != null && userBean.getInfo() != null) {
                    UserInfo info = userBean.getInfo();
                    Studio studio = userBean.getStudio();
                    // Builds the customer-service chat URL, with the user's id, name, mobile,
                    // ID-card number, role label (doctor for type 1, assistant for type 2,
                    // otherwise patient) and studio name passed as encoded query values; missing
                    // strings become empty.
                    String url = String.format("https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN" +
                                    "&uid=%s" +
                                    "&c1=%s" +
                                    "&c2=%s" +
                                    "&c3=%s" +
                                    "&c4=%s" +
                                    "&c5=%s",
                            Uri.encode(TextUtils.isEmpty(userBean.getUserId())?"":userBean.getUserId()),
                            Uri.encode(TextUtils.isEmpty(userBean.getName()) ? "" : userBean.getName()),
                            Uri.encode(TextUtils.isEmpty(userBean.getMobile()) ? "" : userBean.getMobile()),
                            Uri.encode(TextUtils.isEmpty(info.getIdCard()) ? "" : info.getIdCard()),
                            Uri.encode(userBean.getType() == 1 ? "医生" : userBean.getType() == 2 ? "助理" : "患者"),
                            Uri.encode(studio != null ? studio.getName() : "无")
                    );
                    config.setUrlString(url);
                }
                UrlUtils.navigation(config);
            } else {
                //进入聊天页面
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // Uses the IM group id when there is one, otherwise the contact's IM account, and
                // isGroup tells the chat which kind it is.
                intent.putExtra("chatId", contactData.getImGroupId()==null?contactData.getImAccount():contactData.getImGroupId());
                intent.putExtra("title", contactData.getName());
                intent.putExtra("isGroup",contactData.getImGroupId()!=null);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        reset();
    }

    @Subscriber(tag = "CREATE")
    public void onEventBusOfCreateTeam(boolean isNeedRefresh) {
        requestGetUserContact();
    }

}
