/*
 * Stand-in for the community SDK's feed bean; it travels in Intents as a Parcelable.
 * isLiked is the signed-in user's like; status 3 means deleted.
 */
package com.umeng.comm.core.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedItem implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String text;
    public CommUser creator;
    public ArrayList<String> imageUrls = new ArrayList<String>();
    public String publishTime;
    public int likeCount;
    public int commentCount;
    public boolean isLiked;
    public int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return (FeedItem) in.readSerializable();
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };
}
