/*
 * Reloads the grid with clothes whose type contains the chosen item's type. For example, a type of
 * 远古 gives type like "%远古%".
 */
package com.jalletia.qqdzz.clothe;

import com.jalletia.util.TypeChoiceView;

class TypeFilterListener implements TypeChoiceView.OnChoiceListener
{
	final ClotheTypeActivity.ClotheSearchView searchView;
	TypeFilterListener(ClotheTypeActivity.ClotheSearchView searchView)
	{
		this.searchView = searchView;
	}
	@Override
	public void onChoiceSelected(int position,TypeChoiceView.ChoiceTarget typeButton,TypeChoiceView.ChoiceItem typeItem)
	{
		// An empty type produces like "%%", which matches any non-null type.
		String select = String.format("select * from clothe where type like \"%%%s%%\"",typeItem.type);
		searchView.gridView.loadItems(select);
	}
}
