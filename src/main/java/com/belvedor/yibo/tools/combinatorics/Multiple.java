/*
 * Counts the tickets in a multi-match bet. The constructor stores the options and the n and m
 * values and calls calculate at once. calculate looks up the sequence for (n, m) and sums, over
 * every chosen combination of options, the product of their counts.
 */
package com.belvedor.yibo.tools.combinatorics;

import java.util.List;

/**
 * 包装投注串关
 * 
 */
public class Multiple {

	/**
	 * 大串
	 */
	private List<Option> options;
	/**
	 * 串关起始(n)
	 */
	private int matchCount;
	/**
	 * 串关结束(m)
	 */
	private int matchTotal;
	/**
	 * 注数
	 */
	private int total;

	private String label;

	public Multiple() {
	}

	/**
	 * @param options
	 *            串点选项
	 * @param n
	 *            串关起始场数
	 * @param m
	 *            串关结束场数
	 */
	public Multiple(List<Option> options, int n, int m) {
		this.options = options;
		this.matchCount = n;
		this.matchTotal = m;
		// 计算注数
		calculate();
	}

	public List<Option> getOptions() {
		return options;
	}

	public void setOptions(List<Option> options) {
		this.options = options;
	}

	public String getPattern() {
		StringBuilder sb = new StringBuilder();
		sb.append(matchCount);
		sb.append("*");
		sb.append(matchTotal);
		return sb.toString();
	}

	public int getMatchCount() {
		return matchCount;
	}

	public void setMatchCount(int matchCount) {
		this.matchCount = matchCount;
	}

	public int getMatchTotal() {
		return matchTotal;
	}

	public void setMatchTotal(int matchTotal) {
		this.matchTotal = matchTotal;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void calculate() {// 生成所有的m串n
		CombinationGenerator generator = new CombinationGenerator();// 生成组合
		int n = getMatchCount();// m串的起始位

		Integer[] chainSequence = ChainSequences.getSequence(new CombinationKey(matchCount, matchTotal));
		int i = 0;
		int total = 0;
		// i counts groups and is checked only between group sizes, so a size is always finished
		// before the walk stops. Example: options with counts 2, 1 and 3 under pair (3, 4) give 6
		// for the triple and 2 + 6 + 3 for the pairs, a total of 17.
		while (i < getMatchTotal()) {
			if (chainSequence[n] > 0) {// 有对应的组合
				// Elements of this sequence are used as indexes into options.
				int[] match = NumberUtils.sequence(getOptions().size());
				List<int[]> list = generator.generate(match, n);
				for (int[] combine : list) {
					// 同样方式组合存在多注
					int count = 1;
					for (int pos : combine) {
						int positions = getOptions().get(pos).getCount();
						count *= positions;
					}
					total += count;
					i++;// 不同组合
				}
			}
			n--;
		}
		setTotal(total);
	}

	@Override
	public String toString() {
		// Each option is prefixed with ";" and the first character is dropped, giving for example
		// "A:1,2;B:3|3*4".
		StringBuilder sb = new StringBuilder();
		for (Option option : options) {
			sb.append(";");
			sb.append(option);
		}
		sb.append("|");
		sb.append(getPattern());
		String result = sb.toString().substring(1);
		return result;
	}
}
