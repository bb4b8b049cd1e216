/*
 * Feeds a ViewPager with fragments built by the caller. The adapter copies them into its own list,
 * so later edits to the caller's list take effect only when they are passed to updateList.
 */
package com.quavivik.snail.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the big-image viewer, one ShowBigImgFragment per image. After updateList every page is
 * rebuilt, so a deleted image's page goes away.
 */
public class ShowBigImgAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public ShowBigImgAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the visible page is resumed; the other pages stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    public void updateList(List<Fragment> fragments) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so this get stays inside the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so unchanged pages are destroyed and recreated too.
        return POSITION_NONE;
    }
}
