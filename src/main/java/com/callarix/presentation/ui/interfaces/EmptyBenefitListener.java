package com.callarix.presentation.ui.interfaces;

/**
 * Listener que escucha la acción sobre el botón de ir a la vista de Beneficios, desde la vista
 * vacia de Beneficios.
 */
public interface EmptyBenefitListener {
    /**
     * Método que escucha la acción sobre el botón de ir a la vista de Beneficios, desde la vista
     * vacia de Beneficios.
     * @param positionBody posición en la que se puede encontrar la vista de Beneficios.
     */
    void goToBenefitsView(int positionBody);
}
