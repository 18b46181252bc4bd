package com.callarix.presentation.ui.interfaces;

import com.callarix.presentation.model.RewardViewModel;

/**
 * Escucha la selección de un beneficio para obtener la información del mismo.
 */
public interface BenefitListener {

    /**
     * Escucha el click sobre el beneficio disponible para adquirir y toma su información.
     * @param model recibe la información del beneficio.
     */
    void OnBenefitClickListener(RewardViewModel model);
}
