/*
 * Registers the social commands on the ApiServer, keeping posts, comments, faves, follows and
 * reminders in the shared Store lists that every handler reads and changes. At registration, each
 * seeded comment and fave becomes an unread reminder for the reply target or post author, and
 * remind() skips users acting on their own posts. Timelines walk st.posts from the end backwards.
 * They take posts whose id is below since_id until count rows are filled, and circle() builds each
 * row with its faves and replies. Deleting a post drops its comments and faves but keeps its
 * reminders, which the reminder list then reports with state "1".
 */
package standin.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Social ("circle") modes of the stand-in server: groups, posts, comments, likes, follows and
 * reminders. As the existing parser expects (Socail_FollowTimeline_Fragment), every nick_name and
 * text and the images field in a social answer is URL-encoded; the app's URL-encoded text, nick_name
 * and images are decoded once more when stored. Timelines page with since_id = the last id shown
 * (older posts follow), count default 20.
 */
class SocialModes {

    static void register(ApiServer s) {
        Store st = s.store;
        try {
            // 种子里别人对动态的评论和赞，作为作者的未读提醒
            for (JSONObject c : new ArrayList<>(st.comments)) {
                JSONObject p = findPost(st, c.getInt("post"));
                remind(st, c.has("reply_to") ? c.getString("reply_to") : p.getString("user_id"), st.users.get(c.getString("user_id")),
                        "reply", p.getInt("id"), c.getString("text"));
            }
            for (JSONObject f : st.faves) {
                JSONObject p = findPost(st, f.getInt("post"));
                remind(st, p.getString("user_id"), st.users.get(f.getString("user_id")), "fave", p.getInt("id"), "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException("seed social: " + e, e);
        }

        // 67 圈子列表  resp:[{id, nickname, mini_logo, post_count}]
        s.on("social_get_group_infos", q -> {
            for (JSONObject g : Store.list(st.seed, "groups")) {
                int n = 0;
                for (JSONObject p : st.posts) {
                    n += p.getString("group").equals(g.getString("id")) ? 1 : 0;
                }
                q.add(new JSONObject().put("id", g.getString("id")).put("nickname", g.getString("name"))
                        .put("mini_logo", s.img(g.getString("logo"))).put("post_count", n));
            }
        });

        // 76 关注的人（和自己）的动态；没有 token 时为全部动态
        s.on("social_friends_timeline", q -> {
            JSONObject me = st.optionalUser(q.s("token"));
            timeline(st, q, me, p -> me == null || p.optString("user_id").equals(me.optString("user_id"))
                    || follows(st, me.optString("user_id"), p.optString("user_id")));
        });

        // 69 圈子的动态
        s.on("social_group_timeline", q -> {
            JSONObject me = st.optionalUser(q.s("token"));
            String group = group(st, q.s("group_id")).getString("id");
            timeline(st, q, me, p -> p.optString("group").equals(group));
        });

        // 68 发动态（group_id 可以是圈子 id 或名称；images 以 ";" 分隔）  resp:[CIRCLE]
        s.on("social_statuses_update", q -> {
            JSONObject me = st.user(q.s("token"));
            String text = q.dec("text").trim();
            JSONArray images = new JSONArray();
            for (String url : q.dec("images").split(";")) {
                if (!url.isEmpty()) {
                    images.put(st.localUrl(url));
                }
            }
            if (text.isEmpty() && images.length() == 0) {
                throw new ApiServer.ApiError(1701, "请输入内容");
            }
            if (images.length() > 9) {
                throw new ApiServer.ApiError(1702, "最多9张图片");
            }
            JSONObject p = new JSONObject().put("id", Integer.parseInt(st.newId())).put("user_id", me.getString("user_id"))
                    .put("group", group(st, q.s("group_id")).getString("id")).put("text", text).put("images", images)
                    .put("created_at", Store.now());
            st.posts.add(p);
            q.add(circle(st, p, me));
        });

        // 72 一条动态  resp:[CIRCLE]
        s.on("social_statuses_show", q -> q.add(circle(st, post(st, q.s("conversation_id")), st.optionalUser(q.s("token")))));

        // 73 删除自己的动态  resp:[{notice_id}]
        s.on("social_statuses_destroy", q -> {
            JSONObject me = st.user(q.s("token"));
            JSONObject p = post(st, q.s("id"));
            if (!p.getString("user_id").equals(me.getString("user_id"))) {
                throw new ApiServer.ApiError(1703, "只能删除自己的动态");
            }
            st.posts.remove(p);
            st.comments.removeIf(c -> c.optInt("post") == p.optInt("id"));
            st.faves.removeIf(f -> f.optInt("post") == p.optInt("id"));
            q.add(new JSONObject().put("notice_id", p.getInt("id")));
        });

        // 70 赞 / 取消赞  resp:[{fave_cnt, fave_list, notice_id}]
        s.on("social_statuses_fave", q -> {
            JSONObject me = st.user(q.s("token"));
            JSONObject p = post(st, q.s("notice_id"));
            JSONObject mine = null;
            for (JSONObject f : st.faves) {
                if (f.optInt("post") == p.getInt("id") && f.optString("user_id").equals(me.getString("user_id"))) {
                    mine = f;
                }
            }
            if (mine != null) {
                st.faves.remove(mine);
            } else {
                st.faves.add(new JSonBuilder().o("id", Integer.parseInt(st.newId())).o("post", p.getInt("id"))
                        .o("user_id", me.getString("user_id")).get());
                remind(st, p.getString("user_id"), me, "fave", p.getInt("id"), "");
            }
            JSONArray list = faves(st, p);
            q.add(new JSONObject().put("fave_cnt", list.length()).put("fave_list", list).put("notice_id", p.getInt("id")));
        });

        // 71 评论动态，或回复一条评论（in_reply_to_status_id 是动态或评论的 id）  resp:[COMMENT + master_notice_id]
        s.on("social_statuses_reply", q -> {
            JSONObject me = st.user(q.s("token"));
            String text = q.dec("text").trim();
            if (text.isEmpty()) {
                throw new ApiServer.ApiError(1701, "请输入评论内容");
            }
            JSONObject target = comment(st, q.s("in_reply_to_status_id"));
            JSONObject p = target == null ? post(st, q.s("in_reply_to_status_id")) : post(st, target.getString("post"));
            JSONObject c = new JSONObject().put("id", Integer.parseInt(st.newId())).put("post", p.getInt("id"))
                    .put("user_id", me.getString("user_id")).put("text", text).put("created_at", Store.now());
            if (target != null) {
                c.put("reply_to", target.getString("user_id"));
            }
            st.comments.add(c);
            remind(st, target != null ? target.getString("user_id") : p.getString("user_id"), me, "reply", p.getInt("id"), text);
            q.add(reply(st, c, me).put("master_notice_id", p.getInt("id")));
        });

        // 74 删除评论（自己的，或自己动态下的）  resp:[{master_notice_id, notice_id}]
        s.on("social_statuses_reply_destroy", q -> {
            JSONObject me = st.user(q.s("token"));
            JSONObject c = comment(st, q.s("id"));
            if (c == null) {
                throw new ApiServer.ApiError(1704, "评论不存在");
            }
            JSONObject p = post(st, c.getString("post"));
            if (!c.getString("user_id").equals(me.getString("user_id")) && !p.getString("user_id").equals(me.getString("user_id"))) {
                throw new ApiServer.ApiError(1705, "不能删除别人的评论");
            }
            st.comments.remove(c);
            q.add(new JSONObject().put("master_notice_id", p.getInt("id")).put("notice_id", c.getInt("id")));
        });

        // 75 举报  resp:[{report_id}]
        s.on("social_report_commit", q -> {
            JSONObject me = st.user(q.s("token"));
            JSONObject p = post(st, q.s("conversation"));
            JSONArray reports = p.optJSONArray("reports") == null ? new JSONArray() : p.getJSONArray("reports");
            String id = st.newId();
            reports.put(new JSONObject().put("report_id", id).put("user_id", me.getString("user_id")).put("reason", q.s("report_reason")));
            p.put("reports", reports);
            q.add(new JSONObject().put("report_id", id));
        });

        // 82 关注 / 77 取消关注  resp:[{user_id, is_follow}]
        s.on("social_friendships_create", q -> {
            JSONObject me = st.user(q.s("token"));
            JSONObject other = socialUser(st, q.s("user_id"));
            if (other == me) {
                throw new ApiServer.ApiError(1706, "不能关注自己");
            }
            if (!follows(st, me.getString("user_id"), other.getString("user_id"))) {
                st.follows.add(new String[]{me.getString("user_id"), other.getString("user_id"), "0"});
                remind(st, other.getString("user_id"), me, "follow", 0, "");
            }
            q.add(new JSONObject().put("user_id", other.getString("user_id")).put("is_follow", "1"));
        });
        s.on("social_friendships_destroy", q -> {
            JSONObject me = st.user(q.s("token"));
            JSONObject other = socialUser(st, q.s("user_id"));
            st.follows.removeIf(f -> f[0].equals(me.optString("user_id")) && f[1].equals(other.optString("user_id")));
            q.add(new JSONObject().put("user_id", other.getString("user_id")).put("is_follow", "0"));
        });

        // 78 关注的人 / 79 粉丝（字段可能错位：token、user_id、since_id 里找有效 token、用户 id 和页码）  resp:[USER]
        s.on("social_friendships_friends", q -> people(st, q, true));
        s.on("social_friendships_followers", q -> people(st, q, false));

        // 83 粉丝已读
        s.on("social_friendships_set_read", q -> {
            JSONObject me = st.user(q.s("token"));
            for (String[] f : st.follows) {
                if (f[1].equals(me.getString("user_id"))) {
                    f[2] = "1";
                }
            }
            for (JSONObject r : st.reminders) {
                if (r.getString("to").equals(me.getString("user_id")) && "follow".equals(r.getString("type"))) {
                    r.put("read", true);
                }
            }
        });

        // 80 自己的社区资料  resp:[USER_INFO]
        s.on("social_users_show", q -> {
            JSONObject me = st.user(q.s("token"));
            q.add(userInfo(st, me, me));
        });

        // 81 / -100 用户资料和动态（user_id 为空时为自己）  resp:[{user:USER_INFO, statuses:[CIRCLE]}]
        s.on("social_user_info_and_timeline", q -> userTimeline(st, q));
        s.on("social_user_timeline", q -> userTimeline(st, q));

        // -103 未读提醒摘要  resp:[] 或 [{total_count, remind_type, remind_info}]
        s.on("social_user_remind_short", q -> {
            JSONObject me = st.user(q.s("token"));
            List<JSONObject> unread = reminders(st, me, true);
            if (!unread.isEmpty()) {
                JSONObject last = unread.get(0);
                JSONObject from = st.users.get(last.getString("from"));
                JSONObject info = new JSONObject().put("head_img_url", from.getString("head_img_url"))
                        .put("nick_name", ApiServer.encode(from.getString("nick_name")));
                if ("fave".equals(last.getString("type"))) {
                    info.put("fave_info", new JSONObject().put("head_img_url", from.getString("head_img_url")));
                }
                q.add(new JSONObject().put("total_count", String.valueOf(unread.size())).put("remind_type", last.getString("type"))
                        .put("remind_info", info));
            }
        });

        // -101 提醒列表（unread=1 只要未读；since_id 之后；count）  resp:[REMIND]
        s.on("social_user_remind", q -> {
            JSONObject me = st.user(q.s("token"));
            boolean started = !q.has("since_id");
            int count = q.i("count", 20);
            for (JSONObject r : reminders(st, me, "1".equals(q.s("unread")))) {
                if (started && q.resp.length() < count) {
                    JSONObject from = st.users.get(r.getString("from"));
                    JSONObject p = findPost(st, r.getInt("status_id"));
                    q.add(new JSONObject().put("remind_id", r.getString("remind_id")).put("remind_type", r.getString("type"))
                            .put("is_read", r.getBoolean("read") ? "1" : "0").put("created_at", r.getString("created_at"))
                            .put("user", new JSONObject().put("user_id", from.getString("user_id"))
                                    .put("nick_name", ApiServer.encode(from.getString("nick_name"))).put("head_img_url", from.getString("head_img_url")))
                            .put("conversation_id", r.getInt("status_id")).put("text", ApiServer.encode(r.getString("text")))
                            .put("state", p != null || "follow".equals(r.getString("type")) ? "0" : "1")
                            .put("state_message", p != null || "follow".equals(r.getString("type")) ? "" : "该动态已删除"));
                }
                started |= r.getString("remind_id").equals(q.s("since_id"));
            }
        });

        // -102 提醒全部已读
        s.on("social_user_remind_set_read", q -> {
            JSONObject me = st.user(q.s("token"));
            for (JSONObject r : reminders(st, me, true)) {
                r.put("read", true);
            }
        });
    }

    /** 小工具：链式 put 且不抛受检异常 */
    static class JSonBuilder {
        final JSONObject o = new JSONObject();

        JSonBuilder o(String k, Object v) {
            try {
                o.put(k, v);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        JSONObject get() {
            return o;
        }
    }

    interface PostFilter {
        boolean test(JSONObject p) throws JSONException;
    }

    static void timeline(Store st, ApiServer.Req q, JSONObject me, PostFilter filter) throws JSONException {
        int before = q.i("since_id", Integer.MAX_VALUE);
        int count = q.i("count", 20);
        for (int i = st.posts.size() - 1; i >= 0 && q.resp.length() < count; i--) {
            JSONObject p = st.posts.get(i);
            if (p.getInt("id") < before && filter.test(p)) {
                q.add(circle(st, p, me));
            }
        }
    }

    static boolean follows(Store st, String from, String to) {
        for (String[] f : st.follows) {
            if (f[0].equals(from) && f[1].equals(to)) {
                return true;
            }
        }
        return false;
    }

    static JSONObject group(Store st, String idOrName) throws JSONException {
        for (JSONObject g : Store.list(st.seed, "groups")) {
            if (g.getString("id").equals(idOrName) || g.getString("name").equals(ApiServer.decode(idOrName))) {
                return g;
            }
        }
        throw new ApiServer.ApiError(1707, "圈子不存在");
    }

    static JSONObject findPost(Store st, int id) {
        for (JSONObject p : st.posts) {
            if (p.optInt("id") == id) {
                return p;
            }
        }
        return null;
    }

    static JSONObject post(Store st, String id) {
        try {
            JSONObject p = findPost(st, Integer.parseInt(id.trim()));
            if (p != null) {
                return p;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ApiServer.ApiError(1708, "动态不存在或已删除");
    }

    static JSONObject comment(Store st, String id) {
        for (JSONObject c : st.comments) {
            if (c.optString("id").equals(id.trim())) {
                return c;
            }
        }
        return null;
    }

    static JSONObject socialUser(Store st, String id) {
        JSONObject u = st.users.get(id);
        if (u == null) {
            throw new ApiServer.ApiError(1709, "用户不存在");
        }
        return u;
    }

    static JSONArray faves(Store st, JSONObject p) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject f : st.faves) {
            if (f.optInt("post") == p.getInt("id")) {
                JSONObject u = st.users.get(f.getString("user_id"));
                out.put(new JSONObject().put("user_id", u.getString("user_id")).put("nick_name", ApiServer.encode(u.getString("nick_name")))
                        .put("head_img_url", u.getString("head_img_url")).put("fave_id", f.getInt("id")));
            }
        }
        return out;
    }

    static JSONObject reply(Store st, JSONObject c, JSONObject me) throws JSONException {
        JSONObject u = st.users.get(c.getString("user_id"));
        JSONObject to = c.has("reply_to") ? st.users.get(c.getString("reply_to")) : null;
        JSONObject p = findPost(st, c.getInt("post"));
        boolean canDelete = me != null && (me.getString("user_id").equals(u.getString("user_id"))
                || (p != null && me.getString("user_id").equals(p.getString("user_id"))));
        return new JSONObject().put("user_id", u.getString("user_id")).put("nick_name", ApiServer.encode(u.getString("nick_name")))
                .put("head_img_url", u.getString("head_img_url")).put("text", ApiServer.encode(c.getString("text")))
                .put("reply_user_id", to == null ? "" : to.getString("user_id"))
                .put("reply_nick_name", to == null ? "" : ApiServer.encode(to.getString("nick_name")))
                .put("reply_head_img_url", to == null ? "" : to.getString("head_img_url"))
                .put("notice_id", c.getInt("id")).put("can_delete", canDelete ? "1" : "0").put("created_at", c.getString("created_at"));
    }

    /** CIRCLE = {user:{user_id, nick_name, head_img_url, is_official}, status:{id, text, conversation, group, images, created_at, can_delete, can_fave, is_hot, fave, reply}} */
    static JSONObject circle(Store st, JSONObject p, JSONObject me) throws JSONException {
        JSONObject u = st.users.get(p.getString("user_id"));
        JSONObject g = group(st, p.getString("group"));
        JSONArray images = p.getJSONArray("images");
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < images.length(); i++) {
            joined.append(i > 0 ? ";" : "").append(images.getString(i));
        }
        JSONArray faves = faves(st, p);
        boolean liked = false;
        for (int i = 0; i < faves.length(); i++) {
            liked |= me != null && faves.getJSONObject(i).getString("user_id").equals(me.getString("user_id"));
        }
        JSONArray replies = new JSONArray();
        for (JSONObject c : st.comments) {
            if (c.optInt("post") == p.getInt("id")) {
                replies.put(reply(st, c, me));
            }
        }
        boolean mine = me != null && me.getString("user_id").equals(u.getString("user_id"));
        return new JSONObject()
                .put("user", new JSONObject().put("user_id", u.getString("user_id")).put("nick_name", ApiServer.encode(u.getString("nick_name")))
                        .put("head_img_url", u.getString("head_img_url")).put("is_official", u.optBoolean("official")))
                .put("status", new JSONObject().put("id", p.getInt("id")).put("text", ApiServer.encode(p.getString("text")))
                        .put("conversation", p.getInt("id"))
                        .put("group", new JSONObject().put("id", g.getString("id")).put("nick_name", g.getString("name")))
                        .put("images", images.length() == 0 ? JSONObject.NULL : ApiServer.encode(joined.toString()))
                        .put("created_at", p.getString("created_at")).put("can_delete", mine ? "1" : "0")
                        .put("can_fave", liked ? "0" : "1").put("is_hot", p.optBoolean("hot"))
                        .put("fave", faves).put("reply", replies));
    }

    /** USER_INFO = {user_id, nick_name, head_img_url, is_official, is_follow, friends_count, followers_count, new_followers_count, statuses_count} */
    static JSONObject userInfo(Store st, JSONObject u, JSONObject me) throws JSONException {
        int friends = 0, followers = 0, fresh = 0, statuses = 0;
        for (String[] f : st.follows) {
            friends += f[0].equals(u.getString("user_id")) ? 1 : 0;
            followers += f[1].equals(u.getString("user_id")) ? 1 : 0;
            fresh += f[1].equals(u.getString("user_id")) && "0".equals(f[2]) ? 1 : 0;
        }
        for (JSONObject p : st.posts) {
            statuses += p.getString("user_id").equals(u.getString("user_id")) ? 1 : 0;
        }
        return new JSONObject().put("user_id", u.getString("user_id")).put("nick_name", ApiServer.encode(u.getString("nick_name")))
                .put("head_img_url", u.getString("head_img_url")).put("is_official", u.optBoolean("official"))
                .put("is_follow", me != null && follows(st, me.getString("user_id"), u.getString("user_id")) ? "1" : "0")
                .put("friends_count", friends).put("followers_count", followers).put("new_followers_count", fresh)
                .put("statuses_count", statuses);
    }

    static void userTimeline(Store st, ApiServer.Req q) throws JSONException {
        JSONObject me = st.user(q.s("token"));
        JSONObject u = q.has("user_id") ? socialUser(st, q.s("user_id")) : me;
        ApiServer.Req page = new ApiServer.Req(q.cmd, q.p);
        timeline(st, page, me, p -> p.optString("user_id").equals(u.optString("user_id")));
        q.add(new JSONObject().put("user", userInfo(st, u, me)).put("statuses", page.resp));
    }

    static void people(Store st, ApiServer.Req q, boolean following) throws JSONException {
        JSONObject me = st.anyUser(q, "token", "since_id", "user_id");
        JSONObject target = me;
        int page = 1;
        for (String k : new String[]{"user_id", "token"}) {
            String v = q.s(k);
            if (st.users.containsKey(v)) {
                target = st.users.get(v);
            } else if (v.matches("\\d{1,4}") && k.equals("user_id")) {
                page = Math.max(1, Integer.parseInt(v));
            }
        }
        int count = q.i("count", 20);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = st.follows.size() - 1; i >= 0; i--) {
            String[] f = st.follows.get(i);
            String other = following ? (f[0].equals(target.getString("user_id")) ? f[1] : null)
                    : (f[1].equals(target.getString("user_id")) ? f[0] : null);
            if (other != null) {
                rows.add(userInfo(st, st.users.get(other), me).put("is_new", !following && "0".equals(f[2]) ? "1" : "0"));
            }
        }
        for (int i = (page - 1) * count; i < rows.size() && i < page * count; i++) {
            q.add(rows.get(i));
        }
    }

    static void remind(Store st, String to, JSONObject from, String type, int statusId, String text) throws JSONException {
        if (to.equals(from.getString("user_id"))) {
            return;
        }
        st.reminders.add(new JSONObject().put("remind_id", st.newId()).put("to", to).put("from", from.getString("user_id"))
                .put("type", type).put("status_id", statusId).put("text", text).put("read", false).put("created_at", Store.now()));
    }

    /** 新的在前 */
    static List<JSONObject> reminders(Store st, JSONObject me, boolean unreadOnly) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = st.reminders.size() - 1; i >= 0; i--) {
            JSONObject r = st.reminders.get(i);
            if (r.getString("to").equals(me.getString("user_id")) && (!unreadOnly || !r.getBoolean("read"))) {
                out.add(r);
            }
        }
        return out;
    }
}
