/*
 * Base for activities with a back button. It uses the same request, callback and handler path as
 * BaseActivity, and adds a reusable loading dialog, a back transition and a UnionPay launcher. The
 * welcome redirect here has no name exemption, and tracker registration happens after the
 * redirect. onResume skips the title padding for four named activities.
 */
package com.belvedor.yibo.app_base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Betting_Activity;
import com.belvedor.yibo.activity.caiqr_activitys.Upload_Picture_Activity;
import com.belvedor.yibo.activity.main.Welcome_Activity;
import com.belvedor.yibo.activity.me.Custom_Activity;
import com.belvedor.yibo.activity.me.Login_Third_BindPhone_Activity;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * BaseBackActivity 
 * <p/>
 * 带返回按钮的activity的基类，加入统一处理request返回数据的方法
 * <p/>
 *
 */
public class BaseBackActivity extends Activity {
	
    protected String activityName;                  //Activity名称
	
	public void                      requestData(int requestType, String... value)
	{
		// Results come back through BaseBackActivityCallback to handler.
		ApiRequest.request(requestType, new BaseBackActivityCallback(BaseBackActivity.this), value);
	}

    /**
     * 请求数据（页面的监听器经由它请求）
     */
    public void sendRequest(int requestType, String... value) {
        // Only forwards to requestData, with the same arguments.
        requestData(requestType, value);
    }
	
    /**
     * Bound to the constructing thread's Looper, as in BaseActivity.
     */
    BackActivityHandler handler = new BackActivityHandler(this);
    
    protected void showJsonNullError(JSONObject json)
    {
    	if(json == null) {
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
     * Created on the first showLoading and reused afterwards.
     */
    public ProgressDialog loadingDialog;   // 加载框

    /**
     * 显示加载框，请求返回后关闭
     */
    public void showLoading() {
        // The dialog is built once, so later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.pull_to_refresh_header_hint_loading));
        }
        // The handler below does not close it, so whoever shows it must call dismissLoading.
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    
    /**
     * Static, with a weak reference, so a pending message cannot keep a finished activity in
     * memory.
     */
    static class BackActivityHandler extends Handler{
    	
    	WeakReference<BaseBackActivity> activityRef;
    	
    	BackActivityHandler(BaseBackActivity activity)
    	{	
    		activityRef = new WeakReference<BaseBackActivity>(activity);
    	}
    	
      	@Override
      	public void handleMessage(Message msg) {
				
      		final BaseBackActivity activity=activityRef.get();
      		// 页面已被回收时不再处理
      		if (activity == null) {
      			return;
      		}
			
			// Other what values are ignored.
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


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // The back key finishes the activity directly, and the event is still passed on to super
        // afterwards.
        this.finish();
        // Must follow finish to replace the exit animation with a slide to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        break;
    }
    return super.onKeyDown(keyCode, event);
  }

    /**
     * For use as an onClick target in layouts. It behaves like the back key.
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

			ActivityTracker.finishAllActivities();
      
			Intent mIntent = new Intent(this, Welcome_Activity.class);
			
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			startActivity(mIntent);
		}
    
    
       ActivityTracker.add(this);
  
       // Set in onCreate, so onResume can rely on it being non-null.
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
      
      //重新计算Title布局的高度
	    if(!activityName.equals(Betting_Activity.class.getSimpleName()) && !activityName.equals(Custom_Activity.class.getSimpleName())
	    		&& !activityName.equals(Upload_Picture_Activity.class.getSimpleName()) && !activityName.equals(Login_Third_BindPhone_Activity.class.getSimpleName())) {
	          applyTitleStyle();
	    }
  }               

   /**
    * 计算通知栏和标题栏的高度
    *      
    */   
   public void applyTitleStyle()
   {
   	LinearLayout titleLayout   =(LinearLayout) findViewById(R.id.titleLayout);
   	if(titleLayout != null){
   		AppUtils.setStatusBarPadding(titleLayout);
   	}
   }
   
   /**
	 * 启动银联支付流程
	* 
	 * @param activity
	 *            要启动支付流程的Activity对象
	 * @param tn
	 *            从服务器端获取的TN码
	 * @param mMode
	 *            银联支付环境
	 */
protected void								startUnionPay(Activity activity,String tn,String mMode)
 {
 	// Passes PayActivity as the payment screen and null for the two middle arguments, along with
 	// the server TN and the mode.
 	UPPayAssistEx.startPayByJAR(activity,PayActivity.class , null,null, tn, mMode);
  }

}
