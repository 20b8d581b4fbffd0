/*
 * Built once through its constructor and has no setters, but both int arrays are stored and
 * returned as the same objects, so a write through a getter's array reaches every holder of it.
 */
package com.belvedor.yibo.beans;

/**
 * One day cell of the calendar view: its date text and the cell bounds, {left, right} and
 * {top, bottom} in view pixels.
 */
public class ScoreRecord {

    private String label;
    private int[] homeScores;
    private int[] awayScores;

    public ScoreRecord(String label, int[] homeScores, int[] awayScores) {
        this.label = label;
        this.homeScores = homeScores;
        this.awayScores = awayScores;
    }

    public String getLabel() {
        return label;
    }

    /**
     * {left, right}.
     */
    public int[] getHomeScores() {
        return homeScores;
    }

    /**
     * {top, bottom}.
     */
    public int[] getAwayScores() {
        return awayScores;
    }
}
