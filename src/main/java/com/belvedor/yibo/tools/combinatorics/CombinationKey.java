/*
 * Value key pairing two ints for the sequence table's HashMap; equals and hashCode both use the
 * two fields, so equal pairs land in the same bucket.
 */
package com.belvedor.yibo.tools.combinatorics;

/**
* 包装用于查找对应的串关序列的(n,m)组合
*/
public class CombinationKey
{
	/**
	 * n
	 */
	private int first;
	/**
	 * m
	 */
	private int second;

	public CombinationKey(int first, int second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		CombinationKey key = (CombinationKey) obj;
		if (first != key.first)
			return false;
		return second == key.second;
	}

	@Override
	public int hashCode()
	{
		// Example: (3, 4) hashes to 31 * 3 + 4 = 97 and prints as "3:4".
		int result = first;
		result = 31 * result + second;
		return result;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(first);
		sb.append(":");
		sb.append(second);
		return sb.toString();
	}
}
