/*
 * Shows a header for one trade record above a list, and what is listed depends on the "title"
 * extra. init copies every extra into fields, then for either of two matching titles requests
 * matching buyer inquiries or seller quotations. initView builds the header from the copied
 * fields, and when an soid extra is present that order's detail lines are requested as well. Each
 * success callback parses JSON with Gson and sets a new adapter on the same ListView, so whichever
 * response is handled last decides the rows.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.my.PiPeiData;
import com.welvirel.app.iczoom.model.seller.SellerDanData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_pi_pei)
public class PiPeiActivity extends BaseActivity {

    @ViewInject(R.id.trade_title)
    private TextView trade_title;
    @ViewInject(R.id.pipei_lv)
    private ListView listView;
    @ViewInject(R.id.pipei_gengduo)
    private TextView textView;
    /**
     * Raw string extras from the launching Intent, shown unchanged in the order-detail header. Any
     * of them is null if the caller left it out.
     */
    private String title, soid, did, pn,ordernumber,jine,data,beizhustr
                  ,bizhong,wuliu,zijin,pod,dingdan,leixing,kaipiao;
    /**
     * Extras for the matching-title header; the data2 and data3 extras are stored as databuy and
     * datasell.
     */
    private String code,brand,price,curr,leadtime,qty,status,type,data1,fengzhaung
                 ,pihao,moq,mpq,cpn,miaoshu,databuy,datasell;
    /**
     * Each request method rebuilds this map rather than clearing it, so a later request never
     * changes a map already handed to an earlier, still-running one.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private Gson gson = new Gson();
    /**
     * Filled from the soId order-detail response and shown through MyAdapter.
     */
    private List<SellerDanData.DatasBean.DetailsBean> details;
    /**
     * Filled by either matching request and shown through MyAdapter2.
     */
    private List<PiPeiData.DatasBean> list;

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        beizhustr=intent.getStringExtra("beizhu");
        title = intent.getStringExtra("title");
        soid = intent.getStringExtra("soid");
        did = intent.getStringExtra("did");
        pn = intent.getStringExtra("pn");
        ordernumber=intent.getStringExtra("ordernumber");
        jine=intent.getStringExtra("jine");
        data =intent.getStringExtra("data");
        bizhong =intent.getStringExtra("bizhong");
        wuliu=intent.getStringExtra("wuliu");
        zijin=intent.getStringExtra("zijin");
        pod=intent.getStringExtra("pod");
        dingdan=intent.getStringExtra("dingdan");
        leixing=intent.getStringExtra("leixing");
        kaipiao=intent.getStringExtra("kaipiao");
        code=intent.getStringExtra("code");
        brand=intent.getStringExtra("brand");
        price=intent.getStringExtra("price");
        curr=intent.getStringExtra("curr");
        leadtime=intent.getStringExtra("leadtime");
        qty=intent.getStringExtra("qty");
        status=intent.getStringExtra("status");
        type=intent.getStringExtra("type");
        data1=intent.getStringExtra("data1");
        fengzhaung=intent.getStringExtra("fengzhaung");
        pihao=intent.getStringExtra("pihao");
        moq=intent.getStringExtra("moq");
        mpq=intent.getStringExtra("mpq");
        cpn=intent.getStringExtra("cpn");
        miaoshu=intent.getStringExtra("miaoshu");
        databuy=intent.getStringExtra("data2");
        datasell=intent.getStringExtra("data3");

        // title must be present, because it is compared with equals here, in initView and in
        // MyAdapter2.
        trade_title.setText(title);
        // The two matching titles choose both the request and the label of the more button.
        // onClick later sends that label to MainActivity as the pager extra. Any other title
        // leaves the label as it is in the layout.
        if (title.equals("匹配的询价单")) {
            textView.setText("更多买盘信息");
            initData1();

        } else if (title.equals("匹配的报价单")) {
            initData2();
            textView.setText("更多卖盘信息");
        }
        // Runs for every title, so the list always gets exactly one header.
        initView();
        // An order id adds the detail request. If a matching title is also given, both requests
        // fill the same ListView.
        if (soid!=null){
            initData();
        }

    }

    /*
    *
    * 更多卖盘报价单
    * */
    private void initData2() {
        hashMap=new HashMap<>();
        // Sends both date fields empty and filters by pn alone, asking for page 1 with rp 5 sorted
        // by id.
        hashMap.put("end_quotationdate","");
        hashMap.put("quotationdate","");
        hashMap.put("pn",pn);
        hashMap.put("page","1");
        hashMap.put("rp","5");
        hashMap.put("sortName", "id");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doBuyerBao(this, "doBuyerBao", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("PiPeiActivity",result+"____1____");
                PiPeiData piPeiData = gson.fromJson(result, PiPeiData.class);
                // Replaces list with the parsed rows; MyAdapter2 then formats them according to
                // the current title.
                list=piPeiData.getDatas();
                listView.setAdapter(new MyAdapter2(PiPeiActivity.this, list, R.layout.pipei_lv_item));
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


    /*
    *
    * 更多买盘询价单
    * */
    private void initData1() {
        hashMap = new HashMap<>();
        // Sends the dId extra and pn, page 1 with rp 5 sorted by unitPrice, plus the session token
        // held in MainActivity.TOKEN.
        hashMap.put("dId", did);
        hashMap.put("pn",pn);
        hashMap.put("page","1");
        hashMap.put("rp","5");
        hashMap.put("sortName", "unitPrice");
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSellerXun(this, "doSellerXun", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("PiPeiActivity",result+"____2____");
                PiPeiData piPeiData = gson.fromJson(result, PiPeiData.class);
                list=piPeiData.getDatas();
                listView.setAdapter(new MyAdapter2(PiPeiActivity.this, list, R.layout.pipei_lv_item));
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

    /*
    *
    *订单明细
    * */


    private void initData() {
        hashMap = new HashMap<>();
        // Only soId and the token are sent. The rows under datas.details in the response become
        // the list.
        hashMap.put("soId", soid);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doSellerDan(this, "doSellerDan", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("PiPeiActivity", result);
                SellerDanData sellerDanData = gson.fromJson(result, SellerDanData.class);
                details = sellerDanData.getDatas().getDetails();
                listView.setAdapter(new MyAdapter(PiPeiActivity.this, details, R.layout.pipei_lv_item));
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

    /*
    *
    * 适配器
    * */
    private class MyAdapter extends CommonAdapter<SellerDanData.DatasBean.DetailsBean> {

        public MyAdapter(Context context, List<SellerDanData.DatasBean.DetailsBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);

        }

        @Override
        public void getViewItem(ViewHolder holder, SellerDanData.DatasBean.DetailsBean detailsBean) {
            holder.setText(R.id.seller_brand, detailsBean.getBrand());
            holder.setText(R.id.seller_pn, detailsBean.getPn());
            holder.setText(R.id.seller_bizhong, "币种：" + detailsBean.getCurr());
            // The pattern keeps up to six fraction digits and drops trailing zeros: 12.50 prints
            // as 12.5, 3.0 as 3, and 0.1234567 rounds to 0.123457.
            DecimalFormat format=new DecimalFormat("#.######");
            // A unit price of exactly 0.0 counts as no price, so the label appears with nothing
            // after it instead of 0.
            if (detailsBean.getUnitPrice()==0.0){
                holder.setText(R.id.seller_price, "价格：");
            }else {
                holder.setText(R.id.seller_price, "价格：" + format.format(detailsBean.getUnitPrice()));
            }
            holder.setText(R.id.seller_num, "数量：" + detailsBean.getQty());
            holder.setText(R.id.seller_danwei, "单位：" + detailsBean.getUnit());
        }
    }

    private class MyAdapter2 extends CommonAdapter<PiPeiData.DatasBean>{

        public MyAdapter2(Context context, List<PiPeiData.DatasBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, PiPeiData.DatasBean datasBean) {
            // MyAdapter2 is only created by the two matching requests, so one of these branches
            // always applies. The inquiry branch reads a numeric unitPrice; the quotation branch
            // reads salePrice as a string.
            if (title.equals("匹配的询价单")){
                holder.setText(R.id.seller_brand, datasBean.getBrand());
                holder.setText(R.id.seller_pn, datasBean.getPn());
                DecimalFormat format=new DecimalFormat("#.######");
                // Same rule as in MyAdapter: a zero intended buying price leaves the label empty.
                if (datasBean.getUnitPrice()==0.0){
                    holder.setText(R.id.seller_bizhong, "意向买价：");
                }else {
                    holder.setText(R.id.seller_bizhong, "意向买价：" + format.format(datasBean.getUnitPrice()));
                }
                holder.setText(R.id.seller_price, "意向购买数量：" + datasBean.getQty());
                // Lead time is shown as received, followed by the 天 suffix, with no conversion.
                holder.setText(R.id.seller_num, "交期：" + datasBean.getLeadtime()+"天");
                holder.setText(R.id.seller_danwei, "交货：" + datasBean.getPod());
            }else if (title.equals("匹配的报价单")){
                holder.setText(R.id.seller_brand, datasBean.getBrand());
                holder.setText(R.id.seller_pn, datasBean.getPn());
                DecimalFormat format=new DecimalFormat("#.######");
                // salePrice arrives as text. Null or empty shows the bare label; otherwise it is
                // parsed and formatted, so "3.2000" prints as 3.2. Any non-numeric text makes
                // parseDouble throw.
                if (datasBean.getSalePrice()==null||datasBean.getSalePrice().isEmpty()){
                    holder.setText(R.id.seller_bizhong, "回复价格：");
                }else {
                    holder.setText(R.id.seller_bizhong, "回复价格：" + format.format(Double.parseDouble(datasBean.getSalePrice())));
                }
                holder.setText(R.id.seller_price, "可供数量：" + datasBean.getQty());
                holder.setText(R.id.seller_num, "交期：" + datasBean.getLeadtime()+"天");
                // The quotation branch shows podName, where the inquiry branch shows pod.
                holder.setText(R.id.seller_danwei, "交货：" + datasBean.getPodName());
            }

        }
    }


    /*
    *
    * 添加展示信息
    * */
    private void initView() {
        // Builds one of two header layouts; the result is always added to the list at the end.
        View view=null;
        // Order-detail header. The more button is hidden, so its pager extra is never sent for
        // this title, and the order fields are filled from the extras.
        if (title.equals("订单明细")) {
            textView.setVisibility(View.GONE);
            view = LayoutInflater.from(this).inflate(R.layout.seller_underway, null);
            TextView qd_ordernumber= view.findViewById(R.id.qd_ordernumber);
            TextView qd_jine= view.findViewById(R.id.qd_jine);
            TextView qd_bizhong= view.findViewById(R.id.qd_bizhong);
            TextView qd_data= view.findViewById(R.id.qd_data);
            TextView qd_kaipiao= view.findViewById(R.id.qd_kaipiao);
            TextView qd_pod= view.findViewById(R.id.qd_pod);
            TextView qd_wuliu= view.findViewById(R.id.qd_wuliu);
            TextView qd_zijin= view.findViewById(R.id.qd_zijin);
            TextView qd_dingdan= view.findViewById(R.id.qd_dingdan);
            TextView qd_leixing= view.findViewById(R.id.qd_leixing);
            TextView qd_beizhu= view.findViewById(R.id.qd_beizhu);
            qd_ordernumber.setText("单据编号："+ordernumber);
            qd_jine.setText("金额："+jine);
            qd_bizhong.setText("币种："+bizhong);
            SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd");
            // data must hold a millisecond timestamp written as decimal digits. new Long parses
            // it, throwing NumberFormatException on null or any other text, and the date is shown
            // as yyyy/MM/dd in the device's default time zone.
            qd_data.setText(format.format(new Date(new Long(data))));
            qd_kaipiao.setText("开票状态："+kaipiao);
            qd_pod.setText("交货："+pod);
            qd_wuliu.setText("物流状态："+wuliu);
            qd_zijin.setText("资金状态："+zijin);
            qd_dingdan.setText("订单状态："+dingdan);
            qd_leixing.setText("类型："+leixing);
            qd_beizhu.setText("备注："+beizhustr);
        } else {
            // Matching header: shows the caller's record fields, and tapping seller_details shows
            // or hides seller_ll.
            view=LayoutInflater.from(this).inflate(R.layout.pipei_lv_head,null);
            final LinearLayout layout= view.findViewById(R.id.seller_ll);
            view.findViewById(R.id.seller_details).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips seller_ll between VISIBLE and GONE; any other starting state,
                    // such as INVISIBLE, becomes VISIBLE.
                    if (layout.getVisibility()==View.VISIBLE){
                        layout.setVisibility(View.GONE);
                    }else {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            });
            TextView seller_code = view.findViewById(R.id.seller_code);
            TextView seller_brand = view.findViewById(R.id.seller_brand);
            TextView seller_fabujia = view.findViewById(R.id.seller_fabujia);
            TextView seller_bizhong = view.findViewById(R.id.seller_bizhong);
            TextView seller_jiaoqi = view.findViewById(R.id.seller_jiaoqi);
            TextView seller_pn = view.findViewById(R.id.seller_pn);
            TextView seller_address = view.findViewById(R.id.seller_address);
            TextView seller_num = view.findViewById(R.id.seller_num);
            TextView seller_zhuangtai = view.findViewById(R.id.seller_zhuangtai);
            TextView seller_fenlei = view.findViewById(R.id.seller_fenlei);
            TextView seller_gengqi = view.findViewById(R.id.seller_gengqi);
            TextView seller_fengzhuang = view.findViewById(R.id.seller_fengzhuang);
            TextView seller_pihao = view.findViewById(R.id.seller_pihao);
            TextView seller_xiaoding = view.findViewById(R.id.seller_xiaoding);
            TextView seller_xiaobao = view.findViewById(R.id.seller_xiaobao);
            TextView seller_liaohao = view.findViewById(R.id.seller_liaohao);
            TextView seller_miaoshu = view.findViewById(R.id.seller_miaoshu);
            TextView seller_youqi = view.findViewById(R.id.seller_youqi);
            TextView seller_jieqi = view.findViewById(R.id.seller_jieqi);

            seller_code.setText(code);
            seller_brand.setText(brand);
            seller_fabujia.setText(price);
            seller_bizhong.setText(curr);
            seller_jiaoqi.setText(leadtime);
            seller_pn.setText(pn);
            seller_address.setText(pod);
            seller_num.setText(qty);
            seller_zhuangtai.setText(status);
            seller_fenlei.setText(type);
            seller_gengqi.setText( data1);
            seller_fengzhuang.setText(fengzhaung);
            seller_pihao.setText(pihao);

            // Without a moq the field is made INVISIBLE, so it still takes up its space in the
            // layout. mpq is set in both cases.
            if (moq==null||moq.isEmpty()){
                seller_xiaoding.setVisibility(View.INVISIBLE);
                seller_xiaobao.setText(mpq);
            }else {
                seller_xiaoding.setText(moq);
                seller_xiaobao.setText(mpq);
            }
            seller_liaohao.setText(cpn);
            seller_miaoshu.setText(miaoshu);
            seller_youqi.setText(databuy);
            seller_jieqi.setText(datasell);

        }
        // Added as a list header, so row positions start one after it. No item click handler is
        // set on this list.
        listView.addHeaderView(view);
    }

    /**
     * xUtils binds this method to clicks on the back image and on the more button.
     */
    @Event({R.id.trade_left_iv,R.id.pipei_gengduo})
    private void onClick(View view){

        switch (view.getId()){

            case R.id.trade_left_iv:
                finish();
                break;
            // Opens MainActivity with login set to market and pager set to the button's current
            // label. init chose that label from the title.
            case R.id.pipei_gengduo:

                Intent intent=new Intent(PiPeiActivity.this,MainActivity.class);
                intent.putExtra("login","market");
                intent.putExtra("pager",textView.getText().toString());
                startActivity(intent);
                break;
        }
    }

}
