/*
 * Hosts the app's four bottom tabs, picks the starting tab from the launching intent's "login"
 * extra, and keeps the cart-count badge in step with the server. init reads the saved token from
 * the "login" preferences into both the instance field and the static TOKEN. It then starts a
 * member request that overwrites the static FUWU, selects a tab and loads the cart count. Tab
 * changes swap fragments between two frames, and only the cart tab uses main_frame2. SelectItem
 * remembers the current tab so onActivityResult can check it again and refresh the badge. onResume
 * asks for the permissions in per through a dialog that cannot be cancelled.
 */
package com.welvirel.app.iczoom.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.KongFragment;
import com.welvirel.app.iczoom.fragment.main.HomePageFragment;
import com.welvirel.app.iczoom.fragment.main.MarketFragment;
import com.welvirel.app.iczoom.fragment.main.MyFragment;
import com.welvirel.app.iczoom.fragment.main.ShoppingCartFragment;
import com.welvirel.app.iczoom.model.ShoppingCartData;
import com.welvirel.app.iczoom.model.member.MemberAllData;
import com.welvirel.app.iczoom.model.my.DengLuData;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import pub.devrel.easypermissions.EasyPermissions;

@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity implements ShoppingCartFragment.CarListener, EasyPermissions.PermissionCallbacks {


    @ViewInject(R.id.main_rg)
    private RadioGroup radioGroup;
    @ViewInject(R.id.main_frame)
    private FrameLayout main_frame;
    @ViewInject(R.id.main_frame2)
    private FrameLayout main_frame2;
    @ViewInject(R.id.rb_home_page)
    private RadioButton rb_home_page;
    @ViewInject(R.id.rb_market)
    private RadioButton rb_market;
    @ViewInject(R.id.rb_shopping_cart)
    private RadioButton rb_shopping_cart;
    @ViewInject(R.id.rb_my)
    private RadioButton rb_my;
    //购物车数量
    @ViewInject(R.id.cart_num)
    private TextView textView;
    //返回值中的购物车商品的数量
    private int size;

    //标记
    private int SelectItem;
    private String token;

    //第一次按时间
    private long mExitTime;

    //全局的token，全局的服务费
    public static String TOKEN;
    /**
     * Starts at 0.03 and keeps that value until initfuwu's member request succeeds and replaces it
     * with the enterprise servicepoint, so anything that reads it earlier gets 0.03.
     */
    public static double FUWU = 0.03;
    private Gson gson = new Gson();
    /**
     * Each request method assigns a fresh map here before filling it, so the field only ever holds
     * the latest request's parameters.
     */
    private HashMap<String, Object> hashMap;
    private SharedPreferences sp;
    /**
     * Permissions checked in onResume and requested with code 100; as declared it holds no
     * entries.
     */
    private String[] per = new String[0];

    @Override
    public void init() {
        super.init();
        isOpenUpdate = true;
        vateserioin(0);
        sp = getSharedPreferences("login", MODE_PRIVATE);
        // Null when no login has been saved; initCart then returns before sending any cart
        // request.
        token = sp.getString("token", null);
         TOKEN=token;
        //直接获取
        Log.d("MainActivity",(token==null)+"_____");
        initfuwu();
        // "my", "cat" and "market" select those tabs, while null or any other value falls back to
        // the home tab. Checking a button fires onCheckedChangeEvent, which loads the matching
        // fragment.
        String str_my = getIntent().getStringExtra("login");
        if (str_my == null) {
            rb_home_page.setChecked(true);
        } else if (str_my.equals("my")) {
            rb_my.setChecked(true);
        } else if (str_my.equals("cat")) {
            rb_shopping_cart.setChecked(true);
        } else if (str_my.equals("market")) {
            rb_market.setChecked(true);
        } else {
            rb_home_page.setChecked(true);

        }
        // Runs after the tab is chosen; with no token the badge keeps the visibility it already
        // has.
        initCart();
    }
    private boolean isFirst = true;
    /**
     * Set when any grant result is denied; onResume's confirm button then opens this app's
     * settings page instead of asking again.
     */
    private boolean isRefuse = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result of -1 is a denial. The settings branch runs only while isFirst is false;
        // otherwise the results go on to EasyPermissions, which reports to the two empty callbacks
        // below.
        for (int b : grantResults) {
            if (b == -1) {
                isRefuse = true;
                if (!isFirst) {
                    isFirst = false;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + this.getPackageName()));
                    startActivity(intent);
                    return;
                }

            }
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the dialog comes back after the user returns from settings
        // if anything is still missing. setCancelable(false) leaves the two buttons as the only
        // way to close it.
        if (!EasyPermissions.hasPermissions(this, per)){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("申请权限！");
            builder.setMessage("您需要申请存储权限方可正常使用本应用");
            builder.setCancelable(false);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!isRefuse){
                        EasyPermissions.requestPermissions(MainActivity.this,"使用当前app需要您授权一些权限",100,per);
                    }else {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * 初始化购物车信息
     */
    private void initCart() {
        Log.d("onCliackBack", "dianji");
        // Asks the server for the cart under the saved token and shows the number of returned
        // entries on the badge. Errors and cancels leave the badge as it was.
        hashMap = new HashMap<>();
        //判断token有没有值
        if (Tools.isEmpty(token)) {
            return;
        }
        hashMap.put("access_token", token);
        XHttpUrlUtils.doShoppingCart(this, "doShoppingCart", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ShoppingCartData data = gson.fromJson(s, ShoppingCartData.class);
                size = data.getDatas().size();
                // Example: three cart entries show "3"; an empty list hides the badge rather than
                // showing "0".
                if (size != 0) {
                    Log.d("size=购物车数量", size + "==");
                    textView.setText(size + "");
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);

                }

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
     * Sends an empty parameter map and copies the enterprise servicepoint into the static FUWU; a
     * failed request keeps the previous value.
     */
    private void initfuwu() {
        hashMap = new HashMap<>();

        XHttpUrlUtils.doAllMember(this, "doAllMember", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MainActivity", s.toString());
                MemberAllData allData = gson.fromJson(s, MemberAllData.class);
                 FUWU = allData.getDatas().getEnterprise().getServicepoint();
                Log.d("MainActivity", "allData.getDatas().getEnterprise().getServicepoint():" + allData.getDatas().getEnterprise().getServicepoint());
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
     * Sends an empty parameter map and stores the returned access token only in the static TOKEN,
     * leaving the instance token and the saved preferences unchanged.
     */
    private void initView() {
        hashMap = new HashMap<>();
        XHttpUrlUtils.doToken(this, "doToken", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("MainActivity", s.toString());
                DengLuData dengLuData = gson.fromJson(s, DengLuData.class);
                TOKEN = dengLuData.getAccess_token();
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

    @Event(type = RadioGroup.OnCheckedChangeListener.class, value = R.id.main_rg)
    private void onCheckedChangeEvent(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rb_home_page:
                main_frame2.setVisibility(View.GONE);
                main_frame.setVisibility(View.VISIBLE);
                replaceFragment2(R.id.main_frame2, KongFragment.class);
                SelectItem = 0;
                replaceFragment(R.id.main_frame, HomePageFragment.class);
                break;
            case R.id.rb_market:
                main_frame2.setVisibility(View.GONE);
                main_frame.setVisibility(View.VISIBLE);
                replaceFragment2(R.id.main_frame2, KongFragment.class);
                SelectItem = 1;
                replaceFragment(R.id.main_frame, MarketFragment.class);
                break;

            case R.id.rb_shopping_cart:
                main_frame2.setVisibility(View.VISIBLE);
                main_frame.setVisibility(View.GONE);
                SelectItem = 2;
                replaceFragment2(R.id.main_frame2, ShoppingCartFragment.class);
                break;
            case R.id.rb_my:
                main_frame2.setVisibility(View.GONE);
                main_frame.setVisibility(View.VISIBLE);
                replaceFragment2(R.id.main_frame2, KongFragment.class);
                SelectItem = 3;
                Log.d("MainActivity", "main_my_+++++++++++++");
                replaceFragment(R.id.main_frame, MyFragment.class);
        }
    }

    //退出APP
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Example: back presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms
            // only toast again. mExitTime starts at 0, so the very first press always toasts. The
            // exit path finishes the activity and then ends the whole process.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Tools.showToast(this, getString(R.string.str_exit_again));
                // 更新mExitTime
                mExitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
                System.exit(0);
            }
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    //返回后更新购物车数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the remembered tab again, whatever the request code. A radio button that is
        // already checked does not fire the listener again, so the fragment is reloaded only when
        // the check actually moves. The cart count is then reloaded in every case.
        switch (SelectItem) {
            case 0:
                rb_home_page.setChecked(true);
                break;
            case 1:
                rb_market.setChecked(true);
                break;
            case 2:
                rb_shopping_cart.setChecked(true);
                break;
            case 3:
                rb_my.setChecked(true);
                break;
        }
        initCart();
    }

    //在fragmnet中完成购物车后，会更新购物车数量
    @Override
    public void initCar() {
        // Reloads the count from the server instead of taking a count from the fragment.
        initCart();
    }
}
