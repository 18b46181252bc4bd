/*
 * Bundles an Android Bitmap with an id and a stringPath string, the body passed to
 * RewardRepository.updateCustomerImage.
 */
package com.callarix.domain.model;

import android.graphics.Bitmap;

public class UpdateImageProfile {

    /**
     * setImage stores the reference it is given, so later changes the caller makes to that Bitmap
     * are seen through getImage.
     */
    private Bitmap image;
    private String id;
    private String stringPath;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getStringPath() {
        return stringPath;
    }

    public void setStringPath(String stringPath) {
        this.stringPath = stringPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
