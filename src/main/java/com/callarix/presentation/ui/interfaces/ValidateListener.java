package com.callarix.presentation.ui.interfaces;

/**
 * Comunica que el código ha sido validado y se puede continuar con el proceso de adquisición del
 * beneficio.
 */
public interface ValidateListener {
    /**
     * Indica que se puede continuar con el proceso de adquisición del código del beneficio.
     */
    void onCodeValidated();
}
