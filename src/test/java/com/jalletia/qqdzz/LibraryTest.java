/*
 * Tests the clothing and skin libraries, which share one flow in library(). Two rows are inserted
 * with the given SQL, and the grid is then filtered by type choices and by search text matching
 * either pinyin or name. A tap starts the pager activity with PageArgs, and the pager opens on the
 * tapped item. Each test then checks that page's fields and that its 评论 row opens the chat under a
 * key made of the table name, an underscore and the item name.
 */
package com.jalletia.qqdzz;

import static com.jalletia.WebTest.click;
import static com.jalletia.WebTest.shown;
import static com.jalletia.qqdzz.HandbookTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.chat.ChatActivity;
import com.jalletia.qqdzz.clothe.ClotheTypeActivity;
import com.jalletia.qqdzz.clothe.ClotheViewPagerActivity;
import com.jalletia.qqdzz.skin.SkinInfoActivity;
import com.jalletia.qqdzz.skin.SkinTypeActivity;
import com.jalletia.qqdzz.skin.SkinViewPagerActivity;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.viewpager.MyViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /** Rows 海神 (type a) and 战神 (type b); choices[0], [1] pick them, choices[2] is 全部. */
    static void search(EditText search, String text) {
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** After the grid jobs, the page the pager opens on, under the title 战神. */
    View library(Class<? extends Activity> cls, Class<? extends Activity> pager, String insert, String a, String b, String... choices) {
        MyDBManager.close(); // an earlier test's app may still hold its database open
        // The bound values are name, pinyin, type and icon, and the callers' SQL reuses them by
        // number; for example, ?1 || '简' makes 战神 into 战神简.
        MyDBManager.execute(insert, "海神", "hs", a, R.drawable.sub_menu_bg);
        MyDBManager.execute(insert, "战神", "zs", b, R.drawable.sub_menu_bg);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        View root = activity.getWindow().getDecorView();
        ImageTextGridView grid = shown(root, ImageTextGridView.class, null);
        // Without a filter, both rows show in insert order.
        assertEquals("[海神, 战神]", titles(grid));
        // The choices are clickable labels: the first and second filter by type, and the third
        // shows every row again.
        click(root, choices[0]);
        assertEquals("[海神]", titles(grid));
        click(root, choices[1]);
        assertEquals("[战神]", titles(grid));
        click(root, choices[2]);
        assertEquals("[海神, 战神]", titles(grid));
        EditText search = shown(root, EditText.class, null);
        // Search matches the pinyin "zs" and the name "海", while a text made of quotes matches
        // nothing rather than breaking the query.
        search(search, "zs");
        assertEquals("[战神]", titles(grid));
        search(search, "海");
        assertEquals("[海神]", titles(grid));
        search(search, "'\"");
        assertEquals("[]", titles(grid));
        // "s" appears in both pinyins, so both rows stay and position 1 is 战神.
        search(search, "s");
        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pager.getName(), started.getComponent().getClassName());
        MyViewPagerActivity.PageArgs args = (MyViewPagerActivity.PageArgs) started
                .getSerializableExtra(ResUtils.getString(R.string.activity_data));
        // PageArgs carries every shown title and the tapped index, 1.
        assertEquals("[海神, 战神] 1", args.titles + " " + args.index);
        root = Robolectric.buildActivity(pager, started).setup().get().getWindow().getDecorView();
        ViewPager pages = shown(root, ViewPager.class, null);
        assertNotNull(shown(root, TextView.class, "战神"));
        // The current page is the child whose left edge equals the pager's scrollX. The loop has
        // no bound, so if no child matches, getChildAt returns null and the test throws.
        for (int i = 0;; i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
    }

    /** The page's 评论 row opens the comments kept under key. */
    static void comments(View page, String key) {
        // The 评论 row's context is the activity that starts the chat, so that activity's shadow
        // holds the intent.
        View row = shown(page, TextView.class, "评论");
        row.performClick();
        Intent chat = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(key, chat.getStringExtra(ResUtils.getString(R.string.id)));
    }

    /**
     * Each text must appear in some TextView under page, and the text itself serves as the failure
     * message.
     */
    static void shows(View page, String... texts) {
        for (String text : texts) {
            assertNotNull(text, shown(page, TextView.class, text));
        }
    }

    @Test
    public void clotheGridSearchesFiltersAndOpensThePager() {
        View page = library(ClotheTypeActivity.class, ClotheViewPagerActivity.class,
                "insert into clothe (name, name_py, type, lv6, lv1, lv1_combine, lv6_combine) values (?, ?, ?, ?, ?4, ?1 || '+乙', '终')",
                "远古", "超凡", "远古圣衣", "超凡圣衣", "全部");
        // The clothe insert binds ?4 to both lv6 and lv1 and builds lv1_combine as name plus '+乙'.
        // 战神's page shows the level tabs, the type label and that combine text, which appears as
        // "战神\n乙".
        shows(page, "1级", "2级", "3级", "4级", "5级", "终极", "超凡圣衣", "战神\n乙");
        assertNotNull(shown(page, ImageView.class, null).getBackground());
        // The 终极 tab shows lv6_combine, which the insert fixes to '终'.
        click(page, "终极");
        shows(page, "终");
        comments(page, "clothe_战神");
    }

    @Test
    public void skinGridSearchesFiltersAndOpensThePager() {
        View page = library(SkinTypeActivity.class, SkinViewPagerActivity.class,
                "insert into skin (name, name_py, type, icon, info, get) values (?, ?, ?, ?, ?1 || '简', ?1 || '得')",
                "光环", "孢子", "光环", "孢子", "全部");
        shows(page, "皮肤信息", "类型", "孢子", "简介", "战神简", "获取方法", "战神得");
        comments(page, "skin_战神");
        // SkinInfoActivity, opened by name alone, shows the same fields as the pager page and uses
        // the same comment key.
        Intent intent = new Intent().putExtras(SkinInfoActivity.createBundle("海神"));
        View info = Robolectric.buildActivity(SkinInfoActivity.class, intent).setup().get().getWindow().getDecorView();
        shows(info, "海神", "光环", "海神简", "海神得");
        comments(info, "skin_海神");
    }
}
