/*
 * A compound input for the bet multiple, with a text field between minus and plus buttons, kept
 * within 1 to 9999. The buttons change multipleNumber and write it into the field. The text
 * watcher clamps the text, parses it back into multipleNumber and messages the owner's handler so
 * it can recount. setHandlerForReCount must be called before the first edit, because every text
 * change sends a message.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;

public class BetMultipleView extends LinearLayout {
    private Button btnAdd, btnSub;
    EditText etMultiple;
    /**
     * The starting multiple, shown in the field before any listener is attached.
     */
    int multipleNumber = 10;
    private static final int MAXMULTIPLE = 9999;
    Handler handlerForReCount;

    public BetMultipleView(Context context) {
        super(context);
    }

    public BetMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_bet_multiple, this);

        btnAdd = (Button) findViewById(R.id.btnAdd);
        btnSub = (Button) findViewById(R.id.btnSub);
        etMultiple = (EditText) findViewById(R.id.etMultiple);
        // This text is set before setListener, so it neither gets clamped nor notifies the
        // handler.
        etMultiple.setText(multipleNumber + "");

        setListener();

    }

    private void setListener() {
        etMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves multipleNumber at its last value; losing focus later fills in
                // 1.
                if (!etMultiple.getText().toString().equals("")) {
                    // The setText calls below re-enter this watcher with the clamped text. For
                    // example, plus at 9999 writes 10000, which is replaced by 9999, and
                    // multipleNumber ends at 9999.
                    if (Integer.parseInt(etMultiple.getText().toString()) == 0) {
                        etMultiple.setText("1");
                        AppUtils.showToast("投注至少1倍");
                    }
                    if (Integer.parseInt(etMultiple.getText().toString()) > MAXMULTIPLE) {
                        etMultiple.setText("9999");
                        AppUtils.showToast("投注最多9999倍");
                    }
                    //移动光标到尾部
                    etMultiple.setSelection(etMultiple.getText().length());
                    multipleNumber = Integer.parseInt(etMultiple.getText().toString());
                }

                // Sent even for empty text, and once more for each nested clamp.
                handlerForReCount.sendEmptyMessage(0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        etMultiple.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (etMultiple.getText().toString().equals("")) {
                        etMultiple.setText("1");
                    }
                }
            }
        });
        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleNumber += 1;
                etMultiple.setText(multipleNumber + "");
            }
        });
        btnSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1; the plus button relies on the watcher for the upper
                // limit.
                if (multipleNumber == 1) {
                    AppUtils.showToast("投注至少1倍");
                } else {
                    multipleNumber -= 1;
                    etMultiple.setText(multipleNumber + "");
                }
            }
        });
    }

    /**
     * Clearing focus fires the focus listener, so an empty field becomes 1.
     */
    public void setEtLostFocus() {
        etMultiple.clearFocus();
    }

    public void setHandlerForReCount(Handler handler) {
        handlerForReCount = handler;
    }

    public int getMultipleNumber() {
        return multipleNumber;
    }

}
