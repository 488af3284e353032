/*
 * Fetches and parses the loader's url on a background thread and reports the outcome on the UI
 * thread. parseData writes the outcome to the loader's parseResult field. onPostExecute reads that
 * field to choose a toast, and it uses the returned object to set the normal or empty data status.
 */
package com.jalletia.util;

import android.os.AsyncTask;

import java.util.concurrent.TimeoutException;

class UrlLoaderTask extends AsyncTask<Void, Void, Object> {
    final UrlLoadder loader;

    UrlLoaderTask(UrlLoadder loader) {
        this.loader = loader;
    }

    @Override
    protected Object doInBackground(Void... params) {
        return parseData(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        String msg = null;
        // PARSE_OK has no case, so a successful load shows no toast.
        switch (this.loader.parseResult) {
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
        // This also runs after a failure, with a null result, so the status then depends on
        // parser.hasData(null).
        if (this.loader.parser.hasData(result)) {
            this.loader.setDataStatus(UrlLoadder.DataStatus.DATA_STATUS_NORMAL);
        } else {
            this.loader.setDataStatus(UrlLoadder.DataStatus.DATA_STATUS_EMPTY);
        }
    }

    protected Object parseData(Void... params) {
        try {
            // With checkNetwork off, the availability check is skipped; PARSE_OK is set before
            // parsing, so a throw from parse overwrites it in the catch blocks below.
            if (!this.loader.checkNetwork || NetworkUtil.isNetworkAvailable()) {
                this.loader.parseResult = UrlLoadder.ParseResult.PARSE_OK;
                return this.loader.parser.parse(this.loader.url);
            }
            this.loader.parseResult = UrlLoadder.ParseResult.PARSE_NO_NETWORK;
            return null;
        } catch (TimeoutException e) {
            this.loader.parseResult = UrlLoadder.ParseResult.PARSE_TIMEOUT;
            return null;
        } catch (Exception e) {
            this.loader.parseResult = UrlLoadder.ParseResult.PARSE_ERROR;
            ResUtils.logError("error_url=" + loader.url, e);
            return null;
        }
    }
}
