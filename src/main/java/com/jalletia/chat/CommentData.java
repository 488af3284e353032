/*
 * Holds one feedback comment and converts it to and from the SDK's UMComment, whose field a
 * carries a JSON object. toUMComment writes the given title under "reply", the user's text under
 * "comment" and the app version under "version". fromUMComment reads the same keys back and fills
 * the remaining data from other UMComment fields. Both methods share the private key constants, so
 * renaming a key must change both sides.
 */
package com.jalletia.chat;

import android.graphics.drawable.Drawable;

import com.jalletia.util.Debug;
import com.jalletia.util.ResUtils;
import com.umeng.socialize.bean.UMComment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 用户消息的评论
 */
public class CommentData implements Serializable {

	private static final long serialVersionUID = -738265888959292655L;

	private static final String KEY_REPLY = "reply";
	
	private static final String KEY_COMMENT = "comment";

	private static final String KEY_VERSION = "version";
	
	private String userId = "";

	/**
	 * Boxed, so getCommentId returns null until setCommentId runs; fromUMComment never sets it.
	 */
	private Long commentId;

	private Drawable icon;

	private String content = "";

	private String date = "";

	private String reply = "";
	
	private String commentText = "";
	
	private String title = "";
	
	/**
	 * Stays empty unless the parsed payload has a "version" key, which is optional when reading.
	 */
	private String version = "";
	
	/**
	 * What comments are about: the title shown and the key they are kept under.
	 */
	public static class Target implements Serializable {
		private static final long serialVersionUID = 1L;

		public String title;

		public String key;

		public Target(String title, String key) {
			this.title = title;
			this.key = key;
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setTitle(String text) {
		title = text;
	}
	
	public String getTitle() {
		return title;
	}
	
	public Long getCommentId() {
		return commentId;
	}

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}
	
	public String getCommentText() {
		return commentText;
	}

	public void setCommentText(String commentText) {
		this.commentText = commentText;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
	
	public String getVersion() {
		return version;
	}

	public static CommentData fromUMComment(UMComment umComment) {
		CommentData commentData = new CommentData();

        try {
            // Parses umComment.a as JSON. "reply" and "comment" are read with getString, so a
            // payload missing either one throws JSONException and lands in the catch below.
            JSONObject jsonObject = (JSONObject) new JSONTokener(umComment.a).nextValue();
            String text = jsonObject.getString(KEY_REPLY);
            commentData.setReply(text);
            
            text = jsonObject.getString(KEY_COMMENT);
            commentData.setCommentText(text);

            commentData.setTitle(umComment.e);
            
            if (jsonObject.has(KEY_VERSION)) {
            	commentData.setVersion(jsonObject.getString(KEY_VERSION));
            }
        }
        catch (JSONException e) {
        	ResUtils.logException(Debug.getContext(), e);
        	// Returns early, so date, user id and content keep their empty defaults and icon stays
        	// null; reply may already be set if only "comment" was missing.
        	return commentData;
        }
        
        commentData.setDate(ResUtils.formatDate(umComment.h));
		commentData.setUserId(umComment.e);
		commentData.setContent(umComment.f);
		commentData.setIcon(umComment.d_3);
		return commentData;
	}

	public static UMComment toUMComment(String title, String userComment) {
		JSONObject jsonObject = new JSONObject();
		
        try {
			jsonObject.put(KEY_REPLY, title);
			
			// JSONObject.put drops the key for a null value, so without this the payload would
			// lack "comment" and fromUMComment would fail when reading it.
			if(userComment == null)
				userComment = "";
					
			jsonObject.put(KEY_COMMENT, userComment);

			jsonObject.put(KEY_VERSION, ResUtils.getVersionName());
		}
        catch (JSONException e) {
			// On failure the UMComment below still gets whatever keys were put before the
			// exception.
			ResUtils.logException(Debug.getContext(), e);
		}
		
		UMComment umComment = new UMComment();
		umComment.a = jsonObject.toString();
		
		return umComment;
	}
}
