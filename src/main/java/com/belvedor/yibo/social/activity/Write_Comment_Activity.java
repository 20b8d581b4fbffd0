package com.belvedor.yibo.social.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 写评论/回复：extras "reply_to_status_id" 回复的动态或评论 id，"hintText" 输入框提示。
 */
public class Write_Comment_Activity extends BaseBackActivity {

    InputMethodManager inputManager;
    EditText contentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        contentInput = (EditText) findViewById(R.id.et_postcomment);
        contentInput.setHint(getIntent().getStringExtra("hintText"));
        contentInput.setOnClickListener(new ShowKeyboardListener(this));
    }
}
