/*
 * Shows an editable partner form built from SeekPartnerData passed in the intent. The form is
 * shared once every required line is filled.
 */
package com.jalletia.diy;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jalletia.activity.MyUMCmtShareCreateActivity;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.ToastUtil;

public class SeekPartnerCreateActivity extends MyUMCmtShareCreateActivity {
    SeekPartnerListLoadder.SeekPartnerFormView partnerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        // The extras must hold the SeekPartnerData under the activity_data string key.
        SeekPartnerListActivity.SeekPartnerData data = (SeekPartnerListActivity.SeekPartnerData) args.getSerializable(ResUtils.getString(R.string.activity_data));
        this.partnerView = new SeekPartnerListLoadder.SeekPartnerFormView(this, data, true);
        this.partnerView.setBackgroundResource(R.drawable.white_border_gray);
        int padding = ResUtils.getDimen(R.dimen.normal_margin);
        MyLinearLayout page = new MyLinearLayout(this);
        page.setPadding(padding, padding, padding, padding);
        page.addView(this.partnerView);
        setFormView(page);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        // Before each key event is handled, the parent is told whether the form wants back presses
        // intercepted.
        setInterceptBack(this.partnerView.shouldHandleBack());
        return super.dispatchKeyEvent(ev);
    }

    @Override
    public void submitPartner() {
        SeekPartnerListLoadder.SeekPartnerFormData data = this.partnerView.getFormData();
        // Checking stops at the first required line with an empty value, in the order the lines
        // were declared.
        String emptyField = data.getFirstEmptyLabel();
        if (emptyField != null) {
            // The toast shows the missing line's label followed by a fixed suffix, and nothing is
            // shared.
            ToastUtil.show(this, String.valueOf(emptyField) + "未填写");
        } else {
            shareData(data);
        }
    }
}
