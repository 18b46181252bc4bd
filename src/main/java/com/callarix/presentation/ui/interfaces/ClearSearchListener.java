package com.callarix.presentation.ui.interfaces;

/**
 * Listener que escucha el click sobre el botón de cerrar la búsqueda de un CAC.
 */
public interface ClearSearchListener {
    /**
     * Método que escucha el clear del TextView que permite buscar un CAC
     */
    void onClearSearch();
}
