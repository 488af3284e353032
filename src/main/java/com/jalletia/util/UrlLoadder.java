package com.jalletia.util;

import android.content.Context;

/**
 * Loads one url in the background through its parser and shows the content or the retry state.
 */
public class UrlLoadder extends NetworkLoaderView {
    public enum ParseResult {PARSE_OK, PARSE_ERROR, PARSE_TIMEOUT, PARSE_NO_NETWORK}

    public enum DataStatus {DATA_STATUS_NORMAL, DATA_STATUS_EMPTY}

    public interface Parser {
        /**
         * Runs on a background thread.
         */
        Object parse(String url) throws Exception;

        /**
         * Runs on the UI thread with the parsed result (null after a failure) and shows it.
         */
        boolean hasData(Object result);
    }

    ParseResult parseResult;
    Parser parser;

    public UrlLoadder(Context context, Parser parser) {
        super(context);
        this.parser = parser;
        findViewById(R.id.loader_retry).setOnClickListener(new UrlRetryClickListener(this));
    }

    @Override
    public void onLoad(String url, int page) {
        new UrlLoaderTask(this).execute();
    }

    void setDataStatus(DataStatus status) {
        finishLoad(status == DataStatus.DATA_STATUS_NORMAL, null);
    }
}
