/*
 * Plain data holder for one post: fourteen string fields and an int status, each behind a plain
 * getter and setter. Nothing is validated or derived, so nulls and any text are stored as given,
 * and a new instance has null strings and status 0.
 */
package com.belvedor.yibo.social.model;

/**
 * One social message kept in the local history table.
 */
public class PostDetail {

    private String author;
    private String avatar;
    private String category;
    private String content;
    private String image;
    /**
     * The like count is kept as text, so sorting or adding to it needs the caller to parse it
     * first.
     */
    private String likeCount;
    private String link;
    private String location;
    private String nickname;
    private String source;
    /**
     * The only numeric field; it stays 0 when never set.
     */
    private int status;
    /**
     * Stored as text with no format enforced here, so comparing times depends on the format that
     * callers put in.
     */
    private String time;
    private String title;
    private String topic;
    private String video;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
