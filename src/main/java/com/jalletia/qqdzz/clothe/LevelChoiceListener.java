package com.jalletia.qqdzz.clothe;

import com.jalletia.util.TypeChoiceView;

class LevelChoiceListener implements TypeChoiceView.OnChoiceListener
{
	final ClotheInfoView.ClotheLevelsView levelsView;
	private final ClotheInfoView.Clothe clothe;
	
	LevelChoiceListener(ClotheInfoView.ClotheLevelsView levelsView,ClotheInfoView.Clothe clothe)
	{
		this.levelsView = levelsView;
		this.clothe = clothe;
	}

	@Override
	public void onChoiceSelected(int position, TypeChoiceView.ChoiceTarget typeButton, TypeChoiceView.ChoiceItem typeItem)
	{
		// position indexes clothe.levels from 0. The choice label is passed where showLevel
		// expects a clothe name.
		levelsView.levelInfoView.showLevel(typeItem.text,position,clothe.levels,clothe.type);
	}
}
