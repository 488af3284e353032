/*
 * Forwards a click to the owning ChoiceLayout's selectItem; the clicked view must be a
 * ChoiceLayout.ChoiceButton, or the cast throws.
 */
package com.jalletia.util;

import android.view.View;

class ChoiceClickListener implements View.OnClickListener {
    final ChoiceLayout owner;

    ChoiceClickListener(ChoiceLayout choiceLayout) {
        this.owner = choiceLayout;
    }

    @Override
    public void onClick(View view) {
        owner.selectItem((ChoiceLayout.ChoiceButton) view);
    }
}
