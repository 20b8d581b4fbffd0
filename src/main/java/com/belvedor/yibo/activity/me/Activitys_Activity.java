/*
 * Requests the activity list for the logged-in user with mode 97 and builds the rows by hand when
 * the base class passes the response to showJsonNullError. Each item is a white vertical block: a
 * 150dp center-cropped image, a title and a description line. Each block has a click listener
 * carrying its page URL, share link, login flag, title and description. The empty view shows only
 * when the server returns zero items.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activitys_Activity
 * 
 * 活动列表页（97）：每个活动一张图、标题和说明，点击打开活动页面
 */
public class Activitys_Activity extends BaseBackActivity {

    LinearLayout contentLayout;                       //活动列表
    View emptyView;                                   //没有活动时显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        emptyView = findViewById(R.id.lay_nullList);
        requestData(97, AppApplication.getInstance().getLoginUserId());
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Base handling runs first. A null response then stops here and leaves the current rows as
        // they are.
        if (json == null) {
            return;
        }
        try {
            // Only an explicit non-zero code is treated as failure, and a reply without "code" is
            // treated as success. An empty msg shows no toast.
            if (json.has("code") && json.getInt("code") != 0) {
                if (!TextUtils.isEmpty(json.optString("msg"))) {
                    AppUtils.showToast(json.getString("msg"));
                }
                return;
            }
            JSONArray resp = json.getJSONArray("resp");
            // Old rows are removed before rebuilding, so a repeated response does not duplicate
            // items.
            contentLayout.removeAllViews();
            for (int i = 0; i < resp.length(); i++) {
                JSONObject activity = resp.getJSONObject(i);
                LinearLayout item = new LinearLayout(this);
                item.setOrientation(LinearLayout.VERTICAL);
                item.setBackgroundColor(Color.WHITE);
                item.setPadding(0, 0, 0, AppUtils.dpToPx(10));
                ImageView headImage = new ImageView(this);
                headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                item.addView(headImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(150)));
                AppApplication.getInstance().getImageLoader().displayImage(activity.optString("image_url"), headImage,
                        DisplayOptions.resourceOptions(R.drawable.information_default));
                item.addView(text(activity.optString("title"), 17, 0xff333333));
                // optString gives "" for missing keys. A missing date leaves the description
                // followed by two spaces.
                item.addView(text(activity.optString("describe") + "  " + activity.optString("date"), 14, 0xff999999));
                item.setOnClickListener(new ActivitysClickListener(this, activity.optString("webview_url"),
                        activity.optString("share_url"), activity.optString("is_login"),
                        activity.optString("title"), activity.optString("describe")));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 10dp top margin separates blocks. The 10dp bottom padding set on the item
                // adds space under its text.
                params.topMargin = AppUtils.dpToPx(10);
                contentLayout.addView(item, params);
            }
            emptyView.setVisibility(resp.length() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A malformed item ends the loop. Rows already added stay, and the empty view keeps
            // its previous state.
            e.printStackTrace();
        }
    }

    /**
     * 活动的标题或说明
     */
    TextView text(String text, int sizeSp, int color) {
        // Size is in sp and color is ARGB; for example, 0xff333333 is an opaque dark grey. Padding
        // is 12dp on the sides and 8dp on top, with none at the bottom.
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(sizeSp);
        textView.setTextColor(color);
        textView.setPadding(AppUtils.dpToPx(12), AppUtils.dpToPx(8), AppUtils.dpToPx(12), 0);
        return textView;
    }
}
