/*
 * Shows a searchable grid of skins. SkinSearchView puts together a text search box, a row of type
 * choices and an image grid. Both the text search and the type choices build a SELECT over the
 * skin table and hand it to SkinGridView.search, which reloads the grid. Tapping a cell opens
 * SkinViewPagerActivity with the names of all loaded skins and the tapped position.
 */
package com.jalletia.qqdzz.skin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.qqdzz.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.util.ResUtils;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class SkinTypeActivity extends MyPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SkinSearchView searchView = new SkinSearchView(this);
        setContentView(searchView);
    }

    public static class SkinSearchView extends MyEditText.SearchLayout {
        SkinGridView gridView;

        public SkinSearchView(Context context) {
            super(context);
            gridView = new SkinGridView(getContext());
            TypeChoiceContainer choiceContainer = new TypeChoiceContainer(getContext());
            // setup wires in the hint, the choice container and SkinSearchListener, which turns
            // typed text into a LIKE query on name or name_py.
            setup("输入名字或拼音首字母以搜索", choiceContainer, new SkinSearchListener(this));

            ArrayList<TypeChoiceView.ChoiceItem> items = new ArrayList<TypeChoiceView.ChoiceItem>();

            items.add(new TypeChoiceView.ChoiceItem("残影", "残影"));
            items.add(new TypeChoiceView.ChoiceItem("关键词", "关键词"));
            items.add(new TypeChoiceView.ChoiceItem("光环", "光环"));
            items.add(new TypeChoiceView.ChoiceItem("孢子", "孢子"));
            // This entry has an empty type, so SkinTypeListener's pattern becomes "%%" and matches
            // every non-null type.
            items.add(new TypeChoiceView.ChoiceItem("全部", ""));
            // items.size() - 1 is 4 here, the index of the "全部" entry.
            choiceContainer.setChoices(items.size() - 1, items, items.size(), new SkinTypeListener(this));

            choiceContainer.setContent(gridView);
        }

        public static class SkinGridView extends ImageTextGridView {
            int textColor = ResUtils.getColor(R.color.font_black_3);
            int textSize = ResUtils.getDimen(R.dimen.sp14);

            public SkinGridView(Context context) {
                super(context);
                setSpacing(ResUtils.getDimen(R.dimen.dp10));
            }

            /**
             * Each call builds a new SkinGridAdapter, which maps the result rows to ImageTextItem
             * cells.
             */
            public void search(String select) {
                super.load(select, 3, new SkinGridAdapter(this));
            }

            @Override
            public void styleItem(ImageText text) {
                // Every cell image is a square with the dp80 side, and the label colour and size
                // come from the fields cached above.
                int gridSize = ResUtils.getDimen(R.dimen.dp80);
                text.setImageSize(gridSize, gridSize);
                text.setImageBackground(R.drawable.white_border_gray);
                text.setLabelColor(textColor);
                text.setLabelSize(textSize);
            }

            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long id) {
                ArrayList<String> names = new ArrayList<String>();
                // The double cast assumes the grid's items are the ImageTextItem objects that
                // SkinGridAdapter creates. Names are collected in grid order, so position picks
                // out the tapped skin in the list handed to the pager.
                for (ImageText.ImageTextItem item : (ArrayList<ImageText.ImageTextItem>) (ArrayList) getItems()) {
                    names.add(item.title);
                }
                MyViewPagerActivity.PageArgs requestData = new MyViewPagerActivity.PageArgs(names, position);
                SkinViewPagerActivity.launch(getContext(), SkinViewPagerActivity.class, requestData);
            }
        }

    }
}
