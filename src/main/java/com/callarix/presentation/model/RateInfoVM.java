/*
 * Serializable record for a rating prompt: a date string, two counters and whether a rating was
 * made.
 */
package com.callarix.presentation.model;

import java.io.Serializable;

public class RateInfoVM implements Serializable {

    private String date;
    /**
     * The counters are plain ints that start at the values given to the constructor. Nothing here
     * checks their range.
     */
    private int numberAccess;
    private int numberNotRate;
    private boolean rated;

    /**
     * There is no no-arg constructor, so the date and both counters must be supplied. rated starts
     * as false until setRated is called.
     */
    public RateInfoVM(String date, int numberAccess, int numberNotRate) {
        this.date = date;
        this.numberAccess = numberAccess;
        this.numberNotRate = numberNotRate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNumberAccess() {
        return numberAccess;
    }

    public void setNumberAccess(int numberAccess) {
        this.numberAccess = numberAccess;
    }

    public int getNumberNotRate() {
        return numberNotRate;
    }

    public void setNumberNotRate(int numberNotRate) {
        this.numberNotRate = numberNotRate;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }
}
