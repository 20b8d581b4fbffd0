// Stand-in for the umeng feedback SDK (obfuscated com.umeng.fb.c.k = a feedback Reply), which no
// registry serves: one message of the feedback conversation.
package com.umeng.fb.c;

public class k {
    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String TYPE_DEV_REPLY = "dev_reply";

    public final String content;
    public final String type;
    public final long created_at;

    public k(String content, String type, long createdAt) {
        this.content = content;
        this.type = type;
        this.created_at = createdAt;
    }
}
