/*
 * Lets the user build a market filter from brand, model, hot flag, trading location and category,
 * then hands the choices back to the caller as a result. init reads "pos" and loads a brand list
 * from one of four endpoints. Each success fills datas and binds the list, and tapping a row
 * appends that brand name to a comma-separated buffer. Model and brand can also come from
 * XingHaoActivity, and category from ClassifyActivity, through onActivityResult with codes 300,
 * 400 and 200. The confirm button packs the current values into a Bundle, sets RESULT_OK and
 * finishes.
 */
package com.welvirel.app.iczoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.classify.ClassifyActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketBrandData;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_market_filtrate)
public class MarketFiltrateActivity extends BaseActivity {

    @ViewInject(R.id.filtrate_lv)
    private ListView listView;
    //pos用来判断是来自哪个页面，用不同接口
    private int pos;
    //品牌
    private String brand_str = "";
    //热卖
    private String hot_str;
    //类别
    private String type_str;
    //代码
    private String id;
    //交易地
    private String pod_str;
    private String xing_hao;
    private String name;
    private HashMap<String, Object> hashMap = new HashMap<>();
    private Gson gson = new Gson();
    /**
     * Used only through getClass() to build the category intent.
     */
    private ClassifyActivity activity = new ClassifyActivity();
    /**
     * Null until a brand request succeeds. initView is called only from those success callbacks,
     * so the adapter and the tap handler use the list from the latest response.
     */
    private List<MarketBrandData.DatasBean> datas;
    @ViewInject(R.id.tv_xing_hao)
    private TextView tv_xing_hao;
    @ViewInject(R.id.market_hot)
    private TextView hot;
    @ViewInject(R.id.market_pod)
    private TextView pod;
    @ViewInject(R.id.market_type)
    private TextView type;
    @ViewInject(R.id.market_brand)
    private TextView brand;
    private Menu menu;
    private PopupMenu popupMenu;

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        pos = intent.getIntExtra("pos", 0);
        // pos defaults to 0 when the extra is missing; a value outside 0 to 3 starts no request,
        // so the list stays empty.
        if (pos == 0) {
            //初始化热卖
            initHot();
        } else if (pos == 1) {
            //初始化卖盘
            initSell();
        } else if (pos == 2) {
            //初始化买盘的品牌
            initBuy();
        } else if (pos == 3) {
            //初始化成交的品牌
            initContract();
        }

    }

    //成交
    private void initContract() {
        // Sends the shared hashMap, which nothing here fills, so the request carries no filter
        // parameters. A success replaces datas and binds the list again, and errors are ignored.
        XHttpUrlUtils.doFindBrandContract(this, "doFindBrandContract", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MarketFiltrateActivity", "筛选成交");
                MarketBrandData data = gson.fromJson(s, MarketBrandData.class);
                datas = data.getDatas();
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

    //买盘
    private void initBuy() {
        // Same flow as initContract, using the buy endpoint.
        XHttpUrlUtils.doFindBrandBuy(this, "doFindBrandBuy", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MarketFiltrateActivity", "筛选买盘");
                MarketBrandData data = gson.fromJson(s, MarketBrandData.class);
                datas = data.getDatas();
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

    //卖盘
    private void initSell() {
        // Same flow as initContract, using the sell endpoint.
        XHttpUrlUtils.doFindBrandSell(this, "doFindBrandSell", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MarketFiltrateActivity", "筛选卖盘");
                MarketBrandData data = gson.fromJson(s, MarketBrandData.class);
                datas = data.getDatas();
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

    //热卖
    private void initHot() {
        // Same flow as initContract, using the hot endpoint; this is the default when pos is 0.
        XHttpUrlUtils.doFindBrandHot(this, "doFindBrandHot", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MarketFiltrateActivity", "筛选热卖");
                MarketBrandData data = gson.fromJson(s, MarketBrandData.class);
                datas = data.getDatas();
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

    private void initView() {
        // A new adapter is set on each call, so a later response replaces the rows entirely.
        listView.setAdapter(new MyAdapter(this, datas, R.layout.classify_left_item));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first tapped name goes in bare and later ones get a leading comma. Example:
                // tapping A then B gives "A,B".
                if (TextUtils.isEmpty(buffer)) {
                    // The buffer only grows: tapping a brand twice adds it twice.
                    buffer.append(datas.get(position).getBrandname());
                } else {
                    buffer.append("," + datas.get(position).getBrandname());
                }
                brand.setText(buffer);
                // Mirrors the label after each tap; confirm reads the label itself, not this
                // field.
                brand_str = brand.getText().toString();
            }
        });
    }

    /**
     * Holds the names tapped in the list. Brand text returned from XingHaoActivity goes only to
     * the label, so the next list tap overwrites that label with this buffer's contents.
     */
    private StringBuffer buffer=new StringBuffer();
    @Event({R.id.shaixuan_iv, R.id.markte_jiao, R.id.linear_xin_hao,
            R.id.linear_pin_pai, R.id.market_hot, R.id.market_pod, R.id.market_type,
            R.id.market_qing})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.shaixuan_iv:
                finish();
                break;
            case R.id.markte_jiao:
                //把数据存到Intent跳转
                type_str = id;
                Bundle bundle = new Bundle();
                bundle.putString("type", type_str);
                bundle.putString("pod", pod_str);
                bundle.putString("hot", hot_str);
                String brandText = Tools.isEmpty(brand.getText().toString()) ? "" : brand.getText().toString();
                bundle.putString("brand", brandText);
                String xingHaoText = Tools.isEmpty(tv_xing_hao.getText().toString()) ? "" : tv_xing_hao.getText().toString();
                bundle.putString("xing_hao", xingHaoText);
                Intent i = new Intent();
                i.putExtras(bundle);
                setResult(RESULT_OK, i);
                finish();
                break;
            case R.id.linear_xin_hao:
                // Model and brand share one picker, told apart by "position" 0 or 1. It receives
                // pos as "Type" and the current label text as "listdata", and replies under 300 or
                // 400.
                startActivityForResult(new Intent(this,XingHaoActivity.class).putExtra("Type",pos).putExtra("position", 0).putExtra("listdata",tv_xing_hao.getText().toString()), 300);
                break;
            case R.id.linear_pin_pai:
                startActivityForResult(new Intent(this,XingHaoActivity.class).putExtra("Type",pos).putExtra("position", 1).putExtra("listdata",brand.getText().toString()), 400);
                break;
            case R.id.market_hot:
                showremai(v);
                break;
            case R.id.market_pod:
                showaddress(v);
                break;
            case R.id.market_type:
                // Request code 200 returns the category's id and name.
                Intent intent = new Intent(this, activity.getClass());
                intent.putExtra("name", "my");
                startActivityForResult(intent, 200);

                break;
            // Clears the labels and the values sent on confirm.
            case R.id.market_qing:
                hot_str = null;
                pod_str = null;
                id = null;
                // Emptying the buffer makes the next list tap start a new list with no leading
                // comma.
                buffer.setLength(0);
                brand.setText("");
                type.setText("");
                pod.setText("");
                hot.setText("");
                tv_xing_hao.setText("");
        }
    }

    /**
     * Pops a menu anchored at the tapped view. The first choice sets hot_str to "0" and the second
     * to "1", and the label shows the matching text.
     */
    private void showremai(View view) {
        popupMenu = new PopupMenu(this, view, Gravity.RIGHT);
        //菜单的加载方式和MenuInflater的用法完全一致
        menu = popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_fapiao, menu);

        //给Menu添加点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.fapiao_no:
                        hot.setText("否");
                        hot_str = "0";
                        break;
                    case R.id.fapiao_yes:
                        hot.setText("是");
                        hot_str = "1";
                        break;
                }

                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Same pattern for location: the code sent on confirm is "HK" or "SZ", while the label shows
     * the display name.
     */
    private void showaddress(View view) {
        popupMenu = new PopupMenu(this, view, Gravity.RIGHT);
        //菜单的加载方式和MenuInflater的用法完全一致
        menu = popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_address, menu);

        //给Menu添加点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.hk:
                        pod_str = "HK";
                        pod.setText("香港");
                        break;
                    case R.id.sz:
                        pod_str = "SZ";
                        pod.setText("内地");
                        break;

                }

                return false;
            }
        });
        popupMenu.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A category result needs RESULT_OK and a non-null extras bundle; a cancelled pick keeps
        // the previous id and label.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    id = bundle.getString("id");
                    type.setText(bundle.getString("name"));
                }
            }
        }else if(requestCode==300){
            //返回从型号页面传回的型号数据
            if(resultCode==RESULT_OK&&data!=null){
                // Only the label changes; confirm reads the model from this label.
                tv_xing_hao.setText(data.getStringExtra("listdata"));
            }
        }else if(requestCode==400){
            //返回从型号页面传回的品牌数据
            if(resultCode==RESULT_OK&&data!=null){
                // Confirm sends this text as "brand".
                brand.setText(data.getStringExtra("listdata"));
            }
        }
    }



    /**
     * Shows each brand's name in a classify_left_item row; row reuse and list handling come from
     * CommonAdapter.
     */
    private class MyAdapter extends CommonAdapter<MarketBrandData.DatasBean> {

        public MyAdapter(Context context, List<MarketBrandData.DatasBean> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        public void getViewItem(ViewHolder holder, MarketBrandData.DatasBean item) {
            Log.d("MyAdapter", item.getBrandname());
            holder.setText(R.id.left_item_tv, item.getBrandname());
        }
    }

}
