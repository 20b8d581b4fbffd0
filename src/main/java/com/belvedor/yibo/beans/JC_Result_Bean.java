/*
 * Collects one football match into a mutable object that a parser fills through the setters and
 * list code reads through the getters, along with a public live_list. As in the basketball bean,
 * the fields declared from away_half_score on have only setters here, while the earlier ones have
 * getter and setter pairs. Nothing is parsed or checked: scores, odds and links stay text, int
 * fields read 0 and flags read false until set, and the two Bitmaps are held by reference.
 */
package com.belvedor.yibo.beans;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

/**
 * One football match of the result / live lists as parsed by FootballResultParser, every value
 * kept as the text received, plus the team logos once loaded and the attention / collect flags.
 */
public class JC_Result_Bean {

    // 直播链接
    public List<TextTriple> live_list = new ArrayList<>();
    /**
     * live_list above starts as an empty ArrayList, so it is never null unless code assigns null
     * to the public field. Adding to it changes the list that every holder of this bean sees.
     */
    private String away_name;
    private String away_score;
    private String away_team_image;
    /**
     * Two separate ids are kept here and in match_id; setting one never touches the other.
     */
    private String bet_match_id;
    /**
     * Two confidence values are kept, this one and confidenceIndex_rangqiu. Each is an int
     * defaulting to 0 and is set independently of the text forecast fields.
     */
    private int confidenceIndex;
    private String extra_info;
    private String forecast;
    private String groupTitle;
    private String group_pre;
    private String host_name;
    private String host_score;
    private String host_team_image;
    private String live_desc;
    private String match_details;
    private String match_id;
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
    /**
     * The three SPF odds and the three RQSPF odds are six separate strings. Setting one group
     * leaves the other untouched, and nothing checks that all three in a group are present.
     */
    private String odds_SPF_F;
    private String odds_SPF_P;
    private String odds_SPF_S;
    /**
     * okooo_live, the sevenm_ fields and tv_apk are all kept as received text, separate from
     * live_list, which holds its own entries.
     */
    private String okooo_live;
    /**
     * season_id, season and season_pre are three separate strings, each set on its own.
     */
    private String season_id;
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
    /**
     * Half-time scores are kept apart from away_score and host_score, so setting a half-time score
     * never changes the full-time one.
     */
    private String away_half_score;
    private String away_id;
    private String away_rank;
    private String benefit;
    /**
     * The setters store the Bitmap reference itself, not a copy, so the bean keeps the image in
     * memory while the bean is reachable. Both start null until a logo is loaded.
     */
    private Bitmap bitmap_away;
    private Bitmap bitmap_host;
    private int confidenceIndex_rangqiu;
    private String forecast_rangqiu;
    private String host_half_score;
    private String host_id;
    private String host_rank;
    private String league;
    private String match_statis;
    private String odds_RQSPF_F;
    private String odds_RQSPF_P;
    private String odds_RQSPF_S;
    /**
     * Kept as text, so a value such as "-1" stays a string until something parses it.
     */
    private String RQNumber;
    private String season;
    /**
     * Defaults to false until setSeasonTypy is called.
     */
    private boolean seasonTypy;
    private String sevenm_content;
    private String sevenm_live;
    private String sevenm_statis;
    private String tv_apk;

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

    public String getLive_desc() {
        return live_desc;
    }

    public void setLive_desc(String live_desc) {
        this.live_desc = live_desc;
    }

    public String getMatch_details() {
        return match_details;
    }

    public void setMatch_details(String match_details) {
        this.match_details = match_details;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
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

    public String getOdds_SPF_F() {
        return odds_SPF_F;
    }

    public void setOdds_SPF_F(String odds_SPF_F) {
        this.odds_SPF_F = odds_SPF_F;
    }

    public String getOdds_SPF_P() {
        return odds_SPF_P;
    }

    public void setOdds_SPF_P(String odds_SPF_P) {
        this.odds_SPF_P = odds_SPF_P;
    }

    public String getOdds_SPF_S() {
        return odds_SPF_S;
    }

    public void setOdds_SPF_S(String odds_SPF_S) {
        this.odds_SPF_S = odds_SPF_S;
    }

    public String getOkooo_live() {
        return okooo_live;
    }

    public void setOkooo_live(String okooo_live) {
        this.okooo_live = okooo_live;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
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

    public void setAway_half_score(String away_half_score) {
        this.away_half_score = away_half_score;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    /**
     * Stores the given reference; passing null drops the bean's hold on an earlier image.
     */
    public void setBitmap_away(Bitmap bitmap_away) {
        this.bitmap_away = bitmap_away;
    }

    public void setBitmap_host(Bitmap bitmap_host) {
        this.bitmap_host = bitmap_host;
    }

    public void setConfidenceIndex_rangqiu(int confidenceIndex_rangqiu) {
        this.confidenceIndex_rangqiu = confidenceIndex_rangqiu;
    }

    public void setForecast_rangqiu(String forecast_rangqiu) {
        this.forecast_rangqiu = forecast_rangqiu;
    }

    public void setHost_half_score(String host_half_score) {
        this.host_half_score = host_half_score;
    }

    public void setHost_id(String host_id) {
        this.host_id = host_id;
    }

    public void setHost_rank(String host_rank) {
        this.host_rank = host_rank;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setMatch_statis(String match_statis) {
        this.match_statis = match_statis;
    }

    public void setOdds_RQSPF_F(String odds_RQSPF_F) {
        this.odds_RQSPF_F = odds_RQSPF_F;
    }

    public void setOdds_RQSPF_P(String odds_RQSPF_P) {
        this.odds_RQSPF_P = odds_RQSPF_P;
    }

    public void setOdds_RQSPF_S(String odds_RQSPF_S) {
        this.odds_RQSPF_S = odds_RQSPF_S;
    }

    public void setRQNumber(String RQNumber) {
        this.RQNumber = RQNumber;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasonTypy(boolean seasonTypy) {
        this.seasonTypy = seasonTypy;
    }

    public void setSevenm_content(String sevenm_content) {
        this.sevenm_content = sevenm_content;
    }

    public void setSevenm_live(String sevenm_live) {
        this.sevenm_live = sevenm_live;
    }

    public void setSevenm_statis(String sevenm_statis) {
        this.sevenm_statis = sevenm_statis;
    }

    /**
     * Like the other setters, overwrites any earlier value with no check.
     */
    public void setTv_apk(String tv_apk) {
        this.tv_apk = tv_apk;
    }
}
