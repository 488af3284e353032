/*
 * Tests the 攻略 page's tab lists, its saved-article tab and its search. WebStub.requests records
 * the addresses that were fetched and is cleared before each check. Each list must fetch its
 * address once when first selected and never again when selected later. A search passes the
 * keyword, site id and game name as extras to the search pages of four sites, and each site lists
 * results whose rows open that site's content activity.
 */
package com.jalletia.qqdzz;

import static com.jalletia.WebTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.qqdzz.topic.QYWTopicContentActivity;
import com.jalletia.topic.TopicUtils;
import com.jalletia.topic.website.*;
import com.jalletia.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import webstub.WebStub;

@RunWith(RobolectricTestRunner.class)
public class TopicTypeActivityTest {
    @Test
    public void eachListLoadsOnFirstSelectionPagesOnAndOpensItsArticles() throws Exception {
        String q = "http://www.qieyou.com/qqdzz/", g = "http://www.gamedog.cn/games/qqdzz/";
        Class<?> Q = QYWTopicContentActivity.class, Y = YXGTopicContentActivity.class;
        // Each row holds the category, the sub-tab, the address its list must fetch and the
        // content activity its rows open. The 生存模式 tabs under 教程 and 玩法 share one address, yet
        // each list fetches it for itself.
        Object[][] tabs = {{"综合", "最新", q + "gonglve/", Q}, {"综合", "视频", q + "shipin/", Q}, {"综合", "心得", g + "list_32667_1.html", Y},
                {"教程", "个人模式", g + "gerensp.html", Y}, {"教程", "团队模式", g + "tuanduisp.html", Y}, {"教程", "生存模式", g + "shengcun.html", Y},
                {"玩法", "个人模式", g + "geren.html", Y}, {"玩法", "团队模式", g + "tuandui.html", Y}, {"玩法", "生存模式", g + "shengcun.html", Y},
                {"资讯", "资讯", "http://www.18183.com/qqdzz/news/list_13392_1.html", Y},
                {"娱乐", "漫画", "http://news.4399.com/qqdzz/manhua/", SSJJTopicContentActivity.class}, {"娱乐", "视频", g + "yule.html", Y}};
        WebStub.requests.clear();
        TopicTypeActivity a = start(TopicTypeActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        for (Object[] tab : tabs) {
            click(root, (String) tab[0]);
            click(root, (String) tab[1]);
            UrlPageLoadder list = shown(root, UrlPageLoadder.class, null);
            AbsListView rows = shown(list, AbsListView.class, null);
            // The first fetch yields one row.
            waitFor(() -> rows.getCount() == 1);
            // The only request since the clear is this tab's own address.
            assertEquals(Arrays.asList(tab[2]), WebStub.requests);
            // Load more brings a second row. opensRows then expects two rows whose taps start
            // tab[3], and the 加载更多 button must be gone afterwards.
            click(list, "加载更多");
            opensRows(a, 2, (Class<?>) tab[3]);
            assertNull(shown(list, View.class, "加载更多"));
            WebStub.requests.clear();
        }
        // Selecting every tab again must not refetch; the 100 ms sleep gives any stray background
        // fetch time to be recorded before the check.
        for (Object[] tab : tabs) {
            click(root, (String) tab[0]);
            click(root, (String) tab[1]);
        }
        Thread.sleep(100);
        assertTrue(WebStub.requests.isEmpty());
    }

    @Test
    public void savedArticleShowsInSavedTabAndReopens() throws Exception {
        Intent page = new Intent().putExtra("title", "存A").putExtra("url", "http://www.qieyou.com/qqdzz/1/1.html");
        Activity article = start(QYWTopicContentActivity.class, page);
        ViewGroup titleBar = (ViewGroup) ((MyPageActivity) article).getTitleBar();
        // The favourite button is the title bar's last child; clicking it toasts 已收藏 and saves the
        // article.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        TopicTypeActivity a = start(TopicTypeActivity.class, new Intent());
        // The 收藏 tab lists the saved article as its single row, and the row opens the same content
        // class.
        click(a.getWindow().getDecorView(), "收藏");
        assertEquals("存A", ((TopicUtils.Item) opensRows(a, 1, QYWTopicContentActivity.class).getItemAtPosition(0)).title);
    }

    @Test
    public void searchBarOpensTheSearchPagesWhichKeepTheGamesResultsAndPageOn() throws Exception {
        TopicTypeActivity a = start(TopicTypeActivity.class, new Intent());
        MyEditText.SearchLayout bar = shown(a.getWindow().getDecorView(), MyEditText.SearchLayout.class, null);
        // An empty search shows a toast and starts nothing.
        click(bar, "搜索");
        assertEquals("搜索内容不能为空哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        bar.getEditText().setInputText("gl");
        click(bar, "搜索");
        Intent search = shadowOf(a).getNextStartedActivity();
        // A search for "gl" starts the SSJJ search page with the keyword in "url", "/qqdzz" in
        // "id" and the game name in "type".
        assertEquals(Arrays.asList(SSJJTopicSearchActivity.class.getName(), "gl", "/qqdzz", "球球大作战"), Arrays.asList(
                search.getComponent().getClassName(), search.getStringExtra("url"), search.getStringExtra("id"), search.getStringExtra("type")));
        Class<?>[][] pages = {{SSJJTopicSearchActivity.class, SSJJTopicContentActivity.class}, {YXBTopicSearchActivity.class, YXBTopicContentActivity.class},
                {YXWTopicSearchActivity.class, YXWTopicContentActivity.class}, {YXGTopicSearchListActivity.class, YXGTopicContentActivity.class}};
        for (Class<?>[] p : pages) {
            // The same extras are reused with the component cleared, so start() opens each site's
            // search class with identical input.
            Activity results = start((Class<Activity>) p[0], new Intent(search).setComponent(null));
            AbsListView rows = opensRows(results, 2, p[1]);
            // Every site's second result is titled 球球大作战C, and no load-more button remains.
            assertEquals("球球大作战C", ((TopicUtils.Item) rows.getItemAtPosition(1)).title);
            assertNull(shown(results.getWindow().getDecorView(), View.class, "加载更多"));
        }
    }
}
