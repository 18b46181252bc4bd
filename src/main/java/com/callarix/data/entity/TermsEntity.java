/*
 * Gson model of a named document: file and fullFile are two separate string fields for its
 * location, and type is a free-form string that tells documents apart. Every field is a nullable
 * String with a getter and a setter.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Configuration document (terms, FAQ file). */
public class TermsEntity {

    /**
     * createdAt and updatedAt are raw strings, and no date parsing happens in this class.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Stored independently of fullFile, so setting one does not update the other.
     */
    @Expose
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("fullFile")
    private String fullFile;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Kept as a raw string, and no allowed values are checked here.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFullFile() {
        return fullFile;
    }

    public void setFullFile(String fullFile) {
        this.fullFile = fullFile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
