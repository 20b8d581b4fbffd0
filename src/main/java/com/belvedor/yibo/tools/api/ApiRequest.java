/*
 * Builds the name/value parameter list for one server command and hands it to a background task. A
 * caller picks the command with an integer mode and passes that command's values as positional
 * string arguments. request first checks connectivity and then starts every list with the API
 * version and a timestamp. A switch on the mode then appends a cmd name and the mode's own fields,
 * and an HttpTask carrying the list and the caller's ResultCallback is queued on the executor
 * shared through AppApplication. The private urlEncode helper escapes the values that carry free
 * text, such as nick names, post and reply text, and image lists.
 */
package com.belvedor.yibo.tools.api;

import android.os.Build;
import android.text.TextUtils;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Has only static members, so there is no per-instance state. Each call to request builds its own
 * fresh list, and concurrent callers share nothing here except the two constants and the
 * application-wide executor.
 */
public class ApiRequest
{
    /**
     * Sent as caiqr_version on every request that passes the connectivity check. The loginVersion
     * constant below is sent as login_version only by modes 31, 32, 37 and -109. Modes 51, 52, 57
     * and 58 send the literal "240" instead, so changing loginVersion leaves those four untouched.
     */
    private static final String apiVersion = "1.2";
    //登录版本号
    private static final String loginVersion = "240";
    /*
        API请求主方法
    */
    public static void request(int mode, ResultCallback listener, String... arguments)
    {
        // Single entry point for every command. mode selects the server cmd and fixes which
        // arguments slots are read, and listener receives the outcome or an error text. The
        // connectivity check runs before any argument is indexed. While offline, nothing is built
        // or queued, so an arguments array that is too short goes unnoticed until the device is
        // connected.
        if (!NetworkUtil.isNetworkConnected())
        {
            // A null listener is allowed, and the offline failure is then dropped silently. The
            // message is the Unable_to_connect_internet string resource, resolved through the
            // application context so no activity is needed.
            if (listener != null)
                listener.onFailure(AppApplication.appContext.getResources().getString(R.string.Unable_to_connect_internet));
            return;
        }

        // Pairs keep the order they are appended in. The version and timestamp therefore always
        // come first, then cmd, then the mode's fields in the order each case adds them.
        List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
        nameValuePairs.clear();
        // These two pairs are added for every mode. If a mode matches no case, the switch adds
        // nothing and the queued request carries only these two pairs, with no cmd at all.
        nameValuePairs.add(new BasicNameValuePair("caiqr_version", apiVersion));//版本号
        // The timestamp is fixed when request builds the list, not when the HttpTask later runs. A
        // task that waits in the executor therefore still carries the moment request was called.
        nameValuePairs.add(new BasicNameValuePair("caiqr_timestamp", DateUtils.currentTimestampSeconds()));//时间戳
        // Each case appends one cmd and reads fixed positions of arguments. The caller must pass
        // at least as many strings as the highest index a case reads; otherwise an
        // ArrayIndexOutOfBoundsException is thrown here and nothing is queued. Optional fields are
        // guarded with TextUtils.isEmpty, which treats both null and "" as absent, so either marks
        // a missing optional value. Case labels are not in numeric order, which has no effect on
        // dispatch.
        switch (mode)
        {

            case 97:
                nameValuePairs.add(new BasicNameValuePair("cmd", "activity_get_activity_list"));
                // The slot is indexed before the emptiness check, so arguments must have at least
                // one element. request(97, cb, "") sends cmd alone, with no user_code.
                if (!TextUtils.isEmpty(arguments[0]))
                    nameValuePairs.add(new BasicNameValuePair("user_code", arguments[0]));
                break;

            // Modes 1 to 4 all send football_match_list and differ only in their filter. Mode 1
            // sends none, mode 2 sends match_ids from arguments[0], mode 3 sends the fixed
            // recommend=1, and mode 4 sends a date from arguments[0] plus recommend=1.
            case 1:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_match_list"));
                break;
            case 2:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_match_list"));
                nameValuePairs.add(new BasicNameValuePair("match_ids", arguments[0]));
                break;
            case 3:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_match_list"));
                nameValuePairs.add(new BasicNameValuePair("recommend", "1"));
                break;
            case 4:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_match_list"));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("recommend", "1"));
                break;
            // Mode 5 fetches news tags and reads no arguments. Mode 6 lists news by tag, and mode
            // 7 also sends max_id from arguments[1]. For example, request(7, cb, "hot", "120")
            // produces caiqr_version=1.2, caiqr_timestamp, cmd=news_list, tag=hot and max_id=120,
            // in that order.
            case 5:
                nameValuePairs.add(new BasicNameValuePair("cmd", "news_tags"));
                break;
            case 6:
                nameValuePairs.add(new BasicNameValuePair("cmd", "news_list"));
                nameValuePairs.add(new BasicNameValuePair("tag", arguments[0]));
                break;
            case 7:
                nameValuePairs.add(new BasicNameValuePair("cmd", "news_list"));
                nameValuePairs.add(new BasicNameValuePair("tag", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("max_id", arguments[1]));
                break;
            case 8:
                // The channel comes from AppUtils.getChannel(), not from the caller, so mode 8
                // reads no arguments.
                nameValuePairs.add(new BasicNameValuePair("cmd", "belvedor_focus_yibo"));
                nameValuePairs.add(new BasicNameValuePair("channel_name", AppUtils.getChannel()));
                break;
            // Modes 9 and 10 send football_season with season_id from arguments[0], and mode 10
            // also sends a date from arguments[1]. Modes 13 and 14 follow the same pattern for
            // football_team, with team_id in place of season_id.
            case 9:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_season"));
                nameValuePairs.add(new BasicNameValuePair("season_id", arguments[0]));
                break;
            case 10:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_season"));
                nameValuePairs.add(new BasicNameValuePair("season_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[1]));
                break;
            case 11:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_seasons"));
                break;
            case 12:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_keywords"));
                break;
            case 13:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_team"));
                nameValuePairs.add(new BasicNameValuePair("team_id", arguments[0]));
                break;
            case 14:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_team"));
                nameValuePairs.add(new BasicNameValuePair("team_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[1]));
                break;
            // The fixed short=1 flag is sent by the date modes 15, 19, 38 and -3, none of which
            // read arguments. The list modes 16, 20, 39 and -4 instead take one date in
            // arguments[0].
            case 15:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_date_sporttery"));
                nameValuePairs.add(new BasicNameValuePair("short", "1"));
                break;
            case 16:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_list_sporttery_02"));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[0]));
                break;
            case 17:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_home_02"));
                break;
            // Mode 18 extends mode 17's football_home_02 command with lottery_code and latest_id
            // from arguments[0] and arguments[1]. Neither value is guarded, so both are sent even
            // when empty.
            case 18:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_home_02"));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("latest_id", arguments[1]));
                break;
            case 19:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_date_finish"));
                nameValuePairs.add(new BasicNameValuePair("short", "1"));
                break;
            case 20:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_list_finish"));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[0]));
                break;
            case 21:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_hot"));
                break;
            case 22:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_live"));
                break;
            // Mode 23 reads a date from arguments[0]. The neighbouring live and hot modes 21, 22
            // and 24 read no arguments.
            case 23:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_list_live"));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[0]));
                break;
            case 24:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_date_live"));
                break;
            // Mode 25 reads no arguments. Mode 26 sends the issue given in arguments[0] under a
            // different cmd.
            case 25:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_issue_zucai"));
                break;
            case 26:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_list_zucai"));
                nameValuePairs.add(new BasicNameValuePair("issue", arguments[0]));
                break;
            // Modes 27 to 29 share football_programs_01. Mode 27 sends money and income from
            // arguments[0] and arguments[1], mode 28 sends program_ids from arguments[0], and mode
            // 29 sends only the fixed is_bonus=1.
            case 27:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_programs_01"));
                nameValuePairs.add(new BasicNameValuePair("money", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("income", arguments[1]));
                break;
            case 28:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_programs_01"));
                nameValuePairs.add(new BasicNameValuePair("program_ids", arguments[0]));
                break;
            case 29:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_programs_01"));
                nameValuePairs.add(new BasicNameValuePair("is_bonus", "1"));
                break;
            case 30:
                // Three slots are read: match_id, then an optional token, then device_id. The
                // token is left out when arguments[1] is null or empty, which lets the same call
                // be made without one. device_id is always sent.
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_match_bottom_page"));
                nameValuePairs.add(new BasicNameValuePair("match_id", arguments[0]));
                if (!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("device_id", arguments[2]));
                break;
            // Login reads nineteen slots, arguments[0] through arguments[18], so the array needs
            // at least nineteen elements even when most are blank. Every field is sent only when
            // its slot is non-empty. One call can therefore carry a mobile number, or oauth_id and
            // third_id, simply by leaving the other slots blank.
            case 31:
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_login"));
                if (!TextUtils.isEmpty(arguments[0]))
                    nameValuePairs.add(new BasicNameValuePair("mobile", arguments[0]));
                if (!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("oauth_id", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("third_id", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("client_type", arguments[3]));
                if (!TextUtils.isEmpty(arguments[4]))
                    nameValuePairs.add(new BasicNameValuePair("channel", arguments[4]));
                // Among the login fields only the nick name is URL-encoded before being stored in
                // its pair. City, province, country and the rest are sent exactly as given.
                if (!TextUtils.isEmpty(arguments[5]))
                    nameValuePairs.add(new BasicNameValuePair("nick_name", urlEncode(arguments[5])));
                if (!TextUtils.isEmpty(arguments[6]))
                    nameValuePairs.add(new BasicNameValuePair("device_id", arguments[6]));
                if (!TextUtils.isEmpty(arguments[7]))
                    nameValuePairs.add(new BasicNameValuePair("device_name", arguments[7]));
                if (!TextUtils.isEmpty(arguments[8]))
                    nameValuePairs.add(new BasicNameValuePair("device_token", arguments[8]));
                if (!TextUtils.isEmpty(arguments[9]))
                    nameValuePairs.add(new BasicNameValuePair("city", arguments[9]));
                if (!TextUtils.isEmpty(arguments[10]))
                    nameValuePairs.add(new BasicNameValuePair("province", arguments[10]));
                if (!TextUtils.isEmpty(arguments[11]))
                    nameValuePairs.add(new BasicNameValuePair("country", arguments[11]));
                if (!TextUtils.isEmpty(arguments[12]))
                    nameValuePairs.add(new BasicNameValuePair("sex", arguments[12]));
                if (!TextUtils.isEmpty(arguments[13]))
                    nameValuePairs.add(new BasicNameValuePair("head_img_url", arguments[13]));
                if (!TextUtils.isEmpty(arguments[14]))
                    nameValuePairs.add(new BasicNameValuePair("card_code", arguments[14]));
                if (!TextUtils.isEmpty(arguments[15]))
                    nameValuePairs.add(new BasicNameValuePair("partner_id", arguments[15]));
                if (!TextUtils.isEmpty(arguments[16]))
                    nameValuePairs.add(new BasicNameValuePair("create_time", arguments[16]));
                if (!TextUtils.isEmpty(arguments[17]))
                    nameValuePairs.add(new BasicNameValuePair("update_time", arguments[17]));
                // This slot is checked with equals rather than TextUtils.isEmpty, so arguments[18]
                // must be a non-null string. An empty string "" leaves verify_code out.
                if (!arguments[18].equals(""))
                    nameValuePairs.add(new BasicNameValuePair("verify_code", arguments[18]));
                // login_version and imei are appended unconditionally after all the optional
                // fields. The IMEI is read from NetworkUtil, not taken from the caller.
                nameValuePairs.add(new BasicNameValuePair("login_version", loginVersion));
                nameValuePairs.add(new BasicNameValuePair("imei", NetworkUtil.getImei()));
                break;
            case 32:
                // Only oauth_id, third_id and the nick name come from the caller, in arguments[0]
                // to arguments[2]. The device id, device name, channel, IMEI and a fixed
                // client_type are filled in here. device_token is sent only when the client id
                // stored in AppPreferences is non-empty.
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_third_login_check"));
                nameValuePairs.add(new BasicNameValuePair("oauth_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("third_id", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("nick_name", urlEncode(arguments[2])));
                if (!TextUtils.isEmpty(AppPreferences.getClientId()))
                    nameValuePairs.add(new BasicNameValuePair("device_token", AppPreferences.getClientId()));
                nameValuePairs.add(new BasicNameValuePair("client_type", "10"));
                nameValuePairs.add(new BasicNameValuePair("channel", AppUtils.getChannel()));
                nameValuePairs.add(new BasicNameValuePair("device_id", NetworkUtil.getDeviceId()));
                nameValuePairs.add(new BasicNameValuePair("device_name", NetworkUtil.getDeviceName()));
                nameValuePairs.add(new BasicNameValuePair("login_version", loginVersion));
                nameValuePairs.add(new BasicNameValuePair("imei", NetworkUtil.getImei()));
                break;
            case 33:
                // Mode 33 needs only the token. Mode 34 also sends the new nick name from
                // arguments[1], URL-encoded like the login nick name.
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_info_show"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case 34:
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_nick_name_change"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("nick_name", urlEncode(arguments[1])));
                break;
            case 35:
                // Binding reads nine slots. token, oauth_id and third_id are always sent, and the
                // nick name in arguments[3] is always encoded. The city, province, country, sex
                // and head image in slots 4 to 8 are each sent only when non-empty.
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_third_login_bind"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("oauth_id", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("third_id", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("nick_name", urlEncode(arguments[3])));
                if (!TextUtils.isEmpty(arguments[4]))
                    nameValuePairs.add(new BasicNameValuePair("city", arguments[4]));
                if (!TextUtils.isEmpty(arguments[5]))
                    nameValuePairs.add(new BasicNameValuePair("province", arguments[5]));
                if (!TextUtils.isEmpty(arguments[6]))
                    nameValuePairs.add(new BasicNameValuePair("country", arguments[6]));
                if (!TextUtils.isEmpty(arguments[7]))
                    nameValuePairs.add(new BasicNameValuePair("sex", arguments[7]));
                if (!TextUtils.isEmpty(arguments[8]))
                    nameValuePairs.add(new BasicNameValuePair("head_img_url", arguments[8]));
                break;
            case 36:
                // All three values are sent unguarded, so an empty verify code reaches the server
                // as an empty field rather than being omitted.
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_mobile_bind"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("mobile", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("verify_code", arguments[2]));
                break;
            case 37:
                // Token verification also sends login_version from the shared constant, the same
                // value that the login modes send.
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_login_token_verify"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("login_version", loginVersion));
                break;
            case 38:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_date"));
                nameValuePairs.add(new BasicNameValuePair("short", "1"));
                break;
            case 39:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_list"));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[0]));
                break;
            case 40:
                // Mode 40 reuses the basketball_list command, but filters by match_ids from
                // arguments[0] instead of mode 39's date.
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_list"));
                nameValuePairs.add(new BasicNameValuePair("match_ids", arguments[0]));
                break;
            case 41:
                // Mode 41 lists head images and reads no arguments. Mode 42 sets one, taking the
                // token and the chosen head_img_url from arguments[0] and arguments[1].
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_head_img_list_show"));
                break;
            case 42:
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_head_img_change"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("head_img_url", arguments[1]));
                break;
            case 43:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_match_bottom_page"));
                nameValuePairs.add(new BasicNameValuePair("match_id", arguments[0]));
                break;
            case 44:
                // Unlike the match page modes, device_id comes first here in arguments[0], and the
                // optional token second.
                nameValuePairs.add(new BasicNameValuePair("cmd", "belvedor_pop_up"));
                nameValuePairs.add(new BasicNameValuePair("device_id", arguments[0]));
                if (!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[1]));
                break;
            case 45:
                nameValuePairs.add(new BasicNameValuePair("cmd", "send_verify_code"));
                nameValuePairs.add(new BasicNameValuePair("mobile", arguments[0]));
                break;
            case 46:
                // Launch logging reads seven slots, arguments[0] to arguments[6], in a fixed
                // order, and sends each one unguarded. client_type is the only value fixed here.
                // The login token slot may hold "" but must be present.
                nameValuePairs.add(new BasicNameValuePair("cmd", "launch_log_fetch"));
                nameValuePairs.add(new BasicNameValuePair("device_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("device_name", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("device_token", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("client_type", "10"));
                nameValuePairs.add(new BasicNameValuePair("channel_id", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("app_version", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("os_version", arguments[5]));
                nameValuePairs.add(new BasicNameValuePair("login_token", arguments[6]));
                break;
            case 47:
                // Mode 47 sends only lottery_code. Mode 48 uses the same cmd and adds season_ids
                // from arguments[1].
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_bet_and_season_list_02"));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[0]));   //区分到底是什么数字彩
                break;
            case 48:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_bet_and_season_list_02"));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("season_ids", arguments[1]));
                break;
            case 49:
                // Order creation reads eight slots, in this order: user_code, lottery_code,
                // multiple, amount, chuanguan, programmes, type and account_type. It adds the
                // fixed bet_type=0 and is_pay=1. For example, request(49, cb, u, l, "2", "4", c,
                // p, t, a) sends multiple=2 and amount=4 exactly as passed.
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_create_order"));
                nameValuePairs.add(new BasicNameValuePair("user_code", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("bet_type", "0"));
                nameValuePairs.add(new BasicNameValuePair("multiple", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("chuanguan", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("programmes", arguments[5]));
                nameValuePairs.add(new BasicNameValuePair("type", arguments[6]));
                nameValuePairs.add(new BasicNameValuePair("account_type", arguments[7]));
                nameValuePairs.add(new BasicNameValuePair("is_pay", "1"));
                break;
            case -129:
                // Looks up order detail by programme_id alone. Mode 50 below reaches similar
                // detail by order_id plus user_code, with is_pay=1.
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_order_detail_by_programmeid"));
                nameValuePairs.add(new BasicNameValuePair("programme_id", arguments[0]));
                break;

            case 50:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_order_detail"));
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_code", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("is_pay", "1"));
                break;

            case 51:
                // Modes 51 and 52 share sportbet_get_order_list. Mode 52 puts last_order_id in
                // arguments[1], which shifts account_type to arguments[2]. Both send login_version
                // as the literal "240".
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_order_list"));
                nameValuePairs.add(new BasicNameValuePair("user_code", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("account_type", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("is_pay", "1"));
                nameValuePairs.add(new BasicNameValuePair("login_version", "240"));
                break;

            case 52:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_order_list"));
                nameValuePairs.add(new BasicNameValuePair("user_code", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("last_order_id", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("account_type", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("is_pay", "1"));
                nameValuePairs.add(new BasicNameValuePair("login_version", "240"));
                break;

            case 53:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_set_active_pic_url"));
                // order_id and order_pic_url are required. user_code and wx_id in arguments[2] and
                // arguments[3] are each optional, but both slots must exist in the array.
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("order_pic_url", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("user_code", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("wx_id", arguments[3]));
                break;

            //获取需要主动取订单的订单列表 user_code
            case 54:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_active_order_list"));
                nameValuePairs.add(new BasicNameValuePair("user_code", arguments[0]));
                break;
            case 55://根据彩种获取推荐方案
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_bet_list"));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[0]));
                break;
            case 56:
                // Reads token, pre_handle_token, account_type_id and amount in that order, and
                // fixes operate_type_id at "1001". Mode -126 puts amount before account_type_id,
                // so the same array cannot be passed to both modes.
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_update_has_pre_token"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pre_handle_token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("operate_type_id", "1001"));
                break;
            case 57:
                // Modes 57 and 58 both fix account_type_id=2 and send the literal login_version
                // "240". Mode 58 adds last_day from arguments[1]. Mode 87 sends the related
                // account_flow_cash_for_show command with account_type_id=1 and takes its token
                // from AppPreferences.
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_flow_inwards_for_show"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", "2"));
                nameValuePairs.add(new BasicNameValuePair("login_version", "240"));
                break;
            case 58://交易记录
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_flow_inwards_for_show"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("last_day", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", "2"));
                nameValuePairs.add(new BasicNameValuePair("login_version", "240"));
                break;
            case 59://个人任务列表
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_draw_task_list"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case 60://完成任务领取奖金
                // task_id comes first and the token second, which is the reverse of most
                // token-based modes.
                nameValuePairs.add(new BasicNameValuePair("cmd", "draw_task_award"));
                nameValuePairs.add(new BasicNameValuePair("task_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[1]));
                break;
            case 61:
                // The odds page reads five slots: match_id, play_type, an optional token,
                // device_id and head_company. Only the token is dropped when empty; the other four
                // values are sent as given.
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_match_bottom_odds"));
                nameValuePairs.add(new BasicNameValuePair("match_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("play_type", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("device_id", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("head_company", arguments[4]));
                break;
            case 62:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_order_pay_info"));
                nameValuePairs.add(new BasicNameValuePair("user_code", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[1]));
                break;
            case 63:
                // Closing a popup reads ten slots, in this order: popup_id, optional token,
                // client_type, channel, device_id, device_name, device_token, app_version,
                // os_version and popup_close_flag.
                nameValuePairs.add(new BasicNameValuePair("cmd", "record_user_popup_close_event"));
                nameValuePairs.add(new BasicNameValuePair("popup_id", arguments[0]));
                // equals is used here instead of TextUtils.isEmpty, so arguments[1] must be
                // non-null. An empty string "" omits the token.
                if (!arguments[1].equals(""))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("client_type", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("channel", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("device_id", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("device_name", arguments[5]));
                nameValuePairs.add(new BasicNameValuePair("device_token", arguments[6]));
                nameValuePairs.add(new BasicNameValuePair("app_version", arguments[7]));
                nameValuePairs.add(new BasicNameValuePair("os_version", arguments[8]));
                nameValuePairs.add(new BasicNameValuePair("popup_close_flag", arguments[9]));
                break;
            case 64:
                nameValuePairs.add(new BasicNameValuePair("cmd", "user_token_socket"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case 65:
                // Modes 65 and 66 build the same collect_and_attent_match request and differ only
                // in the flag key for arguments[2]: is_collect versus is_attent. The token and
                // device_token are optional. os_version, app_version and device_id are read from
                // Build and NetworkUtil, not from the caller.
                nameValuePairs.add(new BasicNameValuePair("cmd", "collect_and_attent_match"));
                nameValuePairs.add(new BasicNameValuePair("match_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("is_collect", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[3]));
                if (!TextUtils.isEmpty(arguments[4]))
                    nameValuePairs.add(new BasicNameValuePair("device_token", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("os_version", Build.VERSION.RELEASE));
                nameValuePairs.add(new BasicNameValuePair("app_version", NetworkUtil.getAppVersion()));
                nameValuePairs.add(new BasicNameValuePair("device_id", NetworkUtil.getDeviceId()));
                break;
            case 66:
                nameValuePairs.add(new BasicNameValuePair("cmd", "collect_and_attent_match"));
                nameValuePairs.add(new BasicNameValuePair("match_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("lottery_code", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("is_attent", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[3]));
                if (!TextUtils.isEmpty(arguments[4]))
                    nameValuePairs.add(new BasicNameValuePair("device_token", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("os_version", Build.VERSION.RELEASE));
                nameValuePairs.add(new BasicNameValuePair("app_version", NetworkUtil.getAppVersion()));
                nameValuePairs.add(new BasicNameValuePair("device_id", NetworkUtil.getDeviceId()));
                break;
            case 68://发表微薄
                // Both the post text and the optional images value are URL-encoded; group_id is
                // sent as given. With the arguments "tok", "a b", "3" and "", the pairs are
                // token=tok, text=a+b and group_id=3, with no images pair.
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_statuses_update"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("text", urlEncode(arguments[1])));
                nameValuePairs.add(new BasicNameValuePair("group_id", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("images", urlEncode(arguments[3])));
                break;
            case 67:
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_get_group_infos"));
                break;
            case 69:
                // Timeline paging sends group_id plus since_id, count and token, each only when
                // non-empty. For example, request(69, cb, "5", "", "20", "") sends group_id=5 and
                // count=20 only.
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_group_timeline"));
                nameValuePairs.add(new BasicNameValuePair("group_id", arguments[0]));
                if (!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("count", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[3]));
                break;
            case 70:
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_statuses_fave"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("notice_id", arguments[1]));
                break;
            case 71://评论
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_statuses_reply"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                // Reply text is URL-encoded the same way as a post. The id of the status being
                // replied to is read from the third slot.
                nameValuePairs.add(new BasicNameValuePair("text", urlEncode(arguments[1])));
                nameValuePairs.add(new BasicNameValuePair("in_reply_to_status_id", arguments[2]));
                break;
            case 72://详情
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_statuses_show"));
                // The token is optional here, but conversation_id is always read from
                // arguments[1], so the token slot must be present even when it is empty.
                if (!TextUtils.isEmpty(arguments[0]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("conversation_id", arguments[1]));
                break;
            case 73://删除
                // Modes 73 and 74 both read the token and then an id. They differ only in cmd: one
                // targets a status, the other a reply.
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_statuses_destroy"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("id", arguments[1]));
                break;
            case 74://删除
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_statuses_reply_destroy"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("id", arguments[1]));
                break;
            case 75://举报
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_report_commit"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                // The report reason and conversation are sent unencoded, unlike post and reply
                // text.
                nameValuePairs.add(new BasicNameValuePair("report_reason", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("conversation", arguments[2]));
                break;
            case 76://我关注的微博
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_friends_timeline"));
                // No field is required here. since_id, count and token in arguments[0] to
                // arguments[2] are all optional, but all three slots must exist.
                if (!TextUtils.isEmpty(arguments[0]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[0]));
                if (!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("count", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[2]));
                break;
            case 77://取消关注
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_friendships_destroy"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_id", arguments[1]));
                break;
            case 78://微博球迷关注列表
                // Modes 78 and 79 share one shape: token and user_id are required, and since_id
                // and count are optional. Only the cmd differs.
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_friendships_friends"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_id", arguments[1]));
                if(!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[2]));
                if(!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("count", arguments[3]));
                break;
            case 79://微博球迷粉丝列表
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_friendships_followers"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_id", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("count", arguments[3]));
                break;
            case 80://微博球迷个人信息
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_users_show"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case 81://微博球迷个人信息和微博
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_user_info_and_timeline"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                // Unlike modes 78 and 79, user_id is optional here as well.
                if(!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("user_id", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("count", arguments[3]));
                break;
            case 82://微博球迷关注好友
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_friendships_create"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_id", arguments[1]));
                break;

            case 83://设置已读
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_friendships_set_read"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;


            case 84:
                // Real-name binding requires the token, real_name and card_code. The front and
                // back card image URLs are optional. Mode 85 instead requires both image URLs and
                // sends no name.
                nameValuePairs.add(new BasicNameValuePair("cmd", "bind_user_real_information"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("real_name", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("card_code", arguments[2]));
                if(!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("card_image_url_front", arguments[3]));
                if(!TextUtils.isEmpty(arguments[4]))
                    nameValuePairs.add(new BasicNameValuePair("card_image_url_back", arguments[4]));
                break;
            case 85:
                nameValuePairs.add(new BasicNameValuePair("cmd", "add_user_card_image"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("card_image_url_front", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("card_image_url_back", arguments[2]));
                break;
            case 86:
                nameValuePairs.add(new BasicNameValuePair("cmd", "show_list_for_withdraw"));
                // Both the token and the user id are read from stored state through AppPreferences
                // and the AppApplication singleton. Mode 86 therefore ignores arguments entirely
                // and can be called with none.
                nameValuePairs.add(new BasicNameValuePair("token", AppPreferences.getLoginToken()));
                nameValuePairs.add(new BasicNameValuePair("user_id", AppApplication.getInstance().getLoginUserId()));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", "1"));
                break;
            case 87:
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_flow_cash_for_show"));
                nameValuePairs.add(new BasicNameValuePair("token", AppPreferences.getLoginToken()));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", "1"));
                if (!TextUtils.isEmpty(arguments[0]))
                    nameValuePairs.add(new BasicNameValuePair("last_day", arguments[0]));
                break;
            case 88:
                nameValuePairs.add(new BasicNameValuePair("cmd", "create_order_for_withdraw"));
                // Only amount in arguments[0] and channel_info in arguments[1] come from the
                // caller. The token and user id are read from stored state, and channel_type is
                // fixed at "3", the same value that modes -113 and -112 send.
                nameValuePairs.add(new BasicNameValuePair("token", AppPreferences.getLoginToken()));
                nameValuePairs.add(new BasicNameValuePair("user_id", AppApplication.getInstance().getLoginUserId()));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("channel_type", "3"));
                nameValuePairs.add(new BasicNameValuePair("channel_info", arguments[1]));
                break;
            case 89:
                nameValuePairs.add(new BasicNameValuePair("cmd", "show_free_pay_pwd_quota_list"));
                break;
            case 90:
                nameValuePairs.add(new BasicNameValuePair("cmd", "set_user_free_pay_pwd_quota"));
                // Quota and status are each optional, so one call can change either setting on its
                // own by leaving the other slot empty.
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                if(!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("free_pay_pwd_quota", arguments[1]));
                if(!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("free_pay_pwd_status", arguments[2]));
                break;
            case 91:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_red_info_detail"));
                // last_fid is optional. When it is empty, the request carries only the token and
                // user_fid.
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_fid", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("last_fid", arguments[2]));
                break;
            case 92:
                nameValuePairs.add(new BasicNameValuePair("cmd", "red_exchange_redeem_code"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("redeem_code", arguments[1]));
                break;
            case 93:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_red_constant_list"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case 94:
                // Creating the order reads five slots. Modes 95 and 96 read identical four-slot
                // arrays (token, amount, order_id, trading_infos) and differ only in cmd.
                nameValuePairs.add(new BasicNameValuePair("cmd", "create_order_for_red"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("need_channels", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("trading_infos", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("red_program_id", arguments[4]));
                break;
            case 95:
                nameValuePairs.add(new BasicNameValuePair("cmd", "update_order_status_red_by_balance"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("trading_infos", arguments[3]));
                break;
            case 96:
                nameValuePairs.add(new BasicNameValuePair("cmd", "update_order_status_red_by_pay"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("trading_infos", arguments[3]));
                break;
            case -128:
                // The bonus range command takes opts and chuan_guan from the caller and always
                // sends multiple=1. Order creation in mode 49, by contrast, forwards the caller's
                // multiple.
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_jczq_bonus_range"));
                nameValuePairs.add(new BasicNameValuePair("opts", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("chuan_guan", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("multiple", "1"));
                break;
            case -127:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_set_cancel_order"));
                // Only order_id comes from the caller. user_code is filled with
                // AppPreferences.getLoginToken(), and account_type is fixed at "1".
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_code", AppPreferences.getLoginToken()));
                nameValuePairs.add(new BasicNameValuePair("account_type", "1"));
                break;
            case -126:
                // Modes -126 to -123 all begin with the token, pre_handle_token and amount. -126
                // then adds account_type_id, and -125 adds fid, red_amount, account_type_id and
                // account_amount, for seven slots in all. -124 adds account_type_id, and -123 adds
                // fid.
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_update_has_pre_token_cash"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pre_handle_token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", arguments[3]));
                break;
            case -125:
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_get_third_token_cash_group"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pre_handle_token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("fid", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("red_amount", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", arguments[5]));
                nameValuePairs.add(new BasicNameValuePair("account_amount", arguments[6]));
                break;
            case -124:
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_get_third_token_cash_only_pay"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pre_handle_token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("account_type_id", arguments[3]));
                break;
            case -123:
                nameValuePairs.add(new BasicNameValuePair("cmd", "account_get_third_token_cash_only_red"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pre_handle_token", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("fid", arguments[3]));
                break;
            case -122:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_pay_for_list_has_pre_token_cash"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pre_handle_token", arguments[1]));
                break;
            case -121:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_red_info"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("fid", arguments[1]));
                break;
            case -120:
                nameValuePairs.add(new BasicNameValuePair("cmd", "red_user_list"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case -119:
                // The token is optional, so this balance request can be sent with an empty
                // arguments[0].
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_account_and_red_balance"));
                if (!TextUtils.isEmpty(arguments[0]))
                    nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case -118:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_fill_constant_list"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case -116:
                // Modes -116 to -114 send the caller's strings as given. Mode -116 sends one pay
                // password, mode -115 sends a password with its repeat, and mode -114 sends the
                // current, new and repeated new passwords.
                nameValuePairs.add(new BasicNameValuePair("cmd", "check_pay_pwd"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pay_pwd", arguments[1]));
                break;
            case -115:
                nameValuePairs.add(new BasicNameValuePair("cmd", "create_pay_pwd"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pay_pwd", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("re_pay_pwd", arguments[2]));
                break;
            case -114:
                nameValuePairs.add(new BasicNameValuePair("cmd", "change_pay_pwd"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("pay_pwd", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("new_pay_pwd", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("re_new_pay_pwd", arguments[3]));
                break;
            case -113:
                // Reads twelve slots, arguments[0] to arguments[11]. mobile and verify_code in
                // slots 9 and 10 are optional, while status in slot 11 is always sent.
                // channel_type is fixed at "3".
                nameValuePairs.add(new BasicNameValuePair("cmd", "modify_channel_info_by_type"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("real_name", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("card_no", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("bank_short_name", arguments[3]));
                nameValuePairs.add(new BasicNameValuePair("issuer_bank_province", arguments[4]));
                nameValuePairs.add(new BasicNameValuePair("issuer_bank_city", arguments[5]));
                nameValuePairs.add(new BasicNameValuePair("sub_bank_name", arguments[6]));
                nameValuePairs.add(new BasicNameValuePair("bank_img_url", arguments[7]));
                nameValuePairs.add(new BasicNameValuePair("card_code", arguments[8]));
                if (!TextUtils.isEmpty(arguments[9]))
                    nameValuePairs.add(new BasicNameValuePair("mobile", arguments[9]));
                if (!TextUtils.isEmpty(arguments[10]))
                    nameValuePairs.add(new BasicNameValuePair("verify_code", arguments[10]));
                nameValuePairs.add(new BasicNameValuePair("status", arguments[11]));
                nameValuePairs.add(new BasicNameValuePair("channel_type", "3"));
                break;
            case -112:
                nameValuePairs.add(new BasicNameValuePair("cmd", "select_channel_info_by_type"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("channel_type", "3"));
                break;
            case -111:
                nameValuePairs.add(new BasicNameValuePair("cmd", "get_card_bin_by_bank_card"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("card_no", arguments[1]));
                break;
            case -110:
                // Same shape as mode -114: the token, the current password, the new password and
                // its repeat.
                nameValuePairs.add(new BasicNameValuePair("cmd", "change_pwd"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("password", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("new_password", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("re_new_password", arguments[3]));
                break;
            case -109:
                // The password check needs only mobile and password from the caller; every other
                // field comes from device and app state. device_token is added even when the
                // stored client id is empty, whereas mode 32 leaves it out in that case.
                nameValuePairs.add(new BasicNameValuePair("cmd", "check_pwd"));
                nameValuePairs.add(new BasicNameValuePair("mobile", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("password", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("device_id", NetworkUtil.getDeviceId()));
                nameValuePairs.add(new BasicNameValuePair("imei", NetworkUtil.getImei()));
                nameValuePairs.add(new BasicNameValuePair("client_type", "10"));
                nameValuePairs.add(new BasicNameValuePair("login_version", loginVersion));
                nameValuePairs.add(new BasicNameValuePair("channel", AppUtils.getChannel()));
                nameValuePairs.add(new BasicNameValuePair("device_token", AppPreferences.getClientId()));
                nameValuePairs.add(new BasicNameValuePair("device_name", NetworkUtil.getDeviceName()));
                break;
            case -108:
                nameValuePairs.add(new BasicNameValuePair("cmd", "create_pwd"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("password", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("re_password", arguments[2]));
                break;
            case -107:
                // Modes -107 and -106 each read a single id and fix account_type at "1".
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_ticket_list"));
                nameValuePairs.add(new BasicNameValuePair("programme_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("account_type", "1"));
                break;
            case -106:
                nameValuePairs.add(new BasicNameValuePair("cmd", "sportbet_get_programme_list"));
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("account_type", "1"));
                break;
            case -105:
                // Mode -105 reads the token, amount, order_id and trading_infos, the same layout
                // as modes 95 and 96. Mode -104 reads the token, amount, need_channels and
                // trading_infos.
                nameValuePairs.add(new BasicNameValuePair("cmd", "update_order_status_fill"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("order_id", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("trading_infos", arguments[3]));
                break;
            case -104:
                nameValuePairs.add(new BasicNameValuePair("cmd", "create_order_for_fill"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("amount", arguments[1]));
                nameValuePairs.add(new BasicNameValuePair("need_channels", arguments[2]));
                nameValuePairs.add(new BasicNameValuePair("trading_infos", arguments[3]));
                break;
            case -103:
                // Modes -103 and -102 need only the token. Mode -101 adds unread, since_id and
                // count in slots 1 to 3, each optional.
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_user_remind_short"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case -102:
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_user_remind_set_read"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                break;
            case -101:
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_user_remind"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                if (!TextUtils.isEmpty(arguments[1]))
                    nameValuePairs.add(new BasicNameValuePair("unread", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[2]));
                if (!TextUtils.isEmpty(arguments[3]))
                    nameValuePairs.add(new BasicNameValuePair("count", arguments[3]));
                break;
            case -100:
                // The user timeline requires the token and user_id. since_id in arguments[2] is
                // optional.
                nameValuePairs.add(new BasicNameValuePair("cmd", "social_user_timeline"));
                nameValuePairs.add(new BasicNameValuePair("token", arguments[0]));
                nameValuePairs.add(new BasicNameValuePair("user_id", arguments[1]));
                if (!TextUtils.isEmpty(arguments[2]))
                    nameValuePairs.add(new BasicNameValuePair("since_id", arguments[2]));
                break;
            case -19:
                // Of the remaining modes, only -4 reads arguments, taking a date from
                // arguments[0]; modes -19, -17, -3, -2 and -1 read none.
                nameValuePairs.add(new BasicNameValuePair("cmd", "home_yibo"));
                break;
            case -17:
                nameValuePairs.add(new BasicNameValuePair("cmd", "football_home_03"));
                break;
            case -4:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_list_finish"));
                nameValuePairs.add(new BasicNameValuePair("date", arguments[0]));
                break;
            case -3:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_date_finish"));
                nameValuePairs.add(new BasicNameValuePair("short", "1"));
                break;
            case -2:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_live"));
                break;
            case -1:
                nameValuePairs.add(new BasicNameValuePair("cmd", "basketball_hot"));
                break;
        }

        // The shared executor from AppApplication is cleared, and only then given this call's
        // task, so the new task is queued after the clear.
        AppApplication.getInstance().getTaskExecutor().clear();
        // The HttpTask receives the finished list and the caller's listener. request keeps no
        // reference to either afterwards, and the outcome reaches the caller only through that
        // listener.
        AppApplication.getInstance().getTaskExecutor().execute(new HttpTask(nameValuePairs,listener));
    }

    /**
     * 某些名字带中文的，编码一下
     */
    private static String urlEncode(String name){
        // Starts as an empty string, so the method returns "" rather than the raw input when
        // encoding fails.
        String nick = "";
        try {
            // URLEncoder turns a space into "+" and escapes other characters, apart from letters,
            // digits and . - * _, as %XX bytes of their UTF-8 form. For example, "a b&c" becomes
            // "a+b%26c". The caller stores this escaped text as the pair's value.
            nick = URLEncoder.encode(name,"utf-8");
        } catch (UnsupportedEncodingException e) {
            // The exception is only printed, and execution continues to return the empty default.
            e.printStackTrace();
        }
        return nick;
    }
}
