// Stand-in for the umeng update SDK (obfuscated com.umeng.update.k = UmengUpdateListener), which no
// registry serves.
package com.umeng.update;

public interface k {
    /** onUpdateReturned: status 0 has update, 1 no update, 2 no wifi, 3 time out. */
    void a(int updateStatus, UpdateResponse response);
}
