/*
 * Shows the chosen level of one clothe in the detail panel of the levels view whenever a level
 * choice is selected.
 */
package com.jalletia.qqdzz.clothe;

import com.jalletia.util.TypeChoiceView;

class LevelChoiceListener implements TypeChoiceView.OnChoiceListener
{
	/**
	 * The clothe is fixed for each listener, so showLevels creates a new listener for every clothe
	 * it shows.
	 */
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
		// position indexes clothe.levels from 0.
		levelsView.levelInfoView.showLevel(clothe.name,position,clothe.levels,clothe.type);
	}
}
