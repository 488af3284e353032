/*
 * Stand-in for the social SDK's comment bean (the SDK is not served by any registry).
 * Only the fields the app reads and writes.
 */
package com.umeng.socialize.bean;

import android.graphics.drawable.Drawable;

import com.umeng.comm.core.beans.CommUser;

public class UMComment {
    /** The comment text. */
    public String a;
    /** The poster's id. */
    public String e;
    /** The poster's name. */
    public String f;
    /** The poster's gender. */
    public CommUser.Gender gender;
    /** The post time in milliseconds. */
    public long h;
    /** The poster's avatar; none from the local service. */
    public Drawable d_3;
}
