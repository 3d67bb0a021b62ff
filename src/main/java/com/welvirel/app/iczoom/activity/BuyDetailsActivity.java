/*
 * Shows one buy request, loaded by the "id" extra, and lets a logged-in user add it to or remove
 * it from their favorites. init creates the Volley queue, then initData loads the details through
 * XHttpUrlUtils.doBuyDetails. On success it parses the JSON with Gson into datas, fills the
 * parameter list and calls initView to fill the header views. The favorite checkbox adds through
 * an XHttpUrlUtils helper and reloads, or removes with a Volley GET. Without a token it opens
 * LoginActivity with request code 200, and a successful login ends this screen with result code 1.
 * datas is shared by the click handler, the two favorite calls and initView.
 */
package com.welvirel.app.iczoom.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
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
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.MyListView;
import com.welvirel.app.iczoom.base.MyPopupWindow;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.BuyerDetailsData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_buy_details)
public class BuyDetailsActivity extends BaseActivity {


    private ClipboardManager cmb;
    private MyPopupWindow menuWindow;
    @ViewInject(R.id.buy_collect)
    private CheckBox box;

    @ViewInject(R.id.pd_brand)
    private TextView pd_brand;
    @ViewInject(R.id.pd_pn)
    private TextView pd_pn;

    @ViewInject(R.id.pd_batchnumber)
    private TextView pd_batchnumber;
    @ViewInject(R.id.pd_encapsulate)
    private TextView pd_encapsulate;
    @ViewInject(R.id.pd_endreleasedate)
    private TextView pd_endreleasedate;
    @ViewInject(R.id.pd_leadtime)
    private TextView pd_leadtime;
    @ViewInject(R.id.pd_mpq)
    private TextView pd_mpq;
    @ViewInject(R.id.pd_podName)
    private TextView pd_podName;
    @ViewInject(R.id.pd_price)
    private TextView pd_price;
    @ViewInject(R.id.pd_qty)
    private TextView pd_qty;
    @ViewInject(R.id.pd_quotationNo)
    private TextView pd_quotationNo;
    @ViewInject(R.id.pd_releasedate)
    private TextView pd_releasedate;
    @ViewInject(R.id.pd_img)
    private ImageView imageView;
    @ViewInject(R.id.pd_cat_name)
    private TextView pd_cat_name;

    @ViewInject(R.id.buy_details_lv)
    private MyListView myListView;
    @ViewInject(R.id.brand_scroll)
    private ScrollView scrollView ;
    private RequestQueue requestQueue;
    private HashMap<String, Object> hashMap;
    /**
     * Starts empty and is replaced by the list from each successful load.
     */
    private List<BuyerDetailsData.DatasBean.ProductParamsBean> productParams=new ArrayList<>();
/**
 * Stays null until the first load succeeds, which is why the checkbox handler checks it before any
 * favorite call.
 */
private BuyerDetailsData.DatasBean datas;

    private Gson gson = new Gson();

    @Override
    public void init() {

        super.init();
        cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the favorite removal request goes through this queue; loading and adding use
        // XHttpUrlUtils.
        requestQueue = Volley.newRequestQueue(this);
        initData();
    }

    private void initData() {
        // The id is read on every reload, including the one after adding a favorite, so it must
        // stay in the launching intent.
        String id = getIntent().getStringExtra("id");
        hashMap = new HashMap<>();
        hashMap.put("id", id);
        // The token is sent only when present, so the details also load for a visitor who is not
        // logged in.
        if (MainActivity.TOKEN != null) {
            hashMap.put("access_token", MainActivity.TOKEN);
        }
        XHttpUrlUtils.doBuyDetails(this, "doBuyDetails",  hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                BuyerDetailsData buyerDetailsData = gson.fromJson(result, BuyerDetailsData.class);
                datas=buyerDetailsData.getDatas();
                productParams = buyerDetailsData.getDatas().getProductParams();
                Log.d("ProductDetailsFragment", "买盘详情");

                //判断产品规格是不是空
                if (productParams == null) {
                    productParams = new ArrayList<>();
                }
                // An empty list gets one blank bean, so the list shows a single row; the adapter
                // renders its null cname as a "no data" placeholder.
                if (productParams.size() == 0) {
                    BuyerDetailsData.DatasBean.ProductParamsBean productParamsBean = new BuyerDetailsData.DatasBean.ProductParamsBean();
                    productParams.add(productParamsBean);
                }
                // Each load builds a new adapter, so a reload replaces the rows instead of adding
                // to them.
                myListView.setAdapter(new MyAdapter(BuyDetailsActivity.this, productParams, R.layout.product_lv_item));

                // Must run after datas is assigned, because initView reads datas directly.
                initView();

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                // The request tag is appended to the error text, so the toast shows which call
                // failed.
                Custom_Toast.initToast(BuyDetailsActivity.this, getString(R.string.str_error) + "doBuyDetails");
            }

            @Override
            public void onFinished() {

            }
        });
    }
    @Event({R.id.buy_left_iv,R.id.buy_collect})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.buy_left_iv:
                Intent intent1 =new Intent();
                // Back returns RESULT_OK with an empty intent.
                setResult(RESULT_OK,intent1);
                finish();
                break;
            case R.id.buy_collect:
                // The checkbox has already toggled when the click arrives, so isChecked is the new
                // state: checked means add and unchecked means remove.
                if (MainActivity.TOKEN != null && !MainActivity.TOKEN.isEmpty()) {
                    if (datas == null) {
                        // Details are not loaded yet, so the toggle is undone.
                        box.setChecked(!box.isChecked());
                    } else if (box.isChecked()) {
                        Log.d("ProductDetailsActivity", "新增收藏");
                        initAddCollect();
                    } else {
                        Log.d("ProductDetailsActivity", "删除收藏");
                        initDeleteCollect();
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login", getString(R.string.str_denglu));
                    // Request code 200 is the one matched in onActivityResult.
                    startActivityForResult(intent, 200);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            //埋一个RESULT意思是login成功了
            Intent intent1 =new Intent();
            // After a login this screen closes with result code 1 rather than reloading the
            // details.
            setResult(1,intent1);
            finish();
        }
    }

    private void initDeleteCollect() {
        // The GET URL carries the favorite id from the last loaded datas and the token as query
        // parameters; the base URL is passed through XHttpUrlUtils.host.
        String path = XHttpUrlUtils.host("https://app.partsmarket.example/app/common/member/memberfavorite/deleteMemberFavoriteById.action?id=") + datas.getMemberFavoriteId() + "&access_token=" + MainActivity.TOKEN;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, path, new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonObject) {
                Log.d("ProductDetailsActivity", jsonObject.toString());
                LoginData dataDelete = gson.fromJson(jsonObject, LoginData.class);
                // Only the server message is shown; this path does not reload, so datas keeps the
                // values from the previous load.
                Toast.makeText(BuyDetailsActivity.this, dataDelete.getMessage().toString(), Toast.LENGTH_SHORT).show();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity", "______" + volleyError.toString());
                Custom_Toast.initToast(BuyDetailsActivity.this, "请求失败");
            }
        }) {
        };
        requestQueue.add(stringRequest);
    }

    private void initAddCollect() {
        hashMap = new HashMap<>();
        // The favorite is keyed by the buy request id; hashMap is replaced, so the next initData
        // builds its own map again.
        hashMap.put("inquiryId", datas.getId());
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doAddCollectXun(this, "doAddCollectXun", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ProductDetailsActivity", result.toString());
                LoginData data = gson.fromJson(result, LoginData.class);
                Toast.makeText(BuyDetailsActivity.this, data.getMessage().toString(), Toast.LENGTH_SHORT).show();
                // Reloading replaces datas, including the favorite id a later delete reads, and
                // initView resets the checkbox from isCollect.
                initData();

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView(){

        // Each display scrolls back to the top, including after the reload that follows adding a
        // favorite.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        // setChecked does not fire the click handler, so syncing the box from the server sends no
        // favorite request.
        if (datas.isCollect()) {
            box.setChecked(true);
        } else {
            box.setChecked(false);
        }
        Log.d("BuyDetailsActivity", "datas.getId():" + datas.getId());
        // The part number and brand are wrapped in a font tag so they show in blue; a null value
        // is concatenated as the text "null".
        pd_pn.setText(Html.fromHtml("<font color=\"#1B94E5\">" + datas.getPn() + "</font>"));
        pd_brand.setText(Html.fromHtml("<font color=\"#1B94E5\">" + datas.getBrand() + "</font>"));

        if (datas.getBatchnumber() == null) {
            pd_batchnumber.setText("");
        } else {
            pd_batchnumber.setText("" + datas.getBatchnumber());
        }
        if (datas.getEncapsulate() == null) {
            pd_encapsulate.setText("");
        } else {
            pd_encapsulate.setText("" + datas.getEncapsulate());
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // The date value is wrapped in a Long and read as milliseconds since the epoch, then
        // formatted as year/month/day in the device's time zone.
        String d = simpleDateFormat.format(new Date(new Long(datas.getEdate())));
        pd_endreleasedate.setText(d);
        pd_leadtime.setText("交期:" + datas.getLeadtime() + "天");

        // A zero MOQ leaves the field blank instead of showing "0".
        if (datas.getMoq() == 0) {
            pd_mpq.setText("");
        } else {
            pd_mpq.setText("" + datas.getMoq());
        }

        pd_podName.setText("交货城市:" + datas.getPodName());

        // The pattern keeps up to six decimals and drops trailing zeros: 1.50 gives "1.5", 2.0
        // gives "2", 0.1234567 gives "0.123457".
        DecimalFormat decimalFormat = new DecimalFormat("#.######");

        if (datas.getUnitPrice() == 0) {
            pd_price.setText("");
        } else {
            String p = decimalFormat.format(datas.getUnitPrice());
            // The currency symbol goes straight in front of the number, so 1.5 shows as the symbol
            // followed by "1.5".
            pd_price.setText(datas.getCurrtSymbol() + p);
        }


        pd_qty.setText("数量：" + datas.getQty());
        pd_quotationNo.setText("" + datas.getRfqno());

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
        String d1 = simpleDateFormat1.format(new Date(new Long(datas.getAskdate())));
        pd_releasedate.setText(d1);


        Picasso picasso = Picasso.with(BuyDetailsActivity.this);
        // A null or empty image URL falls back to a default image.
        if(datas.getBasicProductImgUrl()==null || datas.getBasicProductImgUrl().isEmpty()){
            picasso.load(XHttpUrlUtils.host("http://www.partsmarket.example/images/im.png")).into(imageView);
        }else {
            picasso.load(datas.getBasicProductImgUrl()).into(imageView);
        }

        if (datas.getProductCategory() == null) {
            pd_cat_name.setText("");
        } else {
            pd_cat_name.setText(datas.getProductCategory().getCat_name());
        }

    }

    /**
     * Binds each product parameter to one row of R.layout.product_lv_item; CommonAdapter calls
     * getViewItem for each row.
     */
    private class MyAdapter  extends  CommonAdapter<BuyerDetailsData.DatasBean.ProductParamsBean>{
        public MyAdapter(Context context, List<BuyerDetailsData.DatasBean.ProductParamsBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, BuyerDetailsData.DatasBean.ProductParamsBean dataBean) {
            // The placeholder bean added in initData takes this branch, showing "no data" with an
            // empty value.
            if (dataBean.getCname()== null) {
                holder.setText(R.id.cd_cname, "暂无数据");
                holder.setText(R.id.cd_value, "");
            } else {

                holder.setText(R.id.cd_cname, dataBean.getCname());
                holder.setText(R.id.cd_value, dataBean.getValue());

                View view = holder.getView(R.id.product_item_ll);
                // The rows are striped by position: even rows are gray and odd rows white; the
                // placeholder branch sets no background.
                if (holder.getPosition() % 2 == 0) {
                    view.setBackground(getResources().getDrawable(R.color.gray_background));
                } else {
                    view.setBackground(getResources().getDrawable(R.color.white));
                }
            }

        }

    }
}
