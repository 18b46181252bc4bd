/*
 * Hosts a BenefitObtainFragment built from the reward and benefit type carried in the launching
 * intent, and makes the toolbar's up action behave like back.
 */
package com.callarix.presentation.ui.activities;

import com.callarix.R;
import com.callarix.databinding.ActivityBenefitObtainBinding;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.fragments.BenefitObtainFragment;

public class BenefitObtainActivity extends BinderActivity<ActivityBenefitObtainBinding> {
    private RewardViewModel rewardViewModel;
    private int benefitType;

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        // With no extras the reward stays null and the type 0; with extras but no type key the
        // type is -1.
        if (getIntent().getExtras() != null) {
            rewardViewModel = (RewardViewModel) getIntent().getExtras().getSerializable("BUNDLE_REWARD_BENEFIT");
            benefitType = getIntent().getExtras().getInt("BUNDLE_TYPE_BENEFIT", -1);
        }
    }

    @Override
    protected void onInitializeUIComponents() {
        replaceFragment(BenefitObtainFragment.newInstance(benefitType, rewardViewModel));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_obtain;
    }

    /**
     * Returning true marks up navigation as handled after going back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
