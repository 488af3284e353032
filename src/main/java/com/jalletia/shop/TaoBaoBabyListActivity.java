/*
 * Fills the screen with a web view showing a Taobao mobile search for the game's name. The name is
 * URL-encoded so that spaces or Chinese characters still form a valid query.
 */
package com.jalletia.shop;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyWebView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;

/**
 * 周边: the game's goods on Taobao.
 */
public class TaoBaoBabyListActivity extends MyMainSubActvity {
    /**
     * The encoded keyword is appended directly after q=.
     */
    static final String SEARCH_URL = "http://s.m.taobao.com/h5?q=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyWebView webView = new MyWebView(this);
        setContentView(webView);
        webView.loadUrl(SEARCH_URL + StringUtils.urlEncode(ResUtils.getString(R.string.game_name)));
    }
}
