/*
 * Mutable holder for one configuration document such as the terms or the FAQ file, with both a
 * file value and a fullFile value stored as received. Timestamps stay raw strings. Nothing is
 * parsed, checked or derived, so each field is null until its setter is called.
 */
package com.callarix.presentation.model;

/** Configuration document (terms, FAQ file). */
public class TermsViewModel {

    private String createdAt;
    private String file;
    private String fullFile;
    private String id;
    private String name;
    /**
     * Free-form type string; nothing here limits it to known values.
     */
    private String type;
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
