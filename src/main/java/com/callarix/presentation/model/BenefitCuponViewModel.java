/*
 * Holds the image, category and movis value for a benefit coupon as plain strings. It is not
 * Serializable, so it cannot be placed directly into a Bundle.
 */
package com.callarix.presentation.model;

public class BenefitCuponViewModel {

    private String image;
    private String category;
    private String movis;



    public String getImage() {return image;}

    public void setImage(String image) {this.image = image;}

    public String getMovis() {return movis;}

    public void setMovis(String movis) {this.movis = movis;}

    public String getCategory() {return category;}

    public void setCategory(String category) { this.category = category; }


}
