/*
 * Collects a quick inquiry (part number, brand, quantity, target price, contact details, remark
 * and currency) and POSTs it as JSON. init applies the A2bigA transformation to the part number
 * and brand fields, creates the Volley queue and watches the price field. The currency popup
 * writes the chosen title into curr, which the submit step reads. Submitting validates the input,
 * serializes a map with Gson, sends it, and closes the screen when the reply code is "200".
 */
package com.welvirel.app.iczoom.activity;

import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.welvirel.app.iczoom.base.A2bigA;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fast_controller)
public class FastControllerActivity extends BaseActivity {
    @ViewInject(R.id.fast_pn)
    private EditText pn;
    @ViewInject(R.id.fast_brand)
    private EditText brand;
    @ViewInject(R.id.fast_price)
    private EditText price;
    @ViewInject(R.id.fast_num)
    private EditText num;
    @ViewInject(R.id.fast_person)
    private EditText person;
    @ViewInject(R.id.fast_phone)
    private EditText phone;
    @ViewInject(R.id.fast_email)
    private EditText email;
    @ViewInject(R.id.fast_beizhu)
    private EditText beizhu;
    @ViewInject(R.id.fast_danwei)
    private TextView textView;

    private HashMap<String, Object> hashMap;
    private LoginData data;
    private RequestQueue requestQueue;
    /**
     * Built once when the field is initialised, through XHttpUrlUtils.host.
     */
    private String url = XHttpUrlUtils.host("https://app.partsmarket.example/AmFastInquirysController/add.action");

    private Gson gson = new Gson();

    /**
     * Sent as "curr" and replaced by the title of whichever menu item was last chosen.
     */
    private String curr = "RMB";//货币


    @Override
    public void init() {
        super.init();
        pn.setTransformationMethod(new A2bigA());
        brand.setTransformationMethod(new A2bigA());
        requestQueue = Volley.newRequestQueue(this);
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                   // Empty or non-numeric text, such as a lone ".", makes parseDouble throw; the
                   // catch below only logs it, so the field is left as typed.
                   double d1=Double.parseDouble(editable.toString());
                    // Rounds to six decimals. Example: 1.2345678 becomes round(1234567.8) =
                    // 1234568, then 1.234568; that differs from the input, so the field is
                    // cleared. 1.25 stays 1.25 and is kept.
                    double d2= Math.round(d1*1000000)/1000000.0;
                    if(d1-d2!=0){
                        Toast.makeText(FastControllerActivity.this,"目标价最多保留小数点6位",Toast.LENGTH_SHORT).show();
                        // Clearing the field runs this watcher again; parsing "" throws and is
                        // caught, so it does not loop.
                        price.setText("");
                    }
                } catch (Exception e) {

                    Log.d("FastControllerActivity", e.toString());
                }
            }

        });
    }
    @Event({R.id.fast_back,R.id.fast_tv,R.id.fast_danwei})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.fast_back:
                finish();
                break;
            case R.id.fast_tv:
                initView();
                break;
            case R.id.fast_danwei:
                showPopMenu(v);
            break;
        }

    }

    //创建popupMenu
    private void showPopMenu(View v) {
        // Gravity.RIGHT aligns the popup with the right edge of the currency label.
        PopupMenu popMenu = new PopupMenu(this, v, Gravity.RIGHT);
        //获去menu
        Menu menu = popMenu.getMenu();
        // 解析具体的menu文件(把menu文件转换为menu实例)
        getMenuInflater().inflate(R.menu.menu_danwei, menu);
        //设置Item的点击事件
        popMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    // Both items copy their own title into the label and into curr, so the value
                    // sent is exactly the menu title.
                    case R.id.danwei_rmb:
                        textView.setText(item.getTitle().toString());
                        curr = item.getTitle().toString();
                        break;
                    case R.id.danwei_usd:
                        textView.setText(item.getTitle().toString());
                        curr = item.getTitle().toString();
                        break;
                }

                return false;
            }
        });
        //显示menu
        popMenu.show();
    }

    private void initView(){

        String ppr = price.getText().toString();
        String pn1 = pn.getText().toString();
        String brand1 = brand.getText().toString();
        String beizhu1 = beizhu.getText().toString();
        String num1 = num.getText().toString();
        String person1 = person.getText().toString();
        String phone1 = phone.getText().toString();
        String email1 = email.getText().toString();
        // Only the part number and quantity are required; every other field may be sent empty.
        if (pn1.isEmpty() || num1.isEmpty()) {
            String str = "红色星号标注的为必填项";
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        } else {
            // This is a text comparison, so only an exact "0" is rejected; for example "00"
            // passes.
            if (num1.equals("0")) {

                String str = "数量不能为0";
                Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
            } else {
                    // Phone and email are checked only when filled in; a bad value shows a toast
                    // and returns without sending.
                    if(!phone1.isEmpty()){
                        if (!Tools.phoneNumberIsLegal(this, phone1)) {
                            Tools.showToast(this, "请输入正确的手机号");

                            return;
                        }
                    }


                if (!email1.isEmpty()) {
                    if (!Tools.EmailIsLegal(email1)) {
                        Tools.showToast(this, "请输入正确的邮箱");

                        return;
                    }
                }

                // Every value is sent as the raw text, so an empty price is sent as an empty
                // string.
                hashMap = new HashMap<>();
                hashMap.put("pn", pn1);
                hashMap.put("brand", brand1);
                hashMap.put("qty", num1);
                hashMap.put("unitPrice", ppr);
                hashMap.put("contacter", person1);
                hashMap.put("mobile", phone1);
                hashMap.put("email", email1);
                hashMap.put("fremark", beizhu1);
                hashMap.put("curr", curr);

                // Declared final so the anonymous request can read it in getBody.
                final String wrap = gson.toJson(hashMap);
                Log.d("BuyActivity", wrap.toString());

                StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("FastControllerActivity", response);
                        data = gson.fromJson(response, LoginData.class);
                        Custom_Toast.initToast(FastControllerActivity.this, data.getMessage().toString());
                        // The code is compared as the string "200"; on any other code the message
                        // is shown and the form stays open for another try.
                        if (data.getCode().equals("200")) {
                            finish();

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("FastControllerActivity", error.toString());
                        Custom_Toast.initToast(FastControllerActivity.this, "请求失败");

                    }
                }) {
                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        // getBytes uses the platform default charset, which is UTF-8 on Android,
                        // so Chinese input is sent as UTF-8.
                        return wrap.toString().getBytes();
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Accept", "application/json");
                        headers.put("Content-Type", "application/json");

                        return headers;
                    }
                };
                requestQueue.add(stringRequest);
            }
        }

    }

}
