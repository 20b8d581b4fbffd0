package com.belvedor.yibo.tools.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：接口日期为 yyyy-MM-dd，比赛时间为 yyyy-MM-dd HH:mm[:ss]
 */
public class DateUtils {

	/** 刷新时间等完整显示 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
	/** 下拉刷新 "最后更新" 显示 */
	public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

	private static final String DAY_PATTERN = "yyyy-MM-dd";
	private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	private static SimpleDateFormat format(String pattern) {
		// SimpleDateFormat is not thread-safe, so each call gets its own.
		return new SimpleDateFormat(pattern, Locale.CHINA);
	}

	/**
	 * "2016-06-12 19:35:00", "2016-06-12 19:35" or "2016-06-12" -> Date; null when unparseable.
	 */
	private static Date parse(String text) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		text = text.trim();
		if (text.matches("\\d{10}")) {
			return new Date(Long.parseLong(text) * 1000L);
		}
		String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DAY_PATTERN};
		for (String pattern : patterns) {
			try {
				return format(pattern).parse(text);
			} catch (ParseException e) {
				// try the next, shorter pattern
			}
		}
		return null;
	}

	private static String shiftDay(String date, int days) {
		Date d = parse(date);
		if (d == null) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return format(DAY_PATTERN).format(calendar.getTime());
	}

	private static String formatOr(String text, String pattern) {
		Date d = parse(text);
		return d == null ? (text == null ? "" : text) : format(pattern).format(d);
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	/** 今天 yyyy-MM-dd */
	public static String currentDate() {
		return format(DAY_PATTERN).format(new Date());
	}

	/** 现在 yyyy-MM-dd HH:mm:ss */
	public static String currentDateTime() {
		return format("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** 接口时间戳(秒) */
	public static String currentTimestampSeconds() {
		return String.valueOf(System.currentTimeMillis() / 1000L);
	}

	/** 后一天，"2016-06-30" -> "2016-07-01"；无法解析时 "" */
	public static String nextDay(String date) {
		return shiftDay(date, 1);
	}

	/** 前一天，"2016-07-01" -> "2016-06-30"；无法解析时 "" */
	public static String previousDay(String date) {
		return shiftDay(date, -1);
	}

	/** " 星期日" 接在日期后面显示 */
	public static String weekdayName(String date) {
		Date d = parse(date);
		if (d == null) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		return " " + WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** 比赛时间 "2016-06-12 19:35:00" -> "19:35" */
	public static String extractHourMinute(String matchTime) {
		return formatOr(matchTime, "HH:mm");
	}

	/** 比赛时间 -> "06-12 19:35" */
	public static String toDateHourMinute(String matchTime) {
		return formatOr(matchTime, "MM-dd HH:mm");
	}

	/** 篮球赛果列表的比赛时间 -> "06-12 19:35" */
	public static String formatMatchTime(String matchTime) {
		return toDateHourMinute(matchTime);
	}

	/** 足彩模式只显示开赛时刻 -> "19:35" */
	public static String formatZucaiMatchTime(String matchTime) {
		return extractHourMinute(matchTime);
	}

	/** 收藏时间 -> "2016-06-12 19:35" */
	public static String formatDate(String time) {
		return formatOr(time, "yyyy-MM-dd HH:mm");
	}

	/** 方案截止时间 -> "06-12 19:35截止" */
	public static String toNotificationTime(String closeTime) {
		return TextUtils.isEmpty(closeTime) ? "" : formatOr(closeTime, "MM-dd HH:mm") + "截止";
	}

	/** "2016-06-12" -> "06月12日" */
	public static String toMonthDay(String date) {
		return formatOr(date, "MM月dd日");
	}

	/** 比赛日期标签：今天 / 明天 / 06-12 */
	public static String toDayLabel(String matchTime) {
		Date d = parse(matchTime);
		if (d == null) {
			return matchTime == null ? "" : matchTime;
		}
		Calendar day = Calendar.getInstance();
		day.setTime(d);
		Calendar today = Calendar.getInstance();
		if (sameDay(day, today)) {
			return "今天";
		}
		today.add(Calendar.DAY_OF_MONTH, 1);
		if (sameDay(day, today)) {
			return "明天";
		}
		return format("MM-dd").format(d);
	}

	/** 动态时间：今天 19:35 / 昨天 19:35 / 06-12 19:35 */
	public static String toRelativeDayTime(String time) {
		Date d = parse(time);
		if (d == null) {
			return time == null ? "" : time;
		}
		Calendar day = Calendar.getInstance();
		day.setTime(d);
		Calendar today = Calendar.getInstance();
		String hourMinute = format("HH:mm").format(d);
		if (sameDay(day, today)) {
			return "今天 " + hourMinute;
		}
		today.add(Calendar.DAY_OF_MONTH, -1);
		if (sameDay(day, today)) {
			return "昨天 " + hourMinute;
		}
		return format("MM-dd HH:mm").format(d);
	}

	/** 资讯时间：刚刚 / 5分钟前 / 3小时前 / 2天前 / 2016-06-12 */
	public static String relativeTime(String time) {
		Date d = parse(time);
		if (d == null) {
			return time == null ? "" : time;
		}
		long minutes = (System.currentTimeMillis() - d.getTime()) / 60000L;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return (minutes / 60) + "小时前";
		} else if (minutes < 7 * 24 * 60) {
			return (minutes / (24 * 60)) + "天前";
		}
		return format(DAY_PATTERN).format(d);
	}

	/** 篮球比赛时钟 "05:30" -> "05'30\""，"第二节 05:30" -> "第二节 05'30\"" */
	public static String toMinuteSecondQuote(String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		int colon = time.lastIndexOf(':');
		if (colon < 0) {
			return time;
		}
		return time.substring(0, colon) + "'" + time.substring(colon + 1) + "\"";
	}

	/** 篮球直播描述中的时钟加上分秒符号 */
	public static String formatLiveDesc(CharSequence liveDesc) {
		return liveDesc == null ? "" : toMinuteSecondQuote(liveDesc.toString());
	}
}
