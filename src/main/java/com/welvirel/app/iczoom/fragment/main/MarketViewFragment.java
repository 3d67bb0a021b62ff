/*
 * Shows one tab of a market listing, chosen by a title argument: hot sale, sell orders, buy orders
 * or deals. Rows come from the server in pages of 15 through XHttpUrlUtils and are parsed with
 * Gson into MarketData. newInstance stores the parent MarketFragment in a static field and puts
 * the title, part number and brand into the arguments. init reads these, loads page 1 and
 * registers search and filter listeners on that parent. initData sends the current tab's filters
 * and either replaces the list or appends a page reached by scrolling. Tapping a row opens a
 * detail screen whose result can restart MainActivity.
 */
package com.welvirel.app.iczoom.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.BargainActivity;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.market__view)
public class MarketViewFragment extends BaseFragment {
    @ViewInject(R.id.market_lv)
    private ListView listView;
    @ViewInject(R.id.market_swipe)
    private SwipeRefreshLayout swipe;

    /**
     * Stays null until the first successful fresh load calls initView, which builds it over the
     * received list.
     */
    private MyAdapter adapter;
    /**
     * Replaced by the server's list on a fresh load and extended in place when a page is appended.
     */
    private List<MarketData.DatasBean> list = new ArrayList<>();
    /**
     * Kept when no arguments are set; this value matches no tab, so initData sends no request and
     * no listener is registered.
     */
    private String mTitle = "Defaut Value";
    public static final String TITLE = "title";
    private HashMap<String,Object> hashMap;
    private Gson gson = new Gson();
    private Intent intent;
    /**
     * Static, so it is shared by every instance; the last newInstance call decides which parent
     * all tabs register their listeners on.
     */
    private static MarketFragment fragment;
    /**
     * Page counters for the hot, sell, buy and deal tabs, in that order; each starts at 1 and is
     * reset to 1 by a fresh load.
     */
    private int indexh=1;
    private int indexs=1;
    private int indexb=1;
    private int indexc=1;
    // -1 when the last list item is visible, 0 otherwise
    private int mScrollState;
    /**
     * Set to 0 by a search and to 1 by a filter change; nothing shown here reads it.
     */
    private  int nums=0;
    /**
     * Search text and filters sent with each request; initData turns nulls into empty strings
     * before building the map.
     */
    private String mtype,mpod,mbrand,mhot,pn,name;
    /**
     * Becomes 1 once pn has been sent as cParam, so the part number from the arguments is used for
     * only one request per instance.
     */
    private int pnnum=0;
    /**
     * Ensures pn and brand are read from the arguments only on the first init of this instance, so
     * later inits keep values changed by filters or refresh.
     */
    private boolean bnum=true;

    @Override
    public void init() {
        super.init();
        if (getArguments()!=null){
            mTitle=getArguments().getString(TITLE);
            if (bnum){
                pn=getArguments().getString("pn");
                mbrand=getArguments().getString("brand");
                bnum=false;
            }
        }

        Log.d("MarketViewFragment","___1___"+mTitle);
        // The first load uses the argument filters; it depends on the title read just above.
        initData(0);
        // The listener setup below matches the title against literal strings, while initData, the
        // adapter and the click handler match it against string resources.
        if(mTitle.equals("热卖")){
            // Each tab registers on its own listener slot of the shared parent, so a search or
            // filter reaches all four tabs. The static fragment must already be set by
            // newInstance, or this call fails.
            fragment.setOnEditChangeListener(new MarketFragment.OnEditChangeListener() {
                @Override
                public void onEditChange(String query) {
                    // A search changes only the query; the current filters stay and page 1 is
                    // reloaded.
                    name=query;
                    nums=0;
                    Log.d("MarketViewFragment","--------------"+query+mTitle);
                    initData(0);
                }

                @Override
                public void onFiltrateChange(final String brand, String type, String pod, String hot,String param) {
                    // A filter change replaces all four filters and sets the query to param, then
                    // reloads page 1.
                    mbrand=brand;
                    mtype=type;
                    mpod=pod;
                    mhot=hot;
                    nums=1;
                    name=param;
                    initData(0);
                }
            });
        }else if (mTitle.equals("卖盘")){
            fragment.setOnEditChangeListener1(new MarketFragment.OnEditChangeListener1() {
                @Override
                public void onEditChange1(String query) {
                    name=query;
                    nums=0;
                    Log.d("MarketViewFragment","--------------"+query+mTitle);
                    initData(0);
                }

                @Override
                public void onFiltrateChange1(final String brand, String type, String pod, String hot,String param) {
                    mbrand=brand;
                    mtype=type;
                    mpod=pod;
                    mhot=hot;
                    nums=1;
                    name=param;
                    initData(0);
                }
            });
        }else if(mTitle.equals("买盘")){
            fragment.setOnEditChangeListener2(new MarketFragment.OnEditChangeListener2() {
                @Override
                public void onEditChange2(String query) {
                    name=query;
                    nums=0;
                    Log.d("MarketViewFragment","--------------"+query+mTitle);
                    initData(0);
                }

                @Override
                public void onFiltrateChange2(final String brand, String type, String pod, String hot,String param) {
                    mbrand=brand;
                    mtype=type;
                    mpod=pod;
                    mhot=hot;
                    nums=1;
                    name=param;
                    initData(0);
                }
            });
        }else if(mTitle.equals("成交")){
            fragment.setOnEditChangeListener3(new MarketFragment.OnEditChangeListener3() {
                @Override
                public void onEditChange3(String query) {
                    name=query;
                    nums=0;
                    Log.d("MarketViewFragment","--------------"+query+mTitle);
                    initData(0);
                }

                @Override
                public void onFiltrateChange3(final String brand, String type, String pod, String hot,String param) {
                    mbrand=brand;
                    mtype=type;
                    mpod=pod;
                    mhot=hot;
                    nums=1;
                    name=param;
                    initData(0);
                }
            });
        }
    }

    private void initView() {
        // Binds a new adapter to the list that was just assigned, because the fresh-load path
        // replaces the list rather than refilling it.
        adapter=new MyAdapter(getActivity(),list,R.layout.home_text);
        listView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("MarketViewFragment","position123:"+position);
                // Buy rows open BuyDetailsActivity and deal rows open BargainActivity; any other
                // title, including the default one, opens ProductDetailsActivity. Each passes the
                // row id as a string.
                if (mTitle.equals(getString(R.string.str_buy_order))){
                        intent=new Intent(getActivity(),BuyDetailsActivity.class);
                        intent.putExtra("id",""+list.get(position).getId());
                }
                else if (mTitle.equals(getString(R.string.str_make_bargain))){
                    Log.d("MarketViewFragment",list.get(position).getRefId());
                        intent=new Intent(getActivity(),BargainActivity.class);
                        intent.putExtra("id",""+list.get(position).getId());
                }
                else {
                        intent=new Intent(getActivity(),ProductDetailsActivity.class);
                        intent.putExtra("id",""+list.get(position).getId());
                }
                // Request code 200 is the one onActivityResult checks.
                startActivityForResult(intent,200);
            }
        });
        swipe.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 3000 ms before clearing the filters, which keeps the refresh
                // spinner on screen for that time. A screen closed meanwhile has no activity left
                // to reload into.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity()==null){
                            return;
                        }
                        // The query in name is kept, so a refresh keeps the search but drops the
                        // filters and the argument part number.
                        mbrand="";
                        mpod="";
                        mtype="";
                        mhot="";
                        pn="";
                        initData(0);
                        Toast.makeText(getActivity(),"刷新成功",Toast.LENGTH_SHORT).show();
                        swipe.setRefreshing(false);
                    }
                },3000);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                 // mScrollState is set by onScroll, so a scroll that comes to rest while the last
                 // row is visible advances the current tab's page by one and appends the next page.
                 if (mScrollState==-1&&scrollState==SCROLL_STATE_IDLE){
                     // Only the visible tab's counter moves, so each tab pages on its own.
                     if (mTitle.equals(getString(R.string.str_make_bargain))){
                         indexc++;
                     }
                     else if (mTitle.equals(getString(R.string.str_sell_order))){
                         indexs++;
                     }
                     else if (mTitle.equals(getString(R.string.str_buy_order))){
                          indexb++;
                     }
                    else  {
                         indexh++;
                     }
                     // 1 asks initData to append. If the request fails, the counter is stepped
                     // back: with indexs at 3, a scroll makes it 4, and a failure returns it to 3
                     // so the next scroll asks for page 4 again.
                     initData(1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is visible, and also when every row fits on screen: 10
                // rows from first index 0 make 0+10 equal 10.
                if(firstVisibleItem+visibleItemCount==totalItemCount){
                    mScrollState=-1;
                }
                else{
                   mScrollState=0;
                }
            }
        });
    }

    /**
     * num 0 reloads page 1 and replaces the list; num 1 requests the tab's current page and
     * appends it. The title picks the endpoint and the parameter names.
     */
    private void initData(final int num) {
            // The null checks turn null filters into empty strings, so they go into the map as
            // empty values and the comparisons on mhot and mpod below do not fail.
            if (name==null){
                name="";
            }
            if (mhot==null){
                mhot="";
            }
            if (mpod==null){
                mpod="";
            }
            if (mtype==null){
                mtype="";
            }
            if (mbrand==null){
                mbrand="";
            }
            hashMap=new HashMap<>();
            if (mTitle.equals(getString(R.string.str_hot_sale))){
                if(num==0){
                    indexh=1;
                }
                hashMap =new HashMap<>();
                hashMap.put("cParam",name);
                hashMap.put("cBrandNames",mbrand);
                hashMap.put("quod.pod",mpod);
                hashMap.put("quod.cat_id",mtype);
                // This tab always asks for quoted-hit rows with the value "1"; the mhot filter is
                // not sent and is used only when the response arrives.
                hashMap.put("quod.quotedhit","1");
                hashMap.put("quod.status","N");
                // page is sent as an int, while rp is the string "15".
                hashMap.put("page",indexh);
                hashMap.put("rp","15");
                hashMap.put("sortName","");
                hashMap.put("sortOrder","desc");
                XHttpUrlUtils.doSellOrder(getActivity(), "doSellOrder", hashMap, true, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                       Log.d("market:","!!!!!!!!!!!!!!!1"+result);
                         MarketData data=gson.fromJson(result,MarketData.class);
                           if(data.getCode().equals("200")){
                               // When the hot filter is set to anything other than "1", this tab
                               // shows an empty list whatever the server returned.
                               if(!mhot.equals("1")&& mhot!=null&& !mhot.isEmpty()){
                                   list.clear();
                                   adapter.notifyDataSetChanged();
                               }
                              else if(num==1){
                                   list.addAll(data.getDatas());
                                   adapter.notifyDataSetChanged();
                             }else{
                                   // Any code other than "200" leaves the list and adapter
                                   // unchanged; only the error toast is tied to a failed request.
                                   list=data.getDatas();
                                   initView();
                                 }
                           }
                        Log.d("MarketViewFragment","___2___"+getString(R.string.str_hot_sale));
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Custom_Toast.initToast(getActivity(),getString(R.string.str_error));
                        if (num==1){
                            // Undoes the increment made by the scroll listener, so a failed append
                            // does not skip a page.
                            indexh--;
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
            }
            else if(mTitle.equals(getString(R.string.str_sell_order))){
                if(num==0){
                    indexs=1;
                }
                hashMap =new HashMap<>();
                // The part number from the arguments is sent instead of the query only on the
                // first request of this instance; after that pnnum stays 1 and the query is used.
                if (!Tools.isEmpty(pn)&&pnnum==0) {
                    hashMap.put("cParam",pn);
                    pnnum=1;
                }
                else{
                    hashMap.put("cParam",name);
                }
                hashMap.put("cBrandNames",mbrand);
                hashMap.put("quod.pod",mpod);
                hashMap.put("quod.cat_id",mtype);
                // Unlike the hot tab, this tab sends the hot filter as given, including an empty
                // string.
                hashMap.put("quod.quotedhit",mhot);
                hashMap.put("quod.status","N");
                hashMap.put("page",indexs);
                hashMap.put("rp","15");
                hashMap.put("sortName","");
                hashMap.put("sortOrder","desc");
                XHttpUrlUtils.doSellOrder(getActivity(), "doSellOrder", hashMap, true, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        MarketData data=gson.fromJson(result,MarketData.class);
                        if(data.getCode().equals("200")){
                            if(num==1){
                                list.addAll(data.getDatas());
                                adapter.notifyDataSetChanged();
                            }else{
                                list=data.getDatas();
                                initView();
                            }
                            // Only the part number from the arguments is cleared after a
                            // successful load; the search and filter values stay for the next page.
                            pn="";
                        }
                        Log.d("MarketViewFragment","___2___"+getString(R.string.str_sell_order));
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Custom_Toast.initToast(getActivity(),getString(R.string.str_error));
                        if (num==1){
                            indexs--;
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
            else if(mTitle.equals(getString(R.string.str_buy_order))){
                if(num==0){
                    indexb=1;
                }
                hashMap =new HashMap<>();
                // This tab does not check pn or pnnum; it sends the query, uses inquiry field
                // names and sends the brand under two keys.
                hashMap.put("cParam",name);
                hashMap.put("page",indexb);
                hashMap.put("rp","15");
                hashMap.put("status","N");
                hashMap.put("inquiry.cat_id",mtype);
                hashMap.put("inquiry.ishot",mhot);
                hashMap.put("inquiry.pod",mpod);
                hashMap.put("inquiry.brand",mbrand);
                hashMap.put("cBrandNames",mbrand);
                XHttpUrlUtils.doBuyOrder(getActivity(), "doBuyOrder", hashMap, true, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        MarketData data=gson.fromJson(result,MarketData.class);
                        if (data.getCode().equals("200")){
                              if (num==1){
                                  list.addAll(data.getDatas());
                                  adapter.notifyDataSetChanged();
                              }
                              else{
                                  list=data.getDatas();
                                  initView();
                              }
                            // This tab never sends pn, but it still clears it after a successful
                            // load.
                            pn="";
                        }
                        Log.d("MarketViewFragment","___2___"+getString(R.string.str_buy_order));
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Custom_Toast.initToast(getActivity(),getString(R.string.str_error));
                        if (num==1){
                            indexb--;
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
            else if(mTitle.equals(getString(R.string.str_make_bargain))){
                if(num==0){
                    indexc=1;
                }
                hashMap =new HashMap<>();
                // Same one-time part-number rule as the sell tab, sharing the same pnnum, so
                // whichever tab runs first uses it up.
                if (!Tools.isEmpty(pn)&&pnnum==0) {
                    hashMap.put("cParam",pn);
                    pnnum=1;
                }
                else{
                    hashMap.put("cParam",name);
                }
                hashMap.put("cBrandNames",mbrand);
                hashMap.put("buyerContractDetail.ordernumber","");
                // Only this tab maps the pod code: "HK" or "hk" becomes 香港, "SZ" or "sz" becomes
                // 内地, and any other value, including empty, is sent as an empty string.
                if (mpod.equals("HK")||mpod.equals("hk")){
                    hashMap.put("buyerContract.pod","香港");
                }else if (mpod.equals("SZ")||mpod.equals("sz")){
                    hashMap.put("buyerContract.pod","内地");
                }
                else {
                    hashMap.put("buyerContract.pod","");
                }
                hashMap.put("page",indexc);
                hashMap.put("rp","15");
                hashMap.put("sortName","");
                hashMap.put("sortOrder","desc");
                Log.d("MarketViewFragment",hashMap.toString());
                XHttpUrlUtils.doBargain(getActivity(), "doBargain", hashMap, true, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                         MarketData data=gson.fromJson(result,MarketData.class);
                        // Like the other tabs, this tab keeps its search and filter values after
                        // a successful load.
                        if (data.getCode().equals("200")){
                            if (num==1){
                                list.addAll(data.getDatas());
                                adapter.notifyDataSetChanged();
                            }
                            else{
                                list=data.getDatas();
                                initView();
                            }
                        }
                        Log.d("MarketViewFragment","___2___"+getString(R.string.str_make_bargain));
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Custom_Toast.initToast(getActivity(),getString(R.string.str_error));
                        if (num==1){
                            indexc--;
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        }
    /**
     * Must run before the fragment's init, since init needs the static parent set here. pn and
     * brand may be null; init stores them, and initData turns a null brand into an empty string.
     */
    public static MarketViewFragment newInstance(String message,MarketFragment mfr,String pn,String brand) {
        fragment=mfr;
        MarketViewFragment f = new MarketViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, message);
        bundle.putString("pn", pn);
        bundle.putString("brand", brand);
        f.setArguments(bundle);
        return f;
    }
    private class MyAdapter extends CommonAdapter<MarketData.DatasBean> {


        public MyAdapter(Context context, List<MarketData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, MarketData.DatasBean data) {
            holder.setText(R.id.text_brand,data.getBrand());
            holder.setText(R.id.text_pn,data.getPn());
            holder.setText(R.id.text_qty,""+data.getQty());
            // "#.######" shows at most six decimals and drops trailing zeros: 12.5 gives "12.5",
            // and 0.1234567 rounds to "0.123457".
            DecimalFormat df=new DecimalFormat("#.######");
            if (mTitle.equals(getString(R.string.str_buy_order))){
                // A buy-order price arrives as a string; a null price or "0.0" shows an empty
                // price cell, and any other value is parsed and formatted. A string that is not a
                // number makes parseDouble throw.
                if(data.getUnitPrice()!=null&&!data.getUnitPrice().equals("0.0")){
                    String price =df.format(Double.parseDouble(data.getUnitPrice()));
                    holder.setText(R.id.text_price,""+data.getCurrtSymbol()+price);
                }
                else {
                    holder.setText(R.id.text_price,"");
                }
            }
           else if (mTitle.equals(getString(R.string.str_make_bargain))){
                   // Deal prices are shown as received, with no currency symbol and no formatting.
                   holder.setText(R.id.text_price,data.getCurrSalePrice());
                }
           else {
                // Sell and hot rows format a numeric sale price and put the currency symbol in
                // front.
                String price =df.format(data.getSalePrice());
                holder.setText(R.id.text_price,""+data.getCurrtSymbol()+price);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only result code 1 from a detail screen opened by a row tap is handled; other
            // results are ignored.
            if(requestCode==200&&resultCode==1){
                Bundle bundle=data.getExtras();
                if(bundle!=null){
                    // When extras are present, MainActivity restarts on the market page with the
                    // returned part number, brand and pager. Without extras it restarts on the
                    // home page. Either way the current activity is finished.
                    Intent intent=new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("login","market");
                    intent.putExtra("pn",bundle.getString("pn"));
                    intent.putExtra("brand",bundle.getString("brand"));
                    intent.putExtra("pager",bundle.getString("pager"));
                    Log.d("MarketViewFragment","MarketViewFragment++++++"+bundle.getString("pn"));
                    startActivity(intent);
                    getActivity().finish();
                }
                else{
                    Intent intent=new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("login","homepager");
                    startActivity(intent);
                    getActivity().finish();
                }
            }
    }
}
