/*
 * Shows one tab of a paged list inside a host activity, where the title given to newInstance picks
 * between an article list fetched by the host intent's id and a product list fetched by category
 * name. init sends the first request, and its success callback builds a fresh adapter while num is
 * 0. initEvent wires item clicks to a detail screen. It also adds a scroll listener that, once the
 * list bottom is shown and scrolling stops, sets num to 1, bumps the matching page index and calls
 * the same loader again, so later successes append to the shown list. A failed follow-up request
 * rolls that index back, so the next such scroll retries the same page.
 */
package com.welvirel.app.iczoom.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.news.NewsDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.apply.ApplyDetailsData;
import com.welvirel.app.iczoom.model.apply.ApplyFanganData;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

//应用页
@ContentView(R.layout.fragment_apply)
public class ApplyFragment extends BaseFragment {

    /**
     * Header row, hidden on the article tab and shown on product tabs.
     */
    @ViewInject(R.id.apply_trade_title)
    private LinearLayout apply_trade_title;
    @ViewInject(R.id.apply_lv)
    private ListView listView;
    // -1 while the last item is visible, 0 otherwise
    private int mScrollState;
    /**
     * Replaced from the arguments in init; it picks the tab kind, drives click handling and is
     * sent as the product category.
     */
    private String mTitle = "Defaut Value";
    public static final String TITLE = "title";
    private MyAdapter adapter;
    private List<ApplyDetailsData.DatasBean.QuotationDetailsBean> list = new ArrayList<>();
    private List<ApplyFanganData.DatasBean> list_apply = new ArrayList<>();
    /**
     * Rebuilt on each load, so parameters from one request never carry into the next.
     */
    private HashMap<String, Object> hashMap;
    private Gson gson = new Gson();
    private MyAdapterfan adapterfan;
    private String id;
    /**
     * Page numbers for the article list (indexf) and product list (indexq), both starting at 1.
     */
    private int indexf = 1;
    private int indexq = 1;

    /**
     * Stays 0 until the first scroll-triggered load and is then 1 for the fragment's life, so
     * every later success appends instead of replacing.
     */
    private int num = 0;

    @Override
    public void init() {
        super.init();
        // Read from the host activity's intent, not from the fragment arguments; only the article
        // request uses it.
        id = getActivity().getIntent().getStringExtra("id");
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(TITLE);
            // The tab kind comes from comparing the title text with a string resource; with no
            // arguments, neither loader runs.
            if (mTitle.equals(getString(R.string.str_apply_an))) {
                apply_trade_title.setVisibility(View.GONE);
                initData2();
            } else {
                apply_trade_title.setVisibility(View.VISIBLE);
                initData();
            }
        }

    }

    private void initData2() {
        hashMap = new HashMap<>();
        // The page sent is the current indexf, so after two scroll-triggered loads it is 3.
        hashMap.put("refids", id);
        hashMap.put("page", indexf);
        hashMap.put("rp", "10");
        XHttpUrlUtils.doApplyFangan(getActivity(), "doApplyFangan", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                ApplyFanganData apply = gson.fromJson(result, ApplyFanganData.class);
                // The first page replaces list_apply and hands it to a new adapter; later pages
                // are added to that same list object, which the adapter holds, so
                // notifyDataSetChanged is enough to show them.
                if (num == 0) {
                    list_apply = apply.getDatas();
                    adapterfan = new MyAdapterfan(getActivity(), list_apply, R.layout.news_lv_item);
                    listView.setAdapter(adapterfan);

                } else {
                    list_apply.addAll(apply.getDatas());
                    adapterfan.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only follow-up failures step back, for example indexf 3 failing returns to 2,
                // and the next idle stop at the bottom asks for 3 again.
                if (num == 1) {
                    indexf -= 1;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same title test as init, so the position indexes list_apply on the
                // article tab and list on product tabs.
                if (mTitle.equals(getString(R.string.str_apply_an))) {
                    Log.d(">>>>>>>>", list_apply.get(position).getWebInformationId() + "<<<<<<<");
                    Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                    intent.putExtra("id", list_apply.get(position).getWebInformationId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                    // Joined with an empty string to send the id as text.
                    intent.putExtra("id", list.get(position).getId() + "");
                    startActivity(intent);
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires on every scroll-state change; the next page is requested only when
                // scrolling stops with the list bottom in view, and the page index advances by
                // one per request.
                if (mScrollState == -1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    num = 1;
                    if (mTitle.equals(getString(R.string.str_apply_an))) {

                        indexf += 1;
                        initData2();
                    } else {
                        indexq += 1;
                        initData();
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With 10 rows, first visible 6 and 4 visible, 6 + 4 equals 10 and the bottom
                // counts as reached; a list that fits on screen always counts as at the bottom.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    mScrollState = -1;
                } else {
                    mScrollState = 0;
                }
            }
        });
    }


    private void initData() {
        hashMap = new HashMap<>();
        // Products are looked up by the tab title as the category name, on page indexq.
        hashMap.put("cat_name", mTitle);
        hashMap.put("page", indexq);
        hashMap.put("rp", "10");
        XHttpUrlUtils.doApplyProduct(getActivity(), "doApplyProduct", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ApplyDetailsData applyDetailsData = gson.fromJson(result, ApplyDetailsData.class);
                // Same replace-then-append pattern as the article loader, using list and
                // MyAdapter.
                if (num == 0) {
                    list = applyDetailsData.getDatas().getQuotationDetails();
                    adapter = new MyAdapter(getActivity(), list, R.layout.home_text);
                    listView.setAdapter(adapter);

                } else {
                    list.addAll(applyDetailsData.getDatas().getQuotationDetails());
                    adapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (num == 1) {
                    // Rolls back a failed follow-up page, as for the article list.
                    indexq -= 1;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Binds one product row with brand, pn and quantity as text, and the currency symbol joined
     * directly to the sale price with no space between.
     */
    private class MyAdapter extends CommonAdapter<ApplyDetailsData.DatasBean.QuotationDetailsBean> {

        public MyAdapter(Context context, List<ApplyDetailsData.DatasBean.QuotationDetailsBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, ApplyDetailsData.DatasBean.QuotationDetailsBean quotationDetailsBean) {
            holder.setText(R.id.text_brand, quotationDetailsBean.getBrand());
            holder.setText(R.id.text_pn, quotationDetailsBean.getPn());
            holder.setText(R.id.text_qty, quotationDetailsBean.getQty() + "");
            holder.setText(R.id.text_price, quotationDetailsBean.getCurrtSymbol() + quotationDetailsBean.getSalePrice());
        }
    }

    /**
     * Stores the title under TITLE, which init reads back to choose the tab kind.
     */
    public static ApplyFragment newInstance(String title) {
        ApplyFragment fragment = new ApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Binds one article row with title and description text; the image loads only when its path is
     * non-empty per Tools.isEmpty, from the path appended to the host URL returned by
     * XHttpUrlUtils.host, with pic2 shown until it arrives.
     */
    private class MyAdapterfan extends CommonAdapter<ApplyFanganData.DatasBean> {

        public MyAdapterfan(Context context, List<ApplyFanganData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, ApplyFanganData.DatasBean datasBean) {
            holder.setText(R.id.news_title, datasBean.getWebnewtitle());
            holder.setText(R.id.news_text, datasBean.getWebnewdescribe());
            if (!Tools.isEmpty(datasBean.getWebnewimg()))
                Picasso.with(context).load(XHttpUrlUtils.host("http://app.images.example") + datasBean.getWebnewimg()).placeholder(R.mipmap.pic2).into((ImageView) holder.getView(R.id.new_img));
        }
    }
}
