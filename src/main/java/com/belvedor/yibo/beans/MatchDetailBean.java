/*
 * Holds one bet record's match line as mutable fields: text for teams, odds, handicap, score and
 * summary, plus int count and status. Each setter stores its argument unchanged, and each getter
 * returns it.
 */
package com.belvedor.yibo.beans;

/**
 * One match line of a bet record: teams, odds, handicap, score, a status code and the summary
 * the detail screen gets.
 */
public class MatchDetailBean {

    private int count;
    private String handicap;
    /**
     * Only a home team name field exists; there is no away team field here.
     */
    private String homeTeam;
    /**
     * The three odds are separate strings, not numbers, so a value such as "1.85" is kept exactly
     * as received.
     */
    private String oddsAway;
    private String oddsDraw;
    private String oddsHome;
    private String score;
    /**
     * An int defaulting to 0 until setStatus is called; this class gives its codes no meaning.
     */
    private int status;
    private String summary;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getOddsAway() {
        return oddsAway;
    }

    public void setOddsAway(String oddsAway) {
        this.oddsAway = oddsAway;
    }

    public String getOddsDraw() {
        return oddsDraw;
    }

    public void setOddsDraw(String oddsDraw) {
        this.oddsDraw = oddsDraw;
    }

    public String getOddsHome() {
        return oddsHome;
    }

    public void setOddsHome(String oddsHome) {
        this.oddsHome = oddsHome;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
