/*
 * Stand-in for the community SDK's configuration holder: the signed-in user.
 */
package com.umeng.comm.core.beans;

public class CommConfig {
    public CommUser loginedUser;
}
