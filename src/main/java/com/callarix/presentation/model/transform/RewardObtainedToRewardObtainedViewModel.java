/*
 * Converts a domain RewardObtained into its view model and back, copying the code, expiry, expired
 * and redemption fields and handing the nested reward to a RewardToRewardViewModelTransform. The
 * forward direction also parses the redeemedAt and expirationDate strings into Date fields with
 * one SimpleDateFormat held by the instance. The reverse direction copies only the string fields,
 * so the parsed dates are not carried back.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.RewardObtained;
import com.callarix.presentation.model.RewardObtainedViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import mx.torravio.core.rxextensions.Transform;

public class RewardObtainedToRewardObtainedViewModel extends Transform<RewardObtained, RewardObtainedViewModel> {
    /**
     * The pattern ends in a quoted Z, so the Z is matched as plain text and not read as a zone
     * offset; the zone comes from the setTimeZone call made before each parse.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private RewardToRewardViewModelTransform rewardViewModelTransform = new RewardToRewardViewModelTransform();


    @Override
    public RewardObtainedViewModel transform(RewardObtained rewardObtained) {
        if (rewardObtained == null) {
            return null;
        }
        RewardObtainedViewModel rewardObtainedViewModel = new RewardObtainedViewModel();
        rewardObtainedViewModel.setCode(rewardObtained.getCode());
        rewardObtainedViewModel.setExpirationDate(rewardObtained.getExpirationDate());
        rewardObtainedViewModel.setExpired(rewardObtained.getExpired());
        rewardObtainedViewModel.setRedeemed(rewardObtained.getRedeemed());
        rewardObtainedViewModel.setRedeemedAt(rewardObtained.getRedeemedAt());
        // When no reward is attached, the nested view model is left unset and the reward mapper is
        // not called.
        if (rewardObtained.getReward() != null) {
            rewardObtainedViewModel.setRewardViewModel(rewardViewModelTransform.transform(rewardObtained.getReward()));
        }

        // This must run before the parse calls below: with the Z matched only as text, the
        // formatter's own zone decides how the parsed fields become an instant, and UTC agrees
        // with the Z suffix.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Null or empty strings are skipped, so they raise no ParseException, and redeemedFecha
        // stays unset.
        if (rewardObtained.getRedeemedAt() != null && rewardObtained.getRedeemedAt().length() > 0) {

            try {
                rewardObtainedViewModel.setRedeemedFecha(format.parse(rewardObtained.getRedeemedAt()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (rewardObtained.getExpirationDate() != null && rewardObtained.getExpirationDate().length() > 0) {
            try {
                rewardObtainedViewModel.setExpirationFecha(format.parse(rewardObtained.getExpirationDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return rewardObtainedViewModel;
    }

    /**
     * Copies the same string and flag fields back; redeemedFecha and expirationFecha are not read.
     */
    @Override
    public RewardObtained reverseTransform(RewardObtainedViewModel rewardObtainedViewModel) {
        if (rewardObtainedViewModel == null) {
            return null;
        }
        RewardObtained rewardObtained = new RewardObtained();
        rewardObtained.setCode(rewardObtainedViewModel.getCode());
        rewardObtained.setExpirationDate(rewardObtainedViewModel.getExpirationDate());
        rewardObtained.setExpired(rewardObtainedViewModel.getExpired());
        rewardObtained.setRedeemed(rewardObtainedViewModel.getRedeemed());
        rewardObtained.setRedeemedAt(rewardObtainedViewModel.getRedeemedAt());
        if (rewardObtainedViewModel.getRewardViewModel() != null) {
            rewardObtained.setReward(rewardViewModelTransform.reverseTransform(rewardObtainedViewModel.getRewardViewModel()));
        }
        return rewardObtained;
    }
}
