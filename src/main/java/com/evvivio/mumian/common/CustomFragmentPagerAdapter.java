/*
 * PagerAdapter that keeps each page as a fragment tagged with the container id and item id. It
 * reuses or replaces that fragment by checking a per-type record of fragment class names.
 * Subclasses supply getItem, the page type and the type count. instantiateItem and destroyItem
 * queue add, attach, remove and detach operations on one shared transaction, which finishUpdate
 * commits immediately. setPrimaryItem toggles menu visibility and the user-visible hint so only
 * the current page is marked visible. No state is saved, and fragments always report
 * POSITION_UNCHANGED.
 */
package com.evvivio.mumian.common;

import android.os.Parcelable;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public abstract class CustomFragmentPagerAdapter extends PagerAdapter {
    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;

    public CustomFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * A positive type must be below getFragmentTypeCount(), or instantiateItem throws.
     */
    public abstract int getItemFragmentType(int position);

    public abstract int getFragmentTypeCount();

    /**
     * Maps a page type to the class name of the fragment last placed for that type.
     * instantiateItem compares against it to decide whether a tagged fragment can be reused.
     */
    private final LongSparseArray<String> fragmentViewTypeManager = new LongSparseArray<>();

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(Fragment convertView, int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is part of every fragment tag and is the target of every add, so a
        // ViewPager without an id cannot work.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Operations accumulate on one transaction until finishUpdate commits it.
        mCurTransaction = beginTransaction();

        final long itemId = getItemId(position);
        int fragmentTypeCount = getFragmentTypeCount();
        // When the type count is zero or less, every page is treated as type 0.
        int fragmentTypeId =
                fragmentTypeCount > 0 ? getItemFragmentType(position) : 0;
        if (fragmentTypeId > 0 && fragmentTypeId >= fragmentTypeCount) {
            throw new IllegalArgumentException("{fragmentType's number >= fragmentTypeCount's number} is illegal");
        }
        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        String indexFragmentClassName = fragmentViewTypeManager.get(fragmentTypeId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // A class that differs from the one recorded for this type, or no record yet, means
            // the old fragment is removed. getItem(null, ...) then builds a fresh one under the
            // same tag.
            if (!fragment.getClass().getName().equals(indexFragmentClassName)) {
                mCurTransaction.remove(fragment);
                fragment = getItem(null, position);
                mCurTransaction.add(container.getId(), fragment, name);
            } else {
                // Same class: the subclass can return the passed fragment to have it re-attached,
                // or return a new one that replaces it under the same tag.
                Fragment newFragment = getItem(fragment, position);
                if (newFragment != fragment) {
                    mCurTransaction.remove(fragment);
                    mCurTransaction.add(container.getId(), newFragment, name);
                    fragment = newFragment;
                } else {
                    mCurTransaction.attach(fragment);
                }
            }
        } else {
            // fragment is null here, so getItem gets no fragment to reuse.
            fragment = getItem(fragment, position);
            mCurTransaction.add(container.getId(), fragment, name);
        }
        if (fragment != null) {
            // Recording the class here is what lets the next instantiateItem for this type reuse a
            // fragment of the same class.
            fragmentViewTypeManager.put(fragmentTypeId, fragment.getClass().getName());
        }
        if (fragment != mCurrentPrimaryItem) {
            // New pages start hidden, and setPrimaryItem marks the current one visible.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mCurTransaction = beginTransaction();
        // Detach rather than remove keeps the fragment in the FragmentManager under its tag, so
        // instantiateItem can find and reattach it.
        mCurTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits synchronously without throwing if state was already saved. Clearing the
            // field makes the next batch open a new transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // No page state is saved, and restoreState ignores its input.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public static String makeFragmentName(int viewId, long id) {
        // Example: container id 100 and item id 2 give "android:switcher:100:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    public long getItemId(int position) {
        // Item ids default to positions, so tags follow positions. Overriding this keeps a page's
        // tag stable if its position changes.
        return position;
    }

    /**
     * Opens a transaction only when none is pending, so all item operations in one update share
     * it.
     */
    public FragmentTransaction beginTransaction() {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        return mCurTransaction;
    }

    /**
     * Return the FragmentManager this FragmentPagerAdapter holds
     *
     * @return the FragmentManager this FragmentPagerAdapter holds
     */
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            // Reporting fragments as unchanged means notifyDataSetChanged keeps existing pages in
            // place; any other object is reported as POSITION_NONE.
            return POSITION_UNCHANGED;
        } else {
            return POSITION_NONE;
        }
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }
}
