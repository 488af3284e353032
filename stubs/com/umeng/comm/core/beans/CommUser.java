/*
 * Stand-in for the community SDK's user bean: the fields the app reads.
 */
package com.umeng.comm.core.beans;

import java.io.Serializable;

public class CommUser implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Gender {
        MALE, FEMALE
    }

    public String id;
    public String name;
    public String iconUrl;
    public Gender gender;
}
