// Stand-in for the umeng online-config SDK (obfuscated com.umeng.a.a_2 = OnlineConfigAgent), which
// no registry serves. There is no config server: a parameter is the system property "umeng." + key
// (e.g. umeng.forced_upgrade_version_code), "" when unset.
package com.umeng.a;

import android.content.Context;

public class a_2 {
    private static final a_2 instance = new a_2();

    /** getInstance() */
    public static a_2 a() {
        return instance;
    }

    /** getConfigParams(Context, String) */
    public String a(Context context, String key) {
        return System.getProperty("umeng." + key, "");
    }
}
