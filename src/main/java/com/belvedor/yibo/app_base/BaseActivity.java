/*
 * Base for plain activities. requestData hands an ApiRequest a callback that posts the outcome as
 * a Message to this activity's handler, and the handler then calls showJsonNullError or
 * showRequestError. On a success with non-null JSON the base code does nothing unless a subclass
 * overrides showJsonNullError. onCreate also tracks the activity and, while showWelcome is set,
 * sends the user to Welcome_Activity.
 */
package com.belvedor.yibo.app_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Welcome_Activity;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * BaseActivity  
 * 
 * 所有activity的基类，加入统一处理request返回数据的方法
 * 
 *
 */
public class BaseActivity extends Activity {
	
	protected String activityName;                           //Activity名称
	
	/**
	 * The varargs are passed through to ApiRequest.request unchanged.
	 */
	protected void							                  requestData(int requestType, String... value)
	{
		ApiRequest.request(requestType, new BaseActivityCallback(BaseActivity.this), value);
	}
	
    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * binds to that thread's Looper and callback messages are handled there.
     */
    ActivityHandler handler = new ActivityHandler(this);
    
    
    protected void showJsonNullError(JSONObject json)
    {
    	if(json == null){
		  AppUtils.showToast(getResources().getString(R.string.json_null));
        }
    }
    
    protected void showRequestError(String errorMessage)
    {
        if(errorMessage == null){ 
        	Logger.logMessage("requestError null");
        } else {
        	AppUtils.showToast(errorMessage);
        }
    }
    
    
    /**
     * Static, and holding the activity only weakly, so queued messages do not keep a destroyed
     * activity in memory.
     */
    static class ActivityHandler extends Handler{
    	
    	WeakReference<BaseActivity> activityRef;
    	
    	ActivityHandler(BaseActivity activity)
    	{	
    		activityRef = new WeakReference<BaseActivity>(activity);
    	}
    	
      	@Override
      	public void handleMessage(Message msg) {
				
      		final BaseActivity activity       =activityRef.get();
      		// 页面已被回收时不再处理
      		if (activity == null) {
      			return;
      		}
			
			// Any other what value is ignored.
			switch(msg.what)
			{
			 	case AppConstants.SUCCESS_CODE:
			 		
			 		activity.showJsonNullError((JSONObject)msg.obj);
			 		
			 		break;
			 		 
                case AppConstants.NETWORK_ERROR:
				
			 		activity.showRequestError((String)msg.obj);
				
			 		break;
			}
		}
		
	}

    
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  	         
			super.onCreate(savedInstanceState);
			ActivityTracker.add(this);

			activityName=getClass().getSimpleName();

			if(AppApplication.getInstance().showWelcome )
			{
				// The name check exempts Welcome_Activity itself, so opening it does not start
				// another one.
				if(!activityName.equals(Welcome_Activity.class.getSimpleName())) {

					ActivityTracker.finishAllActivities();

					Intent mIntent = new Intent(this, Welcome_Activity.class);
					// Required when starting an activity from a context that may not be an
					// activity task.
					mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					startActivity(mIntent);
				}
			}

	    	
    }
    
    @Override
    protected void onDestroy() {
			super.onDestroy();
			ActivityTracker.remove(this);
    }
    
    @Override
    protected void onResume() {
			super.onResume();
			
			// Runs on every resume, not only the first.
			applyTitleStyle();
    }               

	/**
	     * 计算通知栏和标题栏的高度
	     *      
	     */   
	    public void applyTitleStyle()
	    {
	    	// Null when the layout has no titleLayout. A view of another type with that id would
	    	// fail the cast.
	    	LinearLayout titleLayout   =(LinearLayout) findViewById(R.id.titleLayout);
	    	if(titleLayout != null){
	    		AppUtils.setStatusBarPadding(titleLayout);
	    	}
	    }
	    
	  
}
