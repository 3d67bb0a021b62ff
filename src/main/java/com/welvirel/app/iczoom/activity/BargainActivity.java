/*
 * Hosts a pager with two BargainFragment tabs, titled by the commodity and details strings, and
 * binds the tab strip to it. The back icon closes the screen with RESULT_OK. A successful return
 * for request code 200 closes it with result code 1.
 */
package com.welvirel.app.iczoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.BargainFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_bargain)
public class BargainActivity extends BaseActivity {

    @ViewInject(R.id.details_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.details_vp)
    private ViewPager viewPager;
    @ViewInject(R.id.product_left_iv)
    private ImageView imageView;

    /**
     * Parallel arrays: fragments[i] is the page for titles[i]. Both stay null until initFragment
     * runs.
     */
    private String[] titles;
    private BargainFragment[] fragments;

    @Override
    public void init() {
        super.init();
        //初始化fragment
        initFragment();
        // initFragment must run before this line because the adapter reads both arrays.
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The tabs are built from the pager's pages, so there is one tab per title.
        tabLayout.setupWithViewPager(viewPager);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The intent is empty, so the caller gets only RESULT_OK.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initFragment() {
        titles = new String[]{getString(R.string.str_commodity), getString(R.string.str_details)};

        // Sized from titles, so adding a title adds a page.
        fragments = new BargainFragment[titles.length];

        for (int i = 0; i < titles.length; i++) {
            fragments[i] = BargainFragment.newInstance(titles[i]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 equals Activity.RESULT_FIRST_USER, which differs from the back icon's
        // RESULT_OK (-1).
        if (200 == requestCode && Activity.RESULT_OK == resultCode) {
            Intent intent1 = new Intent();
            setResult(1,intent1);
            finish();
        }
    }
}
