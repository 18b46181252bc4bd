/*
 * Shows one tab of rewards in a list, chosen by an integer type passed through the fragment
 * arguments, and lets the user filter it by subcategory or open a reward's detail screen. The type
 * sets a category string in onInitializeUIComponents, and the presenter fetches rewards for that
 * category. Results return to onFetchSuccessResult, which fills the adapter and then acts on any
 * pending filter, link id or push bundle. A null rewardList marks the tab as needing a fetch, so
 * setPath and setPushInfo clear it to make the next onResume load again.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.RewardEntityToRewardTransform;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.databinding.FragmentBenefitsPagerBinding;
import com.callarix.domain.model.Token;
import com.callarix.domain.usecases.GetRewardsUseCase;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.model.SubcategoryViewModel;
import com.callarix.presentation.model.transform.RewardToRewardViewModelTransform;
import com.callarix.presentation.presenter.RewardPresenter;
import com.callarix.presentation.presenter.view.RewardView;
import com.callarix.presentation.ui.activities.BenefitDetailActivity;
import com.callarix.presentation.ui.activities.MvpBinderActivity;
import com.callarix.presentation.ui.adapters.BenefitsPagerAdapter;
import com.callarix.presentation.ui.interfaces.BenefitListener;
import com.callarix.presentation.ui.views.CustomTypeFaceSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

public class BenefitsPagerFragment extends MvpBinderFragment<FragmentBenefitsPagerBinding, RewardView, RewardPresenter>
        implements BenefitListener, View.OnClickListener, PopupMenu.OnMenuItemClickListener, RewardView, SwipeRefreshLayout.OnRefreshListener {

    private final static String BUNDLE_TYPE_BENEFIT = "BUNDLE_TYPE_BENEFIT";

    /**
     * Null means nothing has been fetched yet; loadData and loadData(String) act only while it is
     * null, and the two setters reset it to force a refetch.
     */
    private List<RewardViewModel> rewardList=null;
    private Uri path;
    private String category;

    /**
     * A filter asked for before the rewards arrived; onFetchSuccessResult applies it again after
     * the adapter reloads, then clears both fields.
     */
    boolean isFilter = false;
    String filter = "";

    public static BenefitsPagerFragment newInstance(int type) {
        BenefitsPagerFragment fragment = new BenefitsPagerFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_TYPE_BENEFIT, type);
        fragment.setArguments(args);
        return fragment;
    }
    private int benefitType;
    private BenefitsPagerAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // The link and push handlers already call loadData, so it is called here only when neither
        // is pending.
        if(!hasValidPathAndPushToLoadData()){
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the type stays 0, which maps to the "Package" category below.
            benefitType = getArguments().getInt(BUNDLE_TYPE_BENEFIT);
        }
        // The loader is hidden in onFetchSuccessResult; this cast assumes the host activity is an
        // MvpBinderActivity.
        showProgress(true);
    }


    @Override
    protected void onInitializeUIComponents() {
        super.onInitializeUIComponents();
        getBinder().swipeRefresh.setColorSchemeResources(R.color.blueIndicator);
        getBinder().swipeRefresh.setOnRefreshListener(this);
        // Any type other than 0, 1 or 2 leaves category empty, so loadData never fetches for it.
        category = "";
        switch (benefitType) {
            case 0:
                getBinder().lyFilter.setVisibility(View.GONE);
                getBinder().lyFilter.setOnClickListener(this);
                category = "Package";
                break;
            case 1:
                getBinder().lyFilter.setVisibility(View.VISIBLE);
                getBinder().lyFilter.setOnClickListener(this);
                category = "External";
                break;
            case 2:
                getBinder().lyFilter.setVisibility(View.VISIBLE);
                getBinder().lyFilter.setOnClickListener(this);
                category = "Product";

                break;
            default:
                getBinder().lyFilter.setVisibility(View.GONE);
                break;

        }
        getBinder().rvBenefits.setHasFixedSize(true);
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        getBinder().rvBenefits.setLayoutManager(linearManager);
        // The adapter starts with no data and is filled by reloadData once the fetch succeeds.
        adapter = new BenefitsPagerAdapter(null, this, benefitType);
        getBinder().rvBenefits.setAdapter(adapter);
    }


    public boolean hasValidPathAndPushToLoadData() {
        boolean hasValue = false;
        if (path != null) {
            if(path.getQuery()!=null) {
                try {
                    // Drops the first eight characters of the query and keeps the rest as the
                    // reward id to open after the fetch; a shorter query throws, is caught, and id
                    // keeps its old value.
                    id = path.getQuery().substring(8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadData();
            // Cleared so a later resume does not handle the same link again.
            path = null;
            hasValue= true;
        }

        // pushInfo is cleared in onFetchSuccessResult only when it carries a detail or filter key,
        // so otherwise this branch runs on every resume, but loadData does nothing once rewardList
        // is set.
        if(pushInfo!=null){
            hasValue= true;
            loadData();

        }
        return hasValue;
    }

    public void loadData() {

        // A non-null rewardList blocks the fetch, so returning to an already loaded tab does not
        // reload it; onRefresh bypasses this check.
        if (presenter != null && category!=null && !category.isEmpty() && rewardList==null)
            presenter.getRewards(category);

    }

    public void loadData(String idCategory) {

        if (presenter != null && category!=null && !category.isEmpty() && rewardList==null){
            isFilter = true;
            filter = idCategory;
            // Filters the current adapter contents now; the same filter is applied again when the
            // fetch result arrives, because reloadData replaces the data.
            filterBy(idCategory);

        }
    }

    @Override
    public void OnBenefitClickListener(RewardViewModel rewardViewModel) {
        tagRewards(rewardViewModel);
        Intent intent = new Intent(getActivity(), BenefitDetailActivity.class);
        intent.putExtra(BUNDLE_TYPE_BENEFIT, benefitType);
        intent.putExtra("BUNDLE_REWARD_BENEFIT", rewardViewModel);
        // The request code is not checked on return; any result from the detail screen triggers
        // updateMovis.
        startActivityForResult(intent,1);
    }

    private void tagRewards(RewardViewModel rewardViewModel) {
        Token tkn = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        // The analytics event is sent only when a stored token with a phone number exists.
        if(tkn != null && tkn.getPhone()!=null) {
            AnalyticsUtil.eventRewardsView(tkn.getPhone(), rewardViewModel.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateMovis();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_filter:
                if(subcategories!=null && subcategories.size()>0) {
                    // Sorts the shared list in place, so the menu ids and the indexes used in
                    // filterByCategory refer to the same order.
                    Collections.sort(subcategories);
                    PopupMenu menuFilter = new PopupMenu(getActivity(), view);
                    menuFilter.setOnMenuItemClickListener(this);
                    // Id 0 is the "all" entry; subcategory i gets id i+1, so the third sorted
                    // subcategory has id 3.
                    menuFilter.getMenu().add(Menu.NONE, 0, 0, getString(R.string.benefit_all_cupons));
                    for(int i=0;i<subcategories.size();i++){
                        menuFilter.getMenu().add(Menu.NONE, i+1, i+1, subcategories.get(i).getDescription());
                    }

                    Menu menu = menuFilter.getMenu();
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem item = menu.getItem(i);
                        applyFontToMenuItem(item);
                    }
                    menuFilter.show();
                }
                break;
            default:
                break;
        }
    }

    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = ResourcesCompat.getFont(context, R.font.telefonica_regular);
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length, so every character uses the
        // loaded font in black.
        mNewTitle.setSpan(new CustomTypeFaceSpan("" , font, Color.BLACK), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem != null) {
            filterByCategory(menuItem);
            return true;
        }
        return false;
    }

    private void filterByCategory(MenuItem menuItem) {
        getBinder().tvFilter.setText(menuItem.getTitle());
        if (menuItem.getItemId() == 0)
            adapter.getFilter().filter("");
        else
            adapter.getFilter().filter(subcategories.get(menuItem.getItemId()-1).getId());
        getBinder().rvBenefits.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFetchSuccessResult(List<RewardViewModel> rewardList) {
        this.rewardList = rewardList;
        if(rewardList!=null && rewardList.size()>0) {
            getBinder().emtyContent.setVisibility(View.GONE);
            getBinder().rvBenefits.setVisibility(View.VISIBLE);
            // Subcategories come only from the first reward's category; when that has none, the
            // previous list is kept.
            if(rewardList.get(0).getCategory()!= null && rewardList.get(0).getCategory().getSubcategories()!=null && rewardList.get(0).getCategory().getSubcategories().size()>0)
                subcategories = rewardList.get(0).getCategory().getSubcategories();

            // This can make the filter visible even for type 0, whose layout started hidden.
            getBinder().lyFilter.setVisibility(subcategories !=null && subcategories.size() >0?View.VISIBLE:View.GONE);
        }else{
            getBinder().lyFilter.setVisibility(View.GONE);
            getBinder().emtyContent.setVisibility(View.VISIBLE);
            getBinder().rvBenefits.setVisibility(View.GONE);
        }

        adapter.reloadData(rewardList);
        // The label is reset to "all" because reloadData replaced any filtered view.
        getBinder().tvFilter.setText(getString(R.string.benefit_all_cupons));
        getBinder().swipeRefresh.setRefreshing(false);

        if (isFilter) {

            filterBy(filter);
            isFilter = false;
            String subCat ="";
            if(subcategories!=null) {
                for (int i = 0; i < subcategories.size(); i++) {
                    // The label shows the matching subcategory's description, or stays empty if no
                    // id matches.
                    if(subcategories.get(i).getId().equals(filter)) {
                        subCat = subcategories.get(i).getDescription();
                        break;
                    }
                }
            }
            filter ="";
            getBinder().tvFilter.setText(subCat);
        }
        showProgress(false);


        if (id!=null && rewardList!=null) {
            // Link ids equal to either of the two BenefitFragment constants, compared ignoring
            // case, only load the tab; any other id opens the matching reward's detail.
            if(!id.equalsIgnoreCase(BenefitFragment.PACKAGE_ID) && !id.equalsIgnoreCase(BenefitFragment.HARDWARE_ID)) {
                for (RewardViewModel rewardViewModel : rewardList) {
                    if (rewardViewModel.getId().equalsIgnoreCase(id)) {
                        OnBenefitClickListener(rewardViewModel);
                        break;
                    }
                }
            }
            // Cleared whether or not a reward matched, so the detail opens at most once per link.
            id = null;
        }

        if(pushInfo!=null){
            String typePush =null,detailId=null,filterPush=null;

            if(pushInfo.containsKey("type"))
                typePush = pushInfo.getString("type");

            if(pushInfo.containsKey("detail"))
                detailId = pushInfo.getString("detail");

            if(pushInfo.containsKey("filter"))
                filterPush= pushInfo.getString("filter");

            if(rewardList!= null && detailId!=null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric type, and it is
                // not caught here. A push for another tab is discarded without opening anything.
                if (typePush != null && Integer.parseInt(typePush) == benefitType) {
                    if (detailId != null) {
                        for (RewardViewModel rewardViewModel : rewardList) {
                            if (rewardViewModel.getId().equalsIgnoreCase(detailId)) {
                                OnBenefitClickListener(rewardViewModel);
                                break;
                            }
                        }
                    }
                }
                // Cleared only after the list has arrived, so an unmatched detail id is not
                // retried.
                pushInfo = null;
            }else{
                if(filterPush!=null) {
                    if (typePush != null && Integer.parseInt(typePush) == benefitType) {
                        if (filterPush != null) {
                            adapter.getFilter().filter(filterPush);
                            String subCat ="";
                            if(subcategories!=null) {
                                for (int i = 0; i < subcategories.size(); i++) {
                                    if(subcategories.get(i).getId().equals(filterPush)) {
                                        // Unlike the filter from loadData(String), this label uses
                                        // the subcategory's name, not its description.
                                        subCat = subcategories.get(i).getName();
                                        break;
                                    }
                                }
                            }
                            getBinder().tvFilter.setText(subCat);
                            getBinder().rvBenefits.setVisibility(rewardList!=null && rewardList.size()>0?View.VISIBLE:View.GONE);
                        }
                    }
                    pushInfo = null;
                }

            }

        }
    }

    @Override
    public void showProgress(boolean showProgress) {
        ((MvpBinderActivity) getActivity()).showFullScreenLoader(showProgress);
    }

    @Override
    public void showError(String error) {
        getBinder().swipeRefresh.setRefreshing(false);
        // Stops the pull-to-refresh spinner so a failed refresh does not leave it spinning.
        MessageUtils.show(getView(), error);
    }

    @Override
    public void notAuthorizedError(String message) {
        ((MvpBinderActivity) getActivity()).closeSession(true, message);
    }

    @Override
    protected RewardPresenter createPresenter() {
        // Builds the chain from the REST client through the repository and use case, which works
        // on the io scheduler and delivers on the main thread, up to the presenter.
        RestApi api = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        RewardRepositoryImp repository = new RewardRepositoryImp(api, new RewardEntityToRewardTransform());
        GetRewardsUseCase getRewardUseCase = new GetRewardsUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), repository);
        return new RewardPresenter(getRewardUseCase, new RewardToRewardViewModelTransform());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefits_pager;
    }

    @Override
    public void onRefresh() {
        // Fetches even when rewardList is already set, since a swipe is an explicit reload.
        presenter.getRewards(category);
    }

    private void updateMovis(){
        ((MvpBinderActivity) getActivity()).updateMovis();
    }

    public void filterBy(String filter) {
        adapter.getFilter().filter(filter);
        // Visibility follows the full list, not the filtered result, so an empty match still shows
        // the list view.
        getBinder().rvBenefits.setVisibility(rewardList!=null && rewardList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A new link is handled by the next fetch, so rewards already loaded are fetched again.
     */
    public void setPath(Uri path) {
        this.path = path;
        rewardList = null;
    }
    /**
     * Set from fetched rewards and sorted in place when the filter menu opens.
     */
    private List<SubcategoryViewModel> subcategories;
    /**
     * Reward id taken from a link, consumed by onFetchSuccessResult.
     */
    private String id;
    /**
     * Push payload with optional "type", "detail" and "filter" keys, read after the next fetch.
     */
    private Bundle pushInfo;
    public void setPushInfo(Bundle data) {
        pushInfo = data;
        rewardList = null;
    }
}
