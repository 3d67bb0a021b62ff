/*
 * Shows one product in two tab pages, each a ProductDetailsFragment, and turns button taps into
 * server calls for cart, buy-now, favourites and chat. initView gives the fragments listeners that
 * store the quantity, product id, favourite flag and favourite id in fields, and the request
 * methods read those fields later. Every tap except back first checks MainActivity.TOKEN and,
 * without one, opens LoginActivity with request code 200. Buy-now and favourite-delete use the
 * Volley queue made in init. Add-to-cart and favourite-add go through XHttpUrlUtils helpers with
 * xUtils callbacks.
 */
package com.welvirel.app.iczoom.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.ProductDetailsFragment;
import com.welvirel.app.iczoom.model.buyer.BuyData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_product_details)
public class ProductDetailsActivity extends BaseActivity {


    @ViewInject(R.id.details_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.details_vp)
    private ViewPager viewPager;
    /**
     * Tab titles; the length of this array also sets how many fragments initFragment makes.
     */
    private String[] titles;
    private ProductDetailsFragment[] fragments;
    /**
     * Product id reported by a fragment through onProductId and null until then; it is sent as
     * "id" for cart and buy and as "quotationDetailId" for favourite-add.
     */
    private String qid;
    //购买的数量
    private String qty = "1";
    /**
     * Holds the last add-to-cart response, parsed as LoginData.
     */
    private LoginData data;
    @ViewInject(R.id.collect_product)
    private CheckBox box;
    //是否收藏
    private boolean coll;
    /**
     * Rebuilt from scratch before each cart or favourite-add call, so no parameters carry over
     * between calls.
     */
    private HashMap<String, Object> hashMap;
    //收藏id
    private String nId;
    private String url = XHttpUrlUtils.host("https://app.partsmall.example/app/buy/order/buyercontract/addSingle.action");
    /**
     * Created in init, so initBuy and initDeleteCollect must not run before init.
     */
    private RequestQueue requestQueue;
    private Gson gson = new Gson();
    private BuyData.DatasBean.ShoppingCartDtoBean cartDto;
    /**
     * Cart ids handed to BuyActivity; initBuy clears it before adding, so after a parsed response
     * it holds exactly one id.
     */
    private ArrayList<Integer> list = new ArrayList<>();

    @Override
    public void init() {
        super.init();
        requestQueue = Volley.newRequestQueue(this);
        // Must come before the adapter is built, because the adapter reads titles and fragments.
        initFragment();
        MarketPagerAdapter adapter = new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Runs after initFragment because it indexes fragments[0] and fragments[1] directly.
        initView();

    }

    private void initView() {
        // Both pages get listeners that do the same thing and write the same fields, so whichever
        // page reports last wins: if page one reports quantity "2" and page two then reports "3",
        // qty becomes "3".
        fragments[0].setOnEditChangeListener(new ProductDetailsFragment.OnEditChangeListener() {
            @Override
            public void onEditChange(String qt) {
                qty = qt;

            }

            @Override
            public void onProductId(String pid) {
                qid = pid;
            }

            @Override
            public void onCollect(boolean t) {
                coll = t;
                Log.d("ProductDetailsActivity", "coll:" + coll);
                // Only a true flag touches the box; a false report never unchecks it, so the box
                // keeps its previous state.
                if (coll) {
                    box.setChecked(true);
                }
            }

            @Override
            public void onCollectId(String id) {
                nId = id;
            }
        });
        fragments[1].setOnEditChangeListener(new ProductDetailsFragment.OnEditChangeListener() {
            @Override
            public void onEditChange(String qt) {
                qty = qt;

            }

            @Override
            public void onProductId(String pid) {
                qid = pid;
            }

            @Override
            public void onCollect(boolean t) {
                coll = t;
                Log.d("ProductDetailsActivity", "coll:" + coll);
                if (coll) {
                    box.setChecked(true);
                }
            }

            @Override
            public void onCollectId(String id) {
                nId = id;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 is the login request from onClick; after a successful login this screen closes
        // with result code 1, a value that differs from the RESULT_OK the back button returns, so
        // the caller can tell the two cases apart.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Intent rintent = new Intent();
            setResult(1, rintent);
            finish();
        }
    }

    /**
     * Makes new fragment instances on each call; initAddCollect calls it again to replace the
     * pages after a favourite is added.
     */
    private void initFragment() {
        titles = new String[]{getString(R.string.str_commodity), getString(R.string.str_details)};
        fragments = new ProductDetailsFragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            fragments[i] = ProductDetailsFragment.newInstance(titles[i]);
        }
    }

    /**
     * xUtils binds this method to clicks on the five listed views.
     */
    @Event({R.id.product_left_iv, R.id.add_cat, R.id.buy_product, R.id.collect_product,
            R.id.xundan_iv})
    private void onClick(View v) {
        // A null or empty token sends every button except back to login, so none of the requests
        // below run without a token.
        if (MainActivity.TOKEN == null || MainActivity.TOKEN.isEmpty()) {
            if (v.getId() == R.id.product_left_iv) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("login", getString(R.string.str_denglu));
                startActivityForResult(intent, 200);
            }
        } else {
            switch (v.getId()) {
                case R.id.product_left_iv:
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.add_cat:
                    // Only the cart button checks qid and qty; buy-now and the favourite buttons
                    // send whatever the fields hold.
                    if (qid != null && qty != null)
                        //添加购物车
                        initAdd();
                    break;
                case R.id.buy_product:
                    //立即购买
                    initBuy();
                    break;
                case R.id.collect_product:
                    // The check box has already toggled when the click arrives, so a checked box
                    // means the user just turned it on and a favourite is added; unchecked means
                    // it is removed.
                    if (box.isChecked()) {
                        //添加收藏
                        Log.d("ProductDetailsActivity", "新增收藏");
                        initAddCollect();
                    } else {
                        Log.d("ProductDetailsActivity", "删除收藏");
                        ///删除收藏
                        initDeleteCollect();
                    }
                    break;
                case R.id.xundan_iv:
                    initQQ();
                    break;
            }
        }

    }

    private void initQQ() {
        // With a supported chat client installed, a view intent opens its chat link; otherwise a
        // toast says no client is installed.
        if (isQQAvailable(this)) {
            //直接打开QQ对话框
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("mqqwpa://im/chat?chat_type" +
                            "=wpa&uin=123456789"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            startActivity(intent);
        } else {
            Toast.makeText(this, "您的手机暂未安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }


    // 判断qq是否可用
    public static boolean isQQAvailable(Context context) {
        final PackageManager mPackageManager = context.getPackageManager();
        // Flag 0 asks for basic package info only; the list is scanned for either of two package
        // names, compared without regard to case.
        List<PackageInfo> pinfo = mPackageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn
                        .equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        // Also reached when the package list is null.
        return false;
    }

    // 判断微信是否安装
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Works like isQQAvailable but looks for one package name and compares it with exact,
        // case-sensitive equality.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;

    }

    private void initBuy() {
        Log.d("BuyActivity", qty + "________id_" + qid);
        // Posts the form to the buy endpoint; on a "200" code it opens BuyActivity with the
        // returned cart id under the extra "cat".
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response
                .Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("AddressActivity", s.toString() + "_____");
                //请求成功之后解析Json数据
                BuyData buyData = gson.fromJson(s, BuyData.class);
                // The code is compared as a string; any other value shows the server's message
                // with "!" appended.
                if (buyData.getCode().equals("200")) {
                    cartDto = buyData.getDatas().getShoppingCartDto();
                    try {
                        // If getIds is not a plain integer, parseInt throws before the clear, so
                        // list keeps its earlier contents and BuyActivity still starts with them;
                        // for "57" the list becomes [57].
                        int a = Integer.parseInt(cartDto.getIds());
                        // Only this buy's cart id goes to BuyActivity.
                        list.clear();
                        list.add(a);
                    } catch (Exception e) {
                        Log.d("ProductDetailsActivity", e.toString());
                    }
                    Intent intent = new Intent(ProductDetailsActivity.this, BuyActivity.class);
                    intent.putIntegerArrayListExtra("cat", list);
                    startActivity(intent);
                } else {
                    Custom_Toast.initToast(ProductDetailsActivity.this, buyData.getMessage()
                            .toString() + "!");
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError
                                                volleyError) {
                Log.d("AddressActivity", "______" + volleyError.toString());
                Custom_Toast.initToast(ProductDetailsActivity.this, "请求失败");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("access_token", MainActivity.TOKEN);
                map.put("id", qid);
                map.put("qty", qty);
                return map;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                map.put("Accept", "application/json");
                map.put("Content-Type", "application/x-www-form-urlencoded");
                return map;
            }
        };
        requestQueue.add(request);
    }

    private void initDeleteCollect() {
        //请求地址
        String url = XHttpUrlUtils.host("https://app.partsmall.example/app/common/member/memberfavorite/deleteMemberFavoriteById") +
                ".action?id=" + nId + "&access_token=" + MainActivity.TOKEN;
        Log.d("ProductDetailsActivity", "deleteMemberFavoriteById id=" + nId);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response
                .Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("ProductDetailsActivity", s.toString());
                //请求成功之后解析Json数据
                LoginData data = gson.fromJson(s, LoginData.class);
                // The server's message is shown whatever the result code is.
                Toast.makeText(ProductDetailsActivity.this, data.getMessage().toString(),
                        Toast.LENGTH_SHORT).show();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError
                                                volleyError) {
                Log.d("AddressActivity", "______" + volleyError.toString());
                Custom_Toast.initToast(ProductDetailsActivity.this, "请求失败");
            }
        }) {
        };
        requestQueue.add(request);
    }

    private void initAddCollect() {
        // Posts the product id and token through doAddCollectBao; on success it shows the message
        // and rebuilds the pager.
        hashMap = new HashMap<>();
        hashMap.put("quotationDetailId", qid);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doAddCollectBao(this, "doAddCollectBao", hashMap, true, new
                Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d("ProductDetailsActivity", s.toString());
                        //请求成功之后解析Json数据
                        LoginData data = gson.fromJson(s, LoginData.class);
                        Toast.makeText(ProductDetailsActivity.this, data.getMessage().toString(),
                                Toast.LENGTH_SHORT).show();

                        // New fragments, a new adapter and new listeners replace the old ones, so
                        // the new pages can report their favourite state and id through onCollect
                        // and onCollectId again; initView has to follow initFragment, since it
                        // attaches to the new instances.
                        initFragment();
                        MarketPagerAdapter adapter = new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        //给Fragment设置监听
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

    //添加购物车
    private void initAdd() {
        Log.d("ProductDetailsActivity", "qty:" + qty);
        Log.d("ProductDetailsActivity", "qid:" + qid);
        //防止float类型数据输入无效
        int qt = 1;
        try {
            qt = Integer.parseInt(qty);
        } catch (Exception e) {
            Custom_Toast.initToast(this, e.toString());
        }
        // Only a quantity that parses as an integer of zero or less stops here; for example "0"
        // shows the minimum-is-one message and sends nothing.
        if (qt <= 0) {
            Custom_Toast.initToast(this, "购买数量最小为1");
        } else {
            hashMap = new HashMap<>();
            hashMap.put("id", qid);
            hashMap.put("qty", qty);
            hashMap.put("access_token", MainActivity.TOKEN);
            XHttpUrlUtils.doAddCat(this, "doAddCat", hashMap, true, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.d("ProductDetailsActivity", s);
                    //请求成功之后解析Json数据
                    data = gson.fromJson(s, LoginData.class);
                    Custom_Toast.initToast(ProductDetailsActivity.this, data.getMessage().toString());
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
    }
}
