/*
 * Stand-in for the community SDK's emoji board (name and obfuscated listener kept): a plain grid
 * of emoji and a delete key, each tap handed to the listener.
 */
package com.umeng.comm.ui.emoji;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

public class EmojiBorad extends GridView implements AdapterView.OnItemClickListener {
    public interface b {
        void a(com.umeng.comm.ui.emoji.b emoji);
    }

    static final String[] KEYS = {"😀", "😂", "😍", "😭", "😡", "👍", "👏", "🎉", "❤", "☀", "delete"};
    private b listener;

    public EmojiBorad(Context context) {
        super(context);
        setNumColumns(6);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, KEYS));
        setOnItemClickListener(this);
    }

    public void setOnEmojiItemClickListener(b listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.listener != null) {
            this.listener.a(new com.umeng.comm.ui.emoji.b(KEYS[position]));
        }
    }
}
