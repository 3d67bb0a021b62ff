/*
 * Shows a paged list of site messages filtered by the fragment's title, and lets the user open or
 * delete each one. init creates the Volley queue and loads page one; initEvent wires row clicks to
 * a details screen and scrolling to next-page loads. initData fetches through
 * XHttpUrlUtils.doSiteMessage and replaces or extends the shared list depending on the num flag.
 * MyAdapter binds rows and offers a delete dialog that calls initDelete, which sends the chosen id
 * in a JSON PUT.
 */
package com.welvirel.app.iczoom.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.message.MessageDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.message.MessageData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_message)
public class MessageFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in init.
     */
    public static final String TITLE = "title";
    public static final String NUM = "num1";
    private String mTitle = "Defaut Value";
    /**
     * Static, so the num passed to the most recent newInstance call decides delete-button
     * visibility for every instance's adapter.
     */
    private static int delete;
    /**
     * Built once when the fragment is constructed, so it carries whatever MainActivity.TOKEN held
     * at that moment.
     */
    private String url = XHttpUrlUtils.host("https://messages.example/app/common/sitemessage/setDead.action?access_token=") + MainActivity.TOKEN;
    private Gson gson = new Gson();
    private RequestQueue requestQueue;
    @ViewInject(R.id.message_lv)
    private ListView listView;
    private List<MessageData.DatasBean> list;
    private MyAdapter adapter;
    /**
     * Ids serialized as the PUT body by initDelete; rebuilt with a single id on each confirmed
     * delete.
     */
    private ArrayList<Integer> cat;
    private Intent intent;
    /**
     * Set by onScroll to -1 when the last row is visible and to 0 otherwise; read when scrolling
     * stops.
     */
    private int mScrollState;
    /**
     * One page counter per filter, each starting at 1. num 0 means the next initData resets the
     * counter and replaces the list; num 1 means a next-page request is pending, and blocks
     * another until its callback resets num.
     */
    private int aindex = 1, yindex = 1, windex = 1, num = 0;
    private HashMap<String, Object> hashMap;
    private String nums;

    @Override
    public void init() {
        super.init();

        // initDelete relies on this queue, so no delete can be sent before init runs.
        requestQueue = Volley.newRequestQueue(getActivity());

        list = new ArrayList<>();

        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
        }

        Log.d("MessageFragment", "lala:" + delete);
        nums = getArguments().getString(NUM);
        Log.d("MessageFragment", "num1:?" + nums);

        // num is still 0 here, so this first load resets the counter to 1 and builds a fresh
        // adapter.
        initData(true);

    }

    @Override
    public void initEvent() {
        super.initEvent();

        // A single Intent is reused; each click overwrites its extras with the clicked row's
        // fields.
        intent = new Intent(getActivity(), MessageDetailsActivity.class);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("time", list.get(position).getCreateTimeFormat());
                intent.putExtra("text", list.get(position).getContent());
                intent.putExtra("type", list.get(position).getTypeName());
                intent.putExtra("id", list.get(position).getId());
                // Starts the details screen with request code 200.
                startActivityForResult(intent, 200);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // -1 marks that the list has been scrolled to the bottom: load the next page
                if (scrollState == SCROLL_STATE_IDLE && mScrollState == -1 && num == 0) {
                    // Example: on the "已读" tab, yindex goes from 1 to 2, num becomes 1, and
                    // initData(false) asks for page 2 to append.
                    if (mTitle.equals("全部")) {
                        aindex++;
                    } else if (mTitle.equals("已读")) {
                        yindex++;
                    } else {
                        windex++;
                    }
                    num = 1;
                    initData(false);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 5, visible count 5, total 10 gives 10 == 10, so the
                // bottom is reached.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    mScrollState = -1;
                } else {
                    mScrollState = 0;
                }
            }
        });

    }

    private void initData(final boolean isshow) {
        hashMap = new HashMap<>();

        // Only fresh loads restart the counter; page loads keep the value the scroll listener just
        // incremented.
        if (num == 0) {
            if (mTitle.equals("全部")) {
                aindex = 1;
            } else if (mTitle.equals("已读")) {
                yindex = 1;
            } else {
                windex = 1;
            }
        }

        // "已读" sends readed "1", "未读" sends "0", and any other title sends "" with the aindex
        // counter.
        if (mTitle.equals("已读")) {
            hashMap.put("readed", "1");
            hashMap.put("page", yindex);
        } else if (mTitle.equals("未读")) {
            hashMap.put("readed", "0");
            hashMap.put("page", windex);
        } else {
            hashMap.put("readed", "");
            hashMap.put("page", aindex);
        }
        // Page size is fixed at "10"; the token also travels in the parameter map.
        hashMap.put("rp", "10");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSiteMessage(getActivity(), "doSiteMessage", hashMap, isshow, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("MessageFragment", result);
                MessageData messageData = gson.fromJson(result, MessageData.class);

                // An empty page leaves the list and adapter untouched while the incremented
                // counter is kept.
                if (!messageData.getDatas().isEmpty()) {
                    if (num == 0) {
                        // The field and the adapter now share this list object, so later addAll
                        // and remove calls change what the adapter shows.
                        list = messageData.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.message_lv_item);
                        listView.setAdapter(adapter);
                    } else {
                        list.addAll(messageData.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                }
                // Reset on every success so the next scroll can request another page.
                num = 0;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed page load undoes the increment. Example: aindex goes 3, then back to 2,
                // so the next scroll asks for page 3 again.
                if (num == 1) {
                    if (mTitle.equals("全部")) {
                        aindex--;
                    } else if (mTitle.equals("已读")) {
                        yindex--;
                    } else {
                        windex--;
                    }
                }
                num = 0;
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
     * num must be non-null because equals is called on it; "1" turns the static delete flag on and
     * any other value turns it off.
     */
    public static MessageFragment newInstance(String title, String num) {
        Log.d("MessageFragment", "num:!" + num);
        if (num.equals("1")) {
            delete = 1;
        } else {
            delete = 0;
        }
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(NUM, num);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binds one DatasBean per row and attaches the delete dialog to each row's delete view.
     */
    private class MyAdapter extends CommonAdapter<MessageData.DatasBean> {

        public MyAdapter(Context context, List<MessageData.DatasBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, final MessageData.DatasBean item) {
            // Visibility follows the static delete flag, not a value stored in this instance.
            View view = holder.getView(R.id.message_delete);
            if (delete == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

            holder.setText(R.id.message_title, item.getTitle());
            holder.setText(R.id.message_time, item.getCreateTimeFormat());
            holder.setText(R.id.message_text, item.getContent());

            // Two named types show message_img with their own mipmap; every other type hides it
            // and shows message_img2.
            if (item.getTypeName().equals("通知")) {
                holder.getView(R.id.message_img).setVisibility(View.VISIBLE);
                holder.getView(R.id.message_img2).setVisibility(View.GONE);
                holder.setImage(R.id.message_img, R.mipmap.tongzhi);
            } else if (item.getTypeName().equals("新闻")) {
                holder.getView(R.id.message_img).setVisibility(View.VISIBLE);
                holder.getView(R.id.message_img2).setVisibility(View.GONE);
                holder.setImage(R.id.message_img, R.mipmap.xinwen);
            } else {
                holder.getView(R.id.message_img).setVisibility(View.GONE);
                holder.getView(R.id.message_img2).setVisibility(View.VISIBLE);
            }

            // For unread items on titles other than "全部" the marker's visibility is left as the
            // layout or an earlier binding set it.
            if (item.getReaded() == 0) {
                if (mTitle.equals("全部")) {
                    holder.getView(R.id.message_tishi).setVisibility(View.VISIBLE);
                }
            } else {
                holder.getView(R.id.message_tishi).setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("提示！");
                    dialog.setMessage("确定要删除吗？");
                    dialog.setCancelable(false);
                    // The negative button carries the confirm label and runs the delete; the
                    // neutral button only closes the dialog.
                    dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // cat is replaced rather than appended to, so each PUT carries exactly
                            // one id.
                            cat = new ArrayList<>();
                            cat.add(item.getId());
                            initDelete();
                            // The row is removed locally before the PUT answers, and the adapter
                            // is refreshed straight away so the list view matches the data.
                            list.remove(holder.getPosition());
                            notifyDataSetChanged();

                        }
                    });
                    dialog.setNeutralButton("取消", null);
                    dialog.show();
                }
            });


        }


    }

    private void initDelete() {


        // Sent through the queue from init; the listeners below run when Volley delivers the
        // response or error.
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("MessageFragment", response.toString());
                        LoginData loginData = gson.fromJson(response, LoginData.class);
                        // Refreshes again once the server answers, then shows the message parsed
                        // from the response.
                        adapter.notifyDataSetChanged();
                        Toast.makeText(getActivity(), loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("MessageFragment", error.toString());
            }
        }) {
            //设置PUT请求的参数
            @Override
            public byte[] getBody() throws AuthFailureError {
                // ArrayList.toString yields a JSON-style array. Example: id 42 gives the body
                // "[42]".
                String httpPostBody = cat.toString();
                return httpPostBody.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headerMap = new HashMap<>();
                // Declares the body as JSON to match the array text built in getBody.
                headerMap.put("Accept", "application/json");
                headerMap.put("Content-Type", "application/json");
                return headerMap;
            }
        };
        requestQueue.add(stringRequest);
    }
}
