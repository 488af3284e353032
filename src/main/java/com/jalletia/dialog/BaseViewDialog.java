/*
 * Hosts one caller-supplied view inside a borderless dialog. setContent records the view, gives it
 * the page_bg background and stores the width and height it should get. onCreate runs when the
 * dialog is first shown: it wraps that view in a new LinearLayout with those sizes and puts any
 * listener from setClickListener on the wrapper. setContent and setClickListener therefore have to
 * be called before the dialog is shown. The two factories build ready-made confirm and text-input
 * dialogs from layouts, each five sixths of the screen width.
 */
package com.jalletia.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.base.AppContext;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

@SuppressLint("ResourceAsColor")
public class BaseViewDialog extends Dialog {
    int contentHeight;
    View.OnClickListener contentClickListener;
    LinearLayout contentLayout;
    View contentView;
    int contentWidth;

    /**
     * Builds the dialog on the context from AppContext.getApp() instead of an Activity; the other
     * constructor takes an Activity.
     */
    public BaseViewDialog() {
        super(AppContext.getApp());
        // WRAP_CONTENT is used until setContent supplies a size.
        this.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentClickListener = null;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentLayout = new LinearLayout(getContext());
        // The view and sizes come from the last setContent call made before this runs.
        this.contentLayout.addView(this.contentView, this.contentWidth, this.contentHeight);
        if (this.contentClickListener != null) {
            // The listener is set on the wrapper layout, not on the content view itself.
            this.contentLayout.setOnClickListener(this.contentClickListener);
        }
        setContentView(this.contentLayout);
    }

    public BaseViewDialog(Activity activity) {
        super(activity);
        this.contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentClickListener = null;
        init();
    }

    private void init() {
        // Runs from both constructors, so the no-title feature is requested before onCreate calls
        // setContentView, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public void setCancelOnOutside(boolean outSide) {
        setCanceledOnTouchOutside(outSide);
    }

    public View inflateView(int layoutId) {
        return setContent(ResUtils.inflate(layoutId));
    }

    public View setContent(View view, int width, int height) {
        this.contentView = view;
        view.setBackgroundResource(R.drawable.page_bg);
        this.contentHeight = height;
        this.contentWidth = width;
        return view;
    }

    public View setContent(View view) {
        // -1 is MATCH_PARENT, so the view fills the wrapper in both directions.
        return setContent(view, -1, -1);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.contentClickListener = clickListener;
    }

    public static BaseViewDialog createConfirmDialog(String title, MyNewDialog.DialogActionListener listener) {
        BaseViewDialog dialog = new BaseViewDialog();
        View view = ResUtils.inflate(R.layout.dialog_yes_no);
        // The width is the screen width times 5, then divided by 6 in integer arithmetic: 1080
        // gives 5400 / 6 = 900 pixels. The height wraps the content.
        dialog.setContent(view, ResUtils.getScreenWidth() * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView yesBtn = (TextView) view.findViewById(R.id.yes);
        yesBtn.setOnClickListener(new YesClickAdapter(listener, dialog));
        TextView noBtn = (TextView) view.findViewById(R.id.no);
        noBtn.setOnClickListener(new NoClickAdapter(listener, dialog));
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        titleTv.setText(title);
        return dialog;
    }

    public static BaseViewDialog createInputDialog(String hint, MyNewDialog.TextInputListener listener) {
        BaseViewDialog dialog = new BaseViewDialog();
        View view = ResUtils.inflate(R.layout.dialog_text_input);
        dialog.setContent(view, ResUtils.getScreenWidth() * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText input = (EditText) view.findViewById(R.id.edit_text);
        input.setHint(hint);
        TextView yesBtn = (TextView) view.findViewById(R.id.yes);
        yesBtn.setOnClickListener(new InputYesClickListener(input, listener, dialog));
        TextView noBtn = (TextView) view.findViewById(R.id.no);
        noBtn.setOnClickListener(new InputNoClickListener(listener, dialog));
        return dialog;
    }
}
