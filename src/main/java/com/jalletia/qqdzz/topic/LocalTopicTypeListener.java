/*
 * Loads the chosen tab's category into the activity's topic grid, using the choice's text as the
 * category and 1 as the second argument.
 */
package com.jalletia.qqdzz.topic;

import com.jalletia.util.TypeChoiceView;

class LocalTopicTypeListener implements TypeChoiceView.OnChoiceListener {
    LocalTopicTypeListener(LocalTopicListActivity activity) {
        this.activity = activity;
    }

    final LocalTopicListActivity activity;
    @Override
    public void onChoiceSelected(int position, TypeChoiceView.ChoiceTarget target, TypeChoiceView.ChoiceItem item) {
        activity.topicGrid.loadCategory(item.text, 1);
    }
}
