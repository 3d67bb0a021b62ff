/*
 * Backs a ViewPager with a fixed array of fragments and a parallel array of tab titles, both kept
 * as passed in.
 */
package com.welvirel.app.iczoom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per fragment, titled by the matching entry of titles (for TabLayout.setupWithViewPager).
 */
public class MarketPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final Fragment[] fragments;

    /**
     * titles needs at least as many entries as fragments, because getCount follows fragments and
     * getPageTitle indexes titles by the same position.
     */
    public MarketPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when it has no fragment for that position
        // yet, so each instance is handed over at most once.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
