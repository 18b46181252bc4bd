/*
 * Validates a PIN through a ValidatePinPresenter, sending the trimmed code together with the
 * device's Android id. While the fragment is resumed, a receiver registered for
 * SmsBroadcastReceiver.ACTION_CODE_SMS copies the broadcast's EXTRA_CODE_SMS into the code field,
 * so an incoming code fills it without typing; the user still taps validate. On success goToTerms
 * opens TermsActivity and finishes the host, while the loader goes to the host BinderActivity and
 * errors to this view.
 */
package com.callarix.presentation.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.callarix.R;
import com.callarix.common.GeneralUtils;
import com.callarix.common.MessageUtils;
import com.callarix.data.RestApi;
import com.callarix.data.entity.transform.ValidatePinEntityToValidatePinTransform;
import com.callarix.data.repository.ShopkeeperRepositoryImp;
import com.callarix.databinding.FragmentValidateCodeBinding;
import com.callarix.domain.usecases.ValidatePinUseCase;
import com.callarix.presentation.presenter.ValidatePinPresenter;
import com.callarix.presentation.presenter.view.ValidateView;
import com.callarix.presentation.ui.activities.BinderActivity;
import com.callarix.presentation.ui.activities.TermsActivity;
import com.callarix.presentation.ui.views.service.SmsBroadcastReceiver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.retrofitextensions.ServiceClientFactory;

/**
 * PIN screen: the PIN is typed, or filled from the ACTION_CODE_SMS broadcast that the SMS
 * receiver and the notification listener send, then validated.
 */
public class ValidateCodeFragment extends MvpBinderFragment<FragmentValidateCodeBinding, ValidateView, ValidatePinPresenter> implements ValidateView {

    /**
     * One receiver object per fragment instance, so the same object registered in onResume is the
     * one unregistered in onPause; unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private final BroadcastReceiver codeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Overwrites anything already typed; a broadcast without the extra passes null, which
            // TextView shows as empty text.
            getBinder().etCode.setText(intent.getStringExtra(SmsBroadcastReceiver.EXTRA_CODE_SMS));
        }
    };

    public static ValidateCodeFragment newInstance() {
        return new ValidateCodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_validate_code;
    }

    @Override
    protected void onInitializeUIComponents() {
        // Trimming drops surrounding spaces, so " 1234 " is sent as "1234".
        getBinder().btValidate.setOnClickListener(view -> presenter.validatePinCode(
                getBinder().etCode.getText().toString().trim(), GeneralUtils.getAndroidDeviceId(getActivity())));
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(SmsBroadcastReceiver.ACTION_CODE_SMS);
        // Registration lasts only from onResume to onPause, so codes broadcast while the fragment
        // is paused are not applied.
        requireContext().registerReceiver(codeReceiver, filter);
    }

    @Override
    public void onPause() {
        // Unregistering before super pairs with the registration in onResume, so each resume-pause
        // cycle registers exactly once.
        requireContext().unregisterReceiver(codeReceiver);
        super.onPause();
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
    public void goToTerms() {
        // A plain start followed by finish, with no task flags, so Back from the terms screen
        // skips this PIN screen.
        startActivity(new Intent(getActivity(), TermsActivity.class));
        getActivity().finish();
    }

    @Override
    protected ValidatePinPresenter createPresenter() {
        RestApi restApi = ServiceClientFactory.createService(ServiceClient.getDefault(), RestApi.class);
        return new ValidatePinPresenter(new ValidatePinUseCase(
                new ShopkeeperRepositoryImp(restApi, new ValidatePinEntityToValidatePinTransform()), Schedulers.io(), AndroidSchedulers.mainThread()));
    }
}
