/*
 * Serializable reward category that carries its own subcategory list, so the whole tree travels
 * with a RewardViewModel between screens. Timestamps are kept as the raw strings received and are
 * never parsed here.
 */
package com.callarix.presentation.model;

import java.io.Serializable;
import java.util.List;

/** Reward category with its subcategories. */
public class RewardCategoryViewModel implements Serializable {

    private String id;
    private String name;
    private String description;
    private String createdAt;
    private String updatedAt;
    /**
     * Kept in the order set. SubcategoryViewModel is Serializable and Comparable, so the elements
     * survive serialization and can be sorted by their numeric order. The field is null until set.
     */
    private List<SubcategoryViewModel> subcategories;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<SubcategoryViewModel> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<SubcategoryViewModel> subcategories) {
        this.subcategories = subcategories;
    }
}
