package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Match analysis pages of the stand-in server: odds by company (derived from the match odds),
 * league standings and records computed from the stored results, live sources and chart pages.
 */
class AnalysisModes {

    static final String[] COMPANIES = {"竞彩官方", "威廉希尔", "立博", "澳门", "Bet365"};
    static final double[] MARGIN = {1.0, 1.03, 0.98, 1.01, 1.02};
    static final java.util.Map<String, Integer> POLLS = new java.util.HashMap<>();   // 比赛id -> 分析页已被请求的次数

    static void register(ApiServer s) {
        Store st = s.store;

        // 30 足球分析页  resp:[{match:FM, odds:{europe, asia, ou:[{company, init:[3], now:[3], change:[3]}]}, standings, history,
        //    host_recent, away_recent, live_sources, charts:{sf_path, sf_id, df_path, df_id, py_path, py_id}}]
        s.on("football_match_bottom_page", q -> {
            JSONObject m = match(st, q.s("match_id"), "football");
            JSONObject fm = st.fm(m);
            // 进行中的比赛即时盘随每次请求变动一步（模拟盘口走势），其余比赛不变
            int step = 0;
            if (m.optInt("status") > 0 && !st.finished(m)) {
                synchronized (POLLS) {
                    step = POLLS.merge(m.getString("id"), 1, Integer::sum) - 1;
                }
            }
            JSONObject odds = new JSONObject().put("europe", companies(m, 0, step)).put("asia", companies(m, 1, step)).put("ou", companies(m, 2, step));
            q.add(common(st, m).put("match", fm).put("odds", odds).put("live_sources", fm.getJSONArray("match_live_source")));
        });

        // 43 篮球分析页  resp:[{match:BM, standings, history, host_recent, away_recent, team_stats, charts}]
        s.on("basketball_match_bottom_page", q -> {
            JSONObject m = match(st, q.s("match_id"), "basketball");
            JSONArray stats = new JSONArray();
            String[][] rows = {{"场均得分", "pf"}, {"场均失分", "pa"}, {"胜场", "win"}, {"负场", "lose"}};
            JSONObject host = teamRecord(st, m.optString("host")), away = teamRecord(st, m.optString("away"));
            for (String[] r : rows) {
                stats.put(new JSONObject().put("item", r[0]).put("host", host.optString(r[1])).put("away", away.optString(r[1])));
            }
            JSONObject bm = st.bm(m);
            JSONObject out = common(st, m).put("match", bm).put("team_stats", stats);
            if (!bm.optString("host_score").isEmpty()) {
                out.put("live", live(bm));
            }
            q.add(out);
        });

        // 61 一家公司的赔率变化（play_type 0 欧赔 / 1 亚盘 / 2 大小球）  resp:[{time, odds:[3], change:[3]}]
        s.on("football_match_bottom_odds", q -> {
            JSONObject m = match(st, q.s("match_id"), "football");
            int type = Math.max(0, Math.min(2, q.i("play_type", 0)));
            int c = 0;
            for (int i = 0; i < COMPANIES.length; i++) {
                if (COMPANIES[i].equals(q.s("head_company"))) {
                    c = i;
                }
            }
            double[] start = line(m, type, c, true), end = line(m, type, c, false);
            double[] prev = null;
            for (int k = 0; k <= 3; k++) {
                double[] now = new double[3];
                JSONArray odds = new JSONArray(), change = new JSONArray();
                for (int j = 0; j < 3; j++) {
                    now[j] = OrderModes.round2(start[j] + (end[j] - start[j]) * k / 3);
                    odds.put(type != 0 && j == 1 ? String.valueOf(now[j]) : String.format("%.2f", now[j]));
                    change.put(prev == null ? 0 : Double.compare(now[j], prev[j]));
                }
                prev = now;
                q.add(new JSONObject().put("time", m.getString("date") + " " + String.format("%02d:00", 9 + k * 3))
                        .put("company", COMPANIES[c]).put("odds", odds).put("change", change));
            }
        });
    }

    static JSONObject match(Store st, String id, String sport) {
        JSONObject m = st.matches.get(id);
        if (m == null || !sport.equals(m.optString("sport"))) {
            throw new ApiServer.ApiError(1102, "比赛不存在");
        }
        return m;
    }

    static JSONObject common(Store st, JSONObject m) throws JSONException {
        JSONArray history = new JSONArray();
        for (JSONObject o : st.matches.values()) {
            boolean same = (o.optString("host").equals(m.optString("host")) && o.optString("away").equals(m.optString("away")))
                    || (o.optString("host").equals(m.optString("away")) && o.optString("away").equals(m.optString("host")));
            if (same && st.finished(o) && o != m) {
                history.put(record(st, o));
            }
        }
        String id = m.getString("id");
        return new JSONObject().put("standings", standings(st, m.optString("league")))
                .put("history", history).put("host_recent", recent(st, m.optString("host"))).put("away_recent", recent(st, m.optString("away")))
                .put("charts", new JSONObject().put("sf_path", st.server.base + "/img/").put("sf_id", "chart_sf_" + id + ".png")
                        .put("df_path", st.server.base + "/img/").put("df_id", "chart_df_" + id + ".png")
                        .put("py_path", st.server.base + "/img/").put("py_id", "chart_py_" + id + ".png"));
    }

    static JSONObject record(Store st, JSONObject o) throws JSONException {
        JSONArray sc = o.getJSONArray("score");
        return new JSONObject().put("match_id", o.getString("id")).put("date", o.getString("date")).put("league", st.leagueName(o))
                .put("host_name", st.team(o.optString("host")).optString("name"))
                .put("away_name", st.team(o.optString("away")).optString("name")).put("score", sc.getInt(0) + ":" + sc.getInt(1))
                .put("host_image", st.server.img("team_" + o.optString("host"))).put("away_image", st.server.img("team_" + o.optString("away")));
    }

    static JSONArray recent(Store st, String team) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject o : st.matches.values()) {
            if (st.finished(o) && (team.equals(o.optString("host")) || team.equals(o.optString("away")))) {
                out.put(record(st, o));
            }
        }
        return out;
    }

    /** 球队战绩：场次、胜平负、得失分、积分（只按已存的完场比赛算） */
    static JSONObject teamRecord(Store st, String team) throws JSONException {
        int played = 0, win = 0, draw = 0, lose = 0, pf = 0, pa = 0;
        int[] homeRec = new int[2], awayRec = new int[2];
        List<Object[]> games = new ArrayList<>();   // [日期, 是否赢]
        for (JSONObject o : st.matches.values()) {
            boolean home = team.equals(o.optString("host"));
            if (st.finished(o) && (home || team.equals(o.optString("away")))) {
                int f = o.getJSONArray("score").getInt(home ? 0 : 1), a = o.getJSONArray("score").getInt(home ? 1 : 0);
                played++;
                pf += f;
                pa += a;
                win += f > a ? 1 : 0;
                draw += f == a ? 1 : 0;
                lose += f < a ? 1 : 0;
                (home ? homeRec : awayRec)[f > a ? 0 : 1] += f == a ? 0 : 1;
                games.add(new Object[]{o.optString("date"), f > a});
            }
        }
        // 连胜 / 连败：从最近一场往前数
        games.sort((a, b) -> ((String) b[0]).compareTo((String) a[0]));
        int streak = 0;
        for (Object[] g : games) {
            if (!g[1].equals(games.get(0)[1])) {
                break;
            }
            streak++;
        }
        int recentWin = 0;
        for (Object[] g : games.subList(0, Math.min(10, games.size()))) {
            recentWin += (Boolean) g[1] ? 1 : 0;
        }
        return new JSONObject().put("team_id", team).put("team_name", st.team(team).optString("name"))
                .put("rank", st.team(team).optString("rank")).put("played", played).put("win", win).put("draw", draw)
                .put("lose", lose).put("goals", pf + ":" + pa).put("pf", played == 0 ? "0" : String.format("%.1f", pf / (double) played))
                .put("pa", played == 0 ? "0" : String.format("%.1f", pa / (double) played)).put("points", win * 3 + draw)
                .put("home", homeRec[0] + "-" + homeRec[1]).put("away_rec", awayRec[0] + "-" + awayRec[1])
                .put("recent", recentWin + "-" + (Math.min(10, games.size()) - recentWin))
                .put("streak", streak == 0 ? "-" : ((Boolean) games.get(0)[1] ? "连胜" : "连败") + streak);
    }

    static JSONArray standings(Store st, String league) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : st.teams.values()) {
            if (league.equals(t.optString("league"))) {
                rows.add(teamRecord(st, t.getString("id")));
            }
        }
        rows.sort((a, b) -> a.optString("rank").compareTo(b.optString("rank")));
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            out.put(r);
        }
        return out;
    }

    /** 一家公司的初盘 / 即时盘：0 欧赔 [胜,平,负]，1 亚盘 [主,盘口,客]，2 大小 [大,盘口,小] */
    static double[] line(JSONObject m, int type, int company, boolean initial) {
        JSONArray spf = m.optJSONArray("spf");
        double k = MARGIN[company] * (initial ? 1.04 : 1.0);
        if (type == 0) {
            return new double[]{spf.optDouble(0) * k, spf.optDouble(1) * k, spf.optDouble(2) * k};
        }
        double fav = spf.optDouble(0) - spf.optDouble(2);
        if (type == 1) {
            return new double[]{0.92 * k, Math.round(fav * 2) / 4.0, 0.94 * k};
        }
        return new double[]{0.90 * k, 2.5 + (m.optInt("id") % 2) * 0.25, 0.96 * k};
    }

    /** 各公司的初盘、即时盘（第 step 步）和即时盘相对上一步的变化（-1 降 0 平 1 升）；盘口（亚盘、大小球中间一项）不动 */
    static JSONArray companies(JSONObject m, int type, int step) throws JSONException {
        JSONArray out = new JSONArray();
        for (int c = 0; c < COMPANIES.length; c++) {
            JSONArray init = new JSONArray(), now = new JSONArray(), change = new JSONArray();
            double[] a = line(m, type, c, true), b = line(m, type, c, false);
            for (int j = 0; j < 3; j++) {
                boolean line = type != 0 && j == 1;
                double drift = line ? 0 : (j == 0 ? -0.01 : 0.01);
                double cur = OrderModes.round2(b[j] + drift * step), prev = OrderModes.round2(b[j] + drift * (step - 1));
                init.put(OrderModes.round2(a[j]));
                now.put(cur);
                change.put(step == 0 ? 0 : Double.compare(cur, prev));
            }
            out.put(new JSONObject().put("company", COMPANIES[c]).put("init", init).put("now", now).put("change", change));
        }
        return out;
    }

    static final String[] STAT_KEYS = {"score", "backboard", "assist", "steal", "block"};

    /** 43 的 live：开赛后把两队比分分给各 8 名球员（5 首发 3 替补），再汇总出球队与最佳球员统计 */
    static JSONObject live(JSONObject bm) throws JSONException {
        JSONObject live = new JSONObject();
        for (String side : new String[] {"host", "away"}) {
            int points = (int) AccountModes.parseLong(bm.optString(side + "_score"), 0);
            String name = bm.optString(side + "_name");
            JSONArray start = new JSONArray(), bench = new JSONArray();
            int[] total = new int[STAT_KEYS.length];
            int[] best = new int[STAT_KEYS.length];
            String[] bestName = new String[STAT_KEYS.length];
            int made = 0, tried = 0, made3 = 0, tried3 = 0, freeMade = 0, freeTried = 0, fouls = 0, turnovers = 0;
            for (int i = 0; i < 8; i++) {
                int share = i < 5 ? 8 - i : 3 - i % 2;            // 首发多得分：8,7,6,5,4 / 3,2,3 份
                int score = points * share / 41 + (i == 0 ? points % 41 * share / 41 : 0);
                int[] v = {score, 2 + (i * 3 + points) % 7, 1 + (i + points) % 5, i % 3, (i + 1) % 2};
                int three = score / 9, free = score % 2 + (score / 10), two = Math.max(0, (score - three * 3 - free) / 2);
                JSONObject p = new JSONObject().put("name", name + (i + 1) + "号")
                        .put("start_lineup", i < 5 ? "1" : "0").put("time", String.valueOf(i < 5 ? 30 - i : 12 - i))
                        .put("shot", (two + three) + "-" + (two + three) * 2).put("shot3", three + "-" + (three * 2 + 1))
                        .put("free_throw", free + "-" + (free + 1)).put("turnover", String.valueOf(i % 3))
                        .put("foul", String.valueOf((i + points) % 4));
                for (int k = 0; k < STAT_KEYS.length; k++) {
                    p.put(STAT_KEYS[k], String.valueOf(v[k]));
                    total[k] += v[k];
                    if (bestName[k] == null || v[k] > best[k]) {
                        best[k] = v[k];
                        bestName[k] = p.getString("name");
                    }
                }
                made += two + three;
                tried += (two + three) * 2;
                made3 += three;
                tried3 += three * 2 + 1;
                freeMade += free;
                freeTried += free + 1;
                fouls += (i + points) % 4;
                turnovers += i % 3;
                (i < 5 ? start : bench).put(p);
            }
            live.put(side + "_start_lineup", start).put(side + "_bench_lineup", bench)
                    .put(side + "_shot", made + "-" + tried).put(side + "_shot_3", made3 + "-" + tried3)
                    .put(side + "_free_throw", freeMade + "-" + freeTried)
                    .put(side + "_a_backboard", String.valueOf(total[1])).put(side + "_f_backboard", String.valueOf(total[1] / 3))
                    .put(side + "_b_backboard", String.valueOf(total[1] - total[1] / 3))
                    .put(side + "_assist", String.valueOf(total[2])).put(side + "_steal", String.valueOf(total[3]))
                    .put(side + "_block", String.valueOf(total[4])).put(side + "_turnover", String.valueOf(turnovers))
                    .put(side + "_foul", String.valueOf(fouls));
            for (int k = 0; k < STAT_KEYS.length; k++) {
                live.put(side + "_best_" + STAT_KEYS[k], String.valueOf(best[k])).put(side + "_best_" + STAT_KEYS[k] + "_name", bestName[k]);
            }
        }
        return live;
    }
}
