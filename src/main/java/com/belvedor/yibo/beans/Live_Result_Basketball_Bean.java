/*
 * Holds one basketball match's team statistics, the best player per category, four lineups and the
 * match status, and reshapes them into row arrays. getTeamBeans turns the eleven team statistics
 * into rows ordered away value, label, host value. getBestBeans builds five rows that put host
 * data first and away data last, the mirror of the team rows. getHost_all_player and
 * getAway_all_player merge a side's starting and bench lineups into one new list, starters first.
 * Every statistic is a string, so the rows carry whatever text was set, including null.
 */
package com.belvedor.yibo.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every field, including the four ArrayLists. An instance whose lineups
 * contain elements serializes only if ResultInfo is also Serializable; otherwise
 * NotSerializableException is thrown.
 */
public class Live_Result_Basketball_Bean implements Serializable {
	// 投篮
	String host_shot;
	/**
	 * Each statistic is a host/away pair of strings kept as given. Nothing here parses them or
	 * checks them as numbers, and any unset value stays null.
	 */
	String away_shot;
	// 三分
	String host_shot_3;
	String away_shot_3;
	// 罚球
	String host_free_throw;
	String away_free_throw;
	// 总篮板
	String host_a_backboard;
	String away_a_backboard;
	// 前场篮板
	String host_f_backboard;
	String away_f_backboard;
	// 后场篮板
	String host_b_backboard;
	String away_b_backboard;
	// 助攻
	String host_assist;
	String away_assist;
	// 抢断
	String host_steal;
	String away_steal;
	// 盖帽
	String host_block;
	String away_block;
	// 失误
	String host_turnover;
	String away_turnover;
	// 犯规
	String host_foul;
	String away_foul;

	// 最佳得分
	String host_best_score;
	String away_best_score;
	// 最佳篮板
	String host_best_backboard;
	String away_best_backboard;

	// 最佳助攻
	String host_best_assist;
	String away_best_assist;
	// 最佳抢断
	String host_best_steal;
	String away_best_steal;
	// 最佳盖帽
	String host_best_block;
	String away_best_block;

	/**
	 * No method in this class reads home_name or away_name; they are reached only through their
	 * own getters and setters.
	 */
	String home_name;
	String away_name;
	/**
	 * Player names for each best category. getBestBeans puts the host name in the first slot of a
	 * row and the away name in the last slot.
	 */
	String host_best_score_name;
	String host_best_backboard_name;
	String host_best_assist_name;
	String host_best_steal_name;
	String host_best_block_name;

	String away_best_score_name;
	String away_best_backboard_name;
	String away_best_assist_name;
	String away_best_steal_name;
	String away_best_block_name;
	/**
	 * The four lineups start as empty lists, so their getters return an empty list rather than
	 * null until a setter replaces them. A setter may still store null, which the two all_player
	 * methods tolerate but the plain getters return as is.
	 */
	ArrayList<ResultInfo> host_start_lineup = new ArrayList<>();
	ArrayList<ResultInfo> host_bench_lineup = new ArrayList<>();
	ArrayList<ResultInfo> away_start_lineup = new ArrayList<>();
	ArrayList<ResultInfo> away_bench_lineup = new ArrayList<>();

	/**
	 * An int status code that is 0 until set. match_status_desc holds a text form separately, and
	 * nothing here keeps the two in step.
	 */
	int match_status;
	String match_status_desc;

	/**
	 * Builds a fresh list of eleven three-element rows on each call. The order is shots, threes,
	 * free throws, total, offensive and defensive rebounds, assists, steals, blocks, turnovers and
	 * fouls. In each row, index 0 is the away value, index 1 the fixed Chinese label and index 2
	 * the host value. For example, away_shot "45" and host_shot "40" give the first row {"45",
	 * "投篮", "40"}.
	 */
	public ArrayList<String[]> getTeamBeans() {
		ArrayList<String[]> list =new ArrayList<>();
		list.add(new String[] { away_shot, "投篮", host_shot });
		list.add(new String[] { away_shot_3, "三分", host_shot_3 });
		list.add(new String[] { away_free_throw, "罚球", host_free_throw });
		list.add(new String[] { away_a_backboard, "总篮板", host_a_backboard });
		list.add(new String[] { away_f_backboard, "前场篮板", host_f_backboard });
		list.add(new String[] { away_b_backboard, "后场篮板", host_b_backboard });
		list.add(new String[] { away_assist, "助攻", host_assist });

		// Unset statistics go in as null entries rather than being skipped, so every row keeps
		// three slots and any value slot may be null.
		list.add(new String[] { away_steal, "抢断", host_steal });
		list.add(new String[] { away_block, "盖帽", host_block });
		list.add(new String[] { away_turnover, "失误", host_turnover });
		list.add(new String[] { away_foul, "犯规", host_foul });
		return list;
	}
	/**
	 * Builds a fresh list of five five-element rows: host player name, host value, label, away
	 * value, away player name. The row order is score, assists, rebounds, steals, blocks, unlike
	 * the field order where rebounds come before assists. Code that reads rows by position depends
	 * on this order.
	 */
	public ArrayList<String[]> getBestBeans() {
		ArrayList<String[]> list =new ArrayList<>();
		list.add(new String[] {host_best_score_name, host_best_score, "得分", away_best_score,
				away_best_score_name});
		list.add(new String[] {host_best_assist_name, host_best_assist, "助攻", away_best_assist,
				away_best_assist_name});
		list.add(new String[] {host_best_backboard_name, host_best_backboard, "篮板", away_best_backboard,
				away_best_backboard_name});
		list.add(new String[] { host_best_steal_name, host_best_steal, "抢断", away_best_steal,
				away_best_steal_name });
		list.add(new String[] { host_best_block_name, host_best_block, "盖帽", away_best_block,
				away_best_block_name });
		return list;
	}
	public int getMatch_status() {
		return match_status;
	}

	public void setMatch_status(int match_status) {
		this.match_status = match_status;
	}

	public String getMatch_status_desc() {
		return match_status_desc;
	}

	public void setMatch_status_desc(String match_status_desc) {
		this.match_status_desc = match_status_desc;
	}

	public String getHost_best_score_name() {
		return host_best_score_name;
	}

	public void setHost_best_score_name(String host_best_score_name) {
		this.host_best_score_name = host_best_score_name;
	}

	public String getHost_best_backboard_name() {
		return host_best_backboard_name;
	}

	public void setHost_best_backboard_name(String host_best_backboard_name) {
		this.host_best_backboard_name = host_best_backboard_name;
	}

	public String getHost_best_steal_name() {
		return host_best_steal_name;
	}

	public void setHost_best_steal_name(String host_best_steal_name) {
		this.host_best_steal_name = host_best_steal_name;
	}

	public String getHost_best_block_name() {
		return host_best_block_name;
	}

	public void setHost_best_block_name(String host_best_block_name) {
		this.host_best_block_name = host_best_block_name;
	}

	public String getHost_best_assist_name() {
		return host_best_assist_name;
	}

	public void setHost_best_assist_name(String host_best_assist_name) {
		this.host_best_assist_name = host_best_assist_name;
	}

	public String getAway_best_score_name() {
		return away_best_score_name;
	}

	public void setAway_best_score_name(String away_best_score_name) {
		this.away_best_score_name = away_best_score_name;
	}

	public String getAway_best_backboard_name() {
		return away_best_backboard_name;
	}

	public void setAway_best_backboard_name(String away_best_backboard_name) {
		this.away_best_backboard_name = away_best_backboard_name;
	}

	public String getAway_best_steal_name() {
		return away_best_steal_name;
	}

	public void setAway_best_steal_name(String away_best_steal_name) {
		this.away_best_steal_name = away_best_steal_name;
	}

	public String getAway_best_block_name() {
		return away_best_block_name;
	}

	public void setAway_best_block_name(String away_best_block_name) {
		this.away_best_block_name = away_best_block_name;
	}

	public String getAway_best_assist_name() {
		return away_best_assist_name;
	}

	public void setAway_best_assist_name(String away_best_assist_name) {
		this.away_best_assist_name = away_best_assist_name;
	}

	/**
	 * Returns a new list on each call, with host starters first and then the host bench, each in
	 * its stored order. The ResultInfo objects are the same ones held in the lineup lists. For
	 * example, 5 starters and 7 bench players give a 12-element list whose index 5 is the first
	 * bench player.
	 */
	public ArrayList<ResultInfo> getHost_all_player() {
		ArrayList<ResultInfo> list =new ArrayList<>();
		// The null check covers a lineup that a setter replaced with null. Skipping an empty list
		// gives the same result as looping over it.
		if (host_start_lineup!=null&&!host_start_lineup.isEmpty()) {
			for (int i = 0; i <host_start_lineup.size() ; i++) {
				list.add(host_start_lineup.get(i));
			}
		}
		if (host_bench_lineup!=null&&!host_bench_lineup.isEmpty()) {
			for (int i = 0; i <host_bench_lineup.size() ; i++) {
				list.add(host_bench_lineup.get(i));
			}
		}
		// If both lineups are null or empty, the result is an empty list, never null.
		return list;
	}
	/**
	 * The same merge as getHost_all_player for the away side: away starters, then away bench, into
	 * a new list.
	 */
	public ArrayList<ResultInfo> getAway_all_player() {
		ArrayList<ResultInfo> list =new ArrayList<>();
		if (away_start_lineup!=null&&!away_start_lineup.isEmpty()) {
			for (int i = 0; i <away_start_lineup.size() ; i++) {
				list.add(away_start_lineup.get(i));
			}
		}
		if (away_bench_lineup!=null&&!away_bench_lineup.isEmpty()) {
			for (int i = 0; i <away_bench_lineup.size() ; i++) {
				list.add(away_bench_lineup.get(i));
			}
		}
		return list;
	}

	public String getHome_name() {
		return home_name;
	}

	public void setHome_name(String home_name) {
		this.home_name = home_name;
	}

	public String getAway_name() {
		return away_name;
	}

	public void setAway_name(String away_name) {
		this.away_name = away_name;
	}

	public void setHost_shot(String host_shot) {
		this.host_shot = host_shot;
	}

	public String getHost_shot_3() {
		return host_shot_3;
	}

	public void setHost_shot_3(String host_shot_3) {
		this.host_shot_3 = host_shot_3;
	}

	public String getHost_free_throw() {
		return host_free_throw;
	}

	public void setHost_free_throw(String host_free_throw) {
		this.host_free_throw = host_free_throw;
	}

	public String getHost_a_backboard() {
		return host_a_backboard;
	}

	public void setHost_a_backboard(String host_a_backboard) {
		this.host_a_backboard = host_a_backboard;
	}

	public String getHost_f_backboard() {
		return host_f_backboard;
	}

	public void setHost_f_backboard(String host_f_backboard) {
		this.host_f_backboard = host_f_backboard;
	}

	public String getHost_b_backboard() {
		return host_b_backboard;
	}

	public void setHost_b_backboard(String host_b_backboard) {
		this.host_b_backboard = host_b_backboard;
	}

	public String getHost_assist() {
		return host_assist;
	}

	public void setHost_assist(String host_assist) {
		this.host_assist = host_assist;
	}

	public String getHost_steal() {
		return host_steal;
	}

	public void setHost_steal(String host_steal) {
		this.host_steal = host_steal;
	}

	public String getHost_block() {
		return host_block;
	}

	public void setHost_block(String host_block) {
		this.host_block = host_block;
	}

	public String getHost_turnover() {
		return host_turnover;
	}

	public void setHost_turnover(String host_turnover) {
		this.host_turnover = host_turnover;
	}

	public String getHost_foul() {
		return host_foul;
	}

	public void setHost_foul(String host_foul) {
		this.host_foul = host_foul;
	}

	public String getAway_shot() {
		return away_shot;
	}

	public void setAway_shot(String away_shot) {
		this.away_shot = away_shot;
	}

	public String getAway_shot_3() {
		return away_shot_3;
	}

	public void setAway_shot_3(String away_shot_3) {
		this.away_shot_3 = away_shot_3;
	}

	public String getAway_free_throw() {
		return away_free_throw;
	}

	public void setAway_free_throw(String away_free_throw) {
		this.away_free_throw = away_free_throw;
	}

	public String getAway_a_backboard() {
		return away_a_backboard;
	}

	public void setAway_a_backboard(String away_a_backboard) {
		this.away_a_backboard = away_a_backboard;
	}

	public String getAway_f_backboard() {
		return away_f_backboard;
	}

	public void setAway_f_backboard(String away_f_backboard) {
		this.away_f_backboard = away_f_backboard;
	}

	public String getAway_b_backboard() {
		return away_b_backboard;
	}

	public void setAway_b_backboard(String away_b_backboard) {
		this.away_b_backboard = away_b_backboard;
	}

	public String getAway_assist() {
		return away_assist;
	}

	public void setAway_assist(String away_assist) {
		this.away_assist = away_assist;
	}

	public String getAway_steal() {
		return away_steal;
	}

	public void setAway_steal(String away_steal) {
		this.away_steal = away_steal;
	}

	public String getAway_block() {
		return away_block;
	}

	public void setAway_block(String away_block) {
		this.away_block = away_block;
	}

	public String getAway_turnover() {
		return away_turnover;
	}

	public void setAway_turnover(String away_turnover) {
		this.away_turnover = away_turnover;
	}

	public String getAway_foul() {
		return away_foul;
	}

	public void setAway_foul(String away_foul) {
		this.away_foul = away_foul;
	}

	public String getHost_best_score() {
		return host_best_score;
	}

	public void setHost_best_score(String host_best_score) {
		this.host_best_score = host_best_score;
	}

	public String getHost_best_backboard() {
		return host_best_backboard;
	}

	public void setHost_best_backboard(String host_best_backboard) {
		this.host_best_backboard = host_best_backboard;
	}

	public String getHost_best_steal() {
		return host_best_steal;
	}

	public void setHost_best_steal(String host_best_steal) {
		this.host_best_steal = host_best_steal;
	}

	public String getHost_best_block() {
		return host_best_block;
	}

	public void setHost_best_block(String host_best_block) {
		this.host_best_block = host_best_block;
	}

	public String getHost_best_assist() {
		return host_best_assist;
	}

	public void setHost_best_assist(String host_best_assist) {
		this.host_best_assist = host_best_assist;
	}

	public String getAway_best_score() {
		return away_best_score;
	}

	public void setAway_best_score(String away_best_score) {
		this.away_best_score = away_best_score;
	}

	public String getAway_best_backboard() {
		return away_best_backboard;
	}

	public void setAway_best_backboard(String away_best_backboard) {
		this.away_best_backboard = away_best_backboard;
	}

	public String getAway_best_steal() {
		return away_best_steal;
	}

	public void setAway_best_steal(String away_best_steal) {
		this.away_best_steal = away_best_steal;
	}

	public String getAway_best_block() {
		return away_best_block;
	}

	public void setAway_best_block(String away_best_block) {
		this.away_best_block = away_best_block;
	}

	public String getAway_best_assist() {
		return away_best_assist;
	}

	public void setAway_best_assist(String away_best_assist) {
		this.away_best_assist = away_best_assist;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes show up in this bean and in later
	 * getHost_all_player results.
	 */
	public ArrayList<ResultInfo> getHost_start_lineup() {
		return host_start_lineup;
	}

	/**
	 * Stores the given list reference without copying. Null is accepted, and the plain getter then
	 * returns null.
	 */
	public void setHost_start_lineup(ArrayList<ResultInfo> host_start_lineup) {
		this.host_start_lineup = host_start_lineup;
	}

	public ArrayList<ResultInfo> getAway_start_lineup() {
		return away_start_lineup;
	}

	public void setAway_start_lineup(ArrayList<ResultInfo> away_start_lineup) {
		this.away_start_lineup = away_start_lineup;
	}

	public ArrayList<ResultInfo> getHost_bench_lineup() {
		return host_bench_lineup;
	}

	public void setHost_bench_lineup(ArrayList<ResultInfo> host_bench_lineup) {
		this.host_bench_lineup = host_bench_lineup;
	}

	public ArrayList<ResultInfo> getAway_bench_lineup() {
		return away_bench_lineup;
	}

	public void setAway_bench_lineup(ArrayList<ResultInfo> away_bench_lineup) {
		this.away_bench_lineup = away_bench_lineup;
	}
}
