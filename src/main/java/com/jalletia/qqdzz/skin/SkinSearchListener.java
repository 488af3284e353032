package com.jalletia.qqdzz.skin;

import com.jalletia.util.MyEditText;

class SkinSearchListener implements MyEditText.OnSearchListener {
    SkinSearchListener(SkinTypeActivity.SkinSearchView searchView) {
        this.searchView = searchView;
    }

    final SkinTypeActivity.SkinSearchView searchView;
    @Override
    public void onSearch(String text) {
        // double quotes in the input are escaped so they cannot end the literal
        String escaped = text == null ? null : text.replace("\"", "\"\"");
        // Matches the text anywhere in name or name_py; "ab" gives LIKE "%ab%". A null text is
        // formatted as the word null.
        String select = String.format("select * from skin where name like \"%%%s%%\" or name_py like \"%%%s%%\"", escaped, escaped);
        searchView.gridView.search(select);
    }
}
