/*
 * Abstract match record for a football bet line. It holds the match as the betting list shows it,
 * plus a second set of fields for an order's bet line. The subclass supplies getRoles and
 * getToken. Several accessors keep other names for these fields, so read each getter's body before
 * use.
 */
package com.belvedor.yibo.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Match part of a football bet line: the match as the betting list shows it (id, teams, number,
 * time, forecast codes, add-prize text), plus the fields an order's bet line shows. The picks and
 * odds live in the subclass BetTicket, which builds the token and the pick labels.
 */
public abstract class AccountInfo {

    /**
     * Returned by getMatchId, getMatchKey and getCity alike.
     */
    private String matchId;
    private String matchDesc;
    private String hostName;
    private String awayName;
    /**
     * The match number shown on the row, e.g. "周三001".
     */
    private String matchSn;
    /**
     * match_week + match_sn, e.g. "3001".
     */
    private String matchNo;
    private String matchTime;
    private String issueTime;
    private String matchIssue;
    private String issueTimeDesc;
    /**
     * Forecast result codes "3" win, "1" draw, "0" lose, e.g. "31". Empty when there is none.
     */
    private String forecast = "";
    /**
     * Starts as an empty string, like forecast, so an empty check needs no null check.
     */
    private String forecastRangqiu = "";
    /**
     * Read back through getAddPrizeDes, not through the addPrizeDes field.
     */
    private String addBonus = "";
    private int danguan;

    // 订单投注内容
    private String betId;
    /**
     * Read and written through getAge and setAge.
     */
    private int dan;
    /**
     * This and the next four fields are read and written through setRealName, setIdCard,
     * setGender, setAddress and setBirthday, in field order.
     */
    private String orderHostName;
    private String orderAwayName;
    private String hostScore;
    private String awayScore;
    private String addPrizeDes;
    /**
     * Starts as an empty list, so getTags never returns null unless setTags is passed null.
     */
    private List<String> tags = new ArrayList<>();

    /**
     * Display labels, one per pick.
     */
    public abstract List<String> getRoles();

    /**
     * The line as sent to the server with the bet.
     */
    public abstract String getToken();

    /**
     * Key that identifies the same match across reloads of the match list.
     */
    public String getMatchKey() {
        return matchId;
    }

    /**
     * Match key written at the head of each token segment.
     */
    String getCity() {
        return matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    /**
     * League or season name (season_pre, else match_desc).
     */
    public String getLeague() {
        // getLeague returns matchDesc, whatever text setMatchDesc stored.
        return matchDesc;
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * getHostName and getHomeTeam both return hostName.
     */
    public String getHomeTeam() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getAwayName() {
        return awayName;
    }

    /**
     * getAwayName and getAwayTeam both return awayName.
     */
    public String getAwayTeam() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getBetName() {
        return matchSn;
    }

    /**
     * getBetName and getMatchBetId both return matchSn.
     */
    public String getMatchBetId() {
        return matchSn;
    }

    public void setMatchSn(String matchSn) {
        this.matchSn = matchSn;
    }

    public void setMatchNo(String matchNo) {
        this.matchNo = matchNo;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setMatchIssue(String matchIssue) {
        this.matchIssue = matchIssue;
    }

    public void setIssueTimeDesc(String issueTimeDesc) {
        this.issueTimeDesc = issueTimeDesc;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    /**
     * 胜平负 forecast codes; empty means no analysis page for this match.
     */
    public String getSpfOptions() {
        return forecast;
    }

    public void setForecastRangqiu(String forecastRangqiu) {
        this.forecastRangqiu = forecastRangqiu;
    }

    public String getRqspfOptions() {
        // Returns forecastRangqiu, which starts as an empty string like forecast.
        return forecastRangqiu;
    }

    public void setAddBonus(String addBonus) {
        this.addBonus = addBonus;
    }

    public String getAddPrizeDes() {
        // Returns addBonus, the list-side add-prize text, and not the order-side addPrizeDes.
        return addBonus;
    }

    public void setDanguan(int danguan) {
        this.danguan = danguan;
    }

    public String getBankName() {
        // Returns betId, the order line's bet id.
        return betId;
    }

    public void setBankName(String betId) {
        this.betId = betId;
    }

    /**
     * 1 marks the line as 胆.
     */
    public int getAge() {
        return dan;
    }

    public void setAge(int dan) {
        this.dan = dan;
    }

    public String getRealName() {
        // Returns orderHostName, the host name of the order line.
        return orderHostName;
    }

    public void setRealName(String hostName) {
        this.orderHostName = hostName;
    }

    public String getIdCard() {
        // Returns orderAwayName.
        return orderAwayName;
    }

    public void setIdCard(String awayName) {
        this.orderAwayName = awayName;
    }

    public String getGender() {
        // Returns hostScore.
        return hostScore;
    }

    public void setGender(String hostScore) {
        this.hostScore = hostScore;
    }

    public String getAddress() {
        // Returns awayScore.
        return awayScore;
    }

    public void setAddress(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getBirthday() {
        // Returns addPrizeDes, the order-side add-prize text.
        return addPrizeDes;
    }

    public void setBirthday(String addPrizeDes) {
        this.addPrizeDes = addPrizeDes;
    }

    /**
     * Bet content entries, "name#value" or plain text; a "*" marks a hit.
     */
    public List<String> getTags() {
        // The live list is returned, so changes by the caller change this object.
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
