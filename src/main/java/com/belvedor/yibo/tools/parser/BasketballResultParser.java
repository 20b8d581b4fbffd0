/*
 * Turns basketball result JSON into JC_Result_Basketball_Bean rows for one flat list, where date
 * headers and matches share the bean type and are told apart by setShowPinndeType (1 for a header,
 * 0 for a match). parseBasketballMatch does all per-match work, and the three list methods only
 * walk arrays and append its results to a list the caller owns, without clearing it.
 * parseBasketballGroups adds a header before each group's matches and walks both levels from last
 * to first, while the two flat methods keep array order. A JSONException from a required key or
 * bad value stops the walk, and rows appended before it stay in the list.
 */
package com.belvedor.yibo.tools.parser;

import android.text.TextUtils;

import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.util.Logger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛果篮球解析
 */

public class BasketballResultParser {


    /**
     * 篮球-解析分组-时间线
     * @param  json
     */
    public static JC_Result_Basketball_Bean parseBasketballGroupHeader(JSONObject json) throws JSONException {
        JC_Result_Basketball_Bean itembean = new JC_Result_Basketball_Bean();
        // getString makes date required, so a group without it throws; only the title and the
        // header flag are set.
        itembean.setGroupTitle(json.getString("date"));
        itembean.setShowPinndeType(1);
        return itembean;
    }

    /**
     * Each known key is copied only when has() finds it, so absent keys keep the bean's defaults.
     * Only forecast is also screened with isNull; the other keys are read whenever they are
     * present.
     */
    public static JC_Result_Basketball_Bean parseBasketballMatch(JSONObject mat_option) throws JSONException {
        Logger.log("JC_Result_Basketball_Bean", mat_option.toString());
        JC_Result_Basketball_Bean betBean = new JC_Result_Basketball_Bean();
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
            // getInt accepts a number or a numeric string; any other text throws JSONException and
            // aborts the whole match.
            betBean.setMatch_status(mat_option.getInt("match_status"));
        }
        if (mat_option.has("match_status_desc")){
            betBean.setMatch_status_desc(mat_option.getString("match_status_desc"));
        }
        if (mat_option.has("match_live_desc")){
            betBean.setMatch_live_desc(mat_option.getString("match_live_desc"));
        }
        if (mat_option.has("host_score")){
            betBean.setHost_score(mat_option.getString("host_score"));
        }
        if (mat_option.has("away_score")){
            betBean.setAway_score(mat_option.getString("away_score"));
        }
        if (mat_option.has("host_rank")){
            betBean.setHost_rank(mat_option.getString("host_rank"));
        }
        if (mat_option.has("away_rank")){
            betBean.setAway_rank(mat_option.getString("away_rank"));
        }
        if (mat_option.has("host_team_image")){
            // The fixed suffix is appended to the raw value as given, so "a.png" becomes
            // "a.png?imageView/1/w/600/h/200"; the away image gets the same suffix.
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

        if (mat_option.has("season_id")){
            betBean.setSeason_id(mat_option.getString("season_id"));
        }
        if (mat_option.has("season_pre")){
            betBean.setSeason_pre(mat_option.getString("season_pre"));
        }
        if (mat_option.has("group_pre")){
            betBean.setGroup_pre(mat_option.getString("group_pre"));
        }
        if (mat_option.has("is_nba")){
            betBean.setIs_nba(mat_option.getString("is_nba"));
        }
        if (mat_option.has("away_name_short")){
            betBean.setAway_name_short(mat_option.getString("away_name_short"));
        }
        if (mat_option.has("host_name_short")){
            betBean.setHost_name_short(mat_option.getString("host_name_short"));
        }
        if (mat_option.has("belvedor_index")){
            // An empty string maps to 0; anything else goes through getInt, so "7" or 7 gives 7
            // while non-numeric text throws JSONException.
            if (!TextUtils.isEmpty(mat_option.getString("belvedor_index"))){
                betBean.setConfidenceIndex(mat_option.getInt("belvedor_index"));
            }else {
                betBean.setConfidenceIndex(0);
            }
        }

        if (mat_option.has("odds")){
            JSONObject odds = mat_option.getJSONObject("odds");
            //胜负
            if(odds.has("sf")){
                JSONArray sf = odds.getJSONArray("sf");
                // Only indexes 0 and 1 are read, and further elements are ignored; a shorter array
                // leaves the missing odds unset. Example: [1.65, 2.10] gives SF_F "1.65" and SF_S
                // "2.1", because "" + double uses Double.toString.
                for (int ii = 0; ii < sf.length(); ii++ ) {
                    switch (ii) {
                        case 0:
                            betBean.setOdds_SF_F("" + sf.getDouble(0));
                            break;
                        case 1:
                            betBean.setOdds_SF_S("" + sf.getDouble(1));
                            break;
                    }
                }
            }

            //让分
            if(odds.has("rf")){
                JSONArray rf = odds.getJSONArray("rf");
                // The handicap sits between the two odds: [1.8, -5.5, 1.9] gives RF_S "1.8",
                // RangFen "-5.5" and RF_F "1.9".
                for (int ii = 0; ii < rf.length(); ii++ ) {
                    switch (ii) {
                        case 0:   //胜
                            betBean.setOdds_RF_S("" + rf.getDouble(0));
                            break;
                        case 1: //让数
                            betBean.setRangFen("" + rf.getDouble(1));
                            break;
                        case 2: //输
                            betBean.setOdds_RF_F("" + rf.getDouble(2));
                            break;
                    }
                }
            }

            //总分
            if(odds.has("dx")){
                JSONArray dx = odds.getJSONArray("dx");
                // Same layout as rf, with the total-points line in the middle: [1.75, 210.5, 1.95]
                // gives dx_D "1.75", DxNumber "210.5" and dx_X "1.95".
                for (int ii = 0; ii < dx.length(); ii++ ) {
                    switch (ii) {
                        case 0:
                            betBean.setOdds_dx_D("" + dx.getDouble(0));
                            break;
                        case 1:
                            betBean.setDxNumber(""+dx.getDouble(1));
                            break;
                        case 2:
                            betBean.setOdds_dx_X("" + dx.getDouble(2));
                            break;
                    }
                }
            }

        }

        // Set last and unconditionally, so every parsed match is marked as an item row with
        // SeasonTypy false, whatever the JSON holds.
        betBean.setShowPinndeType(0);//显示为item
        betBean.setSeasonTypy(false);
        return betBean;
    }


    /**
     * 篮球-解析分组
     * @param groups
     */
    public static void parseBasketballGroups(JSONArray groups, List<JC_Result_Basketball_Bean> matchBeans) throws JSONException {
        // reverse loop for display, like list view
        for (int i = groups.length() - 1; i >= 0; --i) {
            // Groups are visited from last to first, and so are their matches: groups [A, B], with
            // A holding [a1, a2], append B's header, B's matches reversed, then A's header, a2,
            // a1.
            JSONObject g_option = groups.getJSONObject(i);

            // group header
            JC_Result_Basketball_Bean groupHeaderBean = parseBasketballGroupHeader(g_option);
            matchBeans.add(groupHeaderBean);

            // getJSONArray makes matches required; a group without it throws after its header has
            // already been appended.
            JSONArray m_option_list = g_option.getJSONArray("matches");
            for (int j = m_option_list.length() - 1; j >= 0; --j) {
                JSONObject m_option = m_option_list.getJSONObject(j);
                JC_Result_Basketball_Bean match = parseBasketballMatch(m_option);
                matchBeans.add(match);
            }
        }
    }


    /**
     * 篮球-解析常规的比赛项
     * @param m_option_list
     * @param matchBeans
     * @throws JSONException
     */
    public static void parseBasketballMatches(JSONArray m_option_list,
                                              List<JC_Result_Basketball_Bean> matchBeans) throws JSONException {
        // An empty array returns at once; otherwise one bean per element is appended in array
        // order.
        int count = m_option_list.length();
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; ++i) {
            JSONObject m_option = m_option_list.getJSONObject(i);
            JC_Result_Basketball_Bean match = parseBasketballMatch(m_option);
            matchBeans.add(match);
        }
    }



    /**
     * 篮球-解析比赛列表
     *
     * @param matcheList
     * @param matches
     * @throws JSONException
     */
    public static void parseBasketballMatchList (JSONArray matcheList, List<JC_Result_Basketball_Bean> matches) throws JSONException {
        // Same outcome as parseBasketballMatches: nothing for an empty array, otherwise one bean
        // per element in order.
        int count = matcheList.length();
        if (count == 0)
            return;

        for (int i = 0; i < count; i ++) {
            JSONObject m_option = matcheList.getJSONObject(i);
            JC_Result_Basketball_Bean match = parseBasketballMatch(m_option);
            matches.add(match);
        }

    }



}
