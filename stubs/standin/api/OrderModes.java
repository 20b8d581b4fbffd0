package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Betting lists, plans, bet count / prize range, orders, schemes, tickets, payment (balance, red
 * packet, third party), bonus settlement and tasks of the stand-in server.
 * <p>
 * programmes (mode 49 / -128 opts): matches joined by ";", each "<match_id>:<play>:<codes>:0"
 * segments joined by "#"; football plays 001 spf (3/1/0), 002 rqspf (3/1/0), 003 jqs (0-7), 004 bqc
 * (33,31,…), 005 bifen (10,20,…,90,99,09); basketball 001 sf (3/0), 002 rfsf (3/0), 003 dxf (1 big,
 * 2 small). chuanguan: comma-joined "m_n" (1_1 single, 2_1, 3_1, 3_4 …), or "m" (m串1) as the bet
 * slip sends it ("2,3"). Order amounts are yuan (bet count × 2 × multiple); pay modes take fen.
 */
class OrderModes {

    static final String[] SCORE_CODES = {"10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90", "00",
            "11", "22", "33", "99", "01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09"};
    static final double[] SCORE_BASE = {7.5, 11, 9, 20, 17, 30, 45, 40, 70, 90, 80, 150, 60, 11, 6.5, 13, 60, 300,
            12, 22, 14, 50, 40, 55, 120, 100, 150, 250, 250, 400, 150};
    static final String[] GOAL_CODES = {"0", "1", "2", "3", "4", "5", "6", "7"};
    static final double[] GOAL_BASE = {9.5, 4.6, 3.3, 3.4, 5.0, 8.5, 15, 22};
    static final String[] HALF_CODES = {"33", "31", "30", "13", "11", "10", "03", "01", "00"};
    static final String[] STATUS = {"待支付", "出票成功，等待开奖", "已中奖", "未中奖", "已取消"};

    static void register(ApiServer s) {
        Store st = s.store;
        try {
            List<JSONObject> seedOrders = Store.list(st.seed, "orders");
            for (int i = 0; i < seedOrders.size(); i++) {
                JSONObject o = seedOrders.get(i);
                JSONObject u = st.users.get(o.getString("user_id"));
                JSONObject order = newOrder(st, u, o.getString("lottery_code"), o.getInt("multiple"), o.getString("chuanguan"),
                        o.getString("programmes"), "0", o.getString("account_type"), -1, true);
                // 种子红包的消费记录（"order": 序号）指向这张订单
                for (JSONObject r : st.reds) {
                    for (JSONObject used : Store.list(r, "used")) {
                        if (used.optInt("order") == i) {
                            used.put("order_id", order.getString("order_id"));
                        }
                    }
                }
                order.put("created_at", st.dateTime(o.getInt("day"), o.getString("time")));
                if (o.optBoolean("paid")) {
                    long fen = order.getLong("amount_fen");
                    JSONObject f = st.flow(u, accountOf(order), "bet", -fen, lotteryName(order) + "投注", order.getString("order_id"));
                    f.put("create_time", order.getString("created_at"));
                    markPaid(st, order, fen, 0, 0, "balance");
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("seed orders: " + e, e);
        }

        // 47 / 48 竞彩足球可投注比赛  resp:[[FGROUP], [LEAGUE]]
        s.on("get_bet_and_season_list_02", q -> {
            List<String> wanted = q.has("season_ids") ? java.util.Arrays.asList(q.s("season_ids").split(",")) : null;
            List<JSONObject> onSale = MatchModes.filter(st.football, m -> m.optInt("status") == 0);
            JSONArray groups = new JSONArray();
            for (String date : MatchModes.dates(onSale, m -> true)) {
                JSONArray matches = new JSONArray();
                for (JSONObject m : onSale) {
                    if (m.getString("date").equals(date) && (wanted == null || wanted.contains(m.optString("league")))) {
                        matches.put(fbet(st, m));
                    }
                }
                if (matches.length() > 0) {
                    groups.put(new JSONObject().put("title", st.dayTitle(date) + " " + matches.length() + "场比赛可投")
                            .put("add_bonus", "0").put("image", "").put("matches", matches));
                }
            }
            JSONArray leagues = new JSONArray();
            for (JSONObject l : st.leagues.values()) {
                if (!MatchModes.filter(onSale, m -> m.optString("league").equals(l.optString("id"))).isEmpty()) {
                    leagues.put(new JSONObject().put("season_id", l.getString("id")).put("season_name", l.getString("name"))
                            .put("is_five_league", l.optInt("five")));
                }
            }
            q.add(groups).add(leagues);
            if (onSale.isEmpty()) {
                q.ad = "暂无可投注的比赛";
            }
        });

        // 55 竞彩篮球可投注比赛  resp:[BGROUP]
        s.on("get_bet_list", q -> {
            List<JSONObject> onSale = MatchModes.filter(st.basketball, m -> m.optInt("status") <= 1);
            for (String date : MatchModes.dates(onSale, m -> true)) {
                JSONArray matches = new JSONArray();
                for (JSONObject m : onSale) {
                    if (m.getString("date").equals(date)) {
                        matches.put(bbet(st, m));
                    }
                }
                q.add(new JSONObject().put("title", st.dayTitle(date) + " " + matches.length() + "场比赛可投").put("matches", matches));
            }
        });

        // -128 注数、金额和奖金范围  resp:[{bet_count, amount, min_bonus, max_bonus}]
        s.on("get_jczq_bonus_range", q -> {
            List<Pick[]> picks = parsePicks(st, q.s("opts"), true);
            int multiple = Math.max(1, q.i("multiple", 1));
            long[] r = count(picks, sizes(q.s("chuan_guan"), picks.size()), multiple);
            q.add(new JSONObject().put("bet_count", r[0]).put("amount", Store.yuan(r[0] * 200 * multiple))
                    .put("min_bonus", Store.yuan(r[1])).put("max_bonus", Store.yuan(r[2])));
        });

        // 27 按投入和期望回报（income 1 为 1–2 倍，2 为 2–5 倍，5 为 5 倍以上）推荐方案；28 按 program_ids；29 已中奖方案
        s.on("football_programs_01", q -> {
            if (q.has("program_ids")) {
                for (String id : q.s("program_ids").split(",")) {
                    JSONObject p = programById(st, id.trim());
                    if (p != null) {
                        q.add(p);
                    }
                }
            } else if (q.has("is_bonus")) {
                List<JSONObject> done = MatchModes.filter(st.football, st::finished);
                for (int i = 0; i < done.size(); i++) {
                    for (int j = i + 1; j < done.size(); j++) {
                        JSONObject p = program(st, done.get(i), done.get(j), 10, 1);
                        if ("1".equals(p.getString("hit"))) {
                            q.add(p);
                        }
                    }
                }
            } else {
                int money = q.i("money", 10);
                int income = Math.max(1, q.i("income", 1));
                double below = income == 1 ? 2 : income == 2 ? 5 : Double.MAX_VALUE;
                List<JSONObject> onSale = MatchModes.filter(st.football, m -> m.optInt("status") == 0 && m.has("forecast"));
                List<JSONObject> plans = new ArrayList<>();
                for (int i = 0; i < onSale.size(); i++) {
                    for (int j = i + 1; j < onSale.size(); j++) {
                        JSONObject p = program(st, onSale.get(i), onSale.get(j), money, 1);
                        if (p.getDouble("odds_value") >= income && p.getDouble("odds_value") < below) {
                            plans.add(p);
                        }
                    }
                }
                plans.sort((a, b) -> b.optInt("belvedor_index") - a.optInt("belvedor_index"));
                for (int i = 0; i < plans.size() && i < 5; i++) {
                    q.add(plans.get(i));
                }
            }
        });

        // 49 下单（待支付）  resp:[{order_id, pay_order_no, amount, amount_fen, bet_count, multiple, bonus_min, bonus_max, status}]
        s.on("sportbet_create_order", q -> {
            JSONObject u = st.user(q.s("user_code"));
            double amount = q.has("amount") ? Double.parseDouble(q.s("amount")) : -1;
            JSONObject order = newOrder(st, u, q.s("lottery_code"), Math.max(1, q.i("multiple", 1)), q.s("chuanguan"),
                    q.s("programmes"), q.s("type"), q.has("account_type") ? q.s("account_type") : "1", amount, false);
            q.add(new JSONObject().put("order_id", order.getString("order_id")).put("pay_order_no", order.getString("pay_order_no"))
                    .put("amount", order.getString("amount")).put("amount_fen", order.getLong("amount_fen"))
                    .put("bet_count", order.getLong("bet_count")).put("multiple", order.getInt("multiple"))
                    .put("bonus_min", order.getString("bonus_min")).put("bonus_max", order.getString("bonus_max"))
                    .put("status", order.getString("status")).put("status_desc", STATUS[order.getInt("status")]));
        });

        // 50 订单详情；-129 按方案号
        s.on("sportbet_get_order_detail", q -> q.add(detail(st, order(st, st.anyUser(q, "user_code"), q.s("order_id")))));
        s.on("sportbet_get_order_detail_by_programmeid", q -> {
            String id = q.s("programme_id");
            q.add(detail(st, order(st, null, id.contains("-") ? id.substring(0, id.indexOf('-')) : id)));
        });

        // 51 / 52 订单列表（account_type 1 真实 / 2 虚拟；last_order_id 之后，每页 10）
        s.on("sportbet_get_order_list", q -> {
            JSONObject u = st.user(q.s("user_code"));
            boolean started = !q.has("last_order_id");
            for (int i = st.orders.size() - 1; i >= 0 && q.resp.length() < 10; i--) {
                JSONObject o = st.orders.get(i);
                if (started && o.getString("user_id").equals(u.getString("user_id"))
                        && o.getString("account_type").equals(q.has("account_type") ? q.s("account_type") : "1")) {
                    settle(st, o);
                    q.add(row(o));
                }
                started |= o.getString("order_id").equals(q.s("last_order_id"));
            }
        });

        // -127 取消未支付订单
        s.on("sportbet_set_cancel_order", q -> {
            JSONObject o = order(st, st.user(q.s("user_code")), q.s("order_id"));
            if (o.getInt("status") != 0) {
                throw new ApiServer.ApiError(1503, "订单已支付，不能取消");
            }
            o.put("status", 4);
            q.add(row(o));
        });

        // -106 订单的方案（每个串关组合一个）  resp:[PROGRAMME]
        s.on("sportbet_get_programme_list", q -> {
            JSONObject o = order(st, null, q.s("order_id"));
            settle(st, o);
            JSONArray list = o.getJSONArray("programme_list");
            for (int i = 0; i < list.length(); i++) {
                q.add(list.getJSONObject(i));
            }
        });

        // -107 方案的彩票  resp:[TICKET]
        s.on("sportbet_get_ticket_list", q -> {
            String id = q.s("programme_id");
            JSONObject o = order(st, null, id.contains("-") ? id.substring(0, id.indexOf('-')) : id);
            settle(st, o);
            JSONArray tickets = o.getJSONArray("tickets");
            for (int i = 0; i < tickets.length(); i++) {
                if (tickets.getJSONObject(i).getString("programme_id").equals(id)) {
                    q.add(tickets.getJSONObject(i));
                }
            }
        });

        // -122 / 62 支付页：应付、余额、可用红包、渠道
        s.on("get_pay_for_list_has_pre_token_cash", q -> q.add(payInfo(st, st.user(q.s("token")), q.s("pre_handle_token"))));
        s.on("sportbet_get_order_pay_info", q -> q.add(payInfo(st, st.user(q.s("user_code")), q.s("order_id"))));

        // -123 只用红包付
        s.on("account_get_third_token_cash_only_red", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject o = unpaid(st, u, q.s("pre_handle_token"));
            q.add(pay(st, u, o, 0, o.getLong("amount_fen"), q.s("fid")));
        });

        // -124 只用第三方付：返回支付单，付款成功后 -126 确认
        s.on("account_get_third_token_cash_only_pay", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject o = unpaid(st, u, q.s("pre_handle_token"));
            q.add(pay(st, u, o, 0, 0, ""));
        });

        // -125 余额 + 红包 + 第三方组合付（red_amount、account_amount 为分）
        s.on("account_get_third_token_cash_group", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject o = unpaid(st, u, q.s("pre_handle_token"));
            q.add(pay(st, u, o, q.i("account_amount", 0), q.i("red_amount", 0), q.s("fid")));
        });

        // -126 第三方付款成功后确认（amount 为付款的分）
        s.on("account_update_has_pre_token_cash", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject o = unpaid(st, u, q.s("pre_handle_token"));
            JSONObject po = payOrderFor(st, o);
            if (po == null) {
                po = pay(st, u, o, 0, 0, "");
            }
            // amount（分）须是支付单上第三方付的金额
            if (q.has("amount") && Long.parseLong(q.s("amount")) != po.getLong("amount")) {
                throw new ApiServer.ApiError(1509, "支付金额不正确");
            }
            finishPay(st, u, o, po);
            q.add(row(o));
        });

        // 56 虚拟订单用积分付（amount 为积分）
        s.on("account_update_has_pre_token", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject o = unpaid(st, u, q.s("pre_handle_token"));
            long points = o.getLong("amount_fen") / 100;
            if (points > u.optLong("points")) {
                throw new ApiServer.ApiError(1301, "积分不足");
            }
            st.flow(u, 2, "bet", -points, lotteryName(o) + "虚拟投注", o.getString("order_id"));
            markPaid(st, o, 0, 0, 0, "points");
            q.add(row(o));
        });

        // 53 上传晒单图片（order_pic_url 以 ";" 分隔）
        s.on("sportbet_set_active_pic_url", q -> {
            JSONObject o = order(st, null, q.s("order_id"));
            JSONArray pics = new JSONArray();
            for (String url : q.s("order_pic_url").split(";")) {
                if (!url.isEmpty()) {
                    pics.put(st.localUrl(url));
                }
            }
            o.put("active_pics", pics).put("active_time", Store.now()).put("wx_id", q.s("wx_id"));
            q.add(new JSONObject().put("order_id", o.getString("order_id")).put("pic_count", pics.length())
                    .put("qr_code_url", s.img("qr_" + o.getString("order_id"))).put("active_url", s.page("active_" + o.getString("order_id"))));
        });

        // 54 参与活动的订单  resp:[{order_id, date, name, status}]
        s.on("sportbet_get_active_order_list", q -> {
            JSONObject u = st.user(q.s("user_code"));
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JSONObject o = st.orders.get(i);
                if (o.getString("user_id").equals(u.getString("user_id")) && o.has("active_pics")) {
                    q.add(new JSONObject().put("order_id", o.getString("order_id")).put("date", o.getString("active_time"))
                            .put("name", lotteryName(o) + " " + chuanDesc(o.getString("chuanguan"))).put("status", STATUS[o.getInt("status")]));
                }
            }
        });

        // 59 任务列表（token 字段里也可能是 user_id）；60 领奖励（积分）
        s.on("user_draw_task_list", q -> {
            JSONObject u = userOrId(st, q.s("token"));
            List<String> done = st.doneTasks.getOrDefault(u.getString("user_id"), new ArrayList<>());
            for (JSONObject t : Store.list(st.seed, "tasks")) {
                q.add(new JSONObject().put("task_id", t.getString("task_id")).put("title", t.getString("title"))
                        .put("desc", t.getString("desc")).put("award", t.getInt("award")).put("action", t.getInt("action"))
                        .put("share_url", s.page("task_" + t.getString("task_id")))
                        .put("status", done.contains(t.getString("task_id")) ? "2" : "0"));
            }
        });
        s.on("draw_task_award", q -> {
            JSONObject u = userOrId(st, q.s("token"));
            List<String> done = st.doneTasks.computeIfAbsent(u.getString("user_id"), k -> new ArrayList<>());
            for (JSONObject t : Store.list(st.seed, "tasks")) {
                if (t.getString("task_id").equals(q.s("task_id"))) {
                    if (done.contains(t.getString("task_id"))) {
                        throw new ApiServer.ApiError(1601, "奖励已领取");
                    }
                    done.add(t.getString("task_id"));
                    st.flow(u, 2, "task", t.getInt("award"), t.getString("title"), null);
                    q.add(new JSONObject().put("task_id", t.getString("task_id")).put("award", t.getInt("award"))
                            .put("points", u.optLong("points")));
                    return;
                }
            }
            throw new ApiServer.ApiError(1602, "任务不存在");
        });
    }

    // ---------------------------------------------------------------- bet shapes

    static JSONArray strings(double... values) {
        JSONArray a = new JSONArray();
        for (double v : values) {
            a.put(String.format("%.2f", v));
        }
        return a;
    }

    static double[] scoreOdds(JSONObject m) {
        double k = 0.9 + (m.optInt("id") % 5) / 20.0;
        double[] out = new double[SCORE_BASE.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = SCORE_BASE[i] * k;
        }
        return out;
    }

    static double[] goalOdds(JSONObject m) {
        double k = 0.95 + (m.optInt("id") % 3) / 20.0;
        double[] out = new double[GOAL_BASE.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = GOAL_BASE[i] * k;
        }
        return out;
    }

    static double[] halfOdds(JSONObject m) {
        JSONArray spf = m.optJSONArray("spf");
        double w = spf.optDouble(0), l = spf.optDouble(2);
        return new double[]{w * 1.55, 15, 28, w * 2.6, 4.8, l * 2.6, 30, 15, l * 1.55};
    }

    static String closeTime(JSONObject m) {
        String t = m.optString("time");
        int min = Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3)) - 10;
        min = Math.max(0, min);
        return String.format("%02d:%02d", min / 60, min % 60);
    }

    /** FBET：Football_Match_Fragment.parseResponse 读取的形状 */
    static JSONObject fbet(Store st, JSONObject m) throws JSONException {
        JSONArray spf = m.getJSONArray("spf");
        JSONArray rq = m.getJSONArray("rq");
        JSONArray zero3 = new JSONArray().put(0).put(0).put(0);
        return new JSONObject().put("match_id", m.getString("id")).put("season_pre", st.leagueName(m))
                .put("match_desc", st.leagueName(m)).put("is_danguan", 0)
                .put("host_name", st.team(m.optString("host")).optString("name"))
                .put("away_name", st.team(m.optString("away")).optString("name"))
                .put("match_sn", m.getString("sn")).put("match_week", m.getString("week"))
                .put("match_time", m.getString("match_time")).put("issue_time", closeTime(m))
                .put("forecast", m.has("forecast") ? m.getString("forecast") : JSONObject.NULL)
                .put("forecast_rangqiu", m.has("forecast_rq") ? m.getString("forecast_rq") : JSONObject.NULL)
                .put("is_addbonus", "").put("match_issue", m.getString("date"))
                .put("issue_time_desc", "截止 " + closeTime(m))
                .put("spf", new JSONObject().put("is_danguan", 0).put("sp", strings(spf.getDouble(0), spf.getDouble(1), spf.getDouble(2)))
                        .put("change", zero3))
                .put("rqspf", new JSONObject().put("is_danguan", 0).put("handicap", Store.handicap(rq.getInt(0)))
                        .put("sp", strings(rq.getDouble(1), rq.getDouble(2), rq.getDouble(3))).put("change", zero3))
                .put("bifen", new JSONObject().put("is_danguan", 1).put("sp", strings(scoreOdds(m))))
                .put("jqs", new JSONObject().put("is_danguan", 1).put("sp", strings(goalOdds(m))))
                .put("bqc", new JSONObject().put("is_danguan", 1).put("sp", strings(halfOdds(m))));
    }

    /** BBET：Basketball_Match_Fragment.parseMatches 读取的形状 */
    static JSONObject bbet(Store st, JSONObject m) throws JSONException {
        JSONArray sf = m.getJSONArray("sf"), rf = m.getJSONArray("rf"), dx = m.getJSONArray("dx");
        JSONArray zero2 = new JSONArray().put(0).put(0);
        return new JSONObject().put("match_id", m.getString("id")).put("season_pre", st.leagueName(m))
                .put("match_desc", st.leagueName(m)).put("host_name", st.team(m.optString("host")).optString("name"))
                .put("away_name", st.team(m.optString("away")).optString("name"))
                .put("match_sn", m.getString("sn")).put("match_week", m.getString("week"))
                .put("match_time", m.getString("match_time"))
                .put("forecast", m.has("forecast") ? m.getString("forecast") : JSONObject.NULL)
                .put("is_addbonus", "").put("match_issue", m.getString("date")).put("issue_time_desc", "截止 " + closeTime(m))
                .put("sf", new JSONObject().put("is_danguan", 0).put("sp", strings(sf.getDouble(1), sf.getDouble(0))).put("change", zero2))
                .put("rfsf", new JSONObject().put("is_danguan", 0).put("handicap", rf.getString(1))
                        .put("sp", strings(rf.getDouble(0), rf.getDouble(2))).put("change", zero2))
                .put("dxf", new JSONObject().put("is_danguan", 0).put("odds", dx.getString(1))
                        .put("sp", strings(dx.getDouble(0), dx.getDouble(2))).put("change", zero2));
    }

    // ---------------------------------------------------------------- picks, counts, results

    /** 一个选项：比赛、玩法、代码、赔率 */
    static class Pick {
        final JSONObject match;
        final String play;
        final String code;
        final double odds;

        Pick(JSONObject match, String play, String code, double odds) {
            this.match = match;
            this.play = play;
            this.code = code;
            this.odds = odds;
        }
    }

    /** onSale：只接受未开赛的比赛（下单、算奖金）；种子里的历史订单不查 */
    static List<Pick[]> parsePicks(Store st, String programmes, boolean onSale) throws JSONException {
        List<Pick[]> out = new ArrayList<>();
        for (String token : programmes.split(";")) {
            if (token.trim().isEmpty()) {
                continue;
            }
            List<Pick> picks = new ArrayList<>();
            for (String segment : token.split("#")) {
                String[] f = segment.split(":");
                JSONObject m = f.length >= 3 ? st.matches.get(f[0].trim()) : null;
                if (m == null) {
                    throw new ApiServer.ApiError(1501, "投注内容有误: " + segment);
                }
                if (onSale && m.optInt("status") > ("football".equals(m.optString("sport")) ? 0 : 1)) {
                    throw new ApiServer.ApiError(1502, st.team(m.optString("host")).optString("name") + "的比赛已停售");
                }
                for (String code : f[2].split(",")) {
                    picks.add(new Pick(m, f[1], code.trim(), odds(m, f[1], code.trim())));
                }
            }
            out.add(picks.toArray(new Pick[0]));
        }
        if (out.isEmpty()) {
            throw new ApiServer.ApiError(1501, "请选择比赛");
        }
        return out;
    }

    static double odds(JSONObject m, String play, String code) {
        int i;
        if ("football".equals(m.optString("sport"))) {
            switch (play) {
                case "001":
                    return m.optJSONArray("spf").optDouble(idx(new String[]{"3", "1", "0"}, code));
                case "002":
                    return m.optJSONArray("rq").optDouble(1 + idx(new String[]{"3", "1", "0"}, code));
                case "003":
                    return round2(goalOdds(m)[idx(GOAL_CODES, code)]);
                case "004":
                    return round2(halfOdds(m)[idx(HALF_CODES, code)]);
                case "005":
                    return round2(scoreOdds(m)[idx(SCORE_CODES, code)]);
                default:
                    throw new ApiServer.ApiError(1501, "玩法有误: " + play);
            }
        }
        switch (play) {
            case "001":
                i = idx(new String[]{"0", "3"}, code);
                return m.optJSONArray("sf").optDouble(i);
            case "002":
                i = idx(new String[]{"3", "", "0"}, code);
                return m.optJSONArray("rf").optDouble(i);
            case "003":
                i = idx(new String[]{"1", "", "2"}, code);
                return m.optJSONArray("dx").optDouble(i);
            default:
                throw new ApiServer.ApiError(1501, "玩法有误: " + play);
        }
    }

    static int idx(String[] codes, String code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(code) && !code.isEmpty()) {
                return i;
            }
        }
        throw new ApiServer.ApiError(1501, "投注选项有误: " + code);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 比赛结果是否命中这个选项；未完场返回 null */
    static Boolean hit(Store st, Pick p) {
        JSONObject m = p.match;
        if (!st.finished(m)) {
            return null;
        }
        JSONArray half = m.optJSONArray("half");
        return wins(p, m.optJSONArray("score").optInt(0), m.optJSONArray("score").optInt(1),
                half == null ? "" : result(half.optInt(0), half.optInt(1)));
    }

    /** 全场 h:a、半场胜平负 half 时这个选项是否命中 */
    static boolean wins(Pick p, int h, int a, String half) {
        JSONObject m = p.match;
        if ("football".equals(m.optString("sport"))) {
            switch (p.play) {
                case "001":
                    return p.code.equals(result(h, a));
                case "002":
                    return p.code.equals(result(h + m.optJSONArray("rq").optInt(0), a));
                case "003":
                    return p.code.equals(String.valueOf(Math.min(7, h + a)));
                case "004":
                    return p.code.equals(half + result(h, a));
                default:
                    String score = h + "" + a;
                    boolean listed = false;
                    for (String c : SCORE_CODES) {
                        listed |= c.equals(score);
                    }
                    return p.code.equals(listed ? score : h > a ? "90" : h == a ? "99" : "09");
            }
        }
        switch (p.play) {
            case "001":
                return p.code.equals(h > a ? "3" : "0");
            case "002":
                return p.code.equals(h + m.optJSONArray("rf").optDouble(1) > a ? "3" : "0");
            default:
                return p.code.equals(h + a > m.optJSONArray("dx").optDouble(1) ? "1" : "2");
        }
    }

    static String result(int h, int a) {
        return h > a ? "3" : h == a ? "1" : "0";
    }

    /** 串关 → 每注包含的场数："m_1" 为 m 场一注；"m_n" 为 m 场里 C(m,k) = n 的 k 场，或 k..m 场合计 n 注 */
    static List<Integer> sizes(String chuanguan, int matchCount) {
        List<Integer> out = new ArrayList<>();
        for (String c : chuanguan.split(",")) {
            String[] mn = c.trim().split("\\D+");
            if (mn.length == 0 || mn[0].isEmpty()) {
                continue;
            }
            int m = Integer.parseInt(mn[0]);
            int n = mn.length > 1 ? Integer.parseInt(mn[1]) : 1;
            int before = out.size();
            if (n == 1) {
                out.add(m);
            }
            for (int k = 2; k < m && out.size() == before; k++) {
                if (choose(m, k) == n) {
                    out.add(k);
                }
            }
            for (int k = 2; k < m && out.size() == before; k++) {
                int total = 0;
                for (int j = k; j <= m; j++) {
                    total += choose(m, j);
                }
                if (total == n) {
                    for (int j = k; j <= m; j++) {
                        out.add(j);
                    }
                }
            }
            if (out.size() == before || (n > 1 && m != matchCount)) {
                throw new ApiServer.ApiError(1504, "串关方式有误: " + c);
            }
        }
        if (out.isEmpty()) {
            out.add(matchCount);
        }
        for (int k : out) {
            if (k < 1 || k > matchCount) {
                throw new ApiServer.ApiError(1504, "串关方式与所选场次不符");
            }
        }
        return out;
    }

    static int choose(int n, int k) {
        long r = 1;
        for (int i = 1; i <= k; i++) {
            r = r * (n - k + i) / i;
        }
        return (int) r;
    }

    /** 所有 size 场的组合 */
    static List<int[]> combos(int n, int size) {
        List<int[]> out = new ArrayList<>();
        int[] c = new int[size];
        for (int i = 0; i < size; i++) {
            c[i] = i;
        }
        while (size <= n) {
            out.add(c.clone());
            int i = size - 1;
            while (i >= 0 && c[i] == n - size + i) {
                i--;
            }
            if (i < 0) {
                break;
            }
            c[i]++;
            for (int j = i + 1; j < size; j++) {
                c[j] = c[j - 1] + 1;
            }
        }
        return out;
    }

    /** {注数, 最低奖金分, 最高奖金分}（每注 2 元） */
    static long[] count(List<Pick[]> picks, List<Integer> sizes, int multiple) {
        List<double[]> ranges = new ArrayList<>();
        for (Pick[] p : picks) {
            ranges.add(range(p));
        }
        long bets = 0;
        double min = Double.MAX_VALUE, max = 0;
        for (int size : sizes) {
            for (int[] c : combos(picks.size(), size)) {
                long n = 1;
                double lo = 1, hi = 1;
                for (int i : c) {
                    n *= picks.get(i).length;
                    lo *= ranges.get(i)[0];
                    hi *= ranges.get(i)[1];
                }
                bets += n;
                min = Math.min(min, lo);
                max += hi;
            }
        }
        return new long[]{bets, Math.round(min * 200 * multiple), Math.round(max * 200 * multiple)};
    }

    /**
     * 一场所选选项的 {最低, 最高} 赔率：同一赛果能一起命中的选项赔率相加（BetTicket.getOddsRange 的规则）。
     * 逐个赛果求命中选项的赔率和：足球全场 0..7 球、半场胜平负，篮球 0..300 分
     */
    static double[] range(Pick[] picks) {
        boolean football = "football".equals(picks[0].match.optString("sport"));
        double lo = Double.MAX_VALUE, hi = 0;
        for (int h = 0; h <= (football ? 7 : 300); h++) {
            for (int a = 0; a <= (football ? 7 : 300); a++) {
                for (String half : football ? new String[]{"3", "1", "0"} : new String[]{""}) {
                    double sum = 0;
                    for (Pick p : picks) {
                        sum += wins(p, h, a, half) ? p.odds : 0;
                    }
                    // 半场领先的一方全场至少进一球
                    if (sum > 0 && !("3".equals(half) && h == 0) && !("0".equals(half) && a == 0)) {
                        lo = Math.min(lo, sum);
                        hi = Math.max(hi, sum);
                    }
                }
            }
        }
        return new double[]{lo, hi};
    }

    // ---------------------------------------------------------------- euro page

    /**
     * 欧洲杯页（/page/euro）的正文：第一场可投注足球比赛的快捷下注链接（yibo://fastbet，参数 sport_type 彩种、
     * game_id 比赛、match_type 玩法、title、codes 3,1,0 与 names "主胜 赔率,…"、quick=1；Euro_Cup_Activity 打开）
     */
    static String euroPage(Store st) {
        for (JSONObject m : st.football) {
            if (m.optInt("status") == 0) {
                String[] names = {"主胜", "平", "客胜"};
                String[] codes = {"3", "1", "0"};
                StringBuilder labels = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    labels.append(i == 0 ? "" : ",").append(names[i]).append(' ').append(odds(m, "001", codes[i]));
                }
                String title = matchName(st, m);
                return "一波体育 euro <a id=\"fastbet\" href=\"yibo://fastbet?sport_type=200&game_id=" + m.optString("id")
                        + "&match_type=001&title=" + enc(title) + "&codes=3,1,0&names=" + enc(labels.toString())
                        + "&quick=1\">快捷下注 " + title + "</a>";
            }
        }
        return "一波体育 euro";
    }

    static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- orders

    static JSONObject newOrder(Store st, JSONObject u, String lottery, int multiple, String chuanguan, String programmes,
                               String type, String accountType, double amountYuan, boolean seeding) throws JSONException {
        List<Pick[]> picks = parsePicks(st, programmes, !seeding);
        if (picks.size() > 8) {
            throw new ApiServer.ApiError(1505, "最多选择8场比赛");
        }
        List<Integer> sizes = sizes(chuanguan, picks.size());
        long[] r = count(picks, sizes, multiple);
        long fen = r[0] * 200 * multiple;
        if (amountYuan >= 0 && Math.round(amountYuan * 100) != fen) {
            throw new ApiServer.ApiError(1506, "投注金额应为" + Store.yuan(fen) + "元");
        }
        String id = st.newId();
        JSONObject o = new JSONObject().put("order_id", id).put("pay_order_no", "PAY" + id)
                .put("user_id", u.getString("user_id")).put("lottery_code", lottery.isEmpty() ? lotteryOf(picks) : lottery)
                .put("multiple", multiple).put("chuanguan", chuanguan).put("programmes", programmes).put("type", type)
                .put("account_type", accountType).put("bet_count", r[0]).put("amount_fen", fen).put("amount", Store.yuan(fen))
                .put("bonus_min", Store.yuan(r[1])).put("bonus_max", Store.yuan(r[2])).put("status", 0)
                .put("created_at", Store.now()).put("bonus_fen", 0);
        // 方案与彩票
        JSONArray programmeList = new JSONArray();
        JSONArray tickets = new JSONArray();
        int n = 0;
        for (int size : sizes) {
            for (int[] c : combos(picks.size(), size)) {
                String pid = id + "-" + (++n);
                long bets = 1;
                StringBuilder desc = new StringBuilder();
                for (int i : c) {
                    bets *= picks.get(i).length;
                    desc.append(desc.length() > 0 ? " × " : "").append(matchName(st, picks.get(i)[0].match));
                }
                programmeList.put(new JSONObject().put("programme_id", pid).put("chuanguan", size + "_1")
                        .put("title", chuanDesc(size + "_1")).put("match_desc", desc.toString()).put("bet_count", bets)
                        .put("multiple", multiple).put("amount", Store.yuan(bets * 200 * multiple)).put("idx", new JSONArray(c)));
                addTickets(st, tickets, pid, picks, c, 0, new ArrayList<>(), multiple);
            }
        }
        o.put("programme_list", programmeList).put("tickets", tickets);
        st.orders.add(o);
        refresh(st, o);
        return o;
    }

    static void addTickets(Store st, JSONArray tickets, String pid, List<Pick[]> picks, int[] c, int depth, List<Pick> chosen,
                           int multiple) throws JSONException {
        if (depth == c.length) {
            StringBuilder content = new StringBuilder();
            double odds = 1;
            JSONArray legs = new JSONArray();
            for (Pick p : chosen) {
                content.append(content.length() > 0 ? " × " : "").append(matchName(st, p.match)).append(" ")
                        .append(label(p)).append("(").append(String.format("%.2f", p.odds)).append(")");
                odds *= p.odds;
                legs.put(new JSONObject().put("match_id", p.match.optString("id")).put("play", p.play).put("code", p.code));
            }
            tickets.put(new JSONObject().put("ticket_id", pid + "-" + (tickets.length() + 1)).put("programme_id", pid)
                    .put("title", chosen.size() == 1 ? "单关" : chosen.size() + "串1").put("content", content.toString())
                    .put("odds", String.format("%.2f", odds)).put("odds_value", odds).put("multiple", multiple).put("amount", Store.yuan(200L * multiple))
                    .put("legs", legs));
            return;
        }
        for (Pick p : picks.get(c[depth])) {
            chosen.add(p);
            addTickets(st, tickets, pid, picks, c, depth + 1, chosen, multiple);
            chosen.remove(chosen.size() - 1);
        }
    }

    static String lotteryOf(List<Pick[]> picks) {
        return "football".equals(picks.get(0)[0].match.optString("sport")) ? "200" : "201";
    }

    static String lotteryName(JSONObject o) {
        return "201".equals(o.optString("lottery_code")) ? "竞彩篮球" : "竞彩足球";
    }

    static int accountOf(JSONObject o) {
        return "2".equals(o.optString("account_type")) ? 2 : 1;
    }

    static String chuanDesc(String chuanguan) {
        StringBuilder out = new StringBuilder();
        for (String c : chuanguan.split(",")) {
            out.append(out.length() > 0 ? "," : "").append("1_1".equals(c) || "1".equals(c) ? "单关"
                    : c.contains("_") ? c.replace("_", "串") : c + "串1");
        }
        return out.toString();
    }

    static String matchName(Store st, JSONObject m) {
        return m.optString("week") + m.optString("sn") + " " + st.team(m.optString("host")).optString("name") + "VS"
                + st.team(m.optString("away")).optString("name");
    }

    static String label(Pick p) {
        boolean football = "football".equals(p.match.optString("sport"));
        String[] result = {"胜", "平", "负"};
        switch (p.play) {
            case "001":
                return football ? result[idx(new String[]{"3", "1", "0"}, p.code)] : "3".equals(p.code) ? "主胜" : "主负";
            case "002":
                return football ? "让" + result[idx(new String[]{"3", "1", "0"}, p.code)] : "3".equals(p.code) ? "让分主胜" : "让分主负";
            case "003":
                return football ? ("7".equals(p.code) ? "7+球" : p.code + "球") : "1".equals(p.code) ? "大分" : "小分";
            case "004":
                return result[idx(new String[]{"3", "1", "0"}, p.code.substring(0, 1))] + result[idx(new String[]{"3", "1", "0"}, p.code.substring(1))];
            default:
                return "90".equals(p.code) ? "胜其他" : "99".equals(p.code) ? "平其他" : "09".equals(p.code) ? "负其他"
                        : p.code.charAt(0) + ":" + p.code.charAt(1);
        }
    }

    /** 重新算每张彩票、每个方案的状态（已支付且比赛完场时派奖） */
    static void settle(Store st, JSONObject o) throws JSONException {
        if (o.getInt("status") == 1) {
            refresh(st, o);
        }
    }

    static void refresh(Store st, JSONObject o) throws JSONException {
        boolean paid = o.getInt("status") >= 1 && o.getInt("status") <= 3;
        boolean allDone = true;
        long bonusFen = 0;
        JSONArray tickets = o.getJSONArray("tickets");
        for (int i = 0; i < tickets.length(); i++) {
            JSONObject t = tickets.getJSONObject(i);
            JSONArray legs = t.getJSONArray("legs");
            Boolean won = true;
            for (int j = 0; j < legs.length(); j++) {
                JSONObject leg = legs.getJSONObject(j);
                JSONObject m = st.matches.get(leg.getString("match_id"));
                Boolean h = hit(st, new Pick(m, leg.getString("play"), leg.getString("code"), 0));
                if (h == null) {
                    won = won == Boolean.FALSE ? Boolean.FALSE : null;
                } else if (!h) {
                    won = false;
                }
            }
            long ticketBonus = won == Boolean.TRUE ? Math.round(t.getDouble("odds_value") * 200 * o.getInt("multiple")) : 0;
            bonusFen += ticketBonus;
            allDone &= won != null;
            int status = !paid ? o.getInt("status") : won == null ? 1 : won ? 2 : 3;
            t.put("status", status).put("status_desc", STATUS[status]).put("bonus", Store.yuan(ticketBonus));
        }
        JSONArray list = o.getJSONArray("programme_list");
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            long b = 0;
            int status = paid ? 3 : o.getInt("status");
            for (int k = 0; k < tickets.length(); k++) {
                JSONObject t = tickets.getJSONObject(k);
                if (t.getString("programme_id").equals(p.getString("programme_id"))) {
                    b += Store.fen(t.getString("bonus"));
                    status = t.getInt("status") == 1 && status != 2 ? 1 : t.getInt("status") == 2 ? 2 : status;
                }
            }
            p.put("status", status).put("status_desc", STATUS[status]).put("bonus", Store.yuan(b));
        }
        if (paid && allDone && o.getInt("status") == 1) {
            o.put("status", bonusFen > 0 ? 2 : 3).put("bonus_fen", bonusFen);
            if (bonusFen > 0) {
                JSONObject u = st.users.get(o.getString("user_id"));
                st.flow(u, accountOf(o), "bonus", accountOf(o) == 1 ? bonusFen : bonusFen / 100, lotteryName(o) + "派奖",
                        o.getString("order_id"));
            }
        }
    }

    /** 按订单号、pay_order_no，或第三方支付单的 order_id / flow_id 找投注订单 */
    static JSONObject order(Store st, JSONObject u, String orderId) {
        for (JSONObject po : st.payOrders) {
            if (po.has("bet_order_id") && (po.optString("order_id").equals(orderId) || po.optString("flow_id").equals(orderId))) {
                orderId = po.optString("bet_order_id");
            }
        }
        for (JSONObject o : st.orders) {
            if (o.optString("order_id").equals(orderId) || o.optString("pay_order_no").equals(orderId)) {
                if (u != null && !u.optString("user_id").equals(o.optString("user_id"))) {
                    break;
                }
                return o;
            }
        }
        throw new ApiServer.ApiError(1507, "订单不存在");
    }

    /** ORDER_ROW = {order_id, pay_order_no, lottery_code, lottery_name, title, amount, bet_count, multiple, status, status_desc, bonus, created_at} */
    static JSONObject row(JSONObject o) throws JSONException {
        return new JSONObject().put("order_id", o.getString("order_id")).put("pay_order_no", o.getString("pay_order_no"))
                .put("lottery_code", o.getString("lottery_code")).put("lottery_name", lotteryName(o))
                .put("title", lotteryName(o) + " " + chuanDesc(o.getString("chuanguan")))
                .put("amount", o.getString("amount")).put("bet_count", o.getLong("bet_count")).put("multiple", o.getInt("multiple"))
                .put("status", o.getInt("status")).put("status_desc", STATUS[o.getInt("status")])
                .put("bonus", Store.yuan(o.getLong("bonus_fen"))).put("created_at", o.getString("created_at"));
    }

    /** ORDER_DETAIL = ORDER_ROW + {chuanguan, chuanguan_desc, bonus_min, bonus_max, pay_type, paid_balance, paid_red, pay_amount_fen, matches:[…], buttons:[…], active_open_info} */
    static JSONObject detail(Store st, JSONObject o) throws JSONException {
        settle(st, o);
        JSONObject d = row(o).put("chuanguan", o.getString("chuanguan")).put("chuanguan_desc", chuanDesc(o.getString("chuanguan")))
                .put("bonus_min", o.getString("bonus_min")).put("bonus_max", o.getString("bonus_max"))
                .put("account_type", o.getString("account_type")).put("pay_type", o.optString("pay_type"))
                .put("paid_balance", Store.yuan(o.optLong("paid_balance"))).put("paid_red", Store.yuan(o.optLong("paid_red")))
                .put("pay_amount_fen", o.getLong("amount_fen"));
        JSONArray matches = new JSONArray();
        for (String token : o.getString("programmes").split(";")) {
            JSONObject m = null;
            JSONArray picks = new JSONArray();
            for (String segment : token.split("#")) {
                String[] f = segment.split(":");
                m = st.matches.get(f[0]);
                for (String code : f[2].split(",")) {
                    Pick p = new Pick(m, f[1], code, odds(m, f[1], code));
                    Boolean h = hit(st, p);
                    picks.put(new JSONObject().put("play", f[1]).put("code", code).put("label", label(p))
                            .put("odds", String.format("%.2f", p.odds)).put("hit", h == null ? "" : h ? "1" : "0"));
                }
            }
            JSONObject fm = st.match(m);
            matches.put(new JSONObject().put("match_id", m.getString("id")).put("match_sn", m.getString("week") + m.getString("sn"))
                    .put("host_name", fm.getString("host_name")).put("away_name", fm.getString("away_name"))
                    .put("league", fm.getString("league")).put("match_time", m.getString("match_time"))
                    .put("score", st.finished(m) ? fm.getString("host_score") + ":" + fm.getString("away_score") : "")
                    .put("picks", picks));
        }
        d.put("matches", matches);
        JSONArray buttons = new JSONArray();
        buttons.put(new JSONObject().put("title", "晒单赢奖励").put("url", st.server.page("active_" + o.getString("order_id")))
                .put("share_url", st.server.page("share_" + o.getString("order_id"))).put("is_login", 1).put("describe", "晒出你的彩票"));
        d.put("buttons", buttons);
        d.put("active_open_info", new JSONObject().put("order_id", o.getString("order_id"))
                .put("pics", o.optJSONArray("active_pics") == null ? new JSONArray() : o.getJSONArray("active_pics")));
        return d;
    }

    // ---------------------------------------------------------------- payment

    /** 第三方支付单：{order_id, flow_id, pay_channel_id, pay_type, tn, amount(分), paid} */
    static JSONObject newPayOrder(Store st, JSONObject u, String kind, long fen, String betOrderId) throws JSONException {
        String id = st.newId();
        JSONObject po = new JSONObject().put("order_id", kind.toUpperCase() + id).put("flow_id", "F" + id)
                .put("user_id", u.getString("user_id")).put("kind", kind).put("amount", fen).put("amount_str", Store.yuan(fen))
                .put("pay_channel_id", 1).put("pay_type", "D").put("tn", "TN" + id).put("paid", false);
        if (betOrderId != null) {
            po.put("bet_order_id", betOrderId);
        }
        st.payOrders.add(po);
        return po;
    }

    static JSONObject payOrderByFlow(Store st, JSONObject u, String tradingInfos, String kind) {
        for (JSONObject po : st.payOrders) {
            if (po.optString("user_id").equals(u.optString("user_id")) && po.optString("kind").equals(kind)
                    && tradingInfos.contains("\"" + po.optString("flow_id") + "\"")) {
                return po;
            }
        }
        throw new ApiServer.ApiError(1304, "支付单不存在");
    }

    static JSONObject payOrderFor(Store st, JSONObject o) {
        for (JSONObject po : st.payOrders) {
            if (o.optString("order_id").equals(po.optString("bet_order_id")) && !po.optBoolean("paid")) {
                return po;
            }
        }
        return null;
    }

    static JSONObject unpaid(Store st, JSONObject u, String id) throws JSONException {
        JSONObject o = order(st, u, id);
        if (o.getInt("status") != 0) {
            throw new ApiServer.ApiError(1508, o.getInt("status") == 4 ? "订单已取消" : "订单已支付");
        }
        return o;
    }

    static JSONObject payInfo(Store st, JSONObject u, String id) throws JSONException {
        JSONObject o = order(st, u, id);
        JSONArray reds = new JSONArray();
        for (JSONObject r : st.reds) {
            if (r.optString("user_id").equals(u.getString("user_id")) && st.redUsable(r)) {
                reds.put(AccountModes.red(st, r));
            }
        }
        long fen = o.getLong("amount_fen");
        return new JSONObject().put("order_id", o.getString("order_id")).put("pay_order_no", o.getString("pay_order_no"))
                .put("amount", o.getString("amount")).put("amount_fen", fen).put("status", o.getInt("status"))
                .put("balance", Store.yuan(u.optLong("balance"))).put("balance_fen", u.optLong("balance"))
                .put("balance_enough", u.optLong("balance") >= fen).put("reds", reds)
                .put("channels", AccountModes.channels(st.server));
    }

    /**
     * 用 balanceFen 余额 + redFen 红包（fid）付，剩下的走第三方：剩 0 时当场支付成功
     * {status:1}；否则返回支付单 {status:0, need_pay, flow_id, pay_channel_id, pay_type, tn}，-126 确认后扣款。
     */
    static JSONObject pay(Store st, JSONObject u, JSONObject o, long balanceFen, long redFen, String fid) throws JSONException {
        long total = o.getLong("amount_fen");
        if (balanceFen < 0 || redFen < 0 || balanceFen + redFen > total) {
            throw new ApiServer.ApiError(1509, "支付金额不正确");
        }
        if (balanceFen > u.optLong("balance")) {
            throw new ApiServer.ApiError(1301, "余额不足");
        }
        if (redFen > 0) {
            JSONObject r = AccountModes.ownRed(st, u, fid);
            if (!st.redUsable(r) || r.getLong("balance") < redFen) {
                throw new ApiServer.ApiError(1305, "红包余额不足");
            }
        }
        JSONObject po = payOrderFor(st, o);
        if (po == null) {
            po = newPayOrder(st, u, "bet", total - balanceFen - redFen, o.getString("order_id"));
        }
        po.put("amount", total - balanceFen - redFen).put("use_balance", balanceFen).put("use_red", redFen).put("fid", fid);
        if (total - balanceFen - redFen == 0) {
            finishPay(st, u, o, po);
        }
        return new JSONObject().put("order_id", o.getString("order_id")).put("status", o.getInt("status"))
                .put("status_desc", STATUS[o.getInt("status")]).put("need_pay", po.getLong("amount"))
                .put("flow_id", po.getString("flow_id")).put("pay_channel_id", po.getInt("pay_channel_id"))
                .put("pay_type", po.getString("pay_type")).put("tn", po.getString("tn"))
                .put("balance", Store.yuan(u.optLong("balance")));
    }

    static void finishPay(Store st, JSONObject u, JSONObject o, JSONObject po) throws JSONException {
        long balance = po.optLong("use_balance"), red = po.optLong("use_red");
        if (balance > u.optLong("balance")) {
            throw new ApiServer.ApiError(1301, "余额不足");
        }
        if (red > 0) {
            JSONObject r = AccountModes.ownRed(st, u, po.optString("fid"));
            r.put("balance", r.getLong("balance") - red);
            r.getJSONArray("used").put(new JSONObject().put("id", st.newId()).put("amount", red).put("create_time", Store.now())
                    .put("memo", lotteryName(o) + "投注").put("order_id", o.getString("order_id")));
        }
        if (balance > 0) {
            st.flow(u, 1, "bet", -balance, lotteryName(o) + "投注", o.getString("order_id"));
        }
        po.put("paid", true);
        String payType = (po.getLong("amount") > 0 ? "+third" : "") + (red > 0 ? "+red" : "") + (balance > 0 ? "+balance" : "");
        markPaid(st, o, balance, red, po.getLong("amount"), payType.isEmpty() ? "balance" : payType.substring(1));
    }

    static void markPaid(Store st, JSONObject o, long balance, long red, long third, String payType) throws JSONException {
        o.put("status", 1).put("paid_balance", balance).put("paid_red", red).put("paid_third", third).put("pay_type", payType);
        refresh(st, o);
    }

    static JSONObject userOrId(Store st, String tokenOrId) {
        JSONObject u = st.users.get(tokenOrId);
        return u != null ? u : st.user(tokenOrId);
    }

    // ---------------------------------------------------------------- plans

    /** PROGRAM = {program_id, title, recommend, belvedor_index, earnings, odds_value, close_time, date, hit, money, multiple, chuanguan, programmes, matches:[…]} */
    static JSONObject program(Store st, JSONObject a, JSONObject b, int money, int multiple) throws JSONException {
        JSONArray matches = new JSONArray();
        double odds = 1;
        String hit = "1";
        StringBuilder programmes = new StringBuilder();
        StringBuilder recommend = new StringBuilder();
        for (JSONObject m : new JSONObject[]{a, b}) {
            String code = m.getString("forecast").substring(0, 1);
            Pick p = new Pick(m, "001", code, odds(m, "001", code));
            Boolean h = hit(st, p);
            hit = h == null ? ("0".equals(hit) ? "0" : "") : h ? hit : "0";
            odds *= p.odds;
            programmes.append(programmes.length() > 0 ? ";" : "").append(m.getString("id")).append(":001:").append(code).append(":0");
            recommend.append(recommend.length() > 0 ? " + " : "").append(st.team(m.optString("host")).optString("name")).append(label(p));
            JSONObject fm = st.fm(m);
            matches.put(new JSONObject().put("match_id", m.getString("id")).put("match_sn", m.getString("week") + m.getString("sn"))
                    .put("match_name", fm.getString("host_name") + "VS" + fm.getString("away_name"))
                    .put("match_time", m.getString("match_time")).put("bet_content", label(p))
                    .put("odds", String.format("%.2f", p.odds)).put("hit", h == null ? "" : h ? "1" : "0")
                    .put("score", st.finished(m) ? fm.getString("host_score") + ":" + fm.getString("away_score") : ""));
        }
        long stake = (long) money * multiple;
        JSONObject first = a.getString("match_time").compareTo(b.getString("match_time")) < 0 ? a : b;
        return new JSONObject().put("program_id", "P" + a.getString("id") + "_" + b.getString("id") + "_" + money + "_" + multiple)
                .put("title", "2串1 " + matches.getJSONObject(0).getString("match_name") + " / " + matches.getJSONObject(1).getString("match_name"))
                .put("recommend", recommend.toString()).put("belvedor_index", (a.optInt("index") + b.optInt("index")) / 2)
                .put("earnings", String.format("%.2f", stake * odds)).put("odds_value", odds)
                .put("close_time", first.getString("date") + " " + closeTime(first))
                .put("date", st.dayTitle(first.getString("date"))).put("hit", hit).put("money", money).put("multiple", multiple)
                .put("chuanguan", "2_1").put("programmes", programmes.toString()).put("matches", matches);
    }

    static JSONObject programById(Store st, String id) throws JSONException {
        String[] f = id.startsWith("P") ? id.substring(1).split("_") : new String[0];
        if (f.length != 4 || !st.matches.containsKey(f[0]) || !st.matches.containsKey(f[1])) {
            return null;
        }
        return program(st, st.matches.get(f[0]), st.matches.get(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]));
    }
}
