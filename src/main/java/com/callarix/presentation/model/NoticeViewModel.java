/*
 * Holds a home notice as view state, field for field like the domain notice, except that reward,
 * actions and category use view-model types. Nothing in this class converts from or to the domain
 * notice. It implements Serializable, so writing it also writes the nested reward, actions and
 * category objects. No serialVersionUID is declared, so adding or removing a field changes the one
 * Java derives, and older serialized copies then fail to load.
 */
package com.callarix.presentation.model;

import java.io.Serializable;

/** Home notice; type is "video", "image", "text" or "pdf". */
public class NoticeViewModel implements Serializable {

    /**
     * The availability window is unparsed text; nothing checks that it runs forward.
     */
    private String availableFrom;
    private String availableUntil;
    private String code;
    private String createdAt;
    /**
     * Boxed Boolean, null until set; unboxing it into a boolean then throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * fullFile, fullImage, image, localImage and file are separate strings, each set on its own.
     */
    private String fullFile;
    private String fullImage;
    private String id;
    private String image;
    private String name;
    /**
     * Any string is accepted; the four kinds named above are not enforced by this class.
     */
    private String type;
    private String updatedAt;
    /**
     * value is free text whose use is not fixed here.
     */
    private String value;
    /**
     * The nested view models are written along with this object during serialization, so each must
     * itself be Serializable or writing fails with NotSerializableException.
     */
    private RewardViewModel reward;
    private ActionsViewModel actions;
    private String localImage;
    private RewardCategoryViewModel category;
    /**
     * categoryId and subcategoryId are set apart from the category object, so they can disagree
     * with it or be null independently.
     */
    private String categoryId;
    private String subcategoryId;
    private String file;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public RewardViewModel getReward() {
        return reward;
    }

    public void setReward(RewardViewModel reward) {
        this.reward = reward;
    }

    public ActionsViewModel getActions() {
        return actions;
    }

    public void setActions(ActionsViewModel actions) {
        this.actions = actions;
    }

    public String getLocalImage() {
        return localImage;
    }

    public void setLocalImage(String localImage) {
        this.localImage = localImage;
    }

    public RewardCategoryViewModel getCategory() {
        return category;
    }

    public void setCategory(RewardCategoryViewModel category) {
        this.category = category;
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

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
