/*
 * Shows the detail of one reward passed in through the fragment arguments, and lets the user
 * redeem it, open its redirect URL, copy its coupon code or open its store listing. onCreate reads
 * the arguments. onInitializeUIComponents then picks the header text, the dialog texts and the
 * button drawable from the benefit type, and shows either the redeem buttons (no coupon) or a QR
 * code with a copy icon (coupon present). Tapping the redeem button either opens the redirect URL
 * or shows a confirm dialog whose positive answer calls presenter.changeCoupon with the reward id.
 * The presenter reports back through the RewardDetailView callbacks, and a generated coupon leads
 * on to BenefitObtainActivity.
 */
package com.callarix.presentation.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.common.ConvertUtils;
import com.callarix.common.DialogUtils;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.CouponResponseEntityToCouponResponseTransform;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.databinding.FragmentBenefitDetailBinding;
import com.callarix.domain.model.Token;
import com.callarix.domain.usecases.ChangeCouponUsesCase;
import com.callarix.presentation.model.CouponResponseViewModel;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.model.transform.CouponResponseToCouponResponseViewModel;
import com.callarix.presentation.presenter.RewardDetailPresenter;
import com.callarix.presentation.presenter.view.RewardDetailView;
import com.callarix.presentation.ui.activities.BenefitObtainActivity;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

/**
 * Acts both as the view driven by RewardDetailPresenter and as the click listener for the redeem
 * and store buttons. rewardViewModel is shared state: setup, click handling and the success path
 * all read it, and some of them write to it.
 */
public class BenefitDetailFragment extends MvpBinderFragment<FragmentBenefitDetailBinding, RewardDetailView, RewardDetailPresenter> implements View.OnClickListener, RewardDetailView {

    /**
     * Leaves out BUNDLE_FROM_NOTICE, so isFromNotice keeps its default false because onCreate only
     * reads that key when it is present.
     */
    public static BenefitDetailFragment newInstance(RewardViewModel rewardViewModel, int benefitType, boolean hasCupon){
        BenefitDetailFragment benefitDetailFragment = new BenefitDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_REWARD_BENEFIT", rewardViewModel);
        args.putInt("BUNDLE_TYPE_BENEFIT", benefitType);
        args.putBoolean("BUNDLE_HAS_CUPON", hasCupon);
        benefitDetailFragment.setArguments(args);
        return benefitDetailFragment;
    }

    /**
     * Adds BUNDLE_FROM_NOTICE. When it is true, the external-type branch takes the movis cost from
     * the first account type instead of the reward's own value.
     */
    public static BenefitDetailFragment newInstance(RewardViewModel rewardViewModel, int benefitType, boolean hasCupon, boolean isFromNotice){
        BenefitDetailFragment benefitDetailFragment = new BenefitDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_REWARD_BENEFIT", rewardViewModel);
        args.putInt("BUNDLE_TYPE_BENEFIT", benefitType);
        args.putBoolean("BUNDLE_HAS_CUPON", hasCupon);
        args.putBoolean("BUNDLE_FROM_NOTICE", isFromNotice);

        benefitDetailFragment.setArguments(args);
        return benefitDetailFragment;
    }

    /*-----------------------------------------------
     *
     * Attributes
     *
     -----------------------------------------------*/

    private RewardViewModel rewardViewModel;
    /**
     * Read by the switch in onInitializeUIComponents as 0 package, 1 external, 2 product. onCreate
     * falls back to -1 when the key is absent, which lands in the default branch.
     */
    private int benefitType;
    /**
     * Chooses between the redeem-button layout (false) and the QR-code layout (true).
     */
    private boolean hasCupon;
    /**
     * Type label sent with the redeemed analytics event. The default branch never sets it, so it
     * stays null there.
     */
    private String rewardTypeAnalytics;

    private boolean isFromNotice = false;
    /**
     * These three texts are only filled in by cases 0, 1 and 2 of the switch. showMessageAcept
     * later passes them to the dialog as they are, so the switch must run before any redeem tap.
     */
    private String alertTitle;
    private String alertMessage;
    private String alertAceptLabel;

    /*-----------------------------------------------
    *
    * LifeCycle fragment
    *
    -----------------------------------------------*/

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            rewardViewModel = (RewardViewModel)getArguments().getSerializable("BUNDLE_REWARD_BENEFIT");
            benefitType = getArguments().getInt("BUNDLE_TYPE_BENEFIT", -1);
            // getBoolean with no default yields false when the key is missing.
            hasCupon = getArguments().getBoolean("BUNDLE_HAS_CUPON");
            if (getArguments().containsKey("BUNDLE_FROM_NOTICE")) {
                isFromNotice = getArguments().getBoolean("BUNDLE_FROM_NOTICE");
            }
        }
    }

    @Override
    protected void onInitializeUIComponents() {

        Drawable drawable;
        // Movis cost worked out for the external type; it stays 0 when nothing can be parsed.
        int moviRewards = 0;
        // 0: package, 1: external, 2: product
        switch (benefitType){
            case 0:
                rewardTypeAnalytics = "Package";
                getBinder().tvBenefitType.setText(getString(R.string.benefit_type_cupon_title));
                getBinder().lyTitleContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
                drawable = getResources().getDrawable(R.drawable.blue_button_selector);

                alertTitle = getString(R.string.benefit_redemeed_title_obtain_cupon);
                alertMessage = getString(R.string.benefit_redemeed_message_obtain_cupon);
                alertAceptLabel = getString(R.string.benefit_redemeed_positive_obtain_cupon);
                break;
            case 2:
                rewardTypeAnalytics = "Product";
                getBinder().tvBenefitType.setText(getString(R.string.benefit_type_cupon_title));
                getBinder().lyTitleContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
                drawable = getResources().getDrawable(R.drawable.blue_button_selector);

                alertTitle = getString(R.string.benefit_redemeed_title_obtain_cupon);
                alertMessage = getString(R.string.benefit_redemeed_message_obtain_cupon);
                alertAceptLabel = getString(R.string.benefit_redemeed_positive_obtain_cupon);
                break;
            case 1:
                rewardTypeAnalytics = "External";
                getBinder().tvBenefitType.setText(getString(R.string.benefit_type_cupon_title));

                // Coming from a notice, the cost is parsed from the first account type's movis
                // string and written back with setMovis, so the button text and analytics see it
                // too. For example "150" gives setMovis(150) and moviRewards 150, while "abc"
                // throws NumberFormatException, leaving moviRewards 0 and getMovis unchanged.
                if (isFromNotice){
                    if (rewardViewModel.getAccountTypes() != null
                            && rewardViewModel.getAccountTypes().size() > 0
                            && rewardViewModel.getAccountTypes().get(0) != null
                            && rewardViewModel.getAccountTypes().get(0).getMovis() != null){
                        try {
                            rewardViewModel.setMovis(Integer.parseInt(rewardViewModel.getAccountTypes().get(0).getMovis()));
                            moviRewards = rewardViewModel.getMovis();
                        } catch (NumberFormatException ex){
                            moviRewards = 0;
                        }
                    }
                } else {
                    // Otherwise the reward's own cost is used, and a null cost leaves moviRewards
                    // at 0.
                    if (rewardViewModel.getMovis() != null) {
                        moviRewards = rewardViewModel.getMovis();
                    }
                }
                if (moviRewards == 0) {
                    getBinder().lyTitleContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
                } else {
                    getBinder().lyTitleContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
                }

                Token userToken = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
                drawable = getResources().getDrawable(R.drawable.blue_button_selector);

                // Runs whether or not the screen came from a notice. A non-empty numeric string in
                // the first account type overwrites getMovis, while an empty string is skipped and
                // a parse failure is swallowed, keeping the earlier value.
                if (rewardViewModel.getAccountTypes() != null && rewardViewModel.getAccountTypes().size() != 0
                        && rewardViewModel.getAccountTypes().get(0) != null
                        && rewardViewModel.getAccountTypes().get(0).getMovis() != null) {
                    if(!rewardViewModel.getAccountTypes().get(0).getMovis().isEmpty()){
                        try {
                            rewardViewModel.setMovis(Integer.parseInt(rewardViewModel.getAccountTypes().get(0).getMovis()));
                        }catch (NumberFormatException ex){}
                    }

                }
                alertTitle = getString(R.string.benefit_redemeed_title_obtain_cupon);
                alertMessage = getString(R.string.benefit_redemeed_message_obtain_cupon);
                alertAceptLabel = getString(R.string.benefit_redemeed_positive_obtain_cupon);
                break;
            // An unknown type only sets the drawable. Header text, colour, analytics label and
            // alert texts keep whatever they held before.
            default:
                drawable = getResources().getDrawable(R.drawable.blue_button_selector);
                break;
        }

        // No coupon yet: the QR widgets are hidden and the redeem button is shown instead.
        if (!hasCupon) {
            getBinder().ivCodeQr.setVisibility(View.GONE);
            getBinder().tvCodeQr.setVisibility(View.GONE);
            getBinder().ivCopy.setVisibility(View.GONE);
            getBinder().tvChangeMovis.setVisibility(View.VISIBLE);
            initGoApp();
            // Button text priority: a non-blank redirect URL wins. Otherwise a positive cost shows
            // it, for example getMovis 200 gives "CANJEAR POR 200 MOVIS". A zero, negative or null
            // cost uses the obtain label.
            if (rewardViewModel.getRedirectUrl() != null && rewardViewModel.getRedirectUrl().trim().length() > 0) {
                getBinder().tvChangeMovis.setText(getString(R.string.text_go_reward_upper).toUpperCase());
            } else if (rewardViewModel.getMovis() != null){
                if (rewardViewModel.getMovis() > 0){
                    getBinder().tvChangeMovis.setText("CANJEAR POR " + rewardViewModel.getMovis().toString() + " MOVIS");
                } else {
                    getBinder().tvChangeMovis.setText(getString(R.string.text_obtain_reward_upper));
                }
            } else {
                getBinder().tvChangeMovis.setText(getString(R.string.text_obtain_reward_upper));
            }
            getBinder().tvChangeMovis.setOnClickListener(this);
            getBinder().tvSendApp.setOnClickListener(this);
            // The setTextAppearance(int) overload exists only from API 23 (M), so older devices
            // use the Context overload.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                getBinder().tvGoApp.setTextAppearance(getActivity(), R.style.TextViewStyled_Button_Blue);
            } else {
                getBinder().tvGoApp.setTextAppearance(R.style.TextViewStyled_Button_Blue);
            }

            getBinder().tvChangeMovis.setBackground(drawable);
            getBinder().tvSendApp.setBackground(drawable);
            // dpToPx turns 110 dp into pixels for this device's density.
            getBinder().tvBenefitDescription.setMinHeight(ConvertUtils.dpToPx(getActivity(), 110));
        } else {
            // Coupon present: the QR widgets are only made visible when a code exists to draw,
            // otherwise they keep the visibility from the layout.
            if (rewardViewModel.getQrCodeGenerated() != null){
                generateQR(rewardViewModel.getQrCodeGenerated());
                getBinder().ivCodeQr.setVisibility(View.VISIBLE);
                getBinder().tvCodeQr.setVisibility(View.VISIBLE);
                getBinder().ivCopy.setVisibility(View.VISIBLE);
            }
            getBinder().tvChangeMovis.setVisibility(View.GONE);
            getBinder().tvGoApp.setVisibility(View.GONE);
            // The redeem buttons beside tvSendApp are gone, so it is centred horizontally. The
            // cast requires its parent to be a RelativeLayout.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)getBinder().tvSendApp.getLayoutParams();
            param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            getBinder().tvSendApp.setLayoutParams(param);
        }

        // Overrides the tvSendApp visibility set above. The store button shows only for a package
        // value that is non-null, non-empty and does not contain the text "null"; for example
        // "com.example.app" shows it.
        if (rewardViewModel.getActions() != null) {
            if (rewardViewModel.getActions().getAndroidStore() != null
                    && !rewardViewModel.getActions().getAndroidStore().contains("null")
                    && !rewardViewModel.getActions().getAndroidStore().isEmpty()) {
                getBinder().tvSendApp.setVisibility(View.VISIBLE);
                getBinder().tvSendApp.setOnClickListener(this);
            } else {
                getBinder().tvSendApp.setVisibility(View.GONE);
            }
        } else {
            getBinder().tvSendApp.setVisibility(View.GONE);
        }

        // Picasso loads the image asynchronously and shows the placeholder until it arrives.
        Picasso.get().load(rewardViewModel.getFullDetailImage()).placeholder(R.drawable.imagenes_placeholder).into(getBinder().ivDetailImage);
        // Selecting the views is what lets marquee text scroll when the layout sets ellipsize to
        // marquee.
        getBinder().tvBenefitSubtitle.setSelected(true);
        getBinder().tvBenefitTitle.setSelected(true);
        getBinder().tvBenefitTitle.setText(rewardViewModel.getName());
        getBinder().tvBenefitSubtitle.setText(rewardViewModel.getDescription());
        getBinder().tvBenefitDescription.setText(rewardViewModel.getContent());

        // Runs after setText because Linkify scans the text the view currently holds.
        Linkify.addLinks(getBinder().tvBenefitDescription, Linkify.ALL);
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.eventScreen(this, "rewards_detail_screen");
    }

    /*-----------------------------------------------
     *
     * QR implements
     *
     -----------------------------------------------*/

    private void generateQR(String qr){
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Encodes the code into a 400 by 400 QR matrix. On WriterException only the stack
            // trace is printed, so the image, the code text and the copy listener are all left
            // unset.
            BitMatrix bitMatrix = multiFormatWriter.encode(qr, BarcodeFormat.QR_CODE,400,400);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            getBinder().ivCodeQr.setImageBitmap(bitmap);
            getBinder().tvCodeQr.setText(qr);
            initCopyCode();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the code currently shown in tvCodeQr, not the argument passed to generateQR, and does
     * nothing when that text is blank.
     */
    private void initCopyCode() {
        getBinder().ivCopy.setOnClickListener(view -> {
            if(getBinder().tvCodeQr.getText().toString().trim().length() > 0){
                setClipboard(getActivity(), getBinder().tvCodeQr.getText().toString());
            }
        });
    }

    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied Text" is only the clip's label; the code itself is the clip content.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "Copiado al portapapeles", Toast.LENGTH_SHORT).show();
    }

    /*-----------------------------------------------
    *
    * Ui listener
    *
    -----------------------------------------------*/

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // Uses the same redirect-URL test as the label choice in onInitializeUIComponents, so
            // the action always matches the text the button shows.
            case R.id.tv_change_movis:

                if (rewardViewModel.getRedirectUrl() != null && rewardViewModel.getRedirectUrl().trim().length() > 0) {
                    goToUrl(rewardViewModel.getRedirectUrl());
                } else {
                    validateMovis();
                }
                break;
            case R.id.tv_send_app:
                    // Tries the market: scheme first and falls back to the https Play Store page
                    // when no app handles it. Only reachable when the store check in
                    // onInitializeUIComponents made the button visible.
                    String appPackageName = this.rewardViewModel.getActions().getAndroidStore();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                break;
        }
    }

    /**
     * When no app can open the URL, the user gets a message through showError instead of a crash.
     */
    private void goToUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showError(getString(R.string.response_error_empty));
        }
    }

    private void validateMovis() {
        showMessageAcept();
    }

    private void showMessageAcept() {
        // Only the positive button triggers the redemption request; the negative button just
        // closes the dialog.
        DialogUtils.showDialogYesNo(getActivity(), alertTitle,
                alertMessage,
                alertAceptLabel,
                getString(R.string.benefit_redemeed_negative), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            presenter.changeCoupon(rewardViewModel.getId());
                        }
                    }
                });
    }

    private void goToBenefitObtained(CouponResponseViewModel couponResponseViewModel) {
        // The code is stored on rewardViewModel before it is put in the intent, so
        // BenefitObtainActivity receives the reward together with its new code. Finishing the host
        // activity then removes this screen from the back stack.
        this.rewardViewModel.setQrCodeGenerated(couponResponseViewModel.getCode());
        tagRewardRedemeeded(couponResponseViewModel);
        Intent intent = new Intent(getActivity(), BenefitObtainActivity.class);
        intent.putExtra("BUNDLE_TYPE_BENEFIT", benefitType);
        intent.putExtra("BUNDLE_REWARD_BENEFIT", rewardViewModel);
        startActivity(intent);
        getActivity().finish();
    }

    private void tagRewardRedemeeded(CouponResponseViewModel couponResponseViewModel) {
        Token userToken = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);

        // Events are only sent for a stored user token that has a phone. The campaign event goes
        // first when present, and a null cost is sent as the text "null" by String.valueOf.
        if (userToken != null && userToken.getPhone() != null && rewardViewModel != null) {
            if (couponResponseViewModel.getCouponCampaignViewModel() != null) {
                AnalyticsUtil.eventCampaign(userToken.getPhone(), couponResponseViewModel.getCouponCampaignViewModel().getTitle(), couponResponseViewModel.getCouponCampaignViewModel().getId());
            }
            AnalyticsUtil.eventRewardsRedeemed(userToken.getPhone(), rewardViewModel.getName(), String.valueOf(rewardViewModel.getMovis()), rewardTypeAnalytics);
        }
    }

    /*-----------------------------------------------
    *
    * Override Fetch interface
    *
    -----------------------------------------------*/

    @Override
    public void onFetchSuccessResult(CouponResponseViewModel data) {
        // Only a non-null response flagged as generated leads on; any other response is ignored
        // without feedback.
        if (data != null && data.getGenerated()) {
            goToBenefitObtained(data);
        }
    }

    @Override
    public void onNotChangeMovisEnable() {
        DialogUtils.showDialogAccept(getActivity(), getString(R.string.error_not_change_movis_enable));
    }

    @Override
    public void showProgress(boolean show) {
        ((BinderActivity)getActivity()).showFullScreenLoader(show);
    }

    @Override
    public void showErrorAlert(String message) {
        DialogUtils.showDialogAccept(getActivity(), message);
    }

    @Override
    public void showError(String message) {
        MessageUtils.show(getView(), message);
    }

    @Override
    public void showEmptyMovis(String message) {
        // Picks the dialog from the reward cost and the stored balance. With cost 100: balance
        // "50" shows insufficient movis; "150" shows the server message only if it contains "Ya
        // descargaste", otherwise a generic error; "0" or a missing balance shows empty movis; an
        // unparsable balance only prints a stack trace, with no dialog. A null or zero cost shows
        // the server message directly.
        if (rewardViewModel .getMovis() != null && rewardViewModel .getMovis() > 0) {
            String movisUser = SharedPreferencesExtensions.get("SHARED_MOVIS", String.class);
            if(movisUser != null && movisUser.length() > 0) {
                try{
                    int resultMovisUser = Integer.parseInt(movisUser);

                    if(resultMovisUser > 0){
                        if(resultMovisUser < rewardViewModel.getMovis()){
                            DialogUtils.showDialogAccept(getActivity(), getString(R.string.error_insuficient_movis));
                        }else{
                            if(message.contains("Ya descargaste")){
                                DialogUtils.showDialogAccept(getActivity(), message);
                            }else {
                                DialogUtils.showDialogAccept(getActivity(), "Ha ocurrido un error desconocido intente más tarde");
                            }

                        }
                    }else{
                        DialogUtils.showDialogAccept(getActivity(), getString(R.string.error_emty_movis));
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }else {
                DialogUtils.showDialogAccept(getActivity(), getString(R.string.error_emty_movis));
            }
        }else{
            DialogUtils.showDialogAccept(getActivity(), message);
        }
    }

    @Override
    public void showInactiveCanje() {
        DialogUtils.showDialogAccept(getActivity(), getString(R.string.error_not_change_canje));
    }

    @Override
    public void notAuthorizedError(String message) {
        ((BinderActivity)getActivity()).closeSession(true, message);
    }

    /*-----------------------------------------------
    *
    * Presenter
    *
    -----------------------------------------------*/

    @Override
    protected RewardDetailPresenter createPresenter() {
        // Builds the chain: a RestApi from the default ServiceClient, then a repository that maps
        // coupon entities, then a use case that runs on the io scheduler and delivers on the main
        // thread, then a presenter that maps results to view models.
        RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        RewardRepositoryImp rewardRepositoryImp = new RewardRepositoryImp(restApi, new CouponResponseEntityToCouponResponseTransform());
        ChangeCouponUsesCase changeCouponUsesUseCase = new ChangeCouponUsesCase(Schedulers.io(), AndroidSchedulers.mainThread(), rewardRepositoryImp);
        return new RewardDetailPresenter(changeCouponUsesUseCase, new CouponResponseToCouponResponseViewModel());
    }

    /*-----------------------------------------------------------------------
     *
     * Show go app
     *
     -----------------------------------------------------------------------*/

    private void initGoApp() {
    }
}
