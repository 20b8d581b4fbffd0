/*
 * Forwards ApiRequest results to a BaseFragment's handler field as Messages: SUCCESS_CODE carries
 * the JSON and NETWORK_ERROR carries the error text.
 */
package com.belvedor.yibo.app_base;

import android.os.Message;

import com.belvedor.yibo.tools.api.ResultCallback;

import org.json.JSONObject;

/**
 * BaseFragmentCallback
 * 
 * 抽取fragment统一处理request返回数据的方法
 * 
 *
 */
class BaseFragmentCallback implements ResultCallback
{
   /**
    * Held strongly for as long as the request keeps this callback.
    */
   final BaseFragment   fragment;
   
   BaseFragmentCallback(BaseFragment fragment) {
   		
   		this.   fragment                  =          fragment ;
   }
	
   	@Override
   	public void 				onSuccess(JSONObject json)
	{	
  		Message					msg							  =			new Message();
		
   		msg   .   what                          =AppConstants.SUCCESS_CODE;
   		msg   .   obj                           =           json;
   		// Reads the fragment's handler field directly, so that handler must exist before any
   		// result arrives.
   		fragment. handler.sendMessage(msg);
	}

   	@Override
   	public void 				onFailure(String errorMessage)
	{
  		Message					msg							  =			new Message();
		
   		msg   .   what                          =AppConstants.NETWORK_ERROR;
   		msg   .   obj                           =  errorMessage;
   		// Uses the same handler as onSuccess. The two outcomes are told apart only by what.
   		fragment.handler. sendMessage(msg);
	}
}
