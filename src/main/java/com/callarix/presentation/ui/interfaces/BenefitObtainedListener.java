package com.callarix.presentation.ui.interfaces;

import com.callarix.presentation.model.RewardObtainedViewModel;

/**
 * Escucha la selección de un beneficio ya adquirido.
 */
public interface BenefitObtainedListener {
    /**
     * Escucha el click sobre el beneficio adquirido y toma su información.
     * @param model recibe la información del beneficio.
     */
    void OnBenefitClickListener(RewardObtainedViewModel model);
}
