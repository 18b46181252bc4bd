/*
 * Shows the terms document and records acceptance. A TermsPresenter built on a terms use case (io
 * scheduler, main-thread delivery) is asked for the "terms" documents as soon as UI setup runs.
 * The first document's file address is encoded and wrapped in an embedding online viewer address
 * that the WebView loads. Accepting stores the acceptance and restarts at HomeActivity in a
 * cleared task; loader, errors and unauthorised replies go to the host BinderActivity.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.net.Uri;

import com.callarix.R;
import com.callarix.common.GeneralUtils;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.TermsEntityToTerms;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentTermsBinding;
import com.callarix.domain.usecases.TermsUseCase;
import com.callarix.presentation.model.TermsViewModel;
import com.callarix.presentation.model.transform.TermsToTermsViewModelTransform;
import com.callarix.presentation.presenter.TermsPresenter;
import com.callarix.presentation.presenter.view.TermsView;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.callarix.presentation.ui.activities.HomeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

/**
 * Shows the "terms" document in a WebView; accepting stores the acceptance and opens home.
 */
public class TermsFragment extends MvpBinderFragment<FragmentTermsBinding, TermsView, TermsPresenter> implements TermsView {

    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms;
    }

    @Override
    protected void onInitializeUIComponents() {
        // JavaScript is switched on before anything loads, so the viewer page loaded later runs
        // with it.
        getBinder().webviewTerms.getSettings().setJavaScriptEnabled(true);
        getBinder().btAccept.setOnClickListener(view -> {
            // Acceptance is saved before navigating, and the cleared task means Back cannot return
            // to this screen.
            GeneralUtils.saveAceptTerms(true);
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        });
        // The request is made during UI setup rather than onResume, so it runs once per creation
        // of the view.
        presenter.getTerms("terms");
    }

    @Override
    public void onFetchSuccessResult(List<TermsViewModel> terms) {
        // Only the first document is used; an empty list or a null file leaves the WebView blank.
        if (terms.size() > 0 && terms.get(0).getFullFile() != null) {
            // Uri.encode escapes reserved characters so the document address travels as one url
            // parameter: for example "a.pdf?x=1&y=2" becomes "a.pdf%3Fx%3D1%26y%3D2" instead of
            // splitting into extra parameters of the outer query.
            getBinder().webviewTerms.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(terms.get(0).getFullFile()));
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ((BinderActivity) getActivity()).showFullScreenLoader(visible);
    }

    @Override
    public void showError(String errorMessage) {
        MessageUtils.show(getView(), errorMessage);
    }

    @Override
    public void notAuthorizedError(String errorMessage) {
        ((BinderActivity) getActivity()).closeSession(true, errorMessage);
    }

    @Override
    protected TermsPresenter createPresenter() {
        RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        TermsUseCase useCase = new TermsUseCase(new ShopkeeperRepositoryImp(restApi, new TermsEntityToTerms()), Schedulers.io(), AndroidSchedulers.mainThread());
        return new TermsPresenter(useCase, new TermsToTermsViewModelTransform());
    }
}
