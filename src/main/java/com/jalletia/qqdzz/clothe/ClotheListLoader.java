/*
 * Row callback that turns each row of a query into a Clothe and appends it to the caller's list in
 * the order the rows arrive.
 */
package com.jalletia.qqdzz.clothe;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class ClotheListLoader implements MyDBManager.RowCallback
{
	final ClotheViewPagerActivity activity;
	private final ArrayList list;
	ClotheListLoader(ClotheViewPagerActivity activity,ArrayList list)
	{
		this.activity = activity;
		this.list = list;
	}
	@Override
	public void onRow(Cursor c)
	{
		ClotheInfoView.Clothe clothe = new ClotheInfoView.Clothe();
		clothe.load(c);
		list.add(clothe);
	}
}
