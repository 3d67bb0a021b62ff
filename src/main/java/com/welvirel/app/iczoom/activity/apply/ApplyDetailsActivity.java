/*
 * Shows one child entry picked in ApplyActivity: its name and its parent's description come from
 * the launching intent, and two tabs are backed by ApplyFragment instances. init reads the extras,
 * builds titles and fragments through initFragment, hands both arrays to MarketPagerAdapter and
 * then links the TabLayout to the ViewPager.
 */
package com.welvirel.app.iczoom.activity.apply;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.ApplyFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_apply_details)
public class ApplyDetailsActivity extends BaseActivity {
    @ViewInject(R.id.apply_title)
    private TextView title_str;

    @ViewInject(R.id.apply_text)
    private TextView text_str;

    @ViewInject(R.id.apply_vp)
    private ViewPager viewPager;

    @ViewInject(R.id.apply_tab)
    private TabLayout tabLayout;

    @ViewInject(R.id.apply_left_iv)
    private ImageView imageView;

    /**
     * Tab labels, matched by index with fragments: the child name first, then str_apply_an.
     */
    private String[] titles;
    private ApplyFragment[] fragments;
    private String title;
    private String id;

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        // Must be read before initFragment, which uses title as the first tab label.
        title = intent.getStringExtra("titles");
        String text = intent.getStringExtra("text");

        title_str.setText(title);
        text_str.setText(text);

        initFragment();

        MarketPagerAdapter mAdapter = new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(mAdapter);
        // 默认显示第一个tab
        viewPager.setCurrentItem(0);
        // Called after the pager has its adapter, so the tabs are created from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initFragment() {
        titles = new String[]{title, getString(R.string.str_apply_an)};
        // Sized from titles, so each label gets one fragment, created with that label.
        fragments = new ApplyFragment[titles.length];

        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = ApplyFragment.newInstance(titles[i]);
        }
    }
}
