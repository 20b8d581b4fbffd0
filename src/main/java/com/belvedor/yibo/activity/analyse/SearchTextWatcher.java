/*
 * Filters the activity's local lists as the user types and fills the shared result list behind the
 * result adapter. After each edit, the input with spaces removed is matched character by character
 * against team cities when searchType is 2, or against season subtitles otherwise. Each hit
 * becomes a SocialMessage whose type records which list it came from. The clear icon and no-result
 * text are then toggled to match.
 */
package com.belvedor.yibo.activity.analyse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belvedor.yibo.database.SocialMessage;

/**
 * 搜索界面监听对方输入文字
 */
class SearchTextWatcher implements TextWatcher {

    final Search_All_Activity activity;

    SearchTextWatcher(Search_All_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clearing before every change means that input which becomes empty leaves an empty list
        // when the adapter is notified below.
        activity.searchResults.clear();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All spaces are removed first, so input of only spaces counts as empty; input "a b"
        // becomes the characters a and b.
        char[] key = s.toString().replaceAll(" ", "").toCharArray();
        if (key.length == 0) {
            activity.clearIcon.setVisibility(View.GONE);
            activity.noResultText.setVisibility(View.GONE);
            activity.resultAdapter.notifyDataSetChanged();
        } else {
            activity.clearIcon.setVisibility(View.VISIBLE);
            activity.searchResults.clear();
            if (activity.searchType == 2) {
                for (int i = 0; i < activity.teamList.size(); i++) {
                    boolean flag = true;
                    // Matching ignores order and repeats: the key "ab" matches "bca", and "aa"
                    // matches any name holding a single a.
                    String key_new = activity.teamList.get(i).getCity();
                    // 名称须包含输入的每一个字符
                    for (char c : key) {
                        if (!key_new.contains(c + ""))
                            flag = false;
                    }
                    // key.length is always above zero in this branch, so flag alone decides a hit.
                    if (key.length > 0 && flag) {
                        SocialMessage msg = new SocialMessage();
                        // A team hit stores province as nickname, city as head image URL and
                        // district as content, with type 2.
                        msg.setNickName(activity.teamList.get(i).getProvince());
                        msg.setHeadImageUrl(activity.teamList.get(i).getCity());
                        msg.setContent(activity.teamList.get(i).getDistrict());
                        msg.setType(2);
                        activity.searchResults.add(msg);
                    }
                }
            } else {
                for (int i = 0; i < activity.seasonList.size(); i++) {
                    boolean flag = true;
                    String key_new = activity.seasonList.get(i).getSubtitle();
                    for (char c : key) {
                        if (!key_new.contains(c + ""))
                            flag = false;
                    }
                    if (key.length > 0 && flag) {
                        SocialMessage msg = new SocialMessage();
                        // A season hit stores title, subtitle and tag in the same three slots,
                        // with type 1.
                        msg.setNickName(activity.seasonList.get(i).getTitle());
                        msg.setHeadImageUrl(activity.seasonList.get(i).getSubtitle());
                        msg.setContent(activity.seasonList.get(i).getTag());
                        msg.setType(1);
                        activity.searchResults.add(msg);
                    }
                }
            }

            if (activity.searchResults.size() == 0) {
                activity.noResultText.setVisibility(View.VISIBLE);
                // The message quotes the raw input, spaces included, rather than the stripped key.
                activity.noResultText.setText("没有找到和\"" + s + "\"相关结果");
            } else
                activity.noResultText.setVisibility(View.GONE);

            activity.resultAdapter.notifyDataSetChanged();
        }
    }
}
