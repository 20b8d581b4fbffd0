package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.widget.HorizontalScrollView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 某一家公司的赔率详情（extra currentOddsStyle, company_name）
 */
public class Football_Odds_Details_Activity extends BaseBackActivity {

    int currentOddsStyle;              // 赔率类型 0 欧赔 1 亚盘 2 大小球
    String companyName;                // 公司名称
    HorizontalScrollView scrollView;   // 公司标签栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_odds_details);
        currentOddsStyle = getIntent().getIntExtra("currentOddsStyle", 0);
        companyName = getIntent().getStringExtra("company_name");
        scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView_company);
    }
}
