/*
 * Stand-in for the community SDK's answer with a page of FeedItems.
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.beans.FeedItem;

import java.util.List;

public class FeedsResponse extends Response {
    public List<FeedItem> result;
}
