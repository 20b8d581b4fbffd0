/*
 * Lets the user pick a built-in avatar. onCreate binds a grid to headImages and requests 41, and
 * the reply flattens every group's images into that list. saveClick then submits the image at
 * selectedIndex with request 42. Both replies come through showJsonNullError, which on success
 * stores the new avatar address and returns RESULT_OK to the caller.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ChangeHeadPortraitAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ItemBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Change_HeadImage_Activity
 * 
 * 选择系统头像页：41 取头像分组，选中后 42 提交
 */
public class Change_HeadImage_Activity extends BaseBackActivity {

    ChangeHeadPortraitAdapter headImageAdapter;       //头像网格的适配器
    /**
     * -1 means nothing is chosen yet; saveClick refuses to send while it is negative.
     */
    int selectedIndex = -1;                           //选中的头像位置
    ArrayList<ItemBean> headImages = new ArrayList<ItemBean>();   //头像：title 为图片地址，url 为分组标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_portrait);
        ((TextView) findViewById(R.id.activity_title)).setText("系统头像");
        GridView gridView = (GridView) findViewById(R.id.gridview);
        headImageAdapter = new ChangeHeadPortraitAdapter(this, headImages);
        gridView.setAdapter(headImageAdapter);
        gridView.setOnItemClickListener(new HeadImageItemClickListener(this));
        requestData(41);
    }

    public void saveClick(View v) {
        if (selectedIndex < 0) {
            AppUtils.showToast("请选择头像");
            return;
        }
        // The image address is kept in the item's title, so that is what request 42 sends.
        requestData(42, AppPreferences.getLoginToken(), headImages.get(selectedIndex).getTitle());
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            // resp is read before the branch because both the list reply and the save reply carry
            // their data in it.
            JSONArray resp = json.getJSONArray("resp");
            if ("user_head_img_list_show".equals(json.optString("api_name"))) {
                // Groups are flattened in order. Two groups with 2 and 3 images give five items at
                // positions 0-4, with count 0,0,1,1,1 recording the group index and url holding
                // that group's title.
                for (int i = 0; i < resp.length(); i++) {
                    JSONObject group = resp.getJSONObject(i);
                    JSONArray images = group.getJSONArray("images");
                    for (int j = 0; j < images.length(); j++) {
                        ItemBean item = new ItemBean();
                        item.setTitle(images.getString(j));
                        item.setUrl(group.getString("title"));
                        item.setCount(i);
                        headImages.add(item);
                    }
                }
                headImageAdapter.notifyDataSetChanged();
            } else {
                // Any successful reply other than the list is taken as the 42 result, and the
                // returned head_img_url is stored via setToken before closing.
                AppApplication.getInstance().setToken(resp.getJSONObject(0).getString("head_img_url"));
                AppUtils.showToast("头像已修改");
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
