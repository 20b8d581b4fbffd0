/*
 * Validates a withdrawal tap and chooses the next step. When selectedCardIndex is -2, the amount
 * is checked against the balance and then either sent straight away through requestData or routed
 * through the pay password screen. For any other index, a bank card must be chosen and the tap
 * always goes through that screen. Both password routes call startActivityForResult with request
 * code 999.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WithdrawClickListener implements View.OnClickListener {

    private final User_Withdraw_Activity activity;

    WithdrawClickListener(User_Withdraw_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An empty amount field only shows a toast. Every later branch parses the text as a double.
        if (activity.amountEdit.getText().toString().length() > 0) {
            activity.withdrawButton.setEnabled(false);
            // WithdrawItemClickListener never sets -2; it stores only positions inside
            // bankCardList.
            if (activity.selectedCardIndex == -2) {
                Logger.log("fsdfsfwew", activity.availableAmount + ";;;" + Double.parseDouble(activity.getAmountText()));
                // An amount exactly equal to availableAmount passes this check.
                if (activity.availableAmount < Double.parseDouble(activity.getAmountText())) {
                    AppUtils.showToast("\u4f59\u989d\u4e0d\u8db3");
                } else {
                    // A direct request needs getBindPhone equal to "1" and an amount no larger
                    // than getRowCount() times 100. For example, a row count of 5 gives a limit of
                    // 500, so 500 is sent directly while 500.01 goes to the pay password screen.
                    if (AppApplication.getInstance().getBindPhone().equals("1")) {
                        int paystatus = AppApplication.getInstance().getRowCount() * 100;
                        double t = Double.parseDouble(activity.getAmountText());
                        if (t > paystatus) {
                            Intent intent = new Intent(activity, Check_Pay_Password_Activity.class);
                            activity.startActivityForResult(intent, 999);
                        } else {

                            // The raw amount text is embedded, so "300" gives
                            // [{"channel_type":1,"amount":300}].
                            activity.channelJson = "[{\"channel_type\":1,\"amount\":" + activity.getAmountText() + "}]";
                            // index of the preset amount equal to the input, 3 when none matches
                            int redNumsute = 3;
                            int redNum = 0;
                            // The cast applies before the division, so 350.7 becomes 350 and then
                            // 3.
                            redNum = (int) t / 100;
                            for (int i = 0; i < activity.amountOptions.size(); i++) {
                                // Each preset option is multiplied by 100 before comparison, so
                                // option 3 matches an input of exactly 300. The loop has no break,
                                // so the last matching index wins.
                                if (t == activity.amountOptions.get(i) * 100) {
                                    redNumsute = i;
                                }
                            }
                            // Amounts under 100 give 0 hundreds and skip getBonusAmount.
                            if (((int) t / 100) != 0) {
                                redNum = redNum + activity.getBonusAmount(((int) t / 100));
                            }
                            Logger.log("svsvsv", redNumsute + "");
                            Logger.log("svsvsv", "redMunber" + redNum);
                            // The last argument is the chosen tag, a colon, then redNum followed
                            // by two zeros. For 300 where getBonusAmount(3) returns 1, redNum is 4
                            // and the suffix is ":400". Any amount under 100 gives ":000".
                            activity.requestData(94, AppPreferences.getLoginToken(), activity.getAmountText() + "", "1", activity.channelJson,
                                    activity.rewardTags.get(redNumsute) + ":" + redNum + "00");
                            // The loading view is shown only on this direct-request path.
                            activity.loadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Intent intent = new Intent(activity, Check_Pay_Password_Activity.class);
                        activity.startActivityForResult(intent, 999);
                    }
                }
            } else if (activity.availableAmount < Double.parseDouble(activity.getAmountText())) {
                // When selectedCardIndex is not -2, amounts above availableAmount stop here before
                // any card check.
                AppUtils.showToast("\u8d85\u51fa\u53ef\u63d0\u73b0\u8303\u56f4");
            } else {
                if (activity.bankCardList.size() > 0) {
                    // -1 means no card has been picked; any list position passes this check.
                    if (activity.selectedCardIndex != -1) {
                        Intent intent = new Intent(activity, Check_Pay_Password_Activity.class);
                        activity.startActivityForResult(intent, 999);
                    } else {
                        AppUtils.showToast("\u8bf7\u9009\u62e9\u94f6\u884c\u5361");
                    }
                } else {
                    AppUtils.showToast("\u8bf7\u7ed1\u5b9a\u94f6\u884c\u5361");
                }
            }
        } else {
            AppUtils.showToast("\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
