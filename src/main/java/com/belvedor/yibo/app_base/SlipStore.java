/*
 * Holds static ticket-building state that every caller shares: groupedSlips is the full grouped
 * list, slips holds the chosen tickets and selectedIds holds chosen id strings, beside ad, text
 * and option fields. canAddSlip limits the chosen tickets to 8 distinct match keys. refreshSlips
 * copies the selections of each chosen ticket into its grouped counterpart and drops chosen
 * tickets that have none. clearSlips resets the grouped tickets and empties slips. The join
 * methods and calculate read slips in list order, so calling sortSlips first changes their
 * results.
 */
package com.belvedor.yibo.app_base;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.beans.MatchInfo;
import com.belvedor.yibo.beans.TransferBean;
import com.belvedor.yibo.tools.combinatorics.OddsCalculator;
import com.belvedor.yibo.tools.comparator.BetTicketComparator;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("all")
public class SlipStore {

    private static class InstanceHolder {

        private static final SlipStore instance = new SlipStore();
    }

    //disable initialize
    private SlipStore() {
    }

    public static SlipStore getInstance() {

        return InstanceHolder.instance;
    }

    public static String betType = "2";
    public static List<MatchInfo> ads = new ArrayList<>();
    public static MatchInfo selectedAd;
    public static List<List<BetTicket>> groupedSlips = new ArrayList<>();
    public static List<BetTicket> slips = new ArrayList<>();
    public static List<String> selectedIds = new ArrayList<>();
    public static List<TransferBean> bonuses = new ArrayList<>();
    public static boolean enabled = true;
    public static String selectedText = "";
    public static BetTicket selectedBet;

    /**
     * 当选择比分时使用
     */
    public static String[] scoreOptions = new String[]{"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他",
            "0:0", "1:1", "2:2", "3:3", "平其他",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"};

    /**
     * Eight total-goal labels, the last one covering seven goals or more.
     */
    public static String[] goalOptions = new String[]{"0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球"};

    /**
     * Nine labels covering every pairing of 胜, 平 and 负, ordered by the first result and then the
     * second.
     */
    public static String[] halfFullOptions = new String[]{"胜胜", "胜平", "胜负",
            "平胜", "平平", "平负",
            "负胜", "负平", "负负"};

    // 已在列表中的比赛可以添加; 否则最多8场, 超出时提示
    public static boolean canAddSlip(BetTicket ticket) {

        // A ticket whose match key is already chosen passes before the size check, so it passes
        // even when 8 tickets are listed. A new key at size 8 or more shows the enoughSize string
        // as a toast and returns false. This method only checks; the caller does the adding.
        for(BetTicket it : slips) {

            if(ticket.getMatchKey().equals(it.getMatchKey())) {

                return true;
            }
        }

        if(slips.size() >= 8) {

            AppUtils.showToast(AppApplication.getInstance().getResources().getString(R.string.enoughSize));

            return false;
        }

        return true;
    }

    public static void sortSlips() {

        Collections.sort(slips,new BetTicketComparator());
    }

    public static void refreshSlips() {

        // Iterator removal lets unmatched tickets be dropped during the loop. Every grouped ticket
        // with the same match key gets all nine values: the three spf values, the three handicap
        // values, and the score, goal and half/full selections, each assigned from what the getter
        // returns.
        for(Iterator<BetTicket> iterator = slips.iterator();iterator.hasNext();) {

            BetTicket item = iterator.next();

            boolean find = false;

            for(int i = 0; i < groupedSlips.size(); i++) {

                for(int j = 0; j < groupedSlips.get(i).size(); j++) {

                    if(item.getMatchKey().equals(groupedSlips.get(i).get(j).getMatchKey())) {

                        groupedSlips.get(i).get(j).setSpfHomeWin(item.getSpfHomeWin());
                        groupedSlips.get(i).get(j).setSpfDraw(item.getSpfDraw());
                        groupedSlips.get(i).get(j).setSpfAwayWin(item.getSpfAwayWin());

                        groupedSlips.get(i).get(j).setHandicapHomeWin(item.getHandicapHomeWin());
                        groupedSlips.get(i).get(j).setHandicapDraw(item.getHandicapDraw());
                        groupedSlips.get(i).get(j).setHandicapAwayWin(item.getHandicapAwayWin());

                        groupedSlips.get(i).get(j).setScoreSelections(item.getScoreSelections());
                        groupedSlips.get(i).get(j).setGoalSelections(item.getGoalSelections());
                        groupedSlips.get(i).get(j).setHalfFullSelections(item.getHalfFullSelections());

                        find = true;
                    }
                }
            }

            if(!find) {

                iterator.remove();
            }
        }
    }

    public static void clearSlips() {

        // Resets every grouped ticket, not only the chosen ones, and then empties slips.
        // selectedIds is kept until clearAll runs.
        for(int i = 0; i < groupedSlips.size(); i++) {

            for(int j = 0; j < groupedSlips.get(i).size(); j++) {

                groupedSlips.get(i).get(j).reset();
            }
        }

        slips.clear();
    }

    public static void clearAll() {

        clearSlips();

        selectedIds.clear();
    }

    public static String joinSelectedIds() {

        // Sorts selectedIds in place by String natural order, so "10" comes before "9". Example:
        // ["b","a"] returns "a,b" and leaves the list as a, b; an empty list returns "".
        Collections.sort(selectedIds);

        String result = "";

        for(int i = 0; i < selectedIds.size(); i++) {

            if(i != 0) {

                result += ",";
            }

            result += selectedIds.get(i);
        }

        return result;
    }

    public static String joinSlipIds() {

        String result = "";

        for(int i = 0; i < slips.size(); i++) {

            if(i != 0) {

                result += ";";
            }

            // Tokens are joined with ";": tokens x and y give "x;y".
            result += slips.get(i).getToken();
        }

        return result;
    }

    public static String joinSlipNames() {

        String result = "";

        for(int i = 0; i < slips.size(); i++) {

            if(i != 0) {

                result += ";";
            }

            result += slips.get(i).getSelectionSummary();
        }

        return result;
    }

    public static String calculate(String codes,int maxBetTimes,String type) {

        String[] codeStrs = codes.split(",");

        // "," splits into zero parts and is rejected here, "" is caught by isEmpty, and a null
        // codes throws inside split.
        if(codes.isEmpty() || codeStrs.length == 0) {

            return "不能计算";
        }

        List<Double> minOdds = new ArrayList<>();
        List<Double> maxOdds = new ArrayList<>();

        for(int i = 0; i < slips.size(); i++) {

            // Index 0 of the range is the low bound and index 1 the high bound; the lists keep the
            // same order as slips.
            double[] oddsRange = slips.get(i).getOddsRange();

            minOdds.add(oddsRange[0]);
            maxOdds.add(oddsRange[1]);
        }

        String result = OddsCalculator.calculate(minOdds, maxOdds, codes, maxBetTimes, type);

        return result;
    }

    public static boolean hasSettledSlip() {

        // Returns true at the first ticket that has any score, half/full or goal selection; an
        // empty slips list returns false.
        for(BetTicket item : slips) {

            if(item.hasScoreSelection() || item.hasHalfFullSelection() || item.hasGoalSelection()) {

                return true;
            }
        }

        return false;
    }
}
