/*
 * Shows an app's download places as AppMainInfoView rows, one per AppDownloadData in the source's
 * list order. A source gathers its entries through two add methods. One takes an AppInfoBuilder,
 * whose name, page url and icon url are used. The other takes only a page url and falls back to
 * the SourceType's label. Source, entries and builder are all Serializable, so a whole source can
 * travel as an Intent extra.
 */
package com.jalletia.util;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The places an app is downloaded from, one row each, in the order they were added.
 */
public class AppDownloadList extends MyLinearLayout {
    public AppDownloadList(Context context) {
        super(context);
    }

    public void setSource(AppDownloadSource source) {
        for (AppDownloadData data : source.list) {
            AppMainInfoView row = new AppMainInfoView(getContext());
            // Entries with info show its name, and the others show the type's label. The type's
            // icon is set in both cases, and it stays shown if the download below fails.
            row.setApp(data.info != null ? data.info.name : data.type.label, data.url, data.type.iconRes);
            if (data.info != null) {
                // The download runs only for entries that have an AppInfoBuilder, and it replaces
                // the type icon once the picture arrives.
                new ImageLoadTask(row.icon, data.info.iconUrl).start();
            }
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    public static class AppDownloadSource implements Serializable {
        private static final long serialVersionUID = 1L;
        public final ArrayList<AppDownloadData> list = new ArrayList<AppDownloadData>();

        public AppDownloadSource(String appName) {
        }

        /**
         * Whether the app offers its download pages.
         */
        public static boolean isEnabled() {
            return true;
        }

        /**
         * A source with its own name, page and icon.
         */
        public void add(AppDownloadData.SourceType type, AppMainInfoView.AppInfoBuilder info) {
            // The builder's url becomes the entry's page url, and the builder is kept for its name
            // and icon url.
            this.list.add(new AppDownloadData(type, info.url, info));
        }

        public void add(AppDownloadData.SourceType type, String pageUrl) {
            this.list.add(new AppDownloadData(type, pageUrl, null));
        }
    }

    public static class AppDownloadData implements Serializable {
        private static final long serialVersionUID = 1L;
        public final SourceType type;
        public final String url;
        public final AppMainInfoView.AppInfoBuilder info;

        AppDownloadData(SourceType type, String url, AppMainInfoView.AppInfoBuilder info) {
            this.type = type;
            this.url = url;
            this.info = info;
        }

        /**
         * label names a row only when no AppInfoBuilder was given. iconRes is the icon every row
         * shows first.
         */
        public enum SourceType {
            OTHER("其他", R.drawable.app_source_other),
            YINGYONGBAO("应用宝", R.drawable.app_source_yingyongbao),
            BAIDU("百度", R.drawable.app_source_baidu),
            QH360("360", R.drawable.app_source_qh360),
            XIAOMI("小米", R.drawable.app_source_xiaomi);

            public final String label;
            public final int iconRes;

            SourceType(String label, int iconRes) {
                this.label = label;
                this.iconRes = iconRes;
            }
        }
    }
}
