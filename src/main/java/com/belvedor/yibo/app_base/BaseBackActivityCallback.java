/*
 * Forwards ApiRequest results to the owning BaseBackActivity's handler as Messages: SUCCESS_CODE
 * with the JSON, or NETWORK_ERROR with the error text.
 */
package com.belvedor.yibo.app_base;

import android.os.Message;

import com.belvedor.yibo.tools.api.ResultCallback;

import org.json.JSONObject;

/**
 * BaseBackActivityCallback
 * 
 * 抽取activity有返回按钮的，统一处理request返回数据的方法
 * 
 *
 */
class BaseBackActivityCallback implements ResultCallback
{
   final BaseBackActivity activity;
   
   BaseBackActivityCallback(BaseBackActivity activity) {
   		
   		this.   activity                  	 =          activity ;
   }
	
   	@Override
   	public void 				onSuccess(JSONObject json)
	{	
  		Message					msg				=			new Message();
		
   		msg   .   what                          =AppConstants.SUCCESS_CODE;
   		msg   .   obj                           =           json;
   		// sendMessage queues the message, so the handler processes it later on its own Looper, not
   		// inside this call.
   		activity. handler.sendMessage(msg);
	}

   	@Override
   	public void 				onFailure(String errorMessage)
	{
  		Message					msg							=			new Message();
		
   		msg   .   what                          =AppConstants.NETWORK_ERROR;
   		msg   .   obj                           =  errorMessage;
   		// The handler logs a null message and toasts any other text.
   		activity.handler. sendMessage(msg);
	}

	
}
