/*
 * Stand-in for the community SDK's emoji bean (obfuscated name kept): c() is the emoji's text, or
 * "delete" for the delete key; a is set when the emoji takes two characters.
 */
package com.umeng.comm.ui.emoji;

public class b {
    public final boolean a;
    private final String text;

    public b(String text) {
        this.text = text;
        this.a = text.length() == 2;
    }

    public String c() {
        return this.text;
    }
}
