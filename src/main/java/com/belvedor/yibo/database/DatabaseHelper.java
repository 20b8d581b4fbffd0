/*
 * Creates and upgrades the SQLite file camus.db at schema version 6 through SQLiteOpenHelper.
 * SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the stored version is lower.
 * The name and create statement of each table are public constants built from the column-name
 * classes in this package. Every statement uses create table if not exists, so running it against
 * a database that already has the table does not fail. Each execSQL call goes through
 * NBSSQLiteInstrumentation, because the instanceof test is true for any non-null database.
 */
package com.belvedor.yibo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class DatabaseHelper extends SQLiteOpenHelper  {


    private static final String DATABASE_NAME = "camus.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old number, so a new
     * table has to go both into onCreate and into the fall-through chain in onUpgrade.
     */
    private static final int DATABASE_VERSION = 6;
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null , DATABASE_VERSION);
    }

    /**
     *足彩 关注比赛表 第一项主键自增 第二项比赛ID
     */

    public static final String FOOTBALL_ATTENTION_TABLE = "football_attention_match";
    /**
     * In SQLite an integer primary key is an alias for the rowid, so _id is filled in
     * automatically when an insert leaves it out. match_id is plain text with no uniqueness rule,
     * so the same id can be stored twice.
     */
    public static final String CREATE_FOOTBALL_ATTENTION_SQL = "create table if not exists "+FOOTBALL_ATTENTION_TABLE
            +" ( _id integer primary key , "+ FootballMatchColumns.MATCH_ID +" text  ) ";
    /**
     *篮彩 关注比赛表 第一项主键自增 第二项比赛ID
     */

    public static final String BASKETBALL_ATTENTION_TABLE = "basketball_attention_match";
    public static final String CREATE_BASKETBALL_ATTENTION_SQL = "create table if not exists "+BASKETBALL_ATTENTION_TABLE
            +" ( _id integer primary key , "+ BasketballMatchColumns.MATCH_ID +" text  ) ";

    /**
     *足彩 赛事收藏表
     */

    public static final String FOOTBALL_COLLECT_TABLE = "football_match_collect";
    public static final String CREATE_FOOTBALL_COLLECT_SQL = "create table if not exists "+FOOTBALL_COLLECT_TABLE
            +" ( _id integer primary key , "+ FootballMatchColumns.MATCH_ID +" text  ) ";

    /**
     *篮彩 赛事收藏表
     */

    public static final String FOOTBALL_COLLECT_BASKETBALL_TABLE = "football_match_collect_basketball";
    /**
     * The column comes from BasketballMatchColumns, whose MATCH_ID equals
     * FootballMatchColumns.MATCH_ID, so both collect tables end up with the same columns.
     */
    public static final String CREATE_FOOTBALL_COLLECT_BASKETBALL_SQL = "create table if not exists "+FOOTBALL_COLLECT_BASKETBALL_TABLE
            +" ( _id integer primary key , "+ BasketballMatchColumns.MATCH_ID +" text  ) ";
    /**
     *足彩 搜索历史表 第一项主键自增 第二项搜索ID 第三项赛事名称 第四项 头像url 第五项 Show type
     */

    public static final String SEARCH_RECORD_TABLE = "search_record";
    /**
     * search_ShowType is the only integer column here; the other three added columns are text.
     */
    public static final String CREATE_SEARCH_RECORD_SQL = "create table if not exists "+SEARCH_RECORD_TABLE
            +" ( _id integer primary key , "+ SearchRecordColumns.SEARCH_ID +" text ," +
            SearchRecordColumns.SEARCH_SHOW_NAME+" text ,"+ SearchRecordColumns.SEARCH_IMG +" text ," +
            SearchRecordColumns.SEARCH_SHOW_TYPE+" integer  ) ";

    /**
     * 方案列表的收藏方案 第一项主键自增 第二项方案ID 第三项收藏时间
     */
    public static final String PROGRAM_COLLECT_TABLE = "football_program_collect";
    public static final String CREATE_PROGRAM_COLLECT_SQL = "create table if not exists "+PROGRAM_COLLECT_TABLE
            +" ( _id integer primary key , "+ ProgramCollectColumns.PROGRAM_ID+" text ," +
            ProgramCollectColumns.COLLECT_TIME+" text  ) ";
    /**
     * Holds the same string as PROGRAM_COLLECT_TABLE, so both names refer to one table.
     */
    public static final String FOOTBALL_PROGRAM_COLLECT = PROGRAM_COLLECT_TABLE;






    public static final String SOCIAL_MESSAGE_TABLE = "social_history_message";
    /**
     * Fifteen columns follow _id: type is an integer and all the others are text, time included.
     */
    public static final String CREATE_SOCIAL_MESSAGE_SQL = "create table if not exists "+SOCIAL_MESSAGE_TABLE
            +" ( _id integer primary key , "+ SocialMessageColumns.TYPE +" integer ,"+ SocialMessageColumns.TIME +" text ," +
            SocialMessageColumns.NICK_NAME +" text ,"+SocialMessageColumns.HEAD_IMG_URL+" text ," +
            SocialMessageColumns.TEXT +" text ,"+SocialMessageColumns.FIRST_IMAGE+" text ," +
            SocialMessageColumns.REPLY_NICK_NAME +" text ,"+SocialMessageColumns.USER_ID+" text ," +
            SocialMessageColumns.REPLY_USER_ID +" text ,"+SocialMessageColumns.CONVERSATION+" text ," +
            SocialMessageColumns.REPLY_TEXT +" text ,"+SocialMessageColumns.NOTICE_IS_DELETE +" text ," +
            SocialMessageColumns.NOTICE_IS_DELETE_DESC +" text ,"+SocialMessageColumns.REPLY_IS_DELETE+" text ," +
            SocialMessageColumns.REPLY_IS_DELETE_DESC +" text  ) ";

    /**
     * Runs once for a new file and creates all seven tables. No statement references another
     * table, so their order carries no dependency.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_FOOTBALL_ATTENTION_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_FOOTBALL_ATTENTION_SQL);
        }
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_BASKETBALL_ATTENTION_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_BASKETBALL_ATTENTION_SQL);
        }
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_FOOTBALL_COLLECT_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_FOOTBALL_COLLECT_SQL);
        }
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_FOOTBALL_COLLECT_BASKETBALL_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_FOOTBALL_COLLECT_BASKETBALL_SQL);
        }
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_SEARCH_RECORD_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_SEARCH_RECORD_SQL);
        }
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_PROGRAM_COLLECT_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_PROGRAM_COLLECT_SQL);
        }
        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(CREATE_SOCIAL_MESSAGE_SQL);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_SOCIAL_MESSAGE_SQL);
        }
    }

    // 从旧版本起依次补建后续版本新增的表
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // No case has a break, so control falls from the stored version through to the end.
        // Example: upgrading from 3 runs cases 3, 4 and 5, which create
        // football_match_collect_basketball, basketball_attention_match and
        // social_history_message; upgrading from 5 creates only the social table. newVersion is
        // not read, and an oldVersion outside 1 to 5 matches no case.
        switch (oldVersion){
            case 1:
                if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                    sqLiteDatabase.execSQL(CREATE_SEARCH_RECORD_SQL);
                } else {
                    NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_SEARCH_RECORD_SQL);
                }
            case 2:
                if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                    sqLiteDatabase.execSQL(CREATE_PROGRAM_COLLECT_SQL);
                } else {
                    NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_PROGRAM_COLLECT_SQL);
                }
            case 3:
                if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                    sqLiteDatabase.execSQL(CREATE_FOOTBALL_COLLECT_BASKETBALL_SQL);
                } else {
                    NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_FOOTBALL_COLLECT_BASKETBALL_SQL);
                }
            case 4:
                if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                    sqLiteDatabase.execSQL(CREATE_BASKETBALL_ATTENTION_SQL);
                } else {
                    NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_BASKETBALL_ATTENTION_SQL);
                }
            case 5:
                if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                    sqLiteDatabase.execSQL(CREATE_SOCIAL_MESSAGE_SQL);
                } else {
                    NBSSQLiteInstrumentation.execSQL(sqLiteDatabase, CREATE_SOCIAL_MESSAGE_SQL);
                }
        }
    }
}
