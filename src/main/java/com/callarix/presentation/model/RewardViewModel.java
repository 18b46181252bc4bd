/*
 * Serializable reward passed between screens. Every field starts null and is read and written only
 * through plain getters and setters; no field is derived from another. Dates stay as strings and
 * numbers are boxed, so absent data remains null instead of turning into a default. With Java
 * serialization, all non-transient fields are written together, including the nested objects and
 * the list.
 */
package com.callarix.presentation.model;

import java.io.Serializable;
import java.util.List;

/** Reward shown in lists and detail; sent between screens. */
public class RewardViewModel implements Serializable {

    /**
     * The availability window is stored as raw strings. Nothing here parses the two values or
     * compares them with each other or with the current time.
     */
    private String availableFrom;
    private String availableUntil;
    private String campaignId;
    private String categoryId;
    private String code;
    private String content;
    private String createdAt;
    private String description;
    /**
     * Boxed Boolean, so a missing flag stays null, and unboxing it in a condition throws
     * NullPointerException.
     */
    private Boolean enabled;
    /**
     * Several image references coexist: image, fullImage, fullDetailImage and localImage. Each is
     * stored as given, and none falls back to another when it is null.
     */
    private String fullImage;
    private String id;
    private String image;
    /**
     * Boxed Integer: null when the value was never set, so arithmetic or unboxing needs a null
     * check first.
     */
    private Integer movis;
    private String name;
    private String productId;
    private String type;
    private String updatedAt;
    private String fullDetailImage;
    private String subcategoryId;
    private String localImage;
    private String redirectUrl;
    /**
     * Nested objects are serialized with the reward. Each of their types must be serializable too,
     * or writing the reward fails with NotSerializableException.
     */
    private ActionsViewModel actions;
    /**
     * The setter stores the list reference itself, so a caller that later changes its own list
     * also changes this reward.
     */
    private List<AccountTypesViewModel> accountTypes;
    /**
     * Set independently of categoryId and subcategoryId; nothing here checks that they agree.
     */
    private RewardCategoryViewModel category;
    /**
     * Stored as given; nothing in this class builds or checks it.
     */
    private String qrCodeGenerated;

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

    public ActionsViewModel getActions() {
        return actions;
    }

    public void setActions(ActionsViewModel actions) {
        this.actions = actions;
    }

    public List<AccountTypesViewModel> getAccountTypes() {
        return accountTypes;
    }

    public void setAccountTypes(List<AccountTypesViewModel> accountTypes) {
        this.accountTypes = accountTypes;
    }

    public RewardCategoryViewModel getCategory() {
        return category;
    }

    public void setCategory(RewardCategoryViewModel category) {
        this.category = category;
    }

    public String getQrCodeGenerated() {
        return qrCodeGenerated;
    }

    public void setQrCodeGenerated(String qrCodeGenerated) {
        this.qrCodeGenerated = qrCodeGenerated;
    }
}
