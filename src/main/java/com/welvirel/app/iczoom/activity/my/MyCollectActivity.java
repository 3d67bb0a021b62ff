/*
 * Hosts two MyFootFragment tabs, sell and buy, that show either the user's footprints or their
 * favorites, depending on the "name" extra. "foot" selects footprints and hides the search icon;
 * any other value selects favorites and shows it. Search opens CollectSearchActivity with a title
 * that matches the selected tab, and the back icon finishes with RESULT_OK.
 */
package com.welvirel.app.iczoom.activity.my;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.MyFootFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的足迹和收藏
 */
@ContentView(R.layout.activity_my_collect)
public class MyCollectActivity extends BaseActivity
{
    @ViewInject(R.id.collect_left_iv)
    private ImageView imageView;
    @ViewInject(R.id.collect_right_iv)
    private ImageView search;
    @ViewInject(R.id.trade_title)
    private TextView textView;
    @ViewInject(R.id.foot_tab)
    private TabLayout tabLayout;
    /**
     * initFragment fills this array, so it must run before the pager adapter is created.
     */
    private String[] titles;
    @ViewInject(R.id.foot_vp)
    private ViewPager viewPager;
    private MyFootFragment[] fragments;
    private String name;

    @Override
    public void init()
    {
        super.init();

        // equals is called on name directly, so the launching intent must supply it. The same
        // value is passed to every fragment.
        name = getIntent().getStringExtra("name");
        if (name.equals("foot"))
        {
            textView.setText("我的足迹");
            // INVISIBLE keeps the icon's space in the title bar, so the title layout doesn't shift
            // between the two modes.
            search.setVisibility(View.INVISIBLE);
        } else
        {
            textView.setText("我的收藏");
            search.setVisibility(View.VISIBLE);
        }
        initFragment();
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                // Only the back icon reports RESULT_OK with an empty Intent; the system back key
                // skips this and leaves the default result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        search.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(MyCollectActivity.this, CollectSearchActivity.class);
                // Tab 0 comes first in titles and maps to str_sell_order; any other tab maps to
                // str_buy_order. CollectSearchActivity chooses its query kind from this title.
                if (viewPager.getCurrentItem() == 0)
                {
                    intent.putExtra("title", getString(R.string.str_sell_order));
                } else
                {
                    intent.putExtra("title", getString(R.string.str_buy_order));
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化足迹和收藏页面
     */
    private void initFragment()
    {
        titles = new String[]{"卖盘", "买盘"};
        fragments = new MyFootFragment[titles.length];
        for (int i = 0; i < titles.length; i++)
        {
            // Each fragment receives its tab title and the same name, so both tabs show the same
            // mode.
            fragments[i] = MyFootFragment.newInstance(titles[i], name);
        }
    }
}
