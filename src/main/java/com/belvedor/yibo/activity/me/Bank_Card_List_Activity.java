/*
 * Lists the user's bound bank cards from mode -112. The list is requested again on every onResume,
 * so returning from adding or unbinding shows current data. The list and the adapter share one
 * ArrayList that is cleared and refilled in place, so a data-change notice is enough to redraw.
 * The add-card footer and the card rows each have their own click listener, and both listeners
 * receive this activity.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BankCardAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.BankCardBean;
import com.belvedor.yibo.tools.util.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Bank_Card_List_Activity
 * 
 * 银行卡列表页（-112），点击一张卡进入解绑页
 */
public class Bank_Card_List_Activity extends BaseBackActivity {

    ArrayList<BankCardBean> bankCardList = new ArrayList<BankCardBean>();   //已绑定的银行卡，与列表行一一对应
    BaseAdapter bankCardAdapter;

    /**
     * 银行卡：[{card_id, real_name, card_code, card_no, bank_name, bank_short_name, card_type, bank_img_url,
     * issuer_bank_province, issuer_bank_city, sub_bank_name, mobile}]
     */
    static ArrayList<BankCardBean> parseCards(JSONArray cards) throws Exception {
        ArrayList<BankCardBean> list = new ArrayList<BankCardBean>();
        for (int i = 0; i < cards.length(); i++) {
            JSONObject c = cards.getJSONObject(i);
            BankCardBean bean = new BankCardBean();
            bean.setBankId(c.getString("card_id"));
            bean.setHolderName(c.optString("real_name"));
            bean.setIdNumber(c.optString("card_code"));
            bean.setCardNumber(c.getString("card_no"));
            bean.setBankName(c.optString("bank_name"));
            bean.setBankCode(c.optString("bank_short_name"));
            bean.setCardType(c.optString("card_type"));
            bean.setBankLogo(c.optString("bank_img_url"));
            bean.setProvince(c.optString("issuer_bank_province"));
            bean.setCity(c.optString("issuer_bank_city"));
            bean.setBranchName(c.optString("sub_bank_name"));
            bean.setPhone(c.optString("mobile"));
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ((TextView) findViewById(R.id.activity_title)).setText("我的银行卡");
        ListView listView = (ListView) findViewById(R.id.lv_bank);
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_bank_card_footer, null);
        footer.setOnClickListener(new AddBankCardClickListener(this));
        // Added as not selectable, so the footer stays out of item clicks and handles taps with
        // its own listener. Card rows keep positions 0 to n-1, matching bankCardList indices.
        listView.addFooterView(footer, null, false);
        bankCardAdapter = new BankCardAdapter(this, bankCardList);
        listView.setAdapter(bankCardAdapter);
        listView.setOnItemClickListener(new BankCardItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加或解绑后回到本页时重新取
        requestData(-112, AppPreferences.getLoginToken());
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // On failure the list is left unchanged. Setting the button listener after show
            // replaces the button's default dismiss.
            if (json.optInt("code") != 0) {
                AlertDialog dialog = new AlertDialog.Builder(this).setMessage(json.optString("msg"))
                        .setPositiveButton("确定", null).create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BankCardListDialogDismissListener(this, dialog));
                return;
            }
            // Refilled in place because the adapter holds this list object. Assigning a new list
            // would leave the adapter showing the old one.
            bankCardList.clear();
            bankCardList.addAll(parseCards(json.getJSONArray("resp")));
            bankCardAdapter.notifyDataSetChanged();
            // The no-data image shows only when zero cards are parsed.
            findViewById(R.id.iv_noData).setVisibility(bankCardList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
