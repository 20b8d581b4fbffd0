/*
 * Names the program_id and collect_time columns of football_program_collect; _id comes from
 * BaseColumns.
 */
package com.belvedor.yibo.database;

import android.provider.BaseColumns;

public class ProgramCollectColumns implements BaseColumns {
    public static final String PROGRAM_ID = "program_id";
    public static final String COLLECT_TIME = "collect_time";
}
