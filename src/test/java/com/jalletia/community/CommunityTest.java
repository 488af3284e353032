/*
 * Drives the community screens under Robolectric against the SDK client from CommunityFactory.
 * Each test first seeds topics, feeds and comments through sdk calls, then builds activities,
 * clicks their views and checks loaded lists, started intents, dialogs and toasts. The helpers
 * share state through fields: post sets topicId and feed from callbacks and reads them on the very
 * next lines, so the tests rely on those callbacks having run before each sdk call returns.
 * Results of started activities are handed back by hand through receiveResult so the list screens
 * can refresh.
 */
package com.jalletia.community;

import static com.jalletia.WebTest.click;
import static com.jalletia.WebTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.chat.ChatActivity;
import com.jalletia.chat.CommentData;
import com.jalletia.dialog.PageDialog;
import com.jalletia.util.TopicDetailView;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.ui.activities.PostFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final CommunitySDK sdk = CommunityFactory.getCommSDK(app);
    /**
     * Set by the topic search in post, then read by later sdk calls and by tests that open a topic
     * page directly.
     */
    String topicId;

    /**
     * After post this holds element 0 of the refetched topic feeds, not the local object post
     * built, so its id can be used for comments.
     */
    FeedItem feed;

    /**
     * Finds the topic by name, posts a feed with the given text and image urls into it, then
     * refetches the topic's feeds to pick up the stored feed.
     */
    FeedItem post(String topic, String text, String... images) {
        sdk.searchTopic(topic, r -> topicId = r.result.get(0).id);
        feed = new FeedItem();
        feed.text = text;
        feed.imageUrls.addAll(java.util.Arrays.asList(images));
        sdk.postFeed(topicId, feed, r -> { });
        // Element 0 is taken to be the feed just posted; the first test also expects the newest
        // feed first after a post.
        sdk.fetchTopicFeeds(topicId, r -> feed = r.result.get(0));
        return feed;
    }

    /**
     * Runs queued main-looper tasks so posted list updates and layouts land before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the sub-tab with a title, FETCH mode and the qqdzz topic key, plus one extra button
     * whose label and chat id are added by putButtonArgs.
     */
    MyCommunityActivity startTab() {
        Bundle args = MyCommunityMainSubActivity.createArgs("玩友圈", MyCommunityFeedListLoader.FeedFindType.FETCH, "qqdzz");
        MyCommunityMainSubActivity.putButtonArgs(args, "水区", "球球大作战助手_shuiqu", null, null);
        return Robolectric.buildActivity(MyCommunityMainSubActivity.class, new Intent(app, MyCommunityMainSubActivity.class).putExtras(args)).setup().get();
    }

    /**
     * Renders the row straight from the adapter of the ListView that is the loader's first child,
     * so no layout pass is needed; with a tip message set, position 0 is the header rather than a
     * feed.
     */
    static View listRow(MyCommunityFeedListLoader loader, int position) {
        ListView list = (ListView) loader.listView.getChildAt(0);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void tabSearchesQqdzzOpensChatAndPostsFeed() {
        post("#qqdzz#", "第一条");
        MyCommunityActivity tab = startTab();
        // The topic key comes back wrapped in hashes as the title, and the tab hides its back
        // button.
        assertEquals("#qqdzz#", tab.topicTitle);
        assertEquals(View.GONE, tab.findViewById(com.jalletia.util.R.id.back).getVisibility());
        assertEquals("第一条", tab.feedListLoader.feeds.get(0).text);
        // With no tip message configured, row 0 is a feed and carries no message-board label.
        assertNull(shown(listRow(tab.feedListLoader, 0), TextView.class, "消息板"));

        // The extra button from startTab opens chat with the id passed to putButtonArgs.
        shown(tab.feedListLoader, TextView.class, "水区").performClick();
        Intent chat = shadowOf(tab).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("球球大作战助手_shuiqu", chat.getStringExtra("id"));

        ViewGroup titleBar = (ViewGroup) tab.getTitleBar();
        // The last title-bar child is the post button; it starts the post form for a result.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        Intent postIntent = shadowOf(tab).getNextStartedActivityForResult().intent;
        PostFeedActivity poster = Robolectric.buildActivity(PostFeedActivity.class, postIntent).setup().get();
        // The form's first child is the text field and its second the send button.
        ViewGroup form = (ViewGroup) ((ViewGroup) poster.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("新帖");
        form.getChildAt(1).performClick();
        assertTrue(poster.isFinishing());
        // Handing the form's result code back makes the tab reload, so there are now two feeds
        // with the new one first.
        shadowOf(tab).receiveResult(postIntent, shadowOf(poster).getResultCode(), null);
        assertEquals(2, tab.feedListLoader.feeds.size());
        assertEquals("新帖", tab.feedListLoader.feeds.get(0).text);
    }

    @Test
    public void topicListGivesButtonsAndTipShowsBoard() {
        // Online config drives the tab: topic_list makes the first entry's name the topic instead
        // of the qqdzz key, and tip_msg adds a board header.
        app.getSharedPreferences("umeng_online_config", 0).edit()
                .putString("topic_list", "[{\"name\":\"甲\",\"type\":\"1\"},{\"name\":\"乙\",\"type\":\"2\"}]")
                .putString("tip_msg", "今晚维护").commit();
        post("#乙#", "乙的帖子");
        MyCommunityActivity tab = startTab();
        // Topic 甲 has no feeds, while the seeded feed sits under 乙.
        assertEquals("#甲#", tab.topicTitle);
        assertTrue(tab.feedListLoader.feeds.isEmpty());
        View header = listRow(tab.feedListLoader, 0);
        // Row 0 is now a header holding the board label and the tip text.
        assertTrue(shown(header, TextView.class, "消息板") != null && shown(header, TextView.class, "今晚维护") != null);
        // Tapping the other topic's button reloads the list with that topic's feeds.
        shown(header, TextView.class, "#乙#").performClick();
        assertEquals("乙的帖子", tab.feedListLoader.feeds.get(0).text);
    }

    @Test
    public void feedDetailShowsCommentsLikesSharesAndTypesEmoji() {
        // A bundled image resource, posted twice so the feed carries two pictures.
        String pic = getClass().getResource("/pic_40x30.png").toString();
        FeedItem feed = post("#详情#", "详情正文", pic, pic);
        // Eleven comments, one more than the first page of ten checked below.
        for (int i = 1; i <= 11; i++) {
            Comment c = new Comment();
            c.feedId = feed.id;
            c.text = "评论" + i;
            sdk.postComment(c, r -> { });
        }
        Bundle args = MyCommunityActivity.createArgs("圈", null, topicId);
        MyCommunityActivity page = Robolectric.buildActivity(MyCommunityActivity.class, new Intent(app, MyCommunityActivity.class).putExtras(args)).setup().get();
        ListView feeds = (ListView) page.feedListLoader.listView.getChildAt(0);
        // Tapping the first row starts the detail screen for a result; its intent is then replayed
        // into a real detail activity.
        feeds.performItemClick(null, 0, 0);
        Intent open = shadowOf(page).getNextStartedActivityForResult().intent;
        MyCommunityFeedDetailActivity detail = Robolectric.buildActivity(MyCommunityFeedDetailActivity.class, open).setup().get();
        MyCommunityFeedDetailActivity.FeedDetailView view = detail.detailView;
        assertEquals("详情正文", view.feedView.textView.getText().toString());
        ViewGroup pictures = (ViewGroup) view.feedView.imageList.getChildAt(0);
        assertEquals(2, pictures.getChildCount());
        // A tap on a picture opens a PageDialog over the images.
        pictures.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PageDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        MyCommunityFeedCommentList comments = view.commentList;
        // Comments come newest first in pages of ten: of 11 posted, the first page holds 10
        // starting at 评论11, and load-more adds the last one.
        assertEquals(10, comments.adapter.comments.size());
        assertEquals("评论11", comments.adapter.comments.get(0).text);
        comments.findViewById(com.jalletia.util.R.id.loader_more).performClick();
        assertEquals(11, comments.adapter.comments.size());
        // The loading indicator is hidden again once load-more finishes.
        assertEquals(View.GONE, comments.findViewById(com.jalletia.util.R.id.loader_loading).getVisibility());
        // Idling lets the list lay out so getChildAt returns row views; child 1 is the row of
        // comments[0], both before and after the new reply.
        idle();
        ListView list = (ListView) comments.adapter.getChildAt(0);
        list.getChildAt(1).findViewById(com.jalletia.util.R.id.reply_btn).performClick();
        // The reply button opens the input bar.
        assertTrue(view.isInputVisible());
        EditText editor = view.inputer.getInputView();
        // The input bar's second child is the emoji board; items 0 and 5 append two emoji.
        GridView board = (GridView) view.inputer.getChildAt(1);
        board.performItemClick(null, 0, 0);
        board.performItemClick(null, 5, 5);
        assertEquals("😀👍", editor.getText().toString());
        // The last board item deletes backwards, removing the whole last emoji, a surrogate pair,
        // rather than one char of it.
        board.performItemClick(null, board.getCount() - 1, 0);
        assertEquals("😀", editor.getText().toString());
        // 93 chars plus a two-char emoji would reach 95, over the 94 limit, so the tap shows the
        // limit toast.
        editor.setText("好".repeat(93));
        board.performItemClick(null, 0, 0);
        assertEquals("评论字数不能超过94字咯~", ShadowToast.getTextOfLatestToast());
        editor.setText("同意");
        ((ViewGroup) view.inputer.getChildAt(0)).getChildAt(2).performClick();
        assertFalse(view.isInputVisible());
        assertEquals("同意", comments.adapter.comments.get(0).text);
        assertEquals("评论 12", view.commentAction.getText().toString());
        idle();
        // After relayout the new reply's row shows the comment it answered, prefixed with the
        // current user label.
        assertEquals("我：评论11", ((TextView) list.getChildAt(1).findViewById(com.jalletia.util.R.id.reply)).getText().toString());

        // Like toggles the liked state; the three taps in all leave one like, which the list row
        // checks at the end.
        view.likeAction.performClick();
        assertEquals("已赞 1", view.likeAction.getText().toString());
        view.likeAction.performClick();
        view.likeAction.performClick();
        // Share starts a chooser wrapping a text intent that carries the feed body.
        view.shareAction.performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("详情正文", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        detail.finish();
        // Passing the detail's result code and intent back updates the list row's counts to 1 like
        // and 12 comments.
        shadowOf(page).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("赞 1    评论 12", ((TextView) ((ViewGroup) listRow(page.feedListLoader, 0)).getChildAt(3)).getText().toString());
    }

    @Test
    public void adminDeletesCommentAndGoneFeedCloses() {
        // The admin flag in the default prefs puts delete buttons on comment rows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("admin", true).commit();
        Comment c = new Comment();
        c.feedId = post("#删除#", "帖").id;
        c.text = "要删的";
        sdk.postComment(c, r -> { });
        // Refetch so feed carries the posted comment before the detail opens.
        sdk.fetchTopicFeeds(topicId, r -> feed = r.result.get(0));
        Intent open = new Intent(app, MyCommunityFeedDetailActivity.class);
        MyCommunityFeedDetailActivity detail = Robolectric.buildActivity(MyCommunityFeedDetailActivity.class,
                open.putExtra("activity_data", (Parcelable) feed)).setup().get();
        idle();
        ListView list = (ListView) detail.detailView.commentList.adapter.getChildAt(0);
        list.getChildAt(1).findViewById(com.jalletia.util.R.id.delete_btn).performClick();
        // Confirm in the dialog that the delete button opens.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(detail.detailView.commentList.adapter.comments.isEmpty());
        assertEquals("评论 0", detail.detailView.commentAction.getText().toString());
        assertEquals(0, feed.commentCount);

        // With status 3, both the earlier intent and one with no feed extra at all make the detail
        // finish during setup with the same toast.
        feed.status = 3;
        for (Intent intent : new Intent[] {open, new Intent(app, MyCommunityFeedDetailActivity.class)}) {
            Activity gone = Robolectric.buildActivity(MyCommunityFeedDetailActivity.class, intent).setup().get();
            assertTrue(gone.isFinishing());
            assertEquals("该动态已被删除", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void topicDetailViewAddsReplyRowOnceLoaded() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TopicDetailView topic = new TopicDetailView(activity);
        TopicDetailView.TopicItem item = new TopicDetailView.TopicItem();
        item.url = "http://www.qieyou.com/qqdzz/1.html";
        item.reply = new CommentData.Target("话题", "topic_1");
        // Showing the item adds only the web view; the reply row waits for the page to finish.
        topic.show(item);
        assertEquals(1, topic.getChildCount());
        android.webkit.WebView web = (android.webkit.WebView) topic.getChildAt(0);
        // Firing onPageFinished by hand appends the reply row, whose tap opens chat for the item's
        // reply target id.
        shadowOf(web).getWebViewClient().onPageFinished(web, item.url);
        assertEquals(2, topic.getChildCount());
        topic.getChildAt(1).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("topic_1", chat.getStringExtra("id"));
    }
}
