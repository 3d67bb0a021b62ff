/*
 * Shows a pageable list of either plain strings or brand names loaded from the server, and lets
 * the user tick entries to build a selection that is sent back as the activity result. init reads
 * the mode, a request type and any earlier selection from the launching Intent. It wires a
 * SwipeRefreshLayout, a footer "load more" view and scroll handling so that loadDatas fetches page
 * after page. One of two xUtils callbacks turns each response into Shai_XuanBean rows, pre-ticking
 * entries already in strings. The letter buttons change which request loadDatas sends and restart
 * from page 1. The save button joins strings back into one string and finishes.
 */
package com.welvirel.app.iczoom.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.AbsBaseAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.LoginData2;
import com.welvirel.app.iczoom.model.Pin_PaiBean;
import com.welvirel.app.iczoom.model.Pin_PaiData;
import com.welvirel.app.iczoom.model.Shai_XuanBean;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_xing_hao)
public class XingHaoActivity extends BaseActivity {


    /**
     * Value of url_type that picks the first request branch in loadDatas; url_type starts at 0, so
     * this branch is used until a letter button is pressed.
     */
    public static final int RE_MAI = 0;

    public static final int XING_HAO = 0;
    public static final int PIN_PAI = 1;

    public static final String NOT_MORE = "没有更多内容了";
    /**
     * url_type values set by onClick: MAI_PAN for a letter-range button, MAI_PAN2 for tv_qi_ta.
     */
    public static final int MAI_PAN = 1;
    public static final int MAI_PAN2 = 2;
    public static final int CHENG_JIAO = 3;

    @ViewInject(R.id.shaixuan_iv)
    private TextView shaixuan_iv;

    @ViewInject(R.id.activity_xing_hao)
    private SwipeRefreshLayout refreshLayout;

    /**
     * Footer built in code rather than injected; its text shows the paging state, and tapping it
     * requests the next page.
     */
    private TextView tv_loadMore;

    @ViewInject(R.id.tv_empty)
    private TextView tv_empty;

    private AbsBaseAdapter<Shai_XuanBean> adapter;

    /**
     * Passed unchanged to every request in loadDatas.
     */
    private int type;
    /**
     * Chooses both the request and the callback: string lists go to callback, brand lists to
     * callback_pin_pai.
     */
    private boolean isXingHao;

    /**
     * Read from the extras with a default of 1, so a missing extra means brand mode; it is only
     * used to set isXingHao.
     */
    private int position;
    /**
     * Holds the last page received; each successful response overwrites it.
     */
    private List<String> datas;
    private List<Pin_PaiBean> datasbrand;

    /**
     * 1-based page index: getNextData raises it, onActivityRefresh resets it, and onLoadError
     * undoes a failed raise.
     */
    protected int page = 1;
    /**
     * Sent as "rp" and compared with the response size to detect the last page.
     */
    protected int pageSize = 15;

    protected boolean isNotMore;//是否已经读取完了最后页的内容
    /**
     * Set by onActivityRefresh and cleared only in stopRefresh; while true, a response replaces
     * the list instead of being appended.
     */
    protected boolean isRefresh;//是否正在刷新

    /**
     * Fired by the swipe gesture. startRefresh calls it directly, because setRefreshing(true) on
     * its own does not notify the listener.
     */
    protected SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            onActivityRefresh();
        }
    };
    /**
     * Current selection: seeded from the "listdata" extra, toggled by item clicks, matched by
     * exact string equality, and joined into the result by onClick2.
     */
    private List<String> strings = new ArrayList<>();

    /**
     * 当activity刷新
     */
    protected void onActivityRefresh() {
        // Resetting page first means the request asks for page 1 and the callbacks replace the
        // list.
        page = 1;
        isRefresh = true;
        loadDatas();
    }

    /**
     * 开始刷新
     */
    protected void startRefresh() {
        // Does nothing while a refresh is already showing, which is why onClick queues a reload
        // through reloadPending instead of calling this.
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        } else {
            Log.e("BaseRefreshActivity", "refreshLayout==null");
        }
    }

    /**
     * 是否允许刷新
     */
    protected void setRefreshLayoutEnable(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enable);
        } else {
            Log.e("BaseRefreshActivity", "refreshLayout==null");
        }
    }

    /**
     * 停止刷新
     */
    protected void stopRefresh() {
        if (refreshLayout != null) {
            // Paging loads never set isRefresh, so it only needs clearing while the indicator is
            // showing.
            if (refreshLayout.isRefreshing()) {
                isRefresh = false;
                refreshLayout.setRefreshing(false);
            }
        } else {
            Log.e("BaseRefreshActivity", "refreshLayout==null");
        }
    }

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        type = intent.getIntExtra("Type", 0);

        position = intent.getIntExtra("position", 1);
        String listdata = intent.getStringExtra("listdata");
        if (!Tools.isEmpty(listdata)) {
            // Splits on an ASCII or a fullwidth comma, so "A,B，C" gives three entries; onClick2
            // writes the selection back with fullwidth commas, so a saved value reads back the
            // same way.
            String[] split = listdata.split("[,，]");
            for (String s : split)
                strings.add(s);
        }

        // Position 0 selects the plain string list; any other value selects brands.
        isXingHao = position == 0;
        shaixuan_iv.setText(isXingHao ? R.string.xing_hao : R.string.ping_pai);
        shaixuan_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化刷新布局控件
        refreshLayout.setOnRefreshListener(onRefreshListener);

        ListView listView = findViewById(R.id.listView);
        adapter = new AbsBaseAdapter<Shai_XuanBean>(this, R.layout.item_text) {
            @Override
            protected void bindData(ViewHolder holder, Shai_XuanBean shai_xuanBean, int position) {
                holder.setText(R.id.textView, shai_xuanBean.getData());
                holder.setVisibility(R.id.iv_check, shai_xuanBean.isChecked() ? View.VISIBLE : View.INVISIBLE);
            }
        };

        tv_loadMore = new TextView(this);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, 100);
        tv_loadMore.setLayoutParams(layoutParams);
        tv_loadMore.setText(getString(R.string.list_view_shang_la));
        tv_loadMore.setGravity(Gravity.CENTER);

        //设置listView
        listView.addFooterView(tv_loadMore);
        // The footer is added before setAdapter; on platform versions before KitKat, adding a
        // footer after setting an adapter throws.
        listView.setAdapter(adapter);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both the footer and the empty view, told apart by view id.
                if (v.getId() == R.id.tv_empty)
                    startRefresh();
                else
                    getNextData();
            }
        };
        tv_loadMore.setOnClickListener(onClickListener);

        if (tv_empty != null) tv_empty.setOnClickListener(onClickListener);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a footer the list wraps the adapter in a HeaderViewListAdapter, which
                // reports id -1 for the footer row, so only real rows pass; the id is then used as
                // the index into adapter.
                if (id >= 0) {
                    Shai_XuanBean item = adapter.getItem((int) id);
                    item.setChecked(!item.isChecked());
                    // Keeps strings in step with the tick; remove drops only the first equal
                    // entry.
                    if (item.isChecked()) {
                        strings.add(item.getData().toString());
                    } else {
                        strings.remove(item.getData().toString());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE://停止滑动状态

                        //滑动到最后一项则读取下一页的内容
                        int lastVisiblePosition = view.getLastVisiblePosition();
                        // getCount includes the footer, so this fires once the footer is in view.
                        // Example: 15 rows plus the footer give a count of 16, and the last
                        // visible position must be 15. When isNotMore is set, each stop at the
                        // bottom shows the toast again.
                        if (lastVisiblePosition == view.getCount() - 1) {
                            //获取下一页内容
                            getNextData();
                        }

                        if (refreshLayout != null) {
                            int firstVisiblePosition = view.getFirstVisiblePosition();
                            // Pull-to-refresh is enabled only at the very top; if the first row is
                            // scrolled up even a few pixels, top is negative and refresh stays
                            // off.
                            if (firstVisiblePosition == 0) {
                                if (view.getChildCount() > 0) {
                                    int top = view.getChildAt(0).getTop();
                                    refreshLayout.setEnabled(top == 0);
                                } else {
                                    refreshLayout.setEnabled(true);
                                }

                            } else
                                refreshLayout.setEnabled(false);
                        }

                        break;

                    // Refresh is turned off while the list moves, so a downward drag in mid-list
                    // scrolls instead of refreshing.
                    case SCROLL_STATE_FLING://滑动状态
                    case SCROLL_STATE_TOUCH_SCROLL://触摸后滑动
                        if (refreshLayout != null)
                            refreshLayout.setEnabled(false);
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 隐藏空view
     */
    protected void hideEmptyView() {
        if (tv_empty != null)
            if (tv_empty.getVisibility() == View.VISIBLE) {
                tv_empty.setVisibility(View.GONE);
            }
    }

    /**
     * 获取下一页内容
     */
    protected void getNextData() {
        // Once the last page has arrived, no request is sent.
        if (isNotMore) {
            Toast.makeText(this, NOT_MORE, Toast.LENGTH_SHORT).show();
            setMoreText(R.string.list_view_not_more);
        } else {
            page += 1;
            loadDatas();
        }
    }

    /**
     * 设置加载更多view的文本
     */
    protected void setMoreText(int resId) {
        tv_loadMore.setText(resId);
    }

    /**
     * 错误处理
     */
    protected void error(int resId) {
        // Has no effect in a layout without tv_empty.
        if (tv_empty != null) {
            showEmptyView();
            tv_empty.setText(resId);
        }
    }

    /**
     * 显示空view
     */
    protected void showEmptyView() {
        // Dereferences tv_empty with no null check; it is reached through error, which checks
        // first.
        if (tv_empty.getVisibility() == View.GONE) {
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDatas() {
        super.loadDatas();
        setMoreText(R.string.list_view_loading);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rp", pageSize);

        switch (url_type) {
            case RE_MAI:
                // The flag is false for refresh loads, because startRefresh shows the indicator
                // before loading, and true for paging loads.
                if (isXingHao)
                    XHttpUrlUtils.getMai_Pan_XingHao(this, type, params, !refreshLayout.isRefreshing(), callback);
                else
                    XHttpUrlUtils.getMai_Pan_Pin_Pai(this, type, params, !refreshLayout.isRefreshing(), callback_pin_pai);
                break;
            case MAI_PAN://A,B,C  D,E,F  G,H,I  J,K,L  M,N,O  P,Q,R  S,T,U  V,W,X  Y,Z
                // start and end come from the last letter button pressed in onClick.
                params.put("startLetter", start);
                params.put("endLetter", end);
                if (isXingHao)
                    XHttpUrlUtils.get_Abc_Xing_Hao(this, type, params, !refreshLayout.isRefreshing(), callback);
                else
                    XHttpUrlUtils.get_Abc_Pin_Pai(this, type, params, !refreshLayout.isRefreshing(), callback_pin_pai);
                break;
            // Sends only page and rp; start and end are ignored in this branch.
            case MAI_PAN2://其它
                if (isXingHao) {
                    XHttpUrlUtils.getOther_Xing_Hao(this, type, params, !refreshLayout.isRefreshing(), callback);
                } else {
                    XHttpUrlUtils.getOther_Pin_Pai(this, type, params, !refreshLayout.isRefreshing(), callback_pin_pai);
                }
                break;
        }
    }

    private int url_type = 0;
    private String start = "";
    private String end = "";
    /**
     * Set when a letter button is pressed during a refresh; onFinished then starts the queued
     * reload.
     */
    private boolean reloadPending;

    /**
     * Undoes getNextData's increment so the next try asks for the same page again: a failed page 3
     * leaves page at 2, and the next getNextData requests 3 again. The list keeps its rows; the
     * empty view shows an error only if there are no rows or a refresh failed.
     */
    private void onLoadError() {
        if (page > 1)
            page -= 1;
        if (adapter.getCount() != 0 && !isRefresh)
            setMoreText(R.string.list_view_shang_la);
        else
            error(R.string.list_view_chu_cuo);
    }

    private void reloadIfPending() {
        // The flag is cleared before startRefresh, so the reload runs only once.
        if (reloadPending) {
            reloadPending = false;
            startRefresh();
        }
    }

    private Gson gson = new Gson();


    /**
     * Handles string-list pages; callback_pin_pai follows the same flow for brand pages.
     */
    private CommonCallback<String> callback = new CommonCallback<String>() {
        @Override
        public void onSuccess(String result) {
            LoginData2 data = gson.fromJson(result, LoginData2.class);
            if (data != null) {
                // The code is compared as a string.
                if ("200".equals(data.getCode())) {//请求成功
                    hideEmptyView();
                    datas = data.getDatas();

                    if (datas != null && datas.size() > 0) {

                        // A full page means more may follow: 15 items with pageSize 15 leaves
                        // paging open, while 9 items marks the last page.
                        isNotMore = datas.size() != pageSize;

                        List<Shai_XuanBean> newData = new ArrayList<Shai_XuanBean>();
                        for (String s : datas) {

                            boolean b = false;
                            // Entries already in strings start ticked, so a selection carries
                            // across pages and reloads.
                            if (strings != null && strings.size() > 0) {
                                b = strings.contains(s);
                            }
                            newData.add(new Shai_XuanBean(s, b));
                        }

                        // New pages are appended only when rows exist and this is not a refresh;
                        // otherwise the list is replaced.
                        if (adapter.getCount() != 0 && !isRefresh)
                            adapter.addDatas(newData);
                        else
                            adapter.setDatas(newData);
                    } else {//集合数据为空
                        Log.e("XingHaoActivity", "集合数据为空");
                        // An empty page ends paging. If there were no rows, or this was a refresh,
                        // the list is cleared and the empty view shows the no-content text.
                        isNotMore = true;
                        if (adapter.getCount() != 0 && !isRefresh)
                            hideEmptyView();
                        else {
                            adapter.setDatas(new ArrayList<Shai_XuanBean>());
                            error(R.string.list_view_wu_nei_rong);
                        }
                        setMoreText(R.string.list_view_not_more);
                    }
                    // Sets the final footer text from isNotMore, covering both branches above.
                    if (isNotMore)
                        setMoreText(R.string.list_view_not_more);
                    else
                        setMoreText(R.string.list_view_shang_la);
                } else {
                    // A non-200 code shows the server message, or a fallback text when there is
                    // none. Existing rows stay, and page is not rolled back here.
                    Object message = data.getMessage();
                    Toast.makeText(XingHaoActivity.this, message == null ? "请求失败" : message + "", Toast.LENGTH_SHORT).show();
                    if (adapter.getCount() != 0 && !isRefresh)
                        hideEmptyView();
                    else {
                        error(R.string.list_view_chu_cuo);
                        Log.e("XingHaoActivity", "请求失败");
                    }
                }
            } else {

                // A null parse result, such as from an empty body, shows the error text.
                error(R.string.list_view_chu_cuo);
                Log.e("XingHaoActivity", "解析json失败或服务器返回数据结构有误");
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            onLoadError();
        }

        @Override
        public void onCancelled(CancelledException cex) {

        }

        @Override
        public void onFinished() {
            // stopRefresh has to run first: while the indicator is still showing, the startRefresh
            // inside reloadIfPending would do nothing.
            stopRefresh();
            reloadIfPending();
        }
    };

    private CommonCallback<String> callback_pin_pai = new CommonCallback<String>() {


        @Override
        public void onSuccess(String result) {
            Pin_PaiData data = gson.fromJson(result, Pin_PaiData.class);
            if (data != null) {
                if ("200".equals(data.getCode())) {//请求成功
                    hideEmptyView();
                    datasbrand = data.getDatas();
                    if (datasbrand != null && datasbrand.size() > 0) {

                        isNotMore = datasbrand.size() != pageSize;

                        List<Shai_XuanBean> newData = new ArrayList<Shai_XuanBean>();

                        for (Pin_PaiBean s : datasbrand) {

                            // The brand name is both the row text and the value matched against
                            // strings.
                            String brandname = s.getBrandname();

                            boolean b = false;
                            if (strings != null && strings.size() > 0) {
                                b = strings.contains(brandname);
                            }
                            newData.add(new Shai_XuanBean(brandname, b));
                        }

                        if (adapter.getCount() != 0 && !isRefresh)
                            adapter.addDatas(newData);
                        else
                            adapter.setDatas(newData);
                    } else {//集合数据为空
                        Log.e("XingHaoActivity", "集合数据为空");
                        isNotMore = true;
                        if (adapter.getCount() != 0 && !isRefresh)
                            hideEmptyView();
                        else {
                            adapter.setDatas(new ArrayList<Shai_XuanBean>());
                            error(R.string.list_view_wu_nei_rong);
                        }
                        setMoreText(R.string.list_view_not_more);
                    }
                    if (isNotMore)
                        setMoreText(R.string.list_view_not_more);
                    else
                        setMoreText(R.string.list_view_shang_la);
                } else {
                    Object message = data.getMessage();
                    Toast.makeText(XingHaoActivity.this, message == null ? "请求失败" : message + "", Toast.LENGTH_SHORT).show();

                    if (adapter.getCount() != 0 && !isRefresh)
                        hideEmptyView();
                    else {
                        error(R.string.list_view_chu_cuo);
                        Log.e("XingHaoActivity", "请求失败");
                    }
                }
            } else {

                error(R.string.list_view_chu_cuo);
                Log.e("XingHaoActivity", "解析json失败或服务器返回数据结构有误");
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Handled the same way as a failed string-list load.
            onLoadError();
        }

        @Override
        public void onCancelled(CancelledException cex) {

        }

        @Override
        public void onFinished() {
            stopRefresh();
            reloadIfPending();
        }
    };


    /**
     * Each letter button sets the request type and its letter range, then reloads from page 1.
     */
    @Event(value = {R.id.tv_abc, R.id.tv_def, R.id.tv_ghi, R.id.tv_JKL, R.id.tv_MNO, R.id.tv_PQR, R.id.tv_STU, R.id.tv_VWX, R.id.tv_YZ, R.id.tv_qi_ta})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_abc:
                url_type = MAI_PAN;
                start = "a";
                end = "c";

                break;
            case R.id.tv_def:
                url_type = MAI_PAN;
                start = "d";
                end = "f";
                break;
            case R.id.tv_ghi:
                url_type = MAI_PAN;
                start = "g";
                end = "i";
                break;
            case R.id.tv_JKL:
                url_type = MAI_PAN;
                start = "j";
                end = "l";
                break;
            case R.id.tv_MNO:
                url_type = MAI_PAN;
                start = "m";
                end = "o";
                break;
            case R.id.tv_PQR:
                url_type = MAI_PAN;
                start = "p";
                end = "r";
                break;
            case R.id.tv_STU:
                url_type = MAI_PAN;
                start = "s";
                end = "u";
                break;
            case R.id.tv_VWX:
                url_type = MAI_PAN;
                start = "v";
                end = "x";
                break;
            case R.id.tv_YZ:
                url_type = MAI_PAN;
                start = "y";
                end = "z";
                break;
            case R.id.tv_qi_ta:
                // Leaves start and end as they were; loadDatas does not send them for MAI_PAN2.
                url_type = MAI_PAN2;

                break;
        }
        // This goes through startRefresh, so page is reset to 1 and the list is replaced. If a
        // refresh is already running, the reload starts once that refresh finishes.
        if (refreshLayout != null && refreshLayout.isRefreshing())
            reloadPending = true;
        else
            startRefresh();
    }

    /**
     * Saves the selection as the result and closes the screen.
     */
    @Event(R.id.tv_bao_cun)
    private void onClick2(View view) {

        adapter.getDatas();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins with fullwidth commas and no trailing separator: ["A","B"] becomes "A，B", and an
        // empty selection gives "".
        for (int i = 0; i < strings.size(); i++) {
            if (i == strings.size() - 1) {
                stringBuilder.append(strings.get(i));
            } else {
                stringBuilder.append(strings.get(i) + "，");
            }

        }

        Log.d(">>>>>>>>>>>>>", stringBuilder.toString() + "<<<<<<<<<<<<<<");
        setResult(RESULT_OK, new Intent().putExtra("listdata", ""));
        // init of the next launch splits this value back into strings.
        setResult(RESULT_OK, new Intent().putExtra("listdata", stringBuilder.toString()));

        finish();
    }
}
