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
	 * Despite its name, position is a Clothe from the list passed to setup. Any other object
	 * throws ClassCastException.
	 */
	@Override
	public View createPage(Object position)
	{
		ClotheInfoView.Clothe clothe = (ClotheInfoView.Clothe)position;
		ClotheInfoView clotheInfo = new ClotheInfoView(getContext());
		clotheInfo.showClothe(clothe);
		return clotheInfo;
	}

	@Override
	public String getPageTitle(Object position)
	{
		return ((ClotheInfoView.Clothe)position).name;
	}
}
