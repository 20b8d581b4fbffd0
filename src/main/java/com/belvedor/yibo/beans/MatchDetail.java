/*
 * Holds the details of one match as text: identity, teams, league, time, scores, status, venue and
 * officials, per-market odds, lineups and notes. Every field is a String set to "" and exposed
 * through a plain getter and setter. There are no derived values, parsing or checks, and a getter
 * returns null only if its setter stored null.
 */
package com.belvedor.yibo.beans;

public class MatchDetail {

    private String matchId = "";
    private String homeTeam = "";
    private String awayTeam = "";
    private String league = "";
    private String matchTime = "";
    /**
     * Scores are kept as strings, so a caller that needs numbers must parse them itself. An unset
     * score reads as "" rather than 0.
     */
    private String homeScore = "";
    private String awayScore = "";
    /**
     * halfTimeScore is a single string kept apart from homeScore and awayScore, and nothing here
     * splits or combines them.
     */
    private String halfTimeScore = "";
    private String remarkText = "";
    private String note = "";
    private String matchStatus = "";
    private String venue = "";
    private String referee = "";
    private String coach = "";
    /**
     * One odds string per market, each stored verbatim with no interpretation of its format.
     */
    private String oddsSpf = "";
    private String oddsHandicap = "";
    private String oddsTotal = "";
    private String oddsHalf = "";
    private String oddsScore = "";
    private String oddsGoal = "";
    /**
     * Home and away lineups and a separate lineupInfo string are each stored independently of the
     * others.
     */
    private String lineupHome = "";
    private String lineupInfo = "";
    private String lineupAway = "";
    /**
     * extra is a catch-all string whose content this class never inspects.
     */
    private String extra = "";

    /**
     * Each accessor returns or replaces its field directly, without validation, so setting null
     * makes the getter return null.
     */
    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getHalfTimeScore() {
        return halfTimeScore;
    }

    public void setHalfTimeScore(String halfTimeScore) {
        this.halfTimeScore = halfTimeScore;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getOddsSpf() {
        return oddsSpf;
    }

    public void setOddsSpf(String oddsSpf) {
        this.oddsSpf = oddsSpf;
    }

    public String getOddsHandicap() {
        return oddsHandicap;
    }

    public void setOddsHandicap(String oddsHandicap) {
        this.oddsHandicap = oddsHandicap;
    }

    public String getOddsTotal() {
        return oddsTotal;
    }

    public void setOddsTotal(String oddsTotal) {
        this.oddsTotal = oddsTotal;
    }

    public String getOddsHalf() {
        return oddsHalf;
    }

    public void setOddsHalf(String oddsHalf) {
        this.oddsHalf = oddsHalf;
    }

    public String getOddsScore() {
        return oddsScore;
    }

    public void setOddsScore(String oddsScore) {
        this.oddsScore = oddsScore;
    }

    public String getOddsGoal() {
        return oddsGoal;
    }

    public void setOddsGoal(String oddsGoal) {
        this.oddsGoal = oddsGoal;
    }

    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLineupHome() {
        return lineupHome;
    }

    public void setLineupHome(String lineupHome) {
        this.lineupHome = lineupHome;
    }

    public String getLineupAway() {
        return lineupAway;
    }

    public void setLineupAway(String lineupAway) {
        this.lineupAway = lineupAway;
    }

    public String getLineupInfo() {
        return lineupInfo;
    }

    public void setLineupInfo(String lineupInfo) {
        this.lineupInfo = lineupInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
