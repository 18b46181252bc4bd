/*
 * Holds one subcategory as four strings with plain accessors.
 */
package com.callarix.domain.model;

/** Reward subcategory; order is kept as text. */
public class Subcategory {

    private String id;
    private String name;
    private String description;
    /**
     * Because order is a String, sorting by it compares text, which puts "10" before "2"; parse it
     * to a number first when a numeric order is wanted.
     */
    private String order;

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

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
