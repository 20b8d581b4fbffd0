/*
 * Lists every way to pick m of the given ints, keeping their order, by walking a 0/1 mask whose
 * first m slots start set. Each step turns the first "10" in the mask into "01" and packs the ones
 * before it to the front; select turns each mask into the chosen values.
 */
package com.belvedor.yibo.tools.combinatorics;

import java.util.ArrayList;
import java.util.List;

public class CombinationGenerator
{
	/**
	 * 从n个元素中任取m个组成一组，则称这一组不同的取法为组合
	 * 
	 */
	public List<int[]> generate(int[] elems, int m)
	{
		List<int[]> combinations = new ArrayList<int[]>();

		// When m covers all elements, the input array itself is the single result.
		if (m >= elems.length)
		{
			// 返回不同的组合(全选)
			combinations.add(elems);
		}
		else
		{
			CombinationGenerator g = new CombinationGenerator();
			int len = elems.length;
			int[] hm = new int[len];
			for (int i = 0; i < len; i++)
			{
				if (i < m)
				{
					hm[i] = 1;
				}
				else
				{
					hm[i] = 0;
				}
			}
			// 返回不同的组合
			combinations.add(g.select(elems, hm, m));
			// Example with {a, b, c} and m = 2: masks 110, 101 and 011 give ab, ac and bc, and the
			// last shift sets complete.
			int k = 0;
			boolean complete = false;
			while (!complete)
			{
				boolean shift = false;
				boolean make = false;
				for (int i = 0; i < len; i++)
				{
					// 开始记录1(标记1)
					if (!make && hm[i] == 1)
					{
						make = true;
						k = i;
					}
					// 发现当前1的后面是0(把1改为0，0改为1)
					if (hm[i] == 1 && hm[i + 1] == 0)
					{
						hm[i] = 0;
						hm[i + 1] = 1;
						shift = true;
						// 1向左移
						for (int t = 0; t < i - k; t++)
						{
							hm[t] = hm[k + t];
						}
						// 补位
						for (int t = i - k; t < i; t++)
						{
							hm[t] = 0;
						}
						// 只移动一位(组合算法完成)
						if (k == i && (i + 1) == len - m)
						{
							complete = true;
						}
					}

					if (shift)
					{
						break;
					}
				}
				// 保存不同的组合
				combinations.add(g.select(elems, hm, m));
			}
		}

		return combinations;
	}

	/**
	 * 转译表达式
	 */
	public int[] select(int[] elems, int[] hm, int m)
	{
		int[] temp = new int[m];
		int index = 0;
		for (int i = 0; i < elems.length; i++)
		{
			if (hm[i] == 1)
			{
				temp[index] = elems[i];
				index++;
			}
		}
		return temp;
	}
}
