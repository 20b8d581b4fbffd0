/*
 * Holds one news item for a list, with a getter and setter for every field. It carries an id,
 * title, abstract, link, source, publish time, tag, category and comment count. It also holds
 * three single picture links plus a picture list, a mark list, and read and favorite state. Many
 * fields are boxed (Boolean, Integer, Long) and stay null when never set, unlike the int
 * favoritedConut, which defaults to 0.
 */
package com.belvedor.yibo.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the two List fields with whatever List implementation was set. That
 * implementation and its elements must be serializable for serialization to succeed.
 */
public class NewsItemBean implements Serializable {

    /**
     * A boxed Boolean that is package-private, unlike the private fields below. It is null until
     * set, so unboxing it into a boolean throws NullPointerException in that case.
     */
    Boolean favorited;
    private String create_time;
    private int favoritedConut;
    /**
     * An Integer id that may be null; assigning getNews_Id() to an int throws NullPointerException
     * when it was never set.
     */
    private Integer news_Id;
    /**
     * pic_One, pic_Two and pic_Thr are stored separately from pic_List. Nothing here keeps them
     * consistent with the list or fills one from the other.
     */
    private String pic_One;
    private String pic_Two;
    private String pic_Thr;
    private List<String> pic_List;
    private Boolean read_Status;

    private String news_Title;
    private String news_Abstract;
    private String news_Url;
    private String news_Source;
    /**
     * A Long whose unit this class does not fix; create_time is held separately as a String.
     */
    private Long news_PublishTime;
    private Integer news_tag;
    private Integer information_CategoryId;
    private List<String> mark_list;
    private Integer news_CommentNum;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }

    public int getFavoritedConut() {
        return favoritedConut;
    }

    public void setFavoritedConut(int favoritedConut) {
        this.favoritedConut = favoritedConut;
    }

    public Integer getNews_Id() {
        return news_Id;
    }

    public void setNews_Id(Integer news_Id) {
        this.news_Id = news_Id;
    }

    public String getPic_One() {
        return pic_One;
    }

    public void setPic_One(String pic_One) {
        this.pic_One = pic_One;
    }

    public String getPic_Two() {
        return pic_Two;
    }

    public void setPic_Two(String pic_Two) {
        this.pic_Two = pic_Two;
    }

    public String getPic_Thr() {
        return pic_Thr;
    }

    public void setPic_Thr(String pic_Thr) {
        this.pic_Thr = pic_Thr;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes also change this item.
     * setPic_List likewise keeps the caller's list without copying.
     */
    public List<String> getPic_List() {
        return pic_List;
    }

    public void setPic_List(List<String> pic_List) {
        this.pic_List = pic_List;
    }

    public Boolean getRead_Status() {
        return read_Status;
    }

    public void setRead_Status(Boolean read_Status) {
        this.read_Status = read_Status;
    }

    public String getNews_Title() {
        return news_Title;
    }

    public void setNews_Title(String news_Title) {
        this.news_Title = news_Title;
    }

    public String getNews_Abstract() {
        return news_Abstract;
    }

    public void setNews_Abstract(String news_Abstract) {
        this.news_Abstract = news_Abstract;
    }

    public String getNews_Url() {
        return news_Url;
    }

    public void setNews_Url(String news_Url) {
        this.news_Url = news_Url;
    }

    public String getNews_Source() {
        return news_Source;
    }

    public void setNews_Source(String news_Source) {
        this.news_Source = news_Source;
    }

    public Long getNews_PublishTime() {
        return news_PublishTime;
    }

    public void setNews_PublishTime(Long news_PublishTime) {
        this.news_PublishTime = news_PublishTime;
    }

    public Integer getNews_tag() {
        return news_tag;
    }

    public void setNews_tag(Integer news_tag) {
        this.news_tag = news_tag;
    }

    public Integer getInformation_CategoryId() {
        return information_CategoryId;
    }

    public void setInformation_CategoryId(Integer information_CategoryId) {
        this.information_CategoryId = information_CategoryId;
    }

    public List<String> getMark_list() {
        return mark_list;
    }

    public void setMark_list(List<String> mark_list) {
        this.mark_list = mark_list;
    }

    public Integer getNews_CommentNum() {
        return news_CommentNum;
    }

    public void setNews_CommentNum(Integer news_CommentNum) {
        this.news_CommentNum = news_CommentNum;
    }

}
