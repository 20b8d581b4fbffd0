/*
 * Shared constants for the app: screen names, cache keys, result and status codes, odds, sort and
 * match codes, and the two sport names. Several groups reuse the same number or string, so a value
 * cannot tell which group it came from. Compare a value only within its own group, and compare the
 * string constants with equals.
 */
package com.belvedor.yibo.app_base;

/**
 * 共用常量
 */
public class AppConstants {

	/**
	 * Each value equals its own name, so it can be matched against strings read back from
	 * elsewhere.
	 */
	public static final String ANALYSE = "ANALYSE";
	public static final String RESULT = "RESULT";
	public static final String PLAN = "PLAN";
	public static final String SOCIAL = "SOCIAL";
	public static final String CENTER = "CENTER";
	public static final String EURO = "EURO";
	public static final String NEWS = "NEWS";

	//缓存键
	public static final String CACHE_DATA_ANALYSE = "Cache_DataAnalyse";
	public static final String CACHE_DATA_AUTO_IMAGE = "Cache_DataAutoImage";
	public static final String CACHE_NEWS_TAG = "Cache_NewsTag";
	/**
	 * A prefix meant to be joined with a suffix: "Cache_News_" + "7" gives the key "Cache_News_7".
	 */
	public static final String CACHE_NEWS_PREFIX = "Cache_News_";
	public static final String CACHE_SEARCH_DATE = "Cache_SearchDate";

	/**
	 * There is no constant for 5 in this group.
	 */
	public static final int TYPE_ZERO = 0;
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;
	public static final int TYPE_SIX = 6;
	public static final int TYPE_SEVEN = 7;

	/**
	 * PLAY_ELEVEN and JQZS are both 11, so they cannot be two case labels in one switch.
	 */
	public static final int PLAY_ONE = 1;
	public static final int PLAY_ELEVEN = 11;
	public static final int JQZS = 11;
	public static final int LD = 13;

	public static final int KIND_TWO = 2;
	public static final int KIND_THREE = 3;
	public static final int KIND_FIVE = 5;
	public static final int KIND_SIX = 6;
	public static final int KIND_SEVEN = 7;
	public static final int KIND_EIGHT = 8;
	public static final int KIND_NINE = 9;
	public static final int KIND_TEN = 10;

	public static final String ODDS_TYPE = "2";
	public static final String ANALYSE_TYPE = "1";

	/**
	 * SUCCESS_CODE and NETWORK_ERROR are the Message.what values the base callbacks post and the
	 * base handlers switch on. ERROR_CODE is not handled there.
	 */
	public static final int ERROR_CODE = 0;
	public static final int SUCCESS_CODE = 1;
	public static final int NETWORK_ERROR = -1;

	public static final int FLAG_LOGIN = 0;
	public static final int FLAG_REGISTER = 1;
	public static final int FLAG_TO_LOG = 2;
	public static final int COUNT = 3;

	public static final int ODDS_DEFAULT = 0;
	public static final int ODDS_EURO = 2007;
	public static final int ODDS_ASIA = 2011;
	public static final int ODDS_BIG_SMALL = 2012;

	public static final int STATE_NORMAL = 0;
	public static final int STATE_DISABLED = 1;

	public static final String MATCH_SUCCESS = "200";
	public static final String MATCH_EMPTY = "201";

	/**
	 * MATCH_UNFINISHED "004" is listed after MATCH_ENDING "005". Lookups go by value, not by
	 * order.
	 */
	public static final String MATCH_ASC = "001";
	public static final String MATCH_DESC = "002";
	public static final String MATCH_EVENT = "003";
	public static final String MATCH_ENDING = "005";
	public static final String MATCH_UNFINISHED = "004";

	/**
	 * These share "001" and "002" with MATCH_ASC and MATCH_DESC.
	 */
	public static final String SORT_DEFAULT = "001";
	public static final String SORT_DESC = "002";
	public static final String SORT_CHINESE = "003";

	public static final int BET_PREPARE = 0;
	public static final int BET_DONE = 1;

	/**
	 * BET_FAILED equals BET_PREPARE (0), and BET_SUCCEEDED equals BET_DONE (1).
	 */
	public static final int BET_FAILED = 0;
	public static final int BET_SUCCEEDED = 1;
	public static final int BET_RESULT_TWO = 2;

	public static final int LOTTERY_JINGCAI = 0;
	public static final int LOTTERY_PANLU = 1;

	public static final int ASCENDING = 3;
	public static final int DESCENDING = 6;
	public static final int AFTER_SUCCESS_NOTIFY = 1;

	/**
	 * SUCCESS and SPORT_SUCCESS are both 999.
	 */
	public static final int SUCCESS = 999;
	public static final int SPORT_SUCCESS = 999;
	public static final int AWARD_SUCCESS = 888;
	public static final int FAIL = -888;
	public static final int COUPON_INVALID = 998;
	public static final int COUPON_EXHAUST = 887;
	public static final int UNION = -887;

	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;

	/**
	 * Equals NETWORK_ERROR (-1).
	 */
	public static final int EXCESSIVE_CODE = -1;

	public static final String OPTION_ONE = "1";
	public static final String OPTION_TWO = "2";

	/**
	 * NO_VOTE is "1" and HAS_VOTE is "0".
	 */
	public static final String NO_VOTE = "1";
	public static final String HAS_VOTE = "0";

	/**
	 * FOOTBALL is the starting value of AppApplication.defaultSport.
	 */
	public static final String FOOTBALL = "football";
	public static final String BASKETBALL = "basketball";

}
