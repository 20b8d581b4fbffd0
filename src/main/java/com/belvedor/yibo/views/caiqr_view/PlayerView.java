/*
 * Shows a player as an icon, loaded from a URL with Universal Image Loader, next to a name label.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PlayerView extends LinearLayout{

    private ImageView tab_image;
    private TextView tab_text;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions options ;

    public PlayerView(Context context){
        super(context);
        View view= LayoutInflater.from(getContext()).inflate(R.layout.player_item, this);
        // Options come from DisplayOptions.teamIconOptions and are reused for every image this
        // view loads.
        options = DisplayOptions.teamIconOptions();
        init_widget(view);
    }

    /**
     * Only the one-argument constructor inflates player_item and looks up tab_image and tab_text,
     * and both setters use those widgets.
     */
    public PlayerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    private void init_widget(View view){
        tab_image = (ImageView)view.findViewById(R.id.tab_image);
        tab_text = (TextView)view.findViewById(R.id.tab_text);
    }

    public void setPlayerName(String name){
        tab_text.setText(name);
    }
    /**
     * The image loader loads asynchronously, so the image appears in tab_image only after loading
     * finishes.
     */
    public void setPlayerImage(String url){
        imageLoader.displayImage(url,tab_image,options);
    }
}
