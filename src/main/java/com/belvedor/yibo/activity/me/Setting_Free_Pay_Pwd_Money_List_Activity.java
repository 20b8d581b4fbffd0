/*
 * Lets the user pick the quota for small password-free payments. onCreate requests list 89.
 * showJsonNullError handles both that reply and the reply to setting request 90, and tells them
 * apart by requestState, which is 1 only after a setting request has been sent. On a setting
 * reply, the quota returned by the server is stored through setRowCount and the screen closes.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.PayAmountAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Setting_Free_Pay_Pwd_Money_List_Activity
 * 
 * 小额免密额度选择页（89 列表，90 设置）
 */
public class Setting_Free_Pay_Pwd_Money_List_Activity extends BaseBackActivity {

    /**
     * Filled in the order of resp. Its indexes are the list positions used by selectedPosition and
     * by the adapter's selection.
     */
    ArrayList<Integer> moneyList = new ArrayList<Integer>();   //可选额度，与列表行一一对应
    PayAmountAdapter moneyAdapter;                    //额度列表的适配器
    View loadingView;                                 //加载中
    int selectedPosition;                             //选中的额度位置
    int requestState;                                 //1 已发出设置请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_pay_money_list);
        ((TextView) findViewById(R.id.activity_title)).setText("免密额度");
        loadingView = findViewById(R.id.ll_loading);
        ListView listView = (ListView) findViewById(R.id.listView);
        moneyAdapter = new PayAmountAdapter(this, moneyList, "", -1);
        listView.setAdapter(moneyAdapter);
        listView.setOnItemClickListener(new FreePayPwdMoneyItemClickListener(this));
        requestData(89);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Hidden after super but before the null check, so every reply path clears it.
        loadingView.setVisibility(View.GONE);
        if (json == null) {
            return;
        }
        try {
            // optInt gives 0 when code is missing, so a reply with no code counts as success.
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONArray resp = json.getJSONArray("resp");
            if (requestState == 1) {
                // 90：额度已保存
                AppApplication.getInstance().setRowCount(resp.getJSONObject(0).getInt("free_pay_pwd_quota"));
                AppUtils.showToast("免密额度已设为" + moneyList.get(selectedPosition) + "元");
                // Reset so that the next reply is read as a list reply again.
                requestState = 0;
                finish();
                return;
            }
            // 89：可选额度（元）
            for (int i = 0; i < resp.length(); i++) {
                moneyList.add(resp.getInt(i));
            }
            // Example: with the list 100, 200, 500 and a stored quota of 200, position 1 is
            // selected. A stored value not in the list passes -1, the same value the adapter was
            // built with.
            moneyAdapter.setSelectedPosition(moneyList.indexOf(AppApplication.getInstance().getRowCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
