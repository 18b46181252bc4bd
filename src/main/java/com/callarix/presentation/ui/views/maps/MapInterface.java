/*
 * Declares a single operation for checking permissions, returning no result.
 */
package com.callarix.presentation.ui.views.maps;

public interface MapInterface {
    void checkPermissions();
}
