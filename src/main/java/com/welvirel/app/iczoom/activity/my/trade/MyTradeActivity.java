/*
 * Shows one trade list, chosen by the launching intent's "title" and "item" extras, as selectable
 * seller rows or as contract rows, and lets the user page, filter, refresh, invalidate or add
 * entries. initTitle reads those extras, and initView picks the request builder for them. Each
 * list builder fills hashMap from the filter fields and the page counter indexs. Its callback then
 * either replaces the list and adapter or appends a page. Filter values arrive through
 * onActivityResult, which resets paging and reloads. The floating menu switches rows into a
 * selection mode whose confirm button posts the chosen keys or ids and then reloads.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.CuoWuData;
import com.welvirel.app.iczoom.model.buyer.BuyerContractData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.model.seller.SellerBaoData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 买进交易 卖进交易类
 */
@ContentView(R.layout.activity_my_trade)
public class MyTradeActivity extends BaseActivity {

    @ViewInject(R.id.trade_title)
    private TextView textview;
    @ViewInject(R.id.trade_lv)
    private ListView listview;
    private boolean qBoolean;
    /**
     * Row layout id for both adapters, picked in initList from num; it stays 0 when num matches
     * none of 1 to 4.
     */
    private int view = 0;
    private Intent intent;
    /**
     * Adapter over list for num 1, 2 and 3; it is rebuilt on every first-page load and only
     * notified when a page is appended.
     */
    private MyAdapter adapter;
    /**
     * Adapter over list_buy, used only for the num 4 contract rows.
     */
    private MyAdapters myAdapters;
    private int index = 0;//0为失效,1为刷新
    /**
     * Page number sent as "page". It starts at 1 and goes up by one per load-more. A filter
     * result, or a confirmed refresh or invalidate action, sets it back to 1.
     */
    private int indexs = 1;
    /**
     * 0 means the next list response replaces the list, 1 means it is appended; onPageError also
     * reads it to decide whether to give back a page.
     */
    private int nums = 0;
    /**
     * 0 while browsing, so reaching the bottom fetches the next page; 1 while MyListener's
     * selection mode is active, when reaching the bottom fetches nothing.
     */
    private int mScroll = 0;
    private final Gson gson = new Gson();
    @ViewInject(R.id.trade_shaixuan)
    private TextView shaixuan;
    /**
     * Comma-joined refresh keys of the confirmed rows, for example keys "a" and "c" give "a,c";
     * null until the first selected row is seen, and set back to null whenever selection mode
     * starts.
     */
    private StringBuffer stringBuffer;
    /**
     * Floating menu and its three buttons (invalidate, refresh, add), all handled by MyListener;
     * the menu is shown only for num 1 and 3.
     */
    private FloatingActionsMenu home;
    private FloatingActionButton shixiao;
    private FloatingActionButton shuaxin;
    private FloatingActionButton add;
    /**
     * The token is appended when this activity object is constructed, so these two buyer endpoints
     * carry the value MainActivity.TOKEN had at that moment.
     */
    private String url_old = XHttpUrlUtils.host("https://app.shop.example/app/buy/askprice/inquiry/invalid.action?&access_token=") + MainActivity.TOKEN;
    private String url_new = XHttpUrlUtils.host("https://app.shop.example/app/buy/askprice/inquiry/refresh.action?&access_token=") + MainActivity.TOKEN;
    private RequestQueue requestQueue;
    /**
     * Rows for every list except num 4. MyAdapter's click handlers index into this field by
     * position, so it must stay the same list the adapter was built on.
     */
    private List<SellerBaoData.DatasBean> list = new ArrayList<>();
    /**
     * Contract rows for num 4, shown by MyAdapters and read by the row-tap handler.
     */
    private List<BuyerContractData.DatasBean> list_buy = new ArrayList<>();
    /**
     * Formats contract creation times in a fixed GMT+08:00 zone regardless of the device zone; set
     * up in init.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Refresh keys of the rows confirmed in selection mode, sent as a JSON array by initNewBuyer.
     */
    private ArrayList<String> list_str = new ArrayList<>();
    /**
     * Ids of the rows confirmed in selection mode, sent as a JSON array by initOldBuyer.
     */
    private ArrayList<Integer> list_int = new ArrayList<>();
    /**
     * -1 when onScroll last saw the final row on screen, otherwise 0.
     */
    private int mScrollState;
    /**
     * Title extra from the launching intent; besides the heading it picks the builder in initView
     * and the type sent by initNewSeller.
     */
    private String title;
    /**
     * Parameter map of the latest request, replaced by a new map in each builder.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Contract filters, filled from a filter result that carries "what"; they start empty so the
     * first load uses each title's defaults.
     */
    private String ordernumber = "";
    private String status = "";
    private String purdate = "";
    private String po_logt_status = "";
    private String finstatus = "";
    private String end_purdate = "";
    private String po_invoice_status = "";
    private String type = "";
    private String pod = "";//交货地
    private String curr = "";//币种
    /**
     * Filters for initXunJia and initZhaoBiao, filled from a filter result that carries "why".
     */
    private String xpn = "";
    private String xbrand = "";
    private String xaskdate = "";
    private String xend_askdate = "";
    private String xquotationdate = "";
    private String xend_quotationdate = "";
    private String xstatus = "";
    private String xcpn = "";
    private String xpod = "";
    /**
     * Filters for initSellQuotation, initHotMaterial and initShuaiMai, filled from a filter result
     * that carries "who".
     */
    private String bpn = "";
    private String bBrand = "";
    private String bStatus = "";
    private String bPod = "";
    private String bLeadtime = "";
    private String bCurr = "";
    private String bEncapsulate = "";
    private String bDescription = "";
    private String bBatchnumber = "";
    /**
     * List kind from the intent extra "item", 0 when absent: 1 and 3 show seller_before rows with
     * the floating menu, 2 and 4 show contract rows without it.
     */
    private int num;
    private boolean showProgress = true;

    @Override
    public void init() {
        super.init();
        // One Volley queue per activity, used only by the two buyer posts; the other requests go
        // through XHttpUrlUtils.
        requestQueue = Volley.newRequestQueue(MyTradeActivity.this);
        // The pattern has minutes and the zone is fixed, so 0 ms since the epoch shows as
        // 1970/01/01 08:00 on any device.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        home = findViewById(R.id.changeMaptypeBtn);
        shixiao = findViewById(R.id.streetMapBtn);
        // Each button gets its own MyListener instance; the listener branches on the clicked
        // view's id.
        shixiao.setOnClickListener(new MyListener());
        shuaxin = findViewById(R.id.satelliteMapBtn);
        shuaxin.setOnClickListener(new MyListener());
        add = findViewById(R.id.topoMapBtn);
        add.setOnClickListener(new MyListener());
        // initTitle must run first: it reads num from the intent, and initList branches on num to
        // pick the row layout and the menu visibility.
        initTitle();
        initList();
    }

    /**
     * 设置按钮和ListView的相关操作
     */
    private void initList() {
        // num 1 and 3 share the selectable seller_before layout and keep the floating menu
        // visible; 2 and 4 use contract layouts and hide it.
        if (num == 1) {
            view = R.layout.seller_before;
            home.setVisibility(View.VISIBLE);
        } else if (num == 2) {
            view = R.layout.seller_underway;
            home.setVisibility(View.GONE);
        } else if (num == 3) {
            view = R.layout.seller_before;
            home.setVisibility(View.VISIBLE);
        } else if (num == 4) {//进行中
            view = R.layout.buyer_underway;
            home.setVisibility(View.GONE);
        }
        //item 点击背后的操作
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only contract lists react here. num 2 passes the row's fields as extras to
                // PiPeiActivity, with so_id under both "soid" and "ordernumber". num 4 passes only
                // the order number to TradeDetailsActivity. Rows of num 1 and 3 use their own
                // buttons.
                if (num == 2) {
                    Log.d("MyTradeActivity", "list.get(position).getCreateTime():" + list.get(position).getCreateTime());
                    intent = new Intent(MyTradeActivity.this, PiPeiActivity.class);
                    intent.putExtra("title", "订单明细");
                    intent.putExtra("soid", list.get(position).getSo_id());
                    intent.putExtra("ordernumber", list.get(position).getSo_id());
                    intent.putExtra("jine", list.get(position).getAmount());
                    intent.putExtra("data", list.get(position).getCreateTime());
                    intent.putExtra("bizhong", list.get(position).getCurr());
                    intent.putExtra("wuliu", list.get(position).getPologtstatusName());
                    intent.putExtra("zijin", list.get(position).getFinstatusName());
                    intent.putExtra("pod", list.get(position).getPod());
                    intent.putExtra("dingdan", list.get(position).getStatusName());
                    intent.putExtra("leixing", list.get(position).getTypeName());
                    intent.putExtra("kaipiao", list.get(position).getPoinoiceNname());
                    intent.putExtra("beizhu", list.get(position).getPo_remark());
                    startActivity(intent);
                } else if (num == 4) {//进行中
                    intent = new Intent(MyTradeActivity.this, TradeDetailsActivity.class);
                    intent.putExtra("ordernumber", list_buy.get(position).getOrdernumber());
                    startActivity(intent);
                }
            }
        });

        //listview 加载更多
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A change to the idle state counts as a load-more trigger only when onScroll last
                // saw the final row on screen (mScrollState == -1).
                if (mScrollState == -1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Example: after the first page, indexs goes from 1 to 2 and nums becomes 1,
                    // so the next response is appended instead of replacing the list.
                    indexs = indexs + 1;
                    nums = 1;
                    // After the first load-more, showProgress stays false for paged requests. It is
                    // passed as the flag argument of the XHttpUrlUtils calls, and a filter result
                    // sets it back to true.
                    showProgress = false;
                    if (mScroll == 0) {//0 筛选 1 刷新、失效
                        // initTitle re-reads the intent and calls initView, which rebuilds the
                        // current title's request with the new page number; while mScroll is 1 no
                        // request is sent.
                        initTitle();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //-1 表示已滑到底部
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    mScrollState = -1;
                } else {
                    mScrollState = 0;
                }
            }
        });
    }

    /**
     * 根据上个界面传的值更改Title
     */
    private void initTitle() {
        // Runs on every load-more as well as at start, so title and num are re-read from the same
        // launching intent each time.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        num = intent.getIntExtra("item", 0);
        // "签单中1" and "签单中2" both show as "签单中", while the raw title is kept for choosing the
        // request.
        if (title.equals("签单中1") || title.equals("签单中2")) {
            textview.setText("签单中");
        } else {
            textview.setText(title);
        }
        // initView is also what the post callbacks and onActivityResult call to reload.
        initView();
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Event({R.id.trade_left_iv, R.id.trade_shaixuan})
    private void onClick(View v) {
        // trade_shaixuan doubles as the confirm button: MyListener sets its text to "确定" when
        // selection mode starts, and the first branch below turns it back to "筛选".
        switch (v.getId()) {
            case R.id.trade_shaixuan://筛选
                if (shaixuan.getText().equals("确定")) {
                    // Back to browsing mode, so reaching the bottom loads more pages again.
                    mScroll = 0;
                    // Every row is visited. Selected rows add their refresh key and id, and every
                    // row loses its grey overlay and selection flag. Example: rows 0 and 2
                    // selected with keys "a" and "c" give stringBuffer "a,c" and list_str
                    // ["a","c"].
                    for (int i = 0; i < list.size(); i++) {
                        //判断被选中的意向id
                        if (list.get(i).isXuanze()) {
                            if (stringBuffer == null) {
                                stringBuffer = new StringBuffer();
                                stringBuffer.append(list.get(i).getRefreshKey());
                            } else {
                                stringBuffer.append(",").append(list.get(i).getRefreshKey());
                            }
                            list_int.add(list.get(i).getId());
                            list_str.add(list.get(i).getRefreshKey());
                        }
                        list.get(i).setBeijing(false);//背景为false
                        list.get(i).setXuanze(false);//选中为false
                    }
                    Log.d("MyTradeActivity", "list4.size():" + list_int.size());
                    Log.d("MyTradeActivity", "list3.size():" + list_str.size());
                    Log.d("MyTradeActivity", "stringBuffer:" + stringBuffer);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shaixuan.setText("筛选");
                    home.setVisibility(View.VISIBLE);
                    // The three are filled together, so they are all empty only when no row was
                    // selected; then nothing is posted and the list stays as shown.
                    if (list_str.size() == 0 && list_int.size() == 0 && stringBuffer == null) {
                        return;
                    }
                    initNewOld();
                } else {//买进询价过滤条件
                    // Opens the filter screen with num and title; its result comes back through
                    // onActivityResult under request code 200.
                    intent = new Intent(MyTradeActivity.this, FiltrateActivity.class);
                    intent.putExtra("num", num);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.trade_left_iv:
                // Back arrow: returns RESULT_OK with the extra "trade" to the caller before
                // closing.
                Bundle bundle = new Bundle();
                bundle.putString("trade", "trade");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 新询价刷新/失效 已回复报价刷新/失效
     */
    private void initNewOld() {
        // Page 1 in replace mode, so the reload that follows a successful post starts the list
        // over.
        nums = 0;
        indexs = 1;
        // index was set by the menu button that opened selection mode. For num 1 the seller calls
        // send the comma-joined keys and run only when stringBuffer exists. Other kinds use the
        // buyer posts with the JSON arrays.
        if (index == 0) {//失效
            if (num == 1) {//卖出
                if (stringBuffer != null) {
                    initOldSeller();
                }
            } else {//买进
                initOldBuyer();
            }
        } else {//刷新
            if (num == 1 ) {//卖出
                if (stringBuffer != null) {
                    initNewSeller();
                }
            } else {
                initNewBuyer();
            }
        }
    }

    /**
     * 筛选条件中
     */
    private void initView() {
        // num is tested before title, so lists 2 and 4 always load contracts whatever the title.
        // The others go by title, and a title that matches no branch sends no request.
        if (num == 2) {//进行中
            initSellerInData(title);
        } else if (num == 4) {//进行中
            initBuyerInData(title);
        } else if (title.equals("询价中") || title.equals("已回复询价") || title.equals("紧急采购")) {
            initXunJia(title);
        } else if (title.equals("招标中")) {
            initZhaoBiao();
        } else if (title.equals("报价中") || title.equals("已回复报价")) {
            initSellQuotation(title);
        } else if (title.equals("热卖中")) {
            initHotMaterial();
        } else if (title.equals("限时甩卖")) {
            initShuaiMai();
        }
    }

    /**
     * 新询价
     */
    private void initNewBuyer() {
        // The array is serialized when the request is built, so later changes to list_str do not
        // alter this body, for example ["a","c"].
        final String wrap = gson.toJson(list_str);
        Log.d("BuyActivity", wrap.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url_new, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("MyTradeActivity", s.toString());
                // The response is read as LoginData only for its message. The toast shows that
                // message, and initView then reloads from page 1 as set by initNewOld.
                LoginData data = gson.fromJson(s, LoginData.class);
                Toast.makeText(MyTradeActivity.this, data.getMessage().toString(), Toast.LENGTH_SHORT).show();
                initView();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity", "______" + volleyError.toString());
                Custom_Toast.initToast(MyTradeActivity.this, "请求失败");
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return wrap.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("Accept", "application/json");
                map.put("Content-Type", "application/json");
                return map;
            }
        };
        requestQueue.add(request);
    }

    private void initNewSeller() {
        // type follows the title: "报价中" or "已回复报价" send general, "热卖中" sends hotmaterial, and any
        // other title sends limitedtimebargain.
        hashMap = new HashMap<>();
        if (title.equals("报价中") || title.equals("已回复报价")) {
            hashMap.put("type", "general");
        } else if (title.equals("热卖中")) {
            hashMap.put("type", "hotmaterial");
        } else {
            hashMap.put("type", "limitedtimebargain");
        }
        hashMap.put("access_token", MainActivity.TOKEN);
        // Reached only after initNewOld found stringBuffer set; the server gets the keys as one
        // comma-joined string.
        hashMap.put("chkvalue", stringBuffer.toString());
        // The progress flag is fixed to true here, unlike the paged loads, which pass
        // showProgress.
        XHttpUrlUtils.doNewSeller(MyTradeActivity.this, "doNewSeller", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MyTradeActivity", s.toString());
                LoginData data = gson.fromJson(s, LoginData.class);
                Toast.makeText(MyTradeActivity.this, data.getMessage().toString(), Toast.LENGTH_SHORT).show();
                // Reloads through initView on success; the error, cancel and finish callbacks are
                // empty, so a failed post leaves the shown list unchanged.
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

    /**
     * 已回复的询价失效
     */
    private void initOldBuyer() {
        // Sends the selected row ids, for example [12,15], instead of the refresh keys that
        // initNewBuyer sends.
        final String wrap = gson.toJson(list_int);
        Log.d("BuyActivity", wrap.toString());
        StringRequest request = new StringRequest(Request.Method.POST, url_old, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("MyTradeActivity", s.toString());
                LoginData data = gson.fromJson(s, LoginData.class);
                Toast.makeText(MyTradeActivity.this, data.getMessage().toString(), Toast.LENGTH_SHORT).show();
                initView();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity", "______" + volleyError.toString());
                Custom_Toast.initToast(MyTradeActivity.this, "请求失败");
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return wrap.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("Accept", "application/json");
                map.put("Content-Type", "application/json");
                return map;
            }
        };
        requestQueue.add(request);
    }

    private void initOldSeller() {
        // Unlike initNewSeller it sends no type, only the token and the comma-joined keys in
        // chkvalue.
        hashMap = new HashMap<>();
        hashMap.put("access_token", MainActivity.TOKEN);
        hashMap.put("chkvalue", stringBuffer.toString());
        XHttpUrlUtils.doOldSeller(MyTradeActivity.this, "doOldSeller", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MyTradeActivity", s.toString());
                LoginData data = gson.fromJson(s, LoginData.class);
                Toast.makeText(MyTradeActivity.this, data.getMessage().toString(), Toast.LENGTH_SHORT).show();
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

    /**
     * A failed list request: a load-more gives its page back, so the next one asks for it again.
     */
    private void onPageError() {
        // Example: a failed load of page 3 moves indexs back to 2, so the next scroll to the
        // bottom asks for page 3 again; a failed first-page load (nums 0) keeps indexs as it is.
        if (nums == 1) {
            indexs = indexs - 1;
        }
        Custom_Toast.initToast(MyTradeActivity.this, "请求失败");
    }

    /**
     * 限时甩卖
     */
    private void initShuaiMai() {
        // Builds the limitedtimebargain query from the b* filters with five rows per page;
        // matchinquiry and description are always sent empty here.
        hashMap = new HashMap<>();
        hashMap.put("brand", "" + bBrand);
        hashMap.put("curr", "" + bCurr);
        hashMap.put("leadtime", "" + bLeadtime);
        hashMap.put("pn", "" + bpn);
        hashMap.put("encapsulate", "" + bEncapsulate);
        hashMap.put("matchinquiry", "");
        hashMap.put("main.type", "limitedtimebargain");
        hashMap.put("pod", "" + bPod);
        hashMap.put("batchnumber", "" + bBatchnumber);
        hashMap.put("description", "");
        // Status rule shared by the seller and inquiry builders: no value sends "N", "A" sends an
        // empty string, and anything else is sent unchanged. Example: "Y" sends "Y", and "" sends
        // "N".
        if (bStatus != null && !bStatus.isEmpty()) {
            if (bStatus.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", bStatus);
            }
        } else {
            hashMap.put("status", "N");
        }
        // page carries the current indexs, so a load-more asks for the next page with the same
        // filters.
        hashMap.put("page", indexs);
        hashMap.put("rp", "5");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSellQuotation(MyTradeActivity.this, "doSellQuotation", hashMap, showProgress, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Parsed first as CuoWuData only to read the code. Code "503" shows the server
                // message and leaves the list untouched; any other code is parsed again as
                // SellerBaoData.
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    SellerBaoData data1 = gson.fromJson(s, SellerBaoData.class);
                    // Append mode adds the page to the current list and refreshes the adapter
                    // built by an earlier first-page load. Replace mode swaps in the new list and
                    // a new MyAdapter, because the row handlers read the list field by position.
                    if (nums == 1) {
                        list.addAll(data1.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        list = data1.getDatas();
                        adapter = new MyAdapter(MyTradeActivity.this, list, view);
                        listview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 热卖
     */
    private void initHotMaterial() {
        // Same query as initShuaiMai, but without main.type and with quotedhit "1".
        hashMap = new HashMap<>();
        hashMap.put("brand", "" + bBrand);
        hashMap.put("curr", "" + bCurr);
        hashMap.put("leadtime", "" + bLeadtime);
        hashMap.put("pn", "" + bpn);
        hashMap.put("description", "");
        hashMap.put("encapsulate", "" + bEncapsulate);
        hashMap.put("pod", "" + bPod);
        hashMap.put("batchnumber", "" + bBatchnumber);
        hashMap.put("matchinquiry", "");
        if (bStatus != null && !bStatus.isEmpty()) {
            if (bStatus.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", bStatus);
            }
        } else {
            hashMap.put("status", "N");
        }
        hashMap.put("page", indexs);
        hashMap.put("rp", "5");
        hashMap.put("quotedhit", "1");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSellQuotation(MyTradeActivity.this, "doSellQuotation", hashMap, showProgress, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                // Same response handling: "503" only shows a toast, and otherwise nums picks
                // append or replace.
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    SellerBaoData data1 = gson.fromJson(s, SellerBaoData.class);
                    if (nums == 1) {
                        list.addAll(data1.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        list = data1.getDatas();
                        adapter = new MyAdapter(MyTradeActivity.this, list, view);
                        listview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 报价中 过滤条件
     */
    private void initSellQuotation(String title) {
        hashMap = new HashMap<>();
        //main.type 类型 限时甩卖：limitedtimebargain 热卖：hotmaterial
        if (title.equals("已回复报价")) {
            hashMap.put("matchinquiry", "1");
        } else {
            hashMap.put("main.type", "general");
            hashMap.put("matchinquiry", "");
        }
        //page 第几页
        hashMap.put("page", indexs);
        //rp 一页显示多少个
        hashMap.put("rp", "5");
        //status 状态
        if (bStatus != null && !bStatus.isEmpty()) {
            if (bStatus.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", bStatus);
            }
        } else {
            hashMap.put("status", "N");
        }
        //pn 型号
        if (bpn == null) {
            // A null pn, as Bundle.getString gives when the filter result lacks that key, is sent
            // as an empty value.
            hashMap.put("pn", "");
        } else {
            hashMap.put("pn", "" + bpn);
        }
        //brand 品牌
        hashMap.put("brand", "" + bBrand);
        //curr 币种
        hashMap.put("curr", "" + bCurr);
        //pod 交货地
        hashMap.put("pod", "" + bPod);
        //leadtime 交期
        hashMap.put("leadtime", "" + bLeadtime);
        //encapsulate 封装
        hashMap.put("encapsulate", "" + bEncapsulate);
        //batchnumber 批号
        hashMap.put("batchnumber", "" + bBatchnumber);
        //描述
        hashMap.put("description", "" + bDescription);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSellQuotation(MyTradeActivity.this, "doSellQuotation", hashMap, showProgress, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    SellerBaoData data1 = gson.fromJson(s, SellerBaoData.class);
                    if (nums == 1) {
                        list.addAll(data1.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        Log.d("MyTradeActivity", "____报价中————————————");
                        list = data1.getDatas();
                        adapter = new MyAdapter(MyTradeActivity.this, list, view);
                        listview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 招标中
     */
    private void initZhaoBiao() {
        // Uses the same doBuyerXunJia call as initXunJia, but with isbilling 1 and no ishot;
        // results are sorted by id, five per page.
        hashMap = new HashMap<>();
        hashMap.put("quotationStatus", "");//报价状态.N:未回复;Y:已回复
        hashMap.put("isbilling", 1);
        if (xstatus != null && !xstatus.isEmpty()) {
            if (xstatus.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", xstatus);
            }
        } else {
            hashMap.put("status", "N");
        }
        hashMap.put("pn", "" + xpn);
        hashMap.put("brand", "" + xbrand);
        hashMap.put("askdate", "" + xaskdate);
        hashMap.put("quotationdate", "" + xquotationdate);
        hashMap.put("cpn", "" + xcpn);
        if (xpod == null) {
            hashMap.put("pod", "");
        } else {
            hashMap.put("pod", "" + xpod);
        }
        // edate carries the end of the ask-date range, taken from xend_askdate.
        hashMap.put("edate", "" + xend_askdate);
        hashMap.put("end_quotationdate", "" + xend_quotationdate);
        hashMap.put("page", indexs);
        hashMap.put("rp", "5");
        hashMap.put("sortName", "id");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doBuyerXunJia(MyTradeActivity.this, "doBuyerXunJia", hashMap, showProgress, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    // Rows are parsed into SellerBaoData and shown with MyAdapter, the same way as
                    // the seller lists.
                    SellerBaoData data1 = gson.fromJson(s, SellerBaoData.class);
                    if (nums == 1) {
                        list.addAll(data1.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        list = data1.getDatas();
                        adapter = new MyAdapter(MyTradeActivity.this, list, view);
                        listview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 询价中的条件
     */
    private void initXunJia(String title) {
        hashMap = new HashMap<>();
        /*
        1、询价中：quotationStatus=""  ishot =0  isbilling = 0;
        2、已回复询价：quotationStatus=Y  ishot =0  isbilling = 0;
        3、紧急采购：quotationStatus="" ishot =1  isbilling = 0;
         */
        if (title.equals("已回复询价")) {
            //报价状态.N:未回复;Y:已回复
            hashMap.put("quotationStatus", "Y");
            hashMap.put("isbilling", 0);
            hashMap.put("ishot", 0);
        } else if (title.equals("紧急采购")) {
            //ishot 询价列表-是否为紧急采购 0:不是, 1:是
            hashMap.put("quotationStatus", "");
            hashMap.put("isbilling", 0);
            hashMap.put("ishot", 1);
        } else {
            hashMap.put("isbilling", 0);
            hashMap.put("ishot", 0);
            hashMap.put("quotationStatus", "");
        }
        //询价需求单状态(status)
        if (xstatus != null && !xstatus.isEmpty()) {
            if (xstatus.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", xstatus);
            }
        } else {
            hashMap.put("status", "N");
        }
        //pn 型号
        hashMap.put("pn", "" + xpn);
        //brand 品牌
        hashMap.put("brand", "" + xbrand);
        //askdate 开始时间
        hashMap.put("askdate", "" + xaskdate);
        //quotationdate 回复日期
        hashMap.put("quotationdate", "" + xquotationdate);
        //cpn 自定义料号
        hashMap.put("cpn", "" + xcpn);
        // A null xpod is sent as an empty value, as in initZhaoBiao.
        if (xpod == null) {
            hashMap.put("pod", "");
        } else {
            hashMap.put("pod", "" + xpod);
        }
        //end_askdate 结束时间
        hashMap.put("edate", "" + xend_askdate);
        //end_quotationdate 报价结束时间
        hashMap.put("end_quotationdate", "" + xend_quotationdate);
        hashMap.put("page", indexs);
        hashMap.put("rp", "5");
        hashMap.put("sortName", "id");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doBuyerXunJia(MyTradeActivity.this, "doBuyerXunJia", hashMap, showProgress, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    SellerBaoData data1 = gson.fromJson(s, SellerBaoData.class);
                    if (nums == 1) {
                        list.addAll(data1.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        list = data1.getDatas();
                        adapter = new MyAdapter(MyTradeActivity.this, list, view);
                        listview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 进行中
     */
    private void initBuyerInData(String title) {
        hashMap = new HashMap<>();
        // When its own filter is empty, each title fills in one default. "待签收发票" sends
        // po_invoice_status Y, "待付款" sends status buyern and finstatus N, and "待签收货物" sends
        // po_logt_status Y. Any other title sends status N. A status of "A" is sent as an empty
        // string.
        if (title.equals("待签收发票")) {
            if (status.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", status);
            }
            hashMap.put("po_logt_status", po_logt_status);
            hashMap.put("finstatus", finstatus);
            if (Tools.isEmpty(po_invoice_status)) {
                hashMap.put("po_invoice_status", "Y");
            } else {
                hashMap.put("po_invoice_status", po_invoice_status);
            }
        } else if (title.equals("待付款")) {
            if (Tools.isEmpty(status)) {
                hashMap.put("status", "buyern");
            } else {
                if (status.equals("A")) {
                    hashMap.put("status", "");
                } else {
                    hashMap.put("status", status);
                }
            }
            hashMap.put("po_logt_status", po_logt_status);
            if (Tools.isEmpty(finstatus)) {
                hashMap.put("finstatus", "N");
            } else {
                hashMap.put("finstatus", finstatus);
            }
            hashMap.put("po_invoice_status", po_invoice_status);
        } else if (title.equals("待签收货物")) {
            if (status.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", status);
            }
            if (Tools.isEmpty(po_logt_status)) {
                hashMap.put("po_logt_status", "Y");
            } else {
                hashMap.put("po_logt_status", po_logt_status);
            }
            hashMap.put("finstatus", finstatus);
            hashMap.put("po_invoice_status", po_invoice_status);
        } else {
            if (Tools.isEmpty(status)) {
                hashMap.put("status", "N");
            } else {
                if (status.equals("A")) {
                    hashMap.put("status", "");
                } else {
                    hashMap.put("status", status);
                }
            }
            hashMap.put("po_logt_status", "" + po_logt_status);
            hashMap.put("finstatus", "" + finstatus);
            hashMap.put("po_invoice_status", "" + po_invoice_status);
        }
        // The shared part adds paging, the order number, the type and the purchase date range from
        // the last filter result.
        hashMap.put("page", indexs);
        hashMap.put("rp", "5");
        hashMap.put("ordernumber", "" + ordernumber);
        hashMap.put("type", "" + type);
        hashMap.put("purdate", "" + purdate);
        hashMap.put("end_purdate", "" + end_purdate);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doBuyerContract(MyTradeActivity.this, "doBuyerContract", hashMap, showProgress, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    // Contract responses use BuyerContractData, list_buy and MyAdapters; the 503
                    // check and the choice between append and replace match the seller builders.
                    BuyerContractData data1 = gson.fromJson(s, BuyerContractData.class);
                    if (nums == 1) {
                        list_buy.addAll(data1.getDatas());
                        myAdapters.notifyDataSetChanged();
                    } else {
                        list_buy = data1.getDatas();
                        myAdapters = new MyAdapters(MyTradeActivity.this, list_buy, view);
                        listview.setAdapter(myAdapters);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 卖出交易进行中
     */
    private void initSellerInData(String title) {
        hashMap = new HashMap<>();
        // Defaults per title: "待开票" sends po_invoice_status N, "待收款" sends finstatus N, "待发货"
        // sends po_logt_status N, and other titles send status N. "待开票" and "待发货" always send
        // finstatus empty, whatever the filter holds.
        if (title.equals("待开票")) {
            if (status.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", status);
            }
            hashMap.put("po_logt_status", po_logt_status);
            hashMap.put("finstatus", "");
            if (Tools.isEmpty(po_invoice_status)) {
                hashMap.put("po_invoice_status", "N");
            } else {
                hashMap.put("po_invoice_status", po_invoice_status);
            }
        } else if (title.equals("待收款")) {
            if (status.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", status);
            }
            hashMap.put("po_logt_status", po_logt_status);
            if (Tools.isEmpty(finstatus)) {
                hashMap.put("finstatus", "N");
            } else {
                hashMap.put("finstatus", finstatus);
            }
            hashMap.put("po_invoice_status", po_invoice_status);
        } else if (title.equals("待发货")) {
            if (status.equals("A")) {
                hashMap.put("status", "");
            } else {
                hashMap.put("status", status);
            }
            if (Tools.isEmpty(po_logt_status)) {
                hashMap.put("po_logt_status", "N");
            } else {
                hashMap.put("po_logt_status", po_logt_status);
            }
            hashMap.put("finstatus", "");
            hashMap.put("po_invoice_status", po_invoice_status);
        } else {
            if (Tools.isEmpty(status)) {
                hashMap.put("status", "N");
            } else {
                if (status.equals("A")) {
                    hashMap.put("status", "");
                } else {
                    hashMap.put("status", status);
                }
            }
            hashMap.put("po_logt_status", "" + po_logt_status);
            hashMap.put("finstatus", "" + finstatus);
            hashMap.put("po_invoice_status", "" + po_invoice_status);
        }
        // contractstatus C is sent for every title. The order-number filter goes out as so_id, and
        // curr and pod come from the same filter result.
        hashMap.put("contractstatus", "C");
        hashMap.put("page", indexs);
        hashMap.put("rp", "5");
        hashMap.put("so_id", "" + ordernumber);
        hashMap.put("curr", "" + curr);
        hashMap.put("pod", "" + pod);//国家
        hashMap.put("purdate", "" + purdate);
        hashMap.put("end_purdate", "" + end_purdate);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSellerContract(MyTradeActivity.this, "doSellerContract", hashMap, showProgress, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CuoWuData data = gson.fromJson(s, CuoWuData.class);
                if (data.getCode().equals("503")) {
                    Tools.showToast(MyTradeActivity.this, data.getMessage().toString());
                } else {
                    // Rows are SellerBaoData shown by MyAdapter, whose branch for kinds other than
                    // 1 and 3 fills the contract layout.
                    SellerBaoData data1 = gson.fromJson(s, SellerBaoData.class);
                    if (nums == 1) {
                        list.addAll(data1.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        list = data1.getDatas();
                        adapter = new MyAdapter(MyTradeActivity.this, list, view);
                        listview.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onPageError();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Dismissed by initData once a download finishes, when a dialog has been set.
     */
    private Dialog dialog = null;
    private String TAG = "MyTradeActivity";

    /**
     * 下载pdf文件并打开
     *
     * @param url
     */
    private void initData(String url) {
        // Files are kept under /sdcard/advert/ and named by the last path segment of url, so
        // ".../docs/a.pdf" becomes "/sdcard/advert/a.pdf"; mkdir creates only that last directory
        // level.
        File dir = new File("/sdcard/advert/");
        if (!dir.exists()) {
            dir.mkdir();
        }
        final String localUrl = "/sdcard/advert/" + url.substring(url.lastIndexOf("/") + 1);
        Log.d(TAG, "The local url is" + localUrl);
        File file = new File(localUrl);
        // An older copy with the same name is deleted so the download starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        try {
            URL u = new URL(url);
            InputStream is = u.openConnection().getInputStream();
            byte[] buf = new byte[1024];
            int ch;
            OutputStream os = new FileOutputStream(localUrl);
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((ch = is.read(buf)) != -1) {
                os.write(buf, 0, ch);
            }
            os.close();
            is.close();
            Log.d(TAG, "The local url is：下载完成" + file.getPath().toString());
            Log.d(TAG, "The local url is：下载完成" + Uri.fromFile(file).getPath().toString());
            if (dialog != null) {
                dialog.dismiss();
            }
            // Opens the file with any app that handles ACTION_VIEW for application/pdf; if none is
            // installed, the ActivityNotFoundException is only logged.
            if (file.exists()) {
                Uri path = Uri.fromFile(file);
                // 调用系统自带的软件打开pdf文件
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(path, "application/pdf");
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    Log.d(TAG, "The local url is：打开失败" + e.toString());
                }

            }

        } catch (Exception e) {
            // A failure while connecting, reading or writing ends up here and is only printed, so
            // the viewer is not opened.
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 is shared by the filter screen and the add and edit screens. Any OK
        // result reloads page 1 in replace mode and shows the progress again.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            //刷新
            indexs = 1;
            nums = 0;
            showProgress = true;
            // A null bundle skips every filter update, but the list is still reloaded below.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Each marker key says which filter group the bundle carries: "what" for contract
                // filters, "why" for the x* filters, "who" for the b* filters. Unmarked groups
                // keep their previous values, and a result with no marker only reloads.
                if (bundle.getString("what") != null) {
                    ordernumber = bundle.getString("ordernumber");
                    status = bundle.getString("status");
                    purdate = bundle.getString("purdate");
                    po_logt_status = bundle.getString("po_logt_status");
                    finstatus = bundle.getString("finstatus");
                    end_purdate = bundle.getString("end_purdate");
                    po_invoice_status = bundle.getString("po_invoice_status");
                    type = bundle.getString("type");
                    pod = bundle.getString("pod");//国家
                    curr = bundle.getString("curr");//币种
                }
                if (bundle.getString("why") != null) {
                    Log.d("MyTradeActivity", "xunjia+++++++++++++++++++");
                    xpn = bundle.getString("xpn");
                    xbrand = bundle.getString("xbrand");
                    xaskdate = bundle.getString("xaskdate");
                    xend_askdate = bundle.getString("xend_askdate");
                    xquotationdate = bundle.getString("xquotationdate");
                    xend_quotationdate = bundle.getString("xend_quotationdate");
                    xstatus = bundle.getString("xstatus");
                    xcpn = bundle.getString("xcpn");
                    xpod = bundle.getString("xpod");
                }
                if (bundle.getString("who") != null) {
                    Log.d("MyTradeActivity", "baojia+++++++++++++++++++");
                    // The bundle keys differ from the field names in case, so "bPn" fills bpn.
                    bpn = bundle.getString("bPn");
                    bBrand = bundle.getString("bBrand");
                    bStatus = bundle.getString("bStatus");
                    bPod = bundle.getString("bPod");
                    bLeadtime = bundle.getString("bLeadtime");
                    bCurr = bundle.getString("bCurr");
                    bEncapsulate = bundle.getString("bEncapsulate");
                    bDescription = bundle.getString("bDescription");
                    bBatchnumber = bundle.getString("bBatchnumber");
                }
            }
            initView();
        }
    }

    /*
    买进合同列表适配器
     */
    private class MyAdapters extends CommonAdapter<BuyerContractData.DatasBean> {

        public MyAdapters(Context context, List<BuyerContractData.DatasBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, BuyerContractData.DatasBean item) {
            // Fills one buyer_underway row from a list_buy entry; CommonAdapter calls this for
            // each row it binds.
            holder.setText(R.id.qd_buyordernumber, "订单号：" + item.getOrdernumber());
            holder.setText(R.id.qd_jine, "金额：" + item.getAmount());
            // createTime is epoch milliseconds, formatted with dateFormat in GMT+08:00.
            holder.setText(R.id.qd_data, dateFormat.format(new Long(item.getCreateTime())));
            holder.setText(R.id.qd_bizhong, "币种：" + item.getCurr());
            holder.setText(R.id.qd_wuliu, "物流状态：" + item.getPologtStatusName());
            holder.setText(R.id.qd_zijin, "资金状态：" + item.getFinStatusName());
            // Four checks map a pod code to a place name. The compared codes are all distinct, so
            // at most one check sets qd_pod, and an unlisted code leaves it unset in this call.
            if (item.getPod().equals("HK") || item.getPod().equals("hk") || item.getPod().equals("Hong Kong")) {
                holder.setText(R.id.qd_pod, "交货地：香港");
            }
            if (item.getPod().equals("SZ") || item.getPod().equals("sz") || item.getPod().equals("Shen Zhen")) {
                holder.setText(R.id.qd_pod, "交货地：内地");
            }
            if (item.getPod().equals("USA") || item.getPod().equals("usa")) {
                holder.setText(R.id.qd_pod, "交货地：美国");
            }
            if (item.getPod().equals("TW") || item.getPod().equals("tw") || item.getPod().equals("Tai Wan")) {
                holder.setText(R.id.qd_pod, "交货地：台湾");
            }
            // A null freight cost shows the label alone.
            if (item.getPo_logt_cost() == null) {
                holder.setText(R.id.qd_other, "其他运费：");
            } else {
                holder.setText(R.id.qd_other, "其他运费：" + item.getPo_logt_cost());
            }
            holder.setText(R.id.qd_dingdan, "订单状态：" + item.getStatusName());
            holder.setText(R.id.qd_leixing, "类型：" + item.getTypeName());
            holder.setText(R.id.qd_kaipiao, "开票状态：" + item.getPoInvoiceStatusName());
        }
    }

    private class MyAdapter extends CommonAdapter<SellerBaoData.DatasBean> {

        public MyAdapter(Context context, List<SellerBaoData.DatasBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, final SellerBaoData.DatasBean item) {
            // num 1 and 3 use the selectable seller_before layout with prices, dates, a selection
            // box and row buttons; num 2 falls through to the contract branch at the end.
            if (num == 1 || num == 3) {
                holder.setText(R.id.seller_code, "单据编号：" + item.getQuotationNo());
                holder.setText(R.id.seller_brand, item.getBrand());
                // Up to six decimals without trailing zeros, so 0.1250 shows as 0.125 and 12.0 as
                // 12; a price of exactly 0 shows the label alone.
                DecimalFormat decimalFormats = new DecimalFormat("#.######");
                if (num == 1) {
                    if (item.getSalePrice() == 0) {
                        holder.setText(R.id.seller_fabujia, "发布价：");
                    } else {
                        String prices = decimalFormats.format(item.getSalePrice());
                        holder.setText(R.id.seller_fabujia, "发布价：" + prices);
                    }
                } else {
                    if (item.getUnitPrice() == 0) {
                        holder.setText(R.id.seller_fabujia, "目标价：");
                    } else {
                        String prices = decimalFormats.format(item.getUnitPrice());
                        holder.setText(R.id.seller_fabujia, "目标价：" + prices);
                    }
                }
                holder.setText(R.id.seller_bizhong, "币种：" + item.getCurr());
                holder.setText(R.id.seller_jiaoqi, "交期：" + item.getLeadtime() + "天");
                holder.setText(R.id.seller_pn, item.getPn());
                holder.setText(R.id.seller_num, "数量：" + item.getQty());
                holder.setText(R.id.seller_zhuangtai, "状态：" + item.getStatusName());
                if (item.getProductCategory() != null) {
                    holder.setText(R.id.seller_fenlei, "产品分类：" + item.getProductCategory().getCat_name());
                } else {
                    holder.setText(R.id.seller_fenlei, "产品分类：");
                }
                // The update date uses the device locale and zone, unlike dateFormat's fixed
                // GMT+08:00; gengqis is also reused by the seller_pipei handler below.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                String gengqis = sdf.format(new Date(new Long(item.getLastModifyTime())));
                holder.setText(R.id.seller_gengqi, "更新日期：" + gengqis);//lastmodifytime 更新日期
                if (item.getEncapsulate() == null) {
                    holder.setText(R.id.seller_fengzhuang, "封装：");
                } else {
                    holder.setText(R.id.seller_fengzhuang, "封装：" + item.getEncapsulate());
                }
                if (item.getBatchnumber() == null) {
                    holder.setText(R.id.seller_pihao, "批号：");
                } else {
                    holder.setText(R.id.seller_pihao, "批号：" + item.getBatchnumber());
                }
                if (num == 3) {
                    holder.setText(R.id.seller_xiaobao, "最小包装量：" + (item.getMoq() == 0 ? "" : item.getMoq()));
                    holder.getView(R.id.seller_xiaoding).setVisibility(View.INVISIBLE);
                } else {
                    if (item.getMpq() == 0) {
                        holder.setText(R.id.seller_xiaobao, "最小包装量：");
                    } else {
                        holder.setText(R.id.seller_xiaobao, "最小包装量：" + item.getMpq());
                    }
                    holder.setText(R.id.seller_xiaoding, "最小订货量：" + item.getMoq());
                }
                if (item.getCpn() == null) {
                    holder.setText(R.id.seller_liaohao, "自定义料号：");
                } else {
                    holder.setText(R.id.seller_liaohao, "自定义料号：" + item.getCpn());
                }
                if (item.getDescription() == null) {
                    holder.setText(R.id.seller_miaoshu, "");
                } else {
                    holder.setText(R.id.seller_miaoshu, "" + item.getDescription());
                }
                TextView textview = (TextView) holder.getView(R.id.seller_pipei);
                Drawable drawable = getResources().getDrawable(R.mipmap.yihuifu_normal);
                // setCompoundDrawables draws with the bounds already set on the drawable, so the
                // icon needs setBounds to its minimum size before it can show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The icon on seller_pipei is added for num 1 when the row has no matching
                // inquiry, and for num 3 when quotationStatus is N or missing.
                if (num == 1) {
                    if (item.isMatchinquiry() == false) {
                        textview.setCompoundDrawables(drawable, null, null, null);
                    }
                    String youqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getReleasedate())));
                    String jieqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getEndreleasedate())));
                    holder.setText(R.id.seller_youqi, "发布日期：" + youqis);//releasedate 发布日期
                    holder.setText(R.id.seller_jieqi, "截至日期：" + jieqis);//endreleasedate 结束日期
                    holder.setText(R.id.seller_address, "交货地：" + item.getPodName());//pod 交货地
                    holder.setText(R.id.seller_code, "单据编号：" + item.getQuotationNo());//quotationno 单据编号
                } else {
                    if (item.getQuotationStatus() != null) {
                        if (item.getQuotationStatus().equals("N")) {//quotationstatus 报价状态 Y:已回复
                            textview.setCompoundDrawables(drawable, null, null, null);
                        }
                    } else {
                        textview.setCompoundDrawables(drawable, null, null, null);
                    }
                    String youqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getAskdate())));
                    String jieqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getEdate())));
                    holder.setText(R.id.seller_youqi, "发布日期：" + youqis);//askdate 发布日期
                    holder.setText(R.id.seller_jieqi, "截至日期：" + jieqis);//edate 结束日期
                    holder.setText(R.id.seller_address, "交货地：" + item.getPod());//pod 交货地
                    holder.setText(R.id.seller_code, "单据编号：" + item.getRfqno());
                }
                // MyListener sets beijing on every row when selection mode starts, and the confirm
                // branch of onClick clears it again.
                if (item.isBeijing()) {//背景灰色
                    holder.getView(R.id.beijing).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.beijing).setVisibility(View.GONE);
                }
                final ImageView xuanze = (ImageView) holder.getView(R.id.xuanze);//item前的选择按钮
                // A tap toggles the selection flag of the row at this holder's position and swaps
                // the icon at once; the block below restores the icon from that flag whenever the
                // view is bound again.
                xuanze.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isXuanze()) {
                            xuanze.setImageResource(R.mipmap.check_nor);
                            list.get(holder.getPosition()).setXuanze(false);
                        } else {
                            xuanze.setImageResource(R.mipmap.check_pre);
                            list.get(holder.getPosition()).setXuanze(true);
                        }
                    }
                });
                if (list.get(holder.getPosition()).isXuanze()) {
                    xuanze.setImageResource(R.mipmap.check_pre);
                } else {
                    xuanze.setImageResource(R.mipmap.check_nor);
                }
                final View view = holder.getView(R.id.seller_ll);
                // Expanding or collapsing seller_ll and seller_view stores zhankai on the row, so
                // the block below restores the state when the view is bound again.
                holder.getView(R.id.seller_details).setOnClickListener(new View.OnClickListener() {//交货地下面的三角关闭按钮
                    @Override
                    public void onClick(View v) {
                        if (view.getVisibility() == View.VISIBLE) {
                            list.get(holder.getPosition()).setZhankai(false);
                            view.setVisibility(View.GONE);
                            holder.getView(R.id.seller_view).setVisibility(View.GONE);

                        } else {
                            list.get(holder.getPosition()).setZhankai(true);
                            view.setVisibility(View.VISIBLE);
                            holder.getView(R.id.seller_view).setVisibility(View.VISIBLE);
                        }
                    }
                });
                if (list.get(holder.getPosition()).isZhankai()) {
                    view.setVisibility(View.VISIBLE);
                    holder.getView(R.id.seller_view).setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                    holder.getView(R.id.seller_view).setVisibility(View.GONE);
                }

                // Only rows with status N open the edit screen, which returns through
                // onActivityResult under code 200; other rows only show a toast.
                holder.getView(R.id.seller_bianji).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getStatus().equals("N")) {
                            intent = new Intent(MyTradeActivity.this, CompileActivity.class);
                            intent.putExtra("title", "编辑" + title);
                            intent.putExtra("num2", num);
                            intent.putExtra("ids", "" + item.getId());
                            startActivityForResult(intent, 200);
                        } else {
                            Tools.showToast(MyTradeActivity.this, "订单已失效,不能编辑");
                        }

                    }
                });
                TextView textView1 = (TextView) holder.getView(R.id.seller_pipei);
                // Sets the text of the same seller_pipei view that got the icon above.
                if (num == 1) {
                    textView1.setText("已回复询价");
                } else {
                    textView1.setText("已回复报价");
                }
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the PiPeiActivity extras from this row. num 1 needs
                        // isMatchinquiry true, and other kinds need a quotationStatus that is
                        // present and not N. Otherwise a toast is shown and nothing opens.
                        DecimalFormat decimalFormat = new DecimalFormat("#.######");
                        intent = new Intent(MyTradeActivity.this, PiPeiActivity.class);
                        if (num == 1) {
                            if (item.isMatchinquiry() == false) {
                                Toast.makeText(context, "没有已回复的询价单", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String youqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getReleasedate())));//releasedate 发布日期
                            String jieqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getEndreleasedate())));//endreleasedate 结束日期
                            intent.putExtra("data2", "发布日期：" + youqis);
                            intent.putExtra("data3", "截至日期：" + jieqis);
                            intent.putExtra("did", "" + item.getId());
                            intent.putExtra("title", "匹配的询价单");
                            intent.putExtra("pod", "交货地：" + item.getPodName());//pod 交货地->交货地名
                            intent.putExtra("code", "单据编号：" + item.getQuotationNo());
                            intent.putExtra("moq", "最小订货量：" + item.getMoq());
                            intent.putExtra("mpq", "最小包装量：" + (item.getMpq() == 0 ? "" : item.getMpq()));
                            if (item.getSalePrice() == 0) {
                                intent.putExtra("price", "目标价：");
                            } else {
                                String prices = decimalFormat.format(item.getSalePrice());
                                intent.putExtra("price", "目标价：" + prices);
                            }
                        } else {
                            if (item.getUnitPrice() == 0) {
                                intent.putExtra("price", "目标价：");
                            } else {
                                String prices = decimalFormat.format(item.getUnitPrice());
                                intent.putExtra("price", "目标价：" + prices);
                            }
                            if (item.getQuotationStatus() == null) {
                                Toast.makeText(context, "没有已回复的报价单", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                if (item.getQuotationStatus().equals("N")) {//quotationstatus 报价状态 Y:已回复
                                    Toast.makeText(context, "没有已回复的报价单", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            String youqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getAskdate())));//askdate 发布日期
                            String jieqis = new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getEdate())));//edate 结束日期
                            intent.putExtra("data2", "发布日期：" + youqis);
                            intent.putExtra("data3", "截至日期：" + jieqis);
                            intent.putExtra("title", "匹配的报价单");
                            intent.putExtra("pod", "交货地：" + item.getPod());//pod 交货地
                            intent.putExtra("code", "单据编号：" + item.getRfqno());//rfqno 单据编号
                            intent.putExtra("mpq", "最小包装量：" + (item.getMpq() == 0 ? "" : item.getMpq()));
                        }
                        // Fields common to both kinds: a null value is sent as the bare label,
                        // matching the row display.
                        if (item.getCpn() == null) {
                            intent.putExtra("cpn", "自定义料号：");
                        } else {
                            intent.putExtra("cpn", "自定义料号：" + item.getCpn());
                        }
                        if (item.getDescription() == null) {
                            intent.putExtra("miaoshu", "");
                        } else {
                            intent.putExtra("miaoshu", "" + item.getDescription());
                        }
                        if (item.getEncapsulate() == null) {
                            intent.putExtra("fengzhaung", "封装：");
                        } else {
                            intent.putExtra("fengzhaung", "封装：" + item.getEncapsulate());
                        }
                        if (item.getBatchnumber() == null) {
                            intent.putExtra("pihao", "批号：");
                        } else {
                            intent.putExtra("pihao", "批号：" + item.getBatchnumber());
                        }
                        intent.putExtra("pn", item.getPn());
                        intent.putExtra("brand", item.getBrand());
                        intent.putExtra("curr", "币种：" + item.getCurr());
                        intent.putExtra("leadtime", "交期：" + item.getLeadtime() + "天");
                        intent.putExtra("qty", "数量：" + item.getQty());
                        intent.putExtra("status", "状态：" + item.getStatusName());
                        if (item.getProductCategory() != null) {
                            intent.putExtra("type", "产品分类：" + item.getProductCategory().getCat_name());
                        } else {
                            intent.putExtra("type", "产品分类：");
                        }
                        // gengqis is the update date computed when this row was bound.
                        intent.putExtra("data1", "更新日期：" + gengqis);
                        startActivity(intent);
                    }
                });
                ImageView img = (ImageView) holder.getView(R.id.hot_img);
                // Badge image: num 3 shows one image for "紧急采购" and another for any other title;
                // num 1 sets an image only for "限时甩卖".
                if (num == 3) {
                    if (title.equals("紧急采购")) {
                        img.setImageResource(R.mipmap.jinjicaigou);
                    } else {
                        img.setImageResource(R.mipmap.zhaobiaozhong);
                    }
                } else {
                    if (title.equals("限时甩卖")) {
                        img.setImageResource(R.mipmap.shuaimai);
                    }
                }
            } else {
                // Contract branch, used by num 2 with the seller_underway layout; it shows the
                // same fields as MyAdapters, with the remark in place of the freight cost.
                holder.setText(R.id.qd_ordernumber, "单据编号：" + item.getSo_id());
                holder.setText(R.id.qd_jine, "金额：" + item.getAmount());
                holder.setText(R.id.qd_data, dateFormat.format(new Long(item.getCreateTime())));
                holder.setText(R.id.qd_bizhong, "币种：" + item.getCurr());
                holder.setText(R.id.qd_wuliu, "物流状态：" + item.getPologtstatusName());
                holder.setText(R.id.qd_zijin, "资金状态：" + item.getFinstatusName());
                if (item.getPod().equals("HK") || item.getPod().equals("hk") || item.getPod().equals("Hong Kong")) {
                    holder.setText(R.id.qd_pod, "交货地：香港");
                }
                if (item.getPod().equals("SZ") || item.getPod().equals("sz") || item.getPod().equals("Shen Zhen")) {
                    holder.setText(R.id.qd_pod, "交货地：内地");
                }
                if (item.getPod().equals("USA") || item.getPod().equals("usa")) {
                    holder.setText(R.id.qd_pod, "交货地：美国");
                }
                if (item.getPod().equals("TW") || item.getPod().equals("tw") || item.getPod().equals("Tai Wan")) {
                    holder.setText(R.id.qd_pod, "交货地：台湾");
                }
                if (item.getPo_remark() == null) {
                    holder.setText(R.id.qd_beizhu, "备注：");
                } else {
                    holder.setText(R.id.qd_beizhu, "备注：" + item.getPo_remark());
                }
                holder.setText(R.id.qd_dingdan, "订单状态：" + item.getStatusName());
                holder.setText(R.id.qd_leixing, "类型：" + item.getTypeName());
                holder.setText(R.id.qd_kaipiao, "开票状态：" + item.getPoinoiceNname());
            }
        }
    }

    class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Refresh and invalidate both start selection mode and differ only in index, which
            // initNewOld reads on confirm. Previous picks are cleared and every row is greyed.
            // mScroll 1 pauses load-more, the filter button becomes the confirm button, and the
            // menu stays hidden until confirm.
            switch (v.getId()) {
                case R.id.satelliteMapBtn:
                    //刷新
                    index = 1;
                    mScroll = 1;
                    list_str.clear();
                    list_int.clear();
                    stringBuffer = null;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setBeijing(true);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shaixuan.setText("确定");
                    home.collapse();
                    home.setVisibility(View.GONE);
                    break;
                case R.id.streetMapBtn:
                    //失效
                    mScroll = 1;
                    index = 0;
                    list_str.clear();
                    list_int.clear();
                    stringBuffer = null;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setBeijing(true);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shaixuan.setText("确定");
                    home.collapse();
                    home.setVisibility(View.GONE);
                    break;
                case R.id.topoMapBtn:
                    // Add opens the edit screen with "新增" plus the title; request code 200 brings
                    // the reload back through onActivityResult.
                    intent = new Intent(MyTradeActivity.this, CompileActivity.class);
                    intent.putExtra("num2", num);
                    intent.putExtra("title", "新增" + title);
                    startActivityForResult(intent, 200);
                    home.collapse();
                    break;
            }
        }
    }

}
