/*
 * Builds one form or display line: a label, then either a choice layout of the attribute's options
 * for the key, or a text view or edit box. getValue reads whichever input was made, so callers get
 * the chosen option or the typed text alike.
 */
package com.jalletia.diy;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.jalletia.util.ChoiceLayout;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TypeChoiceView;

import java.util.ArrayList;

/**
 * One labelled line. In a form every line takes input: a choice among the options of the group
 * key (a required line is marked *), else a text box; otherwise it shows a value.
 */
class SeekPartnerLineView extends MyLinearLayout implements ChoiceLayout.OnChoiceSelectedListener {
    final SeekPartnerListLoadder.SeekPartnerLineAttr attr;
    TextView valueView;
    /**
     * Holds the last tapped option; stays empty until one is tapped.
     */
    String choice = "";

    SeekPartnerLineView(Context context, SeekPartnerListLoadder.SeekPartnerLineAttr attr, boolean editable, String key) {
        super(context);
        this.attr = attr;
        // Editable lines stack the label over the input; read-only ones put them side by side.
        setOrientation(editable ? VERTICAL : HORIZONTAL);
        TextView label = new TextView(context);
        // Example: an editable, required line labelled Age shows "Age*："; read-only lines drop the
        // star.
        label.setText(attr.label + (editable && attr.required ? "*" : "") + "：");
        addView(label);
        // A read-only line never asks for options, and a null option list falls back to a text
        // field.
        ArrayList<String> options = editable ? attr.getOptions(key) : null;
        if (options != null) {
            ArrayList<TypeChoiceView.ChoiceItem> items = new ArrayList<>();
            for (String option : options) {
                items.add(new TypeChoiceView.ChoiceItem(option, null));
            }
            ChoiceLayout choices = new ChoiceLayout(context);
            choices.setChoices(items, 3, -1, this);
            addView(choices);
            // Choice lines have no valueView, which getValue checks.
            return;
        }
        this.valueView = editable ? new EditText(context) : new TextView(context);
        // Only editable numeric attributes set an input type.
        if (editable && attr.numeric) {
            this.valueView.setInputType(attr.inputType);
        }
        addView(this.valueView);
    }

    String getLabel() {
        return this.attr.label;
    }

    String getValue() {
        return this.valueView == null ? this.choice : this.valueView.getText().toString();
    }

    /**
     * Needs a text line, since a choice line has no valueView.
     */
    void setValue(String value) {
        this.valueView.setText(value);
    }

    @Override
    public void onChoiceSelected(int position, TypeChoiceView.ChoiceItem choice) {
        this.choice = choice.text;
    }
}
