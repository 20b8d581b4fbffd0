/*
 * Names the columns of the social_history_message table that DatabaseHelper builds; each constant
 * is used there, with TYPE as an integer column and the other fourteen as text. BaseColumns adds
 * _ID as "_id", which matches the table's primary key, and _COUNT. Because the table is created
 * only if it does not exist, changing a string here changes the column name only in newly created
 * databases.
 */
package com.belvedor.yibo.database;

import android.provider.BaseColumns;

public class SocialMessageColumns implements BaseColumns {
    public static final String TYPE  = "type";
    public static final String TIME  = "time";
    public static final String NICK_NAME  = "nikeName";
    public static final String HEAD_IMG_URL  = "head_img_url";
    public static final String TEXT  = "text";
    public static final String FIRST_IMAGE  = "firstImage";
    public static final String REPLY_NICK_NAME  = "reply_nick_name";
    public static final String USER_ID  = "user_id";
    public static final String REPLY_USER_ID  = "reply_user_id";
    public static final String CONVERSATION  = "conversation";
    public static final String REPLY_TEXT  = "reply_text";
    public static final String NOTICE_IS_DELETE  = "notice_is_delete";
    public static final String NOTICE_IS_DELETE_DESC  = "notice_is_delete_desc";
    public static final String REPLY_IS_DELETE  = "reply_is_delete";
    public static final String REPLY_IS_DELETE_DESC  = "reply_is_delete_desc";
}
