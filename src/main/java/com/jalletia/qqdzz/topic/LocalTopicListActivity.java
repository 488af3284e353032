/*
 * Lists local topics under two category tabs. A LocalTopicGridView sits inside a
 * TypeChoiceContainer. Choosing a tab calls LocalTopicTypeListener, which loads that category into
 * the grid.
 */
package com.jalletia.qqdzz.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.util.ArrayList;

public class LocalTopicListActivity extends MyPageActivity {
    /**
     * Package-visible so LocalTopicTypeListener can reach it; it is assigned in onCreate before
     * the listener is registered.
     */
    TopicIconTextGridView topicGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topicGrid = new LocalTopicGridView(this, this);

        ArrayList<TypeChoiceView.ChoiceItem> choices = new ArrayList<TypeChoiceView.ChoiceItem>();
        choices.add(new TypeChoiceView.ChoiceItem("技巧篇", "技巧篇"));
        choices.add(new TypeChoiceView.ChoiceItem("规则篇", "规则篇"));

        TypeChoiceContainer topContainer = new TypeChoiceContainer(this);
        topContainer.setChoices(choices.size() - 1, choices, choices.size(),
                new LocalTopicTypeListener(this));
        topContainer.setContent(topicGrid);

        setContentView(topContainer);
    }
}
