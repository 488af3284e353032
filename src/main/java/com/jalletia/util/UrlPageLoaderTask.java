/*
 * Fetches one page of the loader's url, numbered by pageIndex, on a background thread and reports
 * the result on the UI thread. parseData stores the outcome in the loader's parseRet field, and
 * onPostExecute turns a failure into a toast. The returned object and the page index together set
 * the data status.
 */
package com.jalletia.util;

import android.os.AsyncTask;

import java.util.concurrent.TimeoutException;

class UrlPageLoaderTask extends AsyncTask<Void, Void, Object> {
    final UrlPageLoadder loader;

    UrlPageLoaderTask(UrlPageLoadder loader) {
        this.loader = loader;
    }

    @Override
    protected Object doInBackground(Void... params) {
        return parseData(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        String msg = null;
        switch (this.loader.parseRet) {
            case PARSE_ERROR:
                msg = ResUtils.getString(R.string.parse_error);
                break;
            case PARSE_TIMEOUT:
                msg = "下载超时，请重试!";
                break;
            case PARSE_NO_NETWORK:
                msg = ResUtils.getString(R.string.no_network);
                break;
        }
        if (msg != null) {
            ToastUtil.show(this.loader.getContext(), msg);
        }
        // Only the first page can set EMPTY: at pageIndex 0 a result with no data gives EMPTY,
        // while any later page gives NORMAL even when it returned nothing or failed.
        if (this.loader.parser.hasData(result) || this.loader.pageIndex > 0) {
            this.loader.setDataStatus(UrlPageLoadder.DataStatus.DATA_STATUS_NORMAL);
        } else {
            this.loader.setDataStatus(UrlPageLoadder.DataStatus.DATA_STATUS_EMPTY);
        }
    }

    protected Object parseData(Void... params) {
        try {
            if (!this.loader.checkNetwork || NetworkUtil.isNetworkAvailable()) {
                // This is set before parsing, so a throw from parse replaces it; with checkNetwork
                // off, the network is not checked.
                this.loader.parseRet = UrlPageLoadder.ParseRet.PARSE_OK;
                return loader.parser.parse(this.loader.url, this.loader.pageIndex);
            }
            this.loader.parseRet = UrlPageLoadder.ParseRet.PARSE_NO_NETWORK;
            return null;
        } catch (TimeoutException e) {
            this.loader.parseRet = UrlPageLoadder.ParseRet.PARSE_TIMEOUT;
            return null;
        } catch (Exception e) {
            this.loader.parseRet = UrlPageLoadder.ParseRet.PARSE_ERROR;
            ResUtils.logError("error_url=" + loader.url, e);
            return null;
        }
    }
}
