/*
 * Shows one after-sale or complaint record and lets the user append a supplementary entry to it.
 * The record type is chosen by comparing the "title" extra with the complain string resource. init
 * inflates the header, adds it to the list and starts the matching fetch. The fetch callback
 * parses the JSON with Gson into shoudata or toudata and its entry list, then initView fills the
 * header and sets an adapter. A submit posts the typed text, and its success callback fetches the
 * record again so that header and list are rebuilt. The two buttons switch between a list mode and
 * an edit mode by reading and rewriting their own labels.
 */
package com.welvirel.app.iczoom.activity.my.aftersale;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.AfterShouData;
import com.welvirel.app.iczoom.model.my.AfterTouData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The layout and the annotated views below are bound through the xUtils annotations rather than
 * through setContentView and findViewById.
 */
@ContentView(R.layout.activity_after_details)
public class AfterDetailsActivity extends BaseActivity {
    @ViewInject(R.id.left_tv)
    private TextView left_tv;
    @ViewInject(R.id.buchong)
    private TextView buchong;
    @ViewInject(R.id.after_list)
    private ListView listView;
    @ViewInject(R.id.buchong_et)
    private EditText editText;
    /**
     * Record id from the "id" extra; it is sent as aspAstId, apd_ap_id or id, depending on the
     * request.
     */
    private String id;
    /**
     * The "title" extra; every branch compares it with the complain string, so any other value is
     * handled as an after-sale record.
     */
    private String title;
    /**
     * Shared by initView and both adapters; fixed to GMT+08:00 so that shown times do not depend
     * on the device time zone.
     */
    private SimpleDateFormat dateFormat;
    private Gson gson = new Gson();
    /**
     * Request parameters; each request builds a new map, so no request carries keys left over from
     * an earlier one.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Set only in the fetch callbacks, so it stays null until the first response has been parsed.
     */
    private AfterShouData.DatasBean shoudata;
    private AfterTouData.DatasBean toudata;
    private List<AfterShouData.DatasBean.AfterSaleServiceDealsBean> shoulist;
    private List<AfterTouData.DatasBean.MemberSuggestionDealBean> toulist;
        /**
         * Header inflated once in init; initView looks up its text views on every refresh, filling
         * the same header in place instead of adding another.
         */
        private View view;
    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        // The pattern gives year/month/day followed by a 24-hour hour:minute.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        // Inflated without a parent and added once, before any adapter is set on the list.
        view = LayoutInflater.from(this).inflate(R.layout.after_list_head, null);
        listView.addHeaderView(view);
        // Chooses which record to load; both paths end in initView once the response is parsed.
        if (title.equals(getString(R.string.str_complain))){
            initTouData();
        }else {
            initShouData();
        }



    }

    @Event(value = {R.id.buchong,R.id.left_tv})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.left_tv:
                // In list mode this label closes the screen; in edit mode it only returns to list
                // mode, and the typed text is cleared below.
                if (left_tv.getText().equals("明细")){
                    finish();
                }else {
                    listView.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    buchong.setText("我要补充");
                    left_tv.setText("明细");
                }
                break;
            case R.id.buchong:
                // The first tap switches to edit mode; a tap while in edit mode submits.
                if (buchong.getText().equals("我要补充")){
                    listView.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    buchong.setText("提交");
                    left_tv.setText("我要补充");
                }else {
                    // Empty input keeps edit mode and shows a toast, and nothing is sent.
                    if (editText.getText() != null && !TextUtils.isEmpty(editText.getText())){
                        listView.setVisibility(View.VISIBLE);
                        editText.setVisibility(View.GONE);
                        buchong.setText("我要补充");
                        left_tv.setText("明细");
                        //添加内容
                        if (title.equals(getString(R.string.str_complain))){
                            // Both add methods read editText synchronously into their parameter
                            // map, so they must run before the setText("") further down clears the
                            // box.
                            initTouADD();
                        }else {
                            initShouAdd();
                        }
                    }else {
                        Toast.makeText(this, "补充内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every tap on either button: on entering edit mode, after a submit,
                // and after a rejected empty submit.
                editText.setText("");
                break;
        }
    }

    /**
     * Posts the typed text against toudata's sug id, so nothing is sent until the complaint fetch
     * has succeeded.
     */
    private void initTouADD() {
        if (toudata == null){
            return;
        }
        hashMap = new HashMap<>();
        hashMap.put("msd_ms_id",toudata.getSug_id());
        hashMap.put("msd_content",editText.getText().toString());
        hashMap.put("access_token",MainActivity.TOKEN);
        XHttpUrlUtils.doTouSuAdd(this, "doTouSuAdd", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed as LoginData only for its message, which is shown as a
                // toast; the record is then fetched again so the new entry appears.
                LoginData loginData = gson.fromJson(result, LoginData.class);
                Toast.makeText(AfterDetailsActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                //重新获取数据
                initTouData();
            }

            // Errors, cancellation and completion are ignored, so on failure the screen stays in
            // list mode with the old data.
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

    /**
     * Unlike initTouADD this posts against the id extra directly, so it does not depend on the
     * record having loaded.
     */
    private void initShouAdd() {
        //添加内容的参数
        hashMap = new HashMap<>();
        hashMap.put("apd_ap_id",id);
        hashMap.put("apd_content",editText.getText().toString());
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doShouHouAdd(this, "doShouHouAdd", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LoginData loginData = gson.fromJson(result, LoginData.class);
                Toast.makeText(AfterDetailsActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                //重新获取数据
                initShouData();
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

    /**
     * Loads the after-sale record by id; the callback replaces shoudata and shoulist, then
     * rebuilds the header and the list.
     */
    private void initShouData() {
        hashMap = new HashMap<>();
        hashMap.put("aspAstId",id);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doShouHou(this, "doShouHou", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("AfterDetailsActivity",result);
                AfterShouData shouData = gson.fromJson(result, AfterShouData.class);
                //1.详情
                shoudata = shouData.getDatas();
                //2.List
                shoulist = shoudata.getAfterSaleServiceDeals();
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
    }

    /**
     * Fills the header from the record that matches title and sets a new adapter over that
     * record's list on every call; it must run after the matching fetch has set shoudata or
     * toudata.
     */
    private void initView(){
        TextView code2 = view.findViewById(R.id.after_code2);
        if (title.equals(getString(R.string.str_complain))){
            // The second code line is shown only for after-sale records.
            code2.setVisibility(View.GONE);
            listView.setAdapter(new MyAdapterTou(this,toulist,R.layout.after_list_item));
        }else {
            code2.setVisibility(View.VISIBLE);
            listView.setAdapter(new MyAdapterShou(this,shoulist,R.layout.after_list_item));
        }

        TextView after_code = view.findViewById(R.id.after_code);
        TextView after_time = view.findViewById(R.id.after_time);
        TextView after_type = view.findViewById(R.id.after_type);
        TextView after_text = view.findViewById(R.id.after_text);
        TextView after_last_time = view.findViewById(R.id.after_time2);
        TextView after_name = view.findViewById(R.id.after_name);
        TextView after_status = view.findViewById(R.id.after_status);

        if (title.equals(getString(R.string.str_complain))){
            //单号
            after_code.setText("订单编号："+ toudata.getSug_ref_billno());
            //时间
            after_time.setText("投诉日期："+ dateFormat.format(new Date(toudata.getCreateTime())));
            //类型
            after_type.setText(toudata.getSug_type_Name());
            //内容
            after_text.setText("投诉原因：" + toudata.getSug_content());
            //终止时间
            String mTime = dateFormat.format(new Date(toudata.getSug_date()));
            // A zero date means no end time, so the label is left without a value; formatting 0
            // would give 1970/01/01 08:00 in GMT+08:00.
            if(toudata.getSug_date() == 0){
                after_last_time.setText("终止时间：");
            }else{
                after_last_time.setText("终止时间：" + mTime);
            }
            //申请人
            after_name.setText("申请人：" + toudata.getSug_person_name());
            //单据状态
            after_status.setText(toudata.getSug_deal_statusName());
        }else{
            //以下是售后的代码
            //单号
            after_code.setText("单据编号：" + shoudata.getRefordernumber());
            //时间
            after_time.setText("申请时间：" + dateFormat.format(new Date(shoudata.getCreateTime())));
            //类型
            after_type.setText(shoudata.getTypeName());
            //内容
            after_text.setText("售后原因：" + shoudata.getAsp_content());
            //终止时间
            String mTime = dateFormat.format(new Date(shoudata.getAsp_date()));
            // Same rule as for complaints: a zero date leaves the end-time label without a value.
            if(shoudata.getAsp_date() == 0){
                after_last_time.setText("终止时间：");
            }else{
                after_last_time.setText("终止时间：" + mTime);
            }
            //申请人
            after_name.setText("申请人：" + shoudata.getAsp_person_name());
            //单据状态
            if (shoudata.getStatus().equals("RS")){
                after_status.setText("未处理");
            }else if (shoudata.getStatus().equals("RI")){
                after_status.setText("处理中");
            }else if (shoudata.getStatus().equals("RD")){
                after_status.setText("已处理");
            }else {
                after_status.setText("");
            }
            //单号
            code2.setText("售后单号：" + shoudata.getAsp_ast_id());
        }
    }

    /**
     * Loads the complaint record; the request key is id here, not aspAstId.
     */
    private void initTouData() {

        hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("access_token", MainActivity.TOKEN);

        XHttpUrlUtils.doTouSu(this, "doTouSu", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("AfterDetailsActivity",result);
                AfterTouData touData = gson.fromJson(result, AfterTouData.class);
                //1.详情
                toudata = touData.getDatas();
                toulist = toudata.getMemberSuggestionDeal();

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
    }

    /**
     * Renders one supplementary entry of an after-sale record into after_list_item: person, date
     * formatted with the shared GMT+08:00 format, and content.
     */
    private class MyAdapterShou extends CommonAdapter<AfterShouData.DatasBean.AfterSaleServiceDealsBean>{

        public MyAdapterShou(Context context, List<AfterShouData.DatasBean.AfterSaleServiceDealsBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, AfterShouData.DatasBean.AfterSaleServiceDealsBean item) {
            holder.setText(R.id.after_name,"补充人："+item.getApd_person_name());
            holder.setText(R.id.after_data,"补充日期："+dateFormat.format(new Date(item.getApd_date())));
            holder.setText(R.id.after_text,"补充内容："+item.getApd_content());
        }
    }

    /**
     * Renders one complaint entry into the same item layout from the msd fields, with the same
     * label prefixes and date format.
     */
    private class MyAdapterTou extends CommonAdapter<AfterTouData.DatasBean.MemberSuggestionDealBean>{

        public MyAdapterTou(Context context, List<AfterTouData.DatasBean.MemberSuggestionDealBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, AfterTouData.DatasBean.MemberSuggestionDealBean sugge) {
            holder.setText(R.id.after_name,"补充人："+sugge.getMsd_person_name());
            holder.setText(R.id.after_data,"补充日期："+dateFormat.format(new Date(sugge.getMsd_date())));
            holder.setText(R.id.after_text,"补充内容："+sugge.getMsd_content());
        }
    }
}
