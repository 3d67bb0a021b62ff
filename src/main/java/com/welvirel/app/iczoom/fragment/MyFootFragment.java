/*
 * Shows one paged list of records from one of three feeds: sell-side footprints, buy-side
 * footprints, or favorites. The feed is chosen from the title and name arguments that newInstance
 * stores. Each loader sends a page number, a page size of 10 and the token, and parses the reply
 * into FootData. With num at 0 the reply replaces the list and the adapter; with num at 1 it is
 * appended. The scroll listener raises the page counter when the list comes to rest at its end,
 * and a failed append lowers the counter again. Each row can open a details screen, open a search,
 * or be deleted after a confirmation dialog.
 */
package com.welvirel.app.iczoom.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.search.SearchDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.FootData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * xUtils inflates the layout named here and injects listView, so listView is ready only once
 * BaseFragment has done that injection.
 */
@ContentView(R.layout.fragment_my_foot)
public class MyFootFragment extends BaseFragment {
    @ViewInject(R.id.foot_lv)
    private ListView listView;
    /**
     * Kept only when no arguments are given; every branch that picks sell or buy compares this
     * value with a title string.
     */
    private String mTitle = "Defaut Value";
    public static final String TITLE = "title";
    private RequestQueue requestQueue;
    /**
     * Rebuilt by each loader before its request, so the last request made owns the current map.
     */
    private HashMap<String, Object> hashMap;
    private MyAdapter adapter;
    private Gson gson = new Gson();
    /**
     * Shared by the adapter, the item click handler and the delete handlers, which all index it by
     * row position.
     */
    private List<FootData.DatasBean> list = new ArrayList<>();
    /**
     * index pages the sell side and indexbuy pages the buy side; both count from 1.
     */
    private int index = 1;
    private int indexbuy = 1;
    private String name;
    /**
     * 0 means the next reply replaces the list, 1 means it is appended; onError rolls back a page
     * counter only when this is 1.
     */
    private int num = 0;
    /**
     * Sent to the favorites request: "QuotationDetail" on the sell side, "Inquiry" on the buy
     * side.
     */
    private String refClassName;
    // -1 while the end of the list is visible, 0 otherwise
    private int mScrollState;

    /**
     * Picks the first load from the arguments. A sell-order title with name "foot" loads
     * footprints, and any other name there loads sell favorites. Any other title with name
     * "collect" loads buy favorites, and any other name there loads buy footprints.
     */
    @Override
    public void init() {
        super.init();
        // Used only by the two delete requests; the list loads go through XHttpUrlUtils.
        requestQueue = Volley.newRequestQueue(getActivity());
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
            name = getArguments().getString("name");
        }

        if (mTitle.equals(getString(R.string.str_sell_order))) {
            num = 0;
            if (name.equals("foot")) {
                initFoot(true);
            } else {
                refClassName = "QuotationDetail";
                initCollect(true);
            }

        } else {
            num = 0;
            if (name.equals("collect")) {
                refClassName = "Inquiry";
                initCollect(true);
            } else {
                Log.d("MyFootFragment", "footbuy");
                initFootBuy(true);
            }

        }

    }

    /**
     * Loads buy-side footprints for page indexbuy; isshow is passed to XHttpUrlUtils unchanged,
     * true on first and reload calls and false when paging.
     */
    private void initFootBuy(boolean isshow) {
        hashMap = new HashMap<>();
        hashMap.put("page", indexbuy);
        hashMap.put("rp", "10");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doFootBuy(getActivity(), "doFootBuy", hashMap, isshow, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                FootData footData = gson.fromJson(s, FootData.class);
                if (num == 0) {
                    // On a first page the parsed list takes the place of the field, and a new
                    // adapter is built around it so rows and click handlers see the same list.
                    list = footData.getDatas();
                    adapter = new MyAdapter(getActivity(), list, R.layout.collect_lv_item);
                    listView.setAdapter(adapter);
                } else {
                    list.addAll(footData.getDatas());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The scroll handler raised indexbuy before asking for the next page, so a failed
                // append undoes it: from 3 back to 2, and the next scroll asks for page 3 again.
                if (num == 1) {
                    indexbuy -= 1;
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
     * Loads favorites of the kind named by refClassName, which the caller must set before calling.
     */
    private void initCollect(boolean isshow) {
        hashMap = new HashMap<>();
        // Buy-order titles page with indexbuy and all others with index, matching the counter the
        // scroll handler raised.
        if (mTitle.equals(getString(R.string.str_buy_order))) {
            hashMap.put("page", indexbuy);
        } else {
            hashMap.put("page", index);
        }
        hashMap.put("rp", "10");
        hashMap.put("refClassName", refClassName);
        // pn and brand are sent empty with every favorites request.
        hashMap.put("pn", "");
        hashMap.put("brand", "");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doCollect(getActivity(), "doCollect", hashMap, isshow, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                FootData footData = gson.fromJson(s, FootData.class);
                if (num == 0) {
                    list = footData.getDatas();
                    adapter = new MyAdapter(getActivity(), list, R.layout.collect_lv_item);
                    listView.setAdapter(adapter);
                } else {
                    list.addAll(footData.getDatas());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Rolls back the same counter that was chosen for the page parameter.
                if (num == 1) {
                    if (mTitle.equals(getString(R.string.str_buy_order))) {
                        indexbuy -= 1;
                    } else {
                        index -= 1;
                    }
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
     * Wires row clicks to the detail screens and the scroll listener to paging.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent;
                // The title picks the screen: product details on the sell side, buy details
                // otherwise.
                if (mTitle.equals(getString(R.string.str_sell_order))) {
                    intent = new Intent(getActivity(), ProductDetailsActivity.class);
                } else {
                    intent = new Intent(getActivity(), BuyDetailsActivity.class);
                }
                // Favorites pass mf_prod_id and start with request code 200 so onActivityResult
                // can reload; footprints pass the numeric id as a string and expect no result.
                if (name.equals("collect")) {
                    intent.putExtra("id", list.get(position).getMf_prod_id());
                    startActivityForResult(intent, 200);
                } else {
                    Log.d("MyFootFragment", "list.get(position).getId():" + list.get(position).getId());
                    intent.putExtra("id", list.get(position).getId() + "");
                    startActivity(intent);
                }

            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scrolling coming to rest while the end is visible requests the next page. Sell
                // pages advance index, buy pages advance indexbuy. num = 1 makes the reply get
                // appended instead of replacing the list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mScrollState == -1) {
                    num = 1;
                    if (mTitle.equals(getString(R.string.str_sell_order))) {
                        index += 1;
                        if (name.equals("foot")) {
                            initFoot(false);
                        } else {
                            refClassName = "QuotationDetail";
                            initCollect(false);
                        }

                    } else {
                        indexbuy += 1;
                        if (name.equals("collect")) {
                            refClassName = "Inquiry";
                            initCollect(false);
                        } else {
                            initFootBuy(false);
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The end is visible when the first visible row plus the visible count reaches the
                // total. For example, 5 + 5 == 10 marks the end, while 4 + 5 < 10 does not. An
                // empty list (0 + 0 == 0) also counts as the end.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    mScrollState = -1;
                } else {
                    mScrollState = 0;
                }
            }
        });

    }

    /**
     * Loads sell-side footprints for page index, with the same replace-or-append and rollback
     * rules as the other loaders.
     */
    private void initFoot(boolean isshow) {
        hashMap = new HashMap<>();
        hashMap.put("page", index);
        hashMap.put("rp", "10");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doFootprint(getActivity(), "doFootprint", hashMap, isshow, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                FootData footData = gson.fromJson(s, FootData.class);
                if (num == 0) {
                    list = footData.getDatas();
                    adapter = new MyAdapter(getActivity(), list, R.layout.collect_lv_item);
                    listView.setAdapter(adapter);
                } else {
                    list.addAll(footData.getDatas());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                if (num == 1) {
                    // Only an append raised index, so only an append failure lowers it.
                    index -= 1;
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
     * The only place that fills the TITLE and "name" arguments that init reads.
     */
    public static MyFootFragment newInstance(String title, String name) {
        MyFootFragment fragmentRedEnvelope = new MyFootFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString("name", name);
        fragmentRedEnvelope.setArguments(bundle);
        return fragmentRedEnvelope;
    }

    /**
     * Binds each FootData.DatasBean to collect_lv_item and reads name, mTitle and list from the
     * fragment, so it must be built after init has set them.
     */
    private class MyAdapter extends CommonAdapter<FootData.DatasBean> {

        public MyAdapter(Context context, List data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, FootData.DatasBean item) {
            holder.setText(R.id.foot_brand, item.getBrand());
            holder.setText(R.id.foot_pn, item.getPn());
            // The count comes from a different field per feed: viewCount for favorites and
            // mht_count for footprints.
            if (name.equals("collect")) {
                holder.setText(R.id.foot_liulan, "浏览:" + item.getViewCount());
            } else {
                holder.setText(R.id.foot_liulan, "浏览:" + item.getMht_count());
            }

            Picasso.with(context).load(item.getBasicProductImgUrl()).into((ImageView) holder.getView(R.id.foot_img));
            // Favorites show createTime and footprints show mht_lastdate. Either value is wrapped
            // in a Long, read as milliseconds since the epoch, and formatted in the device time
            // zone as year/month/day hour:minute.
            String date = !name.equals("collect") ? new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(new Long(item.getMht_lastdate()))) : new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(new Long(item.getCreateTime())));
            holder.setText(R.id.foot_data, date);
            ImageView collectImage = (ImageView) holder.getView(R.id.collect_iv);
            // Only favorites reveal collect_tv and switch the icon; footprint rows keep whatever
            // the layout or a reused row view already shows.
            if (name.equals("collect")) {
                holder.getView(R.id.collect_tv).setVisibility(View.VISIBLE);
                collectImage.setImageResource(R.mipmap.shoucang_pre);
            }
            // Tapping the icon asks for confirmation. The confirming button is set as the negative
            // button, and the neutral button only dismisses.
            collectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder_feed = new AlertDialog.Builder(getActivity());
                    builder_feed.setTitle("提示！");
                    builder_feed.setMessage("确定要删除吗？");
                    builder_feed.setCancelable(false);
                    builder_feed.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Favorites are deleted by getId, footprints by getMht_id.
                            if (name.equals("collect")) {
                                initDeleteCollect(list.get(holder.getPosition()).getId());
                            } else {

                                initDeleteFoot(list.get(holder.getPosition()).getMht_id());
                            }

                            // The row is removed from the list before the server replies, using
                            // the holder position at click time.
                            list.remove(holder.getPosition());
                            adapter.notifyDataSetChanged();

                        }
                    });
                    builder_feed.setNeutralButton("取消", null);
                    builder_feed.show();
                }
            });
            // Opens a search for this row's brand and part number; num is 0 on the sell side and 1
            // otherwise, and ber is always 0.
            holder.getView(R.id.collect_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchDetailsActivity.class);
                    if (mTitle.equals(getString(R.string.str_sell_order))) {
                        intent.putExtra("num", 0);
                    } else {
                        intent.putExtra("num", 1);
                    }
                    intent.putExtra("ber", 0);
                    intent.putExtra("brandname", list.get(holder.getPosition()).getBrand());
                    intent.putExtra("name", list.get(holder.getPosition()).getPn());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends a GET with the favorite id and the token in the query. On a reply it parses the
     * message from LoginData, redraws and toasts the message; on an error it toasts a fixed text.
     */
    private void initDeleteCollect(int id) {
        // The full address is built by XHttpUrlUtils.host from this base, with the id appended
        // after "id=".
        String base_url = XHttpUrlUtils.host("https://app.shop.example/app/common/member/memberfavorite/deleteMemberFavoriteById.action?id=") + id;
        String link_url = base_url + "&access_token=" + MainActivity.TOKEN;
        Log.d("MyFootFragment", base_url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                link_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("MyFootFragment", response.toString());
                LoginData data = gson.fromJson(response, LoginData.class);
                // The favorite list is redrawn again here; the item was already removed locally in
                // the dialog handler.
                adapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), data.getMessage().toString(), Toast.LENGTH_SHORT).show();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                Custom_Toast.initToast(getActivity(), "请求失败");

            }
        }) {

        };
        // Volley runs the request off the main thread and delivers both listeners back on it.
        requestQueue.add(stringRequest);

    }


    /**
     * Sends a GET that deletes one footprint by mht id with the token in the query. After a reply
     * it discards the paging state and reloads page 1.
     */
    private void initDeleteFoot(int id) {
        Log.d("MyFootFragment", "id:" + id);
        String link_url = XHttpUrlUtils.host("https://app.shop.example/app/common/member/memberhistoricaltrace/delete.action?mhtId=") + id + "&access_token=" + MainActivity.TOKEN;
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                link_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("MyFootFragment", response.toString());
                LoginData data = gson.fromJson(response, LoginData.class);
                // Both counters go back to 1 and num to 0, so the reload replaces the list rather
                // than appending to it.
                index = 1;
                indexbuy = 1;
                num = 0;
                // Compares the title with a literal, not with the resource string that init uses,
                // to choose between sell and buy footprints.
                if (mTitle.equals("卖盘")) {
                    initFoot(true);
                } else {
                    initFootBuy(true);
                }

                Toast.makeText(getActivity(), data.getMessage().toString(), Toast.LENGTH_SHORT).show();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                Custom_Toast.initToast(getActivity(), "请求失败");

            }
        }) {


            // Sends only an Accept header asking for JSON; the delete-favorite request adds no
            // headers.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mapHeader = new HashMap<>();
                mapHeader.put("Accept",  "application/json");

                return mapHeader;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Code 200 comes only from a favorites row click. On RESULT_OK paging restarts at page 1 in
     * replace mode and the matching feed reloads; on the buy side only favorites reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            index = 1;
            num = 0;
            indexbuy = 1;
            // Uses the same literal title comparison as initDeleteFoot to pick the sell branch.
            if (mTitle.equals("卖盘")) {
                if (name.equals("foot")) {
                    initFoot(true);
                } else {
                    refClassName = "QuotationDetail";
                    initCollect(true);
                }

            } else {
                if (name.equals("collect")) {
                    Log.d("MyFootFragment", "num:" + num + "index" + index);
                    refClassName = "Inquiry";
                    initCollect(true);
                }

            }

        }

    }
}
