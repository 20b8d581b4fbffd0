/*
 * Keeps the user's followed matches, saved matches, search history, saved programs and a social
 * message history in local SQLite tables, one table per kind. The constructor opens one writable
 * database, and every method then shares it, so calls belong between construction and close(). Add
 * methods copy fields into ContentValues and insert a row, remove methods delete by key, and the
 * is/has methods test whether a keyed row exists. List getters read rows from the last row toward
 * the first, and the two paged getters read twenty at a time. The aliases at the end forward to
 * these methods under other names.
 */
package com.belvedor.yibo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvedor.yibo.social.model.PostDetail;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class UserDataStore {

	/**
	 * Kept after construction only for its FOOTBALL_PROGRAM_COLLECT constant, which
	 * clearProgramCollects uses as a table name.
	 */
	private DatabaseHelper dbHelper;
	/**
	 * Opened once in the constructor and shared by every method; only close() closes it.
	 */
	private SQLiteDatabase database;

	/**
	 * The database is opened here, not on first use, so a failure to open surfaces from the
	 * constructor.
	 */
	public UserDataStore(Context context) {
		dbHelper = new DatabaseHelper(context);
		this.database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closes the shared database and never reopens it, so call this only after every other call on
	 * this object is done.
	 */
	public void close() {
		database.close();
	}

	/**
	 * Inserts one row holding only match_id. It returns true unless SQLiteDatabase.insert reports
	 * -1, its failure value.
	 */
	public boolean addFootballAttention(StringHolder stringHolder) {
		ContentValues cv = new ContentValues();
		cv.put("match_id", stringHolder.getValue());
		// database calls go through the NetworkBench SQLite instrumentation
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("football_attention_match", null, cv)
				: NBSSQLiteInstrumentation.insert(database, "football_attention_match", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same insert as addFootballAttention, but into the basketball follow table that
	 * isBasketballAttention and getBasketballAttentions read.
	 */
	public boolean addBasketballAttention(StringHolder stringHolder) {
		ContentValues cv = new ContentValues();
		cv.put("match_id", stringHolder.getValue());
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("basketball_attention_match", null, cv)
				: NBSSQLiteInstrumentation.insert(database, "basketball_attention_match", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Saves a football match id; getFootballCollects and isFootballCollect read this table.
	 */
	public boolean addFootballCollect(StringHolder stringHolder) {
		ContentValues cv = new ContentValues();
		cv.put("match_id", stringHolder.getValue());
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("football_match_collect", null, cv)
				: NBSSQLiteInstrumentation.insert(database, "football_match_collect", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Saves a match id in football_match_collect_basketball. The aliases add,
	 * addBasketballCollection and getCollectedMatches work on this same table.
	 */
	public boolean addFootballCollectBasketball(StringHolder stringHolder) {
		ContentValues cv = new ContentValues();
		cv.put("match_id", stringHolder.getValue());
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("football_match_collect_basketball",
				null, cv)
				: NBSSQLiteInstrumentation.insert(database, "football_match_collect_basketball", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Nickname is stored as search_id, head image URL as search_showName, content as search_img
	 * and type as search_ShowType. getSearchRecords reads back the same pairing and
	 * removeSearchRecord keys on it, so a change on one side must be made in all three.
	 */
	public boolean addSearchRecord(SocialMessage sm) {
		ContentValues cv = new ContentValues();
		cv.put("search_id", sm.getNickName());
		cv.put("search_showName", sm.getHeadImageUrl());
		cv.put("search_img", sm.getContent());
		cv.put("search_ShowType", sm.getType());
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("search_record", null, cv)
				: NBSSQLiteInstrumentation.insert(database, "search_record", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Stores the pair's key as program_id and its value as collect_time; removeProgramCollect and
	 * isProgramCollect match on program_id alone.
	 */
	public boolean addProgramCollect(StringPair stringPair) {
		ContentValues cv = new ContentValues();
		cv.put("program_id", stringPair.getKey());
		cv.put("collect_time", stringPair.getValue());
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("football_program_collect", null, cv)
				: NBSSQLiteInstrumentation.insert(database, "football_program_collect", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 添加通知与回复信息
	 */
	public boolean addSocialMessage(PostDetail msg) {
		// Each PostDetail getter is stored in the column written beside it. getSocialMessages
		// reads each column back into the matching setter, so a message round-trips unchanged. A
		// new field needs a column here and the same pairing there.
		ContentValues cv = new ContentValues();
		cv.put("type", msg.getStatus());
		cv.put("time", msg.getTitle());
		cv.put("nikeName", msg.getContent());
		cv.put("head_img_url", msg.getAuthor());
		cv.put("text", msg.getAvatar());
		cv.put("firstImage", msg.getTime());
		cv.put("reply_nick_name", msg.getLocation());
		cv.put("user_id", msg.getImage());
		cv.put("reply_user_id", msg.getVideo());
		cv.put("conversation", msg.getLikeCount());
		cv.put("reply_text", msg.getNickname());
		cv.put("notice_is_delete",msg.getTopic());
		cv.put("notice_is_delete_desc",msg.getCategory());
		cv.put("reply_is_delete",msg.getSource());
		cv.put("reply_is_delete_desc",msg.getLink());
		long mResult = !(database instanceof SQLiteDatabase) ? database.insert("social_history_message", null, cv)
				: NBSSQLiteInstrumentation.insert(database, "social_history_message", null, cv);
		if (mResult != -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes every search_record row in one statement; the table itself remains.
	 */
	public void clearSearchRecords() {
		if (!(database instanceof SQLiteDatabase)) {
			database.execSQL("DELETE FROM search_record");
		} else {
			NBSSQLiteInstrumentation.execSQL(database, "DELETE FROM search_record");
		}
	}

	/**
	 * Empties social_history_message, so getSocialMessages afterwards returns an empty list.
	 */
	public void clearSocialMessages() {
		if (!(database instanceof SQLiteDatabase)) {
			database.execSQL("DELETE FROM social_history_message");
		} else {
			NBSSQLiteInstrumentation.execSQL(database, "DELETE FROM social_history_message");
		}
	}

	/**
	 * Returns true only when exactly one row was deleted. No match gives 0 and false; two rows
	 * with the same match_id are both deleted but the result is still false.
	 */
	public boolean removeFootballAttention(StringHolder stringHolder) {
		String[] args = new String[] { stringHolder.getValue() };
		int mResult = !(database instanceof SQLiteDatabase) ? database.delete("football_attention_match",
				"match_id = ? ", args)
				: NBSSQLiteInstrumentation.delete(database, "football_attention_match", "match_id = ? ", args);
		if (mResult == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same exactly-one-row rule as removeFootballAttention, on the basketball follow table.
	 */
	public boolean removeBasketballAttention(StringHolder stringHolder) {
		String[] args = new String[] { stringHolder.getValue() };
		int mResult = !(database instanceof SQLiteDatabase) ? database.delete("basketball_attention_match",
				"match_id = ? ", args)
				: NBSSQLiteInstrumentation.delete(database, "basketball_attention_match", "match_id = ? ", args);
		if (mResult == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same exactly-one-row rule, on football_match_collect.
	 */
	public boolean removeFootballCollect(StringHolder stringHolder) {
		String[] args = new String[] { stringHolder.getValue() };
		int mResult = !(database instanceof SQLiteDatabase) ? database.delete("football_match_collect",
				"match_id = ? ", args)
				: NBSSQLiteInstrumentation.delete(database, "football_match_collect", "match_id = ? ", args);
		if (mResult == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same exactly-one-row rule, on football_match_collect_basketball.
	 */
	public boolean removeFootballCollectBasketball(StringHolder stringHolder) {
		String[] args = new String[] { stringHolder.getValue() };
		int mResult = !(database instanceof SQLiteDatabase) ? database.delete("football_match_collect_basketball",
				"match_id = ? ", args)
				: NBSSQLiteInstrumentation.delete(database, "football_match_collect_basketball", "match_id = ? ",
						args);
		if (mResult == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Deletes by search_id, which addSearchRecord fills from the nickname, so matching rows go
	 * whatever their search_ShowType; the result is true only if exactly one row went.
	 */
	public boolean removeSearchRecord(SocialMessage sm) {
		String[] args = new String[] { sm.getNickName() };
		int mResult = !(database instanceof SQLiteDatabase) ? database.delete("search_record", "search_id = ? ",
				args)
				: NBSSQLiteInstrumentation.delete(database, "search_record", "search_id = ? ", args);
		if (mResult == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Deletes by program_id, taken from the pair's key; the pair's value plays no part, and true
	 * still means exactly one row.
	 */
	public boolean removeProgramCollect(StringPair stringPair) {
		String[] args = new String[] { stringPair.getKey() };
		int mResult = !(database instanceof SQLiteDatabase) ? database.delete("football_program_collect",
				"program_id = ? ", args)
				: NBSSQLiteInstrumentation.delete(database, "football_program_collect", "program_id = ? ", args);
		if (mResult == 1) {
			return true;
		} else {
			return false;
		}
	}

	public void clearProgramCollects() {
		// The table name comes from the helper's FOOTBALL_PROGRAM_COLLECT constant, so this
		// statement empties whatever table that constant names.
		String sql = " delete from " + dbHelper.FOOTBALL_PROGRAM_COLLECT;
		if (!(database instanceof SQLiteDatabase)) {
			database.execSQL(sql);
		} else {
			NBSSQLiteInstrumentation.execSQL(database, sql);
		}
	}

	/**
	 * Returns match ids in the reverse of the order the query yields its rows. On any exception it
	 * prints the trace and returns what it has collected so far, possibly an empty list.
	 */
	public List<StringHolder> getFootballAttentions() {
		Cursor cursor = null;
		List<StringHolder> nstrs = new ArrayList<StringHolder>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_attention_match", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database, "select * from football_attention_match", null);
			}
			// On an empty cursor, moveToLast fails and the do-while would still read a row, so
			// this count check guards the loop.
			if (cursor.getCount() > 0) {
				cursor.moveToLast();
				// The loop ends when moveToPrevious returns false, which happens after the first
				// row is read.
				do {
					StringHolder qn = new StringHolder();
					String matchId = cursor.getString(cursor
							.getColumnIndex("match_id"));
					qn.setValue(matchId);
					nstrs.add(qn);
				} while (cursor.moveToPrevious());

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closes the cursor on every path; it is still null if the query threw before
			// returning one.
			if (cursor != null) {
				cursor.close();
			}
		}
		return nstrs;
	}

	/**
	 * Same reverse walk and error handling as getFootballAttentions, over
	 * basketball_attention_match.
	 */
	public List<StringHolder> getBasketballAttentions() {
		Cursor cursor = null;
		List<StringHolder> nstrs = new ArrayList<StringHolder>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from basketball_attention_match", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database, "select * from basketball_attention_match",
						null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToLast();
				
				do {
					StringHolder qn = new StringHolder();
					String matchId = cursor.getString(cursor
							.getColumnIndex("match_id"));
					qn.setValue(matchId);
					nstrs.add(qn);
				} while (cursor.moveToPrevious());

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return nstrs;
	}

	/**
	 * Same reverse walk over football_match_collect.
	 */
	public List<StringHolder> getFootballCollects() {
		Cursor cursor = null;
		List<StringHolder> nstrs = new ArrayList<StringHolder>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_match_collect", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database, "select * from football_match_collect", null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToLast();
				do {
					StringHolder qn = new StringHolder();
					String matchId = cursor.getString(cursor
							.getColumnIndex("match_id"));
					qn.setValue(matchId);
					nstrs.add(qn);
				} while (cursor.moveToPrevious());

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return nstrs;
	}
	
	/**
	 * Same reverse walk over football_match_collect_basketball.
	 */
	public List<StringHolder> getFootballCollectBasketballs() {
		Cursor cursor = null;
		List<StringHolder> nstrs = new ArrayList<StringHolder>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_match_collect_basketball", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from football_match_collect_basketball", null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToLast();
				do {
					StringHolder qn = new StringHolder();
					String matchId = cursor.getString(cursor
							.getColumnIndex("match_id"));
					qn.setValue(matchId);
					nstrs.add(qn);
				} while (cursor.moveToPrevious());

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return nstrs;
	}

	/**
	 * Rebuilds each SocialMessage from the columns addSearchRecord wrote, starting at the last
	 * row. search_ShowType is read as an int and passed to setType.
	 */
	public List<SocialMessage> getSearchRecords() {
		Cursor cursor = null;
		List<SocialMessage> nstrs = new ArrayList<SocialMessage>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from search_record", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database, "select * from search_record", null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToLast();
				
				do {
					SocialMessage sm = new SocialMessage();
					String key = cursor.getString(cursor
							.getColumnIndex("search_id"));
					sm.setNickName(key);
					sm.setHeadImageUrl(cursor.getString(cursor
							.getColumnIndex("search_showName")));
					sm.setContent(cursor.getString(cursor
							.getColumnIndex("search_img")));
					sm.setType(cursor.getInt(cursor
							.getColumnIndex("search_ShowType")));
					nstrs.add(sm);
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return nstrs;
	}

	/**
	 * Reads up to 20 saved programs, walking backward from a start row. A pagerIndex of 0 starts
	 * at the last row; any other value starts at count minus pagerIndex. With 50 rows, pagerIndex
	 * 0 reads positions 49 down to 30, and pagerIndex 20 reads 30 down to 11.
	 */
	public List<StringPair> getProgramCollects(int pagerIndex) {
		Cursor cursor = null;
		List<StringPair> nstrs = new ArrayList<StringPair>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_program_collect", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database, "select * from football_program_collect", null);
			}
			if (cursor.getCount() > 0) {
				if (pagerIndex == 0) {
					cursor.moveToLast();
				} else {
					// pagerIndex 1 gives count minus 1, the same start row as pagerIndex 0. A
					// pagerIndex above the count gives a negative position, so the first read
					// fails and the list stays empty.
					cursor.moveToPosition(cursor.getCount() - pagerIndex);
				}
				// The loop always tries 20 reads. Once moveToPrevious has passed the first row,
				// the next read throws, the catch prints it, and the rows already added are
				// returned. With 50 rows and pagerIndex 40, positions 10 down to 0 give 11 items.
				for (int i = 0; i < 20; i++) {
					StringPair sp = new StringPair();
					String key = cursor.getString(cursor
							.getColumnIndex("program_id"));
					sp.setKey(key);
					sp.setValue(cursor.getString(cursor
							.getColumnIndex("collect_time")));
					nstrs.add(sp);
					cursor.moveToPrevious();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return nstrs;
	}

	/**
	 * True when at least one football_attention_match row has this match_id. A query that throws
	 * also gives false, the same answer as a missing row.
	 */
	public boolean isFootballAttention(String key) {
		Cursor cursor = null;
		try {
			String[] args = new String[] { key };
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_attention_match where match_id = ? ", args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from football_attention_match where match_id = ? ", args);
			}
			if (cursor.getCount() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Same existence test on basketball_attention_match.
	 */
	public boolean isBasketballAttention(String key) {
		Cursor cursor = null;
		try {
			String[] args = new String[] { key };
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from basketball_attention_match where match_id = ? ", args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from basketball_attention_match where match_id = ? ", args);
			}
			if (cursor.getCount() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Same existence test on football_match_collect.
	 */
	public boolean isFootballCollect(String key) {
		Cursor cursor = null;
		try {
			String[] args = new String[] { key };
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_match_collect where match_id = ? ", args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from football_match_collect where match_id = ? ", args);
			}
			if (cursor.getCount() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/**
	 * Same existence test on football_match_collect_basketball.
	 */
	public boolean isFootballCollectBasketball(String key) {
		Cursor cursor = null;
		try {
			String[] args = new String[] { key };
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_match_collect_basketball where match_id = ? ",
						args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from football_match_collect_basketball where match_id = ? ", args);
			}
			if (cursor.getCount() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/**
	 * Both values are bound as strings, and a row counts only when search_id and search_ShowType
	 * both match.
	 */
	public boolean hasSearchRecord(String searchId,String showType) {
		Cursor cursor = null;
		try {
			String[] args = new String[] { searchId ,showType};
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery(
						"select * from search_record where search_id = ?  and search_ShowType = ?", args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from search_record where search_id = ?  and search_ShowType = ?", args);
			}
			if (cursor.getCount() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Same existence test, on program_id in football_program_collect.
	 */
	public boolean isProgramCollect(String key) {
		Cursor cursor = null;
		try {
			String[] args = new String[] { key };
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from football_program_collect where program_id = ? ", args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database,
						"select * from football_program_collect where program_id = ? ", args);
			}
			if (cursor.getCount() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Uses the same paging as getProgramCollects: up to 20 messages from the last row backward, or
	 * from count minus pagerIndex. Each column goes back into the setter that addSocialMessage
	 * read it from, and type is read as an int for setStatus.
	 */
	public ArrayList<PostDetail> getSocialMessages(int pagerIndex) {
		Cursor cursor = null;
		ArrayList<PostDetail> list = new ArrayList<PostDetail>();
		try {
			if (!(database instanceof SQLiteDatabase)) {
				cursor = database.rawQuery("select * from social_history_message", null);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(database, "select * from social_history_message", null);
			}
			if (cursor.getCount() > 0) {
				if (pagerIndex == 0) {
					cursor.moveToLast();
				} else {
					cursor.moveToPosition(cursor.getCount() - pagerIndex);
				}
				// A page shorter than 20 ends when a read past the first row throws; the catch
				// then keeps the messages already added.
				for (int i = 0; i < 20; i++) {
					PostDetail messageData = new PostDetail();
					messageData.setStatus(cursor.getInt(cursor
							.getColumnIndex("type")));
					messageData.setTitle(cursor.getString(cursor
							.getColumnIndex("time")));
					messageData.setContent(cursor.getString(cursor
							.getColumnIndex("nikeName")));
					messageData.setAuthor(cursor.getString(cursor
							.getColumnIndex("head_img_url")));
					messageData.setAvatar(cursor.getString(cursor
							.getColumnIndex("text")));
					messageData.setTime(cursor.getString(cursor
							.getColumnIndex("firstImage")));
					messageData.setLocation(cursor.getString(cursor
							.getColumnIndex("reply_nick_name")));
					messageData.setImage(cursor.getString(cursor
							.getColumnIndex("user_id")));
					messageData.setVideo(cursor.getString(cursor
							.getColumnIndex("reply_user_id")));
					messageData.setLikeCount(cursor.getString(cursor
							.getColumnIndex("conversation")));
					messageData.setNickname(cursor.getString(cursor
							.getColumnIndex("reply_text")));
					messageData.setTopic(cursor.getString(cursor
							.getColumnIndex("notice_is_delete")));
					messageData.setCategory(cursor.getString(cursor
							.getColumnIndex("notice_is_delete_desc")));
					messageData.setSource(cursor.getString(cursor
							.getColumnIndex("reply_is_delete")));
					messageData.setLink(cursor.getString(cursor
							.getColumnIndex("reply_is_delete_desc")));
					list.add(messageData);
					cursor.moveToPrevious();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	// 调用方使用的名称：足球关注/收藏、篮球收藏、搜索记录、圈子历史、方案收藏
	public boolean addAttention(StringHolder stringHolder) {
		// Adds a follow to the football table.
		return addFootballAttention(stringHolder);
	}

	public boolean removeAttention(StringHolder stringHolder) {
		return removeFootballAttention(stringHolder);
	}

	/**
	 * Same call as removeAttention; both names remove a football follow.
	 */
	public boolean cancelAttention(StringHolder stringHolder) {
		return removeFootballAttention(stringHolder);
	}

	/**
	 * Checks football_attention_match, the table addAttention writes.
	 */
	public boolean containsMatch(String key) {
		return isFootballAttention(key);
	}

	/**
	 * This checks basketball_attention_match, while addAttention and removeAttention write the
	 * football table.
	 */
	public boolean isAttention(String key) {
		return isBasketballAttention(key);
	}

	/**
	 * Same basketball check as isAttention.
	 */
	public boolean isAttent(String key) {
		return isBasketballAttention(key);
	}

	/**
	 * addCollect, addFootballCollection, removeCollect, deleteCollect, removeFootballCollection,
	 * isCollected, isFootballCollected and getCollectedList all act on football_match_collect.
	 */
	public boolean addCollect(StringHolder stringHolder) {
		return addFootballCollect(stringHolder);
	}

	public boolean addFootballCollection(StringHolder stringHolder) {
		return addFootballCollect(stringHolder);
	}

	public boolean removeCollect(StringHolder stringHolder) {
		return removeFootballCollect(stringHolder);
	}

	public boolean deleteCollect(StringHolder stringHolder) {
		return removeFootballCollect(stringHolder);
	}

	public boolean removeFootballCollection(StringHolder stringHolder) {
		return removeFootballCollect(stringHolder);
	}

	public boolean isCollected(String key) {
		return isFootballCollect(key);
	}

	public boolean isFootballCollected(String key) {
		return isFootballCollect(key);
	}

	public List<StringHolder> getCollectedList() {
		return getFootballCollects();
	}

	/**
	 * add, addBasketballCollection, remove, removeBasketballCollection, isBasketballCollected and
	 * getCollectedMatches all act on football_match_collect_basketball.
	 */
	public boolean add(StringHolder stringHolder) {
		return addFootballCollectBasketball(stringHolder);
	}

	public boolean addBasketballCollection(StringHolder stringHolder) {
		return addFootballCollectBasketball(stringHolder);
	}

	public boolean remove(StringHolder stringHolder) {
		return removeFootballCollectBasketball(stringHolder);
	}

	public boolean removeBasketballCollection(StringHolder stringHolder) {
		return removeFootballCollectBasketball(stringHolder);
	}

	public boolean isBasketballCollected(String key) {
		return isFootballCollectBasketball(key);
	}

	public List<StringHolder> getCollectedMatches() {
		return getFootballCollectBasketballs();
	}

	/**
	 * Returns rows last-first, as getFootballAttentions does.
	 */
	public List<StringHolder> getFootballAttentionList() {
		return getFootballAttentions();
	}

	/**
	 * Returns rows last-first, as getBasketballAttentions does.
	 */
	public List<StringHolder> getBasketballAttentionList() {
		return getBasketballAttentions();
	}

	/**
	 * Keeps the same field-to-column pairing as addSearchRecord, so deleteRecord finds the row
	 * again by nickname.
	 */
	public boolean saveRecord(SocialMessage sm) {
		return addSearchRecord(sm);
	}

	public boolean deleteRecord(SocialMessage sm) {
		return removeSearchRecord(sm);
	}

	/**
	 * containsRecord and hasRecord run the same two-key search check.
	 */
	public boolean containsRecord(String searchId, String showType) {
		return hasSearchRecord(searchId, showType);
	}

	public boolean hasRecord(String searchId, String showType) {
		return hasSearchRecord(searchId, showType);
	}

	/**
	 * Empties search history only; social messages stay.
	 */
	public void clearRecords() {
		clearSearchRecords();
	}

	/**
	 * Empties the social message table, not the search history.
	 */
	public void clearHistory() {
		clearSocialMessages();
	}

	/**
	 * addCollection and removeCollection act on saved programs, keyed by the pair's key.
	 */
	public boolean addCollection(StringPair stringPair) {
		return addProgramCollect(stringPair);
	}

	public boolean removeCollection(StringPair stringPair) {
		return removeProgramCollect(stringPair);
	}

	/**
	 * Empties every saved program through the helper's table-name constant.
	 */
	public void clearCollect() {
		clearProgramCollects();
	}

	/**
	 * Checks saved programs by program_id.
	 */
	public boolean isPlanCollected(String key) {
		return isProgramCollect(key);
	}
}
