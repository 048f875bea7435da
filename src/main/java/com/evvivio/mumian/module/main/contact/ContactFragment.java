/*
 * Hosts a tabbed contacts screen: a ViewPager of child fragments is paired with an FtTabLayout,
 * and which pages exist depends on the current studio's type. beforeInit reads the studio id and
 * type. initUI then builds the pages through showLayout and registers for event-bus and
 * studio-change callbacks, which onDestroy removes. Tab taps move the pager through
 * onSelectedChange, and page changes move the tab and log an analytics event through the page
 * listener. A studio change forces showLayout to rebuild the page array and adapter.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserStudioChangedListener;
import com.evvivio.mumian.common.FtFragmentPagerAdapter;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.tab.MessageTab;
import com.evvivio.mumian.module.main.contact.search.ContactSearchActivity;

import org.simple.eventbus.Subscriber;

public class ContactFragment extends AbsFragment implements
    FtTabLayout.OnSelectedChangeListener, UserStudioChangedListener {
  @BindView(R.id.layout_body)
  ConstraintLayout mLayoutBody;
  @BindView(R.id.layout_tab)
  FtTabLayout mLayoutTab;
  @BindView(R.id.vp_fragment)
  ViewPager mVpFragment;
  @BindView(R.id.tab_group)
  MessageTab mTabGroup;
  @BindView(R.id.tab_team)
  MessageTab mTabTeam;
  @BindView(R.id.tab_contacts)
  MessageTab mTabContacts;
  /**
   * Page list read by the adapter: group, team and contacts pages, or group and contacts only.
   * showLayout replaces it whole, never element by element.
   */
  AbsFragment[] mFragmentList;
  int mStudioType;
  String mStudioId;
  /**
   * isFirst forces the next showLayout call to rebuild. lastHasTeam remembers the last layout so
   * that an unchanged layout is not rebuilt.
   */
  private boolean isFirst=true;
  private boolean lastHasTeam;
  /**
   * One shared instance, so the remove-then-add in showLayout never leaves duplicate listeners on
   * the pager.
   */
  private final MessagePageChangeListenr mPageChangeListener = new MessagePageChangeListenr();
  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void beforeInit(Bundle savedInstanceState) {
    super.beforeInit(savedInstanceState);
    // With no studio, mStudioId stays null and mStudioType stays 0, which initUI treats as the
    // layout with a team tab.
    Studio studio = MuMianApplication.getStudio();
    if (studio != null) {
      mStudioId = studio.getId();
      mStudioType = studio.getType();
    }
  }

  @Override
  public void initUI(View contentView) {
    super.initUI(contentView);
    // Type 2 gets the two-page layout without the team tab. Every other value, including the
    // default 0, gets three pages.
    showLayout(mStudioType != 2);
    EventBusUtil.register(this);
    MuMianApplication.getProvider().addStudioChangeListener(this);

  }

  protected boolean haveChildren() {
    return true;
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
  }

  @Override
  public int contentLayoutId() {
    return R.layout.fragment_contact;
  }

  @Override
  public int getFragmentId() {
    return 2;
  }

  private void showLayout(boolean isHasTeam) {
    // Rebuilds only on the first call or when the team flag flips. For example, true followed by
    // true is skipped, and true followed by false rebuilds.
    if (isFirst||lastHasTeam != isHasTeam) {
      isFirst = false;
      lastHasTeam = isHasTeam;
      if (isHasTeam) {
        mFragmentList = new AbsFragment[]{new ContactGroupListFragment(),
            new ContactTeamListFragment(), new ContactListFragment()};
        mTabTeam.setVisibility(View.VISIBLE);
      } else {
        mFragmentList =
            new AbsFragment[]{new ContactGroupListFragment(), new ContactListFragment()};
        mTabTeam.setVisibility(View.GONE);
      }
      // The tab layout is reset before the new adapter is attached, and the listeners are wired
      // before selecting index 0, so the initial selection is reported to this fragment.
      mLayoutTab.reset();
      FragmentManager fm = getChildFragmentManager();
      // A new adapter over the new mFragmentList, built on the child fragment manager with
      // behavior value 1.
      MessageFragmentAdapter adapter = new MessageFragmentAdapter(fm, 1);
      mVpFragment.setAdapter(adapter);
      // Removing first makes repeated rebuilds idempotent for the page listener.
      mVpFragment.removeOnPageChangeListener(mPageChangeListener);
      mVpFragment.addOnPageChangeListener(mPageChangeListener);
      mLayoutTab.setOnSelectedChangeListener(this);
      mLayoutTab.setCurrentIndex(0);
    }
  }

  @OnClick({R.id.iv_search_small})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_search_small:
        Intent i = new Intent(getContext(), ContactSearchActivity.class);
        // Opens the search screen in "studio" mode.
        i.putExtra("mode", "studio");
        startActivity(i);
        break;
      default:
        break;
    }
  }


  private class MessagePageChangeListenr extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
      // The last page reports CONTACTS_CONTACT. Every other page, including the team page, reports
      // CONTACTS_GROUP.
      if (position == mFragmentList.length - 1) {
        EventUtil.onEvent(getActivity(), EventId.CONTACTS_CONTACT);
      } else {
        EventUtil.onEvent(getActivity(), EventId.CONTACTS_GROUP);
      }
      super.onPageSelected(position);
      // Mirrors the pager position onto the tab bar, passing false as its second argument.
      mLayoutTab.setCurrentIndex(position, false);
    }
  }

  @Override
  public boolean onSelectedChange(View c, int index) {
    // Switches pages without animation when a tab is selected. It returns false to the tab layout.
    mVpFragment.setCurrentItem(index, false);
    return false;
  }

  @Override
  public void onStudioChanged(Studio oldStudio, Studio newStudio) {
    if (newStudio != null) {
      // Setting isFirst forces a rebuild even if the team flag is unchanged, so each new non-null
      // studio gets fresh child fragments. A null newStudio is ignored.
      isFirst = true;
      mStudioId = newStudio.getId();
      mStudioType = newStudio.getType();
      showLayout(mStudioType != 2);
    }
  }

  private class MessageFragmentAdapter extends FtFragmentPagerAdapter {

    public MessageFragmentAdapter(FragmentManager fm, int behavior) {
      super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the prebuilt instance from mFragmentList and tags it with its position. The
      // contacts page therefore gets fragmentType 1 in the two-page layout and 2 in the three-page
      // layout.
      Fragment fragment = mFragmentList[position];
      Bundle bundle = new Bundle();
      bundle.putInt("fragmentType", position);
      fragment.setArguments(bundle);
      return fragment;
    }

    @Override
    public long getItemId(int position) {
      // Item ids come from each child's getFragmentId, not from the position.
      return mFragmentList[position].getFragmentId();
    }

    @Override
    public int getItemPosition(Object object) {
      return super.getItemPosition(object);
    }

    /**
     * 页面数量
     */
    @Override
    public int getCount() {
      return mFragmentList.length;
    }
  }

  @Subscriber(tag = "CONTACT_SWITCH_PAGE")
  public void onEventBusOfSwitchPage(int event) {
    // Event-bus handler for the "CONTACT_SWITCH_PAGE" tag. The int payload is used directly as the
    // page index, with no range check here.
    mVpFragment.setCurrentItem(event);
  }
}
