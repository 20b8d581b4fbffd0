/*
 * Mutable row of odds values: the odds and handicap columns, half-full and total goals are kept as
 * unparsed strings, while matchNo, rank and stage are ints that start at 0. Every field is set and
 * read on its own, and nothing here relates rank, stage or matchNo to the odds, so any colouring
 * rule lives in the code that reads them.
 */
package com.belvedor.yibo.beans;

/**
 * One odds company row: company name (oddsWin), odds columns and rank, stage and match-number
 * codes for the colour marks.
 */
public class PrizeBean {

    /**
     * String columns start as null, so a reader showing an unset column must handle null rather
     * than an empty string.
     */
    private String halfFull;
    private String handicapDraw;
    private String handicapLose;
    private String handicapWin;
    private int matchNo;
    private String oddsDraw;
    private String oddsLose;
    private String oddsWin;
    /**
     * 0 when unset, which cannot be told apart from a real rank of 0.
     */
    private int rank;
    private int stage;
    private String totalGoals;
    /**
     * Starts false, and no setter here changes it as a side effect of rank or odds.
     */
    private boolean hot;

    public String getHalfFull() {
        return halfFull;
    }

    public void setHalfFull(String halfFull) {
        this.halfFull = halfFull;
    }

    public String getHandicapDraw() {
        return handicapDraw;
    }

    public void setHandicapDraw(String handicapDraw) {
        this.handicapDraw = handicapDraw;
    }

    public String getHandicapLose() {
        return handicapLose;
    }

    public void setHandicapLose(String handicapLose) {
        this.handicapLose = handicapLose;
    }

    public String getHandicapWin() {
        return handicapWin;
    }

    public void setHandicapWin(String handicapWin) {
        this.handicapWin = handicapWin;
    }

    public int getMatchNo() {
        return matchNo;
    }

    public void setMatchNo(int matchNo) {
        this.matchNo = matchNo;
    }

    public String getOddsDraw() {
        return oddsDraw;
    }

    public void setOddsDraw(String oddsDraw) {
        this.oddsDraw = oddsDraw;
    }

    public String getOddsLose() {
        return oddsLose;
    }

    public void setOddsLose(String oddsLose) {
        this.oddsLose = oddsLose;
    }

    public String getOddsWin() {
        return oddsWin;
    }

    public void setOddsWin(String oddsWin) {
        this.oddsWin = oddsWin;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getTotalGoals() {
        return totalGoals;
    }

    public void setTotalGoals(String totalGoals) {
        this.totalGoals = totalGoals;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
