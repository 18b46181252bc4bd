package com.callarix.presentation.ui.interfaces;

/**
 * Escucha la respuesta a la solicitud de volver atrás en el flujo de la vista específica.
 */
public interface GoBackListener {

    /**
     * Interface que comunica si se puede o no volver atrás
     */
    void onGoBack(boolean isValid);

    /**
     * Asks the implementer to check the map permission; this listener receives no result back.
     */
    void checkMapPermission();
}
