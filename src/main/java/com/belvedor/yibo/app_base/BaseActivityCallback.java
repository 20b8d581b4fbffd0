/*
 * Turns ApiRequest results into Messages on the owning BaseActivity's handler: success carries the
 * JSON with SUCCESS_CODE, and failure carries the error text with NETWORK_ERROR.
 */
package com.belvedor.yibo.app_base;

import android.os.Message;

import com.belvedor.yibo.tools.api.ResultCallback;

import org.json.JSONObject;

class BaseActivityCallback implements ResultCallback
{
   final BaseActivity activity;
   
   BaseActivityCallback(BaseActivity activity) {
   		
   		this.   activity                  	        =          activity ;
   }
	
   	@Override
   	public void 				onSuccess(JSONObject json)
	{	
  		Message					msg							=			new Message();
		
   		msg   .   what                          =AppConstants.SUCCESS_CODE;
   		msg   .   obj                           =           json;
   		// The handler takes the message on its own Looper, whatever thread this callback runs on.
   		activity. handler.sendMessage(msg);
	}

   	@Override
   	public void 				onFailure(String errorMessage)
	{
  		Message					msg							=			new Message();
		
   		msg   .   what                          =AppConstants.NETWORK_ERROR;
   		msg   .   obj                           =  errorMessage;
   		// A null errorMessage only gets logged by the handler.
   		activity.handler. sendMessage(msg);
	}

	
}
