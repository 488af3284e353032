/*
 * Stand-in for the community SDK's answer with a page of Comments.
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.beans.Comment;

import java.util.List;

public class CommentResponse extends Response {
    public List<Comment> result;
}
