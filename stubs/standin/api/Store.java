package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory store of the stand-in server, seeded from seed.json. Dates are seed day offsets from
 * the server's date at start; money is kept in fen. Callers hold the store's lock.
 */
class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final ApiServer server;
    final LocalDate today = LocalDate.now();
    final JSONObject seed;
    final Map<String, JSONObject> leagues = new LinkedHashMap<>();
    final Map<String, JSONObject> teams = new LinkedHashMap<>();
    final List<JSONObject> football = new ArrayList<>();
    final List<JSONObject> basketball = new ArrayList<>();
    final Map<String, JSONObject> matches = new HashMap<>();
    final List<JSONObject> news = new ArrayList<>();
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JSONObject> reds = new ArrayList<>();
    final List<JSONObject> cards = new ArrayList<>();
    final List<JSONObject> flows = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> payOrders = new ArrayList<>();
    final List<JSONObject> posts = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> faves = new ArrayList<>();
    final List<String[]> follows = new ArrayList<>();
    final List<JSONObject> reminders = new ArrayList<>();
    final Map<String, JSONObject> redeemCodes = new HashMap<>();
    final Map<String, List<String>> doneTasks = new HashMap<>();
    final List<JSONObject> launches = new ArrayList<>();
    private int nextId = 100000;

    Store(ApiServer server) {
        this.server = server;
        try {
            InputStream in = ApiServer.class.getResourceAsStream("/standin/api/seed.json");
            if (in == null) {
                throw new IllegalStateException("/standin/api/seed.json is not on the class path");
            }
            seed = new JSONObject(new String(ApiServer.readAll(in), StandardCharsets.UTF_8));
            load();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    private void load() throws JSONException {
        for (JSONObject o : list(seed, "leagues")) {
            leagues.put(o.getString("id"), o);
        }
        for (JSONObject o : list(seed, "teams")) {
            teams.put(o.getString("id"), o);
        }
        for (JSONObject o : list(seed, "football")) {
            o.put("sport", "football");
            football.add(o);
        }
        for (JSONObject o : list(seed, "basketball")) {
            o.put("sport", "basketball");
            basketball.add(o);
        }
        Comparator<JSONObject> byTime = Comparator.comparing(this::matchTime);
        football.sort(byTime);
        basketball.sort(byTime);
        numberMatches(football);
        numberMatches(basketball);
        for (JSONObject o : list(seed, "news")) {
            o.put("created_at", dateTime(o.getInt("day"), o.getString("time")));
            news.add(o);
        }
        news.sort((a, b) -> b.optInt("id") - a.optInt("id"));
        for (JSONObject o : list(seed, "users")) {
            o.put("head_img_url", server.img(o.getString("head_img")));
            users.put(o.getString("user_id"), o);
        }
        for (JSONObject o : list(seed, "red_packets")) {
            o.put("start_date", date(o.getInt("start")));
            o.put("end_date", date(o.getInt("end")));
            JSONArray used = new JSONArray();
            for (JSONObject u : list(o, "used")) {
                used.put(new JSONObject().put("id", newId()).put("amount", u.getInt("amount"))
                        .put("create_time", dateTime(u.getInt("day"), "12:00")).put("memo", u.getString("memo"))
                        .put("order", u.optInt("order", -1)));
            }
            o.put("used", used);
            reds.add(o);
        }
        for (JSONObject o : list(seed, "redeem_codes")) {
            redeemCodes.put(o.getString("code"), o);
        }
        for (JSONObject o : list(seed, "bank_cards")) {
            o.put("card_id", newId());
            cards.add(o);
        }
        for (JSONObject o : list(seed, "flows")) {
            o.put("flow_id", newId());
            o.put("create_time", dateTime(o.getInt("day"), o.getString("time")));
            flows.add(o);
        }
        for (JSONObject o : list(seed, "posts")) {
            o.put("created_at", dateTime(o.getInt("day"), o.getString("time")));
            JSONArray images = new JSONArray();
            for (int i = 1; i <= o.optInt("images"); i++) {
                images.put(server.img("post_" + o.getInt("id") + "_" + i));
            }
            o.put("images", images);
            posts.add(o);
        }
        for (JSONObject o : list(seed, "comments")) {
            o.put("created_at", dateTime(o.getInt("day"), o.getString("time")));
            comments.add(o);
        }
        faves.addAll(list(seed, "faves"));
        for (JSONObject o : list(seed, "follows")) {
            follows.add(new String[]{o.getString("from"), o.getString("to"), "1"});
        }
    }

    /** 按开赛时间给每场比赛编上日期、周几和场次（周一001） */
    private void numberMatches(List<JSONObject> list) throws JSONException {
        Map<String, Integer> perDay = new HashMap<>();
        for (JSONObject m : list) {
            String date = date(m.getInt("day"));
            int n = perDay.containsKey(date) ? perDay.get(date) + 1 : 1;
            perDay.put(date, n);
            m.put("date", date);
            m.put("match_time", date + " " + m.getString("time") + ":00");
            m.put("week", WEEK[today.plusDays(m.getInt("day")).getDayOfWeek().getValue() - 1]);
            m.put("sn", String.format("%03d", n));
            matches.put(m.getString("id"), m);
        }
    }

    private String matchTime(JSONObject m) {
        return date(m.optInt("day")) + " " + m.optString("time");
    }

    static List<JSONObject> list(JSONObject o, String key) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    String date(int day) {
        return today.plusDays(day).format(DAY);
    }

    String dateTime(int day, String time) {
        return date(day) + " " + time + ":00";
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** 分 → "12.34" */
    static String yuan(long fen) {
        return String.format("%s%d.%02d", fen < 0 ? "-" : "", Math.abs(fen) / 100, Math.abs(fen) % 100);
    }

    /** "12.34" / "12" 元 → 分 */
    static long fen(String yuan) {
        try {
            return Math.round(Double.parseDouble(yuan.trim()) * 100);
        } catch (Exception e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- users and tokens

    /** token 对应的用户；没有或已失效时返回 2007 */
    JSONObject user(String token) {
        String userId = token == null ? null : tokens.get(token);
        if (userId == null || !token.equals(users.get(userId).optString("token"))) {
            throw new ApiServer.ApiError(2007, userId == null ? "登录已失效，请重新登录" : "您的账号已在其他设备登录");
        }
        return users.get(userId);
    }

    /** 参数里第一个有效的 token 对应的用户（不严格校验字段名的接口用） */
    JSONObject anyUser(ApiServer.Req q, String... keys) {
        for (String k : keys) {
            String v = q.s(k);
            if (tokens.containsKey(v) && v.equals(users.get(tokens.get(v)).optString("token"))) {
                return users.get(tokens.get(v));
            }
        }
        return user(q.s(keys[0]));
    }

    /** 没有 token 时返回 null，token 无效时 2007 */
    JSONObject optionalUser(String token) {
        return token == null || token.isEmpty() ? null : user(token);
    }

    String issueToken(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("user_id"));
        user.put("token", token); // 新登录使旧 token 失效（旧设备收到 2007）
        return token;
    }

    JSONObject userByMobile(String mobile) {
        for (JSONObject u : users.values()) {
            if (mobile.equals(u.optString("mobile"))) {
                return u;
            }
        }
        return null;
    }

    long redBalance(JSONObject user) {
        long sum = 0;
        for (JSONObject r : reds) {
            if (r.optString("user_id").equals(user.optString("user_id")) && redUsable(r)) {
                sum += r.optLong("balance");
            }
        }
        return sum;
    }

    boolean redUsable(JSONObject r) {
        return r.optLong("balance") > 0 && r.optString("end_date").compareTo(today.format(DAY)) >= 0
                && r.optString("start_date").compareTo(today.format(DAY)) <= 0;
    }

    /** 登录类接口的 resp[0]：LoginResponseParser.saveLoginUser 读取的形状 */
    JSONObject loginInfo(JSONObject u) throws JSONException {
        JSONObject info = new JSONObject()
                .put("user_id", u.getString("user_id"))
                .put("nick_name", u.getString("nick_name"))
                .put("head_img_url", u.getString("head_img_url"))
                .put("mobile", u.optString("mobile"))
                .put("has_pay_pwd", u.has("pay_pwd"))
                .put("has_pwd", u.has("password"))
                .put("free_pay_pwd_status", u.optString("free_pay_pwd_status", "0"))
                .put("free_pay_pwd_quota", u.optInt("free_pay_pwd_quota"));
        for (String k : new String[]{"card_code", "real_name", "card_image_url_front", "card_image_url_back", "wx_id"}) {
            if (u.has(k)) {
                info.put(k, u.getString(k));
            }
        }
        JSONArray third = new JSONArray();
        for (JSONObject t : list(u, "third")) {
            third.put(t.getString("third_id"));
        }
        info.put("third_bind", third);
        return new JSONObject()
                .put("login_token", new JSONObject().put("token", u.optString("token")))
                .put("user_info", info)
                .put("account_info", new JSONObject()
                        .put("account_balance", yuan(u.optLong("balance")))
                        .put("red_balance", yuan(redBalance(u)))
                        .put("points", u.optLong("points")));
    }

    /** 记一笔资金流水，并改动余额 (account 1 现金，2 积分) */
    JSONObject flow(JSONObject user, int account, String type, long amount, String memo, String orderId)
            throws JSONException {
        String key = account == 1 ? "balance" : "points";
        user.put(key, user.optLong(key) + amount);
        JSONObject f = new JSONObject().put("flow_id", newId()).put("user_id", user.getString("user_id"))
                .put("account", account).put("type", type).put("amount", amount).put("memo", memo)
                .put("create_time", now()).put("balance_after", user.optLong(key));
        if (orderId != null) {
            f.put("order_id", orderId);
        }
        flows.add(f);
        return f;
    }

    // ---------------------------------------------------------------- match shapes

    JSONObject team(String id) {
        JSONObject t = teams.get(id);
        return t == null ? new JSONObject() : t;
    }

    String leagueName(JSONObject m) {
        JSONObject l = leagues.get(m.optString("league"));
        return l == null ? "" : l.optString("name");
    }

    boolean finished(JSONObject m) {
        return m.optInt("status") == ("football".equals(m.optString("sport")) ? 4 : 11);
    }

    boolean live(JSONObject m) {
        return m.optInt("status") > ("football".equals(m.optString("sport")) ? 0 : 1) && !finished(m);
    }

    static String statusDesc(JSONObject m) {
        int s = m.optInt("status");
        if ("football".equals(m.optString("sport"))) {
            return new String[]{"未开赛", "上半场", "中场", "下半场", "完场"}[Math.min(s, 4)];
        }
        return s <= 1 ? "未开赛" : s == 11 ? "完场" : new String[]{"", "", "第一节", "第二节", "中场", "第三节", "第四节",
                "加时", "加时", "加时", "加时"}[Math.min(s, 10)];
    }

    private void common(JSONObject out, JSONObject m) throws JSONException {
        JSONObject host = team(m.optString("host"));
        JSONObject away = team(m.optString("away"));
        boolean started = m.optInt("status") > ("football".equals(m.optString("sport")) ? 0 : 1);
        JSONArray score = m.optJSONArray("score");
        out.put("match_id", m.getString("id"))
                .put("bet_match_id", m.getString("id"))
                .put("host_id", m.optString("host"))
                .put("away_id", m.optString("away"))
                .put("host_name", host.optString("name"))
                .put("away_name", away.optString("name"))
                .put("league", leagueName(m))
                .put("season", today.getYear() + "赛季")
                .put("season_id", m.optString("league"))
                .put("season_pre", leagueName(m))
                .put("group_pre", "")
                .put("match_status", m.optInt("status"))
                .put("match_status_desc", statusDesc(m))
                .put("host_score", started && score != null ? score.optString(0) : "")
                .put("away_score", started && score != null ? score.optString(1) : "")
                .put("host_rank", host.optString("rank"))
                .put("away_rank", away.optString("rank"))
                .put("host_team_image", server.img("team_" + m.optString("host")))
                .put("away_team_image", server.img("team_" + m.optString("away")))
                .put("match_time", m.getString("match_time"))
                .put("forecast", m.has("forecast") ? m.getString("forecast") : JSONObject.NULL)
                .put("belvedor_index", m.optInt("index"));
    }

    /** FM：FootballResultParser.parseFootballMatch 读取的形状 */
    JSONObject fm(JSONObject m) throws JSONException {
        JSONObject out = new JSONObject();
        common(out, m);
        boolean started = m.optInt("status") > 0;
        JSONArray half = m.optJSONArray("half");
        JSONArray details = new JSONArray();
        for (JSONObject e : list(m, "events")) {
            JSONObject d = new JSONObject().put("is_home", e.optInt("home") == 1 ? "1" : "0")
                    .put("time", e.getString("time")).put("content", e.getString("content"))
                    .put("event_type", e.getString("type"));
            if ("player-change".equals(e.getString("type"))) {
                d.put("player_in", e.optString("in")).put("player_out", e.optString("out"));
            }
            details.put(d);
        }
        JSONArray spf = m.optJSONArray("spf");
        JSONArray rq = m.optJSONArray("rq");
        JSONObject odds = new JSONObject();
        if (spf != null) {
            odds.put("spf", spf);
        }
        if (rq != null) {
            odds.put("rqspf", new JSONArray().put(handicap(rq.optInt(0))).put(rq.getDouble(1)).put(rq.getDouble(2))
                    .put(rq.getDouble(3)));
        }
        JSONArray sources = new JSONArray();
        if (m.optInt("live_source") == 1 && !finished(m)) {
            sources.put(new JSONObject().put("title", "文字直播").put("match_live_type", "wap")
                    .put("match_live_source", server.page("live_" + m.getString("id"))));
        }
        out.put("host_half_score", started && half != null ? half.optString(0) : "")
                .put("away_half_score", started && half != null ? half.optString(1) : "")
                .put("forecast_rangqiu", m.has("forecast_rq") ? m.getString("forecast_rq") : JSONObject.NULL)
                .put("live_desc", m.optString("live"))
                .put("extra_info", "")
                .put("match_details", details.toString())
                .put("match_statis", "")
                .put("rqcaiqiu_index", m.optInt("index"))
                .put("okooo_live", m.optInt("live_source") == 1 ? server.page("animation_" + m.getString("id")) : "")
                .put("sevenm_content", "")
                .put("sevenm_statis", "")
                .put("sevenm_live", "")
                .put("match_live_source", sources)
                .put("benefit", "")
                .put("zucai_index", "")
                .put("odds", odds);
        return out;
    }

    static String handicap(int h) {
        return h > 0 ? "+" + h : String.valueOf(h);
    }

    /** BM：BasketballResultParser.parseBasketballMatch 读取的形状 */
    JSONObject bm(JSONObject m) throws JSONException {
        JSONObject out = new JSONObject();
        common(out, m);
        JSONObject odds = new JSONObject();
        if (m.has("sf")) {
            odds.put("sf", m.getJSONArray("sf"));
        }
        if (m.has("rf")) {
            odds.put("rf", m.getJSONArray("rf"));
        }
        if (m.has("dx")) {
            odds.put("dx", m.getJSONArray("dx"));
        }
        out.put("match_live_desc", m.optString("live"))
                .put("is_nba", "1".equals(m.optString("league")) ? "1" : "0")
                .put("host_name_short", team(m.optString("host")).optString("short"))
                .put("away_name_short", team(m.optString("away")).optString("short"))
                .put("odds", odds);
        return out;
    }

    JSONObject match(JSONObject m) throws JSONException {
        return "football".equals(m.optString("sport")) ? fm(m) : bm(m);
    }

    /** FCM：ForecastMatchParser.parseForecastMatch 读取的形状 */
    JSONObject fcm(JSONObject m) throws JSONException {
        JSONObject odds = new JSONObject();
        if ("football".equals(m.optString("sport"))) {
            odds.put("spf", m.getJSONArray("spf"));
        } else {
            odds.put("sf", m.getJSONArray("sf"));
        }
        return new JSONObject()
                .put("match_id", m.getString("id"))
                .put("lottery_code", "football".equals(m.optString("sport")) ? "200" : "201")
                .put("host_name", team(m.optString("host")).optString("name"))
                .put("away_name", team(m.optString("away")).optString("name"))
                .put("league", leagueName(m))
                .put("host_team_image", server.img("team_" + m.optString("host")))
                .put("away_team_image", server.img("team_" + m.optString("away")))
                .put("match_time", m.getString("match_time"))
                .put("forecast", m.has("forecast") ? m.getString("forecast") : JSONObject.NULL)
                .put("season_id", m.optString("league"))
                .put("season_pre", leagueName(m))
                .put("okooo_live", m.optInt("live_source") == 1 ? server.page("animation_" + m.getString("id")) : "")
                .put("group_pre", "")
                .put("belvedor_index", m.optInt("index"))
                .put("odds", odds);
    }

    /** 按日期分组 GROUP = {date: 表头文字, day: yyyy-MM-dd, matches}；descending 时日期倒序 */
    JSONArray groups(List<JSONObject> list, boolean descending) throws JSONException {
        Map<String, JSONArray> byDate = new LinkedHashMap<>();
        List<JSONObject> sorted = new ArrayList<>(list);
        if (descending) {
            java.util.Collections.reverse(sorted);
        }
        for (JSONObject m : sorted) {
            String d = m.getString("date");
            if (!byDate.containsKey(d)) {
                byDate.put(d, new JSONArray());
            }
            byDate.get(d).put(match(m));
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byDate.entrySet()) {
            out.put(new JSONObject().put("date", dayTitle(e.getKey())).put("day", e.getKey()).put("matches", e.getValue()));
        }
        return out;
    }

    /** "2024-05-01 周三" */
    String dayTitle(String date) {
        LocalDate d = LocalDate.parse(date, DAY);
        return date + " " + WEEK[d.getDayOfWeek().getValue() - 1];
    }

    // ---------------------------------------------------------------- pages and urls

    /** /page/<name> 的标题和正文 */
    String[] page(String name) {
        if (name.startsWith("news_")) {
            for (JSONObject n : news) {
                if (name.equals("news_" + n.optInt("id"))) {
                    return new String[]{n.optString("title"), n.optString("body")};
                }
            }
        }
        if (name.startsWith("live_") || name.startsWith("animation_")) {
            JSONObject m = matches.get(name.substring(name.indexOf('_') + 1));
            if (m != null) {
                JSONArray s = m.optJSONArray("score");
                return new String[]{team(m.optString("host")).optString("name") + " vs "
                        + team(m.optString("away")).optString("name"),
                        statusDesc(m) + (s == null ? "" : " " + s.optInt(0) + ":" + s.optInt(1)) + " " + m.optString("live")};
            }
        }
        if (name.equals("euro")) {
            return new String[]{name, OrderModes.euroPage(this)};
        }
        return new String[]{name, "一波体育 " + name};
    }

    /** 客户端拼出的 CDN 地址（http://cdn.example/<key>）指向已上传的文件时，换成本服务的地址 */
    String localUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith(server.base)) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        String key = slash < 0 ? "" : url.substring(slash + 1);
        return uploads.containsKey(key) ? server.base + "/files/" + key : url;
    }
}
