/*
 * Serves fragments from the given list by position and reports the list's size as the page count.
 */
package com.quavivik.snail.tool;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments whose off-screen pages are destroyed and keep only
 * their saved state, for long or changing page lists.
 */
public class FragmentStateViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's list is held, not copied; after changing it, the caller must notify the
     * adapter.
     */
    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public FragmentStateViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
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
        // A null list gives zero pages, so getItem() is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }
}
