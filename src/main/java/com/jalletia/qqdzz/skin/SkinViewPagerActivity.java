/*
 * Builds the skin pager from the names passed by the grid. One IN query loads the skins with those
 * names, and their rows are collected into SkinInfo objects. These are handed to SkinViewPager
 * together with the opened index.
 */
package com.jalletia.qqdzz.skin;

import android.support.v4.app.FragmentManager;

import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class SkinViewPagerActivity extends MyViewPagerActivity {
    @Override
    public MyPageViewPager createViewPager(FragmentManager fm, ArrayList<? extends Serializable> names,
                                       int openedIndex) {
        ArrayList<String> namesList = toStringList(names);
        // The database is opened only around the query and closed before the pager is built.
        MyDBManager.open();
        ArrayList skins = new ArrayList<>();
        MyDBManager.query(
                String.format("select * from skin where name in (%s)", MyDBManager.joinQuoted(namesList)),
                new SkinListCollector(this, skins));
        MyDBManager.close();
        SkinViewPager skinViewPager = new SkinViewPager(this);
        skinViewPager.setup(fm, skins, openedIndex);
        return skinViewPager;
    }
}
