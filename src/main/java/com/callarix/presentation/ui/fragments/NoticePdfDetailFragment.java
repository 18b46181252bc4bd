/*
 * Displays a notice's PDF in a WebView through the embedded Google Docs viewer, showing the host
 * activity's full-screen loader while a page loads. onCreate reads the notice from the arguments.
 * onInitializeUIComponents then configures the WebView, installs WebViewController, and loads the
 * viewer only when the file URL contains ".pdf".
 */
package com.callarix.presentation.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.MessageUtils;
import com.callarix.databinding.FragmentNoticePdfDetailBinding;
import com.callarix.presentation.model.NoticeViewModel;
import com.callarix.presentation.ui.activities.BinderActivity;

public class NoticePdfDetailFragment extends BinderFragment<FragmentNoticePdfDetailBinding> {

    public static NoticePdfDetailFragment newInstance(NoticeViewModel noticeViewModel) {

        NoticePdfDetailFragment fragment = new NoticePdfDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_NOTICE", noticeViewModel);
        fragment.setArguments(args);
        return fragment;

    }


    /**
     * Ties page-load progress to the host's loader. Both callbacks cast getActivity() to
     * BinderActivity, so the host must be one.
     */
    public class WebViewController extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ((BinderActivity) getActivity()).showFullScreenLoader(true);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            ((BinderActivity) getActivity()).showFullScreenLoader(false);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Returning false lets this WebView load every navigation itself rather than handing
            // it to another app.
            return false;
        }

    }

    private NoticeViewModel noticeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            noticeViewModel = (NoticeViewModel) getArguments().getSerializable("BUNDLE_NOTICE");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Logged on each resume, with the same screen name the other notice detail screens use.
        AnalyticsUtil.eventScreen(this, "comunication_detail_screen");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_pdf_detail;
    }

    @Override
    protected void onInitializeUIComponents() {

        getBinder().webviewViewer.getSettings().setJavaScriptEnabled(true);
        getBinder().webviewViewer.getSettings().setPluginState(WebSettings.PluginState.ON);
        getBinder().webviewViewer.setWebViewClient(new WebViewController());

        // Uri.encode percent-encodes the file URL before it is appended as the url parameter, so
        // its own "?" and "&" stay inside that parameter. A URL without ".pdf" only shows a
        // message.
        if (noticeViewModel.getFullFile().contains(".pdf")) {
            String pdf_url = "https://docs.google.com/gview?embedded=true&url="+
                    Uri.encode(noticeViewModel.getFullFile());

            getBinder().webviewViewer.loadUrl(pdf_url);
        } else {
            MessageUtils.show(getView(), "Recurso no disponible");
        }
    }
}
