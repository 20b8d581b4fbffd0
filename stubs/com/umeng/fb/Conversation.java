// Stand-in for the umeng feedback SDK's conversation, which no registry serves: there is no
// feedback server, so the user's replies are kept locally (in memory) and a sync brings no
// developer replies.
package com.umeng.fb;

import com.umeng.fb.c.k;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private static final Conversation defaultConversation = new Conversation();
    private final List<k> replies = new ArrayList<k>();
    private final List<k> unsent = new ArrayList<k>();

    public static Conversation getDefault() {
        return defaultConversation;
    }

    /** Adds the user's text as a reply, sent with the next sync. */
    public void addContent(String content) {
        k reply = new k(content, k.TYPE_USER_REPLY, System.currentTimeMillis());
        replies.add(reply);
        unsent.add(reply);
    }

    public List<k> getReplyList() {
        return replies;
    }

    /** Sends the unsent replies (locally: marks them sent) and reports: no developer replies. */
    public void sync(d_2 listener) {
        List<k> sent = new ArrayList<k>(unsent);
        unsent.clear();
        if (listener != null) {
            listener.a(new ArrayList<k>());
            listener.b(sent);
        }
    }
}
