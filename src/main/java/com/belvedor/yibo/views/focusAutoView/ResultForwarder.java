/*
 * Turns ApiRequest results into handler messages for the owning view: success JSON becomes what=1
 * and failure text becomes what=-1. parseBanners and the toast then run on the handler's thread,
 * not the callback's.
 */
package com.belvedor.yibo.views.focusAutoView;

import android.os.Message;

import org.json.JSONObject;

import com.belvedor.yibo.tools.api.ResultCallback;

class ResultForwarder implements ResultCallback  {

	final DataAnalyse_AutoPlayImageView owner;

	ResultForwarder(DataAnalyse_AutoPlayImageView owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(JSONObject message) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = message;
		owner.handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String message) {
		Message msg = new Message();
		msg.what = -1;
		msg.obj = message;
		owner.handler.sendMessage(msg);
	}
}
