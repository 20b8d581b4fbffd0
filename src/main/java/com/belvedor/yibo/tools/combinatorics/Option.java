/*
 * Holds one match's picks, built from a "name:numbers:value" segment; count is the number of
 * comma-separated picks and feeds Multiple's ticket product.
 */
package com.belvedor.yibo.tools.combinatorics;

/**
 * 串点(场次)
 */
public class Option {

	public final static int DEFAULT_VALUE = 1;
	/**
	 * 标题
	 */
	private String name;
	/**
	 * 投注号码
	 */
	private String numbers;
	/**
	 * 组合数
	 */
	private int value;
	/**
	 * 投注注数
	 */
	private int count;

	public static Option parse(String segment) {
		// String.split drops trailing empty parts, so "A:1,3:" gives two terms and is rejected
		// like any segment without exactly three. Example: "A:1,3:2" gives numbers "1,3" and count
		// 2.
		String[] terms = segment.split(":");
		if (terms.length != 3) {
			throw new IllegalArgumentException("" + segment + "");
		}
		Option option = new Option();
		option.setName(terms[0]);
		option.setNumbers(terms[1]);
		option.setValue(NumberUtils.toInt(terms[2], 0));
		option.setCount(terms[1].split(",").length);
		return option;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumbers() {
		return numbers;
	}

	public void setNumbers(String numbers) {
		this.numbers = numbers;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return getName() + ":" + getNumbers();
	}
}
