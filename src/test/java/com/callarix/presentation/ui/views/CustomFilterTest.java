/*
 * Checks that CustomFilter narrows BenefitsPagerAdapter to rewards whose subcategory id equals the
 * constraint, and that an empty constraint brings the full list back. It runs the filter's two
 * steps synchronously through SyncFilter.
 */
package com.callarix.presentation.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.adapters.BenefitsPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomFilterTest {

    private static RewardViewModel reward(String subcategoryId) {
        RewardViewModel reward = new RewardViewModel();
        reward.setSubcategoryId(subcategoryId);
        return reward;
    }

    /** Runs the filter on this thread (Filter.filter works on a background one). */
    private static class SyncFilter extends CustomFilter {
        SyncFilter(List<RewardViewModel> all, BenefitsPagerAdapter adapter) {
            super(all, adapter);
        }

        void apply(String constraint) {
            // performFiltering then publishResults on the calling thread, the same order
            // Filter.filter uses across its worker and the main thread, so results can be checked
            // right after.
            publishResults(constraint, performFiltering(constraint));
        }
    }

    @Test
    public void subcategoryIdKeepsItsRewardsAndEmptyShowsAll() {
        // Two of the four rewards match "sub-datos", and the one with no subcategory must still
        // appear for the empty constraint; filter and adapter receive the same list instance.
        List<RewardViewModel> all = new ArrayList<>(Arrays.asList(
                reward("sub-datos"), reward("sub-min"), reward("sub-datos"), reward(null)));
        BenefitsPagerAdapter adapter = new BenefitsPagerAdapter(all, null, 0);
        SyncFilter filter = new SyncFilter(all, adapter);

        filter.apply("sub-datos");
        assertEquals(2, adapter.getItemCount());

        filter.apply("sub-nada");
        assertEquals(0, adapter.getItemCount());

        // This follows a constraint that matched nothing, so restoring all 4 shows the full list
        // survives earlier filtering.
        filter.apply("");
        assertEquals(4, adapter.getItemCount());
    }
}
