package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

/**
 * Login, user, password, bank card, balance, account flow and red packet modes of the stand-in
 * server. Amounts sent and answered as *_fen / in the account modes are fen; "…str" and yuan fields
 * are "12.34" texts. A bad token answers code 2007.
 */
class AccountModes {

    static final Random random = new Random();

    static void register(ApiServer s) {
        Store st = s.store;

        // 45 发送短信验证码（验证码不在回复里；测试用 ApiServer.lastVerifyCode 读取）
        s.on("send_verify_code", q -> {
            String mobile = q.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.ApiError(1202, "请输入正确的手机号");
            }
            st.codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            q.add(new JSONObject().put("mobile", mobile).put("expires_in", 60));
            q.msg = "验证码已发送";
        });

        // 31 手机号 + 短信验证码登录（新号码即注册；带 oauth_id/third_id 时同时绑定第三方账号）
        s.on("user_login", q -> {
            String mobile = q.s("mobile");
            checkCode(st, mobile, q.s("verify_code"));
            JSONObject u = st.userByMobile(mobile);
            if (u == null) {
                u = new JSONObject().put("user_id", st.newId()).put("mobile", mobile)
                        .put("nick_name", q.has("nick_name") ? q.dec("nick_name") : "用户" + mobile.substring(7))
                        .put("head_img_url", q.has("head_img_url") ? q.s("head_img_url") : s.img("avatar_new"))
                        .put("balance", 0).put("points", 0).put("free_pay_pwd_status", "0")
                        .put("free_pay_pwd_quota", 0).put("third", new JSONArray());
                st.users.put(u.getString("user_id"), u);
            }
            if (q.has("oauth_id") && q.has("third_id")) {
                bindThird(st, u, q.s("oauth_id"), q.s("third_id"));
            }
            st.codes.remove(mobile);
            st.issueToken(u);
            q.add(st.loginInfo(u));
        });

        // -109 手机号 + 登录密码
        s.on("check_pwd", q -> {
            JSONObject u = st.userByMobile(q.s("mobile"));
            if (u == null || !u.has("password")) {
                throw new ApiServer.ApiError(1203, u == null ? "该手机号未注册" : "未设置登录密码，请用验证码登录");
            }
            if (!u.getString("password").equals(q.s("password"))) {
                throw new ApiServer.ApiError(1204, "手机号或密码错误");
            }
            st.issueToken(u);
            q.add(st.loginInfo(u));
        });

        // 32 第三方登录检查：已绑定 → {is_bind:"1", 登录信息}；未绑定 → {is_bind:"0"}（去绑定手机号）
        s.on("user_third_login_check", q -> {
            for (JSONObject u : st.users.values()) {
                for (JSONObject t : Store.list(u, "third")) {
                    if (t.getString("oauth_id").equals(q.s("oauth_id")) && t.getString("third_id").equals(q.s("third_id"))) {
                        st.issueToken(u);
                        q.add(st.loginInfo(u).put("is_bind", "1"));
                        return;
                    }
                }
            }
            q.add(new JSONObject().put("is_bind", "0").put("oauth_id", q.s("oauth_id")).put("third_id", q.s("third_id"))
                    .put("nick_name", q.dec("nick_name")));
        });

        // 33 / 37 用户信息 / 校验 token：回复与登录相同
        s.on("user_info_show", q -> q.add(st.loginInfo(st.user(q.s("token")))));
        s.on("user_login_token_verify", q -> q.add(st.loginInfo(st.user(q.s("token")))));

        // 64 每 10 秒的在线检查：被挤下线时 2007
        s.on("user_token_socket", q -> st.user(q.s("token")));

        // 34 改昵称
        s.on("user_nick_name_change", q -> {
            JSONObject u = st.user(q.s("token"));
            String nick = q.dec("nick_name").trim();
            if (nick.isEmpty() || nick.length() > 16) {
                throw new ApiServer.ApiError(1212, "昵称长度为1到16个字");
            }
            u.put("nick_name", nick);
            q.add(new JSONObject().put("nick_name", nick));
        });

        // 35 已登录用户绑定第三方账号
        s.on("user_third_login_bind", q -> {
            JSONObject u = st.user(q.s("token"));
            bindThird(st, u, q.s("oauth_id"), q.s("third_id"));
            q.add(new JSONObject().put("third_id", q.s("third_id")).put("nick_name", q.dec("nick_name")));
        });

        // 36 绑定手机号
        s.on("user_mobile_bind", q -> {
            JSONObject u = st.user(q.s("token"));
            checkCode(st, q.s("mobile"), q.s("verify_code"));
            JSONObject other = st.userByMobile(q.s("mobile"));
            if (other != null && other != u) {
                throw new ApiServer.ApiError(1206, "该手机号已绑定其他账号");
            }
            u.put("mobile", q.s("mobile"));
            st.codes.remove(q.s("mobile"));
            q.add(new JSONObject().put("mobile", q.s("mobile")));
        });

        // 41 预设头像  resp:[{title, images:[url]}]
        s.on("user_head_img_list_show", q -> {
            for (JSONObject g : Store.list(st.seed, "head_images")) {
                JSONArray urls = new JSONArray();
                JSONArray names = g.getJSONArray("images");
                for (int i = 0; i < names.length(); i++) {
                    urls.put(s.img(names.getString(i)));
                }
                q.add(new JSONObject().put("title", g.getString("title")).put("images", urls));
            }
        });

        // 42 换头像（上传过的文件换成本服务地址）
        s.on("user_head_img_change", q -> {
            JSONObject u = st.user(q.s("token"));
            u.put("head_img_url", st.localUrl(q.s("head_img_url")));
            q.add(new JSONObject().put("head_img_url", u.getString("head_img_url")));
        });

        // 84 / 85 实名信息、身份证照片
        s.on("bind_user_real_information", q -> {
            JSONObject u = st.user(q.s("token"));
            if (q.s("real_name").trim().isEmpty() || !q.s("card_code").matches("\\d{17}[\\dXx]")) {
                throw new ApiServer.ApiError(1207, "请填写正确的姓名和身份证号");
            }
            u.put("real_name", q.s("real_name").trim()).put("card_code", q.s("card_code"));
            cardImages(st, u, q);
            q.add(new JSONObject().put("real_name", u.getString("real_name")).put("card_code", u.getString("card_code")));
        });
        s.on("add_user_card_image", q -> {
            JSONObject u = st.user(q.s("token"));
            cardImages(st, u, q);
            q.add(new JSONObject().put("card_image_url_front", u.optString("card_image_url_front"))
                    .put("card_image_url_back", u.optString("card_image_url_back")));
        });

        // -119 我的页：余额、红包；没带 token 时为 0
        s.on("get_account_and_red_balance", q -> {
            JSONObject u = st.optionalUser(q.s("token"));
            q.add(new JSONObject()
                    .put("account_info", new JSONObject().put("balancestr", Store.yuan(u == null ? 0 : u.optLong("balance"))))
                    .put("red_balance", Store.yuan(u == null ? 0 : st.redBalance(u)))
                    .put("fill_on_sale", "1").put("fill_button_name", "充值").put("fill_button_url", s.page("recharge"))
                    .put("red_ad_img", s.img("red_ad")));
        });

        // -108 / -110 登录密码；-115 / -114 / -116 支付密码（6 位数字）
        s.on("create_pwd", q -> {
            JSONObject u = st.user(q.s("token"));
            u.put("password", newPassword(q.s("password"), q.s("re_password"), ".{6,20}", "密码为6到20位"));
        });
        s.on("change_pwd", q -> {
            JSONObject u = st.user(q.s("token"));
            same(u.optString("password", null), q.s("password"), 1204, "原密码错误");
            u.put("password", newPassword(q.s("new_password"), q.s("re_new_password"), ".{6,20}", "密码为6到20位"));
        });
        s.on("create_pay_pwd", q -> {
            JSONObject u = st.user(q.s("token"));
            if (u.has("pay_pwd")) {
                throw new ApiServer.ApiError(1209, "已设置支付密码");
            }
            u.put("pay_pwd", newPassword(q.s("pay_pwd"), q.s("re_pay_pwd"), "\\d{6}", "支付密码为6位数字"));
        });
        s.on("change_pay_pwd", q -> {
            JSONObject u = st.user(q.s("token"));
            same(u.optString("pay_pwd", null), q.s("pay_pwd"), 1210, "支付密码错误");
            u.put("pay_pwd", newPassword(q.s("new_pay_pwd"), q.s("re_new_pay_pwd"), "\\d{6}", "支付密码为6位数字"));
        });
        s.on("check_pay_pwd", q -> {
            JSONObject u = st.user(q.s("token"));
            same(u.optString("pay_pwd", null), q.s("pay_pwd"), 1210, "支付密码错误");
        });

        // 89 免密额度可选值（元）  resp:[100, 200, …]；90 设置额度 / 开关
        s.on("show_free_pay_pwd_quota_list", q -> q.resp = st.seed.getJSONArray("free_pwd_quotas"));
        s.on("set_user_free_pay_pwd_quota", q -> {
            JSONObject u = st.user(q.s("token"));
            if (q.has("free_pay_pwd_quota")) {
                u.put("free_pay_pwd_quota", q.i("free_pay_pwd_quota", 0));
            }
            if (q.has("free_pay_pwd_status")) {
                if ("1".equals(q.s("free_pay_pwd_status")) && !u.has("pay_pwd")) {
                    throw new ApiServer.ApiError(1211, "请先设置支付密码");
                }
                u.put("free_pay_pwd_status", q.s("free_pay_pwd_status"));
            }
            q.add(new JSONObject().put("free_pay_pwd_status", u.optString("free_pay_pwd_status"))
                    .put("free_pay_pwd_quota", u.optInt("free_pay_pwd_quota")));
        });

        // -111 卡 BIN 查询  resp:[{bank_name, bank_short_name, card_type, bank_img_url}]
        s.on("get_card_bin_by_bank_card", q -> {
            st.user(q.s("token"));
            JSONObject bin = bin(st, q.s("card_no"));
            if (bin == null) {
                throw new ApiServer.ApiError(1213, "暂不支持该银行卡");
            }
            q.add(new JSONObject().put("bank_name", bin.getString("bank")).put("bank_short_name", bin.getString("short"))
                    .put("card_type", bin.getString("type")).put("bank_img_url", s.img("bank_" + bin.getString("short"))));
        });

        // -112 已绑银行卡  resp:[CARD]
        s.on("select_channel_info_by_type", q -> q.resp = cards(st, st.user(q.s("token"))));

        // -113 绑卡 (status 1，带手机号时校验验证码) / 解绑 (status 0，按任一字段里的卡号找卡)
        s.on("modify_channel_info_by_type", q -> {
            JSONObject u = st.user(q.s("token"));
            if ("0".equals(q.s("status"))) {
                boolean removed = false;
                for (Iterator<JSONObject> it = st.cards.iterator(); it.hasNext(); ) {
                    JSONObject c = it.next();
                    if (c.getString("user_id").equals(u.getString("user_id")) && q.p.containsValue(c.getString("card_no"))) {
                        it.remove();
                        removed = true;
                    }
                }
                if (!removed) {
                    throw new ApiServer.ApiError(1214, "没有找到这张银行卡");
                }
            } else {
                String cardNo = q.s("card_no").replace(" ", "");
                JSONObject bin = bin(st, cardNo);
                if (bin == null || cardNo.length() < 15) {
                    throw new ApiServer.ApiError(1213, "暂不支持该银行卡");
                }
                if (q.has("mobile")) {
                    checkCode(st, q.s("mobile"), q.s("verify_code"));
                }
                st.cards.add(new JSONObject().put("card_id", st.newId()).put("user_id", u.getString("user_id"))
                        .put("card_no", cardNo).put("bank", bin.getString("bank")).put("short", bin.getString("short"))
                        .put("type", bin.getString("type")).put("real_name", q.s("real_name"))
                        .put("card_code", q.s("card_code")).put("province", q.s("issuer_bank_province"))
                        .put("city", q.s("issuer_bank_city")).put("branch", q.s("sub_bank_name")).put("mobile", q.s("mobile")));
            }
            q.resp = cards(st, u);
        });

        // 86 提现页：可提余额（分）、银行卡、买红包的档位和加赠（百元，WithdrawClickListener 按百元算）
        s.on("show_list_for_withdraw", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONArray tags = new JSONArray();
            JSONArray amounts = st.seed.getJSONArray("red_amounts");
            JSONArray hundreds = new JSONArray();
            for (int i = 0; i < amounts.length(); i++) {
                hundreds.put(amounts.getInt(i) / 100);
                tags.put(new JSONObject().put("tag", "R" + amounts.getInt(i)).put("amount", amounts.getInt(i) / 100)
                        .put("bonus", redBonusFen(st, amounts.getInt(i) * 100L) / 10000)
                        .put("title", "买" + amounts.getInt(i) + "元送" + redBonusFen(st, amounts.getInt(i) * 100L) / 100 + "元"));
            }
            tags.put(new JSONObject().put("tag", "R0").put("amount", 0).put("bonus", 0).put("title", "其他金额"));
            q.add(new JSONObject().put("balance", Store.yuan(u.optLong("balance"))).put("balance_fen", u.optLong("balance"))
                    .put("cards", cards(st, u)).put("amount_options", hundreds).put("reward_tags", tags)
                    .put("free_fee", "1").put("min_amount_fen", 1000));
        });

        // 88 提现：amount 分，channel_info = card_id 或卡号
        s.on("create_order_for_withdraw", q -> {
            JSONObject u = st.user(q.s("token"));
            long amount = q.i("amount", -1);
            JSONObject card = null;
            for (JSONObject c : st.cards) {
                if (c.getString("user_id").equals(u.getString("user_id"))
                        && (q.s("channel_info").contains(c.getString("card_id")) || q.s("channel_info").contains(c.getString("card_no")))) {
                    card = c;
                }
            }
            if (card == null) {
                throw new ApiServer.ApiError(1214, "请选择提现银行卡");
            }
            if (amount < 1000) {
                throw new ApiServer.ApiError(1302, "提现金额至少10元");
            }
            if (amount > u.optLong("balance")) {
                throw new ApiServer.ApiError(1301, "余额不足");
            }
            String orderId = "W" + st.newId();
            JSONObject f = st.flow(u, 1, "withdraw", -amount, "提现到" + card.getString("bank") + "(" + tail(card) + ")", orderId);
            q.add(new JSONObject().put("order_id", orderId).put("amount", Store.yuan(amount)).put("status", "处理中")
                    .put("balance", Store.yuan(u.optLong("balance"))).put("flow_id", f.getString("flow_id")));
        });

        // 87 现金流水（last_day 翻页）；57 / 58 积分流水
        s.on("account_flow_cash_for_show", q -> q.resp = flows(st, st.user(q.s("token")), 1, q.s("last_day")));
        s.on("account_flow_inwards_for_show", q -> q.resp = flows(st, st.user(q.s("token")), 2, q.s("last_day")));

        // -120 我的红包  resp:[RED]
        s.on("red_user_list", q -> {
            JSONObject u = st.user(q.s("token"));
            for (JSONObject r : st.reds) {
                if (r.getString("user_id").equals(u.getString("user_id"))) {
                    q.add(red(st, r));
                }
            }
        });

        // -121 一个红包  resp:[RED + used]
        s.on("get_red_info", q -> q.add(red(st, ownRed(st, st.user(q.s("token")), q.s("fid")))
                .put("used", ownRed(st, st.user(q.s("token")), q.s("fid")).getJSONArray("used"))));

        // 91 红包消费明细（last_fid 之后，每页 10 条）  resp:[{fid, account, create_time, memo, order_id?}]
        s.on("get_red_info_detail", q -> {
            JSONObject r = ownRed(st, st.user(q.s("token")), q.s("user_fid"));
            JSONArray used = r.getJSONArray("used");
            boolean started = !q.has("last_fid");
            for (int i = used.length() - 1; i >= 0 && q.resp.length() < 10; i--) {
                JSONObject row = used.getJSONObject(i);
                if (started) {
                    JSONObject out = new JSONObject().put("fid", row.getString("id"))
                            .put("account", "-" + Store.yuan(row.getLong("amount"))).put("create_time", row.getString("create_time"))
                            .put("memo", row.getString("memo"));
                    if (row.has("order_id")) {
                        out.put("order_id", row.getString("order_id"));
                    }
                    q.add(out);
                }
                started |= row.getString("id").equals(q.s("last_fid"));
            }
        });

        // 92 兑换码换红包（每个码只能用一次）
        s.on("red_exchange_redeem_code", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject code = st.redeemCodes.get(q.s("redeem_code").trim().toUpperCase());
            if (code == null) {
                throw new ApiServer.ApiError(1401, "兑换码无效");
            }
            if (code.has("used_by")) {
                throw new ApiServer.ApiError(1402, "兑换码已使用");
            }
            code.put("used_by", u.getString("user_id"));
            q.add(red(st, newRed(st, u, code.getString("name"), code.getLong("amount"), code.getInt("days"))));
        });

        // -118 充值页 / 93 买红包页：金额选项（元）和支付渠道；93 还有各档的加赠（元）
        s.on("get_fill_constant_list", q -> {
            st.user(q.s("token"));
            q.add(new JSONObject().put("amounts", st.seed.getJSONArray("fill_amounts")).put("channels", channels(s)));
        });
        s.on("get_red_constant_list", q -> {
            JSONObject u = st.user(q.s("token"));
            // 买红包可用余额付款：type 1 = 余额（94 的 channel_type 1 当场扣款）
            JSONArray channels = new JSONArray().put(new JSONObject().put("id", 2).put("name", "账户余额")
                    .put("type", 1).put("amount", Store.yuan(u.optLong("balance"))));
            JSONArray others = channels(s);
            for (int i = 0; i < others.length(); i++) {
                channels.put(others.get(i));
            }
            JSONArray amounts = st.seed.getJSONArray("red_amounts");
            JSONArray bonuses = new JSONArray();
            for (int i = 0; i < amounts.length(); i++) {
                bonuses.put(redBonusFen(st, amounts.getInt(i) * 100L) / 100);
            }
            q.add(new JSONObject().put("amounts", amounts).put("bonuses", bonuses).put("channels", channels));
        });

        // -104 充值下单：返回 flow_id / pay_channel_id / pay_type（连连）和 tn（银联），付款前不入账
        s.on("create_order_for_fill", q -> {
            JSONObject u = st.user(q.s("token"));
            long amount = q.i("amount", 0);
            if (amount <= 0) {
                throw new ApiServer.ApiError(1303, "请输入充值金额");
            }
            q.add(OrderModes.newPayOrder(st, u, "fill", amount, null));
        });

        // -105 第三方付款成功后确认充值（按 trading_infos 里的 flow_id 找单子）
        s.on("update_order_status_fill", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject po = OrderModes.payOrderByFlow(st, u, q.s("trading_infos"), "fill");
            if (!po.optBoolean("paid")) {
                po.put("paid", true);
                st.flow(u, 1, "fill", po.getLong("amount"), "账户充值", po.getString("order_id"));
            }
            q.add(new JSONObject().put("order_id", po.getString("order_id")).put("balance", Store.yuan(u.optLong("balance"))));
        });

        // 94 买红包：amount 元（可带两位小数）；trading_infos 里 channel_type 1 = 余额，当场扣款发红包；
        //    否则返回第三方支付单。红包 = 付款金额 + 正好是一个档位时的加赠（red_program_id "<档位>:<红包金额元>"
        //    的金额只算到整百元，不作数）
        s.on("create_order_for_red", q -> {
            JSONObject u = st.user(q.s("token"));
            long amount = Store.fen(q.s("amount"));
            if (amount <= 0) {
                throw new ApiServer.ApiError(1303, "金额不正确");
            }
            JSONObject po = OrderModes.newPayOrder(st, u, "red", amount, null).put("red_fen", amount + redBonusFen(st, amount));
            if (q.s("trading_infos").contains("\"channel_type\":1")) {
                payRedByBalance(st, u, po);
            }
            q.add(po);
        });

        // 95 红包单用余额付；96 第三方付款成功后确认
        s.on("update_order_status_red_by_balance", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject po = findPayOrder(st, u, q);
            payRedByBalance(st, u, po);
            q.add(po);
        });
        s.on("update_order_status_red_by_pay", q -> {
            JSONObject u = st.user(q.s("token"));
            JSONObject po = OrderModes.payOrderByFlow(st, u, q.s("trading_infos"), "red");
            if (!po.optBoolean("paid")) {
                po.put("paid", true);
                po.put("fid", newRed(st, u, "购买红包", po.getLong("red_fen"), 30).getString("fid"));
            }
            q.add(po);
        });
    }

    // ---------------------------------------------------------------- helpers

    static void checkCode(Store st, String mobile, String code) {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError(1202, "请输入正确的手机号");
        }
        if (code.isEmpty() || !code.equals(st.codes.get(mobile))) {
            throw new ApiServer.ApiError(1201, "验证码错误");
        }
    }

    static void bindThird(Store st, JSONObject u, String oauthId, String thirdId) throws JSONException {
        for (JSONObject other : st.users.values()) {
            for (JSONObject t : Store.list(other, "third")) {
                if (t.getString("oauth_id").equals(oauthId) && t.getString("third_id").equals(thirdId)) {
                    if (other != u) {
                        throw new ApiServer.ApiError(1205, "该第三方账号已绑定其他用户");
                    }
                    return;
                }
            }
        }
        u.getJSONArray("third").put(new JSONObject().put("oauth_id", oauthId).put("third_id", thirdId));
    }

    static void cardImages(Store st, JSONObject u, ApiServer.Req q) throws JSONException {
        for (String k : new String[]{"card_image_url_front", "card_image_url_back"}) {
            if (q.has(k)) {
                u.put(k, st.localUrl(q.s(k)));
            }
        }
    }

    static String newPassword(String pwd, String again, String pattern, String rule) {
        if (!pwd.matches(pattern)) {
            throw new ApiServer.ApiError(1208, rule);
        }
        if (!pwd.equals(again)) {
            throw new ApiServer.ApiError(1208, "两次输入的密码不一致");
        }
        return pwd;
    }

    static void same(String stored, String given, int code, String msg) {
        if (stored == null) {
            throw new ApiServer.ApiError(code, "尚未设置密码");
        }
        if (!stored.equals(given)) {
            throw new ApiServer.ApiError(code, msg);
        }
    }

    static JSONObject bin(Store st, String cardNo) throws JSONException {
        for (JSONObject b : Store.list(st.seed, "bank_bins")) {
            if (cardNo.replace(" ", "").startsWith(b.getString("bin"))) {
                return b;
            }
        }
        return null;
    }

    static String tail(JSONObject card) {
        String no = card.optString("card_no");
        return no.substring(Math.max(0, no.length() - 4));
    }

    /** CARD = {card_id, real_name, card_code, card_no, card_no_tail, bank_name, bank_short_name, card_type, bank_img_url, issuer_bank_province, issuer_bank_city, sub_bank_name, mobile} */
    static JSONArray cards(Store st, JSONObject u) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject c : st.cards) {
            if (c.getString("user_id").equals(u.getString("user_id"))) {
                out.put(new JSONObject().put("card_id", c.getString("card_id")).put("real_name", c.optString("real_name"))
                        .put("card_code", c.optString("card_code")).put("card_no", c.getString("card_no"))
                        .put("card_no_tail", tail(c)).put("bank_name", c.optString("bank"))
                        .put("bank_short_name", c.optString("short")).put("card_type", c.optString("type"))
                        .put("bank_img_url", st.server.img("bank_" + c.optString("short")))
                        .put("issuer_bank_province", c.optString("province")).put("issuer_bank_city", c.optString("city"))
                        .put("sub_bank_name", c.optString("branch")).put("mobile", c.optString("mobile")));
            }
        }
        return out;
    }

    /**
     * 流水按天分组，每页 3 天（last_day 之前）：
     * [{day, flows:[{flow_id, type, memo, amount:"+5.00", amount_fen, balance, create_time, order_id?}]}]
     */
    static JSONArray flows(Store st, JSONObject u, int account, String lastDay) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        TreeSet<String> days = new TreeSet<>();
        for (JSONObject f : st.flows) {
            String day = f.getString("create_time").substring(0, 10);
            if (f.getString("user_id").equals(u.getString("user_id")) && f.getInt("account") == account
                    && (lastDay.isEmpty() || day.compareTo(lastDay) < 0)) {
                mine.add(f);
                days.add(day);
            }
        }
        JSONArray out = new JSONArray();
        for (String day : days.descendingSet()) {
            if (out.length() == 3) {
                break;
            }
            JSONArray rows = new JSONArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JSONObject f = mine.get(i);
                if (f.getString("create_time").startsWith(day)) {
                    long a = f.getLong("amount");
                    JSONObject row = new JSONObject().put("flow_id", f.getString("flow_id")).put("type", f.getString("type"))
                            .put("memo", f.getString("memo")).put("amount", (a > 0 ? "+" : "") + (account == 1 ? Store.yuan(a) : String.valueOf(a)))
                            .put("amount_fen", a).put("create_time", f.getString("create_time"));
                    if (f.has("balance_after")) {
                        row.put("balance", account == 1 ? Store.yuan(f.getLong("balance_after")) : f.getString("balance_after"));
                    }
                    if (f.has("order_id")) {
                        row.put("order_id", f.getString("order_id"));
                    }
                    rows.put(row);
                }
            }
            out.put(new JSONObject().put("day", day).put("flows", rows));
        }
        return out;
    }

    /** RED = {fid, red_name, amount, balance, balance_fen, start_date, end_date, status (0 可用 1 用完 2 过期 3 未生效)} */
    static JSONObject red(Store st, JSONObject r) throws JSONException {
        String today = st.today.format(Store.DAY);
        String status = r.getLong("balance") == 0 ? "1" : r.getString("end_date").compareTo(today) < 0 ? "2"
                : r.getString("start_date").compareTo(today) > 0 ? "3" : "0";
        return new JSONObject().put("fid", r.getString("fid")).put("red_name", r.getString("name"))
                .put("amount", Store.yuan(r.getLong("amount"))).put("balance", Store.yuan(r.getLong("balance")))
                .put("balance_fen", r.getLong("balance")).put("start_date", r.getString("start_date"))
                .put("end_date", r.getString("end_date")).put("status", status);
    }

    static JSONObject ownRed(Store st, JSONObject u, String fid) {
        for (JSONObject r : st.reds) {
            if (r.optString("fid").equals(fid) && r.optString("user_id").equals(u.optString("user_id"))) {
                return r;
            }
        }
        throw new ApiServer.ApiError(1403, "红包不存在");
    }

    static JSONObject newRed(Store st, JSONObject u, String name, long fen, int days) throws JSONException {
        JSONObject r = new JSONObject().put("fid", st.newId()).put("user_id", u.getString("user_id")).put("name", name)
                .put("amount", fen).put("balance", fen).put("start_date", st.date(0)).put("end_date", st.date(days))
                .put("used", new JSONArray());
        st.reds.add(r);
        return r;
    }

    static void payRedByBalance(Store st, JSONObject u, JSONObject po) throws JSONException {
        if (po.optBoolean("paid")) {
            return;
        }
        if (po.getLong("amount") > u.optLong("balance")) {
            throw new ApiServer.ApiError(1301, "余额不足");
        }
        st.flow(u, 1, "red", -po.getLong("amount"), "购买红包", po.getString("order_id"));
        po.put("paid", true);
        po.put("fid", newRed(st, u, "购买红包", po.getLong("red_fen"), 30).getString("fid"));
    }

    /** 买 fen 分红包的加赠（分）：正好是 red_amounts 的一个档位（元）时送一成，按整百元取 */
    static long redBonusFen(Store st, long fen) throws JSONException {
        JSONArray amounts = st.seed.getJSONArray("red_amounts");
        for (int i = 0; i < amounts.length(); i++) {
            if (amounts.getInt(i) * 100L == fen) {
                return amounts.getInt(i) / 1000 * 10000L;
            }
        }
        return 0;
    }

    static JSONObject findPayOrder(Store st, JSONObject u, ApiServer.Req q) throws JSONException {
        for (JSONObject po : st.payOrders) {
            if (po.getString("user_id").equals(u.getString("user_id")) && (q.p.containsValue(po.getString("order_id"))
                    || q.s("trading_infos").contains(po.getString("flow_id")))) {
                return po;
            }
        }
        throw new ApiServer.ApiError(1304, "订单不存在");
    }

    static JSONArray channels(ApiServer s) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject c : Store.list(s.store.seed, "pay_channels")) {
            out.put(new JSONObject().put("id", c.getInt("id")).put("name", c.getString("name"))
                    .put("image_url", s.img(c.getString("image"))).put("type", c.getInt("type")));
        }
        return out;
    }

    static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
