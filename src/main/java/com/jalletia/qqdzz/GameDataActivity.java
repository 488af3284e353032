/*
 * Builds a hub screen: a banner of scraped article pictures sits above a grid of icons that each
 * open another screen. Entries are collected in a builder and handed to the grid in one call at
 * the end. The partner-finder entry carries a whole form description in its launch arguments:
 * fields, option lists, rank names and a server list. The app-download entry is added only when
 * the download source reports itself enabled, and its data comes from createAppDownloadData.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;
import android.text.InputType;

import com.jalletia.activity.ActivityHelper;
import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.diy.SeekPartnerServerListView;
import com.jalletia.qqdzz.clothe.ClotheTypeActivity;
import com.jalletia.qqdzz.skin.SkinTypeActivity;
import com.jalletia.qqdzz.topic.LocalTopicListActivity;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.AppMainInfoView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.ResUtils;
import com.jalletia.util.SudokuView;

public class GameDataActivity extends MyMainSubActvity
{
	/**
	 * Banner at the top; its items are scraped by GameDataPicBar.
	 */
	AutoScrollPicBar	picBar;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The bar gets this activity twice, as its owner and as the Context for its views.
		picBar = new GameDataPicBar(this, this);
		// The banner's items come from this page.
		picBar.loadFromUrl("http://www.qieyou.com/qqdzz/");
		MyLinearLayout layout = new MyLinearLayout(this);
		setContentView(layout);
		// The banner is half as tall as the screen is wide. For
		// example, a 1080 px wide screen gives a 540 px tall banner.
		int screenWidth = ResUtils.getScreenWidth();
		layout.addView(picBar, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, screenWidth / 2);
		// The icon grid; it stays empty until setEntries runs at the end of onCreate.
		SudokuView.SudokuGrid sudoku = new SudokuView.SudokuGrid(this);
		layout.addView(sudoku);
		ActivityHelper.EntryBuilder builder = new ActivityHelper.EntryBuilder();
		builder.addEntry("圣衣库", R.drawable.shengyiku, ClotheTypeActivity.class, null);
		builder.addEntry("皮肤库", R.drawable.pifuku, SkinTypeActivity.class, null);
		// The form description is built line by line on params.data before it is packed into the
		// entry's arguments.
		SeekPartnerListActivity.SeekPartnerPageParams params = new SeekPartnerListActivity.SeekPartnerPageParams("seekpartner");
		params.data.addLine("用户名", true, true);
		// Each addOptions call starts with a rank name followed by its levels. The rank names must
		// stay in the same order as in setNames further down.
		params.data.addLine("段位", true).setNumeric(true, InputType.TYPE_CLASS_NUMBER)
		.addOptions("青铜", "青铜1星", "青铜2星", "青铜3星")
		.addOptions("白银", "白银1星", "白银2星", "白银3星")
		.addOptions("黄金", "黄金1星", "黄金2星", "黄金3星", "黄金4星", "黄金5星")
		.addOptions("白金", "白金1星", "白金2星", "白金3星", "白金4星", "白金5星")
		.addOptions("钻石", "钻石1星", "钻石2星", "钻石3星", "钻石4星", "钻石5星")
		.addOptions("金钻", "金钻1星", "金钻2星", "金钻3星", "金钻4星", "金钻5星")
		.addOptions("精英", "精英1星", "精英2星", "精英3星", "精英4星", "精英5星", "精英6星", "精英7星")
		.addOptions("史诗", "史诗1星", "史诗2星", "史诗3星", "史诗4星", "史诗5星", "史诗6星", "史诗7星")
		.addOptions("传说", "传说1星", "传说2星", "传说3星", "传说4星", "传说5星", "传说6星", "传说7星")
		.addOptions("大师", "大师1星", "大师2星", "大师3星", "大师4星", "大师5星", "大师6星", "大师7星")
		.addOptions("王者", "王者1星", "王者2星", "王者3星", "王者4星", "王者5星", "王者6星", "王者7星")
		.addOptions("超神", "超神0~10星", "超神11~20星", "超神21~30星", "超神31~40星",
				"超神41~50星", "超神51~60星", "超神61~70星", "超神71~80星",
				"超神81~90星", "超神91~100星", "超神100+星");
		// City and message take free text: no numeric setting and no option list.
		params.data.addLine("城市", false);
		// A null first argument to addOptions gives the options no group name, unlike the rank
		// line, where each group is named after its rank.
		params.data.addLine("上线时间", false).setNumeric(false, InputType.TYPE_CLASS_TEXT)
				.addOptions(null, "每天晚上", "周末晚上", "全天", "周末全天");
		params.data.addLine("主玩模式", false).setNumeric(false, InputType.TYPE_CLASS_TEXT)
				.addOptions(null, "团战模式", "生存模式");
		params.data.addLine("留言", false);
		params.serverName = "玩家资料创建";
		// The server picker comes from the single four-region group built by createServerList.
		params.server = createServerList();
		// Same twelve rank names, in the same order, as the first arguments of the addOptions
		// calls above. Change both lists together.
		params.setNames("青铜", "白银", "黄金", "白金", "钻石", "金钻", "精英", "史诗", "传说",
				"大师", "王者", "超神");
		// params is fully filled in before buildArgs packs it into this entry's launch arguments.
		builder.addEntry("找朋友", R.drawable.zhaopengyou, SeekPartnerListActivity.class,
				SeekPartnerListActivity.buildArgs(params));
		builder.addEntry("宝典", R.drawable.baodian, LocalTopicListActivity.class, null);
		// Without the download source, the grid gets four entries; with it, five.
		if (AppDownloadList.AppDownloadSource.isEnabled())
		{
			// The page title is the game name resource with a suffix; the download data travels in
			// the same bundle, keyed by the activity_data resource string.
			Bundle bundle = MyPageActivity.createBundle(ResUtils.getString(R.string.game_name) + "最新版本");
			bundle.putSerializable(ResUtils.getString(R.string.activity_data), createAppDownloadData());
			builder.addEntry("游戏版本", R.drawable.youxibanben, AppDownloadListActivity.class, bundle);
		}
		// The 3 is passed to the grid together with the finished entry list.
		sudoku.setEntries(builder, 3);
	}

	/**
	 * Builds the partner form's server list: one group with an empty name holding four regions.
	 */
	public static SeekPartnerServerListView.ServerListBuilder createServerList()
	{
		SeekPartnerServerListView.ServerListBuilder builder = new SeekPartnerServerListView.ServerListBuilder();
		builder.addGroup("", "中国区", "东亚区", "北美", "欧洲区");
		return builder;
	}

	/**
	 * Collects where the game can be obtained: one entry built from full app info (name, page and
	 * icon), plus four entries given only by a store page link, each tagged with its source type.
	 */
	public static AppDownloadList.AppDownloadSource createAppDownloadData()
	{
		// The download source is labelled with the game name resource.
		AppDownloadList.AppDownloadSource data = new AppDownloadList.AppDownloadSource(ResUtils.getString(R.string.game_name));
		AppMainInfoView.AppInfoBuilder builder = new AppMainInfoView.AppInfoBuilder();
		builder.name = "官网";
		builder.url = "http://www.battleofballs.com/index_PC.html";
		builder.iconUrl = "http://pp.myapp.com/ma_icon/0/icon_12079348_1461317950/96";
		data.add(AppDownloadList.AppDownloadData.SourceType.OTHER, builder);
		data.add(AppDownloadList.AppDownloadData.SourceType.YINGYONGBAO, "http://android.myapp.com/myapp/detail.htm?apkName=com.ztgame.bob");
		data.add(AppDownloadList.AppDownloadData.SourceType.BAIDU, "http://shouji.baidu.com/game/9451123.html");
		data.add(AppDownloadList.AppDownloadData.SourceType.QH360, "http://zhushou.360.cn/detail/index/soft_id/2993471?recrefer=SE_D_%E7%90%83%E7%90%83%E5%A4%A7%E4%BD%9C%E6%88%98");
		data.add(AppDownloadList.AppDownloadData.SourceType.XIAOMI, "http://app.mi.com/detail/96928?ref=search");
		return data;
	}
}
