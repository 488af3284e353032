/*
 * Builds a bar of an emoji button, an editor with weight 1 and a send button. Below it sits an
 * emoji board that starts hidden and types into the same editor. The emoji button, the editor's
 * focus changes and the send button are handled by ToggleClickListener, FocusChangeListener and
 * SendClickListener, each given this view. setMaxLength limits both typed text and the board's
 * inserts, and showInput focuses the editor and asks for the soft keyboard.
 */
package com.jalletia.util;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An input bar (emoji toggle, editor, send) above an emoji board that stands in for the keyboard.
 */
public class UMEmojiTextInputer extends MyLinearLayout {
    public interface SendValidator {
        /**
         * true when the text is taken, which closes the editor.
         */
        boolean validate(String text);
    }

    public interface OnInputListener {
        void onInputClosed();
    }

    /**
     * The editor; back while it has the keyboard closes the input.
     */
    public static class InputView extends EditText {
        OnInputListener inputListener;

        public InputView(Context context) {
            super(context);
        }

        public void setOnInputListener(OnInputListener listener) {
            this.inputListener = listener;
        }

        void show() {
            // Focus comes first because the input method only shows the keyboard for the view that
            // has focus.
            requestFocus();
            getKeyboard().showSoftInput(this, 0);
        }

        void hide() {
            getKeyboard().hideSoftInputFromWindow(getWindowToken(), 0);
        }

        InputMethodManager getKeyboard() {
            return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event) {
            // Only the release of back notifies, so one press reports once. Returning super's
            // result leaves the event to its normal handling, such as the keyboard closing.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && this.inputListener != null) {
                this.inputListener.onInputClosed();
            }
            return super.onKeyPreIme(keyCode, event);
        }
    }

    InputView editor;
    UMEmojiBorad boardView;
    SendValidator sendValidator;

    public UMEmojiTextInputer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        Button emoji = new Button(context);
        emoji.setText("表情");
        emoji.setOnClickListener(new ToggleClickListener(this));
        bar.addView(emoji);
        this.editor = new InputView(context);
        this.editor.setOnFocusChangeListener(new FocusChangeListener(this));
        bar.addView(this.editor, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new SendClickListener(this));
        bar.addView(send);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.boardView = new UMEmojiBorad(context, this.editor);
        // The board starts gone, so only the bar takes space at first.
        ResUtils.setGone(this.boardView, true);
        // The board's height is twice dp80.
        addView(this.boardView, LayoutParams.MATCH_PARENT, ResUtils.getDimen(R.dimen.dp80) * 2);
    }

    public void setMaxLength(int maxLength) {
        // setFilters replaces any filters the editor had, and the LengthFilter cuts typed or
        // pasted text at maxLength characters. The board keeps its own copy of the limit for the
        // emoji it inserts.
        this.editor.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        this.boardView.maxLength = maxLength;
    }

    public InputView getInputView() {
        return this.editor;
    }

    public void setOnSendListener(SendValidator validator) {
        this.sendValidator = validator;
    }

    public void showInput() {
        this.editor.show();
    }
}
