/*
 * Shows the user's saved receiving addresses and lets them pick one, add, edit or delete one, or
 * mark one as the default, all on one screen. initData fetches the list with a Volley GET, Gson
 * parses it into list, and initView binds it to a fresh MyAdapter. Each successful save, delete or
 * set-default response calls initData again, so the list always reloads from the server. The
 * screen switches between list mode and an edit form by changing the visibility of the list, the
 * form and the header texts. The left header's text also acts as state that onClick reads. The
 * fields id, provinceid, cityid and areas are shared by the form, the row buttons and the region
 * picker result, and must be set before initAddress, initDelete or initDefault runs.
 */
package com.welvirel.app.iczoom.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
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
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.address.AddressData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 管理收货地址
 */
@ContentView(R.layout.activity_address)
public class AddressActivity extends BaseActivity {

    @ViewInject(R.id.address_left_tv)
    private TextView left_tv;
    @ViewInject(R.id.address_manage)
    private TextView manage;
    @ViewInject(R.id.address_tv)
    private TextView textView;
    @ViewInject(R.id.address_lv)
    private ListView listView;
    @ViewInject(R.id.address_ll)
    private LinearLayout linearLayout;
    @ViewInject(R.id.address_xname)
    private EditText name;
    @ViewInject(R.id.address_xphone)
    private EditText phone;
    @ViewInject(R.id.address_choose)
    private TextView choose;
    @ViewInject(R.id.address_details)
    private EditText text;
    @ViewInject(R.id.address_newbox)
    private CheckBox newbox;
    @ViewInject(R.id.address_gone_ll)
    private LinearLayout gone_ll;
    @ViewInject(R.id.address_gone_tv)
    private TextView gone_tv;

    /**
     * Built once, when the instance is created, so it carries whatever MainActivity.TOKEN held at
     * that moment; later token changes do not reach this instance.
     */
    private String url = XHttpUrlUtils.host("https://shop.example/app/common/member/memberinformation/findEnterpriReceivingAddress.action") +
            "?access_token="+ MainActivity.TOKEN;
    //编辑
    private String urladd = XHttpUrlUtils.host("https://shop.example/app/common/member/memberinformation/doOpAddEnterpriReceivingAddress.action?") +
            "access_token="+ MainActivity.TOKEN;
    /**
     * Created in init and shared by the load, save, delete and set-default requests.
     */
    private RequestQueue requestQueue;
    /**
     * Reassigned to a new list on every load rather than changed in place, which is why initView
     * builds a new adapter each time.
     */
    private List<AddressData.DatasBean> list = new ArrayList<>();
    private Gson gson;
    /**
     * Row edit/delete bar switch: 0 hides the bar in every row and 1 shows it. init sets it to 0
     * and the manage button sets it to 1; nothing in this class sets it back.
     */
    private int num;
    private LoginData datas;
    private MyAdapter adapter;
    private HashMap<String, Object> hashMap;
    /**
     * personal comes from the launching intent. When it is empty, tapping an address returns it to
     * the caller; otherwise taps only browse. id is the record targeted by save, delete and
     * set-default. provinceid, cityid and areas hold the region codes sent on save.
     */
    private String personal,areas,name_str,phone_str,text_str,id,
            provinceid,cityid;

    @Override
    public void init() {
        // gson and requestQueue must exist before initData, because initData and its callbacks use
        // both. personal is read afterwards, but that is harmless because it is only consulted
        // when a row is tapped, after the asynchronous load has finished.
        super.init();
        num = 0;
        gson = new Gson();
        requestQueue = Volley.newRequestQueue(AddressActivity.this);
        initData();
        personal = getIntent().getStringExtra("personal");
    }

    /**
     * 获取数据
     */
    private void initData() {
        // JSON Accept/Content-Type headers are sent on a GET with no body. The response's datas
        // array becomes the new list.
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("AddressActivity",response.toString());
                        AddressData data = gson.fromJson(response,AddressData.class);
                        list = data.getDatas();
                        // Rebuilding the adapter here makes a reload after save, delete or
                        // set-default show the fresh data.
                        initView();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity",volleyError.toString());
                Toast.makeText(AddressActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        }){
            //添加请求头的可以重写getHeaders()方法
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        requestQueue.add(request);
    }

    /**
     * 适配器
     */
    private void initView() {
        // The adapter is bound to the current list object. A later reload replaces that object, so
        // a new adapter is needed each time.
        adapter = new MyAdapter(this,list,R.layout.address_lv_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection mode: only when no personal extra was passed does a row tap send name,
                // id, phone and address text back with RESULT_OK and close. id and phone are
                // joined with "" to turn them into strings.
                if (Tools.isEmpty(personal)){
                    Bundle bundle = new Bundle();
                    bundle.putString("name",list.get(i).getConsignee());
                    bundle.putString("id",list.get(i).getId()+"");
                    bundle.putString("phone",list.get(i).getReceivingTelephone()+"");
                    bundle.putString("text",list.get(i).getReceivingAddress());
                    Intent data = new Intent();
                    data.putExtras(bundle);
                    setResult(RESULT_OK, data);// 设置返回数据
                    finish();
                }
            }
        });
    }

    /**
     * 点击监听
     */
    @Event(value = {R.id.address_tv,R.id.address_left_tv,R.id.address_manage,
            R.id.address_choose,R.id.address_gone_tv})
    private void onClick(View view){
        switch (view.getId()){
            // Opens an empty form for a new address. Clearing id makes initAddress send no id, so
            // the server creates a record instead of updating one. Clearing provinceid and cityid
            // forces the user to pick a region before saving.
            case R.id.address_tv:
                initXinXiu("新增收货地址");
                name.setText("");
                phone.setText("");
                text.setText("");
                choose.setText("");
                id = null;
                provinceid = null;
                cityid = null;
                areas = null;
                break;
            case R.id.address_left_tv:
                // While the header shows either list title, back closes the screen. Otherwise the
                // form is open, and back returns to the list without saving.
                if (left_tv.getText().equals("选择收货地址")){
                    finish();
                }else if (left_tv.getText().equals("管理收货地址")){
                    finish();
                }else {
                    left_tv.setText("管理收货地址");
                    textView.setVisibility(View.VISIBLE);
                    manage.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.address_manage:
                // The checks run in this order: region chosen, then phone number valid, then name,
                // then detail text. For example, a valid phone with an empty name shows "参数不能为空"
                // and leaves the form open.
                if (manage.getText().equals("保存")){
                    if(provinceid == null || cityid == null){
                        Tools.showToast(AddressActivity.this,"请选择省/市");
                        return;
                    }
                    name_str = name.getText().toString();
                    phone_str = phone.getText().toString();
                    text_str = text.getText().toString();
                    if(Tools.phoneNumberIsLegal(AddressActivity.this,phone_str)){
                        if(Tools.isEmpty(name_str)){
                            Tools.showToast(AddressActivity.this,"参数不能为空");
                        }else if (Tools.isEmpty(text_str)){
                            Tools.showToast(AddressActivity.this,"参数不能为空");
                        }else {
                            // initAddress is asynchronous, so the view returns to the list at once
                            // and the rows refresh only when the server responds.
                            initAddress();
                            left_tv.setText("管理收货地址");
                            linearLayout.setVisibility(View.GONE);
                            manage.setVisibility(View.INVISIBLE);
                            textView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        Tools.showToast(AddressActivity.this,"请输入正确的手机号");
                    }

                }else {
                    left_tv.setText("管理收货地址");
                    manage.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.VISIBLE);
                }
                // Runs after both branches, except when the region check returned early. It
                // reveals each row's edit/delete bar, and notifyDataSetChanged rebinds the rows so
                // getViewItem sees num == 1. adapter is null until the first load has succeeded.
                num = 1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.address_choose:
                // Request code 200 is the one onActivityResult checks to accept the picked region.
                Intent intent = new Intent(this, AddressListActivity.class);
                startActivityForResult(intent,200);
                break;
            case R.id.address_gone_tv:
                // Deletes the record whose id the edit button stored, then returns to the list.
                // The list refreshes when the delete response arrives.
                initDelete();
                left_tv.setText("管理收货地址");
                textView.setVisibility(View.VISIBLE);
                manage.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 提交编辑内容
     */
    private void initAddress() {
        // The JSON body is rebuilt for every save. id is present only when editing an existing
        // record, and ra_default is added only when the box is ticked; it is never sent as false.
        hashMap = new HashMap<>();
        if (id!=null) {
            hashMap.put("id", id);
        }
        if (newbox.isChecked()){
            hashMap.put("ra_default", true);
        }
        hashMap.put("consignee", name_str);
        hashMap.put("receivingTelephone", phone_str);
        hashMap.put("country", "11000");
        hashMap.put("provinceid", provinceid);
        hashMap.put("cityid", cityid);
        hashMap.put("areas", areas);
        hashMap.put("receivingAddress", text_str);
        // Serialised once and held in a final local so the anonymous request can return it from
        // getBody.
        final String wrap = gson.toJson(hashMap);
        Log.d("AddressActivity", wrap.toString());
        StringRequest request = new StringRequest(Request.Method.POST, urladd,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response is read only for its message, which is shown as a toast
                        // before the list reloads.
                        datas = gson.fromJson(response,LoginData.class);
                        Custom_Toast.initToast(AddressActivity.this,datas.getMessage().toString());
                        //重新获取数据，刷新界面
                        initData();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","______"+volleyError.toString());
                Toast.makeText(AddressActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        }){
            /**
             * 以JSON作为post请求体
             */
            @Override
            public byte[] getBody() throws AuthFailureError {
                // String.getBytes() with no argument encodes with the platform default charset.
                return wrap.toString().getBytes();
            }

            /**
             * 添加请求头
             */
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };
        requestQueue.add(request);
    }

    /**
     * 删除地址
     */
    private void initDelete() {
        // The target record is passed as the id query parameter of a GET. Only Accept is sent,
        // because there is no body.
        String url1 = XHttpUrlUtils.host("https://shop.example/app/common/member/memberinformation/deleteCompanyAddressById.action?") +
                "id="+id+"&access_token="+ MainActivity.TOKEN;
        Log.d("AddressActivity","id="+id);
        StringRequest request = new StringRequest(Request.Method.GET, url1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("MyAdapter",response.toString());
                        datas = gson.fromJson(response,LoginData.class);
                        Custom_Toast.initToast(AddressActivity.this,datas.getMessage().toString());
                        initData();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","error:"+volleyError.toString());
                Toast.makeText(AddressActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        }){
            //添加请求头的可以重写getHeaders()方法
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap();
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        requestQueue.add(request);
    }

    /**
     * 设置默认
     */
    private void initDefault() {
        // Sets the record in id as the default with a PUT that carries the id in the query string
        // and has no body. Only the row checkbox handler calls it, after setting id.
        String url1 = XHttpUrlUtils.host("https://shop.example/app/common/enterprise/receivingaddress/setEnterpriReceivingAddressDufult.action?") +
                "id="+id+"&access_token="+ MainActivity.TOKEN;
        Log.d("AddressActivity","id="+id);
        StringRequest request = new StringRequest(Request.Method.PUT, url1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("AddressActivity",response.toString());
                        datas = gson.fromJson(response,LoginData.class);
                        Custom_Toast.initToast(AddressActivity.this,datas.getMessage().toString());
                        initData();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","error:"+volleyError.toString());
                Toast.makeText(AddressActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        }){
            //添加请求头的可以重写getHeaders()方法
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap();
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        requestQueue.add(request);
    }

    /**
     * 返回结果方法重写
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the region picker (request 200) updates the form. A
        // cancelled pick keeps the previous region.
        if(requestCode == 200 && resultCode == RESULT_OK){
            Bundle extras = data.getExtras();
            if (extras!=null) {
                String province = extras.getString("province");//获取省
                String city = extras.getString("city");//获取市
                String areas1 = extras.getString("areas");//获取县
                // With no county, the label shows only province and city, and areas is sent as an
                // empty string. For example, province A and city B give "A B". With a county, the
                // label also shows its name, and areas holds the county's code, not its name.
                if(Tools.isEmpty(areas1)){
                    choose.setText(province+" "+city);
                    areas="";
                }else {
                    choose.setText(province+" "+city+" "+areas1);
                    areas = extras.getString("areasid");//获取县ID
                }
                provinceid = extras.getString("provinceid");//省ID
                cityid = extras.getString("cityid");//市ID

            }
        }
    }

    /**
     * 编辑刷新
     */
    private void initXinXiu(String text) {
        // The edit title shows gone_tv, whose click deletes the record, in place of gone_ll. Any
        // other title does the reverse. Either way the form is shown and the manage button becomes
        // "保存", which onClick uses to tell a save from a plain switch back to the list.
        if (text.equals("修改收货地址")){
            gone_ll.setVisibility(View.GONE);
            gone_tv.setVisibility(View.VISIBLE);
        }else {
            gone_ll.setVisibility(View.VISIBLE);
            gone_tv.setVisibility(View.GONE);
        }
        left_tv.setText(text);
        textView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        manage.setVisibility(View.VISIBLE);
        manage.setText("保存");
        manage.setTextColor(ContextCompat.getColor(AddressActivity.this, R.color.yellow1));
    }

    /**
     * 适配器
     */
    private class MyAdapter extends CommonAdapter<AddressData.DatasBean> {
        /**
         * The checkbox of the row currently shown as default. Checking another row unticks it, so
         * only one row appears as default at a time.
         */
        private CheckBox oldView;

        public MyAdapter(Context context, List<AddressData.DatasBean> mData, int mLayoutId) {
            super(context, mData, mLayoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, final AddressData.DatasBean item) {
            holder.setText(R.id.address_name,item.getConsignee());
            holder.setText(R.id.address_phone,item.getReceivingTelephone());
            holder.setText(R.id.address_text,item.getReceivingAddress());
            final CheckBox box = (CheckBox) holder.getView(R.id.address_box);
            // The default row gets a marked-up "[默认地址]" prefix on its address and a ticked,
            // relabelled box. Non-default rows are unticked explicitly because row views are
            // reused by the list.
            if (item.isRa_default()){
                holder.setText(R.id.address_text,"<font color=\"#FEA409\">[默认地址]</font>"+item.getReceivingAddress(),0);
                box.setText("默认地址");
                box.setChecked(true);
                oldView = box;
            }else {
                box.setChecked(false);
            }
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click has already toggled the box. If it is now ticked, the previous
                    // default is unticked and relabelled, and initDefault runs for this item; the
                    // success toast appears before the server answers. If the user tried to untick
                    // the default, the tick is restored, so a default cannot be cleared this way.
                    if (box.isChecked()){
                        Log.d("MyAdapter","____box1___");
                        if (oldView !=null){
                            oldView.setChecked(false);
                            oldView.setText("设为默认");
                        }
                        oldView = box;
                        box.setText("默认地址");
                        id = item.getId()+"";
                        initDefault();
                        Custom_Toast.initToast(AddressActivity.this,"设置默认成功");
                    }else {
                        Log.d("MyAdapter","____box2___");
                        box.setChecked(true);
                        oldView = box;
                    }
                }
            });
            View view = holder.getView(R.id.address_item_ll);
            // The edit/delete bar appears only after the manage button has set num to 1.
            if (num == 1){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }
            holder.getView(R.id.address_compile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the item's region codes and id into the shared fields, so saving
                    // without picking a new region resends the existing ones as an update. The
                    // detail field is filled from getAftAdderss rather than the full receiving
                    // address.
                    provinceid = item.getProvinceid();
                    cityid = item.getCityid();
                    areas = item.getAreas();
                    id = item.getId()+"";
                    initXinXiu("修改收货地址");
                    name.setText(item.getConsignee());
                    phone.setText(item.getReceivingTelephone());
                    text.setText(item.getAftAdderss());
                    choose.setText(item.getProvinceTranslate()+" "+item.getCityTranslate()+" "+item.getAreasTranslate());
                }
            });
            holder.getView(R.id.address_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除地址
                    id = item.getId()+"";
                    // Deletes straight away, without a confirmation step.
                    initDelete();
                }
            });
            holder.getView(R.id.address_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same return-to-caller behaviour as a row tap. The item is looked up by
                    // holder.getPosition() in list.
                    if (Tools.isEmpty(personal)){
                        Bundle bundle = new Bundle();
                        bundle.putString("name",list.get(holder.getPosition()).getConsignee());
                        bundle.putString("id",list.get(holder.getPosition()).getId()+"");
                        bundle.putString("phone",list.get(holder.getPosition()).getReceivingTelephone()+"");
                        bundle.putString("text",list.get(holder.getPosition()).getReceivingAddress());
                        Intent data = new Intent();
                        data.putExtras(bundle);
                        setResult(RESULT_OK, data);// 设置返回数据
                        finish();
                    }
                }
            });
        }
    }
}
