/*
 * Handles a tap on one banner image. It opens WebView_Focus_Activity with the bound ChannelBean's
 * URL, login flag, share URL, title and description as extras, records page 2 on the application
 * singleton, and then dismisses the dialog that holds the banner. BannerPagerAdapter creates one
 * instance per banner and passes in the shared dialog.
 */
package com.belvedor.yibo.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.ChannelBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BannerClickListener implements View.OnClickListener {
	final Context context;
	final ChannelBean bean;
	final Dialog dialog;
	final BannerPagerAdapter pagerAdapter;

	BannerClickListener(BannerPagerAdapter pagerAdapter, Context context,
                        ChannelBean bean, Dialog dialog) {
		super();
		this.pagerAdapter = pagerAdapter;
		this.context = context;
		this.bean = bean;
		this.dialog = dialog;
	}

	/**
	 * The enter and exit trace calls bracket the whole handler, so the click is recorded around
	 * both the activity launch and the dialog dismissal.
	 */
	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		Intent intent = new Intent(context, WebView_Focus_Activity.class);
		intent.putExtra("webViewUrl", bean.getWebViewUrl());
		intent.putExtra("is_login", bean.getIsLogin());
		intent.putExtra("shareUrl", bean.getShareUrl());
		intent.putExtra("title", bean.getTitle());
		intent.putExtra("describe", bean.getDescribe());
		intent.putExtra("betAction", 1);
		context.startActivity(intent);
		AppApplication.getInstance().setCurrentPage(2);
		// The dialog is dismissed only after the activity is started, so the banner closes behind
		// the newly opened page.
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
