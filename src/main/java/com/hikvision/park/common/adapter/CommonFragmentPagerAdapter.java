/*
 * Serves a caller-built list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.hikvision.park.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied. getCount reads its size each time, and getItem throws for an
     * index outside it.
     */
    private final List<Fragment> fragments;

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment>
            fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
