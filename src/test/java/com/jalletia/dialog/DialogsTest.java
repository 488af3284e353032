/*
 * Checks the dialog helpers under Robolectric by showing each dialog, driving its buttons and
 * fields by their R ids and recording listener callbacks in calls so their order can be checked.
 * The confirm and input dialogs come from BaseViewDialog factories, MyDialog is tried in tip and
 * input modes, and the MyNewDialog search dialog is checked for remembering the chosen type across
 * instances. The PageDialog and TextListLayout checks cover the title, body and back button and
 * the tag on each row.
 */
package com.jalletia.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a fresh test instance per test, so calls starts empty in each one.
     */
    final ArrayList<String> calls = new ArrayList<String>();

    /**
     * Records which button fired, in order.
     */
    MyNewDialog.DialogActionListener actions = new MyNewDialog.DialogActionListener() {
        public void onConfirm() {
            calls.add("confirm");
        }

        public void onCancel() {
            calls.add("cancel");
        }
    };

    @Test
    public void confirmDialogYesConfirmsNoCancelsBothDismiss() {
        // Both buttons dismiss; the same dialog is shown again to try the second one.
        BaseViewDialog dialog = BaseViewDialog.createConfirmDialog("删除?", actions);
        dialog.show();
        assertEquals("删除?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }

    @Test
    public void inputDialogHandsTextOnAndStaysOpenWhenRefused() {
        // A false return from onInput keeps the dialog open: "ab" (length 2) is refused and "abc"
        // (length 3) accepted, and both reach the listener.
        BaseViewDialog dialog = BaseViewDialog.createInputDialog("名字", new MyNewDialog.TextInputListener() {
            public void onCancel() {
                calls.add("cancel");
            }

            public boolean onInput(String text) {
                calls.add(text);
                return text.length() > 2;
            }
        });
        dialog.show();
        EditText input = (EditText) dialog.findViewById(R.id.edit_text);
        assertEquals("名字", input.getHint().toString());
        input.setText("ab");
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(dialog.isShowing());
        input.setText("abc");
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("ab", "abc"), calls);
    }

    @Test
    public void myDialogTipHidesButtonsAndInputHandsBackText() {
        // A tip dialog with a null listener shows its text as the first content child and hides
        // the button row.
        MyDialog tip = new MyDialog("已保存", MyDialog.DialogType.DIALOG_TIP, null);
        tip.show();
        LinearLayout content = (LinearLayout) tip.findViewById(R.id.content_container);
        assertEquals("已保存", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, tip.findViewById(R.id.btn_container).getVisibility());

        final String[] typed = new String[1];
        // The first trailing string becomes the yes button's label.
        MyDialog input = new MyDialog("昵称", MyDialog.DialogType.DIALOG_INPUT, new MyDialog.OnDialogListener() {
            public void onCancel() {
            }

            public void onConfirm(String text) {
                typed[0] = text;
            }
        }, "好", "不", true);
        // Text set before show and a hint set after show both reach the field.
        input.setInputText("小球");
        input.show();
        input.setInputHint("输入昵称");
        // Input mode puts a MyEditText first in the content, labelled with the dialog's title.
        MyEditText edit = (MyEditText) ((LinearLayout) input.findViewById(R.id.content_container)).getChildAt(0);
        assertEquals("昵称", ((TextView) edit.findViewById(R.id.label)).getText().toString());
        EditText field = (EditText) edit.findViewById(R.id.edit_text);
        assertEquals("小球", field.getText().toString());
        assertEquals("输入昵称", field.getHint().toString());
        assertEquals(View.VISIBLE, input.findViewById(R.id.btn_container).getVisibility());
        assertEquals("好", ((TextView) input.findViewById(R.id.yes)).getText().toString());
        field.setText("大球");
        input.findViewById(R.id.yes).performClick();
        assertEquals("大球", typed[0]);
        assertFalse(input.isShowing());
    }

    @Test
    public void searchDialogHandsKeywordAndTypeAndRemembersType() {
        // Each KeyValue pairs a shown label with the type code handed to onSearch.
        ResUtils.KeyValue[] types = {new ResUtils.KeyValue("攻略", "gl"), new ResUtils.KeyValue("视频", "sp")};
        MyNewDialog.InputConfirmListener listener = new MyNewDialog.InputConfirmListener() {
            public void onSearch(String keyword, String type) {
                calls.add(keyword + "/" + type);
            }
        };
        MyNewDialog dialog = MyNewDialog.createSearchDialog(RuntimeEnvironment.getApplication(), types, listener);
        dialog.show();
        MyEditText input = (MyEditText) dialog.findViewById(R.id.input);
        assertEquals("我想搜索...", ((EditText) input.findViewById(R.id.edit_text)).getHint().toString());
        LinearLayout group = (LinearLayout) ((LinearLayout) dialog.findViewById(R.id.type_group_container)).getChildAt(0);
        // The first type starts checked.
        assertTrue(((android.widget.RadioButton) group.getChildAt(0)).isChecked());
        input.setInputText("吐球");
        group.getChildAt(1).performClick();
        dialog.findViewById(R.id.yes).performClick();
        // The listener gets the typed keyword and the code of the chosen type, joined here as
        // keyword/type.
        assertEquals(Arrays.asList("吐球/sp"), calls);

        // A new dialog starts with the type chosen in the previous one checked; its no button
        // closes it without a callback.
        MyNewDialog next = MyNewDialog.createSearchDialog(RuntimeEnvironment.getApplication(), types, listener);
        next.show();
        LinearLayout nextGroup = (LinearLayout) ((LinearLayout) next.findViewById(R.id.type_group_container)).getChildAt(0);
        assertTrue(((android.widget.RadioButton) nextGroup.getChildAt(1)).isChecked());
        assertTrue(next.findViewById(R.id.no).isShown());
        next.findViewById(R.id.no).performClick();
        assertFalse(next.isShowing());
        assertEquals(1, calls.size());

        // DIALOG_YES shows the yes button and not the no button.
        MyNewDialog yesOnly = new MyNewDialog(MyNewDialog.DialogType.DIALOG_YES);
        yesOnly.inflateView(R.layout.type_search);
        yesOnly.show();
        assertTrue(yesOnly.findViewById(R.id.yes).isShown());
        assertFalse(yesOnly.findViewById(R.id.no).isShown());
    }

    @Test
    public void pageDialogShowsTitleAndBodyAndBackCloses() {
        // Title and body both show, and the page's back view dismisses the dialog.
        PageDialog dialog = new PageDialog(RuntimeEnvironment.getApplication());
        TextView body = new TextView(RuntimeEnvironment.getApplication());
        body.setText("正文");
        dialog.setPageTitle("标题");
        dialog.setPageContent(body);
        dialog.show();
        assertEquals("标题", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(body.isShown());
        dialog.page.backView.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textListAddsOneRowPerItemTaggedWithItsText() {
        TextListLayout list = new TextListLayout(RuntimeEnvironment.getApplication());
        final Object[] clicked = new Object[1];
        // Each row's tag is its text, so one shared listener tells rows apart through getTag.
        list.addTextItems(new ArrayList<String>(Arrays.asList("一区", "二区", "三区")), new View.OnClickListener() {
            public void onClick(View v) {
                clicked[0] = v.getTag();
            }
        });
        assertEquals(3, list.getChildCount());
        assertEquals("二区", ((TextView) list.getChildAt(1)).getText().toString());
        assertNull(clicked[0]);
        list.getChildAt(2).performClick();
        assertEquals("三区", clicked[0]);
    }
}
