// Stand-in for the umeng update SDK's UpdateResponse, which no registry serves: the description of
// a new version, made by the stand-in agent (c.update) from the umeng.update.* settings.
package com.umeng.update;

import android.content.Context;

public class UpdateResponse {
    public final String version;
    public final String updateLog;

    public UpdateResponse(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }

    /** The text shown in the update dialog: the new version and its update log. */
    public String a(Context context, boolean downloaded) {
        return "最新版本：" + version + "\n\n更新内容\n" + updateLog;
    }
}
