/*
 * Lets the user pick one entry from a list fetched from the server and hands the choice back to
 * the screen that opened it. init starts the load through XHttpUrlUtils.doXialakuang. The success
 * callback parses the JSON with Gson, stores the entries in list and binds them to the ListView,
 * showing each entry's cname. Tapping a row returns that row's cname as the "name" extra with
 * RESULT_OK and closes the screen; the back text only closes it.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.EncapsulatesData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_encapsulates)
public class EncapsulatesActivity extends BaseActivity {

    @ViewInject(R.id.encapsulates_back)
    private TextView textView;
    @ViewInject(R.id.encapsulates_lv)
    private ListView listView;
    /**
     * Replaced wholesale by the parsed response. The adapter and the click handler both read this
     * same list, so a row position indexes the entry it shows. Until a response arrives no adapter
     * is set, so no row can be tapped.
     */
    private List<EncapsulatesData.DatasBean.EncapsulatesBean> list=new ArrayList<>();
    /**
     * Passed as the request parameters, but nothing is ever put into it, so this screen adds no
     * parameters of its own.
     */
    private HashMap<String,Object> hashMap=new HashMap<>();
    private Gson gson=new Gson();
    @Override
    public void init() {
        super.init();
        initData();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                bundle.putString("name",list.get(position).getCname());
                Intent intent=new Intent();
                intent.putExtras(bundle);
                // A caller that started this screen for a result gets the choice in the "name"
                // extra. The back button finishes without setting any result.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    private void initData(){
        XHttpUrlUtils.doXialakuang(EncapsulatesActivity.this,"doXialakuang", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                EncapsulatesData encapsulatesData = gson.fromJson(result, EncapsulatesData.class);
                list=encapsulatesData.getDatas().getEncapsulates();
                listView.setAdapter(new MyAdapter(EncapsulatesActivity.this,list,R.layout.classify_left_item));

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
    }

    private class MyAdapter extends CommonAdapter<EncapsulatesData.DatasBean.EncapsulatesBean>{

        public MyAdapter(Context context, List<EncapsulatesData.DatasBean.EncapsulatesBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, EncapsulatesData.DatasBean.EncapsulatesBean encapsulatesBean) {
            holder.setText(R.id.left_item_tv,encapsulatesBean.getCname());

        }
    }
}
