/*
 * Holds one timeline post: text, images, likers, comments, author and two flags. It is carried
 * between components through Parcel. Two sets of setters fill the same fields: plain ones and
 * timeline-named ones that store into the fields the adapter reads, so setId, getId and getSortId
 * all go through commentCount. CircleItemCreator rebuilds the object and must read the fields in
 * the exact order writeToParcel writes them.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class CircleItem implements Parcelable {

    String type = "1";
    String status = "1";
    int favortCount;
    int commentCount ;
    String time = "";
    String place = "";
    String content = "";
    String picture = "";
    /**
     * The three lists start out empty, not null, but the setters can replace them with null, which
     * is why the has-methods check for null.
     */
    List<String> imageUrls = new ArrayList<>();
    ArrayList<FavortItem> favorts = new ArrayList<>();
    ArrayList<CommentItem> comments = new ArrayList<>();
    User user;
    boolean liked;
    boolean commentable;
    /**
     * Raw SparseArray shared with getCommentPositions and setCommentPositions; it stays null until
     * one of the setters fills it.
     */
    SparseArray extraData;

    public CircleItem() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isCommentable() {
        return commentable;
    }

    public void setCommentable(boolean commentable) {
        this.commentable = commentable;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public SparseArray getExtraData() {
        return extraData;
    }

    public void setExtraData(SparseArray extraData) {
        this.extraData = extraData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFavortCount() {
        return favortCount;
    }

    public void setFavortCount(int favortCount) {
        this.favortCount = favortCount;
    }

     public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * Returns the stored list itself as a raw ArrayList, so callers' edits change this item.
     */
    public ArrayList getFavorts() {
        return favorts;
    }

    public void setFavorts(ArrayList<FavortItem> favorts) {
        this.favorts = favorts;
    }

    public ArrayList getComments() {
        return comments;
    }

    public void setComments(ArrayList<CommentItem> comments) {
        this.comments = comments;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    // 时间线接口的字段名; 各自写入适配器读取的字段
    public void setOfficial(boolean official) {
        this.liked = official;
    }

    public void setHot(boolean hot) {
        this.commentable = hot;
    }

    /**
     * favortCount receives the conversation value, so getFavortCount returns it.
     */
    public void setConversation(int conversation) {
        this.favortCount = conversation;
    }

    public int getId() {
        return commentCount;
    }

    public void setId(int id) {
        this.commentCount = id;
    }

    /**
     * Paging key of the timeline: the status id.
     */
    public int getSortId() {
        return commentCount;
    }

    /**
     * The group id lands in content and, below, the group name in picture, so after
     * setGroupId("7") getContent() returns "7".
     */
    public void setGroupId(String groupId) {
        this.content = groupId;
    }

    public void setGroupName(String groupName) {
        this.picture = groupName;
    }

    public void setPhotos(List<String> photos) {
        this.imageUrls = photos;
    }

    /**
     * The create time is stored in place and not in time, so getPlace returns it while time keeps
     * its "" default.
     */
    public void setCreateTime(String createTime) {
        this.place = createTime;
    }

    /**
     * canDelete and canFave overwrite type and status, whose defaults are "1".
     */
    public void setCanDelete(String canDelete) {
        this.type = canDelete;
    }

    public void setCanFave(String canFave) {
        this.status = canFave;
    }

    public void setFavorters(ArrayList<FavortItem> favorters) {
        this.favorts = favorters;
    }

    /**
     * notice_id of each comment mapped to its index in comments.
     */
    @SuppressWarnings("unchecked")
    public SparseArray<Integer> getCommentPositions() {
        return extraData;
    }

    public void setCommentPositions(SparseArray<Integer> commentPositions) {
        this.extraData = commentPositions;
    }

    public boolean hasFavorts() {
        // True only for a non-null list with at least one entry; an empty or null list both give
        // false.
        return favorts != null && favorts.size() > 0;
    }

    public boolean hasComments() {
        return comments != null && comments.size() > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // extraData is written first and the two booleans last; readCircleItem reads in this same
        // sequence, so a new field must be added at the same position in both.
        dest.writeSparseArray(extraData);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeInt(favortCount);
        dest.writeInt(commentCount);
        dest.writeString(time);
        dest.writeString(place);
        dest.writeString(content);
        dest.writeString(picture);
        dest.writeStringList(imageUrls);
        dest.writeTypedList(favorts);
        dest.writeTypedList(comments);
        dest.writeParcelable(user, flags);
        // The two flags travel as one two-element array: index 0 is liked and index 1 is
        // commentable.
        dest.writeBooleanArray(new boolean[]{this.isLiked(), this.isCommentable()});
    }

    public static final  Parcelable.Creator<CircleItem> CREATOR = new CircleItemCreator();

}
