/*
 * Orders BetTicket objects in ascending order of their integer sort keys, after casting the raw
 * Comparator's Object arguments.
 */
package com.belvedor.yibo.tools.comparator;

import com.belvedor.yibo.beans.BetTicket;

import java.util.Comparator;

/**
 * 按排序键比较
 * 
 */
public class BetTicketComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		BetTicket k1 = (BetTicket) o1;
		BetTicket k2 = (BetTicket) o2;
		return compareBySortKey(k1,k2);
	}

	public int compareBySortKey(BetTicket k1, BetTicket k2) {
		// Integer.compare cannot overflow, as subtraction can with Integer.MIN_VALUE minus 1.
		return Integer.compare(k1.getSortKey(), k2.getSortKey());

	}

}
