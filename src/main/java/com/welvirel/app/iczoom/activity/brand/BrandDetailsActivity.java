/*
 * Shows one brand's details and that brand's sell-order listings. init reads the "id" extra and
 * requests the brand details. On success, initView fills in the description and icon, stores the
 * brand name and requests the first page of listings through initData2. The scroll listener then
 * requests further pages, using index as the page number and num to mark a response as an append
 * rather than a first load. onClick switches between the description tab and the product list tab
 * by swapping text colours and view visibility.
 */
package com.welvirel.app.iczoom.activity.brand;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.model.brand.BrandDetailsData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_brand_details)
public class BrandDetailsActivity extends BaseActivity {


    @ViewInject(R.id.brand_iv)
    private ImageView imageView;
    @ViewInject(R.id.brand_text)
    private TextView text;
    @ViewInject(R.id.brand_details_lv)
    private ListView listView;
    @ViewInject(R.id.brand_jianjie)
    private TextView jianjie;
    @ViewInject(R.id.brand_chanpin)
    private TextView chanpin;
    @ViewInject(R.id.brand_scroll)
    private ScrollView scrollView;
    @ViewInject(R.id.brand_title)
    private LinearLayout brand_title;

    /**
     * Backs the listing rows, and item clicks index into it; the first page replaces this
     * reference with the parsed list, and later pages are appended to it.
     */
    private List<MarketData.DatasBean> list = new ArrayList<>();
    private BrandDetailsData.DatasBean datas;
    private Intent intent;
    private String brand;
    private MyAdapter adapter;
    private Gson gson = new Gson();
    /**
     * Page number sent as "page", starting at 1; it is incremented before each further request and
     * decremented if that request fails, so the next scroll asks for the same page again.
     */
    private int index = 1;
    private HashMap<String, Object> hashMap;
    private String id;
    /**
     * Stays 0 until the first scroll-triggered load sets it to 1; it is never reset, so every
     * later response, success or error, is handled as an append.
     */
    private int num = 0;
    /**
     * -1 while the last row is on screen and 0 otherwise; for example, 10 rows with first visible
     * 4 and 6 visible gives 4 + 6 = 10, so it becomes -1.
     */
    private int mScrollState;
    /**
     * Set once a further page comes back empty; no more pages are requested after that.
     */
    private boolean noMore = false;
    @Override
    public void init() {
        super.init();
        id = getIntent().getStringExtra("id");
        // Brand details, and through them the listings, are requested only when an id was passed.
        if(null!=id) {
            initData();
        }
        // Listeners are attached even when no id was given; scrolling only loads more once the
        // first page has been shown.
        initView2();
   }

    private void initData2() {
        // A fresh map is built on each call, so "page" captures index as it is at that moment, and
        // the brand name is taken from the field set in initView.
        hashMap = new HashMap<>();
        hashMap.put("cParam","");
        hashMap.put("cBrandNames", brand);
        hashMap.put("quod.pod","");
        hashMap.put("quod.cat_id","");
        hashMap.put("quod.quotedhit","");
        hashMap.put("quod.status","N");
        // The first load sends page 1; the first scroll-triggered load sends 2 because index is
        // incremented just before this call.
        hashMap.put("page",index);
        // Page size of 10 rows per request.
        hashMap.put("rp","10");
        hashMap.put("sortName","");
        hashMap.put("sortOrder","desc");
        // brand may be null if the details carry no brand name.
        Log.d("BrandDetailsActivity", String.valueOf(brand));
        XHttpUrlUtils.doSellOrder(this, "doSellOrder", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MarketData marketData = gson.fromJson(s, MarketData.class);
                //判断是否是分页获取的数据
                if(num == 1){
                    // An empty page sets noMore, which keeps the scroll listener from asking
                    // again; addAll and notify still run and add nothing.
                    if(marketData.getDatas().isEmpty()){
                        noMore = true;
                    }
                    list.addAll(marketData.getDatas());
                    adapter.notifyDataSetChanged();
                }else{
                    // The first page replaces the list and creates the adapter; from then on
                    // adapter is non-null, which is what lets the scroll listener load more.
                    list = marketData.getDatas();
                    adapter = new MyAdapter(BrandDetailsActivity.this, list,R.layout.home_text);
                    listView.setAdapter(adapter);
                    Log.d("BrandDetailsActivity", "?????????????" + list.size());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only a failed append rolls back index; a failed first page leaves adapter null,
                // so scrolling never triggers loads.
                if(num == 1){
                    index--;
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initData() {
        hashMap = new HashMap<>();
        hashMap.put("id",id);
        // Requests the brand details by id; on success the parsed data is kept in datas and
        // initView builds the screen from it, while errors leave the screen unfilled.
        XHttpUrlUtils.doBrandDetails(this, "doBrandDetails", hashMap,true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("BrandDetailsActivity", s.toString());
                BrandDetailsData brandDetailsData = gson.fromJson(s,BrandDetailsData.class);
                datas = brandDetailsData.getDatas();



                initView();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void initView2() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(BrandDetailsActivity.this,ProductDetailsActivity.class);
                // The row position maps straight into list, and the listing id is passed on as a
                // string by concatenating it with an empty string.
                intent.putExtra("id", list.get(position).getId() + "");
                startActivity(intent);
            }
        });//绑定条目监听器
        //监听Listview滑动到底部事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling stops with the bottom visible, after the
                // first page is shown and while more pages may remain.
                if(mScrollState == -1 && scrollState == SCROLL_STATE_IDLE && adapter != null && !noMore){
                    // The order matters: index must be bumped and num set to 1 before initData2
                    // reads them for the request and its response.
                    index++;
                    num = 1;
                    initData2();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // True when the last adapter row is at least partly visible, which marks the list
                // as scrolled to the bottom.
                if(firstVisibleItem + visibleItemCount == totalItemCount){
                    mScrollState = -1;
                }else {
                    mScrollState = 0;
                }


            }
        });
    }


    private void initView() {
        // brand must be set before initData2 runs, because that request sends it as cBrandNames.
        brand = datas.getBrandname();
        //请求市场信息的数据
        initData2();


        // A missing or empty description falls back to the placeholder text.
        if(datas.getDescription() == null || datas.getDescription().isEmpty()) {
            text.setText("暂无数据");
        }else {
            text.setText(datas.getDescription());
        }

        // The brand icon is fetched by URL with Picasso and shown in imageView.
        Picasso.with(this).load(datas.getBrandIconUrl()).into(imageView);
    }

    @Event({R.id.brand_left,R.id.brand_jianjie,R.id.brand_chanpin})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.brand_left:
                finish();
                break;
            // The product tab hides the description and its scroll view and shows the listing
            // title row and list; the intro tab below does the reverse.
            case R.id.brand_chanpin:
                jianjie.setTextColor(ContextCompat.getColor(this, R.color.white));
                chanpin.setTextColor(ContextCompat.getColor(this, R.color.blue_text));
                text.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                brand_title.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                break;
            case R.id.brand_jianjie:
                jianjie.setTextColor(ContextCompat.getColor(this, R.color.blue_text));
                chanpin.setTextColor(ContextCompat.getColor(this, R.color.white));
                text.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                brand_title.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                break;
        }
    }



    /**
     * Binds one listing row: brand, part number, quantity and price.
     */
    private class MyAdapter extends CommonAdapter<MarketData.DatasBean>{

        public MyAdapter(Context context, List<MarketData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, MarketData.DatasBean datasBean) {
            holder.setText(R.id.text_brand,datasBean.getBrand());
            holder.setText(R.id.text_pn,datasBean.getPn());
            holder.setText(R.id.text_qty,datasBean.getQty()+"");
            // The currency symbol is put directly in front of the sale price, with no separator.
            holder.setText(R.id.text_price,datasBean.getCurrtSymbol()+datasBean.getSalePrice());
        }
    }
}
