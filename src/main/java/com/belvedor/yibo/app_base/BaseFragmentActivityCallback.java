/*
 * Forwards ApiRequest results to the owning BaseFragmentActivity's handler as Messages:
 * SUCCESS_CODE with the JSON, or NETWORK_ERROR with the error text.
 */
package com.belvedor.yibo.app_base;

import android.os.Message;

import com.belvedor.yibo.tools.api.ResultCallback;

import org.json.JSONObject;

/**
 * BaseFragmentActivityCallback  
 * 
 * 
 *
 */
class BaseFragmentActivityCallback implements ResultCallback
{
   final BaseFragmentActivity activity;
   
   BaseFragmentActivityCallback(BaseFragmentActivity activity) {
   		
   		this.   activity                  =       activity ;
   }
	
   	@Override
   	public void 				onSuccess(JSONObject json)
	{	
  		Message					msg							          =			new Message();
		
   		msg   .   what                            =AppConstants.SUCCESS_CODE;
   		msg   .   obj                             =           json;
   		// Queued rather than handled inline, so processing happens later on the handler's Looper.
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
