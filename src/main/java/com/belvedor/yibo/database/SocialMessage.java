/*
 * Mutable holder for a social message's nick name, head image URL, content and a type code; the
 * TYPE_ constants define five codes from 0 to 4. The fields are package-private, so other classes
 * in this package can read them directly. type starts at 0, which equals TYPE_NONE.
 */
package com.belvedor.yibo.database;

public class SocialMessage {

    public static final int TYPE_NONE = 0;

    public static final int TYPE_LIKE = 1;

    public static final int TYPE_COMMENT = 2;

    public static final int TYPE_NOTICE = 3;

    public static final int TYPE_FOLLOW = 4;

    String nickName;

    String headImageUrl;

    String content;

    int type;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
