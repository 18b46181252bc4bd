/*
 * Contract for a map point: latitude, longitude, an int type and a title.
 */
package com.callarix.domain.model.maps;

public interface Position {
    double getLat();

    double getLng();

    int getType();

    String getTitle();
}
