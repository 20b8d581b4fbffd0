/*
 * Pull-down handler for the live basketball forecast fragment that sends the same request as its
 * click listener, code -2, and then updates the refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class LiveBasketballForecastRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final Live_Basketball_Forecast_Fragment liveBasketballForecastFragment;

    LiveBasketballForecastRefreshListener(Live_Basketball_Forecast_Fragment liveBasketballForecastFragment) {
        this.liveBasketballForecastFragment = liveBasketballForecastFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        liveBasketballForecastFragment.sendRequest(-2);
        liveBasketballForecastFragment.updateRefreshTime();
    }

    /**
     * Pulling up is left empty, so this forecast list sends requests only on a pull down, never by
     * loading further rows.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
