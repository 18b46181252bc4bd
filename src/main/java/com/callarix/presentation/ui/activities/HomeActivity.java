/*
 * Builds its presenter by hand from one REST service, one shared repository and four use cases,
 * each given the io scheduler and the main-thread scheduler. The code needs onInitializeMembers to
 * run before onInitializeUIComponents. The first inflates the home toolbar and registers the token
 * receiver. The second uses that toolbar to wire the tabs, show the cached balance, open the first
 * section, request fresh customer data and count the access. Results come back through the
 * HomeActivityView callbacks, which update the toolbar balance, the badge and the stored rating
 * record. The section field holds the current tab, and every tab colour is computed from it.
 */
package com.callarix.presentation.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.callarix.R;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.CustomerInfoEntityToCustomerInfoTransform;
import com.callarix.data.entity.transform.RateEntityToRateTransform;
import com.callarix.data.entity.transform.RedeemedCouponsEntityToRedeemedCoupons;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.databinding.ActivityHomeBinding;
import com.callarix.databinding.ToolbarHomeBinding;
import com.callarix.domain.model.Token;
import com.callarix.domain.usecases.GetCustomerInfoUseCase;
import com.callarix.domain.usecases.GetRedeemedCouponsUseCase;
import com.callarix.domain.usecases.SetRateUseCase;
import com.callarix.domain.usecases.UpdateCostumeTokenUseCase;
import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.model.RateInfoVM;
import com.callarix.presentation.model.RateViewModel;
import com.callarix.presentation.model.RedeemedCouponsViewModel;
import com.callarix.presentation.model.transform.CustomerInfoToCustomerInfoViewModelTransform;
import com.callarix.presentation.model.transform.RateToRateViewModelTransform;
import com.callarix.presentation.model.transform.RedeemedCouponsToRedeemedCouponsViewModel;
import com.callarix.presentation.presenter.HomeActivityPresenter;
import com.callarix.presentation.presenter.view.HomeActivityView;
import com.callarix.presentation.ui.fragments.BenefitFragment;
import com.callarix.presentation.ui.fragments.BenefitObtainedFragment;
import com.callarix.presentation.ui.fragments.HomeFragment;
import com.callarix.presentation.ui.interfaces.EmptyBenefitListener;
import com.callarix.presentation.ui.interfaces.RatingListener;
import com.callarix.presentation.ui.views.DialogRating;
import com.callarix.presentation.ui.views.DialogReadyRating;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

/**
 * Main screen: toolbar with the movis balance and the profile, a bottom bar that switches between
 * the home, benefits and obtained sections, the unredeemed-coupon badge, the rating prompt and the
 * push-token upload. The "BUNDLE_PUSH_INFO" extra picks the first section.
 */
public class HomeActivity extends MvpBinderActivity<ActivityHomeBinding, HomeActivityView, HomeActivityPresenter>
        implements HomeActivityView, EmptyBenefitListener, RatingListener {

    /** Section values as in the push bundle's "section". */
    private static final int BENEFIT_SECTION = 0;
    private static final int HOME_SECTION = 1;
    private static final int OBTAINED_SECTION = 2;
    /** Push "type" that opens the profile. */
    private static final String PROFILE_TYPE = "3";
    /** Accesses counted before the rating dialog is offered again. */
    private static final int RATE_ACCESSES = 3;

    /**
     * Created in onInitializeMembers and null before that, so anything touching the toolbar must
     * run afterwards.
     */
    private ToolbarHomeBinding toolbarBinding;
    /**
     * Set only when countAccess shows the dialog, which is why onRateSuccess checks it for null.
     */
    private DialogRating dialogRating;
    /**
     * Loaded or created in countAccess and written back to preferences after each change.
     * OnCloseAlert and onRateSuccess use it directly, so they require countAccess to have run
     * first.
     */
    private RateInfoVM rateInfo;
    /**
     * Stays -1 until the first showSection, so no tab is selected before then.
     */
    private int section = -1;

    /** Uploads the refreshed token sent by MyFirebaseMessagingService.onNewToken. */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The token arrives in the "token" extra; if the extra is missing, null is passed to
            // the presenter.
            presenter.updateToken(intent.getStringExtra("token"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected HomeActivityPresenter createPresenter() {
        // A single RestApi service from the default client backs the one repository that all four
        // use cases share.
        RestApi api = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        RewardRepositoryImp repository = new RewardRepositoryImp(api, new CustomerInfoEntityToCustomerInfoTransform(),
                new RedeemedCouponsEntityToRedeemedCoupons(), new RateEntityToRateTransform());
        return new HomeActivityPresenter(
                new GetCustomerInfoUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), repository),
                new GetRedeemedCouponsUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), repository),
                new SetRateUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), repository),
                new UpdateCostumeTokenUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), repository),
                new CustomerInfoToCustomerInfoViewModelTransform(),
                new RedeemedCouponsToRedeemedCouponsViewModel(),
                new RateToRateViewModelTransform());
    }

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        // Inflated and attached to the app bar (third argument true). Its root becomes the support
        // action bar, so the menu and title settings below apply to it.
        toolbarBinding = ToolbarHomeBinding.inflate(getLayoutInflater(), getBinder().appBar, true);
        setSupportActionBar((Toolbar) toolbarBinding.getRoot());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        IntentFilter filter = new IntentFilter("FCM-SERVICE");
        // Registered here and unregistered in onDestroy. The pair must stay matched, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(tokenReceiver, filter);
    }

    @Override
    protected void onInitializeUIComponents() {
        super.onInitializeUIComponents();
        toolbarBinding.ivProfile.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        getBinder().tvTabHome.setOnClickListener(v -> showSection(HOME_SECTION, null));
        getBinder().tvTabBenefits.setOnClickListener(v -> showSection(BENEFIT_SECTION, null));
        getBinder().tvTabObtained.setOnClickListener(v -> showSection(OBTAINED_SECTION, null));
        // Shows the balance cached by the last successful fetch at once. showMovis turns a missing
        // value into "0" until updateMovis answers.
        showMovis(SharedPreferencesExtensions.get("SHARED_MOVIS", String.class));

        Bundle pushInfo = getIntent().getBundleExtra("BUNDLE_PUSH_INFO");
        // Home is the default. Only the exact section strings "0" and "2" pick benefits or
        // obtained, so "1", "5" or a missing section all open home.
        int first = HOME_SECTION;
        if (pushInfo != null) {
            String pushSection = pushInfo.getString("section");
            if (String.valueOf(BENEFIT_SECTION).equals(pushSection)) {
                first = BENEFIT_SECTION;
            } else if (String.valueOf(OBTAINED_SECTION).equals(pushSection)) {
                first = OBTAINED_SECTION;
            }
        }
        // The push bundle reaches only this first fragment; later tab clicks pass null.
        showSection(first, pushInfo);
        // Push type "3" opens the profile on top of the section already shown.
        if (pushInfo != null && PROFILE_TYPE.equals(pushInfo.getString("type"))) {
            startActivity(new Intent(this, ProfileActivity.class));
        }

        // Runs last, after the toolbar and the first section exist, because the answers write to
        // the toolbar and the badge and countAccess may open a dialog.
        updateMovis();
        countAccess();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tokenReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item handled in this chain returns true; unknown items fall through to the
        // superclass.
        if (id == R.id.action_cacs) {
            startActivity(new Intent(this, CacsActivity.class));
        } else if (id == R.id.action_faq || id == R.id.action_contact || id == R.id.action_chat) {
            // ContactActivity: 0 opens the FAQ confirmation, 1 the social links, 2 the chat document.
            startActivity(new Intent(this, ContactActivity.class).putExtra("BUNDLE_CONTACT_SECTION",
                    id == R.id.action_faq ? 0 : id == R.id.action_contact ? 1 : 2));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Shows a new fragment for the section and marks its tab. pushInfo, when not null, is handed
     * to the fragment before it builds its views. Returns the fragment.
     */
    private Fragment showSection(int newSection, Bundle pushInfo) {
        Fragment fragment;
        // Each call builds a new fragment, even for the section already shown, so tapping the
        // current tab again reloads it.
        if (newSection == BENEFIT_SECTION) {
            BenefitFragment benefitFragment = BenefitFragment.newInstance();
            benefitFragment.setPushInfo(pushInfo);
            fragment = benefitFragment;
        } else if (newSection == OBTAINED_SECTION) {
            BenefitObtainedFragment obtainedFragment = BenefitObtainedFragment.newInstance();
            // Only the obtained fragment gets this activity as its EmptyBenefitListener.
            obtainedFragment.setEmptyBenefitListener(this);
            obtainedFragment.setPushInfo(pushInfo);
            fragment = obtainedFragment;
        } else {
            HomeFragment homeFragment = HomeFragment.newInstance();
            homeFragment.setPushInfo(pushInfo);
            fragment = homeFragment;
        }
        // section must be set before the three selectTab calls, since each one compares its own
        // tab against it.
        section = newSection;
        selectTab(getBinder().tvTabHome, HOME_SECTION);
        selectTab(getBinder().tvTabBenefits, BENEFIT_SECTION);
        selectTab(getBinder().tvTabObtained, OBTAINED_SECTION);
        replaceFragment(fragment);
        return fragment;
    }

    private void selectTab(TextView tab, int tabSection) {
        // Example: with section 2, only tvTabObtained is selected and blue, and the other two tabs
        // turn grayText.
        tab.setSelected(section == tabSection);
        tab.setTextColor(ContextCompat.getColor(this, section == tabSection ? R.color.blue : R.color.grayText));
    }

    /**
     * Shows the benefits section and returns its fragment with its view already created.
     */
    private BenefitFragment showBenefitFragment() {
        BenefitFragment fragment = (BenefitFragment) showSection(BENEFIT_SECTION, null);
        // Forces queued fragment transactions to run now; without this, getView in
        // loadBenefitDataFragment could still return null.
        getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    /**
     * Plain switch to the benefits tab with no filter, the same as tapping that tab.
     */
    public void loadBenefitDataFragment() {
        showSection(BENEFIT_SECTION, null);
    }

    /**
     * Shows the benefits tab of categoryName ("Package", "External" or "Product") filtered by
     * subcategoryId (null for all). The tab pages exist only after the pager's first layout, so
     * the query waits for it.
     */
    public void loadBenefitDataFragment(String subcategoryId, String categoryName) {
        BenefitFragment fragment = showBenefitFragment();
        View view = fragment.getView();
        // If the fragment has no view yet, nothing is loaded and the filter is dropped.
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, so the load runs once and not on every later
                // layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fragment.loadData(subcategoryId, categoryName);
            }
        });
    }

    /**
     * Same as loadBenefitDataFragment(String, String); the int (0 from the notices) is not used.
     */
    public void loadBenefitDataFragment(String subcategoryId, String categoryName, int position) {
        loadBenefitDataFragment(subcategoryId, categoryName);
    }

    @Override
    public void goToBenefitsView(int type) {
        // Passes type unchanged to the new benefits fragment, which by now has gone through the
        // pending transactions.
        showBenefitFragment().setSelectionItem(type);
    }

    @Override
    public void updateMovis() {
        // The two requests are independent, and each answer lands in its own callback,
        // onFetchSuccessResult or onRedeemedCouponsSuccess.
        presenter.getCustomerInfo();
        presenter.getRedeemedCoupons();
    }

    private void showMovis(String movis) {
        // Example: null shows the home_movis string filled with "0", and "150" shows it filled
        // with "150".
        toolbarBinding.tvMovis.setText(getString(R.string.home_movis, movis != null ? movis : "0"));
    }

    @Override
    public void onFetchSuccessResult(CustomerInfoViewModel response) {
        // The cache and the toolbar change only when a balance came back, so a null response or a
        // null balance keeps the last value shown.
        if (response != null && response.getMovis() != null) {
            SharedPreferencesExtensions.put("SHARED_MOVIS", String.class, response.getMovis());
            showMovis(response.getMovis());
        }
    }

    @Override
    public void onRedeemedCouponsSuccess(RedeemedCouponsViewModel response) {
        // A null response counts as 0 and hides the badge. With 3 unredeemed coupons, the badge
        // shows "3" and becomes visible.
        int count = response != null ? response.getCouponsNotRedeemed() : 0;
        getBinder().tvBadge.setText(String.valueOf(count));
        getBinder().tvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts this access in "SHARED_RATE_INFO" and offers the rating dialog every RATE_ACCESSES
     * accesses until the app is rated.
     */
    private void countAccess() {
        rateInfo = SharedPreferencesExtensions.get("SHARED_RATE_INFO", RateInfoVM.class);
        if (rateInfo == null) {
            // No stored record yet, so a new one is started and stamped with the current time in
            // milliseconds.
            rateInfo = new RateInfoVM(String.valueOf(System.currentTimeMillis()), 0, 0);
        }
        rateInfo.setNumberAccess(rateInfo.getNumberAccess() + 1);
        // Saved before the check, so the increment persists whether or not the dialog opens.
        SharedPreferencesExtensions.put("SHARED_RATE_INFO", RateInfoVM.class, rateInfo);
        // Example with RATE_ACCESSES 3: accesses 1 and 2 show nothing, and the third shows the
        // dialog. From then on it shows on every access until OnCloseAlert resets the count to 0
        // or the app is rated.
        if (!rateInfo.isRated() && rateInfo.getNumberAccess() >= RATE_ACCESSES) {
            dialogRating = new DialogRating(this);
            dialogRating.setListener(this);
            dialogRating.show();
        }
    }

    private RateViewModel rate(float rating, String comments, String email) {
        // The phone comes from the stored login token; without a token, the rating goes out with a
        // null phone.
        Token token = SharedPreferencesExtensions.get("SHARED_USER_INFO", Token.class);
        RateViewModel rate = new RateViewModel();
        rate.setApplication("android");
        rate.setPhoneNumber(token != null ? token.getPhone() : null);
        rate.setRating(rating);
        rate.setComments(comments);
        rate.setEmail(email);
        return rate;
    }

    @Override
    public void OnSendInfoToApi(float rating) {
        // The second argument is the only difference between the two send paths: true for stars
        // only here, false when a comment and email come along.
        presenter.setRate(rate(rating, null, null), true);
    }

    @Override
    public void OnSendInfoToApiComments(float rating, String comment, String email) {
        presenter.setRate(rate(rating, comment, email), false);
    }

    /** Closed without rating: counted, and asked again after RATE_ACCESSES more accesses. */
    @Override
    public void OnCloseAlert() {
        // numberNotRate keeps a running total of closings. The method needs rateInfo, so
        // countAccess must have run.
        rateInfo.setNumberNotRate(rateInfo.getNumberNotRate() + 1);
        rateInfo.setNumberAccess(0);
        rateInfo.setDate(String.valueOf(System.currentTimeMillis()));
        SharedPreferencesExtensions.put("SHARED_RATE_INFO", RateInfoVM.class, rateInfo);
    }

    @Override
    public void onRateSuccess(boolean showStore) {
        // Marked rated and saved first, so countAccess stops offering the dialog on later
        // accesses.
        rateInfo.setRated(true);
        SharedPreferencesExtensions.put("SHARED_RATE_INFO", RateInfoVM.class, rateInfo);
        // Null when no rating prompt was opened by countAccess in this activity.
        if (dialogRating != null) {
            dialogRating.dismiss();
        }
        // showStore is passed unchanged to the follow-up dialog.
        new DialogReadyRating(this, showStore).show();
    }

    @Override
    public void showProgress(boolean visible) {
        showFullScreenLoader(visible);
    }

    @Override
    public void showError(String errorMessage) {
        MessageUtils.show(getBinder().getRoot(), errorMessage);
    }

    @Override
    public void notAuthorizedError(String msgError) {
        // A not-authorized answer ends the session, and the server's message is handed to
        // closeSession.
        closeSession(true, msgError);
    }
}
