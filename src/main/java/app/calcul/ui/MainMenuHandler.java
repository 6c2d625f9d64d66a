/*
 * Drives a six-entry main menu: setupMenuItem fills a row's icon and title and registers this
 * handler as its click listener, and onClick then routes by the clicked view's id. Entries open
 * the task screen, an H5 page with one of three codes, a system share chooser, or the about
 * screen. The constructor only decorates the card layout with a shadow, so each row needs a
 * setupMenuItem call before its taps reach this handler.
 */
package app.calcul.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.module.util.DisplayUtil;
import app.view.shadow.ShadowDrawable;

import com.lb.tiku.R;
import com.lb.tiku.app.about.AboutActivity;
import com.lb.tiku.app.h5.H5Activity;
import com.lb.tiku.app.main.MainActivity;
import com.lb.tiku.app.main.TaskActivity;
import com.lb.tiku.databinding.ActivityMainBinding;

public class MainMenuHandler implements View.OnClickListener {
    public MainActivity activity;
    public ActivityMainBinding binding;
    public ConstraintLayout rootLayout;
    public RelativeLayout firstMenuRow;
    public RelativeLayout secondMenuRow;
    public RelativeLayout thirdMenuRow;
    public RelativeLayout fourthMenuRow;
    public RelativeLayout fifthMenuRow;
    public RelativeLayout sixthMenuRow;
    public LinearLayout menuContainer;

    public MainMenuHandler(MainActivity activity, ActivityMainBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Shadow colours come from ARGB hex strings and sizes from dp converted to pixels, so they
        // scale with screen density.
        ShadowDrawable.setShadow(binding.cardLayout, Color.parseColor("#ffffff"), DisplayUtil.dpToPx(6), Color.parseColor("#1a000000"), DisplayUtil.dpToPx(8), 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Ids outside item1 to item6 fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.item1:
                activity.navigateTo(TaskActivity.class);
                break;
            case R.id.item2:
                H5Activity.start(activity, 3);
                break;
            case R.id.item3:
                H5Activity.start(activity, 1);
                break;
            case R.id.item4:
                H5Activity.start(activity, 2);
                break;
            case R.id.item5:
                // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app
                // each time and no default is set.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "我看你命里缺它！\n推荐给你一个有意思的应用【作业拍照搜题专业版】各大应用市场搜索【作业拍照搜题专业版】均可下载体验！");
                activity.startActivity(Intent.createChooser(shareIntent, "推荐给你一个有意思的应用"));
                break;
            case R.id.item6:
                activity.navigateTo(AboutActivity.class);
                break;
        }
    }

    public final void setupMenuItem(RelativeLayout layout, int resourceId, String title) {
        // Only the item1 row shows its hot badge; other rows leave it as the layout defines it.
        if(layout.getId()==R.id.item1){
            layout.findViewById(R.id.tv_hot).setVisibility(View.VISIBLE);
        }
        layout.setOnClickListener(this);
        ImageView icon = layout.findViewById(R.id.icon);
        TextView titleText = layout.findViewById(R.id.title);
        icon.setImageResource(resourceId);
        titleText.setText(title);
    }

}
