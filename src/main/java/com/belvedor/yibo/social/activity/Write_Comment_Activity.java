/*
 * Sends a comment or reply and returns the new comment to the screen that opened this one.
 * sendComment posts request 71 with the token, the trimmed text and the "reply_to_status_id"
 * extra. showJsonNullError builds a CommentItem from the first resp entry and finishes with result
 * code 120. backClick and the hardware back key share one rule: leave at once when the box is
 * empty, otherwise ask first.
 */
package com.belvedor.yibo.social.activity;

import android.content.Context;
import android.content.Intent;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CommentItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.User;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写评论/回复：extras "reply_to_status_id" 回复的动态或评论 id，"hintText" 输入框提示。
 * 发送成功后以结果码 120 返回：id 为动态 id，commentItem 为新评论，isdelete 为 0。
 */
public class Write_Comment_Activity extends BaseBackActivity {

    InputMethodManager inputManager;
    EditText contentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        ((TextView) findViewById(R.id.tv_title)).setText("评论");

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        contentInput = (EditText) findViewById(R.id.et_postcomment);
        contentInput.setHint(getIntent().getStringExtra("hintText"));
        // Tapping the input goes through ShowKeyboardListener, which receives the activity.
        contentInput.setOnClickListener(new ShowKeyboardListener(this));
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }

    /** 返回：已输入内容时先确认是否放弃 */
    @Override
    public void backClick(View v) {
        // Text made only of spaces counts as empty, so the screen closes without asking.
        if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
            super.backClick(v);
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_comment, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialogView.findViewById(R.id.cancel_button).setOnClickListener(new DismissDialogListener(this, dialog));
        // The confirm button's listener receives both the activity and the dialog, so it can close
        // the dialog and leave the screen.
        dialogView.findViewById(R.id.delete_button).setOnClickListener(new FinishAndDismissListener(this, dialog));
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key passes a null view, so both paths share the same check;
            // returning true keeps the default finish from running.
            backClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 空评论不发送 */
    void sendComment() {
        // The trimmed text is both what is checked and what is sent.
        String text = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast("请输入评论内容");
            return;
        }
        // A missing reply_to_status_id extra defaults to 0 and is sent as the string "0".
        requestData(71, AppPreferences.getLoginToken(), text,
                getIntent().getIntExtra("reply_to_status_id", 0) + "");
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // On a non-zero code the server's msg is shown and the screen stays open with the text
            // kept.
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONObject object = json.getJSONArray("resp").getJSONObject(0);
            CommentItem commentItem = new CommentItem();
            // The commenter's nick name is URL-decoded, while the head image URL is used as
            // received.
            commentItem.setUser(new User(object.getString("user_id"), AppUtils.urlDecode(object.getString("nick_name")), object.getString("head_img_url")));
            commentItem.setTime(AppUtils.urlDecode(object.getString("text")));
            commentItem.setToReplyUser(new User(object.getString("reply_user_id"), AppUtils.urlDecode(object.getString("reply_nick_name")), object.getString("reply_head_img_url")));
            commentItem.setId(object.getInt("notice_id"));
            // "1" marks the new comment as deletable by its author.
            commentItem.setCanDelete("1");
            Bundle bundle = new Bundle();
            bundle.putParcelable("commentItem", commentItem);
            Intent data = new Intent();
            // master_notice_id identifies the post the comment belongs to, so the caller can find
            // it; the CommentItem travels as a Parcelable inside a Bundle.
            data.putExtra("id", object.getInt("master_notice_id"));
            data.putExtra("commentItem", bundle);
            data.putExtra("isdelete", 0);
            setResult(120, data);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
