/*
 * Tests the comment board in ChatActivity on top of CommentFetcher. Comments posted under one key
 * show newest first, one page of PAGE_SIZE at a time, and stay apart from comments under other
 * keys. Scrolling to the end loads the next page and shows a single toast once nothing remains.
 * Sending puts the new comment on top. With no network, a send fails and a pull-to-refresh empties
 * the list until the network returns. top, scrollToEnd and pull drive the ListView and idle the
 * main looper so that posted work is applied before the assertions.
 */
package com.jalletia.qqdzz;

import static com.jalletia.WebTest.click;
import static com.jalletia.WebTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jalletia.chat.ChatActivity;
import com.jalletia.chat.CommentData;
import com.jalletia.umeng.CommentFetcher;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Returns the count and the first row's text joined by a space, for example "20 c21" when a
     * page of twenty starts with the newest comment.
     */
    static String top(ListView list) {
        return list.getCount() + " " + ((CommentData) list.getItemAtPosition(0)).getCommentText();
    }

    /** Shows the list's last row, as scrolling to the end does. */
    static void scrollToEnd(ListView list) {
        // Selecting the last position makes the list show its end, which makes the activity fetch
        // more; idling runs the posts that result.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag down the list's height from its top. */
    static void pull(ListView list) {
        // An ACTION_DOWN at y 0 and an ACTION_UP at y equal to the list height, both at x 1, form
        // a downward drag over the whole height with no move events in between.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, list.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boardShowsItsCommentsPageByPageAndSends() {
        // A comment stored under the key "other" must never appear on the "board" list.
        CommentFetcher.post("other", CommentData.toUMComment("水区", "别处"), ok -> { });
        // Posting PAGE_SIZE + 1 comments, c1 to c21 with the page size of 20 that the assertions
        // below require, pushes exactly one comment onto a second page.
        for (int i = 1; i <= CommentFetcher.PAGE_SIZE + 1; i++) {
            CommentFetcher.post("board", CommentData.toUMComment("水区", "c" + i), ok -> { });
        }
        Intent intent = new Intent().putExtras(ChatActivity.createBundle("水区"));
        // The board key is passed in the extra whose name is the id string resource.
        intent.putExtra(ResUtils.getString(R.string.id), "board");
        View root = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = shown(root, ListView.class, null);
        // Newest first: 20 rows, with c21 on top.
        assertEquals("20 c21", top(list));
        scrollToEnd(list);
        // The first scroll fetches page two, which adds one row, c1, at position 20.
        assertEquals("21 c1", list.getCount() + " " + ((CommentData) list.getItemAtPosition(20)).getCommentText());
        scrollToEnd(list);
        // The second scroll finds no more comments and shows the toast.
        assertEquals("木有数据了，速度火钳刘明啊！", ShadowToast.getTextOfLatestToast());
        scrollToEnd(list);
        // A third scroll does not show the toast a second time.
        assertEquals(1, ShadowToast.shownToastCount());

        EditText input = shown(root, EditText.class, null);
        input.setText("你好");
        click(root, "发送");
        // The sent text appears on top and the count stays at 20, because the list reloads its
        // first page.
        assertEquals("20 你好", top(list));
        // A successful send toasts "发送成功" and clears the input, so the joined string ends in a
        // space.
        assertEquals("发送成功 ", ShadowToast.getTextOfLatestToast() + " " + input.getText());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The current network is kept so it can be restored later; setting it to null makes the
        // device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        input.setText("断网");
        click(root, "发送");
        // A failed send keeps the typed text and leaves the 20 rows as they were.
        assertEquals("发送失败 断网 20", ShadowToast.getTextOfLatestToast() + " " + input.getText() + " " + list.getCount());
        pull(list);
        // A refresh while offline leaves the list empty.
        assertEquals(0, list.getCount());
        shadowOf(cm).setActiveNetworkInfo(network);
        pull(list);
        // Once the network is back, a pull reloads the first page with the sent comment on top.
        assertEquals("20 你好", top(list));
    }
}
