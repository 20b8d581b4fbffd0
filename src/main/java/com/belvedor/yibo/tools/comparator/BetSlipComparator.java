/*
 * Orders BetSlip objects by calling compareTo on their sort keys, after casting the raw
 * Comparator's Object arguments.
 */
package com.belvedor.yibo.tools.comparator;

import com.belvedor.yibo.beans.BetSlip;

import java.util.Comparator;

/**
 * 按排序键比较
 * 
 *
 */
public class BetSlipComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// An argument of any other type throws ClassCastException here.
		BetSlip k1 = (BetSlip) o1;
		BetSlip k2 = (BetSlip) o2;
		return compareBySortKey(k1,k2);
	}

	public int compareBySortKey(BetSlip k1, BetSlip k2) {
		return k1.getSortKey().compareTo(k2.getSortKey());

	}

}
