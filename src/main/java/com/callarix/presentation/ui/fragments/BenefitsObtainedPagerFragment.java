/*
 * Shows one tab of the user's obtained benefits, fetching them through a presenter for the
 * category picked by the integer benefit type. On resume it asks the presenter for the list once,
 * and the result comes back in onFetchSuccessResult, which sorts it, stores it in
 * rewardObtainedViewModels and hands it to the adapter. Tapping an item shows a dialog for expired
 * or redeemed coupons, or otherwise opens the detail screen with the coupon code. Pull-to-refresh
 * reloads the list, and a pending push bundle can open one matching item after the next successful
 * load.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.callarix.R;
import com.callarix.common.DialogUtils;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.RewardObtainedEntityToRewardObtained;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.databinding.FragmentBenefitsObtainedPagerBinding;
import com.callarix.domain.usecases.GetRewardsObtainedUseCase;
import com.callarix.presentation.model.RewardObtainedViewModel;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.model.transform.RewardObtainedToRewardObtainedViewModel;
import com.callarix.presentation.presenter.RewardsObtainedPresenter;
import com.callarix.presentation.presenter.view.RewardObtainedView;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.callarix.presentation.ui.activities.MvpBinderActivity;
import com.callarix.presentation.ui.adapters.BenefitsObtainedAdapter;
import com.callarix.presentation.ui.interfaces.BenefitObtainedListener;
import com.callarix.presentation.ui.interfaces.EmptyBenefitListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

public class BenefitsObtainedPagerFragment extends MvpBinderFragment <FragmentBenefitsObtainedPagerBinding, RewardObtainedView, RewardsObtainedPresenter>
        implements BenefitObtainedListener, RewardObtainedView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created empty in onInitializeUIComponents and filled only through reloadData after each
     * load.
     */
    private BenefitsObtainedAdapter mAdapter;
    /**
     * Category sent to the presenter; stays empty for benefit types other than 0, 1 or 2, which
     * blocks loadData.
     */
    private String mCategory;
    private int benefitType;
    /**
     * Optional host callback; without it the "obtain benefits" actions do nothing.
     */
    private EmptyBenefitListener emptyBenefitListener;
    /**
     * Push payload waiting to be applied; cleared after the first load that leaves a stored list.
     */
    private Bundle pushInfo;
    /**
     * Last sorted list shown; null until a load succeeds, and loadData uses that null as its "not
     * loaded yet" test.
     */
    private List<RewardObtainedViewModel> rewardObtainedViewModels;

    /**
     * The argument key must match the one read in onCreate; a missing key reads back as type 0.
     */
    public static BenefitsObtainedPagerFragment newInstance(int benefitType) {

        BenefitsObtainedPagerFragment fragment = new BenefitsObtainedPagerFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_TYPE_BENEFIT", benefitType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RewardsObtainedPresenter createPresenter() {
        // Wires the data chain from REST client to repository with entity mapper, then to a use
        // case given the io and Android main-thread schedulers, then to the presenter with its
        // view-model mapper.
        RestApi restApi = ServiceClientFactory
                .createService(ServiceClient.getDefault(), RestApi.class);

        RewardRepositoryImp mRepository = new RewardRepositoryImp(restApi, new RewardObtainedEntityToRewardObtained());

        GetRewardsObtainedUseCase getRewardUseCase = new GetRewardsObtainedUseCase(
                Schedulers.io(), AndroidSchedulers.mainThread(), mRepository);

        return new RewardsObtainedPresenter(getRewardUseCase, new RewardObtainedToRewardObtainedViewModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefits_obtained_pager;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // benefitType must be set here, before onInitializeUIComponents maps it to a category.
        if (getArguments() != null) {
            benefitType = getArguments().getInt("BUNDLE_TYPE_BENEFIT");

        }

        // The full-screen loader stays up until onFetchSuccessResult hides it.
        showProgress(true);
    }

    /**
     * Implement this method to get the UI components from the inflated fragment.
     */
    @Override
    protected void onInitializeUIComponents() {
        super.onInitializeUIComponents();

        getBinder().tvObtainBenefits.setOnClickListener(this);
        getBinder().swipeRefresh.setColorSchemeResources(R.color.blueIndicator);
        getBinder().swipeRefresh.setOnRefreshListener(this);

        // Unknown types keep the empty string, so loadData never fetches for them.
        mCategory = "";
        switch (benefitType) {
            case 0:
                mCategory = "Package";
                break;
            case 1:
                mCategory = "External";
                break;
            case 2:
                mCategory = "Product";
                break;
        }

        getBinder().rvBenefits.setHasFixedSize(true);

        LinearLayoutManager mLayoutManagerBenefit = new LinearLayoutManager(context);
        getBinder().rvBenefits.setLayoutManager(mLayoutManagerBenefit);

        // Starts with no data; benefitType is passed so the adapter can tell tabs apart.
        mAdapter = new BenefitsObtainedAdapter(null, this, benefitType);
        getBinder().rvBenefits.setAdapter(mAdapter);
    }

    public void loadData() {
        // Fetches only when the presenter and category are ready and no list is stored yet, so
        // returning to the tab does not reload; swipe refresh bypasses this guard.
        if (presenter != null && mCategory != null && !mCategory.isEmpty() && rewardObtainedViewModels == null) {
            presenter.getRewardsObtained(mCategory);
        }
    }

    @Override
    public void OnBenefitClickListener(RewardObtainedViewModel rewardObtained) {
         // Expired is checked before redeemed, so a coupon that is both shows the expired dialog,
         // even though orderListByType files it under redeemed.
         if (rewardObtained.getExpired()) {
             DialogUtils.showDialogYesNo(getActivity(), getString(R.string.text_expirated_cupon_title),
                     getString(R.string.text_expirated_cupon_message),
                     getString(R.string.text_close_upper), getString(R.string.text_benefits_upper), new MaterialDialog.SingleButtonCallback() {
                         @Override
                         public void onClick(MaterialDialog dialog, DialogAction which) {
                             // Only the negative action leads anywhere; any other action just
                             // closes the dialog.
                             if (which == DialogAction.NEGATIVE)
                                 BenefitsObtainedPagerFragment.this.goToBenefitsView(benefitType);
                         }
                     });
         } else if (rewardObtained.getRedeemed()) {
             DialogUtils.showDialogYesNo(getActivity(), getString(R.string.text_redemeed_cupon_title),
                     getString(R.string.text_redemeed_cupon_message),
                     getString(R.string.text_close_upper), getString(R.string.text_benefits_upper), new MaterialDialog.SingleButtonCallback() {
                         @Override
                         public void onClick(MaterialDialog dialog, DialogAction which) {
                             if (which == DialogAction.NEGATIVE)
                                 BenefitsObtainedPagerFragment.this.goToBenefitsView(benefitType);
                         }
                     });
         } else {
             // Copies the coupon code onto the reward view model before it is put in the intent,
             // so the detail screen gets both in one extra.
             RewardViewModel mReward = rewardObtained.getRewardViewModel();
             mReward.setQrCodeGenerated(rewardObtained.getCode());
             //Goto Detail of reward
             Intent detailIntent = new Intent(getActivity(), BenefitDetailActivity.class);
             detailIntent.putExtra("BUNDLE_TYPE_BENEFIT", benefitType);
             detailIntent.putExtra("BUNDLE_REWARD_BENEFIT", mReward);
             // Tells the detail screen the reward is already claimed as a coupon.
             detailIntent.putExtra("BUNDLE_HAS_CUPON", true);
             startActivity(detailIntent);
         }
    }

    @Override
    public void onFetchSuccessResult(List<RewardObtainedViewModel> rewardObtainedViewModels) {
        // Null or empty results show the empty-state view and hide the list.
        if (rewardObtainedViewModels != null && rewardObtainedViewModels.size() > 0) {
            getBinder().emtyContent.setVisibility(View.GONE);
            getBinder().rvBenefits.setVisibility(View.VISIBLE);
        } else {
            getBinder().emtyContent.setVisibility(View.VISIBLE);
            getBinder().rvBenefits.setVisibility(View.GONE);
        }

        switch (benefitType) {
            case 0:
                // Sorts by redeemed date, newest first, with undated items last; for dates day 10,
                // null and day 5 the order becomes day 10, day 5, null.
                Collections.sort(rewardObtainedViewModels, new Comparator<RewardObtainedViewModel>() {
                    @Override
                    public int compare(RewardObtainedViewModel o1, RewardObtainedViewModel o2) {
                        if (o2.getRedeemedFecha() == null) {
                            return o1.getRedeemedFecha() == null ? 0 : -1;
                        }
                        if (o1.getRedeemedFecha() == null) {
                            return +1;
                        }
                        return o2.getRedeemedFecha().compareTo(o1.getRedeemedFecha());
                    }
                });

                this.rewardObtainedViewModels = rewardObtainedViewModels;

                mAdapter.reloadData(rewardObtainedViewModels);
                break;
            case 1:
                // Types 1 and 2 use the bucketed order instead; for them a null result leaves the
                // previously stored list in place.
                orderListByType(rewardObtainedViewModels);
                break;
            case 2:
                orderListByType(rewardObtainedViewModels);
                break;
        }

        //Validar si se carga una promoción especifica
        if (pushInfo != null && this.rewardObtainedViewModels != null) {
            String type = pushInfo.getString("type");
            String detail = pushInfo.getString("detail");

            // The push type must parse as an integer equal to this tab's type, and detail is
            // matched to reward ids ignoring case; only the first match is opened.
            if (type != null && Integer.parseInt(type) == benefitType && detail != null) {
                for(RewardObtainedViewModel model: this.rewardObtainedViewModels) {
                    if(model.getRewardViewModel().getId().equalsIgnoreCase(detail)) {
                        OnBenefitClickListener(model);
                        break;
                    }
                }
            }

            // Cleared even when nothing matched, so a stale push is not retried on refresh.
            pushInfo = null;
        }


        // Ends both the pull-to-refresh spinner and the initial full-screen loader.
        getBinder().swipeRefresh.setRefreshing(false);
        showProgress(false);
    }

    /**
     * Splits rewards into redeemed, expired and active buckets; redeemed wins over expired.
     */
    private void orderListByType(List<RewardObtainedViewModel> rewardObtainedViewModels) {
        if (rewardObtainedViewModels != null) {
            List<RewardObtainedViewModel> rewardObtainedViewModelsRedeemed = new ArrayList<>();
            List<RewardObtainedViewModel> rewardObtainedViewModelsActive = new ArrayList<>();
            List<RewardObtainedViewModel> rewardObtainedViewModelsExpired = new ArrayList<>();
            List<RewardObtainedViewModel> rewardObtainedViewModelsOrdered = new ArrayList<>();

            // For example, items active (expires day 9), redeemed (day 3), active (expires day 2)
            // and expired (day 1) come out as active day 2, active day 9, redeemed day 3, expired
            // day 1.
            for (RewardObtainedViewModel reward : rewardObtainedViewModels) {
                if (reward.getRedeemed()) {
                    rewardObtainedViewModelsRedeemed.add(reward);
                } else if (reward.getExpired()) {
                    rewardObtainedViewModelsExpired.add(reward);
                } else {
                    rewardObtainedViewModelsActive.add(reward);
                }
            }

            Collections.sort(rewardObtainedViewModelsRedeemed, new Comparator<RewardObtainedViewModel>() {
                @Override
                public int compare(RewardObtainedViewModel o1, RewardObtainedViewModel o2) {
                    // Most recently redeemed first.
                    return o2.getRedeemedFecha().compareTo(o1.getRedeemedFecha());
                }
            });

            Collections.sort(rewardObtainedViewModelsActive, new Comparator<RewardObtainedViewModel>() {
                @Override
                public int compare(RewardObtainedViewModel o1, RewardObtainedViewModel o2) {
                    // Active coupons: soonest expiration first.
                    return o1.getExpirationFecha().compareTo(o2.getExpirationFecha());
                }
            });

            Collections.sort(rewardObtainedViewModelsExpired, new Comparator<RewardObtainedViewModel>() {
                @Override
                public int compare(RewardObtainedViewModel o1, RewardObtainedViewModel o2) {
                    // Expired coupons: most recently expired first.
                    return o2.getExpirationFecha().compareTo(o1.getExpirationFecha());
                }
            });

            // Final order is active, then redeemed, then expired.
            rewardObtainedViewModelsOrdered.addAll(rewardObtainedViewModelsActive);
            rewardObtainedViewModelsOrdered.addAll(rewardObtainedViewModelsRedeemed);
            rewardObtainedViewModelsOrdered.addAll(rewardObtainedViewModelsExpired);

            // Stored so loadData skips reloading and the push lookup searches this ordered list.
            this.rewardObtainedViewModels = rewardObtainedViewModelsOrdered;

            mAdapter.reloadData(rewardObtainedViewModelsOrdered);
        }
    }

    @Override
    public void showProgress(boolean active) {
        ((MvpBinderActivity) getActivity()).showFullScreenLoader(active);
    }

    @Override
    public void showError(String message) {

        // Stops the spinner and shows the empty state so a failed load does not leave stale rows
        // visible.
        getBinder().swipeRefresh.setRefreshing(false);
        getBinder().emtyContent.setVisibility(View.VISIBLE);
        getBinder().rvBenefits.setVisibility(View.GONE);

        MessageUtils.show(getView(), message);
    }

    @Override
    public void notAuthorizedError(String message) {

        ((MvpBinderActivity) getActivity()).closeSession(true, message);
    }

    @Override
    public void onRefresh() {
        // Fetches unconditionally, unlike loadData, so a refresh replaces the stored list.
        presenter.getRewardsObtained(mCategory);
    }

    @Override
    public void onClick(View v) {
        // Only the "obtain benefits" text is handled; other views fall through.
        switch (v.getId()) {
            case R.id.tv_obtain_benefits:
                 this.goToBenefitsView(benefitType);
                break;
        }
    }

    private void goToBenefitsView(int benefitType) {
        // A null listener makes this a no-op.
        if (emptyBenefitListener != null) {
            this.emptyBenefitListener.goToBenefitsView(benefitType);
        }
    }

    public void setEmptyBenefitListener(EmptyBenefitListener emptyBenefitListener) {
        this.emptyBenefitListener = emptyBenefitListener;
    }

    /**
     * Must be set before the load finishes for the matching item to open.
     */
    public void setPushInfo(Bundle pushInfo) {
        this.pushInfo = pushInfo;
    }
}
