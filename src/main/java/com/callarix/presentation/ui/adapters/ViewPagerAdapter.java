/*
 * Fragment pager adapter that keeps two parallel lists, which addFrag always grows together, so
 * one position indexes both the fragment and its title; a page added without a title reports a
 * null page title. Because getItemPosition always answers POSITION_NONE, the pager recreates every
 * page on notifyDataSetChanged, which is what lets clearData followed by new addFrag calls replace
 * the whole set of pages.
 */
package com.callarix.presentation.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with optional titles for the tab strip. Pages can be cleared and rebuilt;
 * every page then counts as changed.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFrag(Fragment fragment) {
        addFrag(fragment, null);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void clearData() {
        fragments.clear();
        titles.clear();
    }

    @NonNull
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
