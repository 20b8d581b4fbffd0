// Stand-in for the umeng online-config SDK (obfuscated com.umeng.a.a_2 = OnlineConfigAgent), which
// no registry serves: there is no config server, so every parameter reads as "".
package com.umeng.a;

import android.content.Context;

public class a_2 {
    private static final a_2 instance = new a_2();

    /** getInstance() */
    public static a_2 a() {
        return instance;
    }

    /** getConfigParams(Context, String): no online parameters exist here. */
    public String a(Context context, String key) {
        return "";
    }
}
