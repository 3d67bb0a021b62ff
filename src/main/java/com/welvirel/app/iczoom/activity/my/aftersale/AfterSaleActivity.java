/*
 * Serves two roles, chosen from the "title" extra: an information panel (ours) for two fixed
 * titles, and a tabbed list of after-sale or complaint records. Tapping after_sale or complain
 * sets the top title, builds four AfterSaleFragment pages through initFragment and binds them to
 * the ViewPager and TabLayout. The search button then opens AfterSearchActivity with the title
 * that matches the list shown. The two phone fields place a call to their own text once CALL_PHONE
 * has been granted.
 */
package com.welvirel.app.iczoom.activity.my.aftersale;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.AfterSaleFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_after_sale)
public class AfterSaleActivity extends BaseActivity {
    @ViewInject(R.id.ours)
    private LinearLayout ours;
    @ViewInject(R.id.after_sale_title)
    private TextView top_title;
    @ViewInject(R.id.after_sale_vp)
    private ViewPager viewPager;
    @ViewInject(R.id.after_sale_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.after_sale_search)
    private ImageView search;
    @ViewInject(R.id.after_sale_ll)
    private LinearLayout linearLayout;
    @ViewInject(R.id.ours_phone)
    private TextView phone;
    @ViewInject(R.id.ours_tel)
    private TextView tel;
    /**
     * Tab labels, one fragment for each label; both arrays are rebuilt each time a list type is
     * picked.
     */
    private String[] titles;
    private AfterSaleFragment[] fragments;
    /**
     * Holds whichever intent the most recent click built.
     */
    private Intent intent;

    @Override
    public void init() {
        super.init();
        initOurs();
    }

    /**
     * Only the two exact titles set the top title and reveal the ours panel; any other title
     * leaves both as laid out.
     */
    private void initOurs(){
        Intent intent = getIntent();
        String str_ours = intent.getStringExtra("title");

        if (str_ours.equals("公司介绍")){
            top_title.setText("公司介绍");
            ours.setVisibility(View.VISIBLE);
        }
        if (str_ours.equals("联系我们")){
            top_title.setText("联系我们");
            ours.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads top_title to decide the type of each fragment, so callers must set the title first;
     * any title other than the complain string yields after-sale pages.
     */
    private void initFragment(){
        titles = new String[]{"未处理", "处理中", "已处理","全部"};
        fragments = new AfterSaleFragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            //传入的界面是投诉还是售后
            if (top_title.getText().equals(getString(R.string.str_complain))){
                Log.d("AfterSaleActivity","top_title.getText():"+top_title.getText());
                //传入的是投诉界面
                fragments[i] = AfterSaleFragment.newInstance(titles[i], getString(R.string.str_complain));
            }else{
                Log.d("AfterSaleActivity","top_title.getText():"+top_title.getText());
                //传入的是售后界面
                fragments[i] = AfterSaleFragment.newInstance(titles[i], getString(R.string.str_after_sale));
            }

        }
    }


    @Event(value = {R.id.after_sale_left,R.id.after_sale,R.id.complain,R.id.after_sale_search,R.id.ours_phone,R.id.ours_tel})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.after_sale_left:
                // Hides the search icon, then closes the screen.
                search.setVisibility(View.INVISIBLE);
                finish();

                break;
            case R.id.after_sale:
                search.setVisibility(View.VISIBLE);
                initView(getString(R.string.str_after_sale));
                break;
            case R.id.complain:
                search.setVisibility(View.VISIBLE);
                initView(getString(R.string.str_complain));
                break;
            case R.id.after_sale_search:
                intent = new Intent(this,AfterSearchActivity.class);
                //售后列表-搜索
                if (top_title.getText().toString().equals(getString(R.string.str_after_sale))){
                    intent.putExtra("title",getString(R.string.str_after_sale));
                }else{
                    //投诉列表-搜索
                    intent.putExtra("title",getString(R.string.str_complain));
                }
                startActivity(intent);
                break;
            case R.id.ours_phone:
                // Builds a tel: URI from whatever text the phone field shows.
                intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone.getText()));
                // ACTION_CALL needs the CALL_PHONE permission; without the grant the tap returns
                // and no call is placed.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // TODO: Consider calling
                    //    ActivityCompat#requestPermissions
                    // here to request the missing permissions, and then overriding
                    //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
                    //                                          int[] grantResults)
                    // to handle the case where the user grants the permission. See the documentation
                    // for ActivityCompat#requestPermissions for more details.
                    return;
                }
                startActivity(intent);
                break;
            case R.id.ours_tel:
                // Same call flow as above, using the text of the tel field.
                intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+tel.getText()));

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // TODO: Consider calling
                    //    ActivityCompat#requestPermissions
                    // here to request the missing permissions, and then overriding
                    //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
                    //                                          int[] grantResults)
                    // to handle the case where the user grants the permission. See the documentation
                    // for ActivityCompat#requestPermissions for more details.
                    return;
                }
                startActivity(intent);
                break;

        }
    }


    /**
     * Hides the after_sale_ll selector, sets the title that initFragment reads, then binds a fresh
     * adapter and opens the first tab.
     */
    private void initView(String str_top) {
        linearLayout.setVisibility(View.GONE);
        top_title.setText(str_top);
        //VP + TAB
        initFragment();
        MarketPagerAdapter adapter = new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Called after setAdapter, so the tabs are built from the pages that were just bound.
        tabLayout.setupWithViewPager(viewPager);
    }
}
