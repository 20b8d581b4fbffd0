/*
 * Reads the display width in pixels from the application-wide context's display metrics.
 */
package com.belvedor.yibo.tools.util;

import com.belvedor.yibo.app_base.AppApplication;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

	/**
	 * 屏幕宽度(px)
	 */
	public static int getScreenWidth() {
		return AppApplication.appContext.getResources().getDisplayMetrics().widthPixels;
	}
}
