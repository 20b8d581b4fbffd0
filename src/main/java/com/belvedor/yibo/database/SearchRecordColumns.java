/*
 * Names the four search_record columns in the mixed case used by the create statement; BaseColumns
 * supplies _id, which is the table's primary key.
 */
package com.belvedor.yibo.database;

import android.provider.BaseColumns;

public class SearchRecordColumns implements BaseColumns {
    public static final String SEARCH_ID  = "search_id";
    public static final String SEARCH_SHOW_NAME  = "search_showName";
    public static final String SEARCH_IMG  = "search_img";
    public static final String SEARCH_SHOW_TYPE  = "search_ShowType";
}
