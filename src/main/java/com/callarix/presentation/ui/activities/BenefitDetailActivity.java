/*
 * Shows one benefit's detail by reading the chosen reward, the benefit type, a coupon flag and a
 * notice flag from the launching intent's extras and handing them to a BenefitDetailFragment. The
 * coupon flag also sets up the toolbar: when it is set, the up arrow is hidden and a close item
 * finishes the activity; otherwise the up arrow goes back. The UI setup reads the fields filled
 * while members are initialized, so it relies on that step running first.
 */
package com.callarix.presentation.ui.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.callarix.R;
import com.callarix.common.GeneralUtils;
import com.callarix.databinding.ActivityDetailBenefitBinding;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.fragments.BenefitDetailFragment;

public class BenefitDetailActivity extends BinderActivity<ActivityDetailBenefitBinding> {

    private int benefitType;
    private RewardViewModel rewardViewModelSelected;
    private boolean hasCuponQr;
    private boolean isFromNotice = false;


    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        GeneralUtils.setSamsungToolbar(getBinder().toolbar, 100, 1);
        setSupportActionBar(getBinder().toolbar);
        if (getIntent().getExtras() != null) {
            // Without any extras every field keeps its Java default, so the reward is null and the
            // type is 0; the -1 fallback applies only when extras exist but lack the type key.
            rewardViewModelSelected = (RewardViewModel) getIntent().getExtras().getSerializable("BUNDLE_REWARD_BENEFIT");
            benefitType = getIntent().getExtras().getInt("BUNDLE_TYPE_BENEFIT", -1);
            hasCuponQr = getIntent().getExtras().getBoolean("BUNDLE_HAS_CUPON");
            if (getIntent().getExtras().containsKey("BUNDLE_FROM_NOTICE")) {
                isFromNotice = getIntent().getExtras().getBoolean("BUNDLE_FROM_NOTICE");
            }
        }
    }

    @Override
    protected void onInitializeUIComponents() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(!hasCuponQr);
        getSupportActionBar().setDisplayShowHomeEnabled(!hasCuponQr);

        // Only the notice case uses the four-argument factory with true; all other launches use
        // the three-argument form.
        if (isFromNotice) {
            replaceFragment(BenefitDetailFragment.newInstance(rewardViewModelSelected, benefitType, hasCuponQr, true));
        } else {
            replaceFragment(BenefitDetailFragment.newInstance(rewardViewModelSelected, benefitType, hasCuponQr));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated close menu; without a coupon the base class decides.
        if (hasCuponQr) {
            getMenuInflater().inflate(R.menu.close_menu, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item is reported as handled, including ids matched by neither case.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_close:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_benefit;
    }
}
