/*
 * Stand-in for the community SDK's entry interface (the SDK and its server are not available).
 * Only the members the app calls.
 */
package com.umeng.comm.core;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.Comment;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.nets.responses.CommentResponse;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.nets.responses.Response;
import com.umeng.comm.core.nets.responses.TopicResponse;

public interface CommunitySDK {
    /** An answer: errCode 0 means done, anything else comes with errMsg. */
    interface Callback<T extends Response> {
        void onComplete(T response);
    }

    /** The configuration, with the signed-in user. */
    CommConfig getConfig();

    /** The topics of that name (a "#name#" tag). */
    void searchTopic(String name, Callback<TopicResponse> callback);

    /** The first page of a topic's feeds, newest first. */
    void fetchTopicFeeds(String topicId, Callback<FeedsResponse> callback);

    /** The first page of a feed's comments, newest first. */
    void fetchFeedComments(String feedId, Callback<CommentResponse> callback);

    /** The page a response's nextPageUrl names. */
    <T extends Response> void fetchNextPageData(String url, Class<T> type, Callback<T> callback);

    /** Posts feed.text (and feed.imageUrls) to the topic as the signed-in user. */
    void postFeed(String topicId, FeedItem feed, Callback<Response> callback);

    /** Posts comment.text (and replyUser, customField) on comment.feedId as the signed-in user. */
    void postComment(Comment comment, Callback<Response> callback);

    void deleteComment(String feedId, String commentId, Callback<Response> callback);

    /** Likes the feed, or takes the like back. */
    void likeFeed(String feedId, boolean like, Callback<Response> callback);
}
