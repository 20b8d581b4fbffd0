/*
 * A flat set of compile-time constants: lowercase string keys and integer codes, with no methods
 * and no instance state. Nothing in the code ties a given key to a given code, and declaration
 * order changes no value. Every string equals its constant's name in lowercase, and every CODE_
 * value equals the number in its name, with NEG_ meaning minus, so all codes are distinct and all
 * keys but one are distinct. Several keys are leading parts of longer keys, so keys must be
 * matched with equals, not startsWith. Static final literals are inlined into the classes that
 * read them, so a changed value takes effect only where callers are recompiled.
 */
package com.belvedor.yibo.tools.api;

/**
 *接口常量
 *
 */
public class ApiCodes {
	/**
	 * Numbered suffixes such as _02 and _03 are part of the string itself, so each numbered
	 * variant is its own key to any equality check.
	 */
	public static final String FOOTBALL_LIST_SPORTTERY_02 = "football_list_sporttery_02";
	/**
	 * CODE_17 and CODE_18 are declared together with no key between them, and nothing here says
	 * which key, if any, either belongs to, so find every caller before reusing or changing one of
	 * them.
	 */
	public static final int CODE_17 = 17;
	public static final int CODE_18 = 18;
	public static final String FOOTBALL_HOME_02 = "football_home_02";
	/**
	 * Negative codes share magnitudes with positive ones, such as -17 against 17, so anything that
	 * drops the sign, like Math.abs, would merge two distinct constants into one value.
	 */
	public static final int CODE_NEG_17 = -17;
	public static final int CODE_NEG_18 = -18;
	public static final String FOOTBALL_HOME_03 = "football_home_03";
	public static final int CODE_NEG_19 = -19;
	public static final String HOME_YIBO = "home_yibo";
	public static final int CODE_19 = 19;
	//足彩日期过期
	public static final String FOOTBALL_DATE_FINISH = "football_date_finish";
	public static final int CODE_NEG_3 = -3;
	//篮彩日期过期
	public static final String BASKETBALL_DATE_FINISH = "basketball_date_finish";
	public static final int CODE_20 = 20;
	//足彩列表。
	public static final String FOOTBALL_LIST_FINISH = "football_list_finish";
	public static final int CODE_NEG_4 = -4;
	//篮彩列表。
	public static final String BASKETBALL_LIST_FINISH = "basketball_list_finish";
	public static final int CODE_21 = 21;
	//足彩人气
	public static final String FOOTBALL_HOT = "football_hot";
	public static final int CODE_NEG_1 = -1;
	//篮彩人气
	public static final String BASKETBALL_HOT = "basketball_hot";
	public static final int CODE_22 = 22;
	//足彩赛况
	public static final String FOOTBALL_LIVE = "football_live";
	public static final int CODE_NEG_2 = -2;
	//篮彩赛况
	public static final String BASKETBALL_LIVE = "basketball_live";
	public static final int CODE_23 = 23;
	/**
	 * CODE_1 through CODE_4 run in a row with no key between them. Every value from 1 to 97 has
	 * exactly one CODE_ constant, but they are not always declared in numeric order.
	 */
	public static final int CODE_1 = 1;
	public static final int CODE_2 = 2;
	public static final int CODE_3 = 3;
	public static final int CODE_4 = 4;
	//赛事列表
	public static final String FOOTBALL_MATCH_LIST = "football_match_list";
	public static final int CODE_5 = 5;
	//新闻标签
	public static final String NEWS_TAGS = "news_tags";
	public static final int CODE_6 = 6;
	public static final int CODE_7 = 7;
	//新闻list
	public static final String NEWS_LIST = "news_list";
	public static final int CODE_8 = 8;
	public static final String BELVEDOR_FOCUS_YIBO = "belvedor_focus_yibo";
	public static final int CODE_9 = 9;
	public static final int CODE_10 = 10;
	public static final String FOOTBALL_SEASON = "football_season";
	public static final int CODE_11 = 11;
	/**
	 * "football_season" is the first part of "football_seasons", so a startsWith test for the
	 * shorter key also accepts the longer one.
	 */
	public static final String FOOTBALL_SEASONS = "football_seasons";
	public static final int CODE_12 = 12;
	public static final String FOOTBALL_KEYWORDS = "football_keywords";
	public static final int CODE_13 = 13;
	public static final String FOOTBALL_TEAM = "football_team";
	public static final int CODE_14 = 14;
	/**
	 * Same string as FOOTBALL_TEAM, so equals treats the two as one key, and a string switch
	 * cannot use both as case labels.
	 */
	public static final String FOOTBALL_TEAM_2 = "football_team";
	public static final int CODE_15 = 15;
	public static final String FOOTBALL_DATE_SPORTTERY = "football_date_sporttery";
	public static final int CODE_16 = 16;
	public static final String FOOTBALL_LIST_LIVE = "football_list_live";
	public static final int CODE_24 = 24;
	//足球即时投注---日期
	public static final String FOOTBALL_DATE_LIVE = "football_date_live";
	public static final int CODE_25 = 25;
	public static final String FOOTBALL_ISSUE_ZUCAI = "football_issue_zucai";
	public static final int CODE_26 = 26;
	public static final String FOOTBALL_LIST_ZUCAI = "football_list_zucai";
	public static final int CODE_27 = 27;
	public static final int CODE_28 = 28;
	public static final int CODE_29 = 29;
	public static final String FOOTBALL_PROGRAMS_01 = "football_programs_01";
	public static final int CODE_30 = 30;
	public static final String FOOTBALL_MATCH_BOTTOM_PAGE = "football_match_bottom_page";
	public static final int CODE_31 = 31;
	//用户－登录
	public static final String USER_LOGIN = "user_login";
	public static final int CODE_32 = 32;
	//用户－第三方登录检测
	public static final String USER_THIRD_LOGIN_CHECK = "user_third_login_check";
	public static final int CODE_33 = 33;
	//用户－显示用户信息
	public static final String USER_INFO_SHOW = "user_info_show";
	public static final int CODE_34 = 34;
	//用户－修改昵称
	public static final String USER_NICK_NAME_CHANGE = "user_nick_name_change";
	public static final int CODE_35 = 35;
	//用户－第三方绑定登录
	public static final String USER_THIRD_LOGIN_BIND = "user_third_login_bind";
	public static final int CODE_36 = 36;
	//用户－绑定手机号
	public static final String USER_MOBILE_BIND = "user_mobile_bind";
	public static final int CODE_37 = 37;
	/**
	 * Begins with the whole USER_LOGIN key, so only an exact comparison tells "user_login" from
	 * "user_login_token_verify".
	 */
	public static final String USER_LOGIN_TOKEN_VERIFY = "user_login_token_verify";
	public static final int CODE_38 = 38;
	//篮彩日期
	public static final String BASKETBALL_DATE = "basketball_date";
	public static final int CODE_39 = 39;
	public static final int CODE_40 = 40;
	//篮彩赛事列表
	public static final String BASKETBALL_LIST = "basketball_list";
	public static final int CODE_41 = 41;
	//列出头像列表
	public static final String USER_HEAD_IMG_LIST_SHOW = "user_head_img_list_show";
	public static final int CODE_42 = 42;
	//改变头像
	public static final String USER_HEAD_IMG_CHANGE = "user_head_img_change";
	public static final int CODE_43 = 43;
	public static final String BASKETBALL_MATCH_BOTTOM_PAGE = "basketball_match_bottom_page";
	public static final int CODE_44 = 44;
	//弹窗
	public static final String BELVEDOR_POP_UP = "belvedor_pop_up";
	public static final int CODE_45 = 45;
	// 用户－发送验证码
	public static final String SEND_VERIFY_CODE = "send_verify_code";
	public static final int CODE_46 = 46;
	public static final String LAUNCH_LOG_FETCH = "launch_log_fetch";
	public static final int CODE_47 = 47;
	public static final int CODE_48 = 48;
	public static final String GET_BET_AND_SEASON_LIST_02 = "get_bet_and_season_list_02";
	public static final int CODE_49 = 49;
	//对外－业务－第三方创建订单
	public static final String SPORTBET_CREATE_ORDER = "sportbet_create_order";
	public static final int CODE_50 = 50;
	public static final String SPORTBET_GET_ORDER_DETAIL = "sportbet_get_order_detail";
	public static final int CODE_51 = 51;
	public static final int CODE_52 = 52;
	//对外－业务－第三方查询订单列表
	public static final String SPORTBET_GET_ORDER_LIST = "sportbet_get_order_list";
	public static final int CODE_53 = 53;
	public static final String SPORTBET_SET_ACTIVE_PIC_URL = "sportbet_set_active_pic_url";
	public static final int CODE_54 = 54;
	//对外－业务－参与订单列表
	public static final String SPORTBET_GET_ACTIVE_ORDER_LIST = "sportbet_get_active_order_list";
	public static final int CODE_55 = 55;
	public static final String GET_BET_LIST = "get_bet_list";
	public static final int CODE_56 = 56;
	/**
	 * "account_update_has_pre_token" is also the start of ACCOUNT_UPDATE_HAS_PRE_TOKEN_CASH
	 * further down, another pair that only equals keeps apart.
	 */
	public static final String ACCOUNT_UPDATE_HAS_PRE_TOKEN = "account_update_has_pre_token";
	public static final int CODE_57 = 57;
	public static final int CODE_58 = 58;
	public static final String ACCOUNT_FLOW_INWARDS_FOR_SHOW = "account_flow_inwards_for_show";
	public static final int CODE_59 = 59;
	//获取客户任务列表
	public static final String USER_DRAW_TASK_LIST = "user_draw_task_list";
	public static final int CODE_60 = 60;
	//做任务領奖
	public static final String DRAW_TASK_AWARD = "draw_task_award";
	public static final int CODE_62 = 62;
	public static final String SPORTBET_GET_ORDER_PAY_INFO = "sportbet_get_order_pay_info";
	public static final int CODE_63 = 63;
	public static final String RECORD_USER_POPUP_CLOSE_EVENT = "record_user_popup_close_event";
	/**
	 * CODE_61 is declared after CODE_62 and CODE_63. Because position never changes a value, look
	 * codes up by number, not by where they sit in this class.
	 */
	public static final int CODE_61 = 61;
	public static final String FOOTBALL_MATCH_BOTTOM_ODDS = "football_match_bottom_odds";
	public static final int CODE_64 = 64;
	public static final String USER_TOKEN_SOCKET = "user_token_socket";
	public static final int CODE_65 = 65;
	public static final int CODE_66 = 66;
	//用户－关注／取关比赛
	public static final String COLLECT_AND_ATTENT_MATCH = "collect_and_attent_match";
	public static final int CODE_67 = 67;
	public static final String SOCIAL_GET_GROUP_INFOS = "social_get_group_infos";
	public static final int CODE_68 = 68;
	public static final String SOCIAL_STATUSES_UPDATE = "social_statuses_update";
	public static final int CODE_69 = 69;
	public static final String SOCIAL_GROUP_TIMELINE = "social_group_timeline";
	public static final int CODE_70 = 70;
	public static final String SOCIAL_STATUSES_FAVE = "social_statuses_fave";
	public static final int CODE_71 = 71;
	public static final String SOCIAL_STATUSES_REPLY = "social_statuses_reply";
	public static final int CODE_72 = 72;
	public static final String SOCIAL_STATUSES_SHOW = "social_statuses_show";
	public static final int CODE_73 = 73;
	public static final String SOCIAL_STATUSES_DESTROY = "social_statuses_destroy";
	public static final int CODE_74 = 74;
	/**
	 * "social_statuses_reply" is the leading part of this key, so a startsWith test for
	 * SOCIAL_STATUSES_REPLY would also match "social_statuses_reply_destroy".
	 */
	public static final String SOCIAL_STATUSES_REPLY_DESTROY = "social_statuses_reply_destroy";
	public static final int CODE_75 = 75;
	public static final String SOCIAL_REPORT_COMMIT = "social_report_commit";
	public static final int CODE_76 = 76;
	public static final String SOCIAL_FRIENDS_TIMELINE = "social_friends_timeline";
	public static final int CODE_77 = 77;
	//取消关注
	public static final String SOCIAL_FRIENDSHIPS_DESTROY = "social_friendships_destroy";
	public static final int CODE_78 = 78;
	public static final String SOCIAL_FRIENDSHIPS_FRIENDS = "social_friendships_friends";
	public static final int CODE_79 = 79;
	public static final String SOCIAL_FRIENDSHIPS_FOLLOWERS = "social_friendships_followers";
	public static final int CODE_80 = 80;
	//获取用户信息
	public static final String SOCIAL_USERS_SHOW = "social_users_show";
	public static final int CODE_81 = 81;
	//获取用户信息和时间线
	public static final String SOCIAL_USER_INFO_AND_TIMELINE = "social_user_info_and_timeline";
	public static final int CODE_82 = 82;
	public static final String SOCIAL_FRIENDSHIPS_CREATE = "social_friendships_create";
	public static final int CODE_83 = 83;
	public static final String SOCIAL_FRIENDSHIPS_SET_READ = "social_friendships_set_read";
	public static final int CODE_84 = 84;
	//绑定用户实名信息
	public static final String BIND_USER_REAL_INFORMATION = "bind_user_real_information";
	public static final int CODE_85 = 85;
	public static final String ADD_USER_CARD_IMAGE = "add_user_card_image";
	public static final int CODE_86 = 86;
	public static final String SHOW_LIST_FOR_WITHDRAW = "show_list_for_withdraw";
	public static final int CODE_87 = 87;
	public static final String ACCOUNT_FLOW_CASH_FOR_SHOW = "account_flow_cash_for_show";
	public static final int CODE_88 = 88;
	public static final String CREATE_ORDER_FOR_WITHDRAW = "create_order_for_withdraw";
	public static final int CODE_89 = 89;
	//获取免密额度的list
	public static final String SHOW_FREE_PAY_PWD_QUOTA_LIST = "show_free_pay_pwd_quota_list";
	public static final int CODE_90 = 90;
	public static final String SET_USER_FREE_PAY_PWD_QUOTA = "set_user_free_pay_pwd_quota";
	public static final int CODE_91 = 91;
	public static final String GET_RED_INFO_DETAIL = "get_red_info_detail";
	public static final int CODE_92 = 92;
	public static final String RED_EXCHANGE_REDEEM_CODE = "red_exchange_redeem_code";
	public static final int CODE_93 = 93;
	public static final String GET_RED_CONSTANT_LIST = "get_red_constant_list";
	public static final int CODE_94 = 94;
	public static final String CREATE_ORDER_FOR_RED = "create_order_for_red";
	public static final int CODE_95 = 95;
	public static final String UPDATE_ORDER_STATUS_RED_BY_BALANCE = "update_order_status_red_by_balance";
	public static final int CODE_96 = 96;
	public static final String UPDATE_ORDER_STATUS_RED_BY_PAY = "update_order_status_red_by_pay";
	public static final int CODE_97 = 97;
	public static final String ACTIVITY_GET_ACTIVITY_LIST = "activity_get_activity_list";
	/**
	 * From here on, codes are negative and count down from -100, well apart from the negative
	 * values -1 to -4 and -17 to -19 declared earlier.
	 */
	public static final int CODE_NEG_100 = -100;
	//社区－获取用户时间线
	public static final String SOCIAL_USER_TIMELINE = "social_user_timeline";
	public static final int CODE_NEG_101 = -101;
	/**
	 * "social_user_remind" begins both "social_user_remind_set_read" and
	 * "social_user_remind_short", so only exact comparison tells these three keys apart.
	 */
	public static final String SOCIAL_USER_REMIND = "social_user_remind";
	public static final int CODE_NEG_102 = -102;
	public static final String SOCIAL_USER_REMIND_SET_READ = "social_user_remind_set_read";
	public static final int CODE_NEG_103 = -103;
	public static final String SOCIAL_USER_REMIND_SHORT = "social_user_remind_short";
	public static final int CODE_NEG_104 = -104;
	public static final String CREATE_ORDER_FOR_FILL = "create_order_for_fill";
	public static final int CODE_NEG_105 = -105;
	public static final String UPDATE_ORDER_STATUS_FILL = "update_order_status_fill";
	public static final int CODE_NEG_106 = -106;
	public static final String SPORTBET_GET_PROGRAMME_LIST = "sportbet_get_programme_list";
	public static final int CODE_NEG_107 = -107;
	public static final String SPORTBET_GET_TICKET_LIST = "sportbet_get_ticket_list";
	public static final int CODE_NEG_108 = -108;
	public static final String CREATE_PWD = "create_pwd";
	public static final int CODE_NEG_109 = -109;
	public static final String CHECK_PWD = "check_pwd";
	public static final int CODE_NEG_110 = -110;
	public static final String CHANGE_PWD = "change_pwd";
	public static final int CODE_NEG_111 = -111;
	public static final String GET_CARD_BIN_BY_BANK_CARD = "get_card_bin_by_bank_card";
	public static final int CODE_NEG_112 = -112;
	public static final String SELECT_CHANNEL_INFO_BY_TYPE = "select_channel_info_by_type";
	public static final int CODE_NEG_113 = -113;
	public static final String MODIFY_CHANNEL_INFO_BY_TYPE = "modify_channel_info_by_type";
	public static final int CODE_NEG_114 = -114;
	public static final String CHANGE_PAY_PWD = "change_pay_pwd";
	public static final int CODE_NEG_115 = -115;
	public static final String CREATE_PAY_PWD = "create_pay_pwd";
	public static final int CODE_NEG_116 = -116;
	public static final String CHECK_PAY_PWD = "check_pay_pwd";
	/**
	 * No constant holds -117, so the run from -100 to -129 has one gap, and code that steps
	 * through that range cannot expect every value to have a constant.
	 */
	public static final int CODE_NEG_118 = -118;
	public static final String GET_FILL_CONSTANT_LIST = "get_fill_constant_list";
	public static final int CODE_NEG_119 = -119;
	public static final String GET_ACCOUNT_AND_RED_BALANCE = "get_account_and_red_balance";
	public static final int CODE_NEG_120 = -120;
	public static final String RED_USER_LIST = "red_user_list";
	public static final int CODE_NEG_121 = -121;
	/**
	 * "get_red_info" is the leading part of "get_red_info_detail", declared earlier as
	 * GET_RED_INFO_DETAIL, so prefix matching would confuse the two keys.
	 */
	public static final String GET_RED_INFO = "get_red_info";
	public static final int CODE_NEG_122 = -122;
	public static final String GET_PAY_FOR_LIST_HAS_PRE_TOKEN_CASH = "get_pay_for_list_has_pre_token_cash";
	public static final int CODE_NEG_123 = -123;
	public static final String ACCOUNT_GET_THIRD_TOKEN_CASH_ONLY_RED = "account_get_third_token_cash_only_red";
	public static final int CODE_NEG_124 = -124;
	public static final String ACCOUNT_GET_THIRD_TOKEN_CASH_ONLY_PAY = "account_get_third_token_cash_only_pay";
	public static final int CODE_NEG_125 = -125;
	public static final String ACCOUNT_GET_THIRD_TOKEN_CASH_GROUP = "account_get_third_token_cash_group";
	public static final int CODE_NEG_126 = -126;
	public static final String ACCOUNT_UPDATE_HAS_PRE_TOKEN_CASH = "account_update_has_pre_token_cash";
	public static final int CODE_NEG_127 = -127;
	public static final String SPORTBET_SET_CANCEL_ORDER = "sportbet_set_cancel_order";
	/**
	 * -128 equals Byte.MIN_VALUE, the lowest code here that still fits in a byte.
	 */
	public static final int CODE_NEG_128 = -128;
	public static final String GET_JCZQ_BONUS_RANGE = "get_jczq_bonus_range";
	/**
	 * -129 is below Byte.MIN_VALUE, so narrowing this code to a byte wraps it to 127, because -129
	 * + 256 = 127.
	 */
	public static final int CODE_NEG_129 = -129;
	/**
	 * Extends "sportbet_get_order_detail" with a suffix, so a startsWith test for
	 * SPORTBET_GET_ORDER_DETAIL also accepts this key.
	 */
	public static final String SPORTBET_GET_ORDER_DETAIL_BY_PROGRAMMEID = "sportbet_get_order_detail_by_programmeid";
}
