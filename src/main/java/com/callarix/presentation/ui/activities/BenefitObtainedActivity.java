/*
 * Shows obtained benefits in a BenefitObtainedFragment under a toolbar styled here: white
 * background, grey title text, the obtained-benefits title and a green back arrow. Back and up
 * both call onBackPressed.
 */
package com.callarix.presentation.ui.activities;

import android.graphics.PorterDuff;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.callarix.R;
import com.callarix.databinding.ActivityBenefitObtainedBinding;
import com.callarix.presentation.ui.fragments.BenefitObtainedFragment;

public class BenefitObtainedActivity extends BinderActivity<ActivityBenefitObtainedBinding> {
    private int from;

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        setSupportActionBar(getBinder().toolbar);
        // Falls back to -1 when the intent has no such extra.
        from = getIntent().getIntExtra("BUNDLE_BENEFIT_FROM", -1);

    }

    @Override
    protected void onInitializeUIComponents() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The first color is the toolbar background and the second tints the navigation icon; this
        // runs after home-as-up is enabled, which is what gives the toolbar that icon.
        setbackgroundToolbarColor(R.color.white, R.color.greenIndicator);
        replaceFragment(BenefitObtainedFragment.newInstance());
    }


    @Override
    public void setbackgroundToolbarColor(int id, int colorIcon) {
        // SRC_ATOP paints the color only over the icon's existing pixels, keeping its shape.
        getBinder().toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, colorIcon), PorterDuff.Mode.SRC_ATOP);
        getBinder().toolbar.setBackgroundColor(getResources().getColor(id));
        getBinder().toolbar.setTitleTextColor(getResources().getColor(R.color.grayText));
        getBinder().toolbar.setTitle(R.string.section_title_benefit_obtained);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item is reported as handled, not only the home item.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_obtained;
    }
}
