/*
 * Lists the seasons or teams that match the typed text, depending on searchType (1 season, 2
 * team). onCreate wires the adapter and the text watcher before putting the initial words into the
 * box, then asks for the full list with request 11 or 12. The reply is parsed into seasonList or
 * teamList. The box is then given its own text again, so the watcher runs once more against the
 * loaded data. The first run comes from the initial setText, while both lists are still empty.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.SearchResultAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.AddressBean;
import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.database.SocialMessage;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索的全部结果（extra searchWords, searchType：1 赛季 2 球队）；赛季来自请求 11，球队来自请求 12
 */
public class Search_All_Activity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Defaults to 1 when the extra is absent; any value other than 2 is treated as season in both
     * requestData and parsing.
     */
    int searchType;                                          // 1 赛季 2 球队
    /**
     * Filled only by showJsonNullError, which appends and never clears.
     */
    List<ItemConfig> seasonList = new ArrayList<>();         // 全部赛季：title 为id，subtitle 为名称，tag 为图片
    List<AddressBean> teamList = new ArrayList<>();          // 全部球队：province 为id，city 为名称，district 为图片
    List<SocialMessage> searchResults = new ArrayList<>();   // 搜索结果
    SearchResultAdapter resultAdapter;
    View clearIcon;                                          // 清除输入
    TextView noResultText;                                   // 没有结果
    EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        searchType = getIntent().getIntExtra("searchType", 1);
        noResultText = (TextView) findViewById(R.id.tv_noSearch);
        clearIcon = findViewById(R.id.tv_clear);
        clearIcon.setOnClickListener(this);
        resultAdapter = new SearchResultAdapter(this, searchResults);
        // The highlight keyword is set once from the extra; later edits in the box do not change
        // it here.
        resultAdapter.setKeyword(getIntent().getStringExtra("searchWords"));
        ((ListView) findViewById(R.id.listView_search)).setAdapter(resultAdapter);
        searchEditText = (EditText) findViewById(R.id.et_search);
        // Must be attached before setText so that the initial words reach the watcher.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setText(getIntent().getStringExtra("searchWords"));
        // searchType 2 sends 12; every other value sends 11.
        requestData(searchType == 2 ? 12 : 11);
    }

    /**
     * 清除输入
     */
    @Override
    public void onClick(View v) {
        // An empty string still fires the text watcher, so results are recomputed for no input.
        searchEditText.setText("");
    }

    /**
     * football_seasons resp:[{season_id, season_name, image}]；football_keywords resp:[{tag_id, name, tag_img}]；收到后按输入重新搜索
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // A reply without "code" counts as success; a non-zero code shows msg and leaves both
        // lists untouched.
        if (json.has("code") && json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        try {
            // A missing resp or a missing required field throws, but items already added stay and
            // the re-search below still runs.
            JSONArray resp = json.getJSONArray("resp");
            for (int i = 0; i < resp.length(); i++) {
                JSONObject item = resp.getJSONObject(i);
                if (searchType == 2) {
                    AddressBean team = new AddressBean();
                    team.setProvince(item.getString("tag_id"));
                    team.setCity(item.getString("name"));
                    // tag_img and image are optional and become an empty string when absent; the
                    // id and name fields are required.
                    team.setDistrict(item.optString("tag_img"));
                    teamList.add(team);
                } else {
                    ItemConfig season = new ItemConfig();
                    season.setTitle(item.getString("season_id"));
                    season.setSubtitle(item.getString("season_name"));
                    season.setTag(item.optString("image"));
                    seasonList.add(season);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Setting the same text fires the watcher again, so the search reruns now that the list is
        // filled.
        searchEditText.setText(searchEditText.getText().toString());
    }
}
