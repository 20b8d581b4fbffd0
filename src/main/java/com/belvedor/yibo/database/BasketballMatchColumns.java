/*
 * Names the match_id column; BaseColumns adds the _id and _count names.
 */
package com.belvedor.yibo.database;

import android.provider.BaseColumns;

public class BasketballMatchColumns implements BaseColumns {
    public static final String MATCH_ID = "match_id";
}
