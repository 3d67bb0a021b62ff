/*
 * Shows a checkout screen for the cart entries whose ids arrive in the "cat" extra. Those ids are
 * posted to the create-view endpoint, and the reply fills list, addresses, cartDto and integral.
 * initView then draws these into the list header (address), the item rows and the footer (totals,
 * carrier, invoice, currency, remark). Popup picks live in transporttype, invoicereq and id. A
 * currency change and the final submit both send one flat JSON body built from those fields and
 * cartDto. Request code 200 serves both the address picker and the trade details, and
 * onActivityResult tells them apart by whether extras came back.
 */
package com.welvirel.app.iczoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.address.AddressActivity;
import com.welvirel.app.iczoom.activity.my.trade.TradeDetailsActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.buyer.BuyData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_buy)
public class BuyActivity extends BaseActivity {

    //结算
    @ViewInject(R.id.buy_lv)
    private ListView listView;
    /**
     * Inflated once in init. Every redraw in initView finds its labels in these same views.
     */
    private View headerview;
    private View footerview;

    //总价格
    @ViewInject(R.id.buy_prices)
    private TextView price;
    
    private List<BuyData.DatasBean.ReceivingAddressesBean> addresses;
    private List<BuyData.DatasBean.ShoppingCartsBean> list = new ArrayList<>();
    private BuyData.DatasBean.ShoppingCartDtoBean cartDto;
    /**
     * Set from the first entry's pod, not its currency. The currency button opens its menu only
     * when this value is HK, TW or USA in one of the listed spellings.
     */
    private String curr;
    /**
     * The carrier code sent with each request. It is null until the first initView, which is how
     * that method tells a first draw from a redraw.
     */
    private String transporttype;
    /**
     * Taken from the cart on the first draw. After that it changes only through the invoice popup.
     */
    private boolean invoicereq;
    /**
     * Each endpoint appends the MainActivity.TOKEN value that is read when the activity object is
     * built.
     */
    private String url = XHttpUrlUtils.host("https://app.shop.example/app/buy/order/buyercontract/createView.action?access_token=") + MainActivity.TOKEN;
    private String urlres = XHttpUrlUtils.host("https://app.shop.example/app/buy/order/buyercontract/add.action?access_token=") + MainActivity.TOKEN;
    private String urlcurr = (XHttpUrlUtils.host("https://app.shop.example/app/buy/order/buyercontract/updateView.action?access_token=") + MainActivity.TOKEN);
    /**
     * The currency symbol prefixed to every shown price, chosen in initView from the first entry's
     * currency.
     */
    private String huobi = "";
    /**
     * Member points from the latest reply. They are shown in the footer and capped at 50 when sent
     * as the discount.
     */
    private long integral;
    /**
     * The address id returned by AddressActivity. While it is null, requests send the cart's own
     * address instead.
     */
    private String id;
    private RequestQueue requestQueue;
    private Gson gson = new Gson();
    private String name;
    private String phone;
    private String text;
    private TextView yunshu;
    private TextView fapiao;
    /**
     * Cart entry ids from the starting intent. Without them no request is made and the list stays
     * empty.
     */
    private ArrayList<Integer> cat;
    private EditText editText;
    private LoginData loginData;
    /**
     * Rebuilt from scratch for every currency change and every submit.
     */
    private HashMap<String, Object> hashMap;
    private TextView buy_curr;

    @Override
    public void init() {
        super.init();
        // Created before initVolley so the first request has a queue.
        requestQueue = Volley.newRequestQueue(this);
        headerview = LayoutInflater.from(this).inflate(R.layout.buy_head,null);
        footerview = LayoutInflater.from(this).inflate(R.layout.buy_foot,null);

        // Header and footer are added before initView sets any adapter. They stay for the life of
        // the list and are reused on every redraw.
        listView.addHeaderView(headerview);
        listView.addFooterView(footerview);

        Intent intent = getIntent();
        cat = intent.getIntegerArrayListExtra("cat");

        // Only when ids were passed does the screen load anything.
        if (cat != null){
            initVolley();
        }

    }

    //初始化View
    private void initView() {

        // Assumes the reply holds at least one cart entry. The first entry's pod and currency
        // stand for the whole order.
        curr = list.get(0).getPod();
        String currency = list.get(0).getCurr();

        // For example, a currency of "RMB" gives "￥"; any other value, such as "USD", gives "＄".
        if (currency.equals("RMB")){
            huobi = "￥";
        }else {
            huobi = "＄";
        }
        // The first draw sets the carrier to "sftopay" and the invoice flag from the cart; a
        // redraw keeps what the user picked, as the labels do.
        if (transporttype == null) {
            transporttype = "sftopay";
            Log.d("code","sftopay");
            invoicereq = cartDto.isInvoicereq();
        }

        //总价格
        price.setText(Html.fromHtml("<font color=\"#FEA409\">"+huobi+cartDto.getAmounttotal()+"</font>"));

        //listview适配器
        listView.setAdapter(new MyAdapter(this,list,R.layout.buy_item));
        //底部控件
        TextView all_prices = footerview.findViewById(R.id.buy_all_price);
        TextView fukuan = footerview.findViewById(R.id.buy_fukuan);
        TextView num = footerview.findViewById(R.id.buy_num);
        TextView jifen = footerview.findViewById(R.id.buy_jifen);
        LinearLayout bizhong = footerview.findViewById(R.id.buy_bizhong);

        // Shows the same cartDto total as the top price label, with the same symbol.
        all_prices.setText(Html.fromHtml("合计：<font color=\"#FEA409\">"+huobi+cartDto.getAmounttotal()+"</font>"));
        fukuan.setText("付款方式："+cartDto.getPaymethod());
        // Counts cart entries, not summed quantity. Two entries of 100 pieces each show (2).
        num.setText("运费到付   共("+list.size()+")件商品");
        jifen.setText("可使用会员积分："+integral);

        //收货地址
        TextView address_name = headerview.findViewById(R.id.buy_address_name);
        TextView address_phone = headerview.findViewById(R.id.buy_address_phone);
        TextView address_text = headerview.findViewById(R.id.buy_address_text);

        // A picked address (id set by onActivityResult) wins. Otherwise the dashes show unless an
        // entry in addresses has the cart's address id, in which case that entry's name, phone and
        // text replace them.
        if (!Tools.isEmpty(id)){
            Log.d(">>>>>>>>>>",name+phone+text+"<<<<<<<<<<<<");
            address_name.setText(name);
            address_phone.setText(phone);
            address_text.setText(text);
        }else {
            address_name.setText("------");
            address_phone.setText("------");
            address_text.setText("-----请选择默认收获地址-----");
            for (int i = 0; i< addresses.size(); i++) {
                if (addresses.get(i).getId() == cartDto.getAddress()){
                    address_name.setText(addresses.get(i).getConsignee());
                    address_phone.setText(addresses.get(i).getReceivingTelephone());
                    address_text.setText(addresses.get(i).getReceivingAddress());
                }
            }
        }

        //地址点击事件
        LinearLayout textView = headerview.findViewById(R.id.buy_address_ll);

        //跳转地址列表
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BuyActivity.this, AddressActivity.class);
                // Request code 200 is shared with the trade details screen. onActivityResult
                // separates the two by whether the result carries extras.
                startActivityForResult(intent,200);
            }
        });

        //运输方式，默认到付（顺风到付）
        yunshu = footerview.findViewById(R.id.buy_yunshu);
        //是否带发票
        fapiao = footerview.findViewById(R.id.buy_fapiao);

        buy_curr = footerview.findViewById(R.id.buy_curr);
        // The label follows the first entry's currency on every draw, including redraws after a
        // currency change.
        if (currency.equals("RMB")){
            buy_curr.setText("人民币");
        }else {
            buy_curr.setText("美元");
        }
        buy_curr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries in HK, TW or USA may switch currency; any other pod gets a toast
                // instead of the menu.
                if (curr.equals("HK") || curr.equals("TW") || curr.equals("USA") || curr.equals("hk") || curr.equals("tw") || curr.equals("usa")){
                    showPopMenu3(v);
                }else {
                    Custom_Toast.initToast(BuyActivity.this,"内地只能进行RMB结算");
                }
            }
        });

        yunshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopMenu(v);
            }
        });

        fapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopMenu2(v);
            }
        });

        //备注
        editText = footerview.findViewById(R.id.buy_et);
    }

    private void showPopMenu3(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v, Gravity.RIGHT);
        Menu menu = popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_curr, menu);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.danwei_rmb:
                        buy_curr.setText("人民币");
                        // The label changes at once. If the server answers 503, the response
                        // handler flips it back.
                        initCurr("RMB");
                        break;
                    case R.id.danwei_usd:
                        buy_curr.setText("美元");
                        initCurr("USD");
                        break;

                }

                return false;
            }
        });

        popupMenu.show();
    }

    //汇率转换
    private void initCurr(final String curr) {
        // Builds the same body as initData, except that curr is the chosen currency rather than
        // the cart's. The reply is then drawn as a fresh cart.
        hashMap = new HashMap<>();
        hashMap.put("ids", cartDto.getIds());

        // Sends the picked address when one exists, else the cart's stored address.
        if (id != null){
            hashMap.put("address", id);
        }else {
            hashMap.put("address", cartDto.getAddress());
        }

        hashMap.put("paymethod", cartDto.getPaymethod());
        hashMap.put("invoicetype", "");
        hashMap.put("amount", cartDto.getAmount());

        // The discount is the smaller of integral and 50. With 120 points it sends 50; with 30
        // points it sends 30.
        if (integral > 50){
            hashMap.put("discount", 50);
        }else {
            hashMap.put("discount", integral);
        }

        hashMap.put("amounttotal", cartDto.getAmounttotal());
        // editText is assigned in initView, so this reads the remark typed under the current draw.
        hashMap.put("remark", String.valueOf(editText.getText().toString()));
        hashMap.put("invoicereq", invoicereq);
        hashMap.put("transporttype", transporttype);
        hashMap.put("paycondition", cartDto.getPaycondition());
        hashMap.put("remarkb", "");
        hashMap.put("curr",curr);
        hashMap.put("pod", cartDto.getPod());

        final String json = hashMapToJson(hashMap);
        Log.d("BuyActivity", json.toString());

        // Method 1 is POST in Volley's Request.Method.
        StringRequest stringRequest = new StringRequest(1, urlcurr, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("BuyActivity", response.toString());
                BuyData buyData = gson.fromJson(response, BuyData.class);

                // A 503 rejects the change: the label reverts to the other currency, the server
                // message is shown, and the cart fields stay as they were.
                if (buyData.getCode().equals("503")){
                    if (curr.equals("RMB")){
                        buy_curr.setText("美元");
                    }else {
                        buy_curr.setText("人民币");
                    }
                    Custom_Toast.initToast(BuyActivity.this, buyData.getMessage().toString());
                }else {
                    // On any other code the whole cart state is replaced and the screen redrawn;
                    // the carrier and invoice picked stay.
                    integral = buyData.getDatas().getIntegral();
                    list = buyData.getDatas().getShoppingCarts();
                    addresses = buyData.getDatas().getReceivingAddresses();
                    cartDto = buyData.getDatas().getShoppingCartDto();
                    initView();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                Custom_Toast.initToast(BuyActivity.this,"请求失败");
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // The body is the hand-built JSON string, sent with the JSON headers below.
                return json.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        requestQueue.add(stringRequest);
    }

    //是否需要发票
    private void showPopMenu2(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v, Gravity.RIGHT);
        Menu menu = popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_fapiao, menu);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.fapiao_yes:
                        fapiao.setText("是");
                        // Only the flag changes here. It reaches the server with the next currency
                        // change or submit.
                        invoicereq = true;
                        break;
                    case R.id.fapiao_no:
                        fapiao.setText("否");
                        invoicereq = false;
                        break;

                }

                return false;
            }
        });

        popupMenu.show();
    }

    //选择运送方式
    private void showPopMenu(View v) {

        PopupMenu popupMenu = new PopupMenu(this,v,Gravity.RIGHT);

        Menu menu = popupMenu.getMenu();

        getMenuInflater().inflate(R.menu.menu_yunshu,menu);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.kycod:
                        yunshu.setText("跨越到付");
                        // The code string, not the label, is what the requests send.
                        transporttype = "kycod";
                        break;
                    case R.id.jdcod:
                        yunshu.setText("京东到付");
                        transporttype = "jdcod";
                        break;
                    case R.id.ztocod:
                        yunshu.setText("中通到付");
                        transporttype = "ztocod";
                        break;
                    case R.id.depponcod:
                        yunshu.setText("德邦到付");
                        transporttype = "depponcod";
                        break;
                    case R.id.sftopay:
                        yunshu.setText("顺丰到付");
                        transporttype = "sftopay";
                        break;
                    case R.id.paidbyshipper:
                        yunshu.setText("寄付");
                        transporttype = "paidbyshipper";
                        break;
                    case R.id.customerpickup:
                        yunshu.setText("到点自提");
                        transporttype = "customerpickup";
                        break;


                }

                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * Binds both the submit and the back views to this one handler.
     */
    @Event({R.id.tijiao_tv, R.id.buy_left_tv})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tijiao_tv:
                //提交
                initData();
                break;
            case R.id.buy_left_tv:
                //返回
                finish();
                break;
        }
    }

    private void initData() {

        // Same fields as initCurr, but curr comes from cartDto, so the order goes in the currency
        // the server last returned.
        hashMap = new HashMap<>();
        hashMap.put("ids", cartDto.getIds());

        if (id != null){
            hashMap.put("address", id);
        }else {
            hashMap.put("address", cartDto.getAddress());
        }

        hashMap.put("paymethod", cartDto.getPaymethod());
        hashMap.put("invoicetype", "");
        hashMap.put("amount", cartDto.getAmount());

        if (integral > 50){
            hashMap.put("discount", 50);
        }else {
            hashMap.put("discount", integral);
        }

        hashMap.put("amounttotal", cartDto.getAmounttotal());
        hashMap.put("remark", String.valueOf(editText.getText().toString()));
        hashMap.put("invoicereq", invoicereq);
        hashMap.put("transporttype", transporttype);
        hashMap.put("paycondition", cartDto.getPaycondition());
        hashMap.put("remarkb", "");
        hashMap.put("curr",cartDto.getCurr());
        hashMap.put("pod", cartDto.getPod());

        final String json = hashMapToJson(hashMap);
        Log.d("BuyActivity", json.toString());

        // Posts to the add endpoint, which creates the order from this body.
        StringRequest stringRequest = new StringRequest(1, urlres, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("BuyActivity", response.toString());
                // The reply is read as LoginData only for its code, message and datas. datas is
                // passed on as the order number.
                loginData = gson.fromJson(response, LoginData.class);
                // The server message is shown whatever the code.
                Custom_Toast.initToast(BuyActivity.this, loginData.getMessage().toString());

                // Any code other than "200" leaves the user on this screen.
                if (loginData.getCode().equals("200")) {
                    Intent intent = new Intent(BuyActivity.this, TradeDetailsActivity.class);
                    intent.putExtra("ordernumber", loginData.getDatas());
                    // Request code 200 again. When the trade details return OK without extras,
                    // onActivityResult closes this screen with the "buy" flag.
                    startActivityForResult(intent, 200);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                Custom_Toast.initToast(BuyActivity.this,"请求失败");
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return json.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * Writes every value as a JSON string, escaping backslashes, quotes and newlines, so numbers
     * and booleans arrive quoted. For example {discount=50, invoicereq=true} becomes
     * {"discount":"50","invoicereq":"true"}. Keys follow HashMap iteration order, not insertion
     * order. The map needs at least one entry, since with none there is no comma to cut.
     */
    public static String hashMapToJson(HashMap map) {
        String string = "{";
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry pair = (Map.Entry) it.next();
            string += "\"" + pair.getKey() + "\":";
            //转义值中的特殊字符，保证生成的JSON合法
            string += "\"" + String.valueOf(pair.getValue()).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\",";
        }
        // Each pair ends with a comma, so the last comma in the string is always the trailing one
        // and is replaced by the closing brace.
        string = string.substring(0, string.lastIndexOf(",")) + "}";
        return string;
    }

    /**
     * Loads the checkout view for the ids in cat. The body is the list's toString, so [12, 34] is
     * sent as the JSON array "[12, 34]".
     */
    private void initVolley() {
        Log.d("BuyActivity", cat.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            //成功监听
            @Override
            public void onResponse(String response) {
                Log.d("AddressActivity", response.toString() + "_____");
                BuyData buyData = gson.fromJson(response, BuyData.class);
                // All four shared fields are filled before initView, which reads every one of
                // them.
                integral = buyData.getDatas().getIntegral();
                list = buyData.getDatas().getShoppingCarts();
                addresses = buyData.getDatas().getReceivingAddresses();
                cartDto = buyData.getDatas().getShoppingCartDto();
                initView();
            }
        }, new Response.ErrorListener() {
            //出错监听
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("AddressActivity", "______" + error.toString());
                // On failure only a toast is shown and the list stays empty.
                Custom_Toast.initToast(BuyActivity.this,"请求失败");
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return cat.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        requestQueue.add(stringRequest);
    }

    //结算适配器
    private class MyAdapter extends CommonAdapter<BuyData.DatasBean.ShoppingCartsBean> {


        /**
         * Rows are drawn from the list passed here, so each redraw builds a new adapter over the
         * current list.
         */
        public MyAdapter(Context context, List<BuyData.DatasBean.ShoppingCartsBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, BuyData.DatasBean.ShoppingCartsBean item) {
            // Numbers rows from one: the first row reads "订单1".
            holder.setText(R.id.dingdan_num,"订单"+(holder.getPosition()+1));
            holder.setText(R.id.buy_brand,item.getBrand());
            holder.setText(R.id.buy_pn,item.getPn());
            holder.setText(R.id.buy_leadtime,"交期："+item.getLeadtime()+"天");

            // Maps pod spellings to a delivery-place label. A pod matching none of these leaves
            // the label untouched.
            if (item.getPod().equals("HK") || item.getPod().equals("hk") || item.getPod().equals("Hong Kong")){
                holder.setText(R.id.buy_pod,"交货地：香港");
            }
            if (item.getPod().equals("SZ") || item.getPod().equals("sz") || item.getPod().equals("Shen Zhen")){
                holder.setText(R.id.buy_pod,"交货地：内地");
            }
            if (item.getPod().equals("USA") || item.getPod().equals("usa")){
                holder.setText(R.id.buy_pod,"交货地：美国");
            }
            if (item.getPod().equals("TW") ||item.getPod().equals("tw") || item.getPod().equals("Tai Wan")){
                holder.setText(R.id.buy_pod,"交货地：台湾");
            }

            // The unit price is shown without the currency symbol.
            holder.setText(R.id.buy_qty,"数量："+item.getQty());
            holder.setText(R.id.buy_price,"单价："+item.getCurr_salePrice());

            ImageView image = holder.getView(R.id.buy_img);
            // Picasso fetches the image from the entry's URL and places it into the row's image
            // view.
            Picasso.with(context).load(item.getImage_url()).into(image);
        }
    }

    //获取地址返回的id
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens started with request code 200 land here. The address picker returns id,
        // name, phone and text. A result with no extras is taken as a finished purchase.
        if (200 == requestCode && Activity.RESULT_OK == resultCode){
            Bundle extras = data.getExtras();
            if (extras != null){
                id = extras.getString("id");
                name = extras.getString("name");
                phone = extras.getString("phone");
                text = extras.getString("text");
                // The redraw keeps the chosen carrier and invoice flag, since transporttype is no
                // longer null.
                initView();
            }else {
                //购买成功
                Bundle getBundle = new Bundle();
                getBundle.putString("buy","buy");

                Intent intent = new Intent();
                intent.putExtras(getBundle);
                // Passes RESULT_OK with a "buy" extra back to the screen that opened checkout.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }
    }
}
