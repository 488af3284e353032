/*
 * Passes the tapped view to its owner's select. The view must be a TypeChoiceView.ChoiceTarget, or
 * the cast fails.
 */
package com.jalletia.util;

import android.view.View;

class ChoiceTargetClickListener implements View.OnClickListener {
    final TypeChoiceView owner;

    ChoiceTargetClickListener(TypeChoiceView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.select((TypeChoiceView.ChoiceTarget) view);
    }
}
