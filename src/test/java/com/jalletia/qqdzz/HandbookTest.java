/*
 * Tests the local handbook in LocalTopicListActivity against rows written straight into the
 * local_topic table. The 规则篇 category is shown first, tapping a category name switches the grid to
 * that category's topics, and tapping a topic opens a dialog with its title and content. titles()
 * turns the grid's items of either item type into a list string, and LibraryTest reuses it.
 */
package com.jalletia.qqdzz;

import static com.jalletia.WebTest.click;
import static com.jalletia.WebTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.qqdzz.topic.LocalTopicListActivity;
import com.jalletia.util.IconTextListView;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HandbookTest {
    /**
     * Items may be IconTextListView.Item or ImageText.ImageTextItem; an item of any other type
     * fails the cast.
     */
    static String titles(MyGridView grid) {
        ArrayList<String> titles = new ArrayList<String>();
        for (Object item : grid.getItems()) {
            titles.add(item instanceof IconTextListView.Item ? ((IconTextListView.Item) item).title
                    : ((ImageText.ImageTextItem) item).title);
        }
        return titles.toString();
    }

    @Test
    public void rulesFirstEachCategoryListsItsTopicsTapShowsTopic() {
        MyDBManager.execute("insert into local_topic (category, title, icon, content) values (?, ?, ?, ?)",
                "技巧篇", "分身", R.drawable.fire, "按分身键");
        MyDBManager.execute("insert into local_topic (category, title, icon, content) values (?, ?, ?, ?)",
                "规则篇", "段位", R.drawable.star_blue, "段位由积分定");
        // A title containing both kinds of quote, with icon 0, checks that quotes survive storage
        // and display and that a row without an icon is still listed.
        MyDBManager.execute("insert into local_topic (category, title, icon, content) values (?, ?, ?, ?)",
                "规则篇", "组队'赛\"", 0, "三人一队");
        View root = Robolectric.buildActivity(LocalTopicListActivity.class).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        TopicIconTextGridView grid = shown(root, TopicIconTextGridView.class, null);
        // On open, only the two 规则篇 rows show, in insert order, even though the 技巧篇 row was
        // inserted first.
        assertEquals("[段位, 组队'赛\"]", titles(grid));
        click(root, "技巧篇");
        assertEquals("[分身]", titles(grid));
        click(root, "规则篇");
        // performItemClick at position 1 picks the second 规则篇 row; no view is passed.
        grid.performItemClick(null, 1, 1);
        // The topic opens in a dialog, so its views are read from the latest dialog's window.
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("组队'赛\"", ((TextView) page.findViewById(com.jalletia.util.R.id.title)).getText().toString());
        assertEquals("三人一队", shown(page.findViewById(com.jalletia.util.R.id.body), TextView.class, null).getText().toString());
    }
}
