/*
 * League-filter row whose getters expose its fields under other names: getId returns seasonId,
 * getSubtitle returns seasonName and getType returns fiveLeague.
 */
package com.belvedor.yibo.beans;

/**
 * One league of the league filter: season id and name, whether it is one of the five big leagues
 * (type 1), and whether it is selected.
 */
public class TransferBean {

    private String seasonId;
    private String seasonName;
    /**
     * 0 when unset; getType returns it unchanged, with no conversion to a boolean.
     */
    private int fiveLeague;
    private boolean selected;

    public String getId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getSubtitle() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public int getType() {
        return fiveLeague;
    }

    public void setFiveLeague(int fiveLeague) {
        this.fiveLeague = fiveLeague;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Writes the same flag as setSelected, so the two setters are interchangeable.
     */
    public void setSelectedValue(boolean selected) {
        this.selected = selected;
    }
}
