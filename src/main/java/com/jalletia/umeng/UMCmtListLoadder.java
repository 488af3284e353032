package com.jalletia.umeng;

import android.content.Context;
import android.util.AttributeSet;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.ResUtils;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.socialize.bean.UMComment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * A list of the comments kept under a key, each comment a JSON payload read into a CmtData.
 * Pages load as the list's last row is shown.
 */
public abstract class UMCmtListLoadder extends MyLinearLayout {
    UMCmtListView list;
    String key;
    int offset;
    boolean hasMore;
    CmtPageListener pending;
    LoadCallback callback;

    public interface LoadCallback {
        void onLoaded(boolean success);
    }

    public static class CmtItem {
        public final CmtData data;
        public final CommUser.Gender gender;

        public CmtItem(CmtData data, CommUser.Gender gender) {
            this.data = data;
            this.gender = gender;
        }
    }

    public abstract static class CmtData implements Serializable {
        private static final long serialVersionUID = 1L;

        public abstract void parseJsonObject(JSONObject obj);

        public abstract JSONObject toJsonObject();
    }

    public UMCmtListLoadder(Context context) {
        super(context);
    }

    public UMCmtListLoadder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows list (added below this view's other children the first time) with the newest page
     * under key; cb, when given, hears of each page.
     */
    public void loadList(UMCmtListView list, String key, LoadCallback cb) {
        if (list.getParent() == null) {
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        list.loader = this;
        this.list = list;
        this.key = key;
        this.callback = cb;
        this.offset = 0;
        this.hasMore = true;
        this.pending = null;
        list.items.clear();
        list.setDataList(list.items);
        loadMore();
    }

    void loadMore() {
        if (this.pending == null && this.hasMore) {
            this.pending = new CmtPageListener(this);
            CommentFetcher.fetch(this.key, this.offset, this.pending);
        }
    }

    void onPage(boolean success, List<UMComment> comments, int total) {
        this.pending = null;
        if (success) {
            for (UMComment comment : comments) {
                CmtData data = this.list.createData();
                try {
                    data.parseJsonObject(new JSONObject(comment.a));
                    this.list.items.add(new CmtItem(data, comment.gender));
                } catch (JSONException e) {
                    ResUtils.logError("UMCmtListLoadder", e);
                }
            }
            this.offset += comments.size();
            this.hasMore = !comments.isEmpty() && this.offset < total;
            this.list.setDataList(this.list.items);
        }
        if (this.callback != null) {
            this.callback.onLoaded(success);
        }
    }

    /**
     * Puts a just-posted entry on top, where the service also keeps it.
     */
    public void addItem(CmtItem item) {
        this.list.items.add(0, item);
        this.offset++;
        this.list.setDataList(this.list.items);
        this.list.scrollToPosition(0);
    }
}
