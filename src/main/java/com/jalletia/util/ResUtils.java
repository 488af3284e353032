package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalletia.base.AppContext;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Resources, views, activities and logging through the application context.
 */
public final class ResUtils {
    private static final String TAG = "jalletia";
    private static Handler handler;

    private ResUtils() {
    }

    /**
     * A label and its value.
     */
    public static class KeyValue implements Serializable {
        private static final long serialVersionUID = 1L;
        public String key;
        public String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * One welcome page shown before the app starts.
     */
    public static class WelcomeItem {
    }

    static Context app() {
        return AppContext.getApp();
    }

    public static String getString(int id) {
        return app().getString(id);
    }

    public static int getColor(int id) {
        return app().getResources().getColor(id);
    }

    public static int getDimen(int id) {
        return app().getResources().getDimensionPixelSize(id);
    }

    /**
     * true hides the view (GONE), false shows it.
     */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static View inflate(int layout) {
        return LayoutInflater.from(app()).inflate(layout, null);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void logException(Context context, Throwable e) {
        logError(context.getPackageName(), e);
    }

    public static int getScreenWidth() {
        return app().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * An Activity starts the page for a result, so its onActivityResult hears from it. Request
     * code 0 stays clear of the codes pages use for their own starts.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle args) {
        Intent intent = new Intent(context, cls);
        if (args != null) {
            intent.putExtras(args);
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(task, delayMillis);
    }

    /**
     * A focusable popup that a touch outside dismisses.
     */
    public static PopupWindow createPopupWindow(View content, int width, int height) {
        PopupWindow popup = new PopupWindow(content, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        return popup;
    }

    public static void addFullView(ViewGroup parent, View child) {
        parent.addView(child, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The local admin flag, which lets this user delete comments. Off unless stored.
     */
    public static boolean isAdmin() {
        return PrefUtils.getBoolean("admin", false);
    }

    public static String getVersionName() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, or 0 when it does not parse.
     */
    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
