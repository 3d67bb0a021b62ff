/*
 * Searches after-sale requests or complaints by a typed number and lists the results. The "title"
 * extra picks the mode. init sets the hint and wires the back, search and item clicks. A search
 * sends one of two xUtils requests, parses the JSON reply with Gson into a list kept in a field,
 * and binds that list to a new adapter. An item click reads the same field by position and opens
 * AfterDetailsActivity with the id and the title. Both adapters share one row layout and format
 * times through the shared dateFormat.
 */
package com.welvirel.app.iczoom.activity.my.aftersale;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.AfterSaleData;
import com.welvirel.app.iczoom.model.my.AfterSaleListData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
* 搜索页面
* */
@ContentView(R.layout.activity_after_search)
public class AfterSearchActivity extends BaseActivity {

    @ViewInject(R.id.back_iv)
    private ImageView imageView; //返回

    @ViewInject(R.id.after_et)
    private EditText editText; //输入编号

    @ViewInject(R.id.after_lv)
    private ListView listView; //列表

    @ViewInject(R.id.after_search)
    private ImageView search; //搜索

    private HashMap<String ,Object> hashMap;

    private String title; //传递过来的title

    /**
     * Result of the last complaint search; null until a complaint search succeeds, and indexed by
     * list position on item click.
     */
    private List<AfterSaleData.DatasBean> tousu;
    /**
     * Result of the last after-sale search, used the same way as tousu.
     */
    private List<AfterSaleListData.DatasBean> shouhou;

    private Gson gson = new Gson();

    /**
     * Built in init before any adapter exists, so both adapters can rely on it.
     */
    private SimpleDateFormat dateFormat;

    @Override
    public void init() {
        super.init();

        //设置时间格式
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Pinning GMT+08:00 makes times read the same on every device; for example 0 millis
        // formats as 1970/01/01 08:00 whatever the phone's own zone.
        TimeZone tz = TimeZone.getTimeZone("GMT+08:00");
        dateFormat.setTimeZone(tz);

        // The title extra must be present, since equals is called on it here and in the click
        // handlers.
        title = getIntent().getStringExtra("title");
        // After-sale mode asks for a document number; any other title asks for an order number.
        if (title.equals(getString(R.string.str_after_sale))){
            editText.setHint("请输入单据编号");
        }else {
            editText.setHint("请输入订单编号");
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //搜索
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search picks the request by the same comparison as the hint, so the query
                // matches the prompt shown.
                if(title.equals(getString(R.string.str_after_sale))){
                    initShouHou();
                }else{
                    initTouSu();
                }

            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent =new Intent(AfterSearchActivity.this, AfterDetailsActivity.class);
                // The id is read from the list the current adapter was built on, so position i
                // matches the row tapped; complaint ids become strings by concatenation.
                if (title.equals(getString(R.string.str_complain))){
                    intent.putExtra("id",""+tousu.get(i).getId());

                }else{
                    intent.putExtra("id",shouhou.get(i).getAsp_ast_id());
                }
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
    }

    private void initTouSu() {
        // A fresh map per search, so no parameter from an earlier search is carried over.
        hashMap = new HashMap<>();
        hashMap.put("sug_ref_billno",editText.getText().toString());
        // Every complaint search sends an empty sugdealstatus, page 1 and rp 20; no later page is
        // requested here.
        hashMap.put("sugdealstatus","");
        hashMap.put("page",1);
        hashMap.put("rp","20");
        hashMap.put("time","15");
        hashMap.put("access_token",MainActivity.TOKEN);

        XHttpUrlUtils.doComplain(this,"doComplain",hashMap,true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AfterSaleData afterSaleData= gson.fromJson(s,AfterSaleData.class);
                tousu = afterSaleData.getDatas();
                // Each success replaces the adapter, so the list shows only the newest result.
                listView.setAdapter(new MyAdapters(AfterSearchActivity.this,tousu,R.layout.after_sale_item));
            }

            // Failures and cancels do nothing, and the list keeps its previous rows.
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

    private void initShouHou(){
         hashMap = new HashMap<>();
         // Same shape as the complaint search, keyed by refordernumber with empty status and type
         // values.
         hashMap.put("status","");
         hashMap.put("page",1);
         hashMap.put("rp","20");
         hashMap.put("type","");
         hashMap.put("refordernumber",editText.getText().toString());
         hashMap.put("access_token",MainActivity.TOKEN);
         XHttpUrlUtils.doAfterSale(this, "doAfterSale", hashMap, true, new Callback.CommonCallback<String>() {
             @Override
             public void onSuccess(String s) {
                 AfterSaleListData afterSaleListData = gson.fromJson(s,AfterSaleListData.class);
                 shouhou = afterSaleListData.getDatas();
                 listView.setAdapter(new MyAdapter(AfterSearchActivity.this,shouhou,R.layout.after_sale_item));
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

    private class MyAdapter extends CommonAdapter<AfterSaleListData.DatasBean>{

        public MyAdapter(Context context, List<AfterSaleListData.DatasBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, AfterSaleListData.DatasBean entity) {

            holder.setText(R.id.after_code,"单据编号："+entity.getRefordernumber());

            // Server codes RS, RI and RD map to unprocessed, in progress and processed; any other
            // code leaves the label blank.
            if (entity.getStatus().equals("RS")){
                holder.setText(R.id.after_chuli,"未处理");
            }else if(entity.getStatus().equals("RI")){
                holder.setText(R.id.after_chuli,"处理中");
            }else if (entity.getStatus().equals("RD")){
                holder.setText(R.id.after_chuli,"已处理");
            }else{
                holder.setText(R.id.after_chuli,"");
            }

            // After-sale rows show the after-sale id in after_code2 and hide after_time2, which
            // complaint rows use for the end date.
            holder.getView(R.id.after_code2).setVisibility(View.VISIBLE);
            holder.setText(R.id.after_code2,"售后单号："+entity.getAsp_ast_id());

            // When getType is null only the label is shown; otherwise getTypeName is wrapped in
            // font markup and passed to the three-argument setText.
            if (entity.getType() == null){
                holder.setText(R.id.after_name,"申请类型：");
            }else {
                holder.setText(R.id.after_name, "申请类型：<font color=\"#1B94E0\">"+entity.getTypeName()+"</font>", 0);
            }

            holder.setText(R.id.after_text2,"售后原因："+entity.getAsp_content());
            // createTime is read as epoch milliseconds and wrapped in a Date before formatting.
            holder.setText(R.id.after_time1,"申请时间："+dateFormat.format(new Date(new Long(entity.getCreateTime()))));
            holder.getView(R.id.after_time2).setVisibility(View.GONE);


        }
    }

    private class MyAdapters extends CommonAdapter<AfterSaleData.DatasBean> {

        public MyAdapters(Context context, List<AfterSaleData.DatasBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, AfterSaleData.DatasBean entity) {

            holder.setText(R.id.after_code,"订单编号："+entity.getSug_ref_billno());
            holder.setText(R.id.after_chuli,entity.getSug_deal_statusName());

            if (entity.getSug_type_Name()== null){
                holder.setText(R.id.after_name,"投诉类型：");
            }else {
                holder.setText(R.id.after_name, "投诉类型：<font color=\"#1B94E0\">"+entity.getSug_type_Name()+"</font>", 0);
            }

            holder.setText(R.id.after_text2,"投诉原因："+entity.getSug_content());
            // DateFormat.format accepts a Number as epoch milliseconds, so no Date is built here.
            holder.setText(R.id.after_time1,"投诉日期："+ dateFormat.format(new Long(entity.getCreateTime())));

            String sug_date = dateFormat.format(new Long(entity.getSug_date())) ;

            // A sug_date of 0 shows only the label; the value formatted above is then unused.
            if (entity.getSug_date() == 0){
                holder.setText(R.id.after_time2,"终止时间：");
            }else{
                holder.setText(R.id.after_time2,"终止时间："+sug_date);
            }


        }
    }

}
