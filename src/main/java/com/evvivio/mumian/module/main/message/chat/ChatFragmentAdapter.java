/*
 * Pages over a list of fragments. When the pager asks for a page, it gives that page's fragment a
 * Bundle supplied by the subclass, with the page index added under position.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public ChatFragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        // The caller's list is kept as given, so later changes to that list change the page count.
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = mFragmentList.get(i);
        // bundle() runs on every getItem, and setArguments replaces any arguments the fragment had
        // before.
        Bundle bundle = bundle();
        bundle.putInt("position", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    public abstract Bundle bundle();

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
        // rebuild all its pages.
        return POSITION_NONE;
    }
}
