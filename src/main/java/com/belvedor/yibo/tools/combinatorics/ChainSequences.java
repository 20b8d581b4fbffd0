/*
 * Holds a fixed table from a CombinationKey pair (n, m) to an Integer array, filled once by the
 * static initializer and read through getSequence. Multiple.calculate indexes the array by group
 * size, walking down from n, and counts combinations of a size only where the entry there is above
 * zero. Lookups go by the key's value equality, so a freshly built key finds the stored array.
 */
package com.belvedor.yibo.tools.combinatorics;

import java.util.HashMap;
import java.util.Map;

public class ChainSequences
{
	/**
	 * The arrays handed out by getSequence are these stored instances, so a caller writing into
	 * one changes later lookups.
	 */
	private static Map<CombinationKey, Integer[]> sequences = new HashMap<CombinationKey, Integer[]>();

	static
	{
		initSequences();
	}

	/**
	 * Public, so it can be called again; a repeat call puts the same keys and replaces each array
	 * with an equal new one.
	 */
	public static void initSequences()
	{

		// Each non-empty array has n + 1 entries, one per group size from 0 to n.
		sequences.put(new CombinationKey(1, 1), new Integer[] { 0, 1 });

		sequences.put(new CombinationKey(2, 1), new Integer[] { 0, 0, 1 });

		sequences.put(new CombinationKey(3, 1), new Integer[] { 0, 0, 0, 1 });
		sequences.put(new CombinationKey(3, 3), new Integer[] {});
		// Traced through Multiple.calculate with three options: index 3 adds the one group of
		// three, index 2 adds the three pairs, and the count of four groups then equals m, which
		// ends the walk.
		sequences.put(new CombinationKey(3, 4), new Integer[] { 0, 0, 1, 1 });

		sequences.put(new CombinationKey(4, 1), new Integer[] { 0, 0, 0, 0, 1 });
		sequences.put(new CombinationKey(4, 4), new Integer[] {});
		sequences.put(new CombinationKey(4, 5), new Integer[] { 0, 0, 0, 1, 1 });
		sequences.put(new CombinationKey(4, 6), new Integer[] {});
		sequences.put(new CombinationKey(4, 11), new Integer[] { 0, 0, 1, 1, 1 });

		sequences.put(new CombinationKey(5, 1), new Integer[] { 0, 0, 0, 0, 0, 1 });
		sequences.put(new CombinationKey(5, 5), new Integer[] { 0, 0, 0, 0, 1, 0 });
		sequences.put(new CombinationKey(5, 6), new Integer[] { 0, 0, 0, 0, 1, 1 });
		sequences.put(new CombinationKey(5, 10), new Integer[] { 0, 0, 1, 0, 0, 0 });
		sequences.put(new CombinationKey(5, 16), new Integer[] { 0, 0, 0, 1, 1, 1 });
		sequences.put(new CombinationKey(5, 20), new Integer[] { 0, 0, 1, 1, 0, 0 });
		sequences.put(new CombinationKey(5, 26), new Integer[] { 0, 0, 1, 1, 1, 1 });

		sequences.put(new CombinationKey(6, 1), new Integer[] { 0, 0, 0, 0, 0, 0, 1 });
		sequences.put(new CombinationKey(6, 6), new Integer[] { 0, 0, 0, 0, 0, 1, 0 });
		sequences.put(new CombinationKey(6, 7), new Integer[] { 0, 0, 0, 0, 0, 1, 1 });
		sequences.put(new CombinationKey(6, 15), new Integer[] { 0, 0, 1, 0, 0, 0, 0 });
		sequences.put(new CombinationKey(6, 20), new Integer[] { 0, 0, 0, 1, 0, 0, 0 });
		sequences.put(new CombinationKey(6, 22), new Integer[] { 0, 0, 0, 0, 1, 1, 1 });
		sequences.put(new CombinationKey(6, 35), new Integer[] { 0, 0, 1, 1, 0, 0, 0 });
		sequences.put(new CombinationKey(6, 42), new Integer[] { 0, 0, 0, 1, 1, 1, 1 });
		sequences.put(new CombinationKey(6, 50), new Integer[] { 0, 0, 1, 1, 1, 0, 0 });
		sequences.put(new CombinationKey(6, 57), new Integer[] { 0, 0, 1, 1, 1, 1, 1 });

		sequences.put(new CombinationKey(7, 1), new Integer[] { 0, 0, 0, 0, 0, 0, 0, 1 });
		sequences.put(new CombinationKey(7, 7), new Integer[] { 0, 0, 0, 0, 0, 0, 1, 0 });
		sequences.put(new CombinationKey(7, 8), new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1 });
		sequences.put(new CombinationKey(7, 21), new Integer[] { 0, 0, 0, 0, 0, 1, 0, 0 });
		sequences.put(new CombinationKey(7, 35), new Integer[] { 0, 0, 0, 0, 1, 0, 0, 0 });
		sequences.put(new CombinationKey(7, 120), new Integer[] { 0, 0, 1, 1, 1, 1, 1, 1 });

		sequences.put(new CombinationKey(8, 1), new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1 });
		sequences.put(new CombinationKey(8, 8), new Integer[] { 0, 0, 0, 0, 0, 0, 0, 1, 0 });
		sequences.put(new CombinationKey(8, 9), new Integer[] { 0, 0, 0, 0, 0, 0, 0, 1, 1 });
		sequences.put(new CombinationKey(8, 28), new Integer[] { 0, 0, 0, 0, 0, 0, 1, 0, 0 });
		sequences.put(new CombinationKey(8, 56), new Integer[] { 0, 0, 0, 0, 0, 1, 0, 0, 0 });
		sequences.put(new CombinationKey(8, 70), new Integer[] { 0, 0, 0, 0, 1, 0, 0, 0, 0 });
		sequences.put(new CombinationKey(8, 247), new Integer[] { 0, 0, 1, 1, 1, 1, 1, 1, 1 });
	}

	/**
	 * Unknown pairs raise IllegalArgumentException instead of returning null.
	 */
	public static Integer[] getSequence(CombinationKey key)
	{

		if (sequences.containsKey(key))
		{
			return sequences.get(key);
		}
		throw new IllegalArgumentException(key + ")对应的串关序列");
	}
}
