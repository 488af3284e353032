/*
 * Stand-in for the community service (its server is not available): topics, feeds, comments and
 * likes kept in-process, signed in as the one local user. A topic exists once it is named. Lists
 * are newest first, PAGE_SIZE a page; a next page is named "<list>/<offset>". Answers come at once.
 */
package com.umeng.comm.core.impl;

import android.os.Parcel;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.beans.Topic;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.nets.responses.Response;
import com.umeng.comm.core.nets.responses.TopicResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each write takes the next number from one lastId counter shared by topics, feeds and comments,
 * so ids never repeat across the three kinds. The lists map makes an empty list on first use, so
 * fetching an unknown topic or feed gives an empty last page rather than an error. Refusals (blank
 * text, unknown feed, a repeated like or unlike, an unknown comment) answer with errCode 1 and a
 * message. Comment and like counts live on the stored FeedItem.
 */
class LocalCommunity implements CommunitySDK {
    static final int PAGE_SIZE = 10;
    private final CommConfig config = new CommConfig();
    private final Map<String, Topic> topics = new HashMap<String, Topic>();
    private final Map<String, FeedItem> feeds = new HashMap<String, FeedItem>();
    private final Map<String, List<Object>> lists = new HashMap<String, List<Object>>();
    private int lastId;

    LocalCommunity() {
        CommUser user = new CommUser();
        user.id = "local_user";
        user.name = "我";
        user.gender = CommUser.Gender.MALE;
        this.config.loginedUser = user;
    }

    @Override
    public CommConfig getConfig() {
        return this.config;
    }

    @Override
    public void searchTopic(String name, Callback<TopicResponse> callback) {
        Topic topic = this.topics.get(name);
        if (topic == null) {
            topic = new Topic();
            topic.id = String.valueOf(++this.lastId);
            topic.name = name;
            this.topics.put(name, topic);
        }
        TopicResponse response = new TopicResponse();
        response.result = Collections.singletonList(topic);
        callback.onComplete(response);
    }

    @Override
    public void fetchTopicFeeds(String topicId, Callback<FeedsResponse> callback) {
        callback.onComplete((FeedsResponse) page("feeds/" + topicId, 0));
    }

    @Override
    public void fetchFeedComments(String feedId, Callback<CommentResponse> callback) {
        callback.onComplete((CommentResponse) page("comments/" + feedId, 0));
    }

    @Override
    public <T extends Response> void fetchNextPageData(String url, Class<T> type, Callback<T> callback) {
        int slash = url.lastIndexOf('/');
        callback.onComplete(type.cast(page(url.substring(0, slash), Integer.parseInt(url.substring(slash + 1)))));
    }

    @Override
    public void postFeed(String topicId, FeedItem feed, Callback<Response> callback) {
        if (feed.text == null || feed.text.trim().length() == 0) {
            callback.onComplete(error("内容不能为空"));
            return;
        }
        feed.id = String.valueOf(++this.lastId);
        feed.creator = this.config.loginedUser;
        feed.publishTime = now();
        this.feeds.put(feed.id, feed);
        list("feeds/" + topicId).add(0, feed);
        callback.onComplete(new Response());
    }

    @Override
    public void postComment(Comment comment, Callback<Response> callback) {
        FeedItem feed = this.feeds.get(comment.feedId);
        if (feed == null) {
            callback.onComplete(error("动态不存在"));
            return;
        }
        comment.id = String.valueOf(++this.lastId);
        comment.creator = this.config.loginedUser;
        comment.createTime = now();
        list("comments/" + feed.id).add(0, comment);
        feed.commentCount++;
        callback.onComplete(new Response());
    }

    @Override
    public void deleteComment(String feedId, String commentId, Callback<Response> callback) {
        List<Object> comments = list("comments/" + feedId);
        for (Object comment : comments) {
            if (((Comment) comment).id.equals(commentId)) {
                comments.remove(comment);
                this.feeds.get(feedId).commentCount--;
                callback.onComplete(new Response());
                return;
            }
        }
        callback.onComplete(error("评论不存在"));
    }

    @Override
    public void likeFeed(String feedId, boolean like, Callback<Response> callback) {
        FeedItem feed = this.feeds.get(feedId);
        if (feed == null || feed.isLiked == like) {
            callback.onComplete(error(feed == null ? "动态不存在" : like ? "已经赞过了" : "还没有赞过"));
            return;
        }
        feed.isLiked = like;
        feed.likeCount += like ? 1 : -1;
        callback.onComplete(new Response());
    }

    private List<Object> list(String key) {
        if (!this.lists.containsKey(key)) {
            this.lists.put(key, new ArrayList<Object>());
        }
        return this.lists.get(key);
    }

    /** Feeds go out as copies, so what a page does with them stays out of the store. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Response page(String key, int offset) {
        List<Object> all = list(key);
        int end = Math.min(all.size(), offset + PAGE_SIZE);
        List items = new ArrayList();
        for (Object item : all.subList(Math.min(offset, end), end)) {
            if (item instanceof FeedItem) {
                Parcel parcel = Parcel.obtain();
                ((FeedItem) item).writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                item = FeedItem.CREATOR.createFromParcel(parcel);
                parcel.recycle();
            }
            items.add(item);
        }
        Response response;
        if (key.startsWith("feeds/")) {
            response = new FeedsResponse();
            ((FeedsResponse) response).result = items;
        } else {
            response = new CommentResponse();
            ((CommentResponse) response).result = items;
        }
        if (end < all.size()) {
            response.nextPageUrl = key + "/" + end;
        }
        return response;
    }

    private static Response error(String msg) {
        Response response = new Response();
        response.errCode = 1;
        response.errMsg = msg;
        return response;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
