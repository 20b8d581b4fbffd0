/*
 * Search screen for leagues and teams. onCreate fires requests 11 and 12; each reply reaches
 * showJsonNullError, which tells them apart by api_name, fills seasons or teams and builds hot
 * buttons four per row. Typing drives afterTextChanged, search and addGroup, which rebuild
 * results, the list shared with SearchResultAdapter, and switch between the hot/record layout, the
 * result list and the no-result text. Records are reloaded from the data cache on every resume.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.SearchRecordAdapter;
import com.belvedor.yibo.adapter.SearchResultAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.database.SocialMessage;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索赛季 / 球队：热门联赛（请求 11）、热门球队（请求 12）、搜索记录（search_record 表），输入时列出名称含每个字的联赛和球队
 */
public class Search_Activity extends BaseBackActivity implements TextWatcher {

    static final int SHOW_COUNT = 3;                         // 每组最多显示的结果数，多的进“查看更多”

    EditText searchEditText;   // 搜索框
    View hotLayout;                                          // 热门和记录（无输入时）
    LinearLayout seasonButtons, teamButtons;                 // 热门联赛、热门球队
    TextView noResultText;                                   // 没有结果
    ListView resultListView;
    List<SocialMessage> seasons = new ArrayList<>();         // 全部联赛：nickName 为id，headImageUrl 为名称，content 为图片
    List<SocialMessage> teams = new ArrayList<>();           // 全部球队：同上
    List<SocialMessage> records = new ArrayList<>();         // 搜索记录
    List<SocialMessage> results = new ArrayList<>();         // 搜索结果
    SearchRecordAdapter recordAdapter;
    SearchResultAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEditText = (EditText) findViewById(R.id.et_search);
        searchEditText.setOnKeyListener(new SearchEnterKeyListener(this));
        searchEditText.addTextChangedListener(this);
        hotLayout = findViewById(R.id.layout_search);
        seasonButtons = (LinearLayout) findViewById(R.id.ll_intentSeason);
        teamButtons = (LinearLayout) findViewById(R.id.ll_teamstatics);
        noResultText = (TextView) findViewById(R.id.tv_noSearch);
        resultListView = (ListView) findViewById(R.id.listView_search);
        recordAdapter = new SearchRecordAdapter(this, records);
        ((ListView) findViewById(R.id.listView_SearchRecord)).setAdapter(recordAdapter);
        resultAdapter = new SearchResultAdapter(this, results);
        resultListView.setAdapter(resultAdapter);
        // Both requests are in flight together; reply order does not matter, since each fills only
        // its own list and button area.
        requestData(11);
        requestData(12);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so records saved while another screen was open appear on return.
        loadRecords();
    }

    /**
     * 搜索记录：组标题、记录（最近的在前）、清除记录
     */
    void loadRecords() {
        records.clear();
        List<SocialMessage> saved = AppApplication.getInstance().getDataCache().getSearchRecords();
        // The header (type 0) and clear row (type 4) are added only around a non-empty record
        // list, so no records gives an empty list.
        if (!saved.isEmpty()) {
            SocialMessage title = new SocialMessage();
            title.setType(0);
            records.add(title);
            records.addAll(saved);
            SocialMessage clear = new SocialMessage();
            clear.setType(4);
            records.add(clear);
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * football_seasons resp:[{season_id, season_name, image}]；football_keywords resp:[{tag_id, name, tag_img}]
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.has("code") && json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        try {
            JSONArray resp = json.getJSONArray("resp");
            // Any api_name other than football_seasons is treated as the team reply.
            boolean isSeason = "football_seasons".equals(json.optString("api_name"));
            List<SocialMessage> list = isSeason ? seasons : teams;
            LinearLayout buttons = isSeason ? seasonButtons : teamButtons;
            list.clear();
            buttons.removeAllViews();
            LinearLayout row = null;
            for (int i = 0; i < resp.length(); i++) {
                JSONObject item = resp.getJSONObject(i);
                SocialMessage msg = new SocialMessage();
                msg.setType(isSeason ? 1 : 2);
                // getString throws on a missing id or name, ending the parse at that item; the
                // image is optional through optString.
                msg.setNickName(item.getString(isSeason ? "season_id" : "tag_id"));
                msg.setHeadImageUrl(item.getString(isSeason ? "season_name" : "name"));
                msg.setContent(item.optString(isSeason ? "image" : "tag_img"));
                list.add(msg);
                // 热门按钮每行4个
                if (i % 4 == 0) {
                    row = new LinearLayout(this);
                    buttons.addView(row);
                }
                Button button = new Button(this);
                button.setText(msg.getHeadImageUrl());
                button.setTextSize(14);
                button.setTag(R.id.tag_id, msg.getNickName());
                button.setTag(R.id.tag_img, msg.getContent());
                button.setOnClickListener(isSeason ? new SeasonMatchClickListener(this, button) : new TeamMatchClickListener(this, button));
                row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            if (row != null) {
                // Pads the last row with weighted empty views up to four so its buttons keep a
                // quarter width: 6 items leave 2 buttons plus 2 spacers in the second row. With no
                // items row stays null and nothing is padded.
                for (int i = row.getChildCount(); i < 4; i++) {
                    row.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Re-running search with the current text makes results include the list that just
        // arrived, even if typing happened before it.
        search(searchEditText.getText().toString());
    }

    /**
     * Only afterTextChanged is used; the other two TextWatcher callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        search(s.toString());
    }

    /**
     * 列出名称含输入的每个字（空格不算）的联赛和球队，每组最多 SHOW_COUNT 个
     */
    void search(String input) {
        // Only plain spaces are removed; input of spaces alone counts as empty and brings back the
        // hot layout.
        String key = input.replaceAll(" ", "");
        results.clear();
        if (key.length() == 0) {
            hotLayout.setVisibility(View.VISIBLE);
            resultListView.setVisibility(View.GONE);
            noResultText.setVisibility(View.GONE);
            return;
        }
        // Seasons are listed before teams.
        addGroup("联赛", "查看更多相关联赛", seasons, key);
        addGroup("球队", "查看更多相关球队", teams, key);
        hotLayout.setVisibility(View.GONE);
        // The adapter gets the raw input, spaces included, not the stripped key.
        resultAdapter.setKeyword(input);
        resultAdapter.notifyDataSetChanged();
        if (results.isEmpty()) {
            resultListView.setVisibility(View.GONE);
            noResultText.setVisibility(View.VISIBLE);
            noResultText.setText("没有找到和\"" + input + "\"相关结果");
        } else {
            resultListView.setVisibility(View.VISIBLE);
            noResultText.setVisibility(View.GONE);
        }
    }

    private void addGroup(String title, String more, List<SocialMessage> all, String key) {
        List<SocialMessage> found = new ArrayList<>();
        for (SocialMessage item : all) {
            // Each character of key must occur somewhere in the name, in any order and counted
            // once: key "ab" matches "bxa", and "aa" matches any name with one a.
            boolean flag = true;
            for (char c : key.toCharArray()) {
                if (!item.getHeadImageUrl().contains(c + "")) {
                    flag = false;
                }
            }
            if (flag) {
                found.add(item);
            }
        }
        if (found.isEmpty()) {
            return;
        }
        SocialMessage head = new SocialMessage();
        head.setType(0);
        head.setHeadImageUrl(title);
        results.add(head);
        // Groups with more than SHOW_COUNT hits end in a type 3 row: 5 hits give header, 3 items,
        // more row; 3 hits give header and 3 items only.
        results.addAll(found.subList(0, Math.min(SHOW_COUNT, found.size())));
        if (found.size() > SHOW_COUNT) {
            SocialMessage moreItem = new SocialMessage();
            moreItem.setType(3);
            moreItem.setHeadImageUrl(more);
            results.add(moreItem);
        }
    }
}
