package com.belvedor.yibo.tools.combinatorics;

/**
 * 串关计算用的数字工具
 */
class NumberUtils {

	private NumberUtils() {
	}

	/**
	 * 0..n-1 的下标序列, 例如 n=3 得到 {0,1,2}; n<=0 得到空数组
	 */
	static int[] sequence(int n) {
		int[] result = new int[Math.max(n, 0)];
		for (int i = 0; i < result.length; i++) {
			result[i] = i;
		}
		return result;
	}

	/**
	 * 解析整数, null、空串或非数字时返回默认值
	 */
	static int toInt(String value, int defaultValue) {
		if (value == null) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
