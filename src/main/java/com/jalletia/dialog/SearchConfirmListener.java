package com.jalletia.dialog;

import com.jalletia.util.MyEditText;
import com.jalletia.util.PrefUtils;
import com.jalletia.util.ResUtils;
import com.jalletia.util.SingleCheckedGroup;

/**
 * Hands the keyword and the checked type's value on, and keeps the checked index as the next
 * dialog's default type.
 */
class SearchConfirmListener implements MyNewDialog.DialogActionListener {
    final MyEditText input;
    final SingleCheckedGroup typeGroup;
    final MyNewDialog.InputConfirmListener listener;

    SearchConfirmListener(MyEditText input, SingleCheckedGroup typeGroup, MyNewDialog.InputConfirmListener listener) {
        this.input = input;
        this.typeGroup = typeGroup;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        ResUtils.KeyValue type = this.typeGroup.getCheckedItem();
        PrefUtils.putInt("default_search_type", this.typeGroup.getCheckedIndex());
        this.listener.onSearch(this.input.getInputText(), type == null ? null : type.value);
    }

    @Override
    public void onCancel() {
    }
}
