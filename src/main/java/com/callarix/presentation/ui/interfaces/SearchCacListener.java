package com.callarix.presentation.ui.interfaces;

import com.callarix.presentation.model.StationViewModel;

/**
 * Interface que va a escuchar el item seleccionado del mapa
 */
public interface SearchCacListener {

    /**
     * Método que entrega la información del CAC seleccionado.
     */
    void onCacSelected(int position, StationViewModel stationViewModel);
}
