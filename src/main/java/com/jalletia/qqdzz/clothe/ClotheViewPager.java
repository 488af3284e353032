package com.jalletia.qqdzz.clothe;

import android.content.Context;
import android.view.View;

import com.jalletia.viewpager.MyPageViewPager;

public class ClotheViewPager extends MyPageViewPager
{
	public ClotheViewPager(Context context)
	{
		super(context);
	}

	/**
	 * item is a Clothe from the list passed to setup. Any other object
	 * throws ClassCastException.
	 */
	@Override
	public View createPage(Object item)
	{
		ClotheInfoView.Clothe clothe = (ClotheInfoView.Clothe)item;
		ClotheInfoView clotheInfo = new ClotheInfoView(getContext());
		clotheInfo.showClothe(clothe);
		return clotheInfo;
	}

	@Override
	public String getPageTitle(Object item)
	{
		return ((ClotheInfoView.Clothe)item).name;
	}
}
