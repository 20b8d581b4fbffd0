/*
 * Turns a bet's picks and odds into a prize range text. Both calculate variants read level as
 * comma-separated group sizes. The low end multiplies the smallest values for the first size, and
 * the high end sums, for each size, the product of odds over every index combination built by
 * combinations. Both ends are doubled, scaled by fee and rounded to two places, and equal ends
 * print once. The first variant uses double; the second uses BigDecimal and appends sym to each
 * amount.
 */
package com.belvedor.yibo.tools.combinatorics;

import com.belvedor.yibo.tools.util.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OddsCalculator {

    public static String calculate(List<Double> values, List<Double> odds, String level, int fee) {
        String calculate = "";

        // A blank level splits to one empty string, so the isEmpty test is what catches it; a
        // level of only commas splits to nothing.
        String[] rank = level.split(",");

        if (level.isEmpty() || rank.length == 0)
            return calculate;

        // 升序
        Collections.sort(values);
        Collections.sort(odds);

        // 最低奖
        double min = 1;
        double max = 0;

        // The first size must not exceed values.size(), and every size must lie between 1 and
        // odds.size(), or the lookups below go out of range.
        int gu = Integer.parseInt(rank[0]);
        for (int i = 0; i < gu; i++) {
            min *= values.get(i);
        }// 保底奖

        min *= 2;
        // 最高奖逻辑开始
        List<List<String>> odd = combinations(odds.size());
        // Example: values 1.5, 2.0 and 3.0, odds 2.0 and 3.0, level "2" and fee 1 give min = 1.5 *
        // 2.0 * 2 = 6; the only pair "01" gives 2 * 2.0 * 3.0 = 12, so the result is "6.0~12.0".
        for (int i = 0; i < rank.length; i++) {

            int guan = Integer.parseInt(rank[i]);

            double eachmax = 0;
            // 过关 for循环
            List<String> guanList = odd.get(guan - 1);
            for (int j = 0; j < guanList.size(); j++) {

                char[] guanNum = guanList.get(j).toCharArray();
                double xian = 1;
                for (int k = 0; k < guanNum.length; k++) {

                    xian *= odds.get(Integer.parseInt("" + guanNum[k]));

                }
                eachmax += 2 * xian;
            }
            max += eachmax;

        }

        double minMoney = round(Double.valueOf(fee * min));
        double maxMoney = round(Double.valueOf(fee * max));

        if (minMoney == maxMoney) {
            calculate = round(Double.valueOf(minMoney)) + "";
        } else {
            calculate = minMoney + "~" + maxMoney;
        }

        return calculate;
    }

    public static String calculate(List<Double> values, List<Double> odds, String level, int fee, String sym) {
        String calculate = "";

        String[] rank = level.split(",");

        if (level.isEmpty() || rank.length == 0)
            return calculate;

        // 升序
        Collections.sort(values);
        Collections.sort(odds);

        // 最低奖
        BigDecimal min = new BigDecimal(1.0);
        BigDecimal max = new BigDecimal(0.0);

        int gu = Integer.parseInt(rank[0]);
        for (int i = 0; i < gu; i++) {
            min = min.multiply(new BigDecimal(values.get(i)));
        }// 保底奖

        min = min.multiply(new BigDecimal(2));
        // 最高奖逻辑开始
        List<List<String>> odd = combinations(odds.size());
        for (int i = 0; i < rank.length; i++) {

            int guan = Integer.parseInt(rank[i]);

            BigDecimal eachmax = new BigDecimal(0.0);
            // 过关 for循环
            List<String> guanList = odd.get(guan - 1);
            for (int j = 0; j < guanList.size(); j++) {

                char[] guanNum = guanList.get(j).toCharArray();
                BigDecimal xian = new BigDecimal(1.0);
                for (int k = 0; k < guanNum.length; k++) {

                    xian = xian.multiply(new BigDecimal(odds.get(Integer.parseInt("" + guanNum[k]))));

                }
                eachmax = eachmax.add(xian.multiply(new BigDecimal(2)));
            }
            max = max.add(eachmax);

        }

        BigDecimal minMoney = round(min.multiply(new BigDecimal(fee)));
        BigDecimal maxMoney = round(max.multiply(new BigDecimal(fee)));

        if (maxMoney.compareTo(minMoney) == 0) {
            // minMoney has scale 2, so amounts print with two decimals, such as "6.00".
            calculate = minMoney + sym;
        } else {
            calculate = minMoney + sym + " ~ " + maxMoney + sym;
        }

        return calculate;
    }

    // 所有下标组合(按个数分组)
    public static List<List<String>> combinations(int leng) {
        // Entry s - 1 holds ascending index strings of length s. The first two entries are built
        // directly, and each later one extends every string of the previous entry with each index
        // above its last character. Indexes are single characters, so this holds for at most ten
        // indexes. Example for 3: [0, 1, 2], [01, 02, 12], [012].
        List<List<String>> mainList = new ArrayList<List<String>>();
        List<String> lowList = new ArrayList<String>();
        List<String> oreList = new ArrayList<String>();
        for (int i = 0; i < leng; i++) {
            lowList.add("" + i);
            if (leng >= 2) {
                for (int j = i + 1; j < leng; j++) {
                    oreList.add("" + i + j);
                }
            }
        }

        mainList.add(lowList);
        if (leng >= 2) {
            mainList.add(oreList);
        }

        if (leng - 2 > 0) {
            for (int k = 0; k < leng - 2; k++) {
                List<String> list = new ArrayList<String>();
                int mag = mainList.size() - 1;
                for (int i = 0; i < mainList.get(mag).size(); i++) {

                    for (int j = 0; j < leng; j++) {

                        if (j > Integer.parseInt("" + mainList.get(mag).get(i).toCharArray()[k + 1])) {

                            list.add(mainList.get(mag).get(i) + j);
                        }
                    }
                }
                mainList.add(list);
            }
        }

        for (int i = 0; i < mainList.size(); i++) {
            Logger.logMessage(mainList.get(i).toString());
        }

        return mainList;
    }

    public static Double round(Double s) {

        // Rounds half up to two decimals, working from the exact binary value of the double.
        return new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static BigDecimal round(BigDecimal s) {

        return s.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

}
