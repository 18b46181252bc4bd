package com.callarix.presentation.ui.interfaces;

/**
 * Listener que escucha el comportamiento de las opciones de la vista de calificación de aplicación.
 */
public interface RatingListener {
    /**
     * Método que escucha la acción sobre el enviar calificación de la aplicación.
     */
    void OnSendInfoToApi(float rating);
    /**
     * Método que escucha la acción sobre el enviar comentarios sobre la aplicación.
     */
    void OnSendInfoToApiComments(float rating, String comment, String email);
    /**
     * Método que escucha la acción sobre el cerrar el Rate dialog.
     */
    void OnCloseAlert();
}
