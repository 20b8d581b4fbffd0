/*
 * Opens the news detail screen for a tapped row of the information list, passing that row's item
 * from the fragment's adapter as the "information" extra and sliding the new screen in from the
 * right.
 */
package com.belvedor.yibo.activity_fragment.information;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.news.News_Detail_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class InformationItemClickListener implements AdapterView.OnItemClickListener {
    final Information_Fragment informationFragment;

    InformationItemClickListener(Information_Fragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent intent = new Intent(informationFragment.activity, News_Detail_Activity.class);
        // The item is looked up by list position in the same adapter that parseNews fills, so the
        // tapped row and the extra match.
        intent.putExtra("information", informationFragment.newsAdapter.getNewsItem(position));
        informationFragment.startActivity(intent);
        // The transition is set on the parent of the fragment's activity, so this relies on that
        // activity being hosted in another one; getParent() returns null otherwise.
        informationFragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onItemClickExit();
    }
}
