/*
 * Pager over SkinInfo items. Each item's page title is its name, and each page is a SkinInfoView
 * wrapped in a comment view. The comment target is the skin name plus its "skin_" image key, the
 * same target SkinInfoActivity uses.
 */
package com.jalletia.qqdzz.skin;

import android.content.Context;
import android.view.View;

import com.jalletia.chat.CommentData;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.viewpager.MyPageViewPager;

public class SkinViewPager extends MyPageViewPager {

    @Override
    public String getPageTitle(Object item) {
        return ((SkinInfoActivity.SkinInfo) item).name;
    }

    public SkinViewPager(Context context) {
        super(context);
    }

    @Override
    public View createPage(Object item) {
        // Items must be SkinInfo objects, as SkinViewPagerActivity supplies; any other type fails
        // this cast.
        SkinInfoActivity.SkinInfo skinInfo = (SkinInfoActivity.SkinInfo) item;
        SkinInfoActivity.SkinInfoView skinInfoView = new SkinInfoActivity.SkinInfoView(getContext());
        skinInfoView.bindSkin(skinInfo);

        CommentData.Target pageInfo = new CommentData.Target(skinInfo.name, skinInfo.getImageName());

        MyCommentView commentView = new MyCommentView(getContext());
        commentView.setContent(skinInfoView);
        commentView.setTarget(pageInfo);

        return commentView;
    }
}
