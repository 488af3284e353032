/*
 * Shows one skin's detail page. onCreate looks up the skin row whose name equals the page title,
 * SkinInfo holds its columns, and SkinInfoView lays them out as titled sections. The view is then
 * shown with comments keyed by the skin name and its image name. SkinViewPager reuses SkinInfo and
 * SkinInfoView to page through several skins.
 */
package com.jalletia.qqdzz.skin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.CommentData;
import com.jalletia.qqdzz.R;
import com.jalletia.title_container.InfoViewContainer;
import com.jalletia.title_container.TitleText;
import com.jalletia.util.MyAttrView;
import com.jalletia.util.MyDBManager;

@SuppressLint("ResourceAsColor")
public class SkinInfoActivity extends MyPageActivity {

    public static class SkinInfo {
        /**
         * Runs an exact-name query with the name passed through MyDBManager.quote.
         * SkinInfoCursorCallback copies each row it receives into the same object. With no match
         * the fields keep their defaults: icon 0 and null strings.
         */
        public static SkinInfo findByName(String name) {
            SkinInfo info = new SkinInfo();
            MyDBManager.query(
                    String.format("select * from skin where name = %s", MyDBManager.quote(name)),
                    new SkinInfoCursorCallback(info));
            return info;
        }

        /**
         * Drawable resource id from the icon column, later passed to setBackgroundResource.
         */
        int icon;
        public String name;
        public String info;
        public String getMethod;
        public String type;

        public void loadFromCursor(Cursor c) {
            icon = MyDBManager.getInt(c, "icon");
            name = MyDBManager.getString(c, "name");
            info = MyDBManager.getString(c, "info");
            getMethod = MyDBManager.getString(c, "get");
            type = MyDBManager.getString(c, "type");
        }

        /**
         * Key for the comment target's image: name "X" gives "skin_X", and a null name gives
         * "skin_null".
         */
        public String getImageName() {
            return"skin_" + name;
        }
    }

    public static class SkinInfoView extends InfoViewContainer {

        public SkinInfoView(Context context) {
            super(context);
            inflateLayout(R.layout.skin_info_view);
            iconView = (ImageView) findViewById(R.id.icon);
        }

        ImageView iconView;
        TitleText title;
        MyAttrView attrView;

        /**
         * Sections are added in display order: type and summary under star headings, and the
         * obtain method under a fire heading; the true argument appears only on the two fire
         * headings.
         */
        public void bindSkin(SkinInfo info) {
            iconView.setBackgroundResource(info.icon);

            addTitle(R.drawable.fire, "皮肤信息", true);
            addTitle(R.drawable.star_blue, "类型");
            addText(info.type);
            addTitle(R.drawable.star_blue, "简介");
            addText(info.info);
            addTitle(R.drawable.fire, "获取方法", true);
            addText(info.getMethod);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page title is the lookup key, so it must equal the skin's name column exactly.
        SkinInfo info = SkinInfo.findByName(getPageTitle());

        SkinInfoView infoView = new SkinInfoView(this);
        infoView.bindSkin(info);

        setContentWithComments(infoView, new CommentData.Target(info.name, info.getImageName()));
    }
}
