/*
 * Tests the 视频 page. The commentary tab lists five albums whose rows open Youku or Soku list
 * pages, the 模式 tab swaps its videos by mode, and the 测试服 tab runs its search only when first
 * selected. listPlays taps a row, checks which list activity and address were started, starts that
 * activity and checks that its rows carry the given titles and open VideoTopicContentActivity.
 */
package com.jalletia.qqdzz;

import static com.jalletia.WebTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.jalletia.topic.TopicUtils;
import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyWebView;
import com.jalletia.video_topic.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import webstub.WebStub;

@RunWith(RobolectricTestRunner.class)
public class VideoTypeActivityTest {
    /**
     * SK is a Soku search address ending in '+' so that a second term can follow; TEST appends the
     * term that the 测试服 tab searches for.
     */
    static final String SK = "http://www.soku.com/v?keyword=%E7%90%83%E7%90%83%E5%A4%A7%E4%BD%9C%E6%88%98+";
    static final String TEST = SK + "%E6%B5%8B%E8%AF%95%E6%9C%8D";

    static String title(AbsListView rows, int i) {
        return ((TopicUtils.Item) rows.getItemAtPosition(i)).title;
    }

    /** Opens the list page that a tap on the row started, which lists the titles and plays its first video. */
    static void listPlays(Activity a, View row, Class<?> cls, String url, String... titles) throws Exception {
        row.performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(Arrays.asList(cls.getName(), url), Arrays.asList(list.getComponent().getClassName(), list.getStringExtra("url")));
        AbsListView rows = opensRows(start((Class<Activity>) cls, list), titles.length, VideoTopicContentActivity.class);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], title(rows, i));
        }
    }

    @Test
    public void commentaryAlbumsOpenYoukuOrSokuListsWhoseVideosPlay() throws Exception {
        VideoTypeActivity a = start(VideoTypeActivity.class, new Intent());
        IconTextListView albums = shown(a.getWindow().getDecorView(), IconTextListView.class, null);
        // The commentary tab starts with five album rows.
        assertEquals(5, albums.getChildCount());
        listPlays(a, shown(albums, View.class, "零之启"), YKVideoTopicListActivity.class,
                "http://list.youku.com/albumlist/show?id=26466527&ascending=0.html", "零之启一", "零之启二");
        // Replacing the items with a single row whose link is TEST makes the first row lead to the
        // Soku list page.
        IconTextListView.Builder search = new IconTextListView.Builder();
        search.add("搜索", 0, TEST);
        albums.setItems(search.items);
        listPlays(a, albums.getChildAt(0), SKVideoTopicListActivity.class, TEST, "测试服一", "测试服二");
        String video = "http://list.youku.com/v_show/id_A1.html";
        // A video page loads its "url" extra into MyWebView unchanged.
        Activity play = start(VideoTopicContentActivity.class, new Intent().putExtra("title", "零之启一").putExtra("url", video));
        assertEquals(video, shadowOf(shown(play.getWindow().getDecorView(), MyWebView.class, null)).getLastLoadedUrl());
    }

    @Test
    public void modeTabListsTheVideosOfTheChosenMode() throws Exception {
        View root = start(VideoTypeActivity.class, new Intent()).getWindow().getDecorView();
        click(root, "模式");
        VideoModeView modes = shown(root, VideoModeView.class, null);
        AbsListView rows = shown(modes, AbsListView.class, null);
        // The 模式 view's list first shows 团队一; choosing 生存模式 reloads it with 生存一.
        waitFor(() -> rows.getCount() == 1 && "团队一".equals(title(rows, 0)));
        click(modes, "生存模式");
        waitFor(() -> rows.getCount() == 1 && "生存一".equals(title(rows, 0)));
    }

    @Test
    public void testServerTabSearchesOnItsFirstSelectionOnly() throws Exception {
        View root = start(VideoTypeActivity.class, new Intent()).getWindow().getDecorView();
        WebStub.requests.clear();
        click(root, "测试服");
        AbsListView rows = shown(root, AbsListView.class, null);
        // The first selection fetches two results, with 测试服一 first.
        waitFor(() -> rows.getCount() == 2 && "测试服一".equals(title(rows, 0)));
        click(root, "解说");
        click(root, "测试服");
        // Returning to 测试服 must not fetch again; after a 100 ms grace period, TEST is the only
        // request recorded.
        Thread.sleep(100);
        assertEquals(Arrays.asList(TEST), WebStub.requests);
    }
}
