package com.jalletia.auto_scroll_vp;

import android.os.AsyncTask;

import com.jalletia.util.ResUtils;

import java.util.ArrayList;

class PicListTask extends AsyncTask<String, Void, ArrayList<AutoScrollPicBar.PicItem>> {
    final AutoScrollPicBar bar;

    PicListTask(AutoScrollPicBar bar) {
        this.bar = bar;
    }

    @Override
    protected ArrayList<AutoScrollPicBar.PicItem> doInBackground(String... urls) {
        try {
            return this.bar.parseTopicList(urls[0]);
        } catch (Exception e) {
            ResUtils.logError(urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<AutoScrollPicBar.PicItem> items) {
        if (items != null) {
            this.bar.setItems(items);
        }
    }
}
