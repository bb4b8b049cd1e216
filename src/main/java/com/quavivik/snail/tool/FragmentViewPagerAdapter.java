/*
 * Serves fragments from the given list by position and reports the list's size as the page count.
 */
package com.quavivik.snail.tool;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, all kept in memory.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference. The pager keeps each fragment it has created, so getItem() runs once per
     * position.
     */
    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public FragmentViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
