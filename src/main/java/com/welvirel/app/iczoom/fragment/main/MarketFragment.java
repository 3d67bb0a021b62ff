/*
 * Runs a four-tab market screen: a ViewPager of MarketViewFragment pages linked to a TabLayout,
 * with one search box and one filter button shared by all pages. init reads the launching
 * activity's "pager", "pn" and "brand" extras to pick the start page and seed page 1, then wires
 * both buttons. initEvent keeps pos in step with page scrolling. Search text and filter results
 * returned through onActivityResult go to the listener field whose index equals pos, so each page
 * index needs a listener set through its setter before the user searches or filters.
 */
package com.welvirel.app.iczoom.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MarketFiltrateActivity;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.utils.Tools;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_market)
public class MarketFragment extends BaseFragment {
    @ViewInject(R.id.market_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.market_vp)
    private ViewPager viewPager;
    @ViewInject(R.id.search_market)
    private ImageView imageView; // 搜索
    @ViewInject(R.id.market_et)
    private EditText editText;
    @ViewInject(R.id.market_shaixuan)
    private TextView textView;  //筛选
    /**
     * Indexes in fragments and titles line up, and each index is also the pos value that picks the
     * listener for that page.
     */
    private MarketViewFragment[] fragments;
    private String[] titles;
    /**
     * Starts at 0 and changes only in onPageScrolled, so it can differ from the page chosen by
     * setCurrentItem until the pager reports a scroll.
     */
    private int pos=0;
    /**
     * One listener per page index 0 to 3; the field number matches the index it serves.
     */
    private OnEditChangeListener onEditChangeListener;
    private OnEditChangeListener1 onEditChangeListener1;
    private OnEditChangeListener2 onEditChangeListener2;
    private OnEditChangeListener3 onEditChangeListener3;
    /**
     * Taken from the intent, handed only to page 1 in initFragment, then set to "".
     */
    private  String pn;
    private String brand;

    @Override
    public void init() {
        super.init();
        Intent intent = getActivity().getIntent();
        String string = intent.getStringExtra("pager");
        pn = intent.getStringExtra("pn");
        brand = intent.getStringExtra("brand");
        // Must run before the adapter is built, because the adapter receives the titles and
        // fragments arrays this call creates.
        initFragment();
        viewPager.setAdapter(new MarketPagerAdapter(getFragmentManager(), titles,fragments));
        // The exact text "更多买盘信息" opens page 2, any other non-null value opens page 1, and a
        // missing extra leaves page 0.
        if (string!=null) {
            if (string.equals("更多买盘信息")) {
                Log.d("MarketFragment","更多买盘信息");
                viewPager.setCurrentItem(2);
            }else {
                Log.d("MarketFragment","更多卖盘信息");
                viewPager.setCurrentItem(1);
            }
        }
        // Called after setAdapter so the tabs take their titles from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        //筛选
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MarketFiltrateActivity.class);
                intent.putExtra("name","market");
                // Request code 200 is the one onActivityResult checks before it reads the filter
                // result.
                intent.putExtra("pos", pos);
                startActivityForResult(intent,200);
            }
        });
        //搜索
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box still notifies the current page, passing "" instead of the typed
                // text; a pos outside 0 to 3 sends nothing.
                if (!Tools.isEmpty(editText.getText().toString())){
                    if (pos == 0) {
                        onEditChangeListener.onEditChange(editText.getText().toString());
                    }else if (pos == 1) {
                        onEditChangeListener1.onEditChange1(editText.getText().toString());
                    }else if (pos == 2) {
                        onEditChangeListener2.onEditChange2(editText.getText().toString());
                    }else if (pos == 3) {
                        onEditChangeListener3.onEditChange3(editText.getText().toString());
                    }
                }else {
                    if (pos == 0) {
                        onEditChangeListener.onEditChange("");
                    }else if (pos == 1) {
                        onEditChangeListener1.onEditChange1("");
                    }else if (pos == 2) {
                        onEditChangeListener2.onEditChange2("");
                    }else if (pos == 3) {
                        onEditChangeListener3.onEditChange3("");
                    }
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled return or any other request code is ignored. All five values are read by
        // key, and Bundle.getString gives null for a key that is absent.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The result goes to the page at the current pos, which can differ from the pos
                // sent when the filter screen was opened if the pages scrolled in between.
                if (pos == 0) {
                    onEditChangeListener.onFiltrateChange(bundle.getString("brand"), bundle.getString("type"),
                            bundle.getString("pod"), bundle.getString("hot"),bundle.getString("xing_hao"));
                } else if (pos == 1) {
                    onEditChangeListener1.onFiltrateChange1(bundle.getString("brand"), bundle.getString("type"),
                            bundle.getString("pod"), bundle.getString("hot"),bundle.getString("xing_hao"));
                }else if (pos == 2) {
                    onEditChangeListener2.onFiltrateChange2(bundle.getString("brand"), bundle.getString("type"),
                            bundle.getString("pod"), bundle.getString("hot"),bundle.getString("xing_hao"));
                }else if (pos == 3) {
                    onEditChangeListener3.onFiltrateChange3(bundle.getString("brand"), bundle.getString("type"),
                            bundle.getString("pod"), bundle.getString("hot"),bundle.getString("xing_hao"));
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the leftmost visible page, so while swiping from page 1
                // to page 2 pos stays 1 until the pager settles and reports 2.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        titles = new String[]{getString(R.string.str_hot_sale), getString(R.string.str_sell_order),
                getString(R.string.str_buy_order), getString(R.string.str_make_bargain)};
        // The array length follows titles, so adding a title adds a page; pos handling in the
        // click and result code covers only indexes 0 to 3.
        fragments = new MarketViewFragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // Only page 1 receives the pn and brand extras, which may be null if the intent lacked
            // them. The fields are cleared afterwards, so any later read of them gets "".
            if (i == 1){
                fragments[i] = MarketViewFragment.newInstance(titles[i], this,pn,brand);
                pn="";
                brand="";
            }else {
                fragments[i] = MarketViewFragment.newInstance(titles[i], this,"","");
            }
        }
    }

    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        this.onEditChangeListener = onEditChangeListener;
    }
    public void setOnEditChangeListener1(OnEditChangeListener1 onEditChangeListener1) {
        this.onEditChangeListener1 = onEditChangeListener1;
    }
    public void setOnEditChangeListener2(OnEditChangeListener2 onEditChangeListener2) {
        this.onEditChangeListener2 = onEditChangeListener2;
    }
    public void setOnEditChangeListener3(OnEditChangeListener3 onEditChangeListener3) {
        this.onEditChangeListener3 = onEditChangeListener3;
    }

    /**
     * Listener for page 0; onEditChange receives the search text and onFiltrateChange the five
     * filter values from MarketFiltrateActivity.
     */
    public interface OnEditChangeListener {
        //返回搜索内容
        void onEditChange(String str);

        //返回筛选条件
        void onFiltrateChange(String brand, String type, String pod, String hot,String xing_hao);
    }

    /**
     * Same contract as OnEditChangeListener, used for page 1.
     */
    public interface OnEditChangeListener1 {
        //返回搜索内容
        void onEditChange1(String str);

        //返回筛选条件
        void onFiltrateChange1(String brand, String type, String pod, String hot,String xing_hao);
    }
    /**
     * Same contract, used for page 2.
     */
    public interface OnEditChangeListener2 {
        //返回搜索内容
        void onEditChange2(String str);

        //返回筛选条件
        void onFiltrateChange2(String brand, String type, String pod, String hot,String xing_hao);
    }
    /**
     * Same contract, used for page 3.
     */
    public interface OnEditChangeListener3 {
        //返回搜索内容
        void onEditChange3(String str);

        //返回筛选条件
        void onFiltrateChange3(String brand, String type, String pod, String hot,String xing_hao);
    }
}
