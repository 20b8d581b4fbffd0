/*
 * Maps match JSON onto ItemConfig, a generic item whose fields serve as slots: league goes to
 * title, team names to summary and iconUrl, team images to detail and extra, and odds to tag,
 * note, tip, badge and footer. Code that displays these items must read each value from the same
 * slot. parseForecastMatches runs parseForecastMatch on each element in array order and appends
 * the results to the caller's list.
 */
package com.belvedor.yibo.tools.parser;

import android.text.TextUtils;

import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.tools.util.PriceFormatter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForecastMatchParser {

    /**
     * 足球首页-解析专家预测赛事
     *
     * @param mat_option
     * @return
     * @throws JSONException
     */
    public static ItemConfig parseForecastMatch(JSONObject mat_option) throws JSONException {
        // Only present keys are written, so absent keys leave ItemConfig's defaults; forecast and
        // belvedor_index are also skipped when they hold JSON null.
        ItemConfig item = new ItemConfig();
        if (mat_option.has("match_id")) {
            String match_id = mat_option.getString("match_id");
            // The match id is kept in content.
            item.setContent(match_id);
        }

        // host_name goes to summary and away_name to iconUrl, so iconUrl here holds a team name
        // string.
        if (mat_option.has("host_name")) {
            String host_name = mat_option.getString("host_name");
            item.setSummary(host_name);
        }
        if (mat_option.has("away_name")) {
            String away_name = mat_option.getString("away_name");
            item.setIconUrl(away_name);
        }
        if (mat_option.has("league")) {
            String league = mat_option.getString("league");
            item.setTitle(league);
        }
        if (mat_option.has("host_team_image")) {
            // Host and away image URLs, each with the fixed suffix appended, go to detail and
            // extra.
            String host_team_image = mat_option.getString("host_team_image") + "?imageView/1/w/600/h/200";
            item.setDetail(host_team_image);
        }
        if (mat_option.has("away_team_image")) {
            String away_team_image = mat_option.getString("away_team_image") + "?imageView/1/w/600/h/200";
            item.setExtra(away_team_image);
        }
        if (mat_option.has("match_time")) {
            // The remaining string fields map as follows: match_time to subtitle, forecast to
            // imageUrl, season_id to label, season_pre to code, okooo_live to stamp and group_pre
            // to color.
            String match_time = mat_option.getString("match_time");
            item.setSubtitle(match_time);
        }
        if (mat_option.has("forecast") && !mat_option.isNull("forecast")) {
            String forecast = mat_option.getString("forecast");
            item.setImageUrl(forecast);
        }
        if (mat_option.has("season_id")) {
            String season_id = mat_option.getString("season_id");
            item.setLabel(season_id);
        }
        if (mat_option.has("season_pre")) {
            String season_pre = mat_option.getString("season_pre");
            item.setCode(season_pre);
        }
        if (mat_option.has("okooo_live")) {
            String okooo_live = mat_option.getString("okooo_live");
            item.setStamp(okooo_live);
        }
        if (mat_option.has("group_pre")) {
            String group_pre = mat_option.getString("group_pre");
            item.setColor(group_pre);
        }
        if (mat_option.has("belvedor_index") && !mat_option.isNull("belvedor_index")) {
            // Rank is 0 for an empty string; otherwise getInt applies, which throws on non-numeric
            // text.
            if (!TextUtils.isEmpty(mat_option.getString("belvedor_index"))) {
                int belvedor_index = mat_option.getInt("belvedor_index");
                item.setRank(belvedor_index);
            } else {
                item.setRank(0);
            }
        }

        if (mat_option.has("odds")) {
            JSONObject odds = mat_option.getJSONObject("odds");
            //胜平负
            if (odds.has("spf")) {
                JSONArray spf = odds.getJSONArray("spf");
                // spf fills tag, note and tip from indexes 0, 1 and 2 through
                // PriceFormatter.formatPrice; extra elements are ignored.
                for (int ii = 0; ii < spf.length(); ii++) {
                    switch (ii) {
                        case 0:   //胜
                            item.setTag("" + PriceFormatter.formatPrice(spf.getDouble(0)));
                            break;
                        case 1:  //平
                            item.setNote("" + PriceFormatter.formatPrice(spf.getDouble(1)));
                            break;
                        case 2:   //输
                            item.setTip("" + PriceFormatter.formatPrice(spf.getDouble(2)));
                            break;
                    }
                }
            }
            if (odds.has("sf")) {
                // This block reuses the local name spf but reads the sf array, filling badge and
                // footer from indexes 0 and 1. When both keys exist, both blocks run.
                JSONArray spf = odds.getJSONArray("sf");
                for (int ii = 0; ii < spf.length(); ii++) {
                    switch (ii) {
                        case 0:
                            item.setBadge("" + PriceFormatter.formatPrice(spf.getDouble(0)));
                            break;
                        case 1:
                            item.setFooter("" + PriceFormatter.formatPrice(spf.getDouble(1)));
                            break;
                    }
                }
            }


        }
        return item;
    }


    public static void parseForecastMatches(JSONArray m_option_list, List<ItemConfig> itemList) throws JSONException {

        int count = m_option_list.length();

        // An empty array appends nothing; otherwise each element gives one ItemConfig, in order.
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; ++i) {
            JSONObject mat_option = m_option_list.getJSONObject(i);
            ItemConfig itemConfig = ForecastMatchParser.parseForecastMatch(mat_option);
            itemList.add(itemConfig);
        }

    }



}
