/*
 * Stores one future-match row as mutable text fields plus an int level. Setters keep their
 * arguments unchanged, and nothing is derived from them.
 */
package com.belvedor.yibo.beans;

/**
 * One row of a future-match list: title, message, label, detail and remark, with a level
 * that picks the row layout (1 header).
 */
public class FutureMatchBean {

    /**
     * Stored as text exactly as set, like the other String fields.
     */
    private String code;
    private String detail;
    private String label;
    /**
     * Defaults to 0 when setLevel is never called, so such a row does not carry the header value 1
     * and is laid out as an ordinary row.
     */
    private int level;
    private String message;
    private String remark;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
