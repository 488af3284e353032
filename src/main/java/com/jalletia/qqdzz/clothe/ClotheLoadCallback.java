/*
 * Row callback that loads each row into one given Clothe. Several matching rows all append their
 * levels to that same object.
 */
package com.jalletia.qqdzz.clothe;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class ClotheLoadCallback implements MyDBManager.RowCallback
{
	private final ClotheInfoView.Clothe clothe;
	ClotheLoadCallback(ClotheInfoView.Clothe clothe)
	{
		this.clothe = clothe;
	}
	@Override
	public void onRow(Cursor c)
	{
		clothe.load(c);
	}
}
