/*
 * Renders the users who liked a post as one comma-separated text with a clickable span per name.
 * setFavortItems, setFavortListView and setFragment supply the data, target view and fragment.
 * bind stores context and mode, then writes the text. FavortUserClickListener reads context, mode
 * and fragment back on a tap and calls openLogin for logged-out users.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.FavortItem;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.span.ClickableListenerSpan;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.FavortListView;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;

import java.util.List;

public class FavortAdapter {
    Context context;
    /**
     * 0 means the context is a Social_TimeLine_New_Activity that launches screens; 1 means the
     * fragment launches them. It is set by bind.
     */
    int mode;
    BaseFragment fragment;
    private List<FavortItem> favortItems;
    private FavortListView favortListView;
    boolean enabled;

    public FavortAdapter() {
        super();
    }

    public List<FavortItem> getFavortItems() {
        return this.favortItems;
    }

    public void setFavortItems(List<FavortItem> favortItems) {
        this.favortItems = favortItems;
    }

    @android.support.annotation.NonNull
    public void setFavortListView(FavortListView favortListView) {
        FavortAdapter.this.favortListView = favortListView;
    }

    public int getFavortCount() {
        int count = this.favortItems == null || this.favortItems.size() <= 0 ? 0 : this.favortItems.size();
        return count;
    }

    public Object getItem(int i) {
        // An index at or past the size yields null instead of throwing; with 2 items, getItem(2)
        // returns null.
        Object item = this.favortItems == null || this.favortItems.size() <= i ? null : this.favortItems.get(i);
        return item;
    }

    public long getItemId(int position) {
        return position;
    }

    public void bind(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null or empty list leaves the builder empty, so the view's text is cleared.
        if (this.favortItems != null && this.favortItems.size() > 0) {
            int i;
            for (i = 0; i < this.favortItems.size(); ++i) {
                FavortItem item = this.favortItems.get(i);
                // Null entries are skipped. Each other entry becomes a linked name followed by ",
                // " unless it sits at the last index, so users A, B, C give "A, B, C".
                if (item != null) {
                    builder.append(this.buildLink(item.getUser().getName(), item.getUser().getId()));
                    if (i != this.favortItems.size() - 1) {
                        builder.append(", ");
                    }
                }
            }
        }

        // setFavortListView must be called before bind, since the view is used here without a null
        // check.
        this.favortListView.setText(builder);
        // This movement method lets taps on the clickable name spans reach their listeners.
        this.favortListView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @android.support.annotation.NonNull
    private SpannableString buildLink(String userName, String userId) {
        SpannableString spannableString = new SpannableString(userName);
        // The span covers the whole name, from 0 to its length, and carries the user's id and
        // name. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of it.
        spannableString.setSpan(new ClickableListenerSpan(new FavortUserClickListener(this, userId, userName)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public void openLogin() {
        Intent intent = new Intent(this.context, Login_Activity.class);
        // Each mode launches login from its host and sets refresh flag 1 on it. Other modes launch
        // nothing, but the transition still runs.
        switch (this.mode) {
            case 0: {
                this.context.startActivity(intent);
                ((Social_TimeLine_New_Activity) this.context).setRefreshFlag(1);
                break;
            }
            case 1: {
                this.fragment.startActivity(intent);
                ((Socail_FollowTimeline_Fragment) this.fragment).setRefreshFlag(1);
            }
        }

        ((Activity) this.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
