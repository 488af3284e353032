/*
 * Stand-in for the community SDK's topic bean.
 */
package com.umeng.comm.core.beans;

public class Topic {
    public String id;
    public String name;
}
