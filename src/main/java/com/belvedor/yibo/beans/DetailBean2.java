/*
 * Holds fifteen text or number fields for one list row as plain mutable state. Setters store their
 * arguments as given and getters return them with no parsing, so splitting code and turning count,
 * score or total into numbers happen outside this class.
 */
package com.belvedor.yibo.beans;

/**
 * One row of the team history / big-data analysis lists. code is a "-"-separated text the
 * adapters split; level picks the row layout.
 */
public class DetailBean2 {

    /**
     * Stored whole, so a row whose code was never set hands null to whatever splits it.
     */
    private String code;
    private String count;
    private String detail;
    private String extra;
    private String label;
    /**
     * An int defaulting to 0, so a row built without setLevel reads as level 0 when its layout is
     * picked.
     */
    private int level;
    private String message;
    private String note;
    /**
     * Defaults to 0 like level; unlike count, score and total, it is held as an int.
     */
    private int rank;
    /**
     * score, count and total stay as the text received, so a value such as "2:1" or an empty
     * string passes through untouched.
     */
    private String score;
    private String subtitle;
    private String tag;
    private String text;
    private String title;
    private String total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
