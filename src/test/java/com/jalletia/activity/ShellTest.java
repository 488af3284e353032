package com.jalletia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.AppDownloadList.AppDownloadData.SourceType;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.AppMainInfoView;
import com.jalletia.util.R;
import com.jalletia.util.SudokuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    static final String PIC = ShellTest.class.getResource("/pic_40x30.png").toString();

    public static class Page extends MyPageActivity {
    }

    public static class Tabs extends MyMainTabActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            MainTabHelper.TabBuilder builder = new MainTabHelper.TabBuilder();
            builder.addTab(true, "甲", R.drawable.tab_bar_guide_selector, Page.class, null);
            builder.addTab(true, "乙", R.drawable.tab_bar_video_selector, Page.class, MyPageActivity.createBundle("乙页"));
            initTabs(builder);
        }
    }

    public static class Splash extends MyWelcomeActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setNextActivity(Page.class);
        }
    }

    static class Bar extends AutoScrollPicBar {
        PicItem opened;

        Bar() {
            super(Robolectric.setupActivity(Activity.class));
            ((Activity) getContext()).setContentView(this);
        }

        @Override
        public ArrayList<PicItem> parseTopicList(String url) throws Exception {
            if (url.isEmpty()) {
                throw new java.io.IOException();
            }
            ArrayList<PicItem> items = new ArrayList<PicItem>();
            for (int i = 0; i < 3; i++) {
                items.add(new PicItem());
                items.get(i).title = url.substring(i);
                items.get(i).imageUrl = PIC;
            }
            return items;
        }

        @Override
        public void openTopicContent(PicItem item) {
            this.opened = item;
        }
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    static void waitFor(long ms, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < ms / 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tabsSwitchTheirHostedPagesAndSplashMovesOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.jalletia.qqdzz", Page.class.getName()));
        Tabs tabs = Robolectric.buildActivity(Tabs.class).setup().get();
        assertEquals("甲", text(tabs.content.getChildAt(0).findViewById(R.id.title)));
        tabs.tabBar.getChildAt(1).performClick();
        assertEquals("乙页", text(tabs.content.getChildAt(0).findViewById(R.id.title)));
        assertTrue(tabs.tabBar.getChildAt(1).isSelected() && !tabs.tabBar.getChildAt(0).isSelected());

        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MyWelcomeActivity.DELAY));
        assertEquals(Page.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridPadsItsLastRowAndOpensEntriesWithTheirTitle() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SudokuView.SudokuGrid grid = new SudokuView.SudokuGrid(activity);
        ActivityHelper.EntryBuilder builder = new ActivityHelper.EntryBuilder();
        builder.addEntry("一", R.drawable.shengyiku, Page.class, null);
        builder.addEntry("二", R.drawable.pifuku, Page.class, MyPageActivity.createBundle(""));
        builder.addEntry("三", R.drawable.baodian, Page.class, MyPageActivity.createBundle("自带"));
        grid.setEntries(builder, 2);
        assertEquals(2, grid.getChildCount());
        assertEquals(2, ((ViewGroup) grid.getChildAt(1)).getChildCount());
        String[] titles = {"一", "二", "自带"};
        for (int i = 0; i < 3; i++) {
            ((ViewGroup) grid.getChildAt(i / 2)).getChildAt(i % 2).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Page.class.getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("title"));
        }
    }

    @Test
    public void downloadRowsInOrderWithTheSiteIconAndATapOpensThePage() throws Exception {
        AppDownloadList.AppDownloadSource source = new AppDownloadList.AppDownloadSource("球");
        AppMainInfoView.AppInfoBuilder site = new AppMainInfoView.AppInfoBuilder();
        site.name = "官网";
        site.iconUrl = PIC;
        source.add(SourceType.OTHER, site);
        for (int i = 1; i < SourceType.values().length; i++) {
            source.add(SourceType.values()[i], "http://" + i + ".test/");
        }
        Activity activity = Robolectric.buildActivity(AppDownloadListActivity.class,
                new Intent().putExtra("activity_data", source)).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.body)).getChildAt(0);
        String[] names = {"官网", "应用宝", "百度", "360", "小米"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(((ViewGroup) list.getChildAt(i)).getChildAt(1)));
        }
        ImageView icon = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        waitFor(5000, () -> icon.getDrawable().getIntrinsicHeight() == 30);
        assertEquals(30, icon.getDrawable().getIntrinsicHeight());
        list.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://2.test/", opened.getDataString());
    }

    @Test
    public void bannerTurnsByItselfOpensTheTappedPictureAndStaysEmptyOnError() throws Exception {
        Bar bar = new Bar();
        ViewPager pager = (ViewPager) bar.getChildAt(0);
        bar.loadFromUrl("abc");
        waitFor(2000, () -> pager.getAdapter().getCount() > 0);
        for (int turn = 1; turn <= 4; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
            assertEquals(turn % 3, pager.getCurrentItem());
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            AutoScrollPicBar.PicItem item = (AutoScrollPicBar.PicItem) page.getTag();
            assertEquals(item.title, text(page.getChildAt(1)));
            if (item.title.equals("bc")) {
                page.performClick();
            }
        }
        assertEquals("bc", bar.opened.title);

        Bar failing = new Bar();
        failing.loadFromUrl("");
        waitFor(500, () -> false);
        assertEquals(0, ((ViewPager) failing.getChildAt(0)).getAdapter().getCount());
    }
}
