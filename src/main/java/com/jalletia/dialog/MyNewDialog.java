/*
 * Wraps a caller-supplied content view in the shared my_dialog layout with confirm and cancel
 * buttons. Callers set the content, labels and action listener first. onCreate reads them when the
 * dialog is first shown, adds the content at full size and wires the buttons, hiding the cancel
 * button for DIALOG_YES. createSearchDialog fills the content with a search field and a
 * single-choice type group and hands both to a SearchConfirmListener.
 */
package com.jalletia.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalletia.base.AppContext;
import com.jalletia.util.MyEditText;
import com.jalletia.util.PrefUtils;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;
import com.jalletia.util.SingleCheckedGroup;

@SuppressLint("ResourceAsColor")
public class MyNewDialog extends Dialog {
    /**
     * Set through setActionListener; the button listeners are given this dialog, not this field.
     */
    DialogActionListener actionListener;
    View contentView;
    private String negativeText;
    private String positiveText;
    private DialogType type;

    public enum DialogType {
        DIALOG_YES_NO,
        DIALOG_YES
    }

    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }

    public interface InputConfirmListener {
        void onSearch(String keyword, String type);
    }

    public interface TextInputListener {
        void onCancel();

        boolean onInput(String text);
    }

    /**
     * The labels stay the default confirm and cancel texts until the setters change them.
     */
    public MyNewDialog(DialogType type) {
        super(AppContext.getApp());
        this.type = type;
        this.positiveText = "确定";
        this.negativeText = "取消";
        // The no-title feature must come before setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setActionListener(DialogActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setCancelOnOutside(boolean outSide) {
        setCanceledOnTouchOutside(outSide);
    }

    public View inflateView(int layoutId) {
        return setContent(ResUtils.inflate(layoutId));
    }

    /**
     * Only stores the view. onCreate adds it to the layout, so it must be set before the dialog is
     * shown.
     */
    public View setContent(View v) {
        this.contentView = v;
        return this.contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);
        LinearLayout container = (LinearLayout) findViewById(R.id.content_container);
        container.addView(this.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button yes = (Button) findViewById(R.id.yes);
        yes.setText(this.positiveText);
        yes.setOnClickListener(new ConfirmClickListener(this));
        Button no = (Button) findViewById(R.id.no);
        no.setText(this.negativeText);
        no.setOnClickListener(new CancelClickListener(this));
        // The cancel button is hidden for DIALOG_YES and left visible for DIALOG_YES_NO.
        ResUtils.setGone(no, this.type == DialogType.DIALOG_YES);
    }

    public static MyNewDialog createSearchDialog(Context context, ResUtils.KeyValue[] keyValues, InputConfirmListener listener) {
        MyNewDialog dialog = new MyNewDialog(DialogType.DIALOG_YES_NO);
        // inflateView also makes the inflated layout the dialog's content.
        View contentView = dialog.inflateView(R.layout.type_search);
        MyEditText input = (MyEditText) contentView.findViewById(R.id.input);
        input.setHintText("我想搜索...");
        LinearLayout container = (LinearLayout) contentView.findViewById(R.id.type_group_container);
        SingleCheckedGroup typeGroup = SingleCheckedGroup.create(context, keyValues);
        // The preselected type comes from the default_search_type preference, with 0 passed as the
        // fallback.
        typeGroup.setCheckedIndex(PrefUtils.getInt("default_search_type", 0));
        container.addView(typeGroup);
        // Confirm handling goes to a SearchConfirmListener built from the input field, the type
        // group and the caller's listener.
        dialog.setActionListener(new SearchConfirmListener(input, typeGroup, listener));
        return dialog;
    }
}
