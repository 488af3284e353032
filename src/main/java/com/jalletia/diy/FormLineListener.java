/*
 * Creates each line view of a partner form from its attribute. It passes the form's context,
 * whether the form is editable, and the data's current value, which the line uses as its option
 * group key.
 */
package com.jalletia.diy;

import android.view.View;

import com.jalletia.util.MyLinearLayout;

/**
 * Makes a form's line for each attribute; the data's current value picks the option group.
 */
class FormLineListener implements MyLinearLayout.ItemViewCreator<SeekPartnerListLoadder.SeekPartnerLineAttr> {
    final SeekPartnerListLoadder.SeekPartnerFormView form;
    final boolean editable;
    final SeekPartnerListActivity.SeekPartnerData data;

    FormLineListener(SeekPartnerListLoadder.SeekPartnerFormView form, boolean editable, SeekPartnerListActivity.SeekPartnerData data) {
        this.form = form;
        this.editable = editable;
        this.data = data;
    }

    @Override
    public View createItemView(SeekPartnerListLoadder.SeekPartnerLineAttr attr) {
        // data.getValue() is read for each line, so a change to it affects only lines created
        // afterwards.
        return new SeekPartnerLineView(this.form.getContext(), attr, this.editable, this.data.getValue());
    }
}
