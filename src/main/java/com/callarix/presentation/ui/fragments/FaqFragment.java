/*
 * Shows a list of FAQ entries in a RecyclerView with pull-to-refresh, where tapping an entry makes
 * it the one expanded row or collapses it again. The fragment builds its own presenter chain: a
 * REST service feeds a repository with an entity transform, which a use case wraps with the io and
 * Android main-thread schedulers, and the presenter maps the results to view models. Loading
 * starts when the UI components are initialized and again on each swipe. Results come back through
 * onFetchSuccessResult into the adapter. Progress, errors and unauthorized responses go to the
 * host activity or to a message on the root view.
 */
package com.callarix.presentation.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callarix.R;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.FaqsEntityToFaqsTransform;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentFaqBinding;
import com.callarix.domain.usecases.FaqsUseCase;
import com.callarix.presentation.model.FaqViewModel;
import com.callarix.presentation.model.transform.FaqsToFaqsViewModelTransform;
import com.callarix.presentation.presenter.FaqsPresenter;
import com.callarix.presentation.presenter.view.FaqsView;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.callarix.presentation.ui.adapters.FaqAdapter;
import com.callarix.presentation.ui.interfaces.FaqListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

public class FaqFragment extends MvpBinderFragment<FragmentFaqBinding, FaqsView, FaqsPresenter> implements FaqListener, FaqsView, SwipeRefreshLayout.OnRefreshListener {

    private FaqAdapter adapter;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        ((BinderActivity) getActivity()).setTitleToolbar("Preguntas Frecuentes");
    }

    @Override
    protected void onInitializeUIComponents() {
        getBinder().srlFaq.setColorSchemeResources(R.color.blueIndicator);
        getBinder().srlFaq.setOnRefreshListener(this);
        getBinder().rvFaq.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        getBinder().rvFaq.setLayoutManager(manager);
        // The adapter starts with null data, so no rows appear until onFetchSuccessResult calls
        // reloadData.
        adapter = new FaqAdapter(null, this);
        getBinder().rvFaq.setAdapter(adapter);
        // The first fetch runs only after the adapter exists, because the result is handed
        // straight to it.
        loadData();
    }

    @Override
    public void OnFaqClickListener(FaqViewModel item, Integer position) {
        // Toggle with at most one open row, where -1 means none is open. For example, with
        // expandPosition 2, tapping row 2 sets it to -1 and tapping row 5 sets it to 5.
        if (adapter.expandPosition == position) {
            adapter.expandPosition = -1;
        } else {
            adapter.expandPosition = position;
        }
        // A full rebind redraws both the row that was open and the one that is open now.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void loadData() {
        presenter.getFaqs();
        // The swipe indicator is turned off as soon as the request is issued, not when the
        // response arrives. Any further loading feedback comes through showProgress, which uses
        // the activity's full-screen loader.
        getBinder().srlFaq.setRefreshing(false);
    }

    @Override
    public void onFetchSuccessResult(List<FaqViewModel> data) {
        adapter.reloadData(data);
    }

    @Override
    public void showProgress(boolean visibility) {
        ((BinderActivity) getActivity()).showFullScreenLoader(visibility);
    }

    @Override
    public void showError(String msgError) {
        // The error is shown against the fragment's root view.
        MessageUtils.show(getView(), msgError);
    }

    @Override
    public void notAuthorizedError(String msgError) {
        ((BinderActivity) getActivity()).closeSession(true, msgError);
    }

    @Override
    protected FaqsPresenter createPresenter() {
        RestApi service = ServiceClientFactory.createService(ServiceClient.getDefault(),
                RestApi.class);

        ShopkeeperRepositoryImp repository = new ShopkeeperRepositoryImp(service,
                new FaqsEntityToFaqsTransform());

        // The use case gets the io scheduler and the Android main-thread scheduler, which are the
        // threads it works and delivers on.
        FaqsUseCase faqsUseCase = new FaqsUseCase(repository,
                Schedulers.io(),
                AndroidSchedulers.mainThread());
        return new FaqsPresenter(faqsUseCase, new FaqsToFaqsViewModelTransform());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq;
    }
}
