/*
 * Formats a nullable odds or money value as a two-decimal string, empty for null.
 */
package com.belvedor.yibo.tools.util;

import java.util.Locale;

/**
 * 赔率、金额保留两位小数
 */
public class PriceFormatter {

	/**
	 * 1.855 -> "1.86"; null -> "".
	 */
	public static String formatPrice(Double price) {
		if (price == null) {
			return "";
		}
		return String.format(Locale.US, "%.2f", price);
	}
}
