/*
 * Robolectric tests of the app shell. The splash screen hands off to the tab host, and each of the
 * host's five tabs loads its page as a child activity. The find page's banner and grid start the
 * right activities with the right extras, the version page lists its download sources and opens
 * their links, and the goods page loads its search address. The helpers start, click, shown and
 * waitFor come from WebTest, while started() here takes the next intent an activity queued and
 * checks its target class.
 */
package com.jalletia.qqdzz;

import static com.jalletia.WebTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.qqdzz.clothe.ClotheTypeActivity;
import com.jalletia.qqdzz.skin.SkinTypeActivity;
import com.jalletia.qqdzz.topic.LocalTopicListActivity;
import com.jalletia.qqdzz.topic.QYWTopicContentActivity;
import com.jalletia.shop.TaoBaoBabyListActivity;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.MyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    /**
     * Pops the next intent recorded by the activity's shadow and asserts that its component class
     * is cls; it returns the intent so the caller can check extras or pass it to start(). If
     * nothing was started, the intent is null and getComponent throws.
     */
    static Intent started(Activity a, Class<?> cls) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void splashMovesOnToFiveTabsEachOpeningItsPage() throws Exception {
        WelcomeActivity splash = start(WelcomeActivity.class, new Intent());
        // Before the main looper moves on, the splash has started nothing, so the hand-off depends
        // on time passing rather than on startup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the looper by 2 seconds of virtual time runs the delayed posts due in that
        // window, after which the splash is finishing and has queued MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // MainActivity is started with the intent the splash queued, so it receives whatever the
        // splash put in it.
        MainActivity main = start(MainActivity.class, started(splash, MainActivity.class));
        String[] titles = {"攻略", "视频", "发现", "周边", "玩友圈"};
        Class<?>[] pages = {TopicTypeActivity.class, VideoTypeActivity.class, GameDataActivity.class,
                TaoBaoBabyListActivity.class, MyCommunityMainSubActivity.class};
        // The loop walks from the last title back to the first, so the first tab is also reached
        // by a click rather than by whatever the host shows on start.
        for (int i = titles.length - 1; i >= 0; i--) {
            click(main.getWindow().getDecorView(), titles[i]);
            // The LocalActivityManager's current child is the activity the tab loaded, and its
            // class must match pages at the same index as the title.
            assertEquals(pages[i], main.getLocalActivityManager().getCurrentActivity().getClass());
        }
    }

    @Test
    public void findShowsArticlePicturesThatTurnAndOpenAndItsGridOpensEntries() throws Exception {
        GameDataActivity a = start(GameDataActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        ViewPager banner = shown(root, ViewPager.class, null);
        // The banner's adapter is filled asynchronously, so waitFor polls until it holds two
        // pages.
        waitFor(() -> banner.getAdapter().getCount() == 2);
        // Each banner child is a ViewGroup whose second child is the title TextView.
        assertEquals("吞噬技巧", ((TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(1)).getText().toString());
        // Four seconds of virtual time let the banner advance once on its own, from item 0 to item
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, banner.getCurrentItem());
        banner.getChildAt(1).performClick();
        assertEquals("http://www.qieyou.com/qqdzz/2/22.html", started(a, QYWTopicContentActivity.class).getStringExtra("url"));
        Class<?>[] pages = {ClotheTypeActivity.class, SkinTypeActivity.class, SeekPartnerListActivity.class,
                LocalTopicListActivity.class, AppDownloadListActivity.class};
        String[] entries = {"圣衣库", "皮肤库", "找朋友", "宝典", "游戏版本"};
        // Each grid entry must start pages[i]. The "title" extra equals the entry label except at
        // index 4, which gets "球球大作战最新版本", and only indexes 2 and 4 carry "activity_data".
        for (int i = 0; i < entries.length; i++) {
            click(root, entries[i]);
            Intent opened = started(a, pages[i]);
            assertEquals(i == 4 ? "球球大作战最新版本" : entries[i], opened.getStringExtra("title"));
            assertEquals(i == 2 || i == 4, opened.hasExtra("activity_data"));
        }
    }

    @Test
    public void versionPageListsTheSiteWithItsIconThenTheStoresAndOpensThem() throws Exception {
        GameDataActivity game = start(GameDataActivity.class, new Intent());
        click(game.getWindow().getDecorView(), "游戏版本");
        Activity a = start(AppDownloadListActivity.class, started(game, AppDownloadListActivity.class));
        // The list is the first child of the body container; in each row, child 0 is the icon and
        // child 1 is the name.
        ViewGroup list = (ViewGroup) ((ViewGroup) a.findViewById(com.jalletia.util.R.id.body)).getChildAt(0);
        String[] names = {"官网", "应用宝", "百度", "360", "小米"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        ImageView icon = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        // The site icon loads asynchronously, so the test waits until a drawable with intrinsic
        // height 30 is set.
        waitFor(() -> icon.getDrawable() != null && icon.getDrawable().getIntrinsicHeight() == 30);
        // A row click starts an intent that carries the link as its data: row 0 opens the site and
        // row 4 opens the last store.
        list.getChildAt(0).performClick();
        assertEquals("http://www.battleofballs.com/index_PC.html", shadowOf(a).getNextStartedActivity().getDataString());
        list.getChildAt(4).performClick();
        assertEquals("http://app.mi.com/detail/96928?ref=search", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void goodsPageLoadsTheGamesGoods() throws Exception {
        TaoBaoBabyListActivity a = start(TaoBaoBabyListActivity.class, new Intent());
        // The goods page's MyWebView must have loaded the shop search address, which has the game
        // name percent-encoded as its query.
        WebView web = shown(a.getWindow().getDecorView(), MyWebView.class, null);
        assertEquals("http://s.m.taobao.com/h5?q=%E7%90%83%E7%90%83%E5%A4%A7%E4%BD%9C%E6%88%98", shadowOf(web).getLastLoadedUrl());
    }
}
