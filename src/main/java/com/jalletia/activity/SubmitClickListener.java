package com.jalletia.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final MyUMCmtShareCreateActivity activity;

    SubmitClickListener(MyUMCmtShareCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitPartner();
    }
}
