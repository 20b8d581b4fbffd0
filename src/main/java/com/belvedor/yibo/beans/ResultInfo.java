/*
 * Holds one result record as text fields plus a block of player statistics, each with a plain
 * getter and setter and no logic. Fields have no initializer, so every getter returns null until
 * its setter is called, unlike ItemConfig and MatchDetail, whose text fields start as "".
 * getPlayerName is a second way to read the name field.
 */
package com.belvedor.yibo.beans;

public class ResultInfo {

    /**
     * Fields have package access, so code in the same package can set them without going through
     * the setters.
     */
    String code;
    String name;
    /**
     * price, amount and bonus are strings, so any arithmetic needs the caller to parse them,
     * checking for null first.
     */
    String price;
    String number;
    String type;
    String date;
    String time;
    String status;
    String result;
    String amount;
    String bonus;
    String level;
    String source;
    String tag;
    String memo;
    // 球员技术统计
    String startLineup;
    /**
     * Each statistic is stored as a single string exactly as given, with no parsing or totals
     * computed here.
     */
    String score;
    String backboard;
    String assist;
    String shot;
    String shot3;
    String freeThrow;
    String steal;
    String block;
    String turnover;
    String foul;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the name field, the same value getName gives. There is no matching setter, so
     * setName changes both.
     */
    public String getPlayerName() {
        return name;
    }

    /**
     * startLineup is kept as text, and nothing here reads it as a flag.
     */
    public String getStartLineup() {
        return startLineup;
    }

    public void setStartLineup(String startLineup) {
        this.startLineup = startLineup;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBackboard() {
        return backboard;
    }

    public void setBackboard(String backboard) {
        this.backboard = backboard;
    }

    public String getAssist() {
        return assist;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    public String getShot() {
        return shot;
    }

    public void setShot(String shot) {
        this.shot = shot;
    }

    public String getShot3() {
        return shot3;
    }

    public void setShot3(String shot3) {
        this.shot3 = shot3;
    }

    public String getFreeThrow() {
        return freeThrow;
    }

    public void setFreeThrow(String freeThrow) {
        this.freeThrow = freeThrow;
    }

    public String getSteal() {
        return steal;
    }

    public void setSteal(String steal) {
        this.steal = steal;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public String getFoul() {
        return foul;
    }

    public void setFoul(String foul) {
        this.foul = foul;
    }
}
