package com.callarix.presentation.ui.interfaces;

/**
 * Listener que escucha las opciones de toma de foto de perfil.
 */
public interface ProfileImageListener {
    /**
     * Método que permite capturar una foto con la cámara.
     */
    void takePhoto();

    /**
     * Método que permite escoger una foto desde la galería.
     */
    void chooseFromGallery();
}
