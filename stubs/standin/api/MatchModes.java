package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Match, forecast, news and banner modes of the stand-in server (lists filtered by date, issue,
 * league, team, ids and paging cursors).
 */
class MatchModes {

    static final int FORECAST_PAGE = 4;
    static final int NEWS_PAGE = 5;
    static final String UNFINISHED = "未完场";
    static final String FINISHED = "已完场";

    static void register(ApiServer s) {
        Store st = s.store;

        // -19 首页推广位
        s.on("home_yibo", q -> {
            JSONObject promo = st.seed.getJSONObject("home_promo");
            q.add(new JSONObject().put("a_01", new JSONObject().put("title", promo.getString("title"))
                    .put("image", s.img(promo.getString("image"))).put("url", s.page(promo.getString("page")))));
        });

        // -17 首页：位置固定的 12 个元素
        s.on("football_home_03", q -> {
            for (int i = 0; i < 12; i++) {
                q.add(new JSONObject());
            }
            q.resp.put(3, new JSONObject().put("a_04", forecastPage(st, st.football, null)));
            q.resp.put(4, new JSONObject().put("a_05", new JSONObject().put("content", "搜索球队、联赛")));
            q.resp.put(5, new JSONObject().put("a_06", new JSONObject().put("image", s.img("welcome"))));
            q.resp.put(10, new JSONObject().put("a_11", headerBlock(st)));
            q.resp.put(11, new JSONObject().put("a_12", forecastPage(st, st.basketball, null)));
        });

        // 17 / 18 最新预测翻页（lottery_code 200 足球 / 201 篮球，latest_id = 上一页最后一场）
        s.on("football_home_02", q -> {
            List<JSONObject> list = "201".equals(q.s("lottery_code")) ? st.basketball : st.football;
            q.resp = forecastPage(st, list, q.has("latest_id") ? q.s("latest_id") : null);
        });

        // 8 轮播图
        s.on("belvedor_focus_yibo", q -> {
            for (JSONObject b : Store.list(st.seed, "banners")) {
                JSONObject out = new JSONObject().put("action", b.getString("action"))
                        .put("image02", s.img(b.getString("image"))).put("title2", b.getString("title"))
                        .put("desc", b.getString("desc"));
                if ("wap".equals(b.getString("action"))) {
                    out.put("push", "").put("params", new JSONObject().put("url", s.page(b.getString("page")))
                            .put("share_url", s.page(b.getString("page"))).put("is_login", b.optInt("is_login")).toString());
                } else {
                    out.put("push", b.getString("push")).put("params", "");
                }
                q.add(out);
            }
        });

        // 5 新闻标签  resp:[{tag, name}]
        s.on("news_tags", q -> {
            for (JSONObject t : Store.list(st.seed, "news_tags")) {
                q.add(new JSONObject().put("tag", t.getString("tag")).put("name", t.getString("name")));
            }
        });

        // 6 / 7 新闻列表（7 带 max_id 翻页）  resp:[[NEWS]]
        s.on("news_list", q -> {
            int maxId = q.i("max_id", Integer.MAX_VALUE);
            JSONArray items = new JSONArray();
            for (JSONObject n : st.news) {
                if (items.length() < NEWS_PAGE && n.getInt("id") <= maxId && hasTag(n, q.s("tag"))) {
                    items.put(news(s, n));
                }
            }
            q.add(items);
        });

        // 24 比分直播可选日期范围  resp:["min","max"]
        s.on("football_date_live", q -> {
            TreeSet<String> dates = dates(st.football, m -> true);
            q.add(dates.first()).add(dates.last());
        });

        // 23 某天的足球比分（未完场 / 已完场）
        s.on("football_list_live", q -> splitByStatus(st, q, st.football));

        // 16 竞彩足球某天
        s.on("football_list_sporttery_02", q -> {
            splitByStatus(st, q, st.football);
            q.ad = "竞彩足球 " + q.s("date");
        });

        // 39 篮球某天；40 按 match_ids
        s.on("basketball_list", q -> {
            if (q.has("match_ids")) {
                q.resp = st.groups(byIds(st.basketball, q.s("match_ids")), false);
            } else {
                splitByStatus(st, q, st.basketball);
                q.ad = "竞彩篮球 " + q.s("date");
            }
        });

        // 15 / 38 日期（前一天、当天、后一天）
        s.on("football_date_sporttery", q -> threeDates(st, q, 0));
        s.on("basketball_date", q -> threeDates(st, q, 0));

        // 19 / -3 赛果日期：当天 = 最近一个有完场比赛的日子
        s.on("football_date_finish", q -> threeDates(st, q, lastFinishedDay(st, st.football)));
        s.on("basketball_date_finish", q -> threeDates(st, q, lastFinishedDay(st, st.basketball)));

        // 20 / -4 某天的完场比赛  resp:[{date, matches}]
        s.on("football_list_finish", q -> finishedOn(st, q, st.football));
        s.on("basketball_list_finish", q -> finishedOn(st, q, st.basketball));

        // 21 / -1 人气赛事（未完场的热门比赛，按日期分组）
        s.on("football_hot", q -> {
            q.resp = st.groups(filter(st.football, m -> m.optInt("hot") == 1 && !st.finished(m)), false);
            q.ad = "人气赛事";
        });
        s.on("basketball_hot", q -> {
            q.resp = st.groups(filter(st.basketball, m -> m.optInt("hot") == 1 && !st.finished(m)), false);
            q.ad = "人气赛事";
        });

        // 22 / -2 有直播的比赛（ad 必有）
        s.on("football_live", q -> liveMatches(st, q, st.football));
        s.on("basketball_live", q -> liveMatches(st, q, st.basketball));

        // 1 全部；2 按 match_ids；3 精选第一页；4 精选 date 之前
        s.on("football_match_list", q -> {
            if (q.has("match_ids")) {
                q.resp = st.groups(byIds(st.football, q.s("match_ids")), false);
            } else if (q.has("recommend")) {
                q.resp = pageByDate(st, filter(st.football, m -> m.optInt("recommend") == 1), q.s("date"));
            } else {
                q.resp = st.groups(st.football, false);
            }
        });

        // 9 / 10 联赛的比赛（按日期倒序，每页两天，date 之前）
        s.on("football_season", q -> q.resp = pageByDate(st,
                filter(st.football, m -> m.optString("league").equals(q.s("season_id"))), q.s("date")));

        // 13 / 14 球队的比赛
        s.on("football_team", q -> q.resp = pageByDate(st, filter(st.football,
                m -> m.optString("host").equals(q.s("team_id")) || m.optString("away").equals(q.s("team_id"))), q.s("date")));

        // 11 联赛列表  resp:[{season_id, season_name, image}]
        s.on("football_seasons", q -> {
            for (JSONObject l : st.leagues.values()) {
                if ("football".equals(l.getString("sport"))) {
                    q.add(new JSONObject().put("season_id", l.getString("id")).put("season_name", l.getString("name"))
                            .put("image", s.img("league_" + l.getString("id"))).put("is_five_league", l.optInt("five")));
                }
            }
        });

        // 12 热门搜索词（有比赛的球队）  resp:[{tag_id, name, tag_img, type}]
        s.on("football_keywords", q -> {
            for (JSONObject t : st.teams.values()) {
                JSONObject l = st.leagues.get(t.optString("league"));
                if (l != null && "football".equals(l.optString("sport"))
                        && !filter(st.football, m -> t.optString("id").equals(m.optString("host"))
                                || t.optString("id").equals(m.optString("away"))).isEmpty()) {
                    q.add(new JSONObject().put("tag_id", t.getString("id")).put("name", t.getString("name"))
                            .put("tag_img", s.img("team_" + t.getString("id"))).put("type", "team"));
                }
            }
        });

        // 25 足彩期号：上一期（已完场）与当前期
        s.on("football_issue_zucai", q -> {
            q.add(new JSONObject().put("issue", issue(st, -1)).put("is_cursor", false));
            q.add(new JSONObject().put("issue", issue(st, 0)).put("is_cursor", true));
        });

        // 26 某期的比赛（平铺）
        s.on("football_list_zucai", q -> {
            boolean current = q.s("issue").equals(issue(st, 0));
            if (!current && !q.s("issue").equals(issue(st, -1))) {
                throw new ApiServer.ApiError(1101, "没有第" + q.s("issue") + "期");
            }
            for (JSONObject m : st.football) {
                if ((m.optInt("day") >= 0) == current) {
                    q.add(st.fm(m));
                }
            }
            q.ad = "第" + q.s("issue") + "期 胜负彩";
        });

        // 65 / 66 收藏、关注比赛（本地库各自更新，这里只记下）
        s.on("collect_and_attent_match", q -> {
            JSONObject m = st.matches.get(q.s("match_id"));
            if (m == null) {
                throw new ApiServer.ApiError(1102, "比赛不存在");
            }
            JSONObject u = st.optionalUser(q.s("token"));
            String who = u != null ? u.getString("user_id") : q.s("device_id");
            String key = q.has("is_attent") ? "attent_by" : "collect_by";
            JSONArray by = m.optJSONArray(key) == null ? new JSONArray() : m.getJSONArray(key);
            JSONArray next = new JSONArray();
            for (int i = 0; i < by.length(); i++) {
                if (!by.getString(i).equals(who)) {
                    next.put(by.getString(i));
                }
            }
            if ("1".equals(q.has("is_attent") ? q.s("is_attent") : q.s("is_collect"))) {
                next.put(who);
            }
            m.put(key, next);
            q.add(new JSONObject().put("match_id", m.getString("id")).put("count", next.length()));
        });

        // 44 启动弹窗  resp:[{id, image_url, webview_url, share_url, is_login, title, describe}]（关闭过的不再给这个设备/用户）
        s.on("belvedor_pop_up", q -> {
            JSONObject u = st.optionalUser(q.s("token"));
            String who = u != null ? u.getString("user_id") : q.s("device_id");
            for (JSONObject p : Store.list(st.seed, "popups")) {
                JSONArray closed = p.optJSONArray("closed_by");
                if (closed == null || !closed.toString().contains("\"" + who + "\"")) {
                    q.add(new JSONObject().put("id", p.getString("id")).put("image_url", s.img(p.getString("image")))
                            .put("webview_url", s.page(p.getString("page"))).put("share_url", s.page(p.getString("page")))
                            .put("is_login", p.optInt("is_login")).put("title", p.getString("title"))
                            .put("describe", p.getString("describe")));
                }
            }
        });

        // 63 弹窗关闭统计：记下关闭的设备/用户和方式
        s.on("record_user_popup_close_event", q -> {
            JSONObject u = st.optionalUser(q.s("token"));
            for (JSONObject p : Store.list(st.seed, "popups")) {
                if (p.getString("id").equals(q.s("popup_id"))) {
                    JSONArray closed = p.optJSONArray("closed_by") == null ? new JSONArray() : p.getJSONArray("closed_by");
                    closed.put(u != null ? u.getString("user_id") : q.s("device_id"));
                    p.put("closed_by", closed).put("last_close_flag", q.s("popup_close_flag"));
                    return;
                }
            }
            throw new ApiServer.ApiError(1103, "弹窗不存在");
        });

        // 46 启动日志
        s.on("launch_log_fetch", q -> {
            st.launches.add(new JSONObject(q.p).put("time", Store.now()));
            q.add(new JSONObject().put("launch_count", st.launches.size()));
        });

        // 97 活动列表  resp:[{id, title, describe, image_url, webview_url, share_url, is_login, date}]
        s.on("activity_get_activity_list", q -> {
            for (JSONObject a : Store.list(st.seed, "activities")) {
                q.add(new JSONObject().put("id", a.getString("id")).put("title", a.getString("title"))
                        .put("describe", a.getString("describe")).put("image_url", s.img(a.getString("image")))
                        .put("webview_url", s.page(a.getString("page"))).put("share_url", s.page(a.getString("page")))
                        .put("is_login", a.optInt("is_login")).put("date", st.date(a.optInt("day"))));
            }
        });

        AnalysisModes.register(s);
    }

    // ---------------------------------------------------------------- helpers

    static List<JSONObject> filter(List<JSONObject> list, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : list) {
            if (p.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    static List<JSONObject> byIds(List<JSONObject> list, String ids) {
        List<String> wanted = java.util.Arrays.asList(ids.split("[,;]"));
        return filter(list, m -> wanted.contains(m.optString("id")));
    }

    static TreeSet<String> dates(List<JSONObject> list, Predicate<JSONObject> p) {
        TreeSet<String> out = new TreeSet<>();
        for (JSONObject m : filter(list, p)) {
            out.add(m.optString("date"));
        }
        return out;
    }

    /** 有预测的比赛：未完场按开赛时间，其后完场倒序；after = 上一页最后一场的 match_id */
    static JSONArray forecastPage(Store st, List<JSONObject> list, String after) throws JSONException {
        List<JSONObject> order = filter(list, m -> m.has("forecast") && !st.finished(m));
        List<JSONObject> done = filter(list, m -> m.has("forecast") && st.finished(m));
        done.sort(Comparator.comparing((JSONObject m) -> m.optString("match_time")).reversed());
        order.addAll(done);
        int start = 0;
        if (after != null) {
            start = order.size();
            for (int i = 0; i < order.size(); i++) {
                if (order.get(i).optString("id").equals(after)) {
                    start = i + 1;
                }
            }
        }
        JSONArray out = new JSONArray();
        for (int i = start; i < order.size() && out.length() < FORECAST_PAGE; i++) {
            out.put(st.fcm(order.get(i)));
        }
        return out;
    }

    /** 首页头部：有比赛进行中时是直播块，否则是焦点赛事 */
    static JSONObject headerBlock(Store st) throws JSONException {
        List<JSONObject> all = new ArrayList<>(st.football);
        all.addAll(st.basketball);
        List<JSONObject> live = filter(all, st::live);
        boolean isLive = !live.isEmpty();
        List<JSONObject> shown = isLive ? live : filter(all, m -> m.optInt("hot") == 1 && !st.finished(m));
        JSONArray images = new JSONArray();
        JSONArray content = new JSONArray();
        for (JSONObject m : shown) {
            boolean football = "football".equals(m.optString("sport"));
            JSONObject full = st.match(m);
            JSONObject item = new JSONObject().put("match_id", m.getString("id"))
                    .put("lottery_code", football ? "200" : "201")
                    .put("host_name", full.getString("host_name")).put("away_name", full.getString("away_name"))
                    .put("forecast", m.optString("forecast")).put("belvedor_index", String.valueOf(m.optInt("index")))
                    .put("host_score", full.getString("host_score")).put("away_score", full.getString("away_score"));
            if (football) {
                item.put("match_status_desc", full.getString("match_status_desc")).put("live_desc", m.optString("live"));
            } else {
                item.put("match_live_desc", m.optString("live"));
            }
            content.put(item);
            images.put(st.server.img("team_" + m.optString("host")));
        }
        return new JSONObject().put("title", isLive ? "正在直播" : "焦点赛事").put("ad", "").put("image", images)
                .put("content", content);
    }

    static boolean hasTag(JSONObject n, String tag) {
        JSONArray tags = n.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            if (tags.optString(i).equals(tag)) {
                return true;
            }
        }
        return tag.isEmpty();
    }

    /** NEWS：text 是 JSON 文本 {title,url,text,img,tag} */
    static JSONObject news(ApiServer s, JSONObject n) throws JSONException {
        StringBuilder img = new StringBuilder();
        for (int i = 1; i <= n.optInt("imgs"); i++) {
            img.append(i > 1 ? "," : "").append(s.img("news_" + n.getInt("id") + "_" + i));
        }
        StringBuilder tags = new StringBuilder();
        JSONArray t = n.getJSONArray("tags");
        for (int i = 0; i < t.length(); i++) {
            for (JSONObject tag : Store.list(s.store.seed, "news_tags")) {
                if (tag.getString("tag").equals(t.getString(i))) {
                    tags.append(tags.length() > 0 ? "," : "").append(tag.getString("name"));
                }
            }
        }
        JSONObject text = new JSONObject().put("title", n.getString("title")).put("url", s.page("news_" + n.getInt("id")))
                .put("text", n.getString("abstract")).put("img", img.toString()).put("tag", tags.toString());
        return new JSONObject().put("id", n.getInt("id")).put("favorited", false)
                .put("statusnet_fave_count", n.optInt("faves")).put("created_at", n.getString("created_at"))
                .put("text", text.toString());
    }

    /** resp:[{"未完场":[..]}, {"已完场":[..]}] 某天 */
    static void splitByStatus(Store st, ApiServer.Req q, List<JSONObject> list) throws JSONException {
        JSONArray open = new JSONArray();
        JSONArray done = new JSONArray();
        for (JSONObject m : list) {
            if (m.optString("date").equals(q.s("date"))) {
                (st.finished(m) ? done : open).put(st.match(m));
            }
        }
        q.add(new JSONObject().put(UNFINISHED, open)).add(new JSONObject().put(FINISHED, done));
    }

    static void threeDates(Store st, ApiServer.Req q, int current) throws JSONException {
        for (int d = current - 1; d <= current + 1; d++) {
            q.add(new JSONObject().put("date", st.date(d)));
        }
    }

    static int lastFinishedDay(Store st, List<JSONObject> list) {
        int day = Integer.MIN_VALUE;
        for (JSONObject m : list) {
            if (st.finished(m) && m.optInt("day") <= 0) {
                day = Math.max(day, m.optInt("day"));
            }
        }
        return day == Integer.MIN_VALUE ? -1 : day;
    }

    static void finishedOn(Store st, ApiServer.Req q, List<JSONObject> list) throws JSONException {
        q.resp = st.groups(filter(list, m -> st.finished(m) && m.optString("date").equals(q.s("date"))), false);
        q.ad = "完场赛果 " + q.s("date");
    }

    static void liveMatches(Store st, ApiServer.Req q, List<JSONObject> list) throws JSONException {
        List<JSONObject> shown = filter(list, m -> m.optInt("live_source") == 1 && !st.finished(m));
        q.resp = st.groups(shown, false);
        q.ad = shown.size() + "场比赛有直播";
    }

    /** 按日期倒序，每页两个日期；date 不为空时只取 date 当天及以前 */
    static JSONArray pageByDate(Store st, List<JSONObject> list, String date) throws JSONException {
        TreeSet<String> days = dates(list, m -> date.isEmpty() || m.optString("date").compareTo(date) <= 0);
        List<String> page = new ArrayList<>(days.descendingSet()).subList(0, Math.min(2, days.size()));
        return st.groups(filter(list, m -> page.contains(m.optString("date"))), true);
    }

    /** 足彩期号：期首日 yyMMdd；offset -1 上一期（昨天及以前），0 当前期（今天起） */
    static String issue(Store st, int offset) {
        return st.today.plusDays(offset).format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd"));
    }
}
