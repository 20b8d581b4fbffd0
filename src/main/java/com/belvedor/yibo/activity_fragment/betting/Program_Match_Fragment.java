/*
 * Builds the plan screen, where the user picks an amount and a multiple, requests matching plans,
 * and taps a plan to see its details. The selector callbacks write M_selectMoney and
 * M_selectBeishu, and both the make button and the automatic load send them with request code 27.
 * Replies arrive in onDataLoaded or onRequestFailed. A reply is parsed into two lists, one of
 * beans for the adapter and one of raw JSON for the detail screen. A stored flag shows the
 * explanation text on the first visit and starts loading at once on later visits.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.PlanMakeAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.BeiShuSelectorView;
import com.belvedor.yibo.views.caiqr_view.MoneySelectorView;
import com.belvedor.yibo.views.caiqr_view.MyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Program_Match_Fragment extends BaseFragment
{
    TextView tv_10m;
    TextView tv_20m;
    TextView tv_50m;
    TextView tv_100m;
    TextView tv_1m2b,tv_2m5b,tv_5moredouble;
    TextView tv_program_describe;
    private MoneySelectorView moneySelectorView;
    private BeiShuSelectorView beiShuSelector;
    private MyListView listView_plan;
    private PlanMakeAdapter programAdapter;
    LinearLayout loading;
    private ImageView iv_noData;
    private Button btn_makeProgram;

    private List<UserInfoBean> programBeans = new ArrayList<UserInfoBean>();
    /**
     * Holds the raw JSON for each plan, added in the same loop pass as its bean, so a row position
     * also indexes this list for the item listener.
     */
    List<JSONObject> listJson_Plan = new ArrayList<JSONObject>();

    /**
     * The defaults match the first options, 10 and 1, and are sent as strings until a selector
     * changes them.
     */
    String M_selectMoney = "10",M_selectBeishu="1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_program_match_select, container, false);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView)
    {
        tv_10m = (TextView) rootView.findViewById(R.id.tv_10m);
        tv_20m = (TextView) rootView.findViewById(R.id.tv_20m);
        tv_50m = (TextView) rootView.findViewById(R.id.tv_50m);
        tv_100m = (TextView) rootView.findViewById(R.id.tv_100m);
        tv_1m2b = (TextView) rootView.findViewById(R.id.tv_12b);
        tv_2m5b = (TextView) rootView.findViewById(R.id.tv_25b);
        tv_5moredouble = (TextView) rootView.findViewById(R.id.tv_5moreb);
        tv_program_describe = (TextView) rootView.findViewById(R.id.tv_program_describe);

        btn_makeProgram = (Button) rootView.findViewById(R.id.btn_makeProgram);
        btn_makeProgram.setOnClickListener(new ProgramMakeClickListener(this));//按所选金额与倍数请求方案

        //***************** begin 首次进入时显示方案说明，之后不再显示 ************************//
        SharedPreferences pCP = AppApplication.getInstance().getSharedPreferences("btn_flag", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pCP.edit();
        // false means this is the first visit, so the description is shown and the flag is saved.
        // true hides the description and, further down, triggers the automatic request.
        boolean btn_program_flag_clicked = pCP.getBoolean("btn_program_flag_clicked", false);
        if(btn_program_flag_clicked)
        {
            tv_program_describe.setVisibility(View.GONE);
        }
        else
        {
            tv_program_describe.setVisibility(View.VISIBLE);
            edit.putBoolean("btn_program_flag_clicked",true);
            edit.apply();
        }
        //***************** end 首次进入时显示方案说明，之后不再显示 ************************//

        loading = (LinearLayout)rootView.findViewById(R.id.ll_loading);
        // Hidden until a request is in flight. The make button and the automatic load show it, and
        // the parser and onRequestFailed hide it.
        loading.setVisibility(View.GONE);

        //【金钱选择】
        moneySelectorView = (MoneySelectorView) rootView.findViewById(R.id.moneySelectorView);
        moneySelectorView.setCallBackData(new ProgramMoneySelectListener(this));

        //【倍数选择】
        beiShuSelector = (BeiShuSelectorView) rootView.findViewById(R.id.beiShuSelectorView);
        beiShuSelector.setCallBackData(new ProgramMultipleSelectListener(this));

        //无数据图
        iv_noData = (ImageView) rootView.findViewById(R.id.iv_noData);

        //方案列表
        listView_plan = (MyListView) rootView.findViewById(R.id.listView_plan);
        // programBeans is only cleared and refilled, never reassigned, so this adapter keeps
        // seeing the same list.
        programAdapter = new PlanMakeAdapter(getActivity(), programBeans);
        listView_plan.setAdapter(programAdapter);
        listView_plan.setOnItemClickListener(new ProgramItemClickListener(this));//点击列表项跳转至方案详情界面

        //非首次进入时直接请求方案数据并显示loading加载框
        if(btn_program_flag_clicked)
        {
            // This runs after every view is bound, because the reply handling touches loading, the
            // adapter and iv_noData.
            requestData(27, M_selectMoney, M_selectBeishu);
            loading.setVisibility(View.VISIBLE);
            tv_program_describe.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDataLoaded(JSONObject obj)
    {
        super.onDataLoaded(obj);
        //方案数据解析
        parseProgramResponse(obj);
    }


    @Override
    protected void onRequestFailed(String msg)
    {
        super.onRequestFailed(msg);
        // Failures never reach the parser, so the loading view is hidden here instead.
        loading.setVisibility(View.GONE);
    }


    /*
     *方案数据解析
     */
    private void parseProgramResponse(JSONObject object)
    {
        try
        {
            // A present non-zero code counts as an error: the message, if any, is toasted and both
            // lists keep their old contents. A missing code or a code of 0 falls through to the
            // resp check.
            if (object.has("code") && object.getInt("code") != 0)
            {
                if (object.has("msg"))
                {
                    AppUtils.showToast(object.getString("msg"));
                }
            }
            else if (object.has("resp"))
            {
                JSONArray array = object.getJSONArray("resp");
                // Both lists are cleared together, so a new response replaces the old plans rather
                // than adding to them.
                programBeans.clear();
                listJson_Plan.clear();
                for(int i = 0 ; i < array.length(); i++)
                {
                    JSONObject planJson = array.getJSONObject(i);

                    listJson_Plan.add(planJson);

                    UserInfoBean bean = new UserInfoBean();
                    // Every field is required. A missing key throws JSONException, which ends the
                    // loop at this item while keeping the beans already added.
                    bean.setProgramId(planJson.getString("program_id"));//方案编号
                    bean.setTitle(planJson.getString("title"));//方案标题
                    bean.setRecommend(planJson.getString("recommend"));//推荐内容
                    bean.setBelvedorIndex(planJson.getInt("belvedor_index"));//彩球指数
                    bean.setEarnings(planJson.getString("earnings"));//方案收益
                    bean.setCloseTime(planJson.getString("close_time"));//方案结束时间
                    programBeans.add(bean);
                }
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs on success, on an error code and on a parse failure alike, so the list redraws
            // and the loading view is hidden after each reply.
            programAdapter.notifyDataSetChanged();
            loading.setVisibility(View.GONE);

            // After an error code, rows from an earlier load remain, so the no-data image appears
            // only when no plans are held.
            if(programBeans.isEmpty())
            {
                iv_noData.setVisibility(View.VISIBLE);
            }
            else
            {
                iv_noData.setVisibility(View.GONE);
            }
        }
    }


    /*
     *重置【金额选择】项文字颜色
     */
    void resetMoneyColors()
    {
        tv_10m.setTextColor(getResources().getColor(R.color.text666));
        tv_20m.setTextColor(getResources().getColor(R.color.text666));
        tv_50m.setTextColor(getResources().getColor(R.color.text666));
        tv_100m.setTextColor(getResources().getColor(R.color.text666));
    }


    /**
     * 重置【倍数选择】项文字颜色
     */
    final void resetMultipleColors()
    {
        tv_1m2b.setTextColor(getResources().getColor(R.color.text666));
        tv_2m5b.setTextColor(getResources().getColor(R.color.text666));
        tv_5moredouble.setTextColor(getResources().getColor(R.color.text666));
    }



    @Override
    public void onResume()
    {
        super.onResume();
        // pageName comes from BaseFragment, and this start call pairs with the end call in onPause
        // for page analytics.
        MobclickAgent.onPageStart(pageName);
        programAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
}
