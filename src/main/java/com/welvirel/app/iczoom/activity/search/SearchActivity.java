/*
 * Builds the search entry screen. When a login token exists, it requests the user's search history
 * (page 1, 15 rows) and a set of hot part numbers, then shows them in a vertical list and a
 * horizontal strip. Tapping an entry in either one copies its part number into the edit box. The
 * buy/sell tabs only swap text colours and underline visibility; the search icon reads which
 * underline is visible and passes that choice, the typed text and a zero ber flag to
 * SearchDetailsActivity. Both requests replace the shared hashMap before sending, and their
 * replies fill list and listmarket, which the adapters read.
 */
package com.welvirel.app.iczoom.activity.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.model.SearchData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_search)
public class SearchActivity extends BaseActivity {
    @ViewInject(R.id.search_button_buy)
    private TextView button_buy;//买按钮
    @ViewInject(R.id.search_button_sell)
    private TextView button_sell;//卖按钮
    @ViewInject(R.id.editText)
    private EditText editText;//编辑框
    @ViewInject(R.id.search_right_img)
    private ImageView imageView;//搜索图标
    @ViewInject(R.id.search_bottom_lv)
    private ListView listView;//历史搜索
    @ViewInject(R.id.search_rv)
    private RecyclerView recyclerView;//热门搜索
    private HashMap<String, Object> hashMap;
    private Gson gson = new Gson();
    /**
     * History rows. The history reply replaces this list, and initView and the history click
     * listener read it.
     */
    private List<SearchData.DatasBean> list = new ArrayList<>();
    /**
     * Hot terms from the hot-search reply; MyAdapter2 reads its size and its rows by position.
     */
    private List<MarketData.DatasBean> listmarket = new ArrayList<>();
    @ViewInject(R.id.buy_view)
    private View buy_view;
    @ViewInject(R.id.sell_view)
    private View sell_view;

    @Override
    public void init() {
        super.init();

        // Without a token no request is made and initView never runs, so the history list gets no
        // adapter and no click listener.
        if (MainActivity.TOKEN != null) {
            initData();
        }

    }


    /**
     * @Description: 数据方法
     */
    private void initData() {
        //历史搜索记录
        hashMap = new HashMap<>();
        // Asks for the first page of 15 history rows; access_token carries the token read in init.
        hashMap.put("page", "1");
        hashMap.put("rp", "15");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSearch(this, "doSearch", hashMap, true, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                SearchData searchData = gson.fromJson(result, SearchData.class);
                // list is reassigned rather than filled, so initView has to run afterwards to
                // build an adapter over the new object.
                list = searchData.getDatas();
                initView();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
//        热门搜索
        hashMap = new HashMap<>();
        hashMap.put("quantity", "10");
        XHttpUrlUtils.doHotSearch(this, "doHotSearch", hashMap, true, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MarketData marketData = gson.fromJson(result, MarketData.class);
                listmarket = marketData.getDatas();
                // One span in horizontal orientation lays the hot terms out in a single row that
                // scrolls sideways.
                recyclerView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, LinearLayout.HORIZONTAL, false));
                recyclerView.setAdapter(new MyAdapter2());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel of the hot-search call, so
                // initView also runs here. It binds whatever list holds at that moment, which is
                // the empty initial list if the history reply has not arrived yet.
                initView();
            }
        });
    }

    private void initView() {
        // Each call builds a new adapter over the current list, so a later call shows data
        // assigned since the last one.
        listView.setAdapter(new MyAdapter(this, list, R.layout.search_history_item));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a history row only fills the edit box; the search itself starts from the
                // search icon.
                editText.setText(list.get(position).getPn());
            }
        });
    }

    /**
     * @Description: 设置点击方法
     */
    @Event(value = {R.id.search_left_img, R.id.search_button_buy, R.id.search_button_sell, R.id.search_right_img})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_left_img:
                finish();
                break;
            case R.id.search_button_buy:
                button_sell.setTextColor(getResources().getColor(R.color.black));
                button_buy.setTextColor(getResources().getColor(R.color.blue2));
                sell_view.setVisibility(View.GONE);
                buy_view.setVisibility(View.VISIBLE);
                break;
            case R.id.search_button_sell:
                button_buy.setTextColor(getResources().getColor(R.color.black));
                button_sell.setTextColor(getResources().getColor(R.color.blue2));
                buy_view.setVisibility(View.GONE);
                sell_view.setVisibility(View.VISIBLE);
                break;
            case R.id.search_right_img:
                Intent intent = new Intent(this, SearchDetailsActivity.class);
                // A visible sell underline maps to num 0; otherwise num is 1, which
                // SearchDetailsActivity treats as a buy search.
                if(sell_view.getVisibility()==View.VISIBLE){
                    intent.putExtra("num", 0);
                }else{
                    intent.putExtra("num", 1);
                }
                // ber 0 makes SearchDetailsActivity show the part-number header instead of the
                // category header.
                intent.putExtra("ber", 0);
                intent.putExtra("name", editText.getText().toString());
                startActivity(intent);
                break;

        }
    }


    /**
     * Binds each history row's part number into search_tv.
     */
    private class MyAdapter extends CommonAdapter<SearchData.DatasBean> {

        public MyAdapter(Context context, List<SearchData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, SearchData.DatasBean bean) {
            holder.setText(R.id.search_tv, bean.getPn());

        }
    }

    private class MyAdapter2 extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MyHolder) {
                MyHolder myHolder = (MyHolder) holder;
                myHolder.pn.setText(listmarket.get(position).getPn());
                // The listener sits on the pn text view; a tap copies that hot term into the edit
                // box, the same way a history tap does.
                myHolder.pn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editText.setText(listmarket.get(position).getPn());
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            int i = listmarket.size();
            return i;
        }
    }

    /**
     * Looks up the search_pn text view once per holder, so binding does not have to search the row
     * again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView pn;

        public MyHolder(View itemView) {
            super(itemView);
            pn = itemView.findViewById(R.id.search_pn);
        }
    }
}
