/*
 * Shows the customer's profile and signs out, with a presenter built from one REST service, a
 * customer-info use case and a terms use case, both subscribed on the io scheduler and delivered
 * on the main thread. Every onResume asks the presenter for customer info, which returns through
 * onFetchSuccessResult to fill name, phone, email, identity card, balance and avatar. The terms
 * link asks for the "terms" documents and opens the first file's address in an external viewer.
 * Sign-out goes through the presenter and comes back via goToLogin; loader, errors and
 * unauthorised replies are forwarded to the host BinderActivity.
 */
package com.callarix.presentation.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.callarix.R;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.CustomerInfoEntityToCustomerInfoTransform;
import com.callarix.data.entity.transform.TermsEntityToTerms;
import com.callarix.data.repository.RewardRepositoryImp;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentProfileBinding;
import com.callarix.domain.usecases.GetCustomerInfoUseCase;
import com.callarix.domain.usecases.TermsUseCase;
import com.callarix.presentation.model.CustomerInfoViewModel;
import com.callarix.presentation.model.CustomerViewModel;
import com.callarix.presentation.model.TermsViewModel;
import com.callarix.presentation.model.transform.CustomerInfoToCustomerInfoViewModelTransform;
import com.callarix.presentation.model.transform.TermsToTermsViewModelTransform;
import com.callarix.presentation.presenter.ProfilePresenter;
import com.callarix.presentation.presenter.view.ProfileView;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.callarix.presentation.ui.activities.LoginActivity;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

/**
 * Shows the customer's data and balance; opens the terms document and signs out.
 */
public class ProfileFragment extends MvpBinderFragment<FragmentProfileBinding, ProfileView, ProfilePresenter> implements ProfileView {

    /**
     * The origin value travels in the arguments bundle, so it survives the fragment being
     * recreated by the system.
     */
    public static ProfileFragment newInstance(int from) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_BENEFIT_FROM", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void onInitializeUIComponents() {
        ((BinderActivity) getActivity()).setbackgroundToolbarColor(R.color.white, R.color.blue);
        getBinder().btSignOut.setOnClickListener(view -> presenter.singOut());
        getBinder().tvTerms.setOnClickListener(view -> presenter.getTerms("terms"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume rather than once, so values that changed while the
        // fragment was paused are shown when it returns.
        presenter.getCustomerInfo();
    }

    @Override
    public void onFetchSuccessResult(CustomerInfoViewModel response) {
        // A null response or customer leaves the previously shown texts in place rather than
        // clearing them.
        if (response == null || response.getCustomer() == null) {
            return;
        }
        CustomerViewModel customer = response.getCustomer();
        getBinder().tvName.setText(customer.getName());
        getBinder().tvPhone.setText(customer.getPhone());
        getBinder().tvEmail.setText(customer.getEmail());
        getBinder().tvCedule.setText(customer.getIdentityCard());
        // The balance is formatted through the home_movis string resource with the movis value as
        // its argument.
        getBinder().tvMovis.setText(getString(R.string.home_movis, response.getMovis()));
        // Picasso is called only for a non-empty picture address, showing the placeholder while
        // loading; otherwise ivProfile keeps what it already displays.
        if (customer.getFullPicture() != null && !customer.getFullPicture().isEmpty()) {
            Picasso.get().load(customer.getFullPicture()).placeholder(R.drawable.avatar_placeholder).into(getBinder().ivProfile);
        }
    }

    @Override
    public void onFetchSuccessResultTerms(List<TermsViewModel> termsList) {
        // Only the first document is used; an empty list, or a first entry with a null file, does
        // nothing.
        if (termsList.size() > 0 && termsList.get(0).getFullFile() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(termsList.get(0).getFullFile())));
        }
    }

    @Override
    public void goToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Clearing the task removes every earlier screen, and finishing the host ends the
        // signed-in activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Like the other host calls in this class, this casts getActivity() to BinderActivity, so the
     * fragment works only inside such an activity and shares its single loader.
     */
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
    protected ProfilePresenter createPresenter() {
        // Both use cases share this one RestApi instance; each repository pairs it with a
        // transform that turns response entities into domain objects.
        RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        GetCustomerInfoUseCase customerInfoUseCase = new GetCustomerInfoUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
                new RewardRepositoryImp(restApi, new CustomerInfoEntityToCustomerInfoTransform()));
        TermsUseCase termsUseCase = new TermsUseCase(new ShopkeeperRepositoryImp(restApi, new TermsEntityToTerms()), Schedulers.io(), AndroidSchedulers.mainThread());
        return new ProfilePresenter(customerInfoUseCase, new CustomerInfoToCustomerInfoViewModelTransform(),
                termsUseCase, new TermsToTermsViewModelTransform());
    }
}
