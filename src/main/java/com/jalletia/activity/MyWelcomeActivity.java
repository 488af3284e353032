package com.jalletia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import java.util.ArrayList;

/**
 * The splash: the app name, then after a short delay the next activity.
 */
public class MyWelcomeActivity extends Activity {
    static final long DELAY = 1500;
    Class<?> nextActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initItems(new ArrayList<ResUtils.WelcomeItem>());
        configureAds(new ActivityHelper.AdConfigBuilder());
        TextView name = new TextView(this);
        name.setText(R.string.game_name);
        name.setTextColor(ResUtils.getColor(R.color.white));
        name.setTextSize(28);
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        // The subclass names the next activity after this returns, so the move waits.
        ResUtils.postDelayed(new NextActivityRunnable(this), DELAY);
    }

    public void setNextActivity(Class<?> cls) {
        this.nextActivity = cls;
    }

    protected void initItems(ArrayList<ResUtils.WelcomeItem> items) {
    }

    protected void configureAds(ActivityHelper.AdConfigBuilder builder) {
    }

    void moveOn() {
        if (isFinishing()) {
            return;
        }
        if (this.nextActivity != null) {
            startActivity(new Intent(this, this.nextActivity));
        }
        finish();
    }
}
