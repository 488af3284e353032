/*
 * Turns each clothe row into a grid cell that shows the clothe's name and its lv6 icon on a white,
 * gray-bordered background.
 */
package com.jalletia.qqdzz.clothe;

import android.database.Cursor;

import com.jalletia.qqdzz.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class ClotheItemFactory implements MyGridView.ItemFactory
{
	final ClotheTypeActivity.ClotheSearchView.ClotheGridView gridView;
	ClotheItemFactory(ClotheTypeActivity.ClotheSearchView.ClotheGridView gridView)
	{
		this.gridView = gridView;
	}
	@Override
	public Object createItem(Cursor c)
	{
		ImageText.ImageTextItem item = new ImageText.ImageTextItem();
		item.title = MyDBManager.getString(c,"name");
		// lv6 is the sixth level, the one ClotheLevelsView labels 终极, so the grid shows each
		// clothe at its final level.
		item.imageRes = MyDBManager.getInt(c,"lv6");
		item.backgroundRes = R.drawable.white_border_gray;
		return item;
	}
}
