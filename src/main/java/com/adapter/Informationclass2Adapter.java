/*
 * Feeds a ViewPager from two parallel lists. The page count comes from the fragment list alone,
 * and each title is read at the same index, so the title list needs at least as many entries as
 * the fragment list.
 */
package com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevex.FragmentInformation;

import java.util.List;

/**
 * News category pages, one FragmentInformation each, titled by the category names.
 */
public class Informationclass2Adapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<FragmentInformation> fragments;

    public Informationclass2Adapter(FragmentManager fm, List<String> titles, List<FragmentInformation> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
