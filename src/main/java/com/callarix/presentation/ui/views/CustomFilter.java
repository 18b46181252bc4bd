/*
 * Filter whose performFiltering keeps the rewards whose subcategory id equals the constraint text,
 * and whose publishResults hands the kept list to the BenefitsPagerAdapter and refreshes it. A
 * null or empty constraint passes the whole list through unchanged.
 */
package com.callarix.presentation.ui.views;

import android.widget.Filter;

import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.adapters.BenefitsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters rewards by subcategory id; an empty constraint shows them all.
 */
public class CustomFilter extends Filter {

    private final List<RewardViewModel> all;
    private final BenefitsPagerAdapter adapter;

    public CustomFilter(List<RewardViewModel> all, BenefitsPagerAdapter adapter) {
        this.all = all;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // With no constraint, the original list object itself is placed in the results.
        List<RewardViewModel> kept = all;
        if (constraint != null && constraint.length() > 0) {
            kept = new ArrayList<>();
            for (RewardViewModel reward : all) {
                // Exact string match: constraint "12" keeps a reward with subcategory "12" but not
                // one with "120", and a reward with a null id never matches.
                if (constraint.toString().equals(reward.getSubcategoryId())) {
                    kept.add(reward);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setmDataset((List<RewardViewModel>) results.values);
        adapter.notifyDataSetChanged();
    }
}
