/*
 * Builds the clothe pager from the page titles passed in. It treats the titles as clothe names,
 * loads the matching rows in one IN query, and hands the resulting Clothe list and the starting
 * index to ClotheViewPager.
 */
package com.jalletia.qqdzz.clothe;

import android.support.v4.app.FragmentManager;

import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class ClotheViewPagerActivity extends MyViewPagerActivity
{
	@Override
	public MyPageViewPager createViewPager(FragmentManager fragmentManager,ArrayList<? extends Serializable> pageTitles,int curItem)
	{
		ArrayList<String> clotheNames = toStringList(pageTitles);
		// The database is opened just for this single lookup and closed right after the query.
		MyDBManager.open();
		ArrayList clothes = new ArrayList<>();
		MyDBManager.query(String.format("select * from clothe where name in (%s)",MyDBManager.joinQuoted(clotheNames)),
				new ClotheListLoader(this,clothes));
		MyDBManager.close();
		ClotheViewPager vp = new ClotheViewPager(this);
		vp.setup(fragmentManager, clothes, curItem);
		return vp;
	}
}
