/*
 * launch starts the page with the PageArgs in its bundle, and onCreate builds the pager from them
 * through the subclass's createViewPager. PageTitleListener is set on the pager so that page
 * changes reach showTitle. The opening page's title is set once by hand, because the listener is
 * only set after createViewPager has chosen that page. Each title comes from the pager's
 * getPageTitle on the item at that position.
 */
package com.jalletia.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.R;
import com.jalletia.util.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page whose body is the pager createViewPager makes from the launch's PageArgs; the page title
 * follows the page shown.
 */
public abstract class MyViewPagerActivity extends MyPageActivity {
    MyPageViewPager pager;

    /**
     * The titles of the pages and the index to open on.
     */
    public static class PageArgs implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Declared as any Serializable list, though the constructor takes strings. toStringList
         * converts the entries with String.valueOf.
         */
        public ArrayList<? extends Serializable> titles;
        public int index;

        public PageArgs(ArrayList<String> titles, int index) {
            this.titles = titles;
            this.index = index;
        }
    }

    public static void launch(Context context, Class<? extends MyViewPagerActivity> cls, PageArgs args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResUtils.getString(R.string.activity_data), args);
        ResUtils.startActivity(context, cls, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a launch made through launch: without this extra, args is null and the next line
        // throws.
        PageArgs args = (PageArgs) getIntent().getSerializableExtra(ResUtils.getString(R.string.activity_data));
        this.pager = createViewPager(getSupportFragmentManager(), args.titles, args.index);
        this.pager.setOnPageChangeListener(new PageTitleListener(this));
        setContentView(this.pager);
        showTitle(this.pager.getCurrentItem());
    }

    void showTitle(int position) {
        // Guards positions past the item list, such as 0 when setup got an empty list.
        if (position < this.pager.items.size()) {
            setPageTitle(this.pager.getPageTitle(this.pager.items.get(position)));
        }
    }

    public abstract MyPageViewPager createViewPager(FragmentManager fm, ArrayList<? extends Serializable> titles,
            int curItem);

    public ArrayList<String> toStringList(ArrayList<? extends Serializable> list) {
        ArrayList<String> result = new ArrayList<String>();
        for (Serializable item : list) {
            // String.valueOf turns a null entry into the text null instead of throwing.
            result.add(String.valueOf(item));
        }
        return result;
    }
}
