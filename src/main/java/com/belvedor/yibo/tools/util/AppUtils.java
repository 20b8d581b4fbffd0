/*
 * Static helpers used across the app: unit conversion, a reused toast, small animations, label and
 * number formatting, Luhn card checks, saving a bitmap to the gallery, a real-name prompt dialog,
 * and routing in-app URIs to screens. Several helpers get resources through AppApplication instead
 * of a parameter, so they assume the application object already exists. The two static Toast
 * fields are the only state shared between calls. showRealNameDialog wires its buttons to
 * DismissDialogClickListener and RealNameClickListener.
 */
package com.belvedor.yibo.tools.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Calendar_Basketball_Match_Activity;
import com.belvedor.yibo.activity.analyse.Calendar_Football_Match_Activity;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Basketball_Activity;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.activity.analyse.Focus_Match_Activity;
import com.belvedor.yibo.activity.analyse.IsBonus_Program_Activity;
import com.belvedor.yibo.activity.analyse.Live_Match_Activity;
import com.belvedor.yibo.activity.analyse.Over_Match_Activity;
import com.belvedor.yibo.activity.betting.Football_Match_Select_Activity;
import com.belvedor.yibo.activity.betting.Lottery_Match_Select_Activity;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity.me.Activitys_Activity;
import com.belvedor.yibo.activity.me.Red_Convert_Activity;
import com.belvedor.yibo.activity.me.Red_Package_Activity;
import com.belvedor.yibo.activity.program.Program_Detail_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Random;

public class AppUtils {

	/**
	 * One Toast reused by showToast; after it is created it only gets setText, so rapid calls
	 * replace the visible message instead of queuing new toasts.
	 */
	public static Toast toast = null;

	/**
	 * Created lazily by getCustomToast and handed to every caller, so all callers share one Toast
	 * instance.
	 */
	public static Toast customToast = null;

	/**
	 * 
	 * 获取当前app的渠道标识
	 * 
	 */
	public static String getChannel() {
		// Reads the UMENG_CHANNEL entry from this package's manifest meta-data. Any exception is
		// caught and gives "others", for example the NullPointerException raised when the app
		// declares no meta-data and metaData is null.
		String channel = "";
		try {

			ApplicationInfo appInfo = AppApplication.getInstance().getPackageManager()
					.getApplicationInfo(AppApplication.getInstance().getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
			Logger.log("当前渠道为==》", appInfo.metaData.getString("UMENG_CHANNEL"));
			channel = appInfo.metaData.getString("UMENG_CHANNEL");

		} catch (Exception e) {
			e.printStackTrace();
			channel = "others";
		}

		return channel;
	}

	// 根据手机分辨率从dp的单位 转成为px(像素)
	public static int dpToPx(float dpValue) {
		// Adds 0.5 before truncating, which rounds to nearest: 15dp at density 1.5 gives 22.5 +
		// 0.5 = 23px.
		float scale = AppApplication.getInstance().getApplicationContext().getResources()
				.getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static int pxToSp(float pxValue) {
		// Inverse of spToPx: divides by scaledDensity and rounds the same way, so 42px at
		// scaledDensity 3.0 gives 14.5, truncated to 14sp.
		float scale = AppApplication.appContext.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / scale + 0.5f);
	}

	// 根据手机的分辨率从 sp 的转成为px(像素)
	public static int spToPx(float spValue) {
		// Uses scaledDensity, which includes the user font scale, so 14sp at 3.0 gives 42.5,
		// truncated to 42px.
		return (int) (spValue * AppApplication.getInstance().getApplicationContext()
				.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	public static void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(AppApplication.getInstance().getApplicationContext(), text,
					Toast.LENGTH_SHORT);

		} else {
			toast.setText(text);
		}
		toast.show();
	}

	public static Toast getCustomToast() {
		if (customToast == null) {
			customToast = new Toast(AppApplication.getInstance());
		}
		return customToast;
	}

	public static RotateAnimation createRotateAnimation() {

		// Rotates from 0 to 180 degrees around the view's own center. setFillAfter keeps the view
		// flipped after the 300 ms run instead of snapping back.
		RotateAnimation animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		animation.setFillAfter(true);
		animation.setRepeatCount(0);

		return animation;
	}

	public static AlphaAnimation createAlphaAnimation() {

		// Fades from opaque to transparent each second with no end. With the default restart mode,
		// each cycle jumps back to opaque, so the caller must cancel it.
		AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);
		animation.setDuration(1000);
		animation.setRepeatCount(Animation.INFINITE);
		return animation;
	}

	/**
	 * Sets the ListView height to all rows plus dividers so every item shows without scrolling.
	 * The height is fixed when this is called, so call it again after the data changes.
	 */
	public static void fixListViewHeight(ListView listView) {
		// 如果没有设置数据适配器，则ListView没有子项，返回。
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int index = 0; index < listAdapter.getCount(); index++) {
			// Each row is built with a null convertView and measured with measure(0, 0), meaning
			// UNSPECIFIED in both directions. So each row reports its natural height, whatever the
			// list width.
			View listViewItem = listAdapter.getView(index, null, listView);
			// 计算子项View 的宽高
			listViewItem.measure(0, 0);
			// 计算所有子项的高度和
			totalHeight += listViewItem.getMeasuredHeight();
		}

		// Dividers sit only between rows, hence count - 1: 5 rows of 60px with a 2px divider give
		// 300 + 8 = 308px.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	/**
	 * Decodes percent escapes and '+' as UTF-8, so "a%20b+c" becomes "a b c". If the charset is
	 * reported unsupported, "" is returned.
	 */
	public static String urlDecode(String keyStr) {
		String nameStr = "";

		try {
			nameStr = URLDecoder.decode(keyStr, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return nameStr;
	}

	/**
	 * 
	 * 格式 竞彩足球-胜平负 通用组件
	 */

	public static String formatWinDrawLoseSpaced(String pass_ways) {
		// Maps codes 3, 1 and 0 to labels by substring checks. Input order does not matter, and
		// the output order is always 3, 1, 0. Each later label starts with a space, so "10" yields
		// " 平局 主负".
		String temp_display = "";
		if (pass_ways.contains("3")) {
			temp_display += "主胜";
		}
		if (pass_ways.contains("1")) {
			temp_display += " 平局";
		}
		if (pass_ways.contains("0")) {
			temp_display += " 主负";
		}
		return temp_display;
	}

	/**
	 * Inserts 或 only between labels that are present, so "10" gives "平局或主负". Input with none of
	 * the codes gives "".
	 */
	public static String formatWinDrawLoseOr(String pass_ways) {
		String temp_display = "";
		if (pass_ways.contains("3")) {
			temp_display += "主胜";
		}
		if (pass_ways.contains("1")) {
			if (!TextUtils.isEmpty(temp_display)) {
				temp_display += "或";
			}
			temp_display += "平局";
		}
		if (pass_ways.contains("0")) {
			if (!TextUtils.isEmpty(temp_display)) {
				temp_display += "或";
			}
			temp_display += "主负";
		}
		return temp_display;
	}

	public static String prefixWithKey(String str) {
		// Returns the fixed preKey constant followed by str unchanged.
		String preKey = "gEt7k7pSikzmcT3XD1DhOL3+4UBS2eEnpPriXWrBtsHt//CXFsFU1TI2PMH+G6L+ubzO3+t78DafZrv92605jMsbt5Q9jGYRnoHd8cOK1ClaW/0r2yVhIJF5";
		return preKey + str;
	}

	public static String prefixWithKeySuffix(String str) {
		// The suffix is added before prefixing, so the result is preKey + str + "eW".
		return prefixWithKey(str + "eW");
	}

	/**
	 * 
	 * 玩法代号转换
	 */
	public static String formatCode(int wayInNum) {
		// The offset from 983240 becomes a left-shift distance applied to 2: 983240 gives "F2",
		// 983241 gives "F4", 983243 gives "F16".
		int formatCode = 2 << (wayInNum - 983240);
		String format_display = "F" + formatCode;
		return format_display;
	}

	public static void setStatusBarPadding(View view) {
		// Replaces all four paddings with only a top padding equal to the status bar height, so
		// any left, right and bottom padding is cleared.
		if (Build.VERSION.SDK_INT >= 19) {
			view.setPadding(
					0,
					AppUtils.getStatusBarHeight(AppApplication.getInstance().getResources()), 0,
					0);
		}
	}

	/**
	 * 专用于获取状态栏的高度
	 */
	public static int getStatusBarHeight(Resources resources) {
		int result = 0;
		// getIdentifier returns 0 when the framework has no dimension of this name, and the height
		// is then reported as 0.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = resources.getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static String randomAlphaNumeric(int count) {
		Random random = new Random();
		String alphanumeric = "";
		for (int i = 0; i < count; i++) {
			// Each character is a digit or a letter with equal chance. Letters start at 65 ('A')
			// or 97 ('a') plus 0 to 25. A count of zero or less returns "".
			String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
			if ("char".equalsIgnoreCase(charOrNum)) {
				int charCapitalOrLower = random.nextInt(2) % 2 == 0 ? 65 : 97;
				alphanumeric += (char) (charCapitalOrLower + random.nextInt(26));
			} else if ("num".equalsIgnoreCase(charOrNum)) {
				alphanumeric += String.valueOf(random.nextInt(10));
			}
		}
		return alphanumeric;
	}

	/**
	 * 
	 * 保存图片到本地并插入系统图库
	 */
	public static void saveBitmapToGallery(Bitmap bitmap, Context context) {

		// 图片存放目录
		File file = new File(Environment.getExternalStorageDirectory(), "quickmark");
		// 如果不存在，创建目录
		if (!file.exists())
			file.mkdir();
		// 新建图片文件
		String filename = System.currentTimeMillis() + ".jpg";
		File f = new File(file, filename);
		try {
			FileOutputStream fOut = new FileOutputStream(f);
			// Write errors are printed, not rethrown, so the gallery insert, scan broadcast and
			// toast below still run.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 插入到系统图库
		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(),
					filename, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// 通知图库更新
		Uri uri = Uri.fromFile(new File(f.getPath()));
		// Asks the media scanner to index the written file in the quickmark folder.
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
		showToast("已成功保存到相册");
	}

	/**
	 * Keeps the last four characters behind a fixed mask: "6222021234567890" becomes "**** ****
	 * **** 7890". Input shorter than four characters makes substring throw.
	 */
	public static String maskCardNumber(String cardNumber) {
		String result = "**** **** **** ";
		result += cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
		return result;

	}

	/**
	 * 
	 * 银行卡检测合法性
	 */
	public static boolean isValidBankCard(String cardNumber) {
		boolean result = false;
		// Rejects all-zero strings and anything under 16 characters. It then compares the last
		// character with the Luhn digit computed from the characters before it.
		if (!cardNumber.matches("0*") && cardNumber.length() >= 16) {
			char calculateLuhnCheckDigit = computeLuhnCheckDigit(cardNumber.substring(0,
					cardNumber.length() - 1));
			char actualLuhnCheckDigit = cardNumber.charAt(cardNumber.length() - 1);
			if (actualLuhnCheckDigit == calculateLuhnCheckDigit) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Expects the number without its check digit. Walking from the rightmost character, positions
	 * 0, 2, 4… are doubled, and a two-digit product is reduced to its digit sum.
	 */
	public static char computeLuhnCheckDigit(String numberString) {
		char[] digitsOfNumberString = numberString.trim().toCharArray();
		int sum = 0;
		for (int i = digitsOfNumberString.length - 1, j = 0; i >= 0; i--, j++) {
			// Subtracting 48 turns the characters '0'..'9' into 0..9.
			int calculatedDigit = digitsOfNumberString[i] - 48;
			if (j % 2 == 0) {
				calculatedDigit *= 2;
				calculatedDigit = calculatedDigit / 10 + calculatedDigit % 10;
			}
			sum += calculatedDigit;
		}
		int checkDigit;
		// For "7992739871" the sum is 67, and 67 % 10 = 7, so the result is 48 + 3, i.e. '3'. A
		// sum already divisible by 10 gives '0'.
		if (sum % 10 == 0) {
			checkDigit = 48;
		} else {
			checkDigit = 48 + (10 - sum % 10);
		}
		return (char) checkDigit;
	}

	/**
	 * 
	 * 金额转化
	 */
	public static String formatAmount(String amountString) {
		String betting_amount = "";
		// Non-numeric input makes parseDouble throw NumberFormatException.
		Double amount_textDouble = Double.parseDouble(amountString);
		String string = amount_textDouble.toString();
		// Values of 1000 or more keep the Double.toString text before the dot: 1234.5 gives
		// "1234".
		if (amount_textDouble >= 1000) {
			betting_amount = string.split("\\.")[0];
		} else if (amount_textDouble >= 100) {
			char[] amount_text_to_chars = string.toCharArray();
			for (int i = 0; i < amount_text_to_chars.length; i++) {

				// Stops at five characters, so values from 100 to under 1000 keep three digits,
				// the dot and one decimal without rounding: 199.99 gives "199.9".
				if (betting_amount.length() < 5) {
					betting_amount += amount_text_to_chars[i];
				}

			}
		} else {
			betting_amount += PriceFormatter.formatPrice(amount_textDouble);
		}
		return betting_amount;

	}

	/**
	 * 
	 * 未认证的dialog提示弹窗*******************************************
	 */
	public static void showRealNameDialog(final Context context) {
		// Reuses the dialog_circledelete layout and only changes its message and confirm label, so
		// edits to that layout also change this dialog.
		View circle_deletecontentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_circledelete, null);
		final AlertDialog normalDialog = new AlertDialog.Builder(context).create();
		TextView show_dialog_tv = (TextView) circle_deletecontentView.findViewById(R.id.tv_delete);
		show_dialog_tv.setText("为保证账户安全,请先完善实名信息。");
		Button cancel_button = (Button) circle_deletecontentView.findViewById(R.id.cancel_button);
		cancel_button.setTextColor(context.getResources().getColor(R.color.text666));
		Button delete_button = (Button) circle_deletecontentView.findViewById(R.id.delete_button);
		delete_button.setText("去完善");
		cancel_button.setOnClickListener(new DismissDialogClickListener(normalDialog));
		delete_button.setOnClickListener(new RealNameClickListener(normalDialog, context));
		normalDialog.show();
		// Set after show() because AlertDialog installs its own layout on first show, which would
		// replace a view set earlier.
		normalDialog.getWindow().setContentView(circle_deletecontentView);
	}

	/**
	 * 
	 * URI解析跳转路由匹配
	 */
	public static void handleUriRoute(Activity activity, String url) {
		// Only the page query parameter picks the target. For example, a query of
		// page=fangan&contentid=42 opens Program_Detail_Activity with program_id "42".
		Uri uri = Uri.parse(url);
		if (uri != null) {
			String page = uri.getQueryParameter("page");
			// A missing page becomes "", so the equals checks cannot throw. It then matches no
			// case, and only the final transition runs.
			if (page == null) {
				page = "";
			}
			// 跳转到足彩赛程日历
			if (page.equals("zqyucelb")) {
				Intent intent = new Intent(activity, Calendar_Football_Match_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("lqyucelb")) {
				Intent intent = new Intent(activity, Calendar_Basketball_Match_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("zqyuce")) {
				// 跳转到足球比赛分析详情
				String contentid = uri.getQueryParameter("contentid");
				Intent intent = new Intent(activity, DataAnalyse_Detail_Football_Activity.class);
				intent.putExtra("match_id", contentid);
				activity.startActivity(intent);
			} else if (page.equals("lqyuce")) {
				// 跳转到篮球比赛分析详情
				String contentid = uri.getQueryParameter("contentid");
				Intent intent = new Intent(activity, DataAnalyse_Detail_Basketball_Activity.class);
				intent.putExtra("match_id", contentid);
				activity.startActivity(intent);
			} else if (page.equals("fanganlb")) {
				// 主页-方案
				AppApplication.getInstance().sessionToken = "PLAN";
				// The three main-tab cases store "PLAN", "SOCIAL" or "CENTER" in sessionToken
				// before starting Main_Activity. They return early and so skip the slide
				// transition.
				Intent intent = new Intent(activity, Main_Activity.class);

				activity.startActivity(intent);
				return;
			} else if (page.equals("fangan")) {
				// 跳转到方案详情
				String contentid = uri.getQueryParameter("contentid");
				Intent intent = new Intent(activity, Program_Detail_Activity.class);
				intent.putExtra("program_id", contentid);
				activity.startActivity(intent);
			} else if (page.equals("tzlb")) {
				// 跳转到足彩下单列表
				Intent intent = new Intent(activity, Lottery_Match_Select_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("xntzlb")) {
				// 跳转到虚拟下单列表
				Intent intent = new Intent(activity, Football_Match_Select_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("focbs")) {
				// 跳转到大数据关注列表
				Intent intent = new Intent(activity, Focus_Match_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("overbs")) {
				// 跳转到大数据赛果列表
				Intent intent = new Intent(activity, Over_Match_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("awardbs")) {
				// 跳转到大数据已中奖列表
				Intent intent = new Intent(activity, IsBonus_Program_Activity.class);
				intent.putExtra("title", "中奖方案");
				activity.startActivity(intent);

			} else if (page.equals("livebs")) {
				// 跳转到大数据直播列表
				Intent intent = new Intent(activity, Live_Match_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("quanzidh")) {
				// 主页-社区
				AppApplication.getInstance().sessionToken = "SOCIAL";
				Intent intent = new Intent(activity, Main_Activity.class);

				activity.startActivity(intent);
				return;
			} else if (page.equals("quanzilb")) {
				// 跳转到圈子列表
				String groupId = uri.getQueryParameter("contentid");
				String groupName = uri.getQueryParameter("name");

				// Here contentid goes into the groupId extra and the name parameter into
				// groupName.
				Intent intent = new Intent(activity, Social_TimeLine_New_Activity.class);
				intent.putExtra("groupId", groupId);
				intent.putExtra("groupName", groupName);
				activity.startActivity(intent);
			} else if (page.equals("quanzi")) {
				// 跳转到圈子详情页
				String conversationId = uri.getQueryParameter("contentid");

				Intent intent = new Intent(activity, Social_Detail_Activity.class);
				intent.putExtra("conversation_id", conversationId);
				activity.startActivity(intent);
			} else if (page.equals("myhome")) {
				// 主页-个人中心
				AppApplication.getInstance().sessionToken = "CENTER";
				Intent intent = new Intent(activity, Main_Activity.class);

				activity.startActivity(intent);
				return;
			} else if (page.equals("myhb")) {
				// 我的红包列表
				if (!AppApplication.getInstance().isLoggedIn()) {
					// When the user is not logged in, myhb and buyhb return silently, starting
					// nothing and skipping the transition.
					return;
				}
				Intent intent = new Intent(activity, Red_Package_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("buyhb")) {
				// 购买红包
				if (!AppApplication.getInstance().isLoggedIn()) {
					return;
				}
				Intent intent = new Intent(activity, Red_Convert_Activity.class);
				activity.startActivity(intent);
			} else if (page.equals("myhd")) {
				// 我的活动列表
				Intent intent = new Intent(activity, Activitys_Activity.class);
				activity.startActivity(intent);
			}

			// Runs after every case that does not return, including an unrecognized page that
			// started no Activity.
			activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

}
