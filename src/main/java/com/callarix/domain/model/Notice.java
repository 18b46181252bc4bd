/*
 * Holds one home notice as plain mutable state: twenty private fields, each read and written
 * through a public getter and setter that store or return the value with no checks or conversion.
 * Dates, kind and ids stay as raw strings, so any parsing, comparison or choice of what to show
 * happens wherever they are read. A notice can carry a whole Reward, a whole RewardCategory and an
 * Actions object next to the bare categoryId and subcategoryId strings, and no setter keeps these
 * in step with one another.
 */
package com.callarix.domain.model;

/** Home notice (video, image, text or pdf), optionally linked to a reward or category. */
public class Notice {

    /**
     * availableFrom and availableUntil are kept as unparsed text, so this class never checks that
     * either is a valid date or that the window runs forward; null is stored as given.
     */
    private String availableFrom;
    private String availableUntil;
    private String code;
    private String createdAt;
    /**
     * Boxed Boolean with three states: null until set, then true or false; unboxing it into a
     * boolean while it is still null throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * fullFile, fullImage, image, localImage and file are five separate strings, each set on its
     * own; no setter derives one from another.
     */
    private String fullFile;
    private String fullImage;
    private String id;
    private String image;
    private String name;
    /**
     * Any string is accepted; nothing here limits type to the kinds named above or ties it to
     * which of file, image or value is filled in.
     */
    private String type;
    private String updatedAt;
    /**
     * reward and category hold whole objects while categoryId and subcategoryId hold bare ids;
     * each is set independently, so they may disagree or be null apart from each other.
     */
    private Reward reward;
    private String categoryId;
    private String subcategoryId;
    private String localImage;
    private RewardCategory category;
    private Actions actions;
    private String file;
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

    /**
     * Returns the stored Reward reference itself, not a copy, so changes made through the result
     * show up in this notice too.
     */
    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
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

    public RewardCategory getCategory() {
        return category;
    }

    public void setCategory(RewardCategory category) {
        this.category = category;
    }

    public Actions getActions() {
        return actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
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
