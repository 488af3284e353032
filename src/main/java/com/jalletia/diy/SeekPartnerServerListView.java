/*
 * Builds a server picker from a ServerListBuilder: each group becomes an optional heading and a
 * choice layout of its servers. A tap calls onServerSelected with the group and the server name.
 * onServerSelected does nothing here; a subclass that overrides it receives the picks. The builder
 * is Serializable.
 */
package com.jalletia.diy;

import android.content.Context;
import android.widget.TextView;

import com.jalletia.util.ChoiceLayout;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.jalletia.util.TypeChoiceView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The servers, group by group (a group "" has no heading); a tap reports group and server.
 */
public class SeekPartnerServerListView extends MyLinearLayout implements ChoiceLayout.OnChoiceSelectedListener {

    /**
     * Groups in the order added; each server is a ChoiceItem whose type is its group.
     */
    public static class ServerListBuilder implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * One list per addGroup call, in call order; every item of a list has the same type, its
         * group name.
         */
        final ArrayList<ArrayList<TypeChoiceView.ChoiceItem>> groups = new ArrayList<>();

        /**
         * Example: addGroup("East", "A", "B") adds items A and B, each with type East; a call with
         * no servers adds an empty list.
         */
        public void addGroup(String group, String... servers) {
            ArrayList<TypeChoiceView.ChoiceItem> items = new ArrayList<>();
            for (String server : servers) {
                items.add(new TypeChoiceView.ChoiceItem(server, group));
            }
            this.groups.add(items);
        }
    }

    public SeekPartnerServerListView(Context context) {
        super(context);
        setBackgroundResource(R.color.white);
    }

    public void setServerList(ServerListBuilder builder) {
        // Old headings and choices are removed first, so a second call replaces the picker rather
        // than adding to it.
        removeAllViews();
        int padding = ResUtils.getDimen(R.dimen.dp10);
        for (ArrayList<TypeChoiceView.ChoiceItem> items : builder.groups) {
            // The heading comes from the first item's type; an empty group has no first item, and
            // get(0) throws.
            String group = items.get(0).type;
            // Groups for which StringUtils.isEmpty holds get no heading, only their choices.
            if (!StringUtils.isEmpty(group)) {
                TextView heading = new TextView(getContext());
                heading.setText(group);
                heading.setPadding(padding, padding, padding, padding);
                addView(heading);
            }
            ChoiceLayout choices = new ChoiceLayout(getContext());
            choices.setChoices(items, 4, -1, this);
            addView(choices);
        }
    }

    @Override
    public void onChoiceSelected(int position, TypeChoiceView.ChoiceItem choice) {
        onServerSelected(choice.type, choice.text);
    }

    /**
     * Empty hook; a subclass overrides it to act on a pick.
     */
    void onServerSelected(String group, String server) {
    }
}
