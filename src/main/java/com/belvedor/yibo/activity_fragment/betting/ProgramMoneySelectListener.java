/*
 * Applies an amount picked on the money selector: it greys out all four amount labels, then stores
 * the chosen amount and highlights its label.
 */
package com.belvedor.yibo.activity_fragment.betting;

import com.belvedor.yibo.R;
import com.belvedor.yibo.views.caiqr_view.MoneySelectorView;

class ProgramMoneySelectListener implements MoneySelectorView.CallBackData
{
    final Program_Match_Fragment fragment;

    ProgramMoneySelectListener(Program_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void getMoneySelectData(int money)
    {
        // The reset runs first, so after a valid pick only the chosen label keeps the highlight
        // colour.
        fragment.resetMoneyColors();

        // Only 10, 20, 50 and 100 are handled. Any other value leaves every label grey, while
        // M_selectMoney keeps its previous value, so the next request still sends it.
        switch (money)
        {
            case 10: //选择10
            {
                // The amount is kept as a string because it is passed straight into requestData.
                fragment.M_selectMoney = "10";
                fragment.tv_10m.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }

            case 20: //选择20
            {
                fragment.M_selectMoney = "20";
                fragment.tv_20m.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }

            case 50: //选择50
            {
                fragment.M_selectMoney = "50";
                fragment.tv_50m.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }

            case 100: //选择100
            {
                fragment.M_selectMoney = "100";
                fragment.tv_100m.setTextColor(fragment.getResources().getColor(R.color.rank_color));
                break;
            }

            default:
                break;
        }
    }
}
