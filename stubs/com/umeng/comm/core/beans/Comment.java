/*
 * Stand-in for the community SDK's comment bean. createTime reads "yyyy-MM-dd HH:mm:ss".
 */
package com.umeng.comm.core.beans;

public class Comment {
    public String id;
    public String feedId;
    public CommUser creator;
    public CommUser replyUser;
    public String text;
    public String customField;
    public String createTime;
}
