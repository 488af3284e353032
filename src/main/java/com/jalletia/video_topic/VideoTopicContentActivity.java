package com.jalletia.video_topic;

public class VideoTopicContentActivity
{
	/**
	 * The inline player of a video id.
	 */
	public enum VideoNodeType
	{
		TYPE_YOUKU("http://player.youku.com/embed/"),
		TYPE_TENCENT("http://v.qq.com/iframe/player.html?auto=0&vid=");

		final String playerUrl;

		VideoNodeType(String playerUrl)
		{
			this.playerUrl = playerUrl;
		}

		public String getPlayerHtml(String id)
		{
			return "<iframe width=\"100%\" height=\"240\" frameborder=\"0\" allowfullscreen src=\"" + playerUrl + id + "\"></iframe>";
		}
	}
}
