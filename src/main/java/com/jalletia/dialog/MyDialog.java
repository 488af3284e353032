/*
 * Shows a message either as a plain centred tip or as a labelled input field, inside the my_dialog
 * layout with a confirm and a cancel button. The constructor only records the message, type and
 * listener. onCreate builds the body from them when the dialog is first shown, so setInputText
 * must be called before that. DIALOG_TIP hides the button container, DIALOG_INPUT uses a
 * MyEditText labelled with the message, and any other type shows the message text with the
 * buttons.
 */
package com.jalletia.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.base.AppContext;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

@SuppressLint("ResourceAsColor")
public class MyDialog extends Dialog {
    private String inputText;
    MyEditText inputView;
    OnDialogListener listener;
    private String message;
    /**
     * Default button labels, which only the longer constructor replaces.
     */
    private String positiveText = "确定";
    private String negativeText = "取消";
    private DialogType type;

    public interface OnDialogListener {
        void onCancel();

        void onConfirm(String text);
    }

    public enum DialogType {
        DIALOG_TIP,
        DIALOG_INPUT,
        DIALOG_CHOOSE
    }

    public MyDialog(String message, DialogType type, OnDialogListener onDialogListener) {
        super(AppContext.getApp());
        this.listener = onDialogListener;
        this.type = type;
        this.message = message;
        // The no-title feature has to be requested before onCreate sets the content
        // view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public MyDialog(String message, DialogType type, OnDialogListener onDialogListener, String positives, String negatives, boolean outSide) {
        this(message, type, onDialogListener);
        this.positiveText = positives;
        this.negativeText = negatives;
        // Only this constructor sets whether a touch outside the dialog cancels it.
        setCanceledOnTouchOutside(outSide);
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);
        LinearLayout content = (LinearLayout) findViewById(R.id.content_container);
        View v = null;
        if (this.type == DialogType.DIALOG_INPUT) {
            this.inputView = new MyEditText(getContext());
            this.inputView.setLabel(this.message);
            // Preset text is copied in only when setInputText was called earlier.
            if (this.inputText != null) {
                this.inputView.setInputText(this.inputText);
            }
            v = this.inputView;
        } else {
            TextView tip = new TextView(getContext());
            tip.setText(this.message);
            // The dimension is applied as pixels.
            tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.normal_font_size));
            tip.setTextColor(ResUtils.getColor(R.color.c555555));
            tip.setGravity(Gravity.CENTER);
            v = tip;
            if (this.type == DialogType.DIALOG_TIP) {
                View btnGroup = findViewById(R.id.btn_container);
                ResUtils.setGone(btnGroup, true);
            }
        }
        // Whichever view was chosen fills the container's width and takes the height it needs.
        content.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button positive = (Button) findViewById(R.id.yes);
        positive.setText(this.positiveText);
        // Both buttons get labels and listeners for every type.
        positive.setOnClickListener(new YesClickListener(this));
        Button negative = (Button) findViewById(R.id.no);
        negative.setText(this.negativeText);
        negative.setOnClickListener(new NoClickListener(this));
    }

    public void setInputHint(String hint) {
        // inputView exists only after onCreate has run for a DIALOG_INPUT dialog, so this has to
        // be called after that.
        this.inputView.setHintText(hint);
    }
}
