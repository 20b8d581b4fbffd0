/*
 * Turns API results into messages on the main activity's handler: what 1 carries the JSONObject
 * response, and what -1 carries the error string.
 */
package com.belvedor.yibo.activity.main;

import android.os.Message;

import com.belvedor.yibo.tools.api.ResultCallback;

import org.json.JSONObject;

/** ResultCallback for API calls - sends messages to handler */
class HandlerResultCallback implements ResultCallback {
  final Main_Activity activity;
  
  HandlerResultCallback(Main_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(JSONObject response) {
    Message message = new Message();
    message.what = 1;
    message.obj = response;
    // Sending through the handler moves processing onto the handler's own thread, whatever thread
    // the API calls back on.
    activity.handler.sendMessage(message);
  }

  @Override
  public void onFailure(String error) {
    Message message = new Message();
    message.what = -1;
    message.obj = error;
    activity.handler.sendMessage(message);
  }
}
