// Stand-in for the umeng feedback SDK (obfuscated com.umeng.fb.d_2 = the conversation's
// SyncListener), which no registry serves.
package com.umeng.fb;

import com.umeng.fb.c.k;

import java.util.List;

public interface d_2 {
    /** onReceiveDevReply: replies from the developer that came with a sync. */
    void a(List<k> devReplies);

    /** onSendUserReply: the user's replies a sync has sent. */
    void b(List<k> userReplies);
}
