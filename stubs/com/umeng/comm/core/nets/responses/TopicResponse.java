/*
 * Stand-in for the community SDK's answer with the topics found.
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.beans.Topic;

import java.util.List;

public class TopicResponse extends Response {
    public List<Topic> result;
}
