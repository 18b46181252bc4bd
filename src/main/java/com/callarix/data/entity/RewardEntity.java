/*
 * Data holder for one redeemable reward as Gson reads it: scalar fields map straight to JSON keys,
 * while accountTypes, actions and category are nested objects that Gson builds from their own
 * entity classes. Availability dates and timestamps stay as raw strings. The category can arrive
 * both as the categoryId string and as a full nested RewardCategoryEntity, and this class does not
 * keep the two in step. Numeric and flag fields use boxed types, so a missing key yields null
 * instead of a default value.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reward (benefit) that a customer can redeem for movis. */
public class RewardEntity {

    /**
     * Start and end of availability are unparsed strings, and this class never compares them with
     * the current time.
     */
    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;
    @Expose
    @SerializedName("availableUntil")
    private String availableUntil;
    /**
     * Foreign ids are kept as plain strings, and this class holds no link to the objects they
     * name.
     */
    @Expose
    @SerializedName("campaignId")
    private String campaignId;
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Boxed Boolean that is null when the key is absent; unboxing it directly in an if or with !
     * throws NullPointerException, so compare with Boolean.TRUE.equals(getEnabled()) instead.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    /**
     * image, fullImage, fullDetailImage and localImage are independent fields, so setting one does
     * not fill the others.
     */
    @Expose
    @SerializedName("fullImage")
    private String fullImage;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Boxed Integer cost in movis that is null when the key is missing; an assignment such as int
     * cost = getMovis() throws NullPointerException for a reward with no price.
     */
    @Expose
    @SerializedName("movis")
    private Integer movis;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * Kept as a raw string, and no set of allowed values is enforced in this class.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("fullDetailImage")
    private String fullDetailImage;
    /**
     * The subcategory is referenced only by id here, while the category also has a nested object.
     */
    @Expose
    @SerializedName("subcategoryId")
    private String subcategoryId;
    @Expose
    @SerializedName("localImage")
    private String localImage;
    @Expose
    @SerializedName("redirectUrl")
    private String redirectUrl;
    /**
     * Null rather than an empty list when the key is absent, so loops over getAccountTypes() need
     * a null check.
     */
    @Expose
    @SerializedName("accountTypes")
    private List<AccountTypesEntity> accountTypes;
    @Expose
    @SerializedName("actions")
    private ActionsEntity actions;
    /**
     * Filled from its own JSON key, independent of categoryId, so either can be present without
     * the other.
     */
    @Expose
    @SerializedName("category")
    private RewardCategoryEntity category;

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getAvailableUntil() {
        return availableUntil;
    }

    public void setAvailableUntil(String availableUntil) {
        this.availableUntil = availableUntil;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getFullImage() {
        return fullImage;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getMovis() {
        return movis;
    }

    public void setMovis(Integer movis) {
        this.movis = movis;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getFullDetailImage() {
        return fullDetailImage;
    }

    public void setFullDetailImage(String fullDetailImage) {
        this.fullDetailImage = fullDetailImage;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getLocalImage() {
        return localImage;
    }

    public void setLocalImage(String localImage) {
        this.localImage = localImage;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Returns the stored reference, not a copy, so changes the caller makes to the list show up in
     * this entity.
     */
    public List<AccountTypesEntity> getAccountTypes() {
        return accountTypes;
    }

    public void setAccountTypes(List<AccountTypesEntity> accountTypes) {
        this.accountTypes = accountTypes;
    }

    public ActionsEntity getActions() {
        return actions;
    }

    public void setActions(ActionsEntity actions) {
        this.actions = actions;
    }

    public RewardCategoryEntity getCategory() {
        return category;
    }

    public void setCategory(RewardCategoryEntity category) {
        this.category = category;
    }
}
