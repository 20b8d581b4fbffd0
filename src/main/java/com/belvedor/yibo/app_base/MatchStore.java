/*
 * Holds static lists of BetSlip entries that every caller shares: groupedMatches is the full
 * grouped list, matches holds the chosen entries, and matchIds holds strings that clearAll
 * empties. refreshMatches pushes the statuses of each chosen entry into its grouped twin and drops
 * chosen entries that have no twin. clearMatches resets the grouped entries and empties the chosen
 * list. joinMatchIds and calculate read matches in list order, so calling sortMatches first
 * changes the order of their output.
 */
package com.belvedor.yibo.app_base;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.tools.combinatorics.OddsCalculator;
import com.belvedor.yibo.tools.comparator.BetSlipComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MatchStore {

    /**
     * The JVM initialises the nested holder on the first call to getInstance, so the instance is
     * built lazily and only once.
     */
    private static class InstanceHolder {

        private static final MatchStore instance = new MatchStore();
    }

    //disable initialize
    private MatchStore() {
    }

    public static MatchStore getInstance() {

        return InstanceHolder.instance;
    }

    public static List<List<BetSlip>> groupedMatches = new ArrayList<>();

    public static List<BetSlip> matches = new ArrayList<>();
    public static List<String> matchIds = new ArrayList<>();

    public static void sortMatches() {

        Collections.sort(matches,new BetSlipComparator());
    }

    public static void refreshMatches() {

        // An explicit iterator lets unmatched entries be removed during the loop. The inner loops
        // do not stop at the first hit, so every grouped entry with the same match key receives
        // all six statuses. Example: if matches holds A and B and only A appears in the groups,
        // A's statuses are copied and B is removed.
        for(Iterator<BetSlip> iterator = matches.iterator();iterator.hasNext();) {

            BetSlip item = iterator.next();

            boolean find = false;

            for(int i = 0; i < groupedMatches.size(); i++) {

                for(int j = 0; j < groupedMatches.get(i).size(); j++) {

                    if(item.getMatchKey().equals(groupedMatches.get(i).get(j).getMatchKey())) {

                        groupedMatches.get(i).get(j).setSpfStatus(item.getSpfStatus());
                        groupedMatches.get(i).get(j).setRqspfStatus(item.getRqspfStatus());
                        groupedMatches.get(i).get(j).setJqStatus(item.getJqStatus());
                        groupedMatches.get(i).get(j).setBfStatus(item.getBfStatus());
                        groupedMatches.get(i).get(j).setBigSmallStatus(item.getBigSmallStatus());
                        groupedMatches.get(i).get(j).setHalfStatus(item.getHalfStatus());

                        find = true;

                    }
                }
            }

            if(!find) {

                iterator.remove();
            }
        }
    }

    public static void clearMatches() {

        for(int i = 0; i < groupedMatches.size(); i++) {

            for(int j = 0; j < groupedMatches.get(i).size(); j++) {

                groupedMatches.get(i).get(j).clearSelections();
            }
        }

        matches.clear();
    }

    public static void clearAll() {

        clearMatches();

        matchIds.clear();
    }

    /**
     * Joins the tokens from matches, not from the matchIds list: tokens a and b give "a;b", and an
     * empty list gives "".
     */
    public static String joinMatchIds() {

        String result = "";

        for(int i = 0; i < matches.size(); i++) {

            if(i != 0) {

                result += ";";
            }

            result += matches.get(i).getToken();
        }

        return result;
    }

    public static String calculate(String codes,int maxBetTimes,String type) {

        String[] codeStrs = codes.split(",");

        // split drops trailing empty strings, so "," yields zero parts and lands here, while ""
        // yields one empty part and is caught by isEmpty. A null codes fails inside split before
        // this check.
        if(codes.isEmpty() || codeStrs.length == 0) {

            return "不能计算";
        }

        List<Double> minOdds = new ArrayList<>();
        List<Double> maxOdds = new ArrayList<>();

        // Index i of minOdds and maxOdds lines up with index i of matches. Element 0 of each range
        // is taken as the low bound and element 1 as the high bound.
        for(int i = 0; i < matches.size(); i++) {

            double[] oddsRange = matches.get(i).calculateBonusRange();

            minOdds.add(oddsRange[0]);
            maxOdds.add(oddsRange[1]);
        }

        String result = OddsCalculator.calculate(minOdds, maxOdds, codes, maxBetTimes, type);

        return result;
    }
}
