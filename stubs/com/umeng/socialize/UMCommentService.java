/*
 * Stand-in for the social SDK's comment service (the SDK and its server are not available).
 * Comments are kept in-process, per topic key, newest first: what is posted is what is fetched.
 * Posts are stamped with the community's signed-in user and the time. Like the real service, a
 * request made while the device has no network fails. Results arrive later on the main thread.
 */
package com.umeng.socialize;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.socialize.bean.UMComment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UMCommentService {
    private static final HashMap<String, ArrayList<UMComment>> store = new HashMap<String, ArrayList<UMComment>>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public interface FetchListener {
        void onComplete(boolean success, List<UMComment> comments, int total);
    }

    public interface PostListener {
        void onComplete(boolean success);
    }

    /**
     * Up to count comments of the key from the offset on, newest first, with the key's total.
     */
    public static void fetch(Context context, final String key, final int offset, final int count, final FetchListener listener) {
        final boolean online = isOnline(context);
        main.post(new Runnable() {
            public void run() {
                if (!online) {
                    listener.onComplete(false, null, 0);
                    return;
                }
                List<UMComment> all = comments(key);
                int from = Math.min(offset, all.size());
                listener.onComplete(true, new ArrayList<UMComment>(all.subList(from, Math.min(from + count, all.size()))), all.size());
            }
        });
    }

    public static void post(Context context, final String key, final UMComment comment, final PostListener listener) {
        final boolean online = isOnline(context);
        final CommUser user = CommunityFactory.getCommSDK(context).getConfig().loginedUser;
        main.post(new Runnable() {
            public void run() {
                if (online) {
                    comment.e = user.id;
                    comment.f = user.name;
                    comment.gender = user.gender;
                    comment.h = System.currentTimeMillis();
                    comments(key).add(0, comment);
                }
                listener.onComplete(online);
            }
        });
    }

    private static synchronized ArrayList<UMComment> comments(String key) {
        ArrayList<UMComment> list = store.get(key);
        if (list == null) {
            list = new ArrayList<UMComment>();
            store.put(key, list);
        }
        return list;
    }

    private static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
