/*
 * Keeps a static list of open activities so that all of them can be finished in one call. add and
 * remove are package-private and keep the list in step with the activities' lifecycle.
 */
package com.belvedor.yibo.app_base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的 Activity，退出或回到欢迎页时一起关闭
 */
public class ActivityTracker {

	private static final List<Activity> activities = new ArrayList<Activity>();

	static void add(Activity activity) {
		// Adding the same activity twice keeps a single entry.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	static void remove(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * finish 所有记录的 Activity。finish 会触发 onDestroy -> remove，所以先复制一份再遍历。
	 */
	public static void finishAllActivities() {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			// Activities that are already finishing are skipped, so finish is never requested
			// twice.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// The list is cleared even if some onDestroy calls have not yet removed their entries.
		activities.clear();
	}
}
