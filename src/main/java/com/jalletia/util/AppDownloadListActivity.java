/*
 * A page showing an AppDownloadList for the AppDownloadSource in the intent extra named by the
 * activity_data string resource. The extra must be present, because setSource reads its list.
 */
package com.jalletia.util;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;

/**
 * The download places of an app (the AppDownloadSource under activity_data).
 */
public class AppDownloadListActivity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDownloadList list = new AppDownloadList(this);
        list.setSource((AppDownloadList.AppDownloadSource) getIntent().getSerializableExtra(ResUtils.getString(R.string.activity_data)));
        setContentView(list);
    }
}
