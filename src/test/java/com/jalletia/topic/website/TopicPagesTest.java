/*
 * Tests the topic websites' article, list and grid pages. An article page loads its HTML into
 * R.id.topic_web with loadDataWithBaseURL, and the test checks the title, the subtitle, the player
 * markup that is kept, the <embed> tags and trailing text that are removed, and what the
 * WebViewClient does with a link: start a content activity, send a VIEW intent or start nothing.
 * open() passes "T" as the title along with an address. The last test checks that offline and
 * unparseable pages show a toast and a 重试 button that reloads.
 */
package com.jalletia.topic.website;

import static com.jalletia.WebTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.*;
import android.view.View;
import android.widget.*;

import com.jalletia.qqdzz.topic.QYWTopicContentActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {
    static Activity open(Class<?> cls, String url) throws Exception {
        return start((Class<Activity>) cls, new Intent().putExtra("title", "T").putExtra("url", url));
    }

    @Test
    public void articlePagesShowTitleSubtitleAndPlayersAndPassLinksToTheirHandler() throws Exception {
        // These are the fragments expected in the HTML: a Youku embed path, a QQ player path with
        // an HTML-escaped &amp;, and a gamedog link used for the override checks.
        String yk = "player.youku.com/embed/", qq = "v.qq.com/iframe/player.html?auto=0&amp;vid=", g = "http://www.gamedog.cn/games/qqdzz/9.html";
        Class<?> Y = YXGTopicContentActivity.class, W = YXWTopicContentActivity.class, S = SSJJTopicContentActivity.class;
        Object[][] pages = {{QYWTopicContentActivity.class, "www.qieyou.com/qqdzz/1/1", "时间:2016", yk + "XA", qq + "VA", g, null},
                {Y, "www.gamedog.cn/a/b/1", "S", yk + "XB", qq + "VB", g, Y},
                {W, "www.yxdown.com/gl/1", "S", yk + "XW", "href=\"http://www.yxdown.com/gl/1_2.html\"", "http://www.yxdown.com/gl/1_2.html", W},
                {W, "www.yxdown.com/gl/2", "2016", yk + "XG", "href=\"http://www.yxdown.com/gl/2_2.html\"", g, null},
                {S, "news.4399.com/qqdzz/1", "S", qq + "VS", qq, "http://news.4399.com/qqdzz/2.html", S}, {S, "news.4399.com/qqdzz/1", "S", qq + "VS", qq, g, Intent.ACTION_VIEW},
                {MFTopicContentActivity.class, "www.mofang.com/1", "S", qq + "VM", qq, g, Y}, {RWTTopicContentActivity.class, "www.appgame.com/1", "S", yk + "XR", qq + "VR", g, null}};
        for (Object[] p : pages) {
            Activity a = open((Class<?>) p[0], "http://" + p[1] + ".html");
            MyWebView web = (MyWebView) a.findViewById(R.id.topic_web);
            ShadowWebView shadow = shadowOf(web);
            // The HTML is loaded asynchronously, so the test waits until some data has reached the
            // WebView.
            waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null);
            String html = shadow.getLastLoadDataWithBaseURL().data;
            assertEquals("T", ((TextView) a.findViewById(R.id.topic_title)).getText().toString());
            assertEquals(p[2], ((TextView) a.findViewById(R.id.topic_subtitle)).getText().toString());
            assertTrue(html, html.contains((String) p[3]) && html.contains((String) p[4]));
            // <embed tags and text beginning 以上就是 must have been removed.
            assertFalse(html, html.contains("<embed") || html.contains("以上就是"));
            // The page reports every link as handled, whether or not it starts anything.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, (String) p[5]));
            Intent o = shadowOf(a).getNextStartedActivity();
            // The outcome is reduced to one string comparable with p[6]: "null", an action, or
            // "class " plus the class name, which is how String.valueOf prints a Class.
            assertEquals(String.valueOf(p[6]), o == null ? "null" : o.getComponent() == null ? o.getAction() : "class " + o.getComponent().getClassName());
        }
    }

    @Test
    public void listAndGridPagesStartedWithUrlLoadAndOpenArticles() throws Exception {
        // Each row holds the list activity, its address, the class its rows open and the expected
        // info of the first row, which is null for the grid.
        Object[][] pages = {{YXBTopicListActivity.class, "http://www.yxbao.com/gl/list.html", YXBTopicContentActivity.class, "2016"},
                {YXGTopicGridActivity.class, "http://news.4399.com/qqdzz/manhua/", YXGTopicContentActivity.class, null}};
        for (Object[] p : pages) {
            Activity a = open((Class<?>) p[0], (String) p[1]);
            assertEquals(p[3], ((TopicUtils.Item) opensRows(a, 1, (Class<?>) p[2]).getItemAtPosition(0)).info);
        }
    }

    @Test
    public void noNetworkAndParseErrorShowToastAndRetryState() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The device is offline first, so the initial load fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity a = open(YXGTopicListActivity.class, "http://www.gamedog.cn/games/qqdzz/p2.html");
        View root = a.getWindow().getDecorView();
        waitFor(() -> shown(root, View.class, "重试") != null);
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // Restoring a connected Wi-Fi network lets 重试 reload a single row.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(root, "重试");
        waitFor(() -> shown(root, AbsListView.class, null) != null && shown(root, AbsListView.class, null).getCount() == 1);

        // The gamedog address opened in the yxbao list page ends in the parse-error toast and the
        // 重试 button.
        View broken = open(YXBTopicListActivity.class, "http://www.gamedog.cn/games/qqdzz/p2.html").getWindow().getDecorView();
        waitFor(() -> shown(broken, View.class, "重试") != null);
        assertEquals("数据解析出错，请重试", ShadowToast.getTextOfLatestToast());
    }
}
