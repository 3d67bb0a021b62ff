/*
 * Shows one of two paged lists in a tab, chosen by the bigtitle argument: complaints when it
 * equals the str_complain string, otherwise after-sale requests, each filtered by a status taken
 * from the tab title. Field index is the page to request, and num says whether a response replaces
 * the list (0) or is appended (1). init, a scroll that settles at the bottom, a finished end
 * request and a successful return from the add screen each set these two before calling initData
 * or initData2. The floating end button flips showEndButton and rebinds the rows to show per-row
 * end buttons, which send a PUT through Volley and reload page 1.
 */
package com.welvirel.app.iczoom.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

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
import com.welvirel.app.iczoom.activity.my.aftersale.AfterDetailsActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.ComplaintActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.AfterSaleData;
import com.welvirel.app.iczoom.model.my.AfterSaleListData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 售后服务Fragment
 */
@ContentView(R.layout.fragment_after_sale)
public class AfterSaleFragment extends BaseFragment {

    /**
     * After-sale rows behind myAdapter. A fresh load swaps in the response's list and a new
     * adapter together, paging appends to this same object, and row clicks index into it by list
     * position.
     */
    private List<AfterSaleListData.DatasBean> list = new ArrayList<AfterSaleListData.DatasBean>();
    /**
     * Null until the first after-sale load succeeds; the end-button toggle checks for that.
     */
    private MyAdapter myAdapter;
    /**
     * Fragment标题
     */
    public static final String TITLE = "title";
    /**
     * 传递过来的Fragment标题赋给mtitle
     */
    private String mTitle = "Defaut Value";
    /**
     * 是否显示终结按钮
     */
    private boolean showEndButton;
    /**
     * 售后服务投诉列表参数hashMap
     */
    private HashMap<String, Object> hashMap;
    /**
     * 售后服务投诉列表data
     */
    private List<AfterSaleData.DatasBean> list_after = new ArrayList<AfterSaleData.DatasBean>();
    /**
     * 添加
     */
    @ViewInject(R.id.topoMapBtn)
    private FloatingActionButton add;
    /**
     * 终结
     */
    @ViewInject(R.id.streetMapBtn)
    private FloatingActionButton jieshu;
    /**
     * 悬浮菜单
     */
    @ViewInject(R.id.changeMaptypeBtn)
    private FloatingActionsMenu home;
    /**
     * 售后服务lv
     */
    @ViewInject(R.id.after_sale_lv)
    private ListView listView;
    /**
     * 解析工具
     */
    private Gson gson = new Gson();
    /**
     * 分页page
     */
    private int index = 1;
    /**
     * 0代表刷新列表，1代表加载更多追加到列表
     */
    private int num = 0;
    /**
     * 是否滑到了底部：-1代表是，0代表不是
     */
    private int mScrollState;
    /**
     * 网络请求的队列
     */
    private RequestQueue requestQueue;
    /**
     * 大标题
     */
    private String bigTitle;
    /**
     * 时间格式
     */
    private SimpleDateFormat dateFormat;

    @Override
    public void init() {
        super.init();
        // One Volley queue per fragment, used by the two end requests; list loads go through
        // XHttpUrlUtils instead.
        requestQueue = Volley.newRequestQueue(getActivity());
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Pins displayed times to UTC+8 whatever the device zone: a timestamp of 0 ms formats as
        // 1970/01/01 08:00.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        // Arguments come from newInstance. bigTitle has to end up non-null, because the comparison
        // below calls equals on it directly.
        if (getArguments() != null) {
            Log.d("AfterSaleFragment", "______lalla_____");
            bigTitle = "";
            mTitle = getArguments().getString(TITLE);
            bigTitle = getArguments().getString("bigtitle");
        }
        Log.d("AfterSaleFragment", bigTitle);
        // Both branches start at page 1 in replace mode; true asks the loader to show its progress
        // indicator for this first load.
        if (bigTitle.equals(getString(R.string.str_complain))) {
            Log.d("AfterSaleFragment", "___1____" + bigTitle);
            index = 1;
            num = 0;
            initData2(true);
        } else {
            index = 1;
            num = 0;
            Log.d("AfterSaleFragment", "____2___" + bigTitle);
            initData(true);
        }
        // One listener class serves both floating buttons and tells them apart by view id.
        jieshu.setOnClickListener(new MyListener());
        add.setOnClickListener(new MyListener());

    }

    @Override
    public void initEvent() {
        super.initEvent();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes directly into the list behind the current adapter, so that list
                // must match the rows on screen.
                Intent intent = new Intent(getActivity(), AfterDetailsActivity.class);
                if (bigTitle.equals(getString(R.string.str_complain))) {
                    // Complaint ids become strings by concatenation, and after-sale ids are passed
                    // as they are under the same extra key. The title tells the detail screen
                    // which kind of id it received.
                    intent.putExtra("id", "" + list_after.get(position).getId());
                } else {
                    intent.putExtra("id", list.get(position).getAsp_ast_id());
                }
                intent.putExtra("title", bigTitle);
                startActivity(intent);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //判断是否滚动到底部
                if (mScrollState == -1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // A scroll that comes to rest while the last row is fully visible requests the
                    // next page.
                    index++;
                    // Marks the next response for appending, and the loaders read num when that
                    // response arrives. Example: with page 2 shown, index becomes 3, and a failed
                    // request sets it back to 2.
                    num = 1;
                    if (bigTitle.equals(getString(R.string.str_complain))) {
                        initData2(false);
                    } else {
                        initData(false);
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Also true when every row fits on screen, so a scroll gesture there that comes to
                // rest fetches another page. An empty list never counts as the bottom.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
                    //完全显示最后一条数据
                    mScrollState = -1;

                } else {
                    // Any other position clears the flag, so a scroll that settles mid-list
                    // requests nothing.
                    mScrollState = 0;
                }
            }

        });

    }


    class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.streetMapBtn:
                    if (bigTitle.equals(getString(R.string.str_complain))) {
                        // Flipping the flag alone changes nothing on screen. notifyDataSetChanged
                        // rebinds the rows, and each bind reads showEndButton to show or hide its
                        // end button.
                        if (showEndButton) {
                            showEndButton = false;
                            // adapters is only set after the first complaint load succeeds; before
                            // that only the flag changes and the new adapter reads it.
                            if (adapters != null) adapters.notifyDataSetChanged();
                        } else {
                            showEndButton = true;
                            if (adapters != null) adapters.notifyDataSetChanged();
                        }
                    } else {
                        if (showEndButton) {
                            showEndButton = false;
                            if (myAdapter != null) myAdapter.notifyDataSetChanged();
                        } else {
                            showEndButton = true;
                            if (myAdapter != null) myAdapter.notifyDataSetChanged();
                        }
                    }
                    home.collapse();
                    break;
                case R.id.topoMapBtn:
                    // The add screen receives the big title under name. Request code 200 is what
                    // onActivityResult matches to reload.
                    Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                    intent.putExtra("name", bigTitle);
                    startActivityForResult(intent, 200);
                    home.collapse();

                    break;
            }
        }
    }

    /**
     * 售后服务投诉
     *
     * @param isShow 是否显示进度条
     */
    private void initData2(boolean isShow) {
        // A new map on every call, so no parameter from an earlier load carries over.
        hashMap = new HashMap<>();
        // Tab titles map to status codes: 未处理 to RS, 处理中 to RI, 已处理 to RD. Any other title sends
        // an empty status.
        if (mTitle.equals("未处理")) {
            hashMap.put("sug_deal_status", "RS");
        } else if (mTitle.equals("处理中")) {
            hashMap.put("sug_deal_status", "RI");
        } else if (mTitle.equals("已处理")) {
            hashMap.put("sug_deal_status", "RD");
        } else {
            hashMap.put("sug_deal_status", "");
        }
        // page carries the current index, so a load-more asks for the page after the last one
        // shown.
        hashMap.put("page", index);
        hashMap.put("rp", "10");
        hashMap.put("time", "15");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doComplain(getActivity(), "doComplain", hashMap, isShow, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // num decides the merge. 0 swaps in the response list and sets a new adapter,
                // which also returns the ListView to its top; 1 appends and rebinds.
                AfterSaleData afterSaleData = gson.fromJson(s, AfterSaleData.class);
                if (num == 0) {
                    list_after = afterSaleData.getDatas();
                    adapters = new MyAdapters(getActivity(), list_after, R.layout.after_sale_item);
                    listView.setAdapter(adapters);
                } else {
                    list_after.addAll(afterSaleData.getDatas());
                    // Appending relies on the adapter having been built over this same list
                    // object.
                    adapters.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only a paging failure rolls index back, so the next settle at the bottom retries
                // the same page. A failed fresh load leaves index at 1.
                if (num == 1) {
                    index--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 投诉Adapter
     */
    private MyAdapters adapters;

    /**
     * Binds one complaint per row into the after_sale_item layout, which the after-sale adapter
     * also uses.
     */
    private class MyAdapters extends CommonAdapter<AfterSaleData.DatasBean> {

        public MyAdapters(Context context, List<AfterSaleData.DatasBean> list,
                          int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, AfterSaleData.DatasBean item) {
            // The same code-to-label mapping as the request filter, applied in reverse; an unknown
            // code shows an empty label.
            if (item.getSug_deal_status().equals("RS")) {
                holder.setText(R.id.after_chuli, "未处理");
            } else if (item.getSug_deal_status().equals("RI")) {
                holder.setText(R.id.after_chuli, "处理中");
            } else if (item.getSug_deal_status().equals("RD")) {
                holder.setText(R.id.after_chuli, "已处理");
            } else {
                holder.setText(R.id.after_chuli, "");
            }
            holder.setText(R.id.after_code, "订单编号：" + item.getSug_ref_billno());
            if (item.getSug_type_Name() == null) {
                holder.setText(R.id.after_name, "投诉类型：");
            } else {
                // The type name is wrapped in a font tag and passed to the three-argument setText,
                // which renders it as HTML so only the name is coloured.
                holder.setText(R.id.after_name, "投诉类型：<font color=\"#1B94E0\">" + item.getSug_type_Name() + "</font>", 0);
            }

            holder.setText(R.id.after_text3, "投诉原因：");
            holder.setText(R.id.after_text2, item.getSug_content());

            holder.setText(R.id.after_time1, "投诉日期：" + dateFormat.format(item.getCreateTime()));
            Log.d("MyAdapters", "time---------" + item.getSug_date());
            Log.d("MyAdapters", "item.getSug_date()/1000:" + item.getSug_date() / 1000);
            // Formatted before the check. A sug_date of 0 is treated as no end time, so the label
            // stays bare instead of showing 1970/01/01 08:00.
            String date2 = dateFormat.format(item.getSug_date());
            if (item.getSug_date() == 0) {
                holder.setText(R.id.after_time2, "终止时间：");
            } else {
                holder.setText(R.id.after_time2, "终止时间：" + date2);
            }

            View v = holder.getView(R.id.jieshu);
            // Rows are recycled, so visibility is set both ways on every bind.
            if (showEndButton) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
            // A fresh listener on every bind. It reads the holder's position when tapped, not when
            // bound, and uses it to pick the complaint from list_after.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initJieShu(list_after.get(holder.getPosition()).getSug_id());
                }
            });

        }
    }

    /**
     * 售后服务列表
     *
     * @param isShow 是否给出进度条
     */
    private void initData(boolean isShow) {
        // Mirrors initData2 for after-sale requests: the status goes under the key status, and the
        // type and refordernumber filters are sent empty.
        hashMap = new HashMap<>();
        if (mTitle.equals("未处理")) {
            hashMap.put("status", "RS");
        } else if (mTitle.equals("处理中")) {
            hashMap.put("status", "RI");
        } else if (mTitle.equals("已处理")) {
            hashMap.put("status", "RD");
        } else {
            hashMap.put("status", "");
        }
        hashMap.put("page", index);
        hashMap.put("rp", "10");
        hashMap.put("type", "");
        hashMap.put("refordernumber", "");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doAfterSale(getActivity(), "doAfterSale", hashMap, isShow, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The same replace-or-append rule as initData2, driven by num.
                AfterSaleListData afterSaleData = gson.fromJson(s, AfterSaleListData.class);
                if (num == 0) {
                    list = afterSaleData.getDatas();
                    myAdapter = new MyAdapter(getActivity(), list, R.layout.after_sale_item);
                    listView.setAdapter(myAdapter);
                } else {
                    list.addAll(afterSaleData.getDatas());
                    myAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (num == 1) {
                    index--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Binds after-sale rows into the same layout as complaints and adds the after-sale number in
     * after_code2.
     */
    private class MyAdapter extends CommonAdapter<AfterSaleListData.DatasBean> {

        public MyAdapter(Context context, List<AfterSaleListData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, final AfterSaleListData.DatasBean item) {
            holder.setText(R.id.after_code, "单据编号：" + item.getRefordernumber());
            if (item.getStatus().equals("RS")) {
                holder.setText(R.id.after_chuli, "未处理");
            } else if (item.getStatus().equals("RI")) {
                holder.setText(R.id.after_chuli, "处理中");
            } else if (item.getStatus().equals("RD")) {
                holder.setText(R.id.after_chuli, "已处理");
            } else {
                holder.setText(R.id.after_chuli, "");
            }
            // Only this adapter touches after_code2, so it sets it visible on every bind.
            holder.getView(R.id.after_code2).setVisibility(View.VISIBLE);
            holder.setText(R.id.after_code2, "售后单号：" + item.getAsp_ast_id());
            // A null type leaves the label without a value; otherwise the display name is coloured
            // through the HTML setText.
            if (item.getType() == null) {
                holder.setText(R.id.after_name, "申请类型：");
            } else {
                holder.setText(R.id.after_name, "申请类型：<font color=\"#1B94E0\">" + item.getTypeName() + "</font>", 0);
            }
            holder.setText(R.id.after_text3, "售后原因：");
            holder.setText(R.id.after_text2, item.getAsp_content());
            // createTime is converted to a Long and then a Date before being formatted in UTC+8.
            holder.setText(R.id.after_time1, "申请时间：" + dateFormat.format(new Date(new Long(item
                    .getCreateTime())))
            );
            // As with complaints, an asp_date of 0 shows no end time.
            String date2 = dateFormat.format(item.getAsp_date());
            if (item.getAsp_date() == 0) {
                holder.setText(R.id.after_time2, "终止时间：");
            } else {
                holder.setText(R.id.after_time2, "终止时间：" + date2);
            }

            View v = holder.getView(R.id.jieshu);
            if (showEndButton) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
            // Captures the bound item itself. A new listener replaces the old one on every bind,
            // so a recycled row ends the request it currently shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initjieshuAfter(item.getAsp_ast_id());
                }
            });

        }
    }

    /**
     * Activity的Fragment使用静态
     *
     * @param text title       标题
     * @return
     */
    public static AfterSaleFragment newInstance(String text, String bigTitle) {
        // Supplies the two arguments init reads: TITLE picks the status filter, and bigtitle picks
        // which list and endpoints the fragment uses.
        AfterSaleFragment fragment = new AfterSaleFragment();
        Bundle args = new Bundle();
        args.putString(AfterSaleFragment.TITLE, text);
        args.putString("bigtitle", bigTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 终结售后服务
     *
     * @param s Id
     */
    private void initjieshuAfter(String s) {
        Log.d("AfterSaleFragment", s);
        // Builds the end URL by appending the after-sale id and the session token as query
        // parameters to the address returned by XHttpUrlUtils.host.
        String url = XHttpUrlUtils.host("https://app.mall.example/app/buy/aftersalesrv/buyaftersaleprocess/endBuyAfterSaleService.action?aspastid=") +
                s +
                "&access_token=" + MainActivity.TOKEN;

        // Sent as PUT through the fragment's Volley queue. Volley calls both listeners on the main
        // thread, so they can show toasts directly.
        StringRequest request = new StringRequest(Request.Method.PUT, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("AfterSaleFragment", response.toString());
                // The reply is parsed as LoginData to read the message shown in the toast.
                LoginData jsonData = gson.fromJson(response, LoginData.class);
                Toast.makeText(getActivity(), jsonData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                // After the toast, the after-sale list reloads from page 1 in replace mode so it
                // reflects the ended request.
                num = 0;
                index = 1;
                initData(true);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                // A failed request only shows a toast; the list stays as it was.
                Custom_Toast.initToast(getActivity(), "请求失败");

            }
        });
        requestQueue.add(request);


    }

    /**
     * 投诉终结
     *
     * @param s Id
     */
    private void initJieShu(String s) {
        Log.d("AfterSaleFragment", s);
        // Same pattern as initjieshuAfter, but for a complaint: the sugId goes to the complete
        // endpoint, and success reloads the complaint list.
        String url = XHttpUrlUtils.host("https://app.mall.example/app/buy/aftersalesrv/membersuggest/complete.action?sugId=") + s + "&access_token=" + MainActivity.TOKEN;
        StringRequest request = new StringRequest(Request.Method.PUT, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("AfterSaleFragment", response.toString());
                LoginData jsonData = gson.fromJson(response, LoginData.class);
                Toast.makeText(getActivity(), jsonData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                num = 0;
                index = 1;
                initData2(true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                Custom_Toast.initToast(getActivity(), "请求失败");

            }
        });
        requestQueue.add(request);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 200, sent by the add button, is handled. RESULT_OK reloads the current list
        // from page 1, and any other result leaves it untouched.
        switch (requestCode) {
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    if (bigTitle.equals(getString(R.string.str_complain))) {
                        Log.d("AfterSaleFragment", "___1____" + bigTitle);
                        index = 1;
                        num = 0;
                        initData2(true);
                    } else {
                        index = 1;
                        num = 0;
                        Log.d("AfterSaleFragment", "____2___" + bigTitle);
                        initData(true);
                    }
                }
                break;

        }
    }
}
