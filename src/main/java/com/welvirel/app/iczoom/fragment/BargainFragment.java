/*
 * Shows the details of one completed deal plus a grid of recommended products. init reads the
 * TITLE argument to decide whether the commodity panel or the parameter list is visible, then
 * prepares the date formatter and calls initView. initView sends two requests: a detail request
 * keyed by the hosting activity's "id" extra, and a hot-product request for four items. When the
 * detail request succeeds it fills datas and productParams, then initDatas and initListView render
 * them in that order; the hot-product result replaces list and feeds the two-column grid. The
 * search button is ignored until datas is set; after that it hands part number and brand back to
 * the caller and closes the activity.
 */
package com.welvirel.app.iczoom.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.MyPopupWindow;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.BargainData;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 类描述：详情
 */
@ContentView(R.layout.fragment_bargain)
public class BargainFragment extends BaseFragment{

    /**
     * Replaced by the TITLE argument in init; it only decides which of the two panels is shown.
     */
    private String mTitle = "Defaut Value";
    /**
     * Bundle key written by newInstance and read back in init.
     */
    public static final String TITLE = "title";

    private String TAG = "BargainFragment";

    // 型号
    @ViewInject(R.id.pd_pn)
    private TextView pd_pn;
    // 品牌
    @ViewInject(R.id.pd_brand)
    private TextView pd_brand;
    // 封装
    @ViewInject(R.id.pd_encapsulate)
    private TextView pd_encapsulate;
    // 最小包装数量
    @ViewInject(R.id.pd_mpq)
    private TextView pd_mpq;
    // 有效期
    @ViewInject(R.id.pd_endreleasedate)
    private TextView pd_endreleasedate;
    // 成交单价
    @ViewInject(R.id.pd_price)
    private TextView pd_price;
    // 数量
    @ViewInject(R.id.pd_qty)
    private TextView pd_qty;
    // 交货城市
    @ViewInject(R.id.pd_podName)
    private TextView pd_podName;
    // 产品分类
    @ViewInject(R.id.pd_cat_name)
    private TextView pd_cat_name;
    // 批次
    @ViewInject(R.id.pd_batchnumber)
    private TextView pd_batchnumber;
    // 订单号
    @ViewInject(R.id.pd_quotationNo)
    private TextView pd_quotationNo;
    // 成交日期
    @ViewInject(R.id.pd_time)
    private TextView pd_time;
    // 总金额
    @ViewInject(R.id.pd_allprice)
    private TextView pd_allprice;
    // 生产日期
    @ViewInject(R.id.pd_releasedate)
    private TextView pd_releasedate;
    // 详情页图片
    @ViewInject(R.id.pd_img)
    private ImageView imageView;
    // 详情页LinearLayout
    @ViewInject(R.id.details_ll)
    private LinearLayout linearLayout;
    // 产品参数信息
    @ViewInject(R.id.product_lv)
    private ListView listView;
    // 更多产品信息
    @ViewInject(R.id.details_rv)
    private RecyclerView recyclerView;

    private MyPopupWindow menuWindow;

    private ClipboardManager cmb;

    /**
     * Created in init with a fixed GMT+08:00 zone, so the deal time reads the same on any device.
     * initDatas uses it, so init must set it before initView starts the detail request.
     */
    private SimpleDateFormat dateFormat;
    private String num_str;
    private Gson gson = new Gson();
    /**
     * Stays null until the detail request succeeds; onClick checks for null so the search button
     * does nothing before then.
     */
    private BargainData.DatasBean datas;
    /**
     * Comes from the response, or is a new empty list when the quotation detail is missing;
     * initListView may add a placeholder entry to it.
     */
    private List<BargainData.DatasBean.QuotationDetailBean.ProductParamsBean> productParams;
    /**
     * Starts empty so the grid adapter reports zero items until the hot-product response replaces
     * this reference.
     */
    private List<MarketData.DatasBean> list = new ArrayList<MarketData.DatasBean>();

    private String umUrl = "";

    /**
     * initData checks this for null before dismissing it, so a download can finish whether or not
     * a dialog was assigned.
     */
    private Dialog dialog = null;

    @Override
    public void init() {
        super.init();
        // Without arguments both panels keep the visibility set in the layout, and mTitle keeps
        // its default.
        if(getArguments() != null){
            mTitle = getArguments().getString(TITLE);
            // Arguments are expected to carry TITLE, as newInstance always puts it. A title that
            // matches neither string leaves both panels as the layout defines them.
            if(mTitle.equals(getString(R.string.str_commodity))){
                listView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }else if(mTitle.equals(getString(R.string.str_details))){
                linearLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }

        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

        cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // Runs last, so the panel visibility and the formatter are already in place when the
        // request callbacks fire.
        initView();
    }

    /**
     * Called only from the detail request's success callback, after datas and productParams are
     * set. The header is inflated with no parent, and its image is loaded only when a quotation
     * detail exists.
     */
    private void initListView() {

        //listview 头部
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.product_lv_head, null);
        Picasso picasso = Picasso.with(getActivity());
        if (datas.getQuotationDetail() != null){
            picasso.load(datas.getQuotationDetail().getBasicProductImgUrl()).into(((ImageView)view.findViewById(R.id.pd_img)));
        }
        // The header is added before the adapter is set. Older Android versions reject
        // addHeaderView once an adapter is attached.
        listView.addHeaderView(view);

        // An empty list gets one blank bean. Its null name makes the adapter draw a placeholder
        // row, so the table is never empty. This changes the list held in productParams.
        if (productParams.size() == 0) {
            productParams.add(new BargainData.DatasBean.QuotationDetailBean.ProductParamsBean());
        }

        listView.setAdapter(new MyLVAdapter(getActivity(), productParams,R.layout.product_lv_item));
    }

    private class MyLVAdapter extends CommonAdapter<BargainData.DatasBean.QuotationDetailBean.ProductParamsBean> {

        public MyLVAdapter(Context context, List<BargainData.DatasBean.QuotationDetailBean.ProductParamsBean> mData, int itemLayoutRes) {
            super(context, mData, itemLayoutRes);
        }

        /**
         * Binds one parameter name/value pair per row and alternates the row background.
         */
        @Override
        public void getViewItem(ViewHolder holder, BargainData.DatasBean.QuotationDetailBean.ProductParamsBean bean) {
            // A bean without a name is treated as the placeholder from initListView: the name cell
            // shows the no-data text and the value cell is cleared.
            if (bean.getCname() == null) {
                holder.setText(R.id.cd_cname,"暂无数据");
                holder.setText(R.id.cd_value,"");
            } else {
                holder.setText(R.id.cd_cname, bean.getCname());
                holder.setText(R.id.cd_value, bean.getValue());
            }

            View item_ll = holder.getView(R.id.product_item_ll);
            // Rows are striped by the position the holder reports: position 0 gets the gray
            // background, 1 white, 2 gray, and so on.
            if (holder.getPosition() % 2 == 0){
                item_ll.setBackground(getResources().getDrawable(R.color.gray_background));
            } else {
                item_ll.setBackground(getResources().getDrawable(R.color.white));
            }

        }
    }

    /**
     * A new map is assigned before each request instead of clearing the old one, so the detail
     * request's map is not changed when the hot-product map is built.
     */
    private HashMap<String, Object> hashMap;

    // 监听事件
    @Event(R.id.bargain_search)
    private void onClick(View view){
        // Bound by the xUtils @Event annotation to the search button, which is the only id handled
        // here.
        switch (view.getId()){
            case R.id.bargain_search:
                if (datas == null){
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pn", datas.getPn());
                bundle.putString("brand", datas.getBrand());
                bundle.putString("pager", "更多卖盘信息");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Returns result code 1 with part number, brand and a pager label, then finishes
                // the hosting activity so the caller receives them.
                getActivity().setResult(1, intent);
                getActivity().finish();
                break;
        }

    }

    /**
     * Downloads the file at urls into /sdcard/advert/ under its last path segment, then tries to
     * open it as a PDF. For example, a URL ending in "/files/spec.pdf" is saved as
     * "/sdcard/advert/spec.pdf".
     */
    private void initData(String urls){
        String url = urls;

        File file = new File("/sdcard/advert/");
        // mkdir creates only this one directory level; its parent must already exist.
        if(!file.exists()){
            file.mkdir();
        }


        String fileName = "/sdcard/advert/" + url.substring(url.lastIndexOf("/") + 1);
        Log.d(TAG, "The local url is" + fileName);
        File f =new File(fileName);

        // Removes any earlier copy with the same name before the new download is written.
        if(f.exists()){
            f.delete();
        }

        try{
            InputStream is = new URL(url).openConnection().getInputStream();
            byte[] buffer = new byte[1024];
            OutputStream os = new FileOutputStream(fileName);
            int read;
            // Copies in 1 KB chunks until read returns -1 at end of stream, writing only the bytes
            // actually read each time.
            while((read=is.read(buffer))!=-1){
                os.write(buffer,0,read);
            }
            os.close();
            is.close();
            Log.d(TAG, "The local url is：下载完成"+ f.getPath().toString());
            Log.d(TAG, "The local url is：下载完成"+ Uri.fromFile(f).getPath().toString());

            if (dialog != null){
                dialog.dismiss();
            }

            // Opens the file with the PDF MIME type. If no installed app handles it, the
            // ActivityNotFoundException is only logged.
            if(f.exists()){
                Uri uri = Uri.fromFile(f);
                //用隐式意图打开下载的PDF
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri,"application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try{
                    startActivity(intent);
                }catch(ActivityNotFoundException e){
                    Log.d(TAG, "The local url is：打开失败"+ e.toString());
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    private void initView() {
        // The record id comes from the hosting activity's intent, not from the fragment arguments.
        String id = getActivity().getIntent().getStringExtra("id");
        hashMap = new HashMap<String, Object>();
        hashMap.put("id", id);
        XHttpUrlUtils.doBargainDetails(getActivity(), "doSellDetails", hashMap, true, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                Log.d("ProductDetailsFragment", result.toString());
                // Parses the whole response into BargainData. datas is then used without a null
                // check, so the response must contain it.
                BargainData bargainData = gson.fromJson(result, BargainData.class);

                datas = bargainData.getDatas();


                // When there is no quotation detail, an empty list is used instead, so
                // initListView still shows its placeholder row.
                if (datas.getQuotationDetail() != null){
                    //产品参数
                    productParams = datas.getQuotationDetail().getProductParams();
                } else {
                    productParams = new ArrayList<BargainData.DatasBean.QuotationDetailBean.ProductParamsBean>();
                }

                //信息展示
                initDatas();

                //产品参数列表
                initListView();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Shows the error string followed by the request name, so the two requests'
                // failures can be told apart.
                Custom_Toast.initToast(getActivity(), (getString(R.string.str_error) + "doSellDetails"));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

        hashMap = new HashMap<String, Object>();
        // Asks for four items, which the two-column grid shows as two rows.
        hashMap.put("quantity", "4");
        XHttpUrlUtils.doHotSearch(getActivity(), "doHotSearch", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MarketData marketData = gson.fromJson(result, MarketData.class);
                list = marketData.getDatas();

                Log.d("ProductDetailsFragment", "推荐产品");
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                // The adapter reads the list field directly, so it must be replaced before this
                // point, as it is just above.
                recyclerView.setAdapter(new MyAdapter());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Custom_Toast.initToast(getActivity(), (getString(R.string.str_error) + "doHotSearch"));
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
     * Fills the commodity panel from datas. Part number and brand are wrapped in a font-color tag
     * and rendered with Html.fromHtml.
     */
    private void initDatas() {
        pd_pn.setText(Html.fromHtml("<font color=\"#1B94E5\">" + datas.getPn() + "</font>"));// 型号
        pd_brand.setText(Html.fromHtml("<font color=\"#1B94E5\">" + datas.getBrand() + "</font>"));//品牌
        // Shows an empty string when the quotation detail is missing or Tools.isEmpty reports the
        // batch number as empty.
        pd_batchnumber.setText(datas.getQuotationDetail() == null || Tools.isEmpty(datas.getQuotationDetail().getBatchnumber()) ? "" : datas.getQuotationDetail().getBatchnumber());//批次
        if (datas.getEncapsulate() == null || datas.getEncapsulate().isEmpty()){//封装
            pd_encapsulate.setText("");
        } else {
            pd_encapsulate.setText(""+datas.getEncapsulate());
        }

        //有效期
        SimpleDateFormat downFormat = new SimpleDateFormat("yyyy/MM/dd");
        if (datas.getQuotationDetail() != null){
            // The end release date is epoch milliseconds. It is formatted with a new formatter in
            // the device's default zone, unlike the deal time below, which uses the fixed
            // GMT+08:00 formatter.
            Long l = new Long(datas.getQuotationDetail().getEndreleasedate()).longValue();
            Date now = new Date(l);
            String endreleasedate = downFormat.format(now);
            pd_endreleasedate.setText(endreleasedate);
        }
        //成交日期
        SimpleDateFormat dataFormat = dateFormat;
        // getMain() is used without a null check; purdate is epoch milliseconds shown as
        // yyyy/MM/dd HH:mm.
        Long createtime = datas.getMain().getPurdate();
        Date createTime = new Date(createtime);
        String time = dataFormat.format(createTime);
        pd_time.setText("成交日期："+time);
        //总金额
        pd_allprice.setText("成交总金额："+datas.getAmount());

        if (datas.getQuotationDetail() != null){
            //最小包装数量
            if (datas.getQuotationDetail().getMpq() == 0){
                pd_mpq.setText("");
            } else {
                pd_mpq.setText(""+datas.getQuotationDetail().getMpq());
            }
            //图片(商品图片)
            Picasso picasso = Picasso.with(getActivity());
            Log.d("ImgUrl", datas.getQuotationDetail().getBasicProductImgUrl() + "====imgurl");
            picasso.load(datas.getQuotationDetail().getBasicProductImgUrl()).into(imageView);
        }
        //交货城市
        if(datas.getMain().getPod().equals("香港") || datas.getMain().getPod().equals("Hong Kong")){
            pd_podName.setText("交货城市："+"香港");
        }

        if(datas.getMain().getPod().equals("深圳") || datas.getMain().getPod().equals("内地") || datas.getMain().getPod().equals("Shen Zhen")){
            pd_podName.setText("交货城市："+"内地");
        }

        if (datas.getMain().getPod().equals("美国")){
            pd_podName.setText("交货城市："+"美国");
        }

        if(datas.getMain().getPod().equals("台湾") || datas.getMain().getPod().equals("Tai Wan")){
            pd_podName.setText("交货城市："+"台湾");
        }
        //成交单价
        pd_price.setText(Html.fromHtml("成交单价：" + "<font color=\"#FEA409\">" + datas.getCurrSalePrice() + "</font>"));
        //数量
        pd_qty.setText("数量："+datas.getQty());
        // 订单号
        pd_quotationNo.setText(""+datas.getOrdernumber());
        // Without a quotation detail, the production date and category fields are left unset.
        if (datas.getQuotationDetail() == null){
            return;
        }
        //生产日期
        SimpleDateFormat downFormat1 = new SimpleDateFormat("yyyy/MM/dd");
        // The release date is epoch milliseconds, formatted in the device's default zone like the
        // end release date.
        Long l1 = new Long(datas.getQuotationDetail().getReleasedate()).longValue();
        Date now1 = new Date(l1);
        String releasedate = downFormat1.format(now1);
        pd_releasedate.setText(releasedate);
        //产品分类
        if (datas.getQuotationDetail().getProductCategory() == null){
            return;
        }
        pd_cat_name.setText(Tools.isEmpty(datas.getQuotationDetail().getProductCategory().getCat_name()) ? "" : datas.getQuotationDetail().getProductCategory().getCat_name());
    }

    /**
     * Binds each hot-search product to a grid cell, reading from the fragment's list field by
     * position.
     */
    private class MyAdapter extends RecyclerView.Adapter{
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_img, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MyHolder) {
                Picasso.with(getActivity())
                        .load(list.get(position).getBasicProductImgUrl())
                        .into(((MyHolder) holder).img);
                ((MyHolder) holder).brand.setText(list.get(position).getBrand());
                ((MyHolder) holder).pn.setText(list.get(position).getPn());
                ((MyHolder) holder).qty.setText("库存 " + list.get(position).getQty());
                // The pattern drops trailing zeros and rounds to at most six decimals, half-even.
                // For example, 1.50 gives "1.5", 2.0 gives "2" and 0.1234567 gives "0.123457"; the
                // currency symbol is then prepended.
                String num_str = new DecimalFormat("#.######")
                        .format(list.get(position).getSalePrice());
                ((MyHolder) holder).price.setText(list.get(position).getCurrtSymbol() + num_str);
                ((MyHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转详情
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        // position is the value captured when this cell was bound.
                        intent.putExtra("id", list.get(position).getId()+"");
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Caches the five views of one grid cell so binding does not repeat findViewById.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView brand;
        private TextView pn;
        private TextView qty;
        private TextView price;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.home_img);
            brand = itemView.findViewById(R.id.product_brand);
            pn = itemView.findViewById(R.id.product_pn);
            qty = itemView.findViewById(R.id.product_qty);
            price = itemView.findViewById(R.id.product_price);
        }
    }

    /**
     * 创建fragment
     */
    public static BargainFragment newInstance(String title) {
        // Stores the title under TITLE. init relies on it to choose between the commodity panel
        // and the parameter list.
        BargainFragment myFragment = new BargainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        myFragment.setArguments(bundle);
        return myFragment;
    }
}
