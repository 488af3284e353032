/*
 * Turns search text into a SELECT that matches clothes whose name or name_py contains the text,
 * then reloads the grid with it.
 */
package com.jalletia.qqdzz.clothe;

import com.jalletia.util.MyEditText;

class SearchTextListener implements MyEditText.OnSearchListener
{
	final ClotheTypeActivity.ClotheSearchView searchView;
	SearchTextListener(ClotheTypeActivity.ClotheSearchView searchView)
	{
		this.searchView = searchView;
	}
	@Override
	public void onSearch(String text)
	{
		// double the quotes so the input stays inside the quoted literal
		String safeText = text == null ? null : text.replace("\"","\"\"");
		// For the input ab, the query contains like "%ab%" twice. Each %% in the format string
		// produces one literal %.
		String select = String.format("select * from clothe where name like \"%%%s%%\" or name_py like \"%%%s%%\"",safeText,safeText);
		searchView.gridView.loadItems(select);
	}
}
