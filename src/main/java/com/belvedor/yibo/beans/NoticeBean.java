/*
 * Holds one notice entry with plain accessors: title, content, date, link and type, plus a read
 * flag, match id, match name, zhuShu, shouYi and a hit flag. getBetContent returns the same
 * content field as getContent, so one stored text is read under two names.
 */
package com.belvedor.yibo.beans;

public class NoticeBean {
    String title;
    String content;
    String date;
    String url;
    String type;
    /**
     * The primitive booleans read and hit start false, so an unset notice reads as unread and not
     * hit.
     */
    boolean read;
    String matchId;
    String matchName;
    /**
     * zhuShu and shouYi are held as strings exactly as set; nothing here parses them.
     */
    String zhuShu;
    String shouYi;
    boolean hit;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // 方案详情的投注行
    public String getBetContent() {
        // There is no separate field or setter behind this getter, so setContent changes what both
        // getContent and getBetContent return.
        return content;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getZhuShu() {
        return zhuShu;
    }

    public void setZhuShu(String zhuShu) {
        this.zhuShu = zhuShu;
    }

    public String getShouYi() {
        return shouYi;
    }

    public void setShouYi(String shouYi) {
        this.shouYi = shouYi;
    }

    public boolean isHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }
}
