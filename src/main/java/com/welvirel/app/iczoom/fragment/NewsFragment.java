/*
 * Shows one of three paged news feeds in a list, chosen by the title passed to newInstance, and
 * opens a detail screen for the tapped item. init reads the title, loads page 1 of the matching
 * feed, then installs click and scroll listeners. Reaching the bottom of the list raises that
 * feed's page counter and fetches the next page, which is appended to the shared list. The num and
 * loading fields coordinate these requests: num tells a loader whether to restart at page 1 or
 * keep paging, and loading blocks a second scroll request until the current one ends.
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
import android.widget.ListView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.news.NewsDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.news.NewsData;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_news)
public class NewsFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the title and init reads it back.
     */
    public static final String TITLE = "title";

    @ViewInject(R.id.news_lv)
    private ListView listView;

    private List<NewsData.DatasBean> list = new ArrayList<>();

    /**
     * Kept when no arguments are set; it matches neither string resource, so it selects the
     * "scheme" feed.
     */
    private String mTitle = "Defaut Value";

    /**
     * Rebuilt for every request, so parameters from one feed never leak into another.
     */
    private HashMap<String, Object> hashMap;

    private Gson gson = new Gson();

    private MyAdapter adapter;

    //  滚动状态
    private int mScrollState;

    /**
     * One-based page counters for the mall, scheme and trade feeds; only the counter of the feed
     * chosen by mTitle ever changes.
     */
    private int indexw = 1;
    private int indexr = 1;
    private int indexh = 1;

    /**
     * 0 makes the next loader call restart at page 1; 1 marks a scroll-driven page. Every success
     * or error response sets it back to 0.
     */
    private int num = 0;

    // True while a page requested by scrolling has not finished yet.
    private boolean loading = false;


    /**
     * Use this instead of the constructor so the title survives fragment re-creation through the
     * arguments bundle.
     */
    public static NewsFragment newInstance(String title) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void init() {
        super.init();
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
        }
        initView();

    }

    private void initView() {
//          加载网络数据
        if (mTitle.equals(getString(R.string.str_mall_news))) {
            initKuaiXun(true);

        } else if (mTitle.equals(getString(R.string.str_trade_news))) {
            initXinWen(true);
        } else {
            initFangAn(true);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                Log.d("NewsFragment", "list.size():" + list.size());
                // Guards against positions beyond the data list, such as a tap that arrives while
                // the list is being replaced.
                if (list.size() <= position) {
                    return;
                } else {
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);

                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change while at the bottom, with no page still loading, requests
                // the next page. Setting num to 1 first stops the loader from resetting the page
                // counter back to 1.
                if (mScrollState == -1 && !loading) {
                    loading = true;
                    num = 1;
                    if (mTitle.equals(getString(R.string.str_mall_news))) {
                        Log.d("NewsFragment", "_________" + indexw);

                        // The counter is raised before the request so the loader sends the next
                        // page number; onError lowers it again if the request fails.
                        indexw++;
                        initKuaiXun(false);

                    } else if (mTitle.equals(getString(R.string.str_trade_news))) {
                        indexh++;
                        initXinWen(false);
                    } else {
                        indexr++;
                        initFangAn(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last item is visible, e.g. first 5 plus 5 visible equals total 10.
                // An empty list (0 + 0 == 0) also counts as the bottom.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    mScrollState = -1;
                } else {
                    mScrollState = 0;
                }
            }
        });
    }

    private void initFangAn(boolean flag) {

        // On the first load num is 0, so the scheme feed always starts from page 1. A scroll load
        // sets num to 1 first and keeps the raised counter.
        if (num == 0) {
            indexr = 1;
        }
        hashMap = new HashMap<>();
        hashMap.put("type", "scheme");
        hashMap.put("page", indexr);
        hashMap.put("rp", "10");
        // Sends type, page and rp as request parameters. The flag is passed through unchanged:
        // true on the first load and false when paging.
        XHttpUrlUtils.doFangAn(getActivity(), "doFangAn", hashMap, flag, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewsData newsData = gson.fromJson(result, NewsData.class);
                List<NewsData.DatasBean> datasBeans = newsData.getDatas();
                // An empty or missing page leaves the list as it is. The page counter stays raised
                // here; it is not lowered as it is in onError.
                if (datasBeans == null || datasBeans.isEmpty()) {
                    num = 0;
                    return;
                } else {
                    // Page 1 replaces the list and builds a new adapter around it. Later pages
                    // append to that same list, unless no adapter exists yet, in which case the
                    // page starts a new list.
                    if (indexr == 1 || adapter == null) {
                        list = newsData.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.news_lv_item);
                        listView.setAdapter(adapter);
                    } else {
                        list.addAll(newsData.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                }
                num = 0;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("NewsFragment", "doFangAn page " + indexr, ex);
                // Only a scroll-driven request rolls the counter back, so the next scroll retries
                // the same page. For example, if page 3 fails, indexr goes back to 2 and the next
                // scroll requests 3 again.
                if (num == 1) {
                    indexr--;
                }
                num = 0;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // xUtils calls this after success, error or cancel, so clearing loading here
            // re-enables paging whatever the outcome.
            @Override
            public void onFinished() {
                loading = false;
            }
        });


    }

    private void initXinWen(boolean flag) {


        // Same scheme as initFangAn, but for the "industry" feed and its counter indexh.
        if (num == 0) {
            indexh = 1;
        }
        hashMap = new HashMap<>();
        hashMap.put("type", "industry");
        hashMap.put("page", indexh);
        hashMap.put("rp", "10");
        XHttpUrlUtils.doXinWen(getActivity(), "doXinWen", hashMap, flag, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                NewsData newsData = gson.fromJson(result, NewsData.class);
                List<NewsData.DatasBean> datasBeans = newsData.getDatas();
                if (datasBeans == null || datasBeans.isEmpty()) {
                    num = 0;
                    return;
                } else {
                    // The adapter field is shared by all three loaders; this fragment only ever
                    // runs the one loader its title selects.
                    if (indexh == 1 || adapter == null) {
                        list = newsData.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.news_lv_item);
                        listView.setAdapter(adapter);
                    } else {
                        list.addAll(newsData.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                }
                num = 0;


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("NewsFragment", "doXinWen page " + indexh, ex);
                // A failed trade-feed scroll page is rolled back so the next scroll requests the
                // same page number again.
                if (num == 1) {
                    indexh--;
                }
                num = 0;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                loading = false;
            }
        });


    }


    /**
     * Same scheme as initFangAn, but for the "fastinformation" feed and its counter indexw.
     */
    private void initKuaiXun(boolean flag) {
        if (num == 0) {
            indexw = 1;
        }
        hashMap = new HashMap<>();
        hashMap.put("type", "fastinformation");
        hashMap.put("page", indexw);
        hashMap.put("rp", "10");
        XHttpUrlUtils.doKuaiXun(getActivity(), "doKuaiXun", hashMap, flag, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                NewsData newsData = gson.fromJson(result, NewsData.class);
                List<NewsData.DatasBean> datasBeans = newsData.getDatas();
                if (datasBeans == null || datasBeans.isEmpty()) {
                    num = 0;
                    return;
                } else {
                    // A new adapter is built around the first page; later pages append to that
                    // same list object.
                    if (indexw == 1 || adapter == null) {
                        list = newsData.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.news_lv_item);
                        listView.setAdapter(adapter);
                    } else {
                        Log.d("NewsFragment", "list.size()1:" + list.size());
                        list.addAll(newsData.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                }
                Log.d("NewsFragment", "list.size()2:" + list.size());
                num = 0;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("NewsFragment", "doKuaiXun page " + indexw, ex);
                // A failed mall-feed scroll page is rolled back so the next scroll requests the
                // same page number again.
                if (num == 1) {
                    indexw--;
                }
                num = 0;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                loading = false;
            }
        });


    }


    /**
     * Binds each news item to the row layout, choosing the tag text by the same title test used to
     * pick the feed.
     */
    private class MyAdapter extends CommonAdapter<NewsData.DatasBean> {

        public MyAdapter(Context context, List<NewsData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder viewHolder, NewsData.DatasBean item) {

            // Both news feeds label the row with the keyword; the scheme feed uses the
            // classification instead. The label is left blank when Tools.isEmpty reports no value.
            viewHolder.setText(R.id.news_title, item.getTitle());
            if (mTitle.equals(getString(R.string.str_mall_news))) {
                viewHolder.setText(R.id.news_text, !Tools.isEmpty(item.getKeyword()) ? "标签：" + item.getKeyword() : "");

            } else if (mTitle.equals(getString(R.string.str_trade_news))) {
                viewHolder.setText(R.id.news_text, !Tools.isEmpty(item.getKeyword()) ? "标签：" + item.getKeyword() : "");
            } else {
                viewHolder.setText(R.id.news_text, !Tools.isEmpty(item.getClassification()) ? "标签：" + item.getClassification() : "");
            }

            // A new formatter per row avoids sharing the non-thread-safe SimpleDateFormat between
            // calls.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // createTime is passed to new Date(long), so it is read as epoch milliseconds and
            // printed in the device's default time zone.
            viewHolder.setText(R.id.news_time, format.format(new Date(item.getCreateTime())));

            // Picasso loads the image URL asynchronously into the row's image view.
            Picasso.with(context).load(item.getImgurl()).into((ImageView) viewHolder.getView(R.id.new_img));
        }
    }


}
