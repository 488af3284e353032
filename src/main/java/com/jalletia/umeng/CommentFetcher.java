package com.jalletia.umeng;

import com.jalletia.base.AppContext;
import com.umeng.socialize.UMCommentService;
import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * Fetches and posts the comments kept under a topic key, a page at a time, newest first.
 */
public class CommentFetcher {
    public static final int PAGE_SIZE = 20;

    public interface Listener {
        void onStart();

        void onComplete(boolean success, List<UMComment> list, int totalCount);
    }

    public interface PostListener {
        void onPosted(boolean success);
    }

    /**
     * The page of comments that starts at the offset; 0 gives the newest.
     */
    public static void fetch(String key, int offset, final Listener listener) {
        listener.onStart();
        UMCommentService.fetch(AppContext.getApp(), key, offset, PAGE_SIZE, new UMCommentService.FetchListener() {
            public void onComplete(boolean success, List<UMComment> comments, int total) {
                listener.onComplete(success, comments, total);
            }
        });
    }

    public static void post(String key, UMComment comment, final PostListener listener) {
        UMCommentService.post(AppContext.getApp(), key, comment, new UMCommentService.PostListener() {
            public void onComplete(boolean success) {
                listener.onPosted(success);
            }
        });
    }
}
