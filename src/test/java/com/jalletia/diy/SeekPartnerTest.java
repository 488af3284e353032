/*
 * Exercises the partner-finding list and its create form under Robolectric. The list is reached
 * through the intent the game screen starts, and the main looper is then advanced in virtual time
 * so delayed popups and loads happen. Cards are read by rendering each adapter row after the
 * headers and collecting its shown text, and they are seeded as comments under keys made of
 * seekpartner_, the big server name, _, the small server name, _ and the rank; with an empty big
 * name this gives seekpartner__东亚区_白银. Server names saved in PrefUtils carry over between
 * activities.
 */
package com.jalletia.diy;

import static com.jalletia.WebTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.WebTest;
import com.jalletia.base.AppContext;
import com.jalletia.qqdzz.GameDataActivity;
import com.jalletia.umeng.CommentFetcher;
import com.jalletia.util.PrefUtils;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.socialize.bean.UMComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SeekPartnerTest {
    /** What GameDataActivity's 找朋友 entry starts. */
    static Intent gameDataIntent() throws Exception {
        // WebTest.start serves the bundled web pages before the game screen is built.
        GameDataActivity game = WebTest.start(GameDataActivity.class, new Intent());
        click(game.getWindow().getDecorView(), "找朋友");
        return shadowOf(game).getNextStartedActivity();
    }

    static SeekPartnerListActivity start() throws Exception {
        return start(SeekPartnerListActivity.class, gameDataIntent());
    }

    /**
     * Builds and sets up the activity, then runs tasks due now without moving the clock.
     */
    static <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Advances the main looper's clock by ms, running every task due within that span; the server
     * popup needs 500.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shown text under v. */
    static String text(View v) {
        // Depth first, each non-empty TextView adds its text and a space; a view that is not
        // visible yields an empty string for its whole subtree, though its children are still
        // walked.
        String s = v instanceof TextView && ((TextView) v).length() > 0 ? ((TextView) v).getText() + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += text(((ViewGroup) v).getChildAt(i));
        }
        return v.getVisibility() == View.VISIBLE ? s : "";
    }

    static String cards(SeekPartnerListActivity a) {
        // Skips header rows and renders each card fresh from the adapter, wrapping its trimmed
        // text in brackets.
        ListView list = (ListView) ((ViewGroup) a.listLoader.getListView()).getChildAt(0);
        String s = "";
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            s += "[" + text(list.getAdapter().getView(i, null, list)).trim() + "]";
        }
        return s;
    }

    static void post(String key, String json) {
        UMComment comment = new UMComment();
        comment.a = json;
        // The callback result is ignored; the idle that follows lets the post complete.
        CommentFetcher.post(key, comment, ok -> { });
        idle(0);
    }

    @Test
    public void serverIsAskedOnceThenLoadsUnderTheRankBar() throws Exception {
        post("seekpartner__中国区_青铜", "{\"用户名\":\"甲\"}");
        SeekPartnerListActivity a = start();
        // With no saved server the popup shows after 500 ms; once one is chosen, a second start
        // shows none even after a full second.
        idle(500);
        assertTrue(a.serverPopup.isShowing());
        click(a.serverPopup.getContentView(), "中国区");
        // Choosing clears the popup field and retitles the page with the server name.
        assertNull(a.serverPopup);
        assertEquals("找朋友：中国区", a.getPageTitle());
        // The loader's first child is the rank bar with all twelve ranks, and the list sits below
        // it.
        assertEquals("青铜 白银 黄金 白金 钻石 金钻 精英 史诗 传说 大师 王者 超神 ", text(a.listLoader.getChildAt(0)));
        assertEquals(a.listLoader.getListView(), a.listLoader.getChildAt(1));
        assertEquals("[用户名： 甲 ♂]", cards(a));
        // The choice is kept, so a fresh start loads that server's cards without asking again.
        SeekPartnerListActivity again = start();
        assertEquals("找朋友：中国区", again.getPageTitle());
        assertEquals("[用户名： 甲 ♂]", cards(again));
        idle(1000);
        assertNull(again.serverPopup);
        a.serverSelectButton.performClick();
        click(a.serverPopup.getContentView(), "东亚区");
        assertEquals("找朋友：东亚区", a.getPageTitle());
    }

    /**
     * Writes server_list into the online config prefs in the group[a,b];group[c] form that the
     * popup lays out as headings and entries.
     */
    static void online(String serverList) {
        AppContext.getApp().getSharedPreferences(OnlineConfigAgent.PREFS_NAME, 0).edit().putString("server_list", serverList).commit();
    }

    @Test
    public void onlineOrCachedServerListReplacesTheDefault() throws Exception {
        online("电信[一区,二区];网通[三区]");
        String online = "电信 一区 二区 网通 三区 ";
        SeekPartnerListActivity a = start();
        idle(500);
        // Groups and their servers appear in order as the popup's text.
        assertEquals(online, text(a.serverPopup.getContentView()));
        a.serverPopup.dismiss();
        // An unparsable value falls back to the last good list rather than the default.
        online("broken");
        SeekPartnerListActivity cached = start();
        idle(500);
        assertEquals(online, text(cached.serverPopup.getContentView()));
    }

    @Test
    public void aRankChoiceLoadsThatRanksCards() throws Exception {
        // Saving server names ahead of start skips the popup; the empty big name produces the
        // double underscore in the card key.
        PrefUtils.putString(SeekPartnerListActivity.KEY_BIG_SERVER_NAME, "");
        PrefUtils.putString(SeekPartnerListActivity.KEY_SMALL_SERVER_NAME, "东亚区");
        post("seekpartner__东亚区_白银", "{\"用户名\":\"乙\",\"段位\":\"白银2星\"}");
        post("seekpartner__东亚区_白银", "{\"用户名\":\"丙\"}");
        SeekPartnerListActivity a = start();
        // Nothing is listed until a rank is tapped.
        assertEquals("", cards(a));
        click(a.listLoader, "白银");
        // Later posts come first, so 丙 precedes 乙, and only fields present in the JSON appear on a
        // card.
        assertEquals("[用户名： 丙 ♂][用户名： 乙 段位： 白银2星 ♂]", cards(a));
    }

    @Test
    public void createFormChecksPostsAndTopsTheList() throws Exception {
        PrefUtils.putString(SeekPartnerListActivity.KEY_BIG_SERVER_NAME, "");
        PrefUtils.putString(SeekPartnerListActivity.KEY_SMALL_SERVER_NAME, "北美");
        SeekPartnerListActivity list = start();
        click(list.listLoader, "白金");
        // The publish button on the list starts the create form.
        click(list.listLoader, "＋ 发布我的资料");
        Intent started = shadowOf(list).getNextStartedActivity();
        SeekPartnerCreateActivity form = start(SeekPartnerCreateActivity.class, started);
        // The rank row offers only the five star levels of the rank chosen on the list.
        assertEquals("用户名*： 段位*： 白金1星 白金2星 白金3星 白金4星 白金5星 城市： 上线时间： 每天晚上 周末晚上 全天 周末全天 主玩模式： 团战模式 生存模式 留言： ", text(form.partnerView));
        View page = form.getWindow().getDecorView();
        // Publishing checks required fields in order, username then rank, and toasts the first one
        // missing.
        click(page, "发布");
        assertEquals("用户名未填写", ShadowToast.getTextOfLatestToast());
        ((SeekPartnerLineView) form.partnerView.getChildAt(0)).valueView.setText("丁");
        click(page, "发布");
        assertEquals("段位未填写", ShadowToast.getTextOfLatestToast());
        click(page, "白金3星");
        ConnectivityManager cm = form.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the post fails and the form stays open; the saved network is put
        // back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(page, "发布");
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        click(page, "发布");
        assertTrue(form.isFinishing());
        // The returned result puts the new card on top, listing unfilled fields with no value, and
        // it is still there after switching rank away and back.
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        String card = "[用户名： 丁 段位： 白金3星 城市： 上线时间： 主玩模式： 留言： ♂]";
        assertEquals(card, cards(list));
        click(list.listLoader, "白银");
        click(list.listLoader, "白金");
        assertEquals(card, cards(list));
    }
}
