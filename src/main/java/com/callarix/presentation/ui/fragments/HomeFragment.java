/*
 * Home screen that shows notices as swipeable pages with a page indicator, an empty state and
 * pull-to-refresh. It also syncs Firebase Cloud Messaging topic subscriptions from a map of tag
 * names to booleans, requested when the fragment is created. Notices are fetched on resume and in
 * loadData only while nothing is cached, and on every swipe refresh. listHome holds the last
 * result and doubles as the "already loaded" flag. Each result rebuilds the pager adapter with one
 * NoticeFragment per notice. Swipe refresh is disabled while the pager scrolls, so horizontal
 * drags cannot start a refresh.
 */
package com.callarix.presentation.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.GeneralUtils;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.ActionsEntityToActionsTransform;
import com.callarix.data.entity.transform.NoticeEntityToNoticeTransform;
import com.callarix.data.entity.transform.RewardCategoryEntityToRewardCategoryTransform;
import com.callarix.data.entity.transform.RewardEntityToRewardTransform;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentHomeBinding;
import com.callarix.domain.usecases.GetCustomersTagsUseCase;
import com.callarix.domain.usecases.GetNoticesUseCase;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.model.transform.ActionsToActionsViewModelTransform;
import com.callarix.presentation.model.transform.NoticeToNoticeViewModelTransform;
import com.callarix.presentation.model.transform.RewardCategoryToRewardCategoryViewModelTransform;
import com.callarix.presentation.model.transform.RewardToRewardViewModelTransform;
import com.callarix.presentation.presenter.HomePresenter;
import com.callarix.presentation.presenter.view.HomeView;
import com.callarix.presentation.ui.activities.HomeActivity;
import com.callarix.presentation.ui.activities.MvpBinderActivity;
import com.callarix.presentation.ui.adapters.ViewPagerAdapter;
import com.callarix.presentation.ui.views.ZoomOutPageTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

import org.json.JSONObject;

public class HomeFragment extends MvpBinderFragment<FragmentHomeBinding, HomeView, HomePresenter> implements HomeView, SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener {

    /**
     * Null means not loaded yet. A successful fetch that returns an empty list makes this
     * non-null, so an empty result is not fetched again on resume or through loadData.
     */
    private List<NoticeViewModel> listHome = null;
    private ViewPagerAdapter adapter;
    private Bundle pushInfo;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Tag subscriptions are requested once per fragment creation, not on each resume. The
        // reply is handled in onFetchSuccessTags.
        presenter.getCustomersTags();
    }

    @Override
    protected void onInitializeUIComponents() {
        getBinder().swipeRefresh.setColorSchemeResources(R.color.blueIndicator);
        getBinder().swipeRefresh.setOnRefreshListener(this);
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        getBinder().viewpagerHome.setAdapter(adapter);
        getBinder().viewpagerHome.addOnPageChangeListener(this);
        getBinder().viewpagerHome.setPageTransformer(true, new ZoomOutPageTransformer());
        // The indicator is bound to the pager so it follows page changes.
        getBinder().pageIndicatorView.setViewPager(getBinder().viewpagerHome);
        // The "data load" button hands off to the host's benefit screen, and the cast requires the
        // host to be a HomeActivity.
        getBinder().dataLoad.setOnClickListener(view -> ((HomeActivity) getActivity()).loadBenefitDataFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.eventScreen(this, "home_screen");
        // When a list is already cached, returning to the screen keeps the existing pages instead
        // of fetching again.
        if (listHome == null) {
            presenter.getNotices();
        }
    }

    @Override
    public void onRefresh() {
        // A manual refresh always fetches, whatever is cached, and also clears the app cache
        // through GeneralUtils.
        presenter.getNotices();
        GeneralUtils.deleteCache(requireActivity());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Refresh is enabled only in SCROLL_STATE_IDLE. A drag moves the pager to the dragging
        // state, which disables refresh, and when the page settles back to idle it is enabled
        // again.
        enableDisableSwipeRefresh(ViewPager.SCROLL_STATE_IDLE == state);
    }

    /**
     * Enables swipe refresh only while the pager is not being scrolled
     **/
    private void enableDisableSwipeRefresh(boolean enable) {
        if (getBinder().swipeRefresh != null) {
            getBinder().swipeRefresh.setEnabled(enable);
        }
    }

    @Override
    public void onFetchSuccessResult(List<NoticeViewModel> data) {
        listHome = data;
        // Clearing first keeps pages from the previous fetch from piling up alongside the new
        // ones.
        adapter.clearData();
        // A null or empty result shows the empty-state view and hides the pager and indicator.
        if (listHome != null && listHome.size() > 0) {
            getBinder().emtyContent.setVisibility(View.GONE);
            getBinder().viewpagerHome.setVisibility(View.VISIBLE);
            getBinder().pageIndicatorView.setVisibility(View.VISIBLE);
            for (NoticeViewModel entity : listHome) {
                adapter.addFrag(NoticeFragment.newInstance(entity));
            }
        } else {
            getBinder().emtyContent.setVisibility(View.VISIBLE);
            getBinder().viewpagerHome.setVisibility(View.GONE);
            getBinder().pageIndicatorView.setVisibility(View.GONE);
        }
        // Setting the adapter again makes the pager take up the rebuilt page list. The indicator
        // is then rebound to the refreshed pager.
        getBinder().viewpagerHome.setAdapter(adapter);

        getBinder().pageIndicatorView.setViewPager(getBinder().viewpagerHome);
        // Both branches stop the swipe spinner.
        getBinder().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFetchSuccessTags(JSONObject result) {
        // Each key is a topic name and its value says whether to stay subscribed. For example,
        // {"promo": true, "news": false} subscribes to promo and unsubscribes from news.
        Iterator<String> keys = result.keys();
        while (keys.hasNext()) {
            // The try sits inside the loop, so a key whose value getBoolean cannot read as a
            // boolean is skipped and the remaining keys are still processed.
            try {
                String key = keys.next();
                boolean status = result.getBoolean(key);
                if (status) {
                    FirebaseMessaging.getInstance().subscribeToTopic(key);
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showProgress(boolean visibility) {
        ((MvpBinderActivity) getActivity()).showFullScreenLoader(visibility);
    }

    @Override
    public void showError(String msgError) {
        // Stopping the spinner here keeps a failed refresh from leaving it running.
        getBinder().swipeRefresh.setRefreshing(false);
        MessageUtils.show(getView(), msgError);
    }

    @Override
    protected HomePresenter createPresenter() {
        RestApi service = ServiceClientFactory.createService(ServiceClient.getDefault(),
                RestApi.class);

        // The notice transform is built from reward, action and reward-category transforms, which
        // handle the data nested inside each notice.
        ShopkeeperRepositoryImp repository = new ShopkeeperRepositoryImp(service, new NoticeEntityToNoticeTransform(
                new RewardEntityToRewardTransform(),
                new ActionsEntityToActionsTransform(),
                new RewardCategoryEntityToRewardCategoryTransform()));

        GetNoticesUseCase noticesUseCase = new GetNoticesUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                repository);
        // Both use cases share the same repository instance.
        GetCustomersTagsUseCase customersTagsUseCase = new GetCustomersTagsUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                repository);

        // The view-model transform mirrors the entity transform, with the same three nested kinds.
        return new HomePresenter(customersTagsUseCase, noticesUseCase, new NoticeToNoticeViewModelTransform(
                new RewardToRewardViewModelTransform(),
                new ActionsToActionsViewModelTransform(),
                new RewardCategoryToRewardCategoryViewModelTransform()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    public void loadData() {
        // This is public and can be called from outside, so it checks that the presenter exists.
        // It fetches only while nothing is cached.
        if (presenter != null) {
            if (listHome == null) {
                presenter.getNotices();
            }
        }
    }

    @Override
    public void notAuthorizedError(String msgError) {
        ((MvpBinderActivity) getActivity()).closeSession(true, msgError);
    }

    public void setPushInfo(Bundle bundle) {
        pushInfo = bundle;
    }
}
