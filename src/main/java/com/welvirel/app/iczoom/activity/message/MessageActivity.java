/*
 * Shows three message tabs (未读, 已读, 全部) as MessageFragment pages in a ViewPager linked to a
 * TabLayout. Tapping the delete/done label switches every fragment between type "2" and type "1"
 * by building a new fragment array and a new adapter. The page listener keeps currentItem so the
 * same tab can be reopened after each rebuild. The back icon and onActivityResult are the other
 * two ways out of, and back into, the list.
 */
package com.welvirel.app.iczoom.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.MessageFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 消息主页面
 */
@ContentView(R.layout.activity_message)
public class MessageActivity extends BaseActivity {

    @ViewInject(R.id.message_left_iv)
    private ImageView imageView;
    @ViewInject(R.id.message_tod)
    private TextView textView;
    @ViewInject(R.id.message_vp)
    private ViewPager viewPager;
    @ViewInject(R.id.message_tab)
    private TabLayout tabLayout;
    /**
     * titles and fragments are replaced together by initFragment; the adapter receives them when
     * it is built, so a new adapter has to be set after each call before the pager shows the
     * change.
     */
    private MessageFragment[] fragments;
    private String[] titles;
    /**
     * Index of the last selected page, 0 to 2; only onPageSelected writes it, and the rebuilds
     * read it to restore the tab.
     */
    private int currentItem;

    @Override
    public void init() {
        super.init();
        // Type 2 is the starting mode and matches the delete label; the fragments must exist
        // before the adapter is built below.
        initFragment(2);

        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The tabs are filled from the adapter's page titles, so this is repeated each time a new
        // adapter is set.
        tabLayout.setupWithViewPager(viewPager);

        // 选择页
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs before any page has been selected, so it logs the initial 0.
        Log.d("MessageActivity", "currentItem1:" + currentItem);

        // 返回执行方法
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Returns the value "trade" under the key "trade" to whoever started this screen.
                bundle.putString("trade", "trade");
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // 删除方法
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the mode flag: while it reads the delete string, a tap
                // switches to "完成" with type 1; otherwise it switches back to delete with type 2.
                // Two taps in a row give type 1, then type 2.
                if (textView.getText().equals(getString(R.string.str_delete))) {
                    textView.setText("完成");
                    initFragment(1);
                } else {
                    textView.setText(getString(R.string.str_delete));
                    initFragment(2);
                }
                Log.d("MessageActivity", "currentItem2:" + currentItem);
                viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
                // Restores the tab the user was on; for example, currentItem 1 reopens 已读 after
                // the swap.
                viewPager.setCurrentItem(currentItem);
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }

    // 更换fragment
    private void initFragment(int type) {
        // Titles are rebuilt on each call, and their count of three sets the fragment array size.
        titles = new String[]{
                "未读", "已读", "全部"
        };
        fragments = new MessageFragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // The mode goes in as a string ("1" or "2"), so each fragment gets its own tab title
            // but the same mode.
            fragments[i] = MessageFragment.newInstance(titles[i], type + "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that comes back, whatever the request or result code, rebuilds the list in
        // mode 2 and reopens the last tab.
        initFragment(2);
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
        viewPager.setCurrentItem(currentItem);
        tabLayout.setupWithViewPager(viewPager);
    }

}
