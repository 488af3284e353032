package com.jalletia.qqdzz;

import static com.jalletia.qqdzz.HandbookTest.find;
import static com.jalletia.qqdzz.HandbookTest.tap;
import static com.jalletia.qqdzz.HandbookTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalletia.qqdzz.clothe.ClotheTypeActivity;
import com.jalletia.qqdzz.clothe.ClotheViewPagerActivity;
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

/**
 * Needs the comment half: the grid screens reach MyCommentView through their pager activities.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /** Rows 海神 (type a) and 战神 (type b); choices[0], [1] pick them, choices[2] is 全部. */
    static void search(EditText search, String text) {
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    void library(Class<? extends Activity> cls, Class<?> pager, String insert, String a, String b, String... choices) {
        MyDBManager.execute(insert, "海神", "hs", a, R.drawable.sub_menu_bg);
        MyDBManager.execute(insert, "战神", "zs", b, R.drawable.sub_menu_bg);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        View root = activity.getWindow().getDecorView();
        ImageTextGridView grid = find(root, ImageTextGridView.class, null);
        assertEquals("[海神, 战神]", titles(grid));
        tap(root, choices[0]);
        assertEquals("[海神]", titles(grid));
        tap(root, choices[1]);
        assertEquals("[战神]", titles(grid));
        tap(root, choices[2]);
        assertEquals("[海神, 战神]", titles(grid));
        EditText search = find(root, EditText.class, null);
        search(search, "zs");
        assertEquals("[战神]", titles(grid));
        search(search, "海");
        assertEquals("[海神]", titles(grid));
        search(search, "'\"");
        assertEquals("[]", titles(grid));
        search(search, "s");
        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pager.getName(), started.getComponent().getClassName());
        MyViewPagerActivity.PageArgs args = (MyViewPagerActivity.PageArgs) started
                .getSerializableExtra(ResUtils.getString(R.string.activity_data));
        assertEquals("[海神, 战神] 1", args.titles + " " + args.index);
    }

    @Test
    public void clotheGridSearchesFiltersAndOpensThePager() {
        library(ClotheTypeActivity.class, ClotheViewPagerActivity.class,
                "insert into clothe (name, name_py, type, lv6) values (?, ?, ?, ?)", "远古", "超凡",
                "远古圣衣", "超凡圣衣", "全部");
    }

    @Test
    public void skinGridSearchesFiltersAndOpensThePager() {
        library(SkinTypeActivity.class, SkinViewPagerActivity.class,
                "insert into skin (name, name_py, type, icon) values (?, ?, ?, ?)", "光环", "孢子",
                "光环", "孢子", "全部");
    }
}
