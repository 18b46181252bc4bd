package com.callarix.presentation.ui.interfaces;

import com.callarix.presentation.model.FaqViewModel;

/**
 * Listener que escucha la acción sobre las preguntas y respuestas frecuentes de FIDELIZACION.
 */
public interface FaqListener {
    /**
     * Método que escucha la acción sobre la pregunta y respuesta de FIDELIZACION frecuentes y toma
     * la información del FAQ collapsable.
     * @param model recibe la modelo con la información del FAQ.
     * @param type recibe el tipo de FAQ que se seleccionó en caso tal de necesitar identificarlo.
     */
    void OnFaqClickListener(FaqViewModel model, Integer type);
}
