/*
 * Formats the card-number field into groups of four digits separated by single spaces while
 * keeping the cursor in place, and enables the activity's confirm button whenever the field is
 * non-empty. beforeTextChanged counts the old spaces and empties the buffer. onTextChanged copies
 * the new text into the buffer and decides whether to format. afterTextChanged then rewrites the
 * field. The formatting flag is shared across the three callbacks and keeps the rewrite's own
 * setText from formatting a second time.
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class BankCardTextWatcher implements TextWatcher {

    final Add_Bank_Card_Activity activity;
    int previousLength;
    int currentLength;
    boolean formatting;
    int cursorPosition;
    private StringBuffer buffer;
    //空格数
    int spaceCount;

    BankCardTextWatcher(Add_Bank_Card_Activity activity) {
        this.activity = activity;
        previousLength = 0;
        currentLength = 0;
        formatting = false;
        cursorPosition = 0;
        buffer =new StringBuffer();
        spaceCount = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The old length and space count are taken before the edit, so afterTextChanged can
        // compare them with the regrouped result.
        previousLength = s.length();
        if(buffer.length() > 0){
            buffer.delete(0,buffer.length());
        }
        spaceCount = 0;
        for(int i=0; i<s.length();i++){
            if(s.charAt(i) == ' '){
                spaceCount++;
            }
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();
        buffer.append(s.toString());
        // No formatting happens until the field has four characters or more. During the rewrite's
        // setText the flag is already true, so the nested call reaches the else branch, clears it,
        // and the nested afterTextChanged skips formatting.
        if (currentLength != previousLength && currentLength > 3 && !formatting) {
            formatting = true;
        } else {
            formatting = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.confirmButton.setEnabled(true);
        } else {
            activity.confirmButton.setEnabled(false);
        }
        if (formatting) {
            cursorPosition = activity.cardNumberInput.getSelectionEnd();
            // Every space is removed so that the digits can be regrouped from scratch. k only
            // advances when nothing was deleted, so runs of adjacent spaces are all removed.
            int k = 0;
            while(k<buffer.length()){
                if(buffer.charAt(k) == ' '){
                    buffer.deleteCharAt(k);
                }else{
                    k++;
                }
            }
            int index = 0;
            //前4位后面空一格，中间的只空1格
            for(int i=0; i<buffer.length();i++){
                // The buffer grows as spaces go in, so each later index already counts the earlier
                // spaces. For example, "1234567890" becomes "1234 567890" at i=4 and then "1234
                // 5678 90" at i=9. For 16 digits the final length is 19, so no trailing space is
                // added.
                if(i == 4 || i==9 || i==14 || i==19){
                    buffer.insert(i,' ');
                    index ++;
                }
            }
            //新增的空格使光标后移
            if(index  > spaceCount ){
                cursorPosition += (index - spaceCount);
            }
            String currentAll = buffer.toString();
            // The clamp keeps setSelection inside the rewritten text, which can be shorter than
            // the cursor's old position after a deletion.
            if(cursorPosition > currentAll.length()){
                cursorPosition= currentAll.length();
            }else if(cursorPosition < 0){
                cursorPosition = 0;
            }
            // This setText re-enters all three callbacks. The nested pass only updates the confirm
            // button because formatting is cleared in its onTextChanged.
            activity.cardNumberInput.setText(currentAll);
            Selection.setSelection(activity.cardNumberInput.getText(), cursorPosition);
            formatting = false;
        }
    }
}
