/*
 * Shows one product listing from a details request and lets the user choose an order quantity that
 * the code pushes toward the listing's minimum order (moq), pack multiple (mpq) and stock (qty).
 * init picks a product or quotation mode from the title argument, then initView sends two
 * requests: the details response fills datas and the header fields through initDatas, then the
 * parameter list through initListView, while a second response fills a two-column grid of
 * recommended items. The quantity box watcher and the plus and minus buttons share datas and
 * num_str. Quantity changes go to the host through OnEditChangeListener, which has to be set
 * before the details arrive.
 */
package com.welvirel.app.iczoom.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.MyPopupWindow;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.model.ProductData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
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

@ContentView(R.layout.fragment_product_details)
public class ProductDetailsFragment extends BaseFragment {

    /**
     * Argument key for the title that newInstance stores and init compares against the commodity
     * and details strings.
     */
    public static final String TITLE = "title";
    @ViewInject(R.id.product_lv)
    private ListView listView;
    @ViewInject(R.id.details_rv)
    private RecyclerView recyclerView;
    @ViewInject(R.id.pd_cat_name)
    private TextView pd_cat_name;
    @ViewInject(R.id.pd_img)
    private ImageView imageView;
    @ViewInject(R.id.pd_pn)
    private TextView pd_pn;
    @ViewInject(R.id.pd_brand)
    private TextView pd_brand;
    @ViewInject(R.id.pd_batchnumber)
    private TextView pd_batchnumber;
    @ViewInject(R.id.pd_encapsulate)
    private TextView pd_encapsulate;
    @ViewInject(R.id.pd_endreleasedate)
    private TextView pd_endreleasedate;
    @ViewInject(R.id.pd_leadtime)
    private TextView pd_leadtime;
    @ViewInject(R.id.pd_moq)
    private TextView pd_moq;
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
    @ViewInject(R.id.num)
    private EditText num_et;
    @ViewInject(R.id.details_ll)
    private LinearLayout linearLayout;

    /**
     * Replaced by the title argument whenever arguments exist.
     */
    private String mTitle = "Defaut Value";
    /**
     * Replaced by the response's parameter list on success; initListView pads it with one blank
     * entry when it is null or empty.
     */
    private List<ProductData.DatasBean.ProductParamsBean> productParams = new ArrayList<>();
    /**
     * Recommended items from the hot search; empty until that request succeeds, so MyAdapter
     * reports zero rows before then.
     */
    private List<MarketData.DatasBean> list = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Request parameters, rebuilt for each request.
     */
    private HashMap<String, Object> hashMap;
    private String umUrl = "";
    /**
     * Sent as the details request's type parameter; stays "product" when the title matches neither
     * string.
     */
    private String type = "product";
    /**
     * Null until the details request succeeds; the watcher and the buttons read it inside try
     * blocks, so an early read ends in their catch.
     */
    private ProductData.DatasBean datas;
    private ClipboardManager cmb;
    private MyPopupWindow menuWindow;
    /**
     * Last quantity text read from the box; the plus and minus buttons parse it, so they work only
     * after the watcher has set it once.
     */
    private String  num_str;
    private OnEditChangeListener onEditChangeListener;


    @Override
    public void init() {
        super.init();

        Log.d("onRequest-----" ,"=========");
        // The commodity title shows the fixed detail layout, and the details title shows the
        // parameter list instead.
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
            if (mTitle.equals(getString(R.string.str_commodity))) {
                type = "product";
                listView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            } else if (mTitle.equals(getString(R.string.str_details))) {
                type = "quotation";
                linearLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }

        cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // Runs after type is chosen, because initView puts type into the request.
        initView();
    }

    private void initListView() {
        // The header carries its own image view, separate from the imageView field that initDatas
        // fills.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.product_lv_head, null);
        ImageView imageView = view.findViewById(R.id.pd_img);
        Picasso p = Picasso.with(getActivity());
        if (datas.getBasicProductImgUrl() != null && !datas.getBasicProductImgUrl().isEmpty())
            p.load(datas.getBasicProductImgUrl()).
                    into(imageView);
        else
            p.load(XHttpUrlUtils.host("http://www.parts-store.example/images/im.png")).into(imageView);
        listView.addHeaderView(view);
        // A null or empty list gets one blank entry, so the list shows a single "暂无数据" row
        // whenever that entry's cname is null.
        if (productParams == null) {
            productParams = new ArrayList<>();
        }
        if (productParams.size() == 0) {
            productParams.add(new ProductData.DatasBean.ProductParamsBean());
        }
        listView.setAdapter(new MyLVAdapter(getActivity(), productParams, R.layout.product_lv_item));


    }

    @Override
    public void initEvent() {
        super.initEvent();

        //设置输入框输入变化监听
        num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty or non-numeric text, an mpq of zero, or datas still null all throw inside
                // this try; the catch lets the raw text reach the listener unchanged.
                int x = 0;
                try{
                    x = Integer.parseInt(s.toString());
                    long defXr = datas.getMoq();
                    if (x <= datas.getMoq()) {
                        // Only moq itself, when it is a multiple of mpq, is kept as typed; the
                        // loop below starts from moq and counts up, as the cart's does. With moq
                        // 100 and mpq 25, typing 75 becomes 125. An mpq of zero makes the modulo
                        // throw, which the catch absorbs.
                        if (datas.getMpq() < datas.getMoq()) {
                            if (x == datas.getMoq() && x % datas.getMpq() == 0) {
                                num_str = num_et.getText().toString();
                                onEditChangeListener.onEditChange(num_str);
                                return;
                            }
                            do {
                                defXr++;
                            } while (defXr % datas.getMpq() != 0);
                            // setText re-enters this watcher with the larger value, which takes
                            // the else branch and notifies the listener; the return keeps this
                            // outer run from notifying again.
                            num_et.setText("" + defXr);
                            return;
                        }
                        // When mpq is at least moq, one pack is the floor: with moq 10 and mpq 50,
                        // typing 5 becomes 50.
                        if (x != datas.getMpq()) {
                            num_et.setText("" + datas.getMpq());
                        }
                    } else {
                        // Above stock the box drops to qty, then down to the nearest lower mpq
                        // multiple: qty 1030 with mpq 25 ends at 1025.
                        if (x > datas.getQty()) {
                            Toast.makeText(getActivity(), "最大库存为" + datas.getQty(), Toast.LENGTH_SHORT).show();
                            num_et.setText("" + datas.getQty());
                            if (datas.getQty() % datas.getMpq() != 0) {
                                num_et.setText("" + datas.getQty() / datas.getMpq() * datas.getMpq());
                            }
                        } else if (x % datas.getMpq() != 0) {
                            // Rounds down to a pack multiple, which can fall below moq: with moq
                            // 100 and mpq 30, typing 110 gives 90, and the re-entered watcher
                            // lifts 90 to 120.
                            num_et.setText("" + x / datas.getMpq() * datas.getMpq());
                        }
                    }
                }catch (Exception e){
                    Log.d("ProductDetailsFragment", e.toString());
                }
                // Each setText above runs this watcher again first, so by here the box holds the
                // settled value; the listener may receive the same value more than once.
                num_str = num_et.getText().toString();
                onEditChangeListener.onEditChange(num_str);
            }
        });
    }

    /**
     * xUtils binds both buttons to this method; each steps the quantity by one mpq from num_str.
     */
    @Event({R.id.num_jia, R.id.num_jian})
    private void onClick(View v) {
        int num;
        switch (v.getId()) {

            case R.id.num_jia:
                int mpq = 0;
                try {
                   mpq = datas.getMpq();
                    int current = Integer.parseInt(num_str);
                    // With mpq 25 and current 100, plus gives 125; if qty is 110, the box stays at
                    // 100.
                    num = mpq + current;
                    if (num > datas.getQty()) {
                        Toast.makeText(getActivity(), "最大库存为" + datas.getQty(), Toast.LENGTH_SHORT).show();
                        num_str = String.valueOf(current);
                    } else {
                        num_str = String.valueOf(num);

                    }
                    // Setting the text runs the watcher, which may round the value further.
                    num_et.setText(num_str);
                }catch (Exception e){
                    Log.d("ProductDetailsFragment",e.toString());
                }

                // Runs after a failed parse too, so the listener gets whatever num_str held
                // before.
                onEditChangeListener.onEditChange(num_str);
                break;

            case R.id.num_jian:
                try {
                    int current = Integer.parseInt(num_str);
                    num = current - datas.getMpq();
                    // With mpq 25, moq 100 and current 120, minus gives 95, which is below moq, so
                    // the box snaps to 100.
                    if (num < datas.getMoq()) {
                        Toast.makeText(getActivity(), "最小起订量为" + datas.getMoq(), Toast.LENGTH_SHORT).show();

                        num_str = ""+datas.getMoq();

                    }else {
                        num_str = String.valueOf(num);
                    }
                    num_et.setText(num_str);
                }catch (Exception e){
                    Log.d("ProductDetailsFragment",e.toString());
                }
                onEditChangeListener.onEditChange(num_str);
                break;
        }
    }

    private void initView() {
        // The product id comes from the hosting activity's intent, the same "id" extra that a
        // recommended item's click sets.
        Intent intent = getActivity().getIntent();
        String id = intent.getStringExtra("id");
        hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        // The access token is sent only when one is held, so details load without login as well.
        if (MainActivity.TOKEN != null)
            hashMap.put("access_token", MainActivity.TOKEN);

        //加载产品详细信息
        XHttpUrlUtils.doSellDetails(getActivity(), "doSellDetails", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.d("ProductDetailsFragment", result.toString());
                ProductData productData = gson.fromJson(result, ProductData.class);
                // The watcher and the buttons start reading a real record only from this
                // assignment on.
                datas = productData.getDatas();
                productParams = productData.getDatas().getProductParams();


                // initDatas runs before initListView: the first needs datas for the fields and the
                // listener calls, and the second needs productParams as assigned just above.
                initDatas();
                initListView();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Custom_Toast.initToast(getActivity(),getString(R.string.str_error));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

        // A new map is built instead of clearing the old one, so the map already passed with the
        // details request keeps its entries.
        hashMap = new HashMap<>();
        // Asks the hot search for four recommended items.
        hashMap.put("quantity", "4");
        XHttpUrlUtils.doHotSearch(getActivity(), "doHotSearch", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MarketData marketData = gson.fromJson(result, MarketData.class);
                list = marketData.getDatas();
                Log.d("ProductDetailsFragment", "推荐产品");
                // Two columns, so four items fill two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setAdapter(new MyAdapter());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Custom_Toast.initToast(getActivity(),getString(R.string.str_error)+"doHotSearch");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initDatas() {
        // The favourite id is reported only when present; the collected flag below is reported
        // every time.
        if(!Tools.isEmpty(datas.getMemberFavoriteId())){
            onEditChangeListener.onCollectId(datas.getMemberFavoriteId());
        }

        onEditChangeListener.onCollect(datas.isCollect());
        onEditChangeListener.onProductId(""+datas.getId());
        // The listener starts from moq before the box is filled at the end of this method.
        onEditChangeListener.onEditChange(""+datas.getMoq());
        // Part number and brand are wrapped in a font tag and rendered as coloured HTML text.
        pd_pn.setText(Html.fromHtml("<font color=\"#1B94E5\">" + (datas.getPn()) + "</font>"));
        pd_brand.setText(Html.fromHtml("<font color=\"#1B94E5\">" + datas.getBrand() + "</font>"));

        if (Tools.isEmpty(datas.getBatchnumber())) {
            pd_batchnumber.setText("");
        } else {
            pd_batchnumber.setText("" + datas.getBatchnumber());
        }

        if (Tools.isEmpty(datas.getEncapsulate())) {
            pd_encapsulate.setText("");
        } else {
            pd_encapsulate.setText("" + datas.getEncapsulate());
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The date value is read as milliseconds since the epoch and shown as year/month/day.
        Date date1 = new Date(new Long(datas.getEndreleasedate()));
        String date2 = sdf.format(date1);
        pd_endreleasedate.setText(date2);

        pd_leadtime.setText("交期:" + datas.getLeadtime() + "天");
        pd_moq.setText("起订量：" + datas.getMoq());
        if (datas.getMpq() != 0)
            pd_mpq.setText("" + datas.getMpq());
        else
            pd_mpq.setText("");
        // The four pod checks run in order and a later match overwrites an earlier one; when none
        // matches, the view keeps its layout text.
        if (datas.getPod().equals("HK") || datas.getPod().equals("hk") || datas.getPodName().equals("Hong Kong")) {
            pd_podName.setText("交货地：香港");
        }
        if (datas.getPod().equals("SZ") || datas.getPod().equals("sz") || datas.getPodName().equals("Shen Zhen")) {
            pd_podName.setText("交货地：内地");
        }
        if (datas.getPod().equals("USA") || datas.getPod().equals("usa")) {
            pd_podName.setText("交货地：美国");
        }
        if (datas.getPod().equals("TW") || datas.getPod().equals("tw") || datas.getPodName().equals("Tai Wan")) {
            pd_podName.setText("交货地：台湾");
        }
        // Shows at most six decimals and drops trailing zeros: a sale price of "12.500000"
        // displays as 12.5.
        DecimalFormat df = new DecimalFormat("#.######");
        String price = df.format(Double.parseDouble(datas.getSalePrice()));
        pd_price.setText(datas.getCurrtSymbol() + price);
        pd_qty.setText("数量：" + datas.getQty());
        pd_quotationNo.setText("" + datas.getQuotationNo());

        sdf = new SimpleDateFormat("yyyy/MM/dd");
        date1 = new Date(new Long(datas.getReleasedate()));
        date2 = sdf.format(date1);
        pd_releasedate.setText(date2);

        Picasso p = Picasso.with(getActivity());
        if (datas.getBasicProductImgUrl() != null && !datas.getBasicProductImgUrl().isEmpty())
            p.load(datas.getBasicProductImgUrl()).
                    into(imageView);
        else
            p.load(XHttpUrlUtils.host("http://www.parts-store.example/images/im.png")).into(imageView);

        if (datas.getProductCategory() == null)
            pd_cat_name.setText("");
        else
            pd_cat_name.setText(datas.getProductCategory().getCat_name());

        // Filling the box runs the quantity watcher once it is attached, which sets num_str and
        // may round moq up to a pack multiple.
        num_et.setText(""+datas.getMoq());
}

    /**
     * Grid adapter over list; each cell shows image, brand, part number, stock and price.
     */
    private class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_img, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MyHolder) {
                RequestCreator creator = Picasso.with(getActivity()).load(list.get(position).getBasicProductImgUrl());
                creator.into(((MyHolder) holder).img);
                ((MyHolder) holder).brand.setText(list.get(position).getBrand());
                ((MyHolder) holder).pn.setText(list.get(position).getPn());
                ((MyHolder) holder).qty.setText("库存 " + list.get(position).getQty());
                // Same six-decimal display as the detail price, applied here to the item's price
                // value directly.
                DecimalFormat df = new DecimalFormat("#.######");
                String price = df.format(list.get(position).getSalePrice());
                ((MyHolder) holder).price.setText(list.get(position).getCurrtSymbol() + price);

                ((MyHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the chosen item's details and finishes this activity, so each
                        // details screen replaces the previous one.
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        intent.putExtra("id", "" + list.get(position).getId());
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
     * Caches the five views of a home_img cell so binding needs no lookups.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView brand;
        private TextView pn;
        private TextView qty;
        private TextView price;


        public MyHolder(View itemView) {
            super(itemView);
            img = ((ImageView) itemView.findViewById(R.id.home_img));
            brand = ((TextView) itemView.findViewById(R.id.product_brand));
            pn = ((TextView) itemView.findViewById(R.id.product_pn));
            qty = ((TextView) itemView.findViewById(R.id.product_qty));
            price = ((TextView) itemView.findViewById(R.id.product_price));
        }
    }


    /**
     * Lists the product's name and value parameter pairs in the quotation mode.
     */
    private class MyLVAdapter extends CommonAdapter<ProductData.DatasBean.ProductParamsBean> {


        public MyLVAdapter(Context context, List<ProductData.DatasBean.ProductParamsBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override

        public void getViewItem(ViewHolder holder, ProductData.DatasBean.ProductParamsBean productParamsBean) {

            // A parameter without a name, such as the blank padding entry, shows the placeholder
            // with an empty value.
            if (productParamsBean.getCname() == null) {
                holder.setText(R.id.cd_cname, "暂无数据");
                holder.setText(R.id.cd_value, "");
            } else {
                holder.setText(R.id.cd_cname, productParamsBean.getCname());
                holder.setText(R.id.cd_value, productParamsBean.getValue());
            }
            View v = holder.getView(R.id.product_item_ll);
            // Stripes rows by the position the holder reports: even rows gray, odd rows white.
            if (holder.getPosition() % 2 == 0) {
                v.setBackground(getResources().getDrawable(R.color.gray_background));
            } else {
                v.setBackground(getResources().getDrawable(R.color.white));
            }
        }
    }


    /**
     * The title chooses the mode in init, so it should match the commodity or details string
     * resource.
     */
    public static ProductDetailsFragment newInstance(String title) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before init's details request returns, since initDatas and the quantity
     * handlers call the listener without a null check.
     */
    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        this.onEditChangeListener = onEditChangeListener;
    }

    /**
     * Receives the chosen quantity text, the favourite flag, the favourite id and the product id.
     */
    public interface OnEditChangeListener {
        void onEditChange(String s);
        void onCollect(boolean collect);
        void onCollectId(String s);
        void onProductId(String s);

    }
}
