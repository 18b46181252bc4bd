/*
 * Shows a confirmation screen for an obtained reward, choosing its texts from the benefit type and
 * the reward's subcategory. newInstance packs the reward and the type into arguments, onCreate
 * unpacks them, and onInitializeUIComponents picks one of three text sets and registers click
 * targets. onClick dispatches by view id: it opens BenefitDetailActivity with the reward, opens
 * ContactActivity, or finishes the host activity.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callarix.R;
import com.callarix.databinding.FragmentBenefitObtainBinding;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.model.SubcategoryViewModel;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.callarix.presentation.ui.activities.ContactActivity;

public class BenefitObtainFragment extends BinderFragment<FragmentBenefitObtainBinding> implements View.OnClickListener {
    private RewardViewModel rewardViewModel;
    /**
     * Read by the three is*Benefit checks: 0 means package, 1 or 2 means coupon, and 1 with the
     * "equipos" subcategory means hardware.
     */
    private int benefitType;

    public BenefitObtainFragment() {
    }

    public static BenefitObtainFragment newInstance(int benefitType, RewardViewModel rewardViewModel) {
        BenefitObtainFragment fragment = new BenefitObtainFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_REWARD_BENEFIT", rewardViewModel);
        args.putInt("BUNDLE_TYPE_BENEFIT", benefitType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rewardViewModel = (RewardViewModel) getArguments().getSerializable("BUNDLE_REWARD_BENEFIT");
            benefitType = getArguments().getInt("BUNDLE_TYPE_BENEFIT");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit_obtain;
    }

    @Override
    protected void onInitializeUIComponents() {
        // Hardware is tested before coupon because type 1 satisfies both checks: type 1 in
        // "equipos" gets the hardware texts, and other type 1 or 2 values get the coupon texts.
        // Any other type sets no text, and only OK is made clickable.
        if (isHardwareBenefit()) {
            getBinder().tvTitleCongratulations.setText(getString(R.string.benefit_obtain_hardware_congratulation));
            getBinder().tvTitleBenefit.setText(getString(R.string.benefit_obtain_hardware_benefit));
            getBinder().tvDescription.setText(getString(R.string.benefit_obtain_hardware_description));
            getBinder().tvCupon.setVisibility(View.VISIBLE);
            getBinder().tvCupon.setOnClickListener(this);
        } else if (isPackageBenefit()) {
            getBinder().tvTitleCongratulations.setText(getString(R.string.benefit_obtain_package_congratulation));
            getBinder().tvTitleBenefit.setText(getString(R.string.benefit_obtain_pakage_benefit));
            getBinder().tvDescription.setText(getString(R.string.benefit_obtain_package_description));
            getBinder().tvCupon.setVisibility(View.GONE);
            // For packages the coupon link is hidden and the description itself becomes the tap
            // target that opens the contact screen.
            getBinder().tvDescription.setOnClickListener(this);
        } else if (isCuponBenefit()) {
            getBinder().tvTitleCongratulations.setText(getString(R.string.benefit_obtain_cupon_congratulation));
            getBinder().tvTitleBenefit.setText(getString(R.string.benefit_obtain_cupon_benefit));
            getBinder().tvDescription.setText(getString(R.string.benefit_obtain_cupon_description));
            getBinder().tvCupon.setVisibility(View.VISIBLE);
            getBinder().tvCupon.setOnClickListener(this);
        }
        getBinder().tvOk.setOnClickListener(this);
    }

    private boolean isHardwareBenefit() {
        // The && short-circuits, so the subcategory lookup runs only for type 1.
        return benefitType == 1 && hasSubcategory("equipos");
    }

    private boolean isPackageBenefit() {
        return benefitType == 0;
    }

    private boolean isCuponBenefit() {
        return benefitType == 1 || benefitType == 2;
    }

    /**
     * Finds the first subcategory of the reward's category whose name matches case-insensitively.
     * It returns true only when the reward's subcategoryId equals that subcategory's id, and false
     * when no name matches. This needs rewardViewModel and its category to be set.
     */
    private boolean hasSubcategory(String subcategoryName) {
        boolean isValid = false;
        for (SubcategoryViewModel subcategoryViewModel : rewardViewModel.getCategory().getSubcategories()) {
            if (subcategoryViewModel.getName().equalsIgnoreCase(subcategoryName)) {
                isValid = rewardViewModel.getSubcategoryId().equals(subcategoryViewModel.getId());
                break;
            }
        }
        return isValid;
    }

    @Override
    public void onClick(View view) {
        // Only views registered in onInitializeUIComponents reach here; ids without a case are
        // ignored.
        switch (view.getId()) {
            case R.id.tv_cupon:
                goToShowCuponObtained();
                break;
            case R.id.tv_description:
                goToContact();
                break;
            case R.id.tv_ok:
                getActivity().finish();
                break;
        }
    }

    private void goToContact() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        startActivity(intent);
    }

    private void goToShowCuponObtained() {
        // Reuses the argument keys from newInstance and adds BUNDLE_HAS_CUPON as true, so the
        // detail screen gets the same type and reward.
        Intent intent = new Intent(getActivity(), BenefitDetailActivity.class);
        intent.putExtra("BUNDLE_TYPE_BENEFIT", benefitType);
        intent.putExtra("BUNDLE_REWARD_BENEFIT", rewardViewModel);
        intent.putExtra("BUNDLE_HAS_CUPON", true);
        startActivity(intent);
    }
}
