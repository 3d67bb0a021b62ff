/*
 * Shows the account tab. On init it reads the stored user name and token from the "login"
 * preferences and copies the token into MainActivity.TOKEN. When a user is stored, it hides the
 * login and register links and loads badge counts. Loading chains three requests (seller profile,
 * then buyer profile, then message profile), each started from the previous one's onFinished, and
 * only the last one fills the badges through initView; a separate member request may hide the
 * seller section. Clicks open other screens when a token is present; otherwise only about, login
 * and register are reachable, and most results come back under request code 200.
 */
package com.welvirel.app.iczoom.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.message.MessageActivity;
import com.welvirel.app.iczoom.activity.my.AboutActivity;
import com.welvirel.app.iczoom.activity.my.MemberActivity;
import com.welvirel.app.iczoom.activity.my.MyCollectActivity;
import com.welvirel.app.iczoom.activity.my.aftersale.AfterSaleActivity;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.activity.my.login.PersonalActivity;
import com.welvirel.app.iczoom.activity.my.trade.MyTradeActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.model.buyer.BuyerProfileData;
import com.welvirel.app.iczoom.model.member.MemberAllData;
import com.welvirel.app.iczoom.model.seller.SellerProfileData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的
 */

@ContentView(R.layout.fragment_my)
public class MyFragment extends BaseFragment {

    /**
     * Login and register links. init hides them with INVISIBLE once a user is stored, so they keep
     * their place in the layout, and shows them again when no user is stored.
     */
    @ViewInject(R.id.my_denglu)
    private TextView denglu;

    @ViewInject(R.id.my_zhuce)
    private TextView zhuce;

    /**
     * Shows the stored user name, or a not-logged-in message when the preferences hold no user.
     */
    @ViewInject(R.id.my_name)
    private TextView name;

    /**
     * Seller section. initTrade hides it when the member data reports salecheckstatus "N", and
     * nothing in this class makes it visible again.
     */
    @ViewInject(R.id.my_sell)
    private LinearLayout my_sell;

    @ViewInject(R.id.my_buy)
    private LinearLayout my_buy;

    //买方消息提示
    @ViewInject(R.id.tishi_xiaoxi)
    private TextView tishi_xiaoxi;
    /**
     * initView fills each buyer badge below from buyerdatas: xunjia from getInquiryCount, zhaobiao
     * from getBillingCount, and so on down to caigou from getIsHotCount.
     */
    @ViewInject(R.id.tishi_xunjia)
    private TextView tishi_xunjia;
    @ViewInject(R.id.tishi_zhaobiao)
    private TextView tishi_zhaobiao;
    @ViewInject(R.id.tishi_huixun)
    private TextView tishi_huixun;
    @ViewInject(R.id.tishi_buyqian)
    private TextView tishi_buyqian;
    @ViewInject(R.id.tishi_fukuan)
    private TextView tishi_fukuan;
    @ViewInject(R.id.tishi_shouhuo)
    private TextView tishi_shouhuo;
    @ViewInject(R.id.tishi_shoupiao)
    private TextView tishi_shoupiao;
    @ViewInject(R.id.tishi_caigou)
    private TextView tishi_caigou;
    /**
     * 卖方消息提示
     */
    @ViewInject(R.id.tishi_huibao)
    private TextView tishi_huibao;
    /**
     * Filled from the sellerDatas details list at index 1; hot uses index 2 and shuaimai index 0,
     * so the order of that list decides which badge shows which count.
     */
    @ViewInject(R.id.tishi_baojia)
    private TextView tishi_baojia;
    @ViewInject(R.id.tishi_hot)
    private TextView tishi_hot;
    @ViewInject(R.id.tishi_shuaimai)
    private TextView tishi_shuaimai;
    /**
     * sellqian and fahuo take the qty of the entry typed "N" in the sell order and sell log lists;
     * shoukuan and kaipiao take the first entry of the money and invoice lists.
     */
    @ViewInject(R.id.tishi_sellqian)
    private TextView tishi_sellqian;
    @ViewInject(R.id.tishi_fahuo)
    private TextView tishi_fahuo;
    @ViewInject(R.id.tishi_shoukuan)
    private TextView tishi_shoukuan;
    @ViewInject(R.id.tishi_kaipiao)
    private TextView tishi_kaipiao;


    /**
     * Shared by every navigation branch and overwritten on each click; one branch of
     * onActivityResult declares its own local Intent instead.
     */
    private Intent intent;

    /**
     * Set only in init from the "login" preferences. The user decides which header is shown, and
     * the token decides which click table onClick uses; neither is re-read after a login result.
     */
    private SharedPreferences sp;
    private String user;
    private String token;
    private Gson gson = new Gson();
    /**
     * buyerdatas and messagedatas share the BuyerProfileData type, because the message response is
     * parsed with the same class; only its unread site message count is read from messagedatas.
     */
    private BuyerProfileData.DatasBean buyerdatas;
    private BuyerProfileData.DatasBean messagedatas;
    /**
     * Filled by the first request of the chain. initView runs only when this and buyerdatas are
     * both non-null.
     */
    private SellerProfileData.DatasBean sellerDatas;
    /**
     * Replaced by a new map before each request rather than cleared, so reassigning the field
     * never alters a map already handed to an earlier call.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Set from the enterprise trade identity in the member response.
     */
    private String trade_identity;


    /**
     * Runs the login check on each init. For example, a stored user "abc" hides the two links,
     * shows "abc" and starts initData; with no stored user the links show and no request is sent.
     * MainActivity.TOKEN is overwritten even when the stored token is null.
     */
    @Override
    public void init() {
        super.init();
        sp = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        user = sp.getString("user", null);
        token = sp.getString("token", null);
        MainActivity.TOKEN = token;
        if (user != null) {
            denglu.setVisibility(View.INVISIBLE);
            zhuce.setVisibility(View.INVISIBLE);
            name.setText(user);
            initData();
        } else {
            denglu.setVisibility(View.VISIBLE);
            zhuce.setVisibility(View.VISIBLE);
            name.setText("您还没有登录哦");
        }


    }

    /**
     * Starts the profile chain and the member request. Each chain step starts from onFinished
     * rather than onSuccess, so a failed seller or buyer request still lets the next one run. The
     * field that request would have set keeps its earlier value, or stays null on the first load.
     */
    private void initData() {
        hashMap = new HashMap<>();
        // The token comes from MainActivity.TOKEN at call time, not from the token field.
        hashMap.put("access_token", MainActivity.TOKEN);

        XHttpUrlUtils.doSellerProfile(getActivity(), "doSellerProfile", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("MyFragment", "_____1______" + result);
                SellerProfileData sellerData = gson.fromJson(result, SellerProfileData.class);
                sellerDatas = sellerData.getDatas();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Second step, run whether the seller request succeeded, failed or was cancelled.
                hashMap = new HashMap<>();
                hashMap.put("access_token", MainActivity.TOKEN);

                XHttpUrlUtils.doBuyerProfile(getActivity(), "doBuyerProfile", hashMap, false, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("MyFragment", "_____2______" + result);
                        BuyerProfileData buyerData = gson.fromJson(result, BuyerProfileData.class);
                        buyerdatas = buyerData.getDatas();

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        // Third step, likewise run after the buyer request ends in any way.
                        hashMap = new HashMap<>();
                        hashMap.put("access_token", MainActivity.TOKEN);

                        XHttpUrlUtils.doMessageProfile(getActivity(), "doMessageProfile", hashMap, false, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.d("MyFragment", "_____3______" + result);
                                BuyerProfileData buyerData = gson.fromJson(result, BuyerProfileData.class);
                                messagedatas = buyerData.getDatas();
                                // initView is called only here, after the last request in the
                                // chain. It reads buyerdatas and sellerDatas as well, so it
                                // runs only once the two earlier requests have filled them in.
                                if (buyerdatas != null && sellerDatas != null) {
                                    initView();
                                }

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
                });

            }
        });
        // The member request is issued right after the seller request, outside the chain, and is
        // sent with an empty map that has no access_token. This code does not fix the order of its
        // callback relative to the chain's callbacks.
        hashMap = new HashMap<>();
        XHttpUrlUtils.doAllMember(getActivity(), "doAllMember", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("MainActivity", result.toString());

                MemberAllData allData = gson.fromJson(result, MemberAllData.class);
                // Publishes the enterprise service point through the static MainActivity.FUWU.
                MainActivity.FUWU = allData.getDatas().getEnterprise().getServicepoint();

                trade_identity = allData.getDatas().getEnterprise().getTrade_identity();
                // Passes the sale check status on; "N" hides the seller section.
                initTrade(allData.getDatas().getEnterprise().getSalecheckstatus());
                Log.d("MainActivity", "allData.getDatas().getEnterprise().getServicepoint():" + allData.getDatas().getEnterprise().getServicepoint());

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
     * Only hides the section. Any status other than "N" leaves my_sell as it was, so a section
     * hidden once stays hidden for this view.
     */
    private void initTrade(String salecheckstatus) {
        if (salecheckstatus.equals("N")) {
            my_sell.setVisibility(View.GONE);
        }

    }

    /**
     * Applies one rule per badge: a non-zero count shows the badge with that number, and zero
     * hides it with GONE. For example, getInquiryCount 3 shows "3" on tishi_xunjia, while 0
     * removes it. The seller lists are read by fixed index, so details needs at least three
     * entries and the money and invoice lists at least one, or get throws
     * IndexOutOfBoundsException.
     */
    private void initView() {
        if (messagedatas.getSitemessagenoteadecount() != 0) {
            Log.d("MyFragment", "_____4______");
            tishi_xiaoxi.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the int into text; passing the int straight to setText
            // would pick the resource-id overload instead.
            tishi_xiaoxi.setText("" + messagedatas.getSitemessagenoteadecount());
        } else {
            tishi_xiaoxi.setVisibility(View.GONE);
        }

        if (buyerdatas.getInquiryCount() != 0) {
            tishi_xunjia.setVisibility(View.VISIBLE);
            tishi_xunjia.setText("" + buyerdatas.getInquiryCount());
        } else {
            tishi_xunjia.setVisibility(View.GONE);
        }

        if (buyerdatas.getBillingCount() != 0) {
            tishi_zhaobiao.setVisibility(View.VISIBLE);
            tishi_zhaobiao.setText("" + buyerdatas.getBillingCount());
        } else {
            tishi_zhaobiao.setVisibility(View.GONE);
        }

        if (buyerdatas.getInquiryQuotationCount() != 0) {
            tishi_huixun.setVisibility(View.VISIBLE);
            tishi_huixun.setText("" + buyerdatas.getInquiryQuotationCount());
        } else {
            tishi_huixun.setVisibility(View.GONE);
        }

        if (buyerdatas.getBuyerContractTbdCount() != 0) {
            tishi_buyqian.setVisibility(View.VISIBLE);
            tishi_buyqian.setText("" + buyerdatas.getBuyerContractTbdCount());
        } else {
            tishi_buyqian.setVisibility(View.GONE);
        }

        if (buyerdatas.getBuyerContractPaidCount() != 0) {
            tishi_fukuan.setVisibility(View.VISIBLE);
            tishi_fukuan.setText("" + buyerdatas.getBuyerContractPaidCount());
        } else {
            tishi_fukuan.setVisibility(View.GONE);
        }

        if (buyerdatas.getBuyerContractDeliveryCount() != 0) {
            tishi_shouhuo.setVisibility(View.VISIBLE);
            tishi_shouhuo.setText("" + buyerdatas.getBuyerContractDeliveryCount());
        } else {
            tishi_shouhuo.setVisibility(View.GONE);
        }

        if (buyerdatas.getBuyerContractInvoiceCount() != 0) {
            tishi_shoupiao.setVisibility(View.VISIBLE);
            tishi_shoupiao.setText("" + buyerdatas.getBuyerContractInvoiceCount());
        } else {
            tishi_shoupiao.setVisibility(View.GONE);
        }

        if (buyerdatas.getIsHotCount() != 0) {
            tishi_caigou.setVisibility(View.VISIBLE);
            tishi_caigou.setText("" + buyerdatas.getIsHotCount());
        } else {
            tishi_caigou.setVisibility(View.GONE);
        }
        if (sellerDatas.getMatchinquirycount() != 0) {
            tishi_huibao.setVisibility(View.VISIBLE);
            tishi_huibao.setText("" + sellerDatas.getMatchinquirycount());
        } else {
            tishi_huibao.setVisibility(View.GONE);
        }
        if (sellerDatas.getDetails().get(1).getQty() != 0) {
            tishi_baojia.setVisibility(View.VISIBLE);
            tishi_baojia.setText("" + sellerDatas.getDetails().get(1).getQty());
        } else {
            tishi_baojia.setVisibility(View.GONE);
        }
        if (sellerDatas.getDetails().get(2).getQty() != 0) {
            tishi_hot.setVisibility(View.VISIBLE);
            tishi_hot.setText("" + sellerDatas.getDetails().get(2).getQty());
        } else {
            tishi_hot.setVisibility(View.GONE);
        }
        if (sellerDatas.getDetails().get(0).getQty() != 0) {
            tishi_shuaimai.setVisibility(View.VISIBLE);
            tishi_shuaimai.setText("" + sellerDatas.getDetails().get(0).getQty());
        } else {
            tishi_shuaimai.setVisibility(View.GONE);
        }
        // Every entry typed "N" updates the badge, so with several such entries the last one wins;
        // with none, tishi_sellqian keeps whatever visibility it had.
        for (SellerProfileData.DatasBean.SellorderdetailsBean sellorderdetails : sellerDatas.getSellorderdetails()) {
            if (sellorderdetails.getType().equals("N")) {
                if (sellorderdetails.getQty() != 0) {
                    tishi_sellqian.setVisibility(View.VISIBLE);
                    tishi_sellqian.setText("" + sellorderdetails.getQty());
                } else {
                    tishi_sellqian.setVisibility(View.GONE);
                }
            }
        }
        // Same rule for the sell log list and tishi_fahuo.
        for (SellerProfileData.DatasBean.SelllogdetailsBean selllogdetails : sellerDatas.getSelllogdetails()) {
            if (selllogdetails.getType().equals("N")) {
                if (selllogdetails.getQty() != 0) {
                    tishi_fahuo.setVisibility(View.VISIBLE);
                    tishi_fahuo.setText("" + selllogdetails.getQty());
                } else {
                    tishi_fahuo.setVisibility(View.GONE);
                }
            }
        }
        // Only the first entry of the money list is read, whatever its type; the invoice list
        // below is read the same way.
        if (sellerDatas.getSellmoneydetails().get(0).getQty() != 0) {
            tishi_shoukuan.setVisibility(View.VISIBLE);
            tishi_shoukuan.setText("" + sellerDatas.getSellmoneydetails().get(0).getQty());
        } else {
            tishi_shoukuan.setVisibility(View.GONE);
        }
        if (sellerDatas.getSellinvoicedetails().get(0).getQty() != 0) {
            tishi_kaipiao.setVisibility(View.VISIBLE);
            tishi_kaipiao.setText("" + sellerDatas.getSellinvoicedetails().get(0).getQty());
        } else {
            tishi_kaipiao.setVisibility(View.GONE);
        }

    }


    /**
     * xUtils binds each listed id to this one method. The token check picks the table: a non-empty
     * token opens the matching screen, while a null or empty token allows only about, login and
     * register, and any other id opens login.
     */
    @Event({R.id.my_img, R.id.about_ours, R.id.shouhou, R.id.zhaobiao_in, R.id.my_foot, R.id.my_collect, R.id.xianshi_shuaimai, R.id.jinjicaigou, R.id.hot_sellin,
            R.id.xunjia_in, R.id.baojia_in, R.id.qiandan_in2, R.id.qiandan_in, R.id.dai_fahuo, R.id.dai_qianshou, R.id.dai_shoukuan, R.id.dai_fukuan, R.id.daiqian_fapiao, R.id.my_zhuce,
            R.id.dai_fapiao, R.id.my_denglu, R.id.my_xiaoxi, R.id.huifu_baojia, R.id.huifu_xunjia, R.id.huiyuan})
    private void onClick(View view) {
        if (token != null && !token.isEmpty()) {//登陆之后
            switch (view.getId()) {
                case R.id.my_xiaoxi://消息中心
                    intent = new Intent(getActivity(), MessageActivity.class);
                    startActivityForResult(intent, 200);
                    break;
                case R.id.my_img://个人信息中心
                    // The personal page needs a stored user name as well as a token; without a
                    // user name the click does nothing.
                    if (user != null) {
                        intent = new Intent(getActivity(), PersonalActivity.class);
                        startActivityForResult(intent, 200);
                    }
                    break;
                case R.id.my_denglu://登录
                    intent = new Intent(getActivity(), LoginActivity.class);
                    // The same LoginActivity serves both login and register; only the "login"
                    // extra differs, set from str_denglu or str_zhuce.
                    intent.putExtra("login", getString(R.string.str_denglu));
                    startActivityForResult(intent, 200);
                    break;
                case R.id.my_zhuce://注册
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("login", getString(R.string.str_zhuce));
                    startActivityForResult(intent, 200);
                    break;
                //买
                case R.id.zhaobiao_in://招标中

                    // Trade lists all open MyTradeActivity through initTitle, with the title and
                    // item number passed as is.
                    initTitle("招标中", 3);
                    break;
                case R.id.jinjicaigou://紧急采购
                    initTitle("紧急采购", 3);
                    break;
                case R.id.xunjia_in://询价中

                    initTitle("询价中", 3);
                    break;
                case R.id.baojia_in://报价中

                    initTitle("报价中", 1);
                    break;
                case R.id.qiandan_in2://签单中
                    initTitle("签单中2", 4);
                    break;
                case R.id.qiandan_in://签单中
                    initTitle("签单中1", 2);
                    break;
                case R.id.dai_fahuo://待发货
                    initTitle("待发货", 2);

                    break;
                case R.id.dai_qianshou://待签收
                    initTitle("待签收货物", 4);

                    break;
                case R.id.dai_fukuan://待付款
                    initTitle("待付款", 4);

                    break;
                case R.id.dai_shoukuan://待收款
                    initTitle("待收款", 2);

                    break;
                case R.id.daiqian_fapiao://待签发票
                    initTitle("待签收发票", 4);

                    break;
                case R.id.dai_fapiao://待开发票
                    initTitle("待开票", 2);

                    break;
                //卖
                case R.id.hot_sellin://HOT商品

                    initTitle("热卖中", 1);
                    break;
                case R.id.huifu_xunjia://已回复询价
                    initTitle("已回复询价", 3);

                    break;
                case R.id.huifu_baojia://已回复报价

                    initTitle("已回复报价", 1);
                    break;
                case R.id.xianshi_shuaimai://限时甩卖

                    initTitle("限时甩卖", 1);
                    break;
                case R.id.shouhou://售后
                    // Started without a result, so onActivityResult is not called for it.
                    intent = new Intent(getActivity(), AfterSaleActivity.class);
                    intent.putExtra("title", "售后服务");
                    startActivity(intent);

                    break;
                case R.id.my_foot://足迹
                    intent = new Intent(getActivity(), MyCollectActivity.class);
                    intent.putExtra("name", "foot");
                    // Request code 100 is not handled in onActivityResult, so results from these
                    // two MyCollectActivity launches ("foot" and "collect") are ignored.
                    startActivityForResult(intent, 100);

                    break;
                case R.id.my_collect://我的收藏
                    intent = new Intent(getActivity(), MyCollectActivity.class);
                    intent.putExtra("name", "collect");
                    startActivityForResult(intent, 100);

                    break;
                case R.id.about_ours://关于我们
                    // When logged in, about is started without a result. When logged out it uses
                    // code 200, so its OK result reaches onActivityResult.
                    intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("title", getString(R.string.str_ours));
                    startActivity(intent);
                    break;
                case R.id.huiyuan://会员平台
                    intent = new Intent(getActivity(), MemberActivity.class);
                    startActivity(intent);
                    break;

            }
        } else {//未登陆
            switch (view.getId()) {
                case R.id.about_ours://关于我们
                    intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("title", getString(R.string.str_ours));
                    startActivityForResult(intent, 200);
                    break;
                case R.id.my_denglu://登录
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("login", getString(R.string.str_denglu));
                    startActivityForResult(intent, 200);
                    break;
                case R.id.my_zhuce://注册
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("login", getString(R.string.str_zhuce));
                    startActivityForResult(intent, 200);
                    break;
                // Any other bound view, including every trade list, falls back to the login screen
                // with code 200.
                default:
                    intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("login", getString(R.string.str_denglu));
                    startActivityForResult(intent, 200);
                    break;
            }

        }


    }

    /**
     * Opens MyTradeActivity with the title string and item number. It uses code 200, so a returned
     * result can refresh the badges or restart MainActivity through onActivityResult.
     */
    private void initTitle(String title, int item) {
        intent = new Intent(getActivity(), MyTradeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("item", item);
        startActivityForResult(intent, 200);

    }


    /**
     * Handles only request code 200. RESULT_OK with extras reruns initData to refresh the badges;
     * RESULT_OK without extras restarts MainActivity with "login" set to "homepager" and finishes
     * the host. Result code 20 reopens login, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {

                    // Only the requests are rerun. The user and token fields and the header views
                    // are not refreshed here, and initData sends whatever MainActivity.TOKEN holds
                    // at that moment.
                    initData();
                } else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("login", "homepager");
                    startActivity(intent);
                    // Finishing the current host removes it, so the new MainActivity replaces it
                    // rather than stacking on top of it.
                    getActivity().finish();
                }
            } else if (resultCode == 20) {
                // Code 20 reopens login under code 200 again, so this repeats until the login
                // screen returns some other result.
                intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("login", getString(R.string.str_denglu));
                startActivityForResult(intent, 200);
            }
        }
    }

}
