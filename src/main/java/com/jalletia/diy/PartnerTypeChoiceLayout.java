package com.jalletia.diy;

import android.content.Context;

import com.jalletia.util.ChoiceLayout;

/**
 * The type bar of a partner list: it takes the previous bar's place above the list.
 */
class PartnerTypeChoiceLayout extends ChoiceLayout {
    PartnerTypeChoiceLayout(SeekPartnerListLoadder owner, Context context) {
        super(context);
        owner.removeView(owner.typeChoiceView);
        owner.addView(this, 0);
    }
}
