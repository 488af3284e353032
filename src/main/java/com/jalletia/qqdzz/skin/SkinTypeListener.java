/*
 * Reloads the skin grid with every row whose type column contains the chosen item's type. An empty
 * type, as for "全部", gives the pattern "%%" and matches all non-null types.
 */
package com.jalletia.qqdzz.skin;

import com.jalletia.util.TypeChoiceView;

class SkinTypeListener implements TypeChoiceView.OnChoiceListener {
    SkinTypeListener(SkinTypeActivity.SkinSearchView typeView) {
        this.typeView = typeView;
    }

    final SkinTypeActivity.SkinSearchView typeView;
    @Override
    public void onChoiceSelected(int position, TypeChoiceView.ChoiceTarget target, TypeChoiceView.ChoiceItem item) {
        String select = String.format("select * from skin where type like \"%%%s%%\"", item.type);
        typeView.gridView.search(select);
    }
}
