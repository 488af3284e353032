/*
 * Parses the article as the parent does, then replaces each div directly holding an embed whose
 * src contains vid= with a Tencent player, using MFVideoIdResolver for the id.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.PageContent;
import com.jalletia.video_topic.VideoTopicContentActivity;

import org.jsoup.Jsoup;

/**
 * 魔方攻略内容页面: a gamedog-shaped article whose Tencent videos are embeds inside a div.
 */
public class MFTopicContentActivity extends YXGTopicContentActivity
{
	@Override
	public PageContent.Data parseContent(String url, int type) throws Exception
	{
		PageContent.Data info = super.parseContent(url, type);
		// The content is reparsed as a document, so the returned HTML is its body's inner HTML.
		info.content = replaceVideoNodes(this, Jsoup.parse(info.content), VideoTopicContentActivity.VideoNodeType.TYPE_TENCENT,
				"div:has(> embed[src*=vid=])", new MFVideoIdResolver(this));
		return info;
	}
}
