/*
 * Carries five int resource ids that are fixed at construction. There are no setters, so a tab's
 * resources change only by building a new instance, and each getter returns one field in
 * constructor order (getYear the first argument, getMinute the fifth).
 */
package com.belvedor.yibo.beans;

/**
 * Resources of one bottom navigation tab: drawable ids for the normal and pressed icon, the
 * label string id, and color ids for the normal and pressed label.
 */
public class DateParts {

    private int normalIcon;
    private int pressIcon;
    private int label;
    private int normalColor;
    private int pressColor;

    /**
     * Arguments are stored in order as given with no check. Since all five are int, passing them
     * in another order swaps icons, labels or colours without any error.
     */
    public DateParts(int normalIcon, int pressIcon, int label, int normalColor, int pressColor) {
        this.normalIcon = normalIcon;
        this.pressIcon = pressIcon;
        this.label = label;
        this.normalColor = normalColor;
        this.pressColor = pressColor;
    }

    /**
     * Normal icon drawable id.
     */
    public int getYear() {
        return normalIcon;
    }

    /**
     * Pressed icon drawable id.
     */
    public int getMonth() {
        return pressIcon;
    }

    /**
     * Label string id.
     */
    public int getDay() {
        return label;
    }

    /**
     * Normal label color id.
     */
    public int getHour() {
        return normalColor;
    }

    /**
     * Pressed label color id.
     */
    public int getMinute() {
        return pressColor;
    }
}
