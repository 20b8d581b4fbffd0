/*
 * Applies a multiple picked on the multiple selector: it resets the three labels, then stores the
 * chosen multiple and highlights its label.
 */
package com.belvedor.yibo.activity_fragment.betting;

import com.belvedor.yibo.R;
import com.belvedor.yibo.views.caiqr_view.BeiShuSelectorView;

class ProgramMultipleSelectListener implements BeiShuSelectorView.CallBackData
{
    final Program_Match_Fragment fragment;

    ProgramMultipleSelectListener(Program_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void getBeiShuSelectData(int multiple)
    {
        fragment.resetMultipleColors();

        // The reported value is not always the stored multiple: 1 and 2 store "1" and "2", while 3
        // stores "5" and lights tv_5moredouble. Any other value changes nothing after the reset,
        // so the old M_selectBeishu is kept.
        switch (multiple)
        {
            case 1: //选择1倍
            {
                fragment.M_selectBeishu = "1";
                fragment.tv_1m2b.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }
            case 2: //选择2倍
            {
                fragment.M_selectBeishu = "2";
                fragment.tv_2m5b.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }
            case 3: //选择5+倍
            {
                fragment.M_selectBeishu = "5";
                fragment.tv_5moredouble.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }
            default:
                break;
        }
    }
}
