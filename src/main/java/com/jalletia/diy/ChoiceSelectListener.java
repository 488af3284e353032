/*
 * Reacts to a type tap in a partner list: the tapped text is stored in the page params' data, then
 * the owner reloads its list view under a key built from the title and that text.
 */
package com.jalletia.diy;

import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.util.ChoiceLayout;
import com.jalletia.util.TypeChoiceView;

/**
 * A type choice loads that type's list and makes the type the form's current one.
 */
class ChoiceSelectListener implements ChoiceLayout.OnChoiceSelectedListener {
    final SeekPartnerListLoadder owner;
    final SeekPartnerListActivity.SeekPartnerPageParams params;
    final String title;
    final UMCmtListLoadder.LoadCallback callback;

    ChoiceSelectListener(SeekPartnerListLoadder owner, SeekPartnerListActivity.SeekPartnerPageParams params, String title, UMCmtListLoadder.LoadCallback callback) {
        this.owner = owner;
        this.params = params;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public void onChoiceSelected(int position, TypeChoiceView.ChoiceItem choice) {
        this.params.data.setValue(choice.text);
        // Example: title T and choice X reload the list under buildKey(T, X), with the callback
        // given at construction passed to the load.
        this.owner.loadList(this.owner.listView, SeekPartnerListActivity.SeekPartnerPageParams.buildKey(this.title, choice.text), this.callback);
    }
}
