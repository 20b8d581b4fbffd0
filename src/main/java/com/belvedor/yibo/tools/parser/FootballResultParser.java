/*
 * Converts football result JSON into JC_Result_Bean rows for a single list, where date headers and
 * matches share one bean type and are separated by setShowPinndeType (1 header, 0 match).
 * parseFootballMatch holds all per-match mapping, including odds, confidence indexes and
 * live-stream sources. The list methods only iterate arrays and append to a list the caller owns,
 * never clearing it. parseFootballGroups puts a header before each group and walks both groups and
 * matches in reverse, addLatestForecasts adds one fixed-title header before its matches, and the
 * other list methods keep array order. A JSONException leaves rows appended before the failing
 * element in place.
 */
package com.belvedor.yibo.tools.parser;

import android.text.TextUtils;

import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.beans.TextTriple;
import com.belvedor.yibo.tools.util.PriceFormatter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足球 jc_result
 */
public class FootballResultParser {


    /**
     * 足球-解析分组-时间线
     *
     * @param json
     */
    public static JC_Result_Bean parseFootballGroupHeader(JSONObject json) throws JSONException {
        JC_Result_Bean itemBean = new JC_Result_Bean();
        // date is required; getString throws if it is missing.
        itemBean.setGroupTitle(json.getString("date"));
        itemBean.setShowPinndeType(1);
        return itemBean;
    }


    /**
     * 足球-解析比赛项
     *
     * @param mat_option
     * @return
     * @throws JSONException
     */
    public static JC_Result_Bean parseFootballMatch(JSONObject mat_option) throws JSONException {
        // Present keys are copied and absent ones keep the bean defaults. Only forecast,
        // forecast_rangqiu, the two index keys and match_live_source are also screened with
        // isNull; the rest are read whenever has() is true.
        JC_Result_Bean betBean = new JC_Result_Bean();
        if (mat_option.has("match_id")){
            betBean.setMatch_id(mat_option.getString("match_id"));
        }
        if (mat_option.has("bet_match_id")){
            betBean.setBet_match_id(mat_option.getString("bet_match_id"));
        }

        if (mat_option.has("host_id")){
            betBean.setHost_id(mat_option.getString("host_id"));
        }
        if (mat_option.has("away_id")){
            betBean.setAway_id(mat_option.getString("away_id"));
        }
        if (mat_option.has("host_name")){
            betBean.setHost_name(mat_option.getString("host_name"));
        }
        if (mat_option.has("away_name")){
            betBean.setAway_name(mat_option.getString("away_name"));
        }
        if (mat_option.has("league")){
            betBean.setLeague(mat_option.getString("league"));
        }
        if (mat_option.has("season")){
            betBean.setSeason(mat_option.getString("season"));
        }
        if (mat_option.has("match_status")){
            betBean.setMatch_status(mat_option.getInt("match_status"));
        }
        if (mat_option.has("match_status_desc")){
            betBean.setMatch_status_desc(mat_option.getString("match_status_desc"));
        }
        if (mat_option.has("host_score")){
            betBean.setHost_score(mat_option.getString("host_score"));
        }
        if (mat_option.has("away_score")){
            betBean.setAway_score(mat_option.getString("away_score"));
        }

        if (mat_option.has("host_half_score")){
            betBean.setHost_half_score(mat_option.getString("host_half_score"));
        }
        if (mat_option.has("away_half_score")){
            betBean.setAway_half_score(mat_option.getString("away_half_score"));
        }

        if (mat_option.has("host_rank")){
            betBean.setHost_rank(mat_option.getString("host_rank"));
        }
        if (mat_option.has("away_rank")){
            betBean.setAway_rank(mat_option.getString("away_rank"));
        }
        if (mat_option.has("host_team_image")){
            // The fixed suffix is appended to whatever string the key holds, for both host and
            // away images.
            betBean.setHost_team_image(mat_option.getString("host_team_image") + "?imageView/1/w/600/h/200");
        }
        if (mat_option.has("away_team_image")){
            betBean.setAway_team_image(mat_option.getString("away_team_image") + "?imageView/1/w/600/h/200");
        }
        if (mat_option.has("match_time")){
            betBean.setMatch_time(mat_option.getString("match_time"));
        }
        if (mat_option.has("forecast") && !mat_option.isNull("forecast")){
            betBean.setForecast(mat_option.getString("forecast"));
        }
        if (mat_option.has("forecast_rangqiu") && !mat_option.isNull("forecast_rangqiu")){
            betBean.setForecast_rangqiu(mat_option.getString("forecast_rangqiu"));
        }

        if (mat_option.has("live_desc")){
            betBean.setLive_desc(mat_option.getString("live_desc"));
        }
        if (mat_option.has("extra_info")){
            betBean.setExtra_info(mat_option.getString("extra_info"));
        }
        if (mat_option.has("match_details")){
            betBean.setMatch_details(mat_option.getString("match_details"));
        }
        if (mat_option.has("match_statis")){
            betBean.setMatch_statis(mat_option.getString("match_statis"));
        }

        if (mat_option.has("season_id")){
            betBean.setSeason_id(mat_option.getString("season_id"));
        }
        if (mat_option.has("season_pre")){
            betBean.setSeason_pre(mat_option.getString("season_pre"));
        }
        if (mat_option.has("group_pre")){
            betBean.setGroup_pre(mat_option.getString("group_pre"));
        }

        //信心指数
            if (mat_option.has("belvedor_index") && !mat_option.isNull("belvedor_index")){
            // An empty string gives 0; otherwise getInt applies, which accepts a number or numeric
            // string and throws on other text.
            if (!TextUtils.isEmpty(mat_option.getString("belvedor_index"))){
                betBean.setConfidenceIndex(mat_option.getInt("belvedor_index"));
            }else {
                betBean.setConfidenceIndex(0);
            }
        }

        // Same rules as belvedor_index: null is skipped, empty maps to 0, other values go through
        // getInt.
        if (mat_option.has("rqcaiqiu_index") && !mat_option.isNull("rqcaiqiu_index")){
            if (!TextUtils.isEmpty(mat_option.getString("rqcaiqiu_index"))) {
                betBean.setConfidenceIndex_rangqiu(mat_option.getInt("rqcaiqiu_index"));
            }else {
                betBean.setConfidenceIndex_rangqiu(0);
            }
        }

        if (mat_option.has("okooo_live")){
            betBean.setOkooo_live(mat_option.getString("okooo_live"));
        }
        if (mat_option.has("sevenm_content")){
            betBean.setSevenm_content(mat_option.getString("sevenm_content"));
        }

        if (mat_option.has("sevenm_statis")){
            betBean.setSevenm_statis(mat_option.getString("sevenm_statis"));
        }

        if (mat_option.has("sevenm_live")){
            betBean.setSevenm_live(mat_option.getString("sevenm_live"));
        }


        //直播 本质上和直播url地址是一个数组
        if (mat_option.has("match_live_source") && !mat_option.isNull("match_live_source") &&
                !mat_option.getString("match_live_source").equals("null") && !TextUtils.isEmpty(mat_option.getString("match_live_source"))){
            // By here the value has passed four checks (present, not JSON null, not the literal
            // text "null", not empty), but it must still be a JSON array, because getJSONArray
            // throws for any other type.
            JSONArray matchLives = mat_option.getJSONArray("match_live_source");

            // The list is emptied first so that it holds only the sources from this object.
            betBean.live_list.clear();

            //直播源可以有多个
            for (int j=0; j <matchLives.length(); j++){
                // Each element must be a JSON object, or the cast throws ClassCastException.
                JSONObject live_url = (JSONObject)matchLives.get(j);
                TextTriple liveBean = new TextTriple();
                // Name and unit are set only for non-empty values; otherwise TextTriple keeps its
                // own defaults.
                if (live_url.has("title") && !live_url.isNull("title") && !TextUtils.isEmpty(live_url.getString("title")))
                    liveBean.setName((String)live_url.get("title"));
                if (live_url.has("match_live_type") && !live_url.isNull("match_live_type") && !TextUtils.isEmpty(live_url.getString("match_live_type")))
                    liveBean.setUnit((String) live_url.get("match_live_type"));

                // match_live_source is required in every element and must be a JSON string: get
                // throws when it is missing, and the cast fails for other types. Each element
                // yields one TextTriple, so live_list keeps the array's order and length.
                liveBean.setValue((String)live_url.get("match_live_source"));
                betBean.live_list.add(liveBean);
            }
        }


        if (mat_option.has("tv_apk")){
            JSONObject tv_apk = mat_option.getJSONObject("tv_apk");
            // Once tv_apk is present it must be an object with a cntv key, and only that value is
            // kept.
            betBean.setTv_apk(tv_apk.getString("cntv"));
        }

        // Unlike the other keys, a missing benefit is stored as an empty string rather than left
        // unset.
        if (mat_option.has("benefit")){
            betBean.setBenefit(mat_option.getString("benefit"));
        }else {
            betBean.setBenefit("");
        }

        if (mat_option.has("zucai_index")) {
            betBean.setZucai_index(mat_option.getString("zucai_index"));
        }

        if (mat_option.has("odds")){
            JSONObject odds = mat_option.getJSONObject("odds");
            //胜平负
            if(odds.has("spf")){
                JSONArray spf = odds.getJSONArray("spf");
                // Indexes 0 to 2 map to win, draw and loss, each passed through
                // PriceFormatter.formatPrice and then concatenated to a string. Extra elements are
                // ignored, and missing ones leave the field unset.
                for (int ii = 0; ii < spf.length(); ii++ ) {
                    switch (ii) {
                        case 0:   //胜
                            betBean.setOdds_SPF_S(""+ PriceFormatter.formatPrice(spf.getDouble(0)));
                            break;
                        case 1:  //平
                            betBean.setOdds_SPF_P(""+ PriceFormatter.formatPrice(spf.getDouble(1)));
                            break;
                        case 2:   //输
                            betBean.setOdds_SPF_F("" + PriceFormatter.formatPrice(spf.getDouble(2)));
                            break;
                    }
                }
            }
            if(odds.has("rqspf")){
                JSONArray rqspf = odds.getJSONArray("rqspf");
                // Here the handicap comes first and is kept as text via getString, followed by the
                // three odds. Example: ["-1", 3.2, 3.4, 1.9] sets RQNumber "-1", then takes win,
                // draw and loss from indexes 1, 2 and 3.
                for (int ii = 0; ii < rqspf.length(); ii++ ) {
                    switch (ii) {
                        case 0:   //让球数
                            betBean.setRQNumber(""+rqspf.getString(0));
                            break;
                        case 1:   //让胜
                            betBean.setOdds_RQSPF_S(""+ PriceFormatter.formatPrice(rqspf.getDouble(1)));
                            break;
                        case 2:  //让平
                            betBean.setOdds_RQSPF_P("" + PriceFormatter.formatPrice(rqspf.getDouble(2)));
                            break;
                        case 3:   //让输
                            betBean.setOdds_RQSPF_F("" + PriceFormatter.formatPrice(rqspf.getDouble(3)));
                            break;
                    }
                }
            }

        }

        // Applied after all parsing, so every match bean becomes an item row with SeasonTypy
        // false.
        betBean.setShowPinndeType(0);//显示为item
        betBean.setSeasonTypy(false);
        return betBean;

    }


    /**
     * 足球-解析分组名
     *
     * @param groups
     * @param betBeans
     * @throws JSONException
     */
    public static void parseFootballGroups(JSONArray groups, List<JC_Result_Bean> betBeans) throws JSONException {
        // reverse loop for display, like list view
        for (int i = groups.length() - 1; i >= 0; --i) {
            // Groups and their matches are both walked from last to first. The list gets the last
            // group's header and its matches in reverse, then the previous group, and so on.
            JSONObject g_option = groups.getJSONObject(i);

            // group header
            JC_Result_Bean headBean_ = parseFootballGroupHeader(g_option);
            betBeans.add(headBean_);

            // matches
            JSONArray m_option_list = g_option.getJSONArray("matches");
            // The matches array is required; a group lacking it throws after its header has
            // already been added.
            for (int j = m_option_list.length() - 1; j >= 0; --j) {
                JSONObject mat_option = m_option_list.getJSONObject(j);
                JC_Result_Bean item = parseFootballMatch(mat_option);
                betBeans.add(item);
            }
        }
    }


    /**
     * 足球-解析比赛项列表
     *
     * @param m_option_list
     * @param betBeans
     * @throws JSONException
     */
    public static void parseFootballMatches(JSONArray m_option_list,
                                            List<JC_Result_Bean> betBeans) throws JSONException {
        // Empty input returns without appending; otherwise one bean per element is added in array
        // order.
        int count = m_option_list.length();
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; ++i) {
            JSONObject mat_option = m_option_list.getJSONObject(i);
            JC_Result_Bean item = parseFootballMatch(mat_option);
            betBeans.add(item);
        }
        return;
    }

    /**
     * Adds a header titled 最新预测 before the matches even when the array is empty, so the caller
     * always gets at least one row; matches follow in array order.
     */
    public static void addLatestForecasts(JSONArray m_option_list,
                                          List<JC_Result_Bean> betBeans) throws JSONException {


        JC_Result_Bean headBean_ = new JC_Result_Bean();
        headBean_.setGroupTitle("最新预测");
        headBean_.setShowPinndeType(1);
        betBeans.add(headBean_);

         int count = m_option_list.length();
        for (int i = 0; i < count; ++i) {
            JSONObject mat_option = m_option_list.getJSONObject(i);
            JC_Result_Bean item = parseFootballMatch(mat_option);
            betBeans.add(item);
        }
    }




              /**
     * @param matchesChecked
     * @param beanList
     * @throws JSONException
     */
    public static void parseFootballMatchesChecked(JSONArray matchesChecked,
                                                   List<JC_Result_Bean> beanList) throws JSONException {

        // Same result as parseFootballMatches: nothing for an empty array, otherwise one bean per
        // element in order.
        int count = matchesChecked.length();
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; ++i) {
            JSONObject mat_option = matchesChecked.getJSONObject(i);
            JC_Result_Bean item = parseFootballMatch(mat_option);
            beanList.add(item);
        }

        return;

    }


    /**
     * Walks the array in order with no early return; an empty array simply adds nothing.
     */
    public static void parseFootballMatchesPlain(JSONArray matchesChecked, List<JC_Result_Bean> matchBeans) throws JSONException {

        int count = matchesChecked.length();

        for (int i = 0; i < count; ++i) {
            JSONObject mat_option = matchesChecked.getJSONObject(i);
            JC_Result_Bean item = parseFootballMatch(mat_option);
            matchBeans.add(item);
        }

    }


}
