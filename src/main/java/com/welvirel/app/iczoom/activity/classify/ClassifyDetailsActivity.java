/*
 * Shows one category in a two-tab pager. Both tabs are ClassifyDetailsFragment instances that get
 * the same "id" extra and differ only in the title string passed to them (details or sell order).
 * initFragment must run before the adapter is built, because it fills both the titles and
 * fragments arrays. The tab layout is linked after the adapter is set, and the left image closes
 * the screen.
 */
package com.welvirel.app.iczoom.activity.classify;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.ClassifyDetailsFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_classify_details)
public class ClassifyDetailsActivity extends BaseActivity {

    private Fragment[] fragments; //2个fragment碎片

    private String[] titles;

    @ViewInject(R.id.classify_vp)
    private ViewPager viewPager;
    @ViewInject(R.id.classify_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.classify_left_iv)
    private ImageView imageView;

    private int num;
    private String id;

    @Override
    public void init() {
        super.init();
        // Read before initFragment, which passes it to both fragments.
        id = getIntent().getStringExtra("id");

        //初始化fragments
        initFragment();

        //实例化适配器
        MarketPagerAdapter adapter = new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments);

        //绑定适配器，设置默认显示页面为0，绑定tableLayout
        viewPager.setAdapter(adapter);//绑定adapter
        viewPager.setCurrentItem(0);//设置默认显示的是第一个
        // Linked after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragment() {
        //初始化各个子fragment
        fragments = new Fragment[2];
        // Titles and fragments share indexes: index 0 is the details tab and index 1 is the
        // sell-order tab.
        titles = new String[]{getString(R.string.str_details),getString(R.string.str_sell_order)};

        // The title string is also passed to each fragment; it is the only argument that differs
        // between the two.
        fragments[0] = ClassifyDetailsFragment.newInstance(id,getString(R.string.str_details));
        fragments[1] = ClassifyDetailsFragment.newInstance(id,getString(R.string.str_sell_order));
    }



}
