package com.jalletia.qqdzz.clothe;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.qqdzz.R;
import com.jalletia.util.MyLinearLayout;

import java.util.ArrayList;

public class ClotheLevelInfoView extends MyLinearLayout
{
	TextView combineView,typeView;
	ImageView iconView;
	
	public ClotheLevelInfoView(Context context)
	{
		super(context);
		inflateLayout(R.layout.clothe_level_info);
		combineView = (TextView)findViewById(R.id.combine);
		typeView = (TextView)findViewById(R.id.type);
		iconView = (ImageView)findViewById(R.id.icon);
	}

	public void showLevel(String clotheName,int level,
			ArrayList<ClotheInfoView.ClotheLevel> levels,String type)
	{
		// level is a 0-based list index, so an out-of-range value throws. clotheLevel.iconRes is
		// used as a drawable id. For example, type 远古 is shown as 远古圣衣.
		ClotheInfoView.ClotheLevel clotheLevel = levels.get(level);
		iconView.setBackgroundResource(clotheLevel.iconRes);
		combineView.setText(clotheLevel.combine);
		typeView.setText(type + "圣衣");
	}
}
