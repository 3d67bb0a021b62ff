/*
 * Picks a region in three levels: provinces first, then cities of the chosen province, then
 * counties of the chosen city. Each level is loaded by XHttpUrlUtils.doProvinces with a dtype and
 * a parent code. A tap stores the name and code for its level, then calls initData with the tapped
 * row's dtype and code. initData either loads the next level or, for a county, returns all six
 * stored values to the caller with RESULT_OK and closes. The names and codes stay in fields across
 * levels, so the result bundle holds the whole chain.
 */
package com.welvirel.app.iczoom.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.address.AddressListData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 选择城市
 */
@ContentView(R.layout.activity_address_list)
public class AddressListActivity extends BaseActivity {

    @ViewInject(R.id.address_list_tv)
    private TextView textView;
    @ViewInject(R.id.address_lv)
    private ListView listView;

    private List<AddressListData.DatasBean> list = new ArrayList<>();
    private Gson gson;
    private HashMap<String, Object> hashMap;
    private String province = null;
    private String city = null;
    private String areas = null;
    private String provinceid = null;
    private String cityid = null;
    private String areasid = null;
    /**
     * Set when the chosen province is "台湾省". A city tap then returns at once, leaving areas and
     * areasid null in the result. Nothing in this class clears it.
     */
    private boolean mBoolean;

    @Override
    public void init() {
        super.init();
        gson = new Gson();
        // Starts at the province level, with the fixed top-level code as parent.
        initData(null,"11000");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取数据
     * @param info 当前所选地区的类型，为null时加载省
     * @param code 上级地区编码
     */
    private void initData(String info, String code) {
        // Maps the level just chosen to the level to load: null loads provinces, "province" loads
        // cities and "city" loads counties. Any other dtype builds the result bundle instead.
        hashMap = new HashMap<>();
        if ("province".equals(info)){
            hashMap.put("dtype","city");
            hashMap.put("parentcode",code);
        }else if ("city".equals(info)){
            hashMap.put("dtype","areas");
            hashMap.put("parentcode",code);
        }else if (info ==null){
            hashMap.put("dtype","province");
            hashMap.put("parentcode",code);
        }else {
            //县级选择直接返回上一页数据
            Bundle bundle = new Bundle();
            bundle.putString("province",province);
            bundle.putString("city",city);
            bundle.putString("areas",areas);
            bundle.putString("provinceid",provinceid);
            bundle.putString("cityid",cityid);
            bundle.putString("areasid",areasid);
            Intent data = new Intent();
            data.putExtras(bundle);
            AddressListActivity.this.setResult(RESULT_OK, data);// 设置返回数据
            AddressListActivity.this.finish();
        }
        // After a county is chosen the screen is finishing, so no request is sent.
        if ("areas".equals(info)){
            return;
        }
        // On success the parsed datas replace list and the adapter is rebuilt. Errors and
        // cancellation leave the current list on screen.
        XHttpUrlUtils.doProvinces(AddressListActivity.this, "doProvinces",
                hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("address",s);
                AddressListData data = gson.fromJson(s,AddressListData.class);
                list = data.getDatas();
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
     * 适配器
     */
    private void initView() {
        listView.setAdapter(new MyAdapter(AddressListActivity.this, list, R.layout.address_choose_item));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's dtype decides which name and code pair is filled.
                if (list.get(i).getDtype().equals("province")){
                    province = list.get(i).getCname();//获取省
                    provinceid = list.get(i).getCode();//获取省ID
                    if (province.equals("台湾省")){
                        //台湾省选完市即返回
                        mBoolean = true;
                    }
                }else if (list.get(i).getDtype().equals("city")){
                    city = list.get(i).getCname();//获取市
                    cityid = list.get(i).getCode();//获取市ID
                    if (mBoolean){
                        Bundle bundle = new Bundle();
                        bundle.putString("province",province);
                        bundle.putString("city",city);
                        bundle.putString("areas",areas);
                        bundle.putString("provinceid",provinceid);
                        bundle.putString("cityid",cityid);
                        bundle.putString("areasid",areasid);
                        Intent data = new Intent();
                        data.putExtras(bundle);
                        AddressListActivity.this.setResult(RESULT_OK, data);// 设置返回数据
                        AddressListActivity.this.finish();
                    }
                }else {
                    areas = list.get(i).getCname();//获取县
                    areasid = list.get(i).getCode();//获取县ID
                }
                // 按所选类型加载下一级地区
                initData(list.get(i).getDtype(), list.get(i).getCode());
            }
        });
    }


    /**
     * 适配器
     */
    private class MyAdapter extends CommonAdapter<AddressListData.DatasBean> {

        public MyAdapter(Context context, List<AddressListData.DatasBean> mData, int mLayoutId) {
            super(context, mData, mLayoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, AddressListData.DatasBean item) {
            // Each row shows only the region name. The code and dtype are read from list on tap.
            holder.setText(R.id.address_tv,item.getCname());
        }
    }
}
