/*
 * Shows one clothe as a level picker above a detail panel inside a scroll view, with a comment
 * area targeted at that clothe. Clothe.load reads a row's name and type and six level column pairs
 * into ClotheLevel objects. showClothe passes the clothe to ClotheLevelsView. That view builds one
 * choice per level and wires a LevelChoiceListener, which shows the chosen level in
 * ClotheLevelInfoView.
 */
package com.jalletia.qqdzz.clothe;

import android.content.Context;
import android.database.Cursor;

import com.jalletia.chat.CommentData;
import com.jalletia.qqdzz.R;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyScrollView;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;

import java.util.ArrayList;

public class ClotheInfoView extends MyCommentView
{
	/**
	 * Field initializers run after super(context), so getContext() is already set here, and the
	 * view exists before the constructor puts it in the scroll view.
	 */
	ClotheLevelsView levelsView = new ClotheLevelsView(getContext());
	
	public ClotheInfoView(Context context)
	{
		super(context);
		MyScrollView scrollView = new MyScrollView(getContext());
		scrollView.addContent(levelsView);
		setContent(scrollView);
	}

	public void showClothe(Clothe clothe)
	{
		levelsView.showLevels(clothe);
		// The comment target key is "clothe_" followed by the clothe name.
		setTarget(new CommentData.Target(clothe.name,clothe.getCacheKey()));
	}
	
	public static class Clothe
	{
		public String name,type;
		ArrayList<ClotheLevel> levels = new ArrayList<>();
		
		public void load(Cursor c)
		{
			name = MyDBManager.getString(c,"name");
			type = MyDBManager.getString(c,"type");
			// i runs from 1 to 6 and reads columns lv1..lv6 and lv1_combine..lv6_combine. levels
			// is appended to and never cleared, so calling load twice on the same Clothe leaves
			// twelve levels.
			for(int i=1;i<7;i++)
			{
				ClotheLevel level = ClotheLevel.fromCursor(c,i);
				levels.add(level);
			}
		}
		/**
		 * Always returns a new Clothe. If no row matches, name and type stay null and levels stays
		 * empty. The name goes through MyDBManager.quote before it enters the SQL.
		 */
		public static Clothe findByName(String name)
		{
			Clothe clothe = new Clothe();
			MyDBManager.query(String.format("select * from clothe where name = %s",MyDBManager.quote(name)),
					new ClotheLoadCallback(clothe));
			return clothe;
		}
		public String getCacheKey(){return "clothe_" + name;}
	}
	
	public static class ClotheLevel
	{
		String combine;
		int iconRes;
		public static ClotheLevel fromCursor(Cursor c,int level)
		{
			ClotheLevel result = new ClotheLevel();
			result.iconRes = MyDBManager.getInt(c,"lv"+level);
			// Each + in the combine text becomes a line break, so "a+b" shows as two lines.
			result.combine = MyDBManager.getString(c,String.format("lv%d_combine",level)).replace("+","\n");
			return result;
		}
	}
	
	public static class ClotheLevelsView extends MyLinearLayout
	{
		ClotheLevelInfoView levelInfoView;
		TypeChoiceContainer levelContainer;
		
		public ClotheLevelsView(Context context)
		{
			super(context);
			inflateLayout(R.layout.clothe_info_view);
			levelInfoView = new ClotheLevelInfoView(getContext());
			levelContainer = (TypeChoiceContainer)findViewById(R.id.level_container);
			levelContainer.setContent(levelInfoView);
		}

		public void showLevels(Clothe clothe)
		{
			ArrayList<TypeChoiceView.ChoiceItem> typeItems = new ArrayList<TypeChoiceView.ChoiceItem>();
			int count = clothe.levels.size();
			for(int i=0;i<count;i++)
				typeItems.add(new TypeChoiceView.ChoiceItem((i==5?"终极":(i+1)+"级"),null));
			// Index 0 is preselected, and the count argument is capped at 6.
			levelContainer.setChoices(0,typeItems,typeItems.size()>6?6:typeItems.size(),
					new LevelChoiceListener(this,clothe));
		}
	}
}
