/*
 * Searches the user's favorites of one kind and lists the matches, where each row can open a
 * detail page, remove the favorite or start a product search. The kind comes from the "title"
 * extra, which is compared with the str_buy_order and str_sell_order resources. init wires the
 * listeners. A tap on the search icon calls initData, which sends the typed keyword and replaces
 * both datas and the adapter with the parsed results. The item click, the row buttons and deletion
 * all index into the shared datas list by position. Deleting a row sends a Volley GET through
 * requestQueue and removes the row from the list at once.
 */
package com.welvirel.app.iczoom.activity.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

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
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.FootData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_collect_search)
public class CollectSearchActivity extends BaseActivity
{
    @ViewInject(R.id.search)
    private ImageView search;
    @ViewInject(R.id.search_back)
    private ImageView back;
    @ViewInject(R.id.search_lv)
    private ListView listView;
    @ViewInject(R.id.search_et)
    private EditText editText;
    /**
     * One parser is shared by the search results and the delete responses.
     */
    private Gson gson = new Gson();
    /**
     * Each successful search replaces this list. It stays null until the first search succeeds,
     * and every position-based lookup in this class reads from it.
     */
    private List<FootData.DatasBean> datas;
    private MyAdapter adapter;
    private HashMap<String, Object> hashMap;
    private RequestQueue requestQueue;
    /**
     * The hint and the query test for the buy string and treat anything else as sell. The click
     * handlers test for the sell string and treat anything else as buy, so both sides agree only
     * when title is exactly one of the two resources.
     */
    private String title;
    @Override
    public void init()
    {
        super.init();

        title = getIntent().getStringExtra("title");

        // The queue is created once per activity and is used only by initDeleteCollect.
        requestQueue = Volley.newRequestQueue(this);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // The hint follows the favorite kind, but no search runs until the icon is tapped.
        if (title.equals(getString(R.string.str_buy_order)))
        {
            editText.setHint("请输入买盘型号/品牌");
        } else
        {
            editText.setHint("请输入卖盘型号/品牌");
        }
        search.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap fetches a fresh result set; typing alone never triggers a request.
                initData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent;
                if (title.equals(getString(R.string.str_sell_order)))
                {
                    intent = new Intent(CollectSearchActivity.this, ProductDetailsActivity.class);
                } else
                {
                    intent = new Intent(CollectSearchActivity.this, BuyDetailsActivity.class);
                }
                // The details page gets the product id from getMf_prod_id, not the favorite id
                // that initDeleteCollect uses. It is started with request code 200.
                intent.putExtra("id", datas.get(position).getMf_prod_id());
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * 获取搜索数据
     */
    private void initData()
    {
        // A new map per search keeps values from an earlier search from carrying over.
        hashMap = new HashMap<>();
        if (title.equals(getString(R.string.str_buy_order)))
        {
            // refClassName selects which kind of favorite the server searches: "Inquiry" for the
            // buy title, "QuotationDetail" otherwise.
            hashMap.put("refClassName", "Inquiry");
        } else
        {
            hashMap.put("refClassName", "QuotationDetail");
        }
        // rp is "20" and page is 1, so one search fetches only the first page of results; pn
        // carries the typed text as is, even when it is empty.
        hashMap.put("rp", "20");
        hashMap.put("page", 1);
        hashMap.put("pn", editText.getText().toString());
        hashMap.put("access_token", MainActivity.TOKEN);

        XHttpUrlUtils.doCollect(CollectSearchActivity.this, "doCollect", hashMap, true, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                // A new adapter is built over the new list, so results replace the previous ones
                // instead of being appended.
                FootData data = gson.fromJson(result, FootData.class);
                datas = data.getDatas();
                adapter = new MyAdapter(CollectSearchActivity.this, datas, R.layout.collect_lv_item);
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {

            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {

            }
        });
    }

    /**
     * Binds each FootData.DatasBean to a collect_lv_item row; getViewItem runs for each row that
     * is shown.
     */
    private class MyAdapter extends CommonAdapter<FootData.DatasBean>
    {

        /**
         * Instantiates a new My adapter.
         *
         * @param context     the context
         * @param mDatas      the m datas
         * @param itemLayutId the item layut id
         */
        public MyAdapter(Context context, List<FootData.DatasBean> mDatas, int itemLayutId)
        {
            super(context, mDatas, itemLayutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, FootData.DatasBean datasBean)
        {
            holder.setText(R.id.foot_brand, datasBean.getBrand());
            holder.setText(R.id.foot_pn, datasBean.getPn());
            holder.setText(R.id.foot_liulan, "浏览:" + datasBean.getViewCount());
            Picasso.with(context).load(datasBean.getBasicProductImgUrl()).into((ImageView) holder.getView(R.id.foot_img));
            // getCreateTime is passed through Long into Date, which reads it as milliseconds since
            // the epoch, and is then shown as "yyyy/MM/dd HH:mm" in the device's default time
            // zone.
            holder.setText(R.id.foot_data, new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(new Long(datasBean.getCreateTime())
            )));
            ImageView imageView = (ImageView) holder.getView(R.id.collect_iv);
            View textView = holder.getView(R.id.collect_tv);
            // Every row here is a favorite, so the search button is always shown and the star
            // always uses the selected icon.
            textView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.shoucang_pre);

            // A tap on the star asks for confirmation first. The dialog can't be cancelled by back
            // or an outside tap, so the user must pick a button.
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CollectSearchActivity.this);
                    builder.setTitle("提示！");
                    builder.setMessage("确定要删除吗？");
                    builder.setCancelable(false);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The id is read before the row is removed, because removing it shifts
                            // the positions that follow.
                            initDeleteCollect(datas.get(holder.getPosition()).getId());
                            // The item leaves the list and the view refreshes at once. On a
                            // failed request the row is gone from both the list and the view.
                            datas.remove(holder.getPosition());
                            adapter.notifyDataSetChanged();
                        }
                    });
                    // A null listener lets the cancel button just close the dialog and change
                    // nothing.
                    builder.setNeutralButton("取消", null);
                    builder.show();
                }
            });

            (holder.getView(R.id.collect_tv)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // num is 0 for the sell title and 1 otherwise. ber is always 0. The part
                    // number and brand come from the row's current entry in datas.
                    Intent intent = new Intent(CollectSearchActivity.this, SearchDetailsActivity.class);
                    if (title.equals(getString(R.string.str_sell_order)))
                    {
                        intent.putExtra("num", 0);
                    } else
                    {
                        intent.putExtra("num", 1);
                    }
                    intent.putExtra("ber", 0);
                    intent.putExtra("name", datas.get(holder.getPosition()).getPn());
                    intent.putExtra("brandname", datas.get(holder.getPosition()).getBrand());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 删除收藏
     */
    private void initDeleteCollect(int id)
    {
        // The favorite id and the access token are appended as query parameters of a GET request.
        String url = XHttpUrlUtils.host("https://app.shop.example/app/common/member/memberfavorite/deleteMemberFavoriteById.action") + "?id=" + id + "&access_token=" + MainActivity.TOKEN;
        Log.d("MyFootFragment", url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response
                .Listener<String>()
        {
            @Override
            public void onResponse(String s)
            {
                Log.d("MyFootFragment", s.toString());
                // The response is parsed as LoginData only for its message, which is shown in a
                // toast. The list is refreshed again after the earlier local removal.
                LoginData data = gson.fromJson(s, LoginData.class);
                adapter.notifyDataSetChanged();
                Toast.makeText(CollectSearchActivity.this, data.getMessage().toString(), Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                //显示错误信息
                Log.d("AddressActivity", "______" + volleyError.toString());
                Custom_Toast.initToast(CollectSearchActivity.this, "请求失败");
            }
        })
        {
        };
        // The request runs asynchronously, so the confirm handler has already removed the row and
        // refreshed the list before any response or error arrives.
        requestQueue.add(stringRequest);
    }
}
