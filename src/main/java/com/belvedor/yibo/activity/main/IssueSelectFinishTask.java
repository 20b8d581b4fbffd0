/*
 * Sends the chosen issue and its index to the static issue handler, then after 250 ms finishes the
 * selection activity with a slide transition.
 */
package com.belvedor.yibo.activity.main;

import android.os.Message;

import com.belvedor.yibo.R;

/** Runnable to finish activity after issue selection */
class IssueSelectFinishTask implements Runnable {
  final IssueSelectClickListener listener;
  
  IssueSelectFinishTask(IssueSelectClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    Message message = new Message();
    // obj carries the issueList entry at the listener's position, and arg1 carries the position
    // itself, so the receiver gets both.
    message.obj = listener.activity.issueList.get(listener.position);
    message.arg1 = listener.position;
    Issue_Select_Activity.issueHandler.sendMessage(message);
    try {
      Thread.sleep(250);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    listener.activity.finish();
    listener.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
