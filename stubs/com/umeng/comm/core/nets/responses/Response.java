/*
 * Stand-in for the community SDK's answer envelope: errCode 0 means success; a list answer names
 * its next page in nextPageUrl (null on the last page).
 */
package com.umeng.comm.core.nets.responses;

public class Response {
    public int errCode;
    public String errMsg;
    public String nextPageUrl;
}
