/*
 * Hosts three pages of BenefitsObtainedPagerFragment (index 0 package, 1 coupons, 2 hardware) for
 * rewards already obtained. The listener passed to setEmptyBenefitListener is handed to every page
 * in onInitializeMembers, so it must be set before that runs. A bundle stored by setPushInfo is
 * forwarded to every page in onInitializeUIComponents, where it selects a tab and is then cleared.
 * Becoming visible asks the hosting MvpBinderActivity to updateMovis.
 */
package com.callarix.presentation.ui.fragments;

import android.os.Bundle;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.databinding.FragmentBenefitObtainedBinding;
import com.callarix.presentation.ui.activities.MvpBinderActivity;
import com.callarix.presentation.ui.adapters.ViewPagerAdapter;
import com.callarix.presentation.ui.interfaces.EmptyBenefitListener;

public class BenefitObtainedFragment extends BinderFragment<FragmentBenefitObtainedBinding> {
    private ViewPagerAdapter adapter;
    private EmptyBenefitListener emptyBenefitListener;
    private BenefitsObtainedPagerFragment packageFragment;
    private BenefitsObtainedPagerFragment cuponsFragment;
    private BenefitsObtainedPagerFragment hardwareFragment;

    private Bundle pushInfo;

    public static BenefitObtainedFragment newInstance() {
        return new BenefitObtainedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit_obtained;
    }

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        packageFragment = BenefitsObtainedPagerFragment.newInstance(0);
        cuponsFragment = BenefitsObtainedPagerFragment.newInstance(1);
        hardwareFragment = BenefitsObtainedPagerFragment.newInstance(2);
        // The listener value is copied into the pages at this moment; calling
        // setEmptyBenefitListener later does not reach them.
        packageFragment.setEmptyBenefitListener(emptyBenefitListener);
        cuponsFragment.setEmptyBenefitListener(emptyBenefitListener);
        hardwareFragment.setEmptyBenefitListener(emptyBenefitListener);
        adapter.addFrag(packageFragment, getString(R.string.section_title_gigas));
        adapter.addFrag(cuponsFragment, getString(R.string.section_title_benefits));
        adapter.addFrag(hardwareFragment, getString(R.string.section_title_club));
    }

    @Override
    protected void onInitializeUIComponents() {
        // A limit of 3 exceeds the number of pages, so every page stays alive while swiping.
        getBinder().viewpagerBenefits.setOffscreenPageLimit(3);
        getBinder().viewpagerBenefits.setAdapter(adapter);
        getBinder().tabLayout.setViewPager(getBinder().viewpagerBenefits);
        if (pushInfo != null) {
            if (packageFragment != null)
                packageFragment.setPushInfo(pushInfo);
            if (cuponsFragment != null)
                cuponsFragment.setPushInfo(pushInfo);
            if (hardwareFragment != null)
                hardwareFragment.setPushInfo(pushInfo);
            // "0" to "2" select that page, another number keeps the current page, a non-numeric
            // value falls back to page 1, and a missing type leaves the page unchanged.
            String type = pushInfo.getString("type");
            if (type != null) {
                try {
                    switch (Integer.parseInt(type)) {
                        case 0:
                            getBinder().viewpagerBenefits.setCurrentItem(0);
                            break;
                        case 1:
                            getBinder().viewpagerBenefits.setCurrentItem(1);
                            break;
                        case 2:
                            getBinder().viewpagerBenefits.setCurrentItem(2);
                            break;
                    }
                } catch (Exception e) {
                    getBinder().viewpagerBenefits.setCurrentItem(1);
                }
            }
            // Cleared so that the bundle is applied only once, even if the view is rebuilt.
            pushInfo = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.eventScreen(this, "my_rewards_screen");
    }

    public void loadData() {
        if (getActivity() != null)
            ((MvpBinderActivity) getActivity()).updateMovis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility only triggers the activity refresh in loadData, not a reload of the pages.
        if (isVisibleToUser) {
            loadData();
        }
    }

    /**
     * Has effect only when called before onInitializeMembers, which passes the value on to the
     * pages.
     */
    public void setEmptyBenefitListener(EmptyBenefitListener emptyBenefitListener) {
        this.emptyBenefitListener = emptyBenefitListener;
    }

    /**
     * Must be called before the view is built, since the bundle is read only in
     * onInitializeUIComponents.
     */
    public void setPushInfo(Bundle pushInfo) {
        this.pushInfo = pushInfo;
    }
}
