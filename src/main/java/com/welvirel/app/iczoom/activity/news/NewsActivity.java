/*
 * Hosts a tabbed news screen: three titles are read from string resources, each gets its own
 * NewsFragment built from that title, and MarketPagerAdapter pages through them in a ViewPager
 * linked to a TabLayout. The back image simply finishes the activity.
 */
package com.welvirel.app.iczoom.activity.news;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.NewsFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 市场信息
 */
@ContentView(R.layout.activity_news)
public class NewsActivity extends BaseActivity {
    @ViewInject(R.id.news_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.news_vp)
    private ViewPager viewPager;
    /**
     * titles and fragments are parallel arrays of equal length; the adapter pairs them by index.
     */
    private String[] titles;
    private NewsFragment[] fragments;
    @ViewInject(R.id.news_left_iv)
    private ImageView imageView;

    @Override
    public void init() {
        super.init();
        // Must run before the adapter is created, because both arrays are passed into it.
        initFragment();

        // 设置适配器
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));

        // TabLayout关联ViewPager
        viewPager.setCurrentItem(0);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // 返回按钮事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsActivity.this.finish();
            }
        });
    }

    private void initFragment() {
        titles = new String[3];
        titles[0] = getString(R.string.str_mall_news); //市场快讯
        titles[1] = getString(R.string.str_hot_project); //今日热点
        titles[2] = getString(R.string.str_trade_news); //交易动态
        // Sized from titles so each title gets exactly one fragment at the same index.
        fragments = new NewsFragment[titles.length];

        for (int i = 0; i < titles.length; i++) {
            fragments[i] = NewsFragment.newInstance(titles[i]);
        }
    }
}
