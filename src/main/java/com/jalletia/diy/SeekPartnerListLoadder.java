/*
 * Loads and shows partner posts as a comment list, and defines the form used to write and read one
 * post. loadPartners loads the list at once under the given key. When the params carry type names,
 * it first builds a type choice bar and leaves loading to that bar's selection listener.
 * SeekPartnerLineAttr describes one form line. SeekPartnerFormView builds a line view per
 * attribute and reads them back into a SeekPartnerFormData, which converts the lines to and from a
 * JSON object keyed by label and finds required lines left empty.
 */
package com.jalletia.diy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.umeng.UMCmtListView;
import com.jalletia.util.ChoiceLayout;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.StringUtils;
import com.jalletia.util.TypeChoiceView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SeekPartnerListLoadder extends UMCmtListLoadder {
    SeekPartnerListActivity.SeekPartnerData data;
    UMCmtListView listView;
    /**
     * Created only when loadPartners gets type names; null otherwise.
     */
    ChoiceLayout typeChoiceView = null;

    public SeekPartnerListLoadder(Context context) {
        super(context);
        createListView();
    }

    public SeekPartnerListLoadder(Context context, AttributeSet attrs) {
        super(context, attrs);
        createListView();
    }

    public UMCmtListView getListView() {
        return this.listView;
    }

    private void createListView() {
        // Called from both constructors, so listView exists before setClickListener or
        // loadPartners use it.
        this.listView = new SeekPartnerListView(this, getContext());
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.listView.setItemClickListener(clickListener);
    }

    public void loadPartners(String title, SeekPartnerListActivity.SeekPartnerPageParams params, UMCmtListLoadder.LoadCallback callback) {
        // Stores the params' form description on this loader before either path runs.
        this.data = params.data;
        // With type names, a type bar is shown first and the list loads per selected type
        if (params.names != null) {
            ArrayList<TypeChoiceView.ChoiceItem> items = new ArrayList<>();
            Iterator<String> it = params.names.iterator();
            while (it.hasNext()) {
                String name = it.next();
                TypeChoiceView.ChoiceItem item = new TypeChoiceView.ChoiceItem(name, null);
                items.add(item);
            }
            this.typeChoiceView = new PartnerTypeChoiceLayout(this, getContext());
            // Caps the number of choices: 10 names with maxChoices 6 give 6, and 3 names give 3.
            // An empty names list still builds the bar, with 0.
            int max = Math.min(params.maxChoices, items.size());
            this.typeChoiceView.setChoices(items, max, 0, new ChoiceSelectListener(this, params, title, callback));
            // The list is not loaded on this path; loadList runs here only when names is null, and
            // the title and callback go to the ChoiceSelectListener instead.
            return;
        }
        loadList(this.listView, title, callback);
    }

    public static class SeekPartnerFormData extends UMCmtListLoadder.CmtData implements Serializable {
        private static final long serialVersionUID = 1;
        /**
         * The same line attributes as the form or page data; they decide which labels are read
         * from JSON and which lines are required.
         */
        ArrayList<SeekPartnerLineAttr> attrs;
        public ArrayList<ResUtils.KeyValue> fields = new ArrayList<>();
        boolean hasValue = false;

        public SeekPartnerFormData(ArrayList<SeekPartnerLineAttr> attrs) {
            this.attrs = attrs;
        }

        @Override
        public void parseJsonObject(JSONObject obj) {
            try {
                // Clears old values so that parsing again does not duplicate fields.
                this.fields.clear();
                Iterator<SeekPartnerLineAttr> it = this.attrs.iterator();
                while (it.hasNext()) {
                    SeekPartnerLineAttr line = it.next();
                    // Only labels defined in attrs are read, in attrs order; other JSON keys are
                    // ignored, and missing labels add no field.
                    if (obj.has(line.label)) {
                        ResUtils.KeyValue pair = new ResUtils.KeyValue(line.label, obj.getString(line.label));
                        this.fields.add(pair);
                    }
                }
            } catch (JSONException e) {
                // A failing read is logged, and the fields read before it are kept.
                ResUtils.logError("SeekPartnerData parseJsonObject", e);
            }
        }

        @Override
        public JSONObject toJsonObject() {
            JSONObject obj = new JSONObject();
            try {
                Iterator<ResUtils.KeyValue> it = this.fields.iterator();
                while (it.hasNext()) {
                    ResUtils.KeyValue v = it.next();
                    // If two fields share a label, the later value replaces the earlier one in the
                    // JSON object.
                    obj.put(v.key, v.value);
                }
            } catch (JSONException e) {
                ResUtils.logError("DiyCombineData toJsonObject", e);
            }
            return obj;
        }

        // Label of the first required line left empty, or null
        public String getFirstEmptyLabel() {
            Iterator<SeekPartnerLineAttr> it = this.attrs.iterator();
            while (it.hasNext()) {
                SeekPartnerLineAttr attr = it.next();
                // A required line Level whose field has value "" is returned; lines that are not
                // required are never checked.
                if (attr.required && isEmptyField(attr.label)) {
                    return attr.label;
                }
            }
            return null;
        }

        boolean isEmptyField(String key) {
            Iterator<ResUtils.KeyValue> it = this.fields.iterator();
            while (it.hasNext()) {
                ResUtils.KeyValue kv = it.next();
                // A key counts as filled if any field with that key has a non-empty value; a key
                // with no field at all counts as empty.
                if (key.equals(kv.key) && !kv.value.equals("")) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class SeekPartnerFormView extends MyLinearLayout {
        private boolean handleBack = false;
        ArrayList<SeekPartnerLineAttr> attrs;

        public SeekPartnerFormView(Context context, SeekPartnerListActivity.SeekPartnerData data, boolean editable) {
            super(context);
            int padding = ResUtils.getDimen(R.dimen.dp10);
            setPadding(padding, padding, padding, padding);
            // Holds the same attribute list as the data, not a copy.
            this.attrs = data.getAttrs();
            FormLineListener lineListener = new FormLineListener(this, editable, data);
            // fillValues and getFormData cast every child to SeekPartnerLineView, so only line
            // views may be added to this layout.
            addItemViews(this.attrs, lineListener);
        }

        // One line per value; lines beyond the values are hidden
        public void fillValues(ArrayList<ResUtils.KeyValue> fields) {
            int fieldCount = fields.size();
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                SeekPartnerLineView childView = (SeekPartnerLineView) getChildAt(i);
                if (i < fieldCount) {
                    ResUtils.setGone(childView, false);
                    childView.setValue(fields.get(i).value);
                } else {
                    ResUtils.setGone(childView, true);
                }
            }
        }

        public SeekPartnerFormData getFormData() {
            SeekPartnerFormData formData = new SeekPartnerFormData(this.attrs);
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                SeekPartnerLineView childView = (SeekPartnerLineView) getChildAt(i);
                // Every child is read in child order, including lines that fillValues has hidden.
                formData.fields.add(new ResUtils.KeyValue(childView.getLabel(), childView.getValue()));
            }
            return formData;
        }

        public boolean shouldHandleBack() {
            return this.handleBack;
        }
    }

    public static class SeekPartnerLineAttr implements Serializable {
        private static final long serialVersionUID = 1;
        int inputType;
        String label = "";
        boolean required = false;
        boolean editable = false;
        private ArrayList<LineOption> options = null;
        boolean numeric = false;
        SeekPartnerLineType lineType;

        public enum SeekPartnerLineType {
            TEXT,
            NUM
        }

        public static class LineOption implements Serializable {
            private static final long serialVersionUID = 1;
            String key;
            ArrayList<String> values = null;
        }

        public SeekPartnerLineAttr(String label, boolean required, boolean editable) {
            // Lines built without a type are TEXT.
            this(label, required, editable, SeekPartnerLineType.TEXT);
        }

        public SeekPartnerLineAttr(String label, boolean required, boolean editable, SeekPartnerLineType type) {
            this.label = label;
            this.required = required;
            this.editable = editable;
            this.lineType = type;
        }

        public SeekPartnerLineAttr setNumeric(boolean numeric, int inputType) {
            this.numeric = numeric;
            this.inputType = inputType;
            // Returns this so that calls can be chained after addLine.
            return this;
        }

        public SeekPartnerLineAttr addOptions(String key, String... options) {
            ArrayList<String> list = new ArrayList<>();
            for (String option : options) {
                list.add(option);
            }
            // Copies the options into a new list and adds them as one group.
            return addOptionGroup(key, list);
        }

        public SeekPartnerLineAttr addOptionGroup(String key, ArrayList<String> values) {
            // The group list is created on first use; getOptions returns null until then.
            if (this.options == null) {
                this.options = new ArrayList<>();
            }
            LineOption option = new LineOption();
            // Groups keep insertion order and may share a key; getOptions returns the first match.
            this.options.add(option);
            option.key = key;
            option.values = values;
            return this;
        }

        // Values of the group matching the key, else of the first group
        public ArrayList<String> getOptions(String key) {
            if (this.options == null || this.options.size() == 0) {
                return null;
            }
            if (!StringUtils.isEmpty(key)) {
                Iterator<LineOption> it = this.options.iterator();
                while (it.hasNext()) {
                    LineOption option = it.next();
                    // With groups A [x] and B [y], key B gives [y], while key C or an empty key
                    // falls back to A's [x].
                    if (option.key != null && option.key.equals(key)) {
                        return option.values;
                    }
                }
            }
            return this.options.get(0).values;
        }
    }
}
