/*
 * Carries one home notice as Gson reads it: an availability window, media strings, a nested
 * reward, a nested category with its ids, and an actions block. Each field maps to the JSON key
 * named in @SerializedName, and absent keys leave fields null. The nested reward, category and
 * actions may therefore be missing, so readers must check them before reaching inside.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Home notice, optionally linked to a reward or category. */
public class NoticeEntity {

    /**
     * The two ends of the availability window are plain strings; nothing here parses them or
     * checks that the start comes before the end.
     */
    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;
    @Expose
    @SerializedName("availableUntil")
    private String availableUntil;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * This is a boxed Boolean that is null when the key is absent, so unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("fullFile")
    private String fullFile;
    @Expose
    @SerializedName("fullImage")
    private String fullImage;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * type is kept as the raw string; nothing here restricts it to known values.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * The reward is parsed as a full nested object; when the JSON has no reward, this field stays
     * null.
     */
    @Expose
    @SerializedName("reward")
    private RewardEntity reward;
    /**
     * categoryId and subcategoryId are ids held as strings, kept beside the nested category object
     * with no check that they agree with it.
     */
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("subcategoryId")
    private String subcategoryId;
    /**
     * localImage is mapped to a JSON key like the other fields, so it round-trips through JSON
     * with the rest of the notice.
     */
    @Expose
    @SerializedName("localImage")
    private String localImage;
    @Expose
    @SerializedName("category")
    private RewardCategoryEntity category;
    /**
     * The field name differs from its key: JSON "actions" lands in actionsEntity, and the getter
     * and setter use the field's name.
     */
    @Expose
    @SerializedName("actions")
    private ActionsEntity actionsEntity;
    /**
     * file and fullFile, like image and fullImage, are independent strings; nothing here derives
     * one from the other.
     */
    @Expose
    @SerializedName("file")
    private String file;
    /**
     * value is free text, so any number in it must be parsed by the reader.
     */
    @Expose
    @SerializedName("value")
    private String value;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getFullFile() {
        return fullFile;
    }

    public void setFullFile(String fullFile) {
        this.fullFile = fullFile;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public RewardEntity getReward() {
        return reward;
    }

    public void setReward(RewardEntity reward) {
        this.reward = reward;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public RewardCategoryEntity getCategory() {
        return category;
    }

    public void setCategory(RewardCategoryEntity category) {
        this.category = category;
    }

    public ActionsEntity getActionsEntity() {
        return actionsEntity;
    }

    public void setActionsEntity(ActionsEntity actionsEntity) {
        this.actionsEntity = actionsEntity;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
