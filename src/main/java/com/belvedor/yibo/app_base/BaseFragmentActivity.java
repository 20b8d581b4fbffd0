/*
 * Base for fragment-hosting activities, with the same request, callback and handler path as
 * BaseActivity, plus the back handling and welcome redirect of BaseBackActivity. Title padding is
 * applied on every resume and guarded against exceptions. onActivityResult forwards only results
 * that carry a fragment index.
 */
package com.belvedor.yibo.app_base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Welcome_Activity;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * FragmentActivity 
 * 
 * 所有FragmentActivity的基类，加入统一处理request返回数据的方法
 * 
 *
 */
public class BaseFragmentActivity extends FragmentActivity{
	
    protected String activityName;                           //Activity名称
	
	public void                      requestData(int requestType, String... value)
	{
		// Results return through BaseFragmentActivityCallback to handler.
		ApiRequest.request(requestType, new BaseFragmentActivityCallback(BaseFragmentActivity.this), value);
	}
	
    /**
     * Bound to the constructing thread's Looper, so callback messages are handled there.
     */
    FragmentActivityHandler handler = new FragmentActivityHandler(this);
    
    protected void showJsonNullError(JSONObject json)
    {
    	if(json == null){
		  AppUtils.showToast(getResources().getString(R.string.json_null));
       }
     }
    
    /**
     * Static, with a weak reference, so queued messages do not keep the activity in memory.
     */
    static class FragmentActivityHandler extends Handler{
    	
    	WeakReference<BaseFragmentActivity> activityRef;
    	
    	FragmentActivityHandler(BaseFragmentActivity activity)
    	{	
    		activityRef = new WeakReference<BaseFragmentActivity>(activity);
    	}
    	
      	@Override
      	public void handleMessage(Message msg) {
				
      		final BaseFragmentActivity activity     =activityRef.get();
      		// 页面已被回收时不再处理
      		if (activity == null) {
      			return;
      		}
			
			// Any other what value is ignored.
			switch(msg.what) {
			 	case AppConstants.SUCCESS_CODE:
			 		
			 		activity.showJsonNullError((JSONObject)msg.obj);
			 		
			 		break;
			 		 
                case AppConstants.NETWORK_ERROR:
				
			 		activity.showRequestError((String)msg.obj);
				
			 		break;
			}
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


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Finishes directly, then still passes the key on to super.
        this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        break;
    }
    return super.onKeyDown(keyCode, event);
  }

    /**
     * Layout onClick target with the same effect as the back key.
     */
    public void backClick(View v) {
        this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
  
  
  @Override  
  protected void onCreate(Bundle savedInstanceState) {
    
      super.onCreate(savedInstanceState);
    
      //判断是否要跳转到欢迎页
    
      if(AppApplication.getInstance().showWelcome) {

			// No name check here, so every subclass is redirected while showWelcome is set.
			ActivityTracker.finishAllActivities();
      
			Intent mIntent = new Intent(this, Welcome_Activity.class);
			
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			startActivity(mIntent);
		}
    
    
       ActivityTracker.add(this);
  
       activityName=getClass().getSimpleName();

      Logger.log("thisActivityName:",activityName);


  }
  
  @Override
  protected void onDestroy() {
      super.onDestroy();
      ActivityTracker.remove(this);
  }
  
  @Override
  protected void onResume() {
      super.onResume();                  
	   applyTitleStyle();
  }               

   /**
    * 计算通知栏和标题栏的高度
    *      
    */   
   public void applyTitleStyle()
   {
	   // The catch also absorbs a ClassCastException if titleLayout is not a LinearLayout.
	   try {
		 
		   LinearLayout titleLayout   =(LinearLayout) findViewById(R.id.titleLayout);
   	  
		   if(titleLayout != null){
   		 AppUtils.setStatusBarPadding(titleLayout);
   	  }
	   	} catch (Exception e) {
			e.printStackTrace();
		}
	}


	   @Override
	   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		  
	       // A fragment's request carries (its pending-request index + 1) in the upper 16 bits and
	       // the caller's code in the lower 16; the support library keeps which fragment asked
	       // under that index and hands it the result with the caller's code.
	       int index = requestCode>>16;
	       // Zero upper bits mean the request came from the activity itself. Such results are not
	       // handled here.
	       if (index != 0) {
	           super.onActivityResult(requestCode, resultCode, data);
	       }
	   }

}
