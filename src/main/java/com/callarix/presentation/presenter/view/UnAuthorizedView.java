package com.callarix.presentation.presenter.view;

import mx.torravio.core.mvp.View;

/**
 * Interface para la generación de vistas que se encargan de representar  usando MVP el
 * caso no autorizado
 * - notAuthorizedError
 */
public interface UnAuthorizedView extends View {

    /**
     * Shared by most views, so an unauthorized response is handled through one method.
     */
    void notAuthorizedError(String errorMessage);

}
