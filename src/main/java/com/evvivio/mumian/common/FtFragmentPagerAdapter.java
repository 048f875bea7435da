package com.evvivio.mumian.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter whose pages are always the fragments getItem returns. The plain adapter
 * reattaches whatever fragment is already kept under a page's tag ("android:switcher:" + pager id
 * + ":" + getItemId), so a new adapter with new fragment instances would still show the old ones;
 * here a kept fragment that is not getItem's is removed first and getItem's takes its tag.
 */
public abstract class FtFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager mFragmentManager;

    public FtFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragmentManager = fm;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + getItemId(position);
        Fragment kept = mFragmentManager.findFragmentByTag(tag);
        if (kept != null && kept != getItem(position)) {
            mFragmentManager.beginTransaction().remove(kept).commitNowAllowingStateLoss();
        }
        return super.instantiateItem(container, position);
    }
}
