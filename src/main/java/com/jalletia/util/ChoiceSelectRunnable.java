/*
 * Applies a choice for a TypeChoiceView.ChoiceTarget: it casts the stored data to a ChoiceItem
 * (any other type throws), calls the target's listener if one is set, and only afterwards stores
 * the item's text as choiceView.selectedText.
 */
package com.jalletia.util;

class ChoiceSelectRunnable implements Runnable {
    private final Object data;
    final TypeChoiceView.ChoiceTarget owner;

    ChoiceSelectRunnable(TypeChoiceView.ChoiceTarget choiceTarget, Object data) {
        this.owner = choiceTarget;
        this.data = data;
    }

    @Override
    public void run() {
        TypeChoiceView.ChoiceItem item = (TypeChoiceView.ChoiceItem) this.data;
        if (owner.listener != null) {
            owner.listener.onChoiceSelected(owner.position, owner, item);
        }
        owner.choiceView.selectedText = item.text;
    }
}
