/*
 * Shows a document, fetched as terms under the key "faqs", in a JavaScript-enabled WebView through
 * the Google Docs embedded viewer. Setup asks the presenter for the terms; the first returned
 * entry is kept, and its file URL, when non-empty, is encoded into the viewer URL. The host
 * activity's full-screen loader is shown while the presenter reports progress and while each page
 * loads.
 */
package com.callarix.presentation.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.TermsEntityToTerms;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentChatBinding;
import com.callarix.domain.usecases.TermsUseCase;
import com.callarix.presentation.model.TermsViewModel;
import com.callarix.presentation.model.transform.TermsToTermsViewModelTransform;
import com.callarix.presentation.presenter.TermsPresenter;
import com.callarix.presentation.presenter.view.TermsView;
import com.callarix.presentation.ui.activities.BinderActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

public class ChatFragment extends MvpBinderFragment<FragmentChatBinding, TermsView, TermsPresenter> implements TermsView {

    /**
     * First entry of the last result; showFaqs reads its file URL.
     */
    private TermsViewModel termsViewModel;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void onInitializeUIComponents() {
        getBinder().webviewChat.getSettings().setJavaScriptEnabled(true);
        getBinder().webviewChat.setWebViewClient(new WebViewController());
        // The request goes out after the WebView client is set, so the page load that follows a
        // result drives the loader.
        presenter.getTerms("faqs");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.eventScreen(this, "contact_screen");
    }

    private void showFaqs() {
        if (termsViewModel != null && termsViewModel.getFullFile() != null && termsViewModel.getFullFile().length() > 0) {
            getBinder().webviewChat.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(termsViewModel.getFullFile()));
        }
    }

    @Override
    public void onFetchSuccessResult(final List<TermsViewModel> terms) {
        // terms must not be null; an empty list leaves the WebView as it was.
        if (terms.size() > 0) {
            termsViewModel = terms.get(0);
            showFaqs();
        }
    }

    @Override
    public void showProgress(final boolean visible) {
        ((BinderActivity) getActivity()).showFullScreenLoader(visible);
    }

    @Override
    public void showError(final String error) {
        MessageUtils.show(getView(), error);
    }

    @Override
    public void notAuthorizedError(final String message) {
        ((BinderActivity) getActivity()).closeSession(true, message);
    }

    @Override
    protected TermsPresenter createPresenter() {
        final RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        final ShopkeeperRepositoryImp shopkeeperRepository = new ShopkeeperRepositoryImp(restApi, new TermsEntityToTerms());
        final TermsUseCase useCase = new TermsUseCase(shopkeeperRepository, Schedulers.io(), AndroidSchedulers.mainThread());
        return new TermsPresenter(useCase, new TermsToTermsViewModelTransform());
    }

    /**
     * Ties the activity loader to page loads; the getActivity checks cover callbacks that arrive
     * once the fragment has no activity.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (getActivity() != null) {
                ((BinderActivity) getActivity()).showFullScreenLoader(true);
            }
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            if (getActivity() != null) {
                ((BinderActivity) getActivity()).showFullScreenLoader(false);
            }
        }
    }
}
