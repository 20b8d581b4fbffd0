/*
 * One JC basketball match open for betting, with its odds and picks in three markets. Each market
 * has two status ints, and a status of exactly 2 means picked. getToken turns the picks into the
 * line sent to the server, getRoles into display labels, and calculateBonusRange into the lowest
 * and highest summed odds of one final score. getMatchKey and getSortKey let callers find a match
 * again after a reload and order slips as on the lottery sheet.
 */
package com.belvedor.yibo.beans;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One JC basketball match open for betting, with its three markets and the picks made on them:
 * 胜负 sf (host win / host lose), 让分胜负 rfsf (host win / host lose against the handicap) and
 * 大小分 dxf (big / small against the total line). A pick counts as made when its status is 2, the
 * selected style of OddsButton; 0 or 1 counts as not picked.
 */
public class BetSlip {

    /**
     * Result codes per market, the same codes the football tickets use: 3 host win, 0 host lose;
     * 大小分 uses 1 big, 2 small.
     */
    private static final String[] resultCodes = new String[]{"3", "0"};
    /**
     * totalCodes[0] is written for the big pick and totalCodes[1] for the small pick.
     */
    private static final String[] totalCodes = new String[]{"1", "2"};

    private String matchId;
    private String matchDesc;
    private String hostName;
    private String awayName;
    private String matchSn;
    /**
     * match_week + match_sn, e.g. "3012": the order of the matches on the lottery sheet.
     */
    private String matchWeekSn = "";
    private String matchTime;
    /**
     * Forecast codes, "2" host win and "1" host lose, e.g. "21". Empty when there is no analysis.
     */
    private String forecast = "";
    /**
     * addBonus starts empty and is read through both getAddPrize and getAddPrizeDes.
     */
    private String addBonus = "";
    private String matchIssue;
    private String issueTimeDesc;

    // 胜负
    private boolean singleBet;
    private int matchNo; // 胜负单关
    private String hostWinOdds;
    private String hostLoseOdds;
    private int sequence; // 主胜赔率变化
    private int playCount; // 主负赔率变化
    /**
     * spfStatus and rqspfStatus hold the host win and host lose picks of the 胜负 market, even
     * though their names differ.
     */
    private int spfStatus; // 主胜选择
    private int rqspfStatus; // 主负选择

    // 让分胜负
    private boolean multiBet;
    private int groupNo; // 让分单关
    /**
     * Points given to the host, such as "-3.5" or "+4.5".
     */
    private String handicap = "";
    private String drawOdds; // 让分主胜赔率
    private String awayOdds; // 让分主负赔率
    private int totalAmount; // 让分主胜赔率变化
    private int multiplier; // 让分主负赔率变化
    /**
     * jqStatus and bfStatus hold the handicap host win and host lose picks, and their odds are in
     * drawOdds and awayOdds.
     */
    private int jqStatus; // 让分主胜选择
    private int bfStatus; // 让分主负选择

    // 大小分
    private boolean mixedBet;
    private int serialNo; // 大小分单关
    private String letPoint; // 总分线
    private String bigOdds;
    private String smallOdds;
    private int stakeCount; // 大分赔率变化
    private int minStake; // 小分赔率变化
    /**
     * bigSmallStatus holds the big pick and halfStatus the small pick.
     */
    private int bigSmallStatus; // 大分选择
    private int halfStatus; // 小分选择

    public BetSlip() {
    }

    /**
     * Only the six pick statuses go back to 0. Odds, lines and match data stay.
     */
    public void clearSelections() {
        spfStatus = 0;
        rqspfStatus = 0;
        jqStatus = 0;
        bfStatus = 0;
        bigSmallStatus = 0;
        halfStatus = 0;
    }

    /**
     * A status of 1 does not count, only 2.
     */
    public boolean hasAnySelected() {
        return spfStatus == 2 || rqspfStatus == 2 || jqStatus == 2 || bfStatus == 2
                || bigSmallStatus == 2 || halfStatus == 2;
    }

    /**
     * Key that identifies the same match across reloads of the match list.
     */
    public String getMatchKey() {
        return matchId;
    }

    /**
     * Slips are sorted by their place on the lottery sheet.
     */
    public String getSortKey() {
        // A null set through setMatchWeekSn sorts as an empty string, ahead of any sheet number.
        return matchWeekSn == null ? "" : matchWeekSn;
    }

    /**
     * Segments "<matchId>:<market>:<codes>:0" joined by "#", markets 001 sf, 002 rfsf, 003 dxf.
     * Example: host win and host lose against the handicap give "m1:001:3:0#m1:002:0:0".
     */
    public String getToken() {
        // Segments always appear in market order 001, 002, 003, and a market with no pick adds
        // nothing. No picks at all gives an empty string.
        String token = "";
        token = appendSegment(token, "001", resultCodes, spfStatus, rqspfStatus);
        token = appendSegment(token, "002", resultCodes, jqStatus, bfStatus);
        token = appendSegment(token, "003", totalCodes, bigSmallStatus, halfStatus);
        return token;
    }

    /**
     * Builds a market's codes and appends them to token. Example: both picks on 001 give "3,0", so
     * the segment is "m1:001:3,0:0". Only big on 003 gives "m1:003:1:0".
     */
    private String appendSegment(String token, String market, String[] codes, int first, int second) {
        String selection = "";
        if (first == 2) {
            selection = codes[0];
        }
        if (second == 2) {
            // The first code always comes before the second, whichever pick was made first.
            selection = selection.length() > 0 ? selection + "," + codes[1] : codes[1];
        }
        // A market with no pick returns token unchanged, so no stray "#" appears.
        if (selection.length() == 0) {
            return token;
        }
        String segment = matchId + ":" + market + ":" + selection + ":0";
        // "#" goes between segments only, never at the start.
        return token.length() > 0 ? token + "#" + segment : segment;
    }

    /**
     * One label per pick with its odds in brackets. Handicap and total picks carry their line as
     * "(line)#label", e.g. "(+4.5)#让分主胜(1.75)" and "(185.5)#大分(1.80)".
     */
    public List<String> getRoles() {
        List<String> roles = new ArrayList<>();
        if (spfStatus == 2) {
            roles.add("主胜(" + hostWinOdds + ")");
        }
        if (rqspfStatus == 2) {
            roles.add("主负(" + hostLoseOdds + ")");
        }
        // A handicap with no sign gets "+", so "4.5" shows as "+4.5". Values already signed are
        // shown as given.
        String displayHandicap = handicap;
        if (handicap != null && !handicap.contains("-") && !handicap.contains("+")) {
            displayHandicap = "+" + handicap;
        }
        if (jqStatus == 2) {
            // The line and label are joined with "#".
            roles.add("(" + displayHandicap + ")#让分主胜(" + drawOdds + ")");
        }
        if (bfStatus == 2) {
            roles.add("(" + displayHandicap + ")#让分主负(" + awayOdds + ")");
        }
        if (bigSmallStatus == 2) {
            // The total line letPoint is shown as stored, with no sign added.
            roles.add("(" + letPoint + ")#大分(" + bigOdds + ")");
        }
        if (halfStatus == 2) {
            roles.add("(" + letPoint + ")#小分(" + smallOdds + ")");
        }
        return roles;
    }

    /**
     * Returns {lowest, highest} summed odds of the picks that can hit together for one final
     * score. Host win and host lose exclude each other; with the host giving points a host loss is
     * also a handicap loss, with the host receiving points a host win is also a handicap win; the
     * total line is independent of the result. {0, 0} when nothing is picked.
     */
    public double[] calculateBonusRange() {
        // A pick that is not made, or whose odds are empty or not numeric, adds 0 to every sum
        // below.
        double sfWin = odds(spfStatus, hostWinOdds);
        double sfLose = odds(rqspfStatus, hostLoseOdds);
        double rfWin = odds(jqStatus, drawOdds);
        double rfLose = odds(bfStatus, awayOdds);
        double big = odds(bigSmallStatus, bigOdds);
        double small = odds(halfStatus, smallOdds);
        double points = 0;
        if (!TextUtils.isEmpty(handicap)) {
            try {
                // Example: "+4.5" parses as 4.5 and "-3.5" as -3.5. An empty or unparsable
                // handicap gives 0, so neither skip rule below applies.
                points = Double.parseDouble(handicap.replace("+", ""));
            } catch (NumberFormatException e) {
                points = 0;
            }
        }
        List<Double> candidates = new ArrayList<>();
        // Walks the four pairs of host result and handicap result. The skip rules drop the pair
        // that the handicap sign makes impossible.
        for (int hostWins = 0; hostWins < 2; hostWins++) {
            for (int handicapWins = 0; handicapWins < 2; handicapWins++) {
                // 主让分(负数)时主负必然让分主负; 主受让(正数)时主胜必然让分主胜
                if (points < 0 && hostWins == 0 && handicapWins == 1) {
                    continue;
                }
                if (points > 0 && hostWins == 1 && handicapWins == 0) {
                    continue;
                }
                // Example: handicap "-3.5" with host win 1.5, host lose 2.4 and handicap host win
                // 1.75 picked. Host lose with handicap loss gives 2.4, host lose with handicap win
                // is skipped, host win with handicap loss gives 1.5, and host win with handicap
                // win gives 3.25.
                double result = (hostWins == 1 ? sfWin : sfLose) + (handicapWins == 1 ? rfWin : rfLose);
                // Each result is tried with big and with small, which are exclusive. With neither
                // picked, both add 0, so the same sum is added twice, which does not change the
                // minimum or maximum.
                for (double total : new double[]{big, small}) {
                    // Only positive sums count, so a score that hits no pick is left out. In the
                    // example the range is {1.5, 3.25}.
                    if (result + total > 0) {
                        candidates.add(result + total);
                    }
                }
            }
        }
        // All sums are 0 only when no picked odds parsed to a positive value.
        if (candidates.isEmpty()) {
            return new double[]{0, 0};
        }
        // After sorting, the first and last entries are the lowest and highest sums.
        Collections.sort(candidates);
        return new double[]{candidates.get(0), candidates.get(candidates.size() - 1)};
    }

    /**
     * Returns 0 for an unpicked status, empty odds or text that is not a number, so bad data
     * lowers the range instead of throwing.
     */
    private static double odds(int status, String value) {
        if (status != 2 || TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    /**
     * League or season name (season_pre, else match_desc).
     */
    public String getLeagueName() {
        return matchDesc;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getAwayName() {
        return awayName;
    }

    /**
     * getAwayName and getGuestName both return awayName.
     */
    public String getGuestName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    /**
     * The match number shown on the row, e.g. "周三301".
     */
    public String getBetName() {
        return matchSn;
    }

    public void setMatchSn(String matchSn) {
        this.matchSn = matchSn;
    }

    public void setMatchWeekSn(String matchWeekSn) {
        this.matchWeekSn = matchWeekSn;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    /**
     * The forecast codes; empty means no analysis page for this match.
     */
    public String getAnalyseFlag() {
        // Returns the forecast codes, which start as an empty string.
        return forecast;
    }

    public void setAddBonus(String addBonus) {
        this.addBonus = addBonus;
    }

    public String getAddPrize() {
        return addBonus;
    }

    public String getAddPrizeDes() {
        return addBonus;
    }

    public void setMatchIssue(String matchIssue) {
        this.matchIssue = matchIssue;
    }

    public void setIssueTimeDesc(String issueTimeDesc) {
        this.issueTimeDesc = issueTimeDesc;
    }

    public boolean isSingleBet() {
        return singleBet;
    }

    public void setSingleBet(boolean singleBet) {
        this.singleBet = singleBet;
    }

    public int getMatchNo() {
        return matchNo;
    }

    public void setMatchNo(int matchNo) {
        this.matchNo = matchNo;
    }

    public String getHostWinOdds() {
        return hostWinOdds;
    }

    public void setHostWinOdds(String hostWinOdds) {
        this.hostWinOdds = hostWinOdds;
    }

    public String getHostLoseOdds() {
        return hostLoseOdds;
    }

    public void setHostLoseOdds(String hostLoseOdds) {
        this.hostLoseOdds = hostLoseOdds;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getSpfStatus() {
        return spfStatus;
    }

    public void setSpfStatus(int spfStatus) {
        this.spfStatus = spfStatus;
    }

    public int getRqspfStatus() {
        return rqspfStatus;
    }

    public void setRqspfStatus(int rqspfStatus) {
        this.rqspfStatus = rqspfStatus;
    }

    public boolean isMultiBet() {
        return multiBet;
    }

    public void setMultiBet(boolean multiBet) {
        this.multiBet = multiBet;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getDrawOdds() {
        return drawOdds;
    }

    public void setDrawOdds(String drawOdds) {
        this.drawOdds = drawOdds;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(String awayOdds) {
        this.awayOdds = awayOdds;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public int getJqStatus() {
        return jqStatus;
    }

    public void setJqStatus(int jqStatus) {
        this.jqStatus = jqStatus;
    }

    public int getBfStatus() {
        return bfStatus;
    }

    public void setBfStatus(int bfStatus) {
        this.bfStatus = bfStatus;
    }

    public boolean isMixedBet() {
        return mixedBet;
    }

    public void setMixedBet(boolean mixedBet) {
        this.mixedBet = mixedBet;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getLetPoint() {
        return letPoint;
    }

    public void setLetPoint(String letPoint) {
        this.letPoint = letPoint;
    }

    public String getBigOdds() {
        return bigOdds;
    }

    public void setBigOdds(String bigOdds) {
        this.bigOdds = bigOdds;
    }

    public String getSmallOdds() {
        return smallOdds;
    }

    public void setSmallOdds(String smallOdds) {
        this.smallOdds = smallOdds;
    }

    public int getStakeCount() {
        return stakeCount;
    }

    public void setStakeCount(int stakeCount) {
        this.stakeCount = stakeCount;
    }

    public int getMinStake() {
        return minStake;
    }

    public void setMinStake(int minStake) {
        this.minStake = minStake;
    }

    public int getBigSmallStatus() {
        return bigSmallStatus;
    }

    public void setBigSmallStatus(int bigSmallStatus) {
        this.bigSmallStatus = bigSmallStatus;
    }

    public int getHalfStatus() {
        return halfStatus;
    }

    public void setHalfStatus(int halfStatus) {
        this.halfStatus = halfStatus;
    }
}
