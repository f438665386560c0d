/*
 * Handles clicks on the now-playing settings screen. Type 0 closes it, and type 1 opens a dialog
 * to pick the now-playing screen from a swiping ViewPager. Any other type opens a dialog to pick a
 * text size from five radio buttons. Each dialog is built fresh on every click, with a transparent
 * window background and full width. Each hands the pending choice to its submit listener through a
 * shared mutable holder: a one-element int array for the screen picker and an AtomicInteger for
 * text size.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import galdavio.shahjaleel.activity.SettingNowPlayingActivity;

import session.DispatchHolder;

import com.galdavio.shahjaleel.R;

import util.CategoryLists;

import app.database.ClickHandler;
import app.database.NewsItemClickListener;

import m2.PageChangeListener;

import app.adapters.NowPlayingPagerAdapter;

import app.ui.click.DialogDismissListener;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class SettingsDialogClickListener implements View.OnClickListener {

    public final int type;
    public final SettingNowPlayingActivity activity;

    public SettingsDialogClickListener(SettingNowPlayingActivity settingNowPlayingActivity, int i) {
        this.type = i;
        this.activity = settingNowPlayingActivity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.getClass();

                // A one-element array used as a mutable cell, starting at 0. The page listener and
                // the submit listener receive this same instance, so a value written by one is
                // read by the other.
                int[] selected_array = new int[1];
                Dialog MyDialog1 = new Dialog(activity);
                MyDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyDialog1.setContentView(R.layout.dialog_now_playing_screen);

                ViewPager mViewPager = MyDialog1.findViewById(R.id.now_playing_screen_view_pager);
                mViewPager.setAdapter(new NowPlayingPagerAdapter(activity));
                mViewPager.addOnPageChangeListener(new PageChangeListener(selected_array, 2));
                // 32 dp converted to pixels: at density 2.0 the gap between pages is 64 px. The
                // int cast truncates, so density 1.33 gives 42.
                mViewPager.setPageMargin((int) (32 * activity.getResources().getDisplayMetrics().density));
                // Opens the pager on the page matching the stored screen id, so the dialog starts
                // on the current choice.
                mViewPager.setCurrentItem(CategoryLists.ordinal(activity.sharedPref.getPlayingScreenId()));

                MyDialog1.findViewById(R.id.tv_submit_btn).setOnClickListener(new PlaylistDialogClickListener(activity, selected_array, MyDialog1, 0));
                MyDialog1.findViewById(R.id.tv_cancel_btn).setOnClickListener(new ClickHandler(MyDialog1, 1));

                Objects.requireNonNull(MyDialog1.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                MyDialog1.show();
                // Called after show(), once the window is attached, making the dialog full width
                // and as tall as its content.
                MyDialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            default:
                activity.getClass();

                // The holder keeps the dialog in data and reaches the preferences through
                // holder.holder.
                DispatchHolder dialogHolder = new DispatchHolder(activity.sharedPref, new Dialog(activity));
                ((Dialog) dialogHolder.data).requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) dialogHolder.data).setContentView(R.layout.dialog_text_size);

                // The stored text size defaults to 2. The five radio listeners and the submit
                // listener all receive this same AtomicInteger instance.
                AtomicInteger qualityID = new AtomicInteger(((app.prefs.DispatchHolder) dialogHolder.holder).sharedPreferences.getInt("text_size", 2));
                RadioGroup rg = ((Dialog) dialogHolder.data).findViewById(R.id.rg);
                // Values 1 to 5 check rd_1 to rd_5; for example, a stored 4 checks rd_4. Any other
                // value leaves the group with nothing checked.
                if (qualityID.get() == 1) {
                    rg.check(R.id.rd_1);
                } else if (qualityID.get() == 2) {
                    rg.check(R.id.rd_2);
                } else if (qualityID.get() == 3) {
                    rg.check(R.id.rd_3);
                } else if (qualityID.get() == 4) {
                    rg.check(R.id.rd_4);
                } else if (qualityID.get() == 5) {
                    rg.check(R.id.rd_5);
                }

                ((Dialog) dialogHolder.data).findViewById(R.id.rd_1).setOnClickListener(new QualityClickListener2(qualityID, 3));
                ((Dialog) dialogHolder.data).findViewById(R.id.rd_2).setOnClickListener(new QualityClickListener2(qualityID, 4));
                ((Dialog) dialogHolder.data).findViewById(R.id.rd_3).setOnClickListener(new QualityClickListener2(qualityID, 5));
                ((Dialog) dialogHolder.data).findViewById(R.id.rd_4).setOnClickListener(new QualityClickListener2(qualityID, 6));
                ((Dialog) dialogHolder.data).findViewById(R.id.rd_5).setOnClickListener(new QualityClickListener2(qualityID, 7));

                ((Dialog) dialogHolder.data).findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialogHolder, 0));
                ((Dialog) dialogHolder.data).findViewById(com.zenvovel.ads.R.id.iv_close).setOnClickListener(new DialogDismissListener(dialogHolder, 1));

                ((Dialog) dialogHolder.data).findViewById(R.id.tv_submit).setOnClickListener(new NewsItemClickListener(7, dialogHolder, qualityID));

                // Background and animation style are set before show(), so the first appearance
                // already uses them.
                Objects.requireNonNull(((Dialog) dialogHolder.data).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) dialogHolder.data).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                ((Dialog) dialogHolder.data).show();
                ((Dialog) dialogHolder.data).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
