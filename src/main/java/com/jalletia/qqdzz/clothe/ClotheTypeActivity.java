/*
 * Clothe browser page with a search field and a type filter above a grid of clothes. Typing runs
 * SearchTextListener and picking a type runs TypeFilterListener. Each listener builds a complete
 * SELECT and reloads the grid through loadItems. Tapping a cell opens ClotheViewPagerActivity over
 * the names currently in the grid, starting at the tapped one.
 */
package com.jalletia.qqdzz.clothe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.qqdzz.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ResUtils;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class ClotheTypeActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new ClotheSearchView(this));
	}
	
	public static class ClotheSearchView extends MyEditText.SearchLayout
	{
		/**
		 * The grid is created during field initialization so the filter container can host it in
		 * the constructor.
		 */
		ClotheGridView gridView = new ClotheGridView(getContext());
		public ClotheSearchView(Context context)
		{
			super(context);
			TypeChoiceContainer typeContainer = new TypeChoiceContainer(getContext());
			setup("输入名字或拼音首字母以搜索",typeContainer,new SearchTextListener(this));
			ArrayList<TypeChoiceView.ChoiceItem> types = new ArrayList<TypeChoiceView.ChoiceItem>();
			types.add(new TypeChoiceView.ChoiceItem("远古圣衣","远古"));
			types.add(new TypeChoiceView.ChoiceItem("超凡圣衣","超凡"));
			// 全部 carries an empty type, so choosing it does not narrow the list.
			types.add(new TypeChoiceView.ChoiceItem("全部",""));
			// Preselects index types.size()-1 = 2, which is the 全部 choice.
			typeContainer.setChoices(types.size()-1,types,types.size(),new TypeFilterListener(this));
			typeContainer.setContent(gridView);
		}
		
		public static class ClotheGridView extends ImageTextGridView
		{
			/**
			 * These values are read once per grid instance and reused for every styled cell.
			 */
			int textColor = ResUtils.getColor(R.color.font_black_3);
			int textSize = ResUtils.getDimen(R.dimen.sp14);
			
			public ClotheGridView(Context context)
			{
				super(context);
				setSpacing(ResUtils.getDimen(R.dimen.dp10));
			}
			/**
			 * select must be a complete select statement, not just a condition.
			 */
			public void loadItems(String select)
			{
				super.load(select,3,new ClotheItemFactory(this));
			}
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id)
			{
				// Names are taken from every item currently loaded, so the pager pages through the
				// current search or filter result, and position selects the tapped item.
				ArrayList<ImageText.ImageTextItem> items = (ArrayList<ImageText.ImageTextItem>)(ArrayList)getItems();
				ArrayList<String> clotheNames = new ArrayList<String>();
				for(ImageText.ImageTextItem item:items)
					clotheNames.add(item.title);
				ClotheViewPagerActivity.launch(getContext(), ClotheViewPagerActivity.class, new MyViewPagerActivity.PageArgs(clotheNames,position));
			}
			@Override
			public void styleItem(ImageText imageText)
			{
				// Each cell's image is an 80dp square.
				int w = ResUtils.getDimen(R.dimen.dp80);
				imageText.setImageSize(w,w);
				imageText.setImageBackground(R.drawable.white_border_gray);
				imageText.setLabelColor(textColor);
				imageText.setLabelSize(textSize);
			}
		}
	}
}
