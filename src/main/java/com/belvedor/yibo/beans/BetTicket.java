/*
 * Holds one match's picks and odds across five markets and turns them into display labels, a token
 * string, a summary string and an odds range. The three win/draw/lose picks and the three handicap
 * picks are int flags. The goal, correct-score and half/full picks are lists whose indexes line up
 * with the code arrays and the odds lists. Every method here treats only the value 2 as picked.
 * reset sizes the three lists to their code arrays, and the has* checks decide which market
 * segments getRoles, getToken and getSelectionSummary write.
 */
package com.belvedor.yibo.beans;

import android.text.TextUtils;

import com.belvedor.yibo.app_base.SlipStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BetTicket extends AccountInfo {

    /**
     * Codes for home win, draw and home loss, in that order. getToken and getSelectionSummary also
     * use them for the handicap outcomes, so a handicap home-win pick is written as 3 too.
     */
    private final String[] spfCodes = new String[]{"3", "1", "0"};
    /**
     * Goal codes 0 to 7, one per slot of goalSelections and goalOdds. Each code is a single
     * character, which lets getToken walk the joined picks char by char.
     */
    private final String[] goalCodes = new String[]{"0", "1", "2", "3", "4", "5", "6", "7"};
    /**
     * 31 correct-score codes, one per slot of scoreSelections and scoreOdds. They are two
     * characters long, so getToken joins picks with '_' and splits them back instead of walking
     * characters.
     */
    private final String[] scoreCodes = new String[]{"10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90", "00", "11", "22", "33", "99",
            "01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09"};
    /**
     * Nine half/full codes, two characters each. getToken handles them the same way as the score
     * codes.
     */
    private final String[] halfFullCodes = new String[]{"33", "31", "30", "13", "11", "10", "03", "01", "00"};
    private int roundNumber;
    private int matchNumber;
    private String matchCode;
    /**
     * Pick flags for home win, draw and home loss. Only 2 means picked, and reset writes 0.
     */
    private int spfHomeWin;
    private int spfDraw;
    private int spfAwayWin;
    /**
     * Handicap pick flags in the same home-win, draw, home-loss order. getRoles and
     * getSelectionSummary label them with the signed handicap.
     */
    private int handicapHomeWin;
    private int handicapDraw;
    private int handicapAwayWin;
    /**
     * Per-market values that isAllMissed compares with 1. The *Danguan setters further down write
     * into these same fields.
     */
    private int spfMultiple;
    private int handicapMultiple;
    private int scoreMultiple;
    private int halfFullMultiple;
    private int goalMultiple;
    /**
     * Odds are kept as text. getRoles and getSelectionSummary copy them verbatim, while
     * getOddsRange parses picked ones with Double.parseDouble, so a picked outcome needs numeric
     * odds there.
     */
    private String spfHomeOdds;
    private String spfDrawOdds;
    private String spfAwayOdds;
    /**
     * Integer string such as -1 or 1. Display code adds a leading '+' when there is no minus sign,
     * and getOddsRange reads its sign and size with Integer.parseInt.
     */
    private String handicap;
    private String handicapHomeOdds;
    private String handicapDrawOdds;
    private String handicapAwayOdds;
    /**
     * Each odds list runs parallel to the selection list of the same market. getRoles and
     * getSelectionSummary read the odds at every picked index, so an odds list must reach at least
     * as far as the picks do.
     */
    private List<String> scoreOdds = new ArrayList<>();
    private List<String> goalOdds = new ArrayList<>();
    private List<String> halfFullOdds = new ArrayList<>();
    /**
     * reset refills these lists with one 0 per code: 31 score slots, 8 goal slots and 9 half/full
     * slots.
     */
    private List<Integer> scoreSelections = new ArrayList<>();
    private List<Integer> goalSelections = new ArrayList<>();
    private List<Integer> halfFullSelections = new ArrayList<>();
    private int passType;
    private int sortIndex;
    private int sortKey;
    private int sequence;
    private int betCount;
    private boolean dan;
    private boolean singleBet;
    private int spfLoseChange;
    private int rqspfWinChange;

    /**
     * Field initializers have already created the lists and code arrays when this runs, so reset
     * can size each list to its code array.
     */
    public BetTicket() {
        reset();
    }

    /**
     * Same result as checking every has* method. The three list markets are covered by
     * countWinningSelections being above zero.
     */
    public boolean hasAnySelection() {
        return spfHomeWin == 2
                || spfDraw == 2
                || spfAwayWin == 2
                || handicapHomeWin == 2
                || handicapDraw == 2
                || handicapAwayWin == 2
                || this.countWinningSelections() > 0;
    }

    /**
     * Counts entries equal to 2 in the score, half/full and goal lists only, leaving out the six
     * int flags. For example, two score picks and one goal pick give 3.
     */
    public int countWinningSelections() {
        int total = 0;
        for (Integer score : scoreSelections) {
            if (score == 2) {
                total++;
            }
        }
        for (Integer halfFull : halfFullSelections) {
            if (halfFull == 2) {
                total++;
            }
        }
        for (Integer goal : goalSelections) {
            if (goal == 2) {
                total++;
            }
        }
        return total;
    }

    /**
     * Clears every pick: the six flags go to 0 and each list is refilled with one 0 per code, so
     * index i of a list lines up again with index i of its code array. Odds, handicap and the
     * multiple fields keep their values.
     */
    public void reset() {
        spfHomeWin = 0;
        spfDraw = 0;
        spfAwayWin = 0;
        handicapHomeWin = 0;
        handicapDraw = 0;
        handicapAwayWin = 0;
        // Clearing before refilling stops repeated calls from appending another full set of slots
        // to each list.
        scoreSelections.clear();
        goalSelections.clear();
        halfFullSelections.clear();
        for (int i = 0; i < scoreCodes.length; i++) {
            scoreSelections.add(0);
        }
        for (int i = 0; i < goalCodes.length; i++) {
            goalSelections.add(0);
        }
        for (int i = 0; i < halfFullCodes.length; i++) {
            halfFullSelections.add(0);
        }
    }

    public boolean hasSpfSelection() {
        return spfHomeWin == 2 || spfDraw == 2 || spfAwayWin == 2;
    }

    public boolean hasHandicapSelection() {
        return handicapHomeWin == 2 || handicapDraw == 2 || handicapAwayWin == 2;
    }

    public boolean hasScoreSelection() {
        for (Integer score : scoreSelections) {
            if (score == 2) {
                return true;
            }
        }
        return false;
    }

    public boolean hasHalfFullSelection() {
        for (Integer halfFull : halfFullSelections) {
            if (halfFull == 2) {
                return true;
            }
        }
        return false;
    }

    public boolean hasGoalSelection() {
        for (Integer goal : goalSelections) {
            if (goal == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * A market with no pick counts as 1, so the result is true when every picked market's multiple
     * is exactly 1, and also when nothing is picked. For example, a win/draw/lose pick with
     * spfMultiple 0 makes it false.
     */
    public boolean isAllMissed() {
        int spfMul = hasSpfSelection() ? this.spfMultiple : 1;
        int handicapMul = hasHandicapSelection() ? this.handicapMultiple : 1;
        int scoreMul = hasScoreSelection() ? this.scoreMultiple : 1;
        int halfFullMul = hasHalfFullSelection() ? this.halfFullMultiple : 1;
        int goalMul = hasGoalSelection() ? this.goalMultiple : 1;
        return spfMul == 1 && handicapMul == 1 && scoreMul == 1 && halfFullMul == 1 && goalMul == 1;
    }

    /**
     * Builds one display label per pick, in the order win/draw/lose, handicap, goals, score,
     * half/full, each followed by its odds in brackets. For example, handicap 1 with a handicap
     * home-win pick at 1.85 gives (+1)#让胜(1.85).
     */
    @Override
    public List<String> getRoles() {
        List<String> roles = new ArrayList<>();
        if (spfHomeWin == 2) {
            roles.add("主胜(" + this.spfHomeOdds + ")");
        }
        if (spfDraw == 2) {
            roles.add("平(" + this.spfDrawOdds + ")");
        }
        if (spfAwayWin == 2) {
            roles.add("主负(" + this.spfAwayOdds + ")");
        }
        // Runs whether or not a handicap pick exists, so handicap must be non-null whenever
        // getRoles is called. For example, -1 stays as it is and 1 becomes +1.
        String displayHandicap = handicap;
        if (!handicap.contains("-")) {
            displayHandicap = "+" + handicap;
        }
        if (handicapHomeWin == 2) {
            roles.add("(" + displayHandicap + ")#让胜(" + handicapHomeOdds + ")");
        }
        if (handicapDraw == 2) {
            roles.add("(" + displayHandicap + ")#让平(" + handicapDrawOdds + ")");
        }
        if (handicapAwayWin == 2) {
            roles.add("(" + displayHandicap + ")#让负(" + handicapAwayOdds + ")");
        }
        if (hasGoalSelection()) {
            int goalCount = goalSelections.size();
            for (int i = 0; i < goalCount; i++) {
                if (goalSelections.get(i) == 2) {
                    // Label text comes from SlipStore.goalOptions at the same index, and the score
                    // and half/full loops below read scoreOptions and halfFullOptions the same
                    // way. Each of those arrays has to stay in step with its selection and odds
                    // lists.
                    roles.add(SlipStore.goalOptions[i] + "(" + goalOdds.get(i) + ")");
                }
            }
        }
        if (hasScoreSelection()) {
            int scoreCount = scoreSelections.size();
            for (int i = 0; i < scoreCount; i++) {
                if (scoreSelections.get(i) == 2) {
                    roles.add(SlipStore.scoreOptions[i] + "(" + scoreOdds.get(i) + ")");
                }
            }
        }
        if (hasHalfFullSelection()) {
            int halfFullCount = halfFullSelections.size();
            for (int i = 0; i < halfFullCount; i++) {
                if (halfFullSelections.get(i) == 2) {
                    roles.add(SlipStore.halfFullOptions[i] + "(" + halfFullOdds.get(i) + ")");
                }
            }
        }
        return roles;
    }

    /**
     * Writes one segment per picked market as tag:code:picks:0, where tag is the value of
     * getCity(). Market codes go in the order 001, 002, 003, 005, 004, picks are comma-separated
     * and segments are joined with '#'. Returns an empty string when nothing is picked. For
     * example, home-win and home-loss picks plus a handicap draw give tag:001:3,0:0#tag:002:1:0.
     */
    @Override
    public String getToken() {
        String ticket = "";
        String tag = getCity();
        if (hasSpfSelection()) {
            ticket = tag + ":001:";
            String selection = "";
            // Array order matches spfCodes, so index i maps each flag to its code.
            int[] spfSelections = new int[]{spfHomeWin, spfDraw, spfAwayWin};
            for (int i = 0; i < spfSelections.length; i++) {
                if (spfSelections[i] == 2) {
                    selection += spfCodes[i];
                }
            }
            char[] selected = selection.toCharArray();
            // Each char is one code. The last one is followed by :0, and every earlier one by a
            // comma.
            for (int scanIndex = 0; scanIndex < selected.length; scanIndex++) {
                if (scanIndex == selected.length - 1) {
                    ticket = ticket + selected[scanIndex] + ":0";
                } else {
                    ticket = ticket + selected[scanIndex] + ",";
                }
            }
        }
        if (hasHandicapSelection()) {
            // A '#' goes in front of this segment only when an earlier market has already written
            // one.
            if (ticket.length() > 0) {
                ticket = ticket + "#" + tag + ":002:";
            } else {
                ticket = ticket + tag + ":002:";
            }
            String selection = "";
            int[] handicapSelections = new int[]{handicapHomeWin, handicapDraw, handicapAwayWin};
            for (int i = 0; i < handicapSelections.length; i++) {
                if (handicapSelections[i] == 2) {
                    // Handicap picks reuse spfCodes, so they come out as 3, 1 and 0 just like the
                    // win/draw/lose picks.
                    selection += spfCodes[i];
                }
            }
            char[] selected = selection.toCharArray();
            for (int scanIndex = 0; scanIndex < selected.length; scanIndex++) {
                if (scanIndex == selected.length - 1) {
                    ticket = ticket + selected[scanIndex] + ":0";
                } else {
                    ticket = ticket + selected[scanIndex] + ",";
                }
            }
        }
        if (hasGoalSelection()) {
            if (ticket.length() > 0) {
                ticket = ticket + "#" + tag + ":003:";
            } else {
                ticket = ticket + tag + ":003:";
            }
            String selection = "";
            for (int i = 0; i < goalSelections.size(); i++) {
                if (goalSelections.get(i) == 2) {
                    selection += goalCodes[i];
                }
            }
            char[] selected = selection.toCharArray();
            for (int scanIndex = 0; scanIndex < selected.length; scanIndex++) {
                if (scanIndex == selected.length - 1) {
                    ticket = ticket + selected[scanIndex] + ":0";
                } else {
                    ticket = ticket + selected[scanIndex] + ",";
                }
            }
        }
        // The score segment is written before half/full, the reverse of the order used by
        // getSelectionSummary.
        if (hasScoreSelection()) {
            if (ticket.length() > 0) {
                ticket = ticket + "#" + tag + ":005:";
            } else {
                ticket = ticket + tag + ":005:";
            }
            String selection = "";
            for (int i = 0; i < scoreSelections.size(); i++) {
                if (scoreSelections.get(i) == 2) {
                    // Two-character codes are joined with '_' and split back, because walking
                    // characters would cut 21 into 2 and 1. For example, picks 10 and 21 give
                    // 10_21_, split drops the trailing empty part, and the segment ends 10,21:0.
                    selection = selection + scoreCodes[i] + "_";
                }
            }
            String[] selected = selection.split("_");
            for (int i = 0; i < selected.length; i++) {
                if (i == selected.length - 1) {
                    ticket = ticket + selected[i] + ":0";
                } else {
                    ticket = ticket + selected[i] + ",";
                }
            }
        }
        if (hasHalfFullSelection()) {
            if (ticket.length() > 0) {
                ticket = ticket + "#" + tag + ":004:";
            } else {
                ticket = ticket + tag + ":004:";
            }
            String selection = "";
            for (int i = 0; i < halfFullSelections.size(); i++) {
                if (halfFullSelections.get(i) == 2) {
                    // Same join-and-split as the score codes. For example, picks 33 and 00 end the
                    // segment with 33,00:0.
                    selection = selection + halfFullCodes[i] + "_";
                }
            }
            String[] selected = selection.split("_");
            for (int i = 0; i < selected.length; i++) {
                if (i == selected.length - 1) {
                    ticket = ticket + selected[i] + ":0";
                } else {
                    ticket = ticket + selected[i] + ",";
                }
            }
        }
        return ticket;
    }

    /**
     * Returns {lowest, highest} of the sums pairing a win/draw/lose odds with a handicap odds,
     * over the pairs listed for the handicap's sign. An unpicked outcome adds 0, and a sum of 0 is
     * dropped. Every one of the six outcomes appears in some pair, so picking one with odds above
     * 0 yields a candidate. With no such pick the list is empty and get(0) throws
     * IndexOutOfBoundsException.
     */
    public double[] getOddsRange() {
        // Only picked outcomes are parsed, so unpicked odds may be null. A picked one with null or
        // non-numeric odds makes Double.parseDouble throw.
        Double spfHomeValue = spfHomeWin == 2 ? Double.parseDouble(spfHomeOdds) : 0;
        Double spfDrawValue = spfDraw == 2 ? Double.parseDouble(spfDrawOdds) : 0;
        Double spfAwayValue = spfAwayWin == 2 ? Double.parseDouble(spfAwayOdds) : 0;
        Double handicapHomeValue = handicapHomeWin == 2 ? Double.parseDouble(handicapHomeOdds) : 0;
        Double handicapDrawValue = handicapDraw == 2 ? Double.parseDouble(handicapDrawOdds) : 0;
        Double handicapAwayValue = handicapAwayWin == 2 ? Double.parseDouble(handicapAwayOdds) : 0;
        List<Double> candidates = new ArrayList<>();
        // Negative handicap: a home win pairs with a handicap win or draw, and a draw or home loss
        // pairs with a handicap loss. From -2 down, a home win can also pair with a handicap loss.
        // For example, handicap -1 with home win at 1.50 and handicap draw at 3.20 picked keeps
        // the sums 1.50 and 4.70 and drops the zero sums, giving {1.50, 4.70}.
        if (!TextUtils.isEmpty(handicap) && Integer.parseInt(handicap) < 0) {
            if (spfHomeValue + handicapHomeValue > 0) {
                candidates.add(spfHomeValue + handicapHomeValue);
            }
            if (spfHomeValue + handicapDrawValue > 0) {
                candidates.add(spfHomeValue + handicapDrawValue);
            }
            if (spfDrawValue + handicapAwayValue > 0) {
                candidates.add(spfDrawValue + handicapAwayValue);
            }
            if (spfAwayValue + handicapAwayValue > 0) {
                candidates.add(spfAwayValue + handicapAwayValue);
            }
            if (Math.abs(Integer.parseInt(handicap)) > 1 && spfHomeValue + handicapAwayValue > 0) {
                candidates.add(spfHomeValue + handicapAwayValue);
            }
            Collections.sort(candidates);
        } else {
            // Empty or non-negative handicap: a home win or draw pairs with a handicap win, and a
            // home loss pairs with a handicap draw or loss. From +2 up, a home loss can also pair
            // with a handicap win.
            if (spfHomeValue + handicapHomeValue > 0) {
                candidates.add(spfHomeValue + handicapHomeValue);
            }
            if (spfDrawValue + handicapHomeValue > 0) {
                candidates.add(spfDrawValue + handicapHomeValue);
            }
            if (spfAwayValue + handicapDrawValue > 0) {
                candidates.add(spfAwayValue + handicapDrawValue);
            }
            if (spfAwayValue + handicapAwayValue > 0) {
                candidates.add(spfAwayValue + handicapAwayValue);
            }
            if (!TextUtils.isEmpty(handicap) && Integer.parseInt(handicap) > 1 && spfAwayValue + handicapHomeValue > 0) {
                candidates.add(spfAwayValue + handicapHomeValue);
            }
            Collections.sort(candidates);
        }
        // Both branches sort ascending, so index 0 holds the minimum and the last index the
        // maximum.
        return new double[]{candidates.get(0), candidates.get(candidates.size() - 1)};
    }

    public String getSelectionSummary() {
        String summary = "";
        if (hasSpfSelection()) {
            List<Integer> selections = new ArrayList<>();
            selections.add(spfHomeWin);
            selections.add(spfDraw);
            selections.add(spfAwayWin);
            List<String> odds = new ArrayList<>();
            odds.add(spfHomeOdds);
            odds.add(spfDrawOdds);
            odds.add(spfAwayOdds);
            String textValue = "";
            for (int i = 0; i < selections.size(); i++) {
                if (selections.get(i) == 2) {
                    textValue = textValue + "001-" + spfCodes[i] + "#" + odds.get(i) + ",";
                }
            }
            // Dropping the last character removes the trailing comma. The has* check above
            // guarantees at least one entry, so textValue is not empty here.
            summary = textValue.substring(0, textValue.length() - 1);
        }
        if (hasHandicapSelection()) {
            String displayHandicap = handicap;
            if (!handicap.contains("-")) {
                displayHandicap = "+" + handicap;
            }
            List<Integer> selections = new ArrayList<>();
            selections.add(handicapHomeWin);
            selections.add(handicapDraw);
            selections.add(handicapAwayWin);
            List<String> odds = new ArrayList<>();
            odds.add(handicapHomeOdds);
            odds.add(handicapDrawOdds);
            odds.add(handicapAwayOdds);
            String textValue = "";
            for (int i = 0; i < selections.size(); i++) {
                if (selections.get(i) == 2) {
                    // Handicap entries carry @ and the signed handicap, for example 002-3@-1#1.85
                    // or 002-1@+1#3.20.
                    textValue = textValue + "002-" + spfCodes[i] + "@" + displayHandicap + "#" + odds.get(i) + ",";
                }
            }
            // A pipe is added only between markets, never in front of the first one.
            if (!TextUtils.isEmpty(summary)) {
                summary = summary + "|";
            }
            summary = summary + textValue.substring(0, textValue.length() - 1);
        }
        if (hasGoalSelection()) {
            String textValue = "";
            int count = goalSelections.size();
            for (int i = 0; i < count; i++) {
                if (goalSelections.get(i) == 2) {
                    textValue = textValue + "003-" + goalCodes[i] + "#" + goalOdds.get(i) + ",";
                }
            }
            if (!TextUtils.isEmpty(summary)) {
                summary = summary + "|";
            }
            summary = summary + textValue.substring(0, textValue.length() - 1);
        }
        if (hasHalfFullSelection()) {
            String textValue = "";
            int count = halfFullSelections.size();
            for (int i = 0; i < count; i++) {
                if (halfFullSelections.get(i) == 2) {
                    textValue = textValue + "004-" + halfFullCodes[i] + "#" + halfFullOdds.get(i) + ",";
                }
            }
            if (!TextUtils.isEmpty(summary)) {
                summary = summary + "|";
            }
            summary = summary + textValue.substring(0, textValue.length() - 1);
        }
        if (hasScoreSelection()) {
            String textValue = "";
            int count = scoreSelections.size();
            for (int i = 0; i < count; i++) {
                if (scoreSelections.get(i) == 2) {
                    textValue = textValue + "005-" + scoreCodes[i] + "#" + scoreOdds.get(i) + ",";
                }
            }
            if (!TextUtils.isEmpty(summary)) {
                summary = summary + "|";
            }
            summary = summary + textValue.substring(0, textValue.length() - 1);
        }
        return summary;
    }

    /**
     * List getters return the field itself, so a change a caller makes to the returned list
     * changes this ticket's odds or picks directly.
     */
    public List<String> getScoreOdds() {
        return scoreOdds;
    }

    /**
     * Stores the given list reference as the new odds list for this market.
     */
    public void setScoreOdds(List<String> scoreOdds) {
        this.scoreOdds = scoreOdds;
    }

    public List<String> getGoalOdds() {
        return goalOdds;
    }

    public void setGoalOdds(List<String> goalOdds) {
        this.goalOdds = goalOdds;
    }

    public List<String> getHalfFullOdds() {
        return halfFullOdds;
    }

    public void setHalfFullOdds(List<String> halfFullOdds) {
        this.halfFullOdds = halfFullOdds;
    }

    public List<Integer> getScoreSelections() {
        return scoreSelections;
    }

    /**
     * A replacement list should keep one slot per score code, because getToken and
     * getSelectionSummary read scoreCodes at the same index as each pick. reset later clears and
     * refills whichever list is current.
     */
    public void setScoreSelections(List<Integer> scoreSelections) {
        this.scoreSelections = scoreSelections;
    }

    public List<Integer> getGoalSelections() {
        return goalSelections;
    }

    public void setGoalSelections(List<Integer> goalSelections) {
        this.goalSelections = goalSelections;
    }

    public List<Integer> getHalfFullSelections() {
        return halfFullSelections;
    }

    public void setHalfFullSelections(List<Integer> halfFullSelections) {
        this.halfFullSelections = halfFullSelections;
    }

    public int getGoalMultiple() {
        return goalMultiple;
    }

    public void setGoalMultiple(int goalMultiple) {
        this.goalMultiple = goalMultiple;
    }

    public int getScoreMultiple() {
        return scoreMultiple;
    }

    public void setScoreMultiple(int scoreMultiple) {
        this.scoreMultiple = scoreMultiple;
    }

    public int getHalfFullMultiple() {
        return halfFullMultiple;
    }

    public void setHalfFullMultiple(int halfFullMultiple) {
        this.halfFullMultiple = halfFullMultiple;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public int getSpfMultiple() {
        return spfMultiple;
    }

    public void setSpfMultiple(int spfMultiple) {
        this.spfMultiple = spfMultiple;
    }

    public int getHandicapMultiple() {
        return handicapMultiple;
    }

    public void setHandicapMultiple(int handicapMultiple) {
        this.handicapMultiple = handicapMultiple;
    }

    public String getSpfHomeOdds() {
        return spfHomeOdds;
    }

    public void setSpfHomeOdds(String spfHomeOdds) {
        this.spfHomeOdds = spfHomeOdds;
    }

    public String getSpfDrawOdds() {
        return spfDrawOdds;
    }

    public void setSpfDrawOdds(String spfDrawOdds) {
        this.spfDrawOdds = spfDrawOdds;
    }

    public String getSpfAwayOdds() {
        return spfAwayOdds;
    }

    public void setSpfAwayOdds(String spfAwayOdds) {
        this.spfAwayOdds = spfAwayOdds;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getHandicapHomeOdds() {
        return handicapHomeOdds;
    }

    public void setHandicapHomeOdds(String handicapHomeOdds) {
        this.handicapHomeOdds = handicapHomeOdds;
    }

    public String getHandicapDrawOdds() {
        return handicapDrawOdds;
    }

    public void setHandicapDrawOdds(String handicapDrawOdds) {
        this.handicapDrawOdds = handicapDrawOdds;
    }

    public String getHandicapAwayOdds() {
        return handicapAwayOdds;
    }

    public void setHandicapAwayOdds(String handicapAwayOdds) {
        this.handicapAwayOdds = handicapAwayOdds;
    }

    /**
     * Also written by setRqspfOpen further down.
     */
    public boolean isDan() {
        return dan;
    }

    public void setDan(boolean dan) {
        this.dan = dan;
    }

    /**
     * Also written by setSpfOpen further down.
     */
    public boolean isSingleBet() {
        return singleBet;
    }

    public void setSingleBet(boolean singleBet) {
        this.singleBet = singleBet;
    }

    public int getSpfHomeWin() {
        return spfHomeWin;
    }

    public void setSpfHomeWin(int spfHomeWin) {
        this.spfHomeWin = spfHomeWin;
    }

    public int getSpfDraw() {
        return spfDraw;
    }

    public void setSpfDraw(int spfDraw) {
        this.spfDraw = spfDraw;
    }

    public int getSpfAwayWin() {
        return spfAwayWin;
    }

    public void setSpfAwayWin(int spfAwayWin) {
        this.spfAwayWin = spfAwayWin;
    }

    public int getHandicapHomeWin() {
        return handicapHomeWin;
    }

    public void setHandicapHomeWin(int handicapHomeWin) {
        this.handicapHomeWin = handicapHomeWin;
    }

    public int getHandicapDraw() {
        return handicapDraw;
    }

    public void setHandicapDraw(int handicapDraw) {
        this.handicapDraw = handicapDraw;
    }

    public int getHandicapAwayWin() {
        return handicapAwayWin;
    }

    public void setHandicapAwayWin(int handicapAwayWin) {
        this.handicapAwayWin = handicapAwayWin;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getBetCount() {
        return betCount;
    }

    public void setBetCount(int betCount) {
        this.betCount = betCount;
    }

    public int getSortKey() {
        return sortKey;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    // 比赛列表接口的字段名 (spf/rqspf/bifen/jqs/bqc), 写入上面各玩法的字段

    /**
     * True when every market with a pick may be bet as a single match (its is_danguan is 1).
     */
    public boolean isDanguan() {
        // Delegates to isAllMissed, which reads the five multiple fields that the *Danguan setters
        // fill.
        return isAllMissed();
    }

    /**
     * Kept in singleBet, so isSingleBet reads this value back.
     */
    public void setSpfOpen(boolean open) {
        this.singleBet = open;
    }

    /**
     * Kept in dan, so isDan reads this value back.
     */
    public void setRqspfOpen(boolean open) {
        this.dan = open;
    }

    /**
     * Stores the flag in spfMultiple, the field isAllMissed checks for this market. The four
     * setters below do the same for handicap, score, goals and half/full.
     */
    public void setSpfDanguan(int danguan) {
        this.spfMultiple = danguan;
    }

    public void setRqspfDanguan(int danguan) {
        this.handicapMultiple = danguan;
    }

    public void setBifenDanguan(int danguan) {
        this.scoreMultiple = danguan;
    }

    public void setJqsDanguan(int danguan) {
        this.goalMultiple = danguan;
    }

    public void setBqcDanguan(int danguan) {
        this.halfFullMultiple = danguan;
    }

    /**
     * Writes spfHomeOdds, the text that getRoles, getSelectionSummary and getOddsRange read for a
     * home-win pick. The five setters below map the other outcomes the same way.
     */
    public void setSpfWinSp(String sp) {
        this.spfHomeOdds = sp;
    }

    public void setSpfDrawSp(String sp) {
        this.spfDrawOdds = sp;
    }

    public void setSpfLoseSp(String sp) {
        this.spfAwayOdds = sp;
    }

    public void setRqspfWinSp(String sp) {
        this.handicapHomeOdds = sp;
    }

    public void setRqspfDrawSp(String sp) {
        this.handicapDrawOdds = sp;
    }

    public void setRqspfLoseSp(String sp) {
        this.handicapAwayOdds = sp;
    }

    public void setSpfWinChange(int change) {
        this.roundNumber = change;
    }

    public void setSpfDrawChange(int change) {
        this.matchNumber = change;
    }

    public void setSpfLoseChange(int change) {
        this.spfLoseChange = change;
    }

    public int getLostSelection() {
        return spfLoseChange;
    }

    public void setRqspfWinChange(int change) {
        this.rqspfWinChange = change;
    }

    public int getSpfLostOptionPlaceholder() {
        return rqspfWinChange;
    }

    public void setRqspfDrawChange(int change) {
        this.sortIndex = change;
    }

    public void setRqspfLoseChange(int change) {
        this.betCount = change;
    }

    /**
     * Returns the same list as getScoreOdds, so filling it fills the score odds. getJqsSps and
     * getBqcSps do the same for the goal and half/full odds.
     */
    public List<String> getBifenSps() {
        return scoreOdds;
    }

    public List<String> getJqsSps() {
        return goalOdds;
    }

    public List<String> getBqcSps() {
        return halfFullOdds;
    }

    /**
     * 1 when the match's group carries an add-prize banner; picks the row layout (getSortKey).
     */
    public void setAddBonusFlag(int addBonusFlag) {
        this.sortKey = addBonusFlag;
    }
}
