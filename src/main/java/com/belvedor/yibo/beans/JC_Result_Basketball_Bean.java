/*
 * Collects one basketball match into a single mutable object: text fields, two int fields, two
 * boolean flags and two Bitmap references. A parser fills it through the setters, and list code
 * reads it through the getters. The fields declared from away_id on have only setters in this
 * class, while the earlier ones have getter and setter pairs. Nothing is validated or converted,
 * so scores and odds stay strings, int fields read 0 and flags read false until set.
 */
package com.belvedor.yibo.beans;

import android.graphics.Bitmap;

/**
 * One basketball match of the result / live lists as parsed by BasketballResultParser, every
 * value kept as the text received, plus the team logos once loaded and the attention / collect flags.
 */
public class JC_Result_Basketball_Bean {

    private String away_name;
    /**
     * Scores are strings, so "98" and "" both pass through; any arithmetic on them needs parsing
     * elsewhere.
     */
    private String away_score;
    private String away_team_image;
    /**
     * Two separate ids are kept here and in match_id; setting one never touches the other.
     */
    private String bet_match_id;
    /**
     * An int, so it defaults to 0 when the parser never sets it, and a 0 here cannot be told apart
     * from a received value of 0.
     */
    private int confidenceIndex;
    private String extra_info;
    private String forecast;
    private String groupTitle;
    private String group_pre;
    private String host_name;
    private String host_score;
    private String host_team_image;
    private String match_id;
    private String match_live_desc;
    /**
     * Held as an int while match_status_desc keeps the text. The two are set separately, so
     * nothing here keeps them consistent, and an unset status reads as 0.
     */
    private int match_status;
    private String match_status_desc;
    /**
     * Kept as received text with no format imposed, so sorting or comparing by time depends on the
     * format the sender used.
     */
    private String match_time;
    private String odds_SF_F;
    private String odds_SF_S;
    private String season_pre;
    /**
     * An int defaulting to 0 until set; this class attaches no meaning to its values.
     */
    private int showPinndeType;
    private String zucai_index;
    /**
     * attent and collect default to false and change only through their setters, so a flag toggled
     * in the UI lasts only as long as this object is kept.
     */
    private boolean attent;
    private boolean collect;
    private String away_id;
    private String away_name_short;
    private String away_rank;
    /**
     * The setters store the Bitmap reference itself, not a copy, so the bean keeps the image in
     * memory while the bean is reachable. Both start null until a logo is loaded.
     */
    private Bitmap bitmap_away;
    private Bitmap bitmap_host;
    private String dxNumber;
    private String host_id;
    private String host_name_short;
    private String host_rank;
    /**
     * Kept as a String rather than a boolean, so any yes/no test on it compares text.
     */
    private String is_nba;
    private String league;
    private String odds_RF_F;
    private String odds_RF_S;
    private String odds_dx_D;
    private String odds_dx_X;
    private String rangFen;
    private String season;
    /**
     * Defaults to false until setSeasonTypy is called.
     */
    private boolean seasonTypy;
    private String season_id;

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getAway_team_image() {
        return away_team_image;
    }

    public void setAway_team_image(String away_team_image) {
        this.away_team_image = away_team_image;
    }

    public String getBet_match_id() {
        return bet_match_id;
    }

    public void setBet_match_id(String bet_match_id) {
        this.bet_match_id = bet_match_id;
    }

    public int getConfidenceIndex() {
        return confidenceIndex;
    }

    public void setConfidenceIndex(int confidenceIndex) {
        this.confidenceIndex = confidenceIndex;
    }

    public String getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroup_pre() {
        return group_pre;
    }

    public void setGroup_pre(String group_pre) {
        this.group_pre = group_pre;
    }

    public String getHost_name() {
        return host_name;
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public String getHost_score() {
        return host_score;
    }

    public void setHost_score(String host_score) {
        this.host_score = host_score;
    }

    public String getHost_team_image() {
        return host_team_image;
    }

    public void setHost_team_image(String host_team_image) {
        this.host_team_image = host_team_image;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getMatch_live_desc() {
        return match_live_desc;
    }

    public void setMatch_live_desc(String match_live_desc) {
        this.match_live_desc = match_live_desc;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public String getMatch_status_desc() {
        return match_status_desc;
    }

    public void setMatch_status_desc(String match_status_desc) {
        this.match_status_desc = match_status_desc;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getOdds_SF_F() {
        return odds_SF_F;
    }

    public void setOdds_SF_F(String odds_SF_F) {
        this.odds_SF_F = odds_SF_F;
    }

    public String getOdds_SF_S() {
        return odds_SF_S;
    }

    public void setOdds_SF_S(String odds_SF_S) {
        this.odds_SF_S = odds_SF_S;
    }

    public String getSeason_pre() {
        return season_pre;
    }

    public void setSeason_pre(String season_pre) {
        this.season_pre = season_pre;
    }

    public int getShowPinndeType() {
        return showPinndeType;
    }

    public void setShowPinndeType(int showPinndeType) {
        this.showPinndeType = showPinndeType;
    }

    public String getZucai_index() {
        return zucai_index;
    }

    public void setZucai_index(String zucai_index) {
        this.zucai_index = zucai_index;
    }

    public boolean isAttent() {
        return attent;
    }

    public void setAttent(boolean attent) {
        this.attent = attent;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * Like the setters below it, stores the value with no check, and a later call overwrites it.
     */
    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_name_short(String away_name_short) {
        this.away_name_short = away_name_short;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public void setBitmap_away(Bitmap bitmap_away) {
        this.bitmap_away = bitmap_away;
    }

    public void setBitmap_host(Bitmap bitmap_host) {
        this.bitmap_host = bitmap_host;
    }

    public void setDxNumber(String dxNumber) {
        this.dxNumber = dxNumber;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public void setHost_name_short(String host_name_short) {
        this.host_name_short = host_name_short;
    }

    public void setHost_rank(String host_rank) {
        this.host_rank = host_rank;
    }

    public void setIs_nba(String is_nba) {
        this.is_nba = is_nba;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setOdds_RF_F(String odds_RF_F) {
        this.odds_RF_F = odds_RF_F;
    }

    public void setOdds_RF_S(String odds_RF_S) {
        this.odds_RF_S = odds_RF_S;
    }

    public void setOdds_dx_D(String odds_dx_D) {
        this.odds_dx_D = odds_dx_D;
    }

    public void setOdds_dx_X(String odds_dx_X) {
        this.odds_dx_X = odds_dx_X;
    }

    public void setRangFen(String rangFen) {
        this.rangFen = rangFen;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasonTypy(boolean seasonTypy) {
        this.seasonTypy = seasonTypy;
    }

    /**
     * Stored as text, separate from season and season_pre, which each keep their own value.
     */
    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }
}
