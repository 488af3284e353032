package com.jalletia.topic.website;

import android.os.Bundle;

import com.jalletia.topic.PageContent;
import com.jalletia.video_topic.VideoTopicContentActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 任玩堂攻略内容页面: a gamedog-shaped article whose Youku videos are iframes or embeds carrying
 * the video id as their id, and whose Tencent videos are embeds inside a paragraph. Links do nothing.
 */
public class RWTTopicContentActivity extends YXGTopicContentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlHandler(new RWTAcceptAllUrlHandler(this));
	}

	@Override
	public PageContent.Data parseContent(String url, int type) throws Exception
	{
		PageContent.Data info = super.parseContent(url, type);
		Document doc = Jsoup.parse(info.content);
		replaceVideoNodes(this, doc, VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU, "iframe[id]", new RWTIdResolver(this));
		replaceVideoNodes(this, doc, VideoTopicContentActivity.VideoNodeType.TYPE_YOUKU, "embed[id]", new RWTElementIdResolver(this));
		info.content = replaceVideoNodes(this, doc, VideoTopicContentActivity.VideoNodeType.TYPE_TENCENT,
				"p:has(> embed[src*=vid=])", new RWTVideoIdResolver(this));
		return info;
	}
}
