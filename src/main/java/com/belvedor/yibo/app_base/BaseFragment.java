/*
 * Base for fragments that fetch data through ApiRequest. requestData and its aliases send a
 * request whose callback posts SUCCESS_CODE or NETWORK_ERROR to a main-looper handler. The handler
 * turns a result into dispatchSuccess or dispatchFailure, which call every hook of their group in
 * a fixed order. A subclass overrides only the hooks it needs.
 */
package com.belvedor.yibo.app_base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * BaseFragment
 *
 * 所有fragment的基类，加入统一处理request返回数据的方法。
 * 请求结果经 BaseFragmentCallback 发到 handler，再分发给各个回调：成功时调用全部成功回调
 * (onDataLoaded, onSuccess, onResponse ...)，失败时调用全部失败回调 (onFailure, onError ...)。
 * 这些回调在这里都是空的，子类覆盖自己用到的那一个。
 */
public class BaseFragment extends Fragment {

	protected Context context;                                    // 上下文，onAttach 时赋值
	/**
	 * getClass() gives the runtime subclass, so each fragment reports its own simple name.
	 */
	protected String pageName = getClass().getSimpleName();       // 友盟统计页面名称
	protected String pageTag = pageName;

	/**
	 * BaseFragmentCallback posts SUCCESS_CODE / NETWORK_ERROR messages here.
	 */
	public Handler handler = new BaseFragmentHandler(this);

	@Override
	public void onAttach(Context context) {
		// The context is kept from attach onward. Before onAttach it is null.
		this.context = context;
		super.onAttach(context);
	}

	/*
	 * 请求接口，结果回到 handler
	 */
	public void requestData(int requestType, String... value) {
		// Each request gets a new BaseFragmentCallback bound to this fragment.
		ApiRequest.request(requestType, new BaseFragmentCallback(this), value);
	}

	/**
	 * sendRequest, request, getServerData and requestDataWithParam all forward unchanged to
	 * requestData.
	 */
	public void sendRequest(int requestType, String... value) {
		requestData(requestType, value);
	}

	protected void request(int requestType, String... value) {
		requestData(requestType, value);
	}

	protected void getServerData(int requestType, String... value) {
		requestData(requestType, value);
	}

	protected void requestDataWithParam(int requestType, String... value) {
		requestData(requestType, value);
	}

	/**
	 * 成功：依次调用每个成功回调。json 为空时按失败处理。
	 */
	void dispatchSuccess(JSONObject json) {
		if (json == null) {
			// A null body is reported as the json_null string resource, so only failure hooks run.
			dispatchFailure(getResources().getString(R.string.json_null));
			return;
		}
		// Every success hook gets the same object, in this order. A subclass that overrides two of
		// them handles the reply twice.
		onDataLoaded(json);
		onSuccess(json);
		onResponse(json);
		onRequestSuccess(json);
		handleResponse(json);
		onJsonResponse(json);
		onJsonResult(json);
		onJsonSuccess(json);
		onServerResponse(json);
	}

	/**
	 * 失败：提示错误信息，再依次调用每个失败回调。
	 */
	void dispatchFailure(String errorMessage) {
		// A null message is only logged, with no toast, but the failure hooks still receive the
		// null.
		if (errorMessage == null) {
			Logger.logMessage("requestError null");
		} else {
			AppUtils.showToast(errorMessage);
		}
		onFailure(errorMessage);
		onError(errorMessage);
		onRequestError(errorMessage);
		onRequestFail(errorMessage);
		onRequestFailed(errorMessage);
		onRequestFailure(errorMessage);
		onLoadFailed(errorMessage);
		handleError(errorMessage);
		onTextResult(errorMessage);
	}

	// 成功回调
	protected void onDataLoaded(JSONObject json) {
	}

	protected void onSuccess(JSONObject json) {
	}

	protected void onResponse(JSONObject json) {
	}

	protected void onRequestSuccess(JSONObject json) {
	}

	protected void handleResponse(JSONObject json) {
	}

	protected void onJsonResponse(JSONObject json) {
	}

	protected void onJsonResult(JSONObject json) {
	}

	protected void onJsonSuccess(JSONObject json) {
	}

	protected void onServerResponse(JSONObject json) {
	}

	// 失败回调
	protected void onFailure(String errorMessage) {
	}

	protected void onError(String errorMessage) {
	}

	protected void onRequestError(String errorMessage) {
	}

	protected void onRequestFail(String errorMessage) {
	}

	protected void onRequestFailed(String errorMessage) {
	}

	protected void onRequestFailure(String errorMessage) {
	}

	protected void onLoadFailed(String errorMessage) {
	}

	protected void handleError(String errorMessage) {
	}

	protected void onTextResult(String errorMessage) {
	}

	/**
	 * Static with a weak reference, so queued results do not keep a destroyed fragment reachable.
	 */
	static class BaseFragmentHandler extends Handler {

		WeakReference<BaseFragment> fragmentRef;

		BaseFragmentHandler(BaseFragment fragment) {
			// Binding to the main looper makes every hook run on the UI thread, whatever thread
			// the callback posts from.
			super(Looper.getMainLooper());
			fragmentRef = new WeakReference<BaseFragment>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			BaseFragment fragment = fragmentRef.get();
			// 页面已被回收或已移除时不再处理
			if (fragment == null || !fragment.isAdded()) {
				return;
			}
			// Messages with other what values are ignored.
			switch (msg.what) {
				case AppConstants.SUCCESS_CODE:
					fragment.dispatchSuccess((JSONObject) msg.obj);
					break;
				case AppConstants.NETWORK_ERROR:
					fragment.dispatchFailure((String) msg.obj);
					break;
			}
		}
	}
}
