/*
 * Shows partner entries as cards. Each entry's form data fills a read-only copy of the owner's
 * form, placed in a bordered row with an optional gender mark. New entry data is made from the
 * owner's attribute list, so stored entries and shown forms share the same fields.
 */
package com.jalletia.diy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.umeng.comm.core.beans.CommUser;

/**
 * Partner cards: a read-only form per entry, with the poster's gender mark when known.
 */
class SeekPartnerListView extends UMCmtListView {
    final SeekPartnerListLoadder owner;

    SeekPartnerListView(SeekPartnerListLoadder owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public UMCmtListLoadder.CmtData createData() {
        return new SeekPartnerListLoadder.SeekPartnerFormData(this.owner.data.getAttrs());
    }

    @Override
    public View createCmtView(UMCmtListLoadder.CmtItem item) {
        SeekPartnerListLoadder.SeekPartnerFormView form = new SeekPartnerListLoadder.SeekPartnerFormView(getContext(), this.owner.data, false);
        form.fillValues(((SeekPartnerListLoadder.SeekPartnerFormData) item.data).fields);
        LinearLayout card = new LinearLayout(getContext());
        card.setBackgroundResource(R.drawable.white_border_gray);
        // Width 0 with weight 1 lets the form take all the width the mark leaves.
        card.addView(form, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (item.gender != null) {
            TextView mark = new TextView(getContext());
            // Any gender other than FEMALE shows the male sign; a null gender shows no mark.
            mark.setText(item.gender == CommUser.Gender.FEMALE ? "♀" : "♂");
            mark.setPadding(0, ResUtils.getDimen(R.dimen.dp10), ResUtils.getDimen(R.dimen.dp10), 0);
            card.addView(mark);
        }
        return card;
    }
}
