/*
 * Shows a product's detail card and a paged list of orders for the same part number, choosing a
 * buy-order or sell-order flow by the title argument. init reads id and title and sets which views
 * are visible, then initData fetches the product detail. Its success handler fills the card
 * (initClassify or initView) and only then calls initData2, because the order query needs the part
 * number from that response. initData2 loads one page of 15 orders into list, replacing it on the
 * first load and appending after that, and the scroll listener set in initEvent calls it again for
 * each next page. The fields index, num, isLoading and hasMore carry the paging state between
 * these calls, and tapping an order opens its buy or sell detail screen.
 */
package com.welvirel.app.iczoom.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.model.ProductData;
import com.welvirel.app.iczoom.model.classify.ClassifyDetailsData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The layout comes from the ContentView annotation and views from ViewInject. title must be set,
 * since init, initData, initData2, the click handler and MyAdapter all call equals on it.
 */
@ContentView(R.layout.fragment_classify_details)
public class ClassifyDetailsFragment extends BaseFragment {
    /**
     * Holds the attribute rows of the detail response, bound through MyLVAdapter.
     */
    private
    @ViewInject(R.id.classify_details_lv1)
    ListView listView1;                //详情
    /**
     * The paged order list. The scroll listener in initEvent pages it, and the click listener
     * opens the tapped order.
     */
    private
    @ViewInject(R.id.classify_details_lv)
    ListView listView;                  //数据
    /**
     * Detail block, visible only when the title is the details string.
     */
    private
    @ViewInject(R.id.classify_details_ll)
    LinearLayout linearLayout;
    private
    @ViewInject(R.id.classify_apply)
    TextView apply;            //应用
    private
    @ViewInject(R.id.cd_pn)
    TextView cd_pn;            //pn
    private
    @ViewInject(R.id.cd_img)
    ImageView imageView;        //图片
    private
    @ViewInject(R.id.cd_cat_name)
    TextView cd_cat_name;    //产品分类
    private
    @ViewInject(R.id.cd_brand)
    TextView cd_brand;    //品牌
    private
    @ViewInject(R.id.classify_wab)
    TextView classify_wab;    //商标官网
    private
    @ViewInject(R.id.cd_encapsulate)
    TextView cd_encapsulate;    //封装
    private
    @ViewInject(R.id.miaoshu)
    TextView miaoshu;    //描述
    private
    @ViewInject(R.id.brand_scroll)
    ScrollView scrollView;    //滚动视图

    /**
     * Header row of the order table, shown and hidden together with listView.
     */
    private
    @ViewInject(R.id.classify_seller_title)
    LinearLayout classify_seller_title;    //卖盘表头

    private Gson gson = new Gson();
    /**
     * Detail from doAmBasicProductDetails. It is set only when the title is not the buy-order
     * string, and initData2 reads its part number and brand.
     */
    private ClassifyDetailsData.DatasBean classifyDatas;
    /**
     * Detail from doBuyDetails. It is set only on the buy-order path, and initData2 reads its part
     * number from it.
     */
    private ProductData.DatasBean datas;
    private List<ClassifyDetailsData.DatasBean.DetailsBean> details;
    /**
     * Request parameters. Each request stores a new map in this field rather than reusing the old
     * one.
     */
    private HashMap<String, Object> hashMap;
    private String url_id;
    private String id, title;
    private Intent intent;
    /**
     * Page number sent with the order query. It starts at 1, goes up before each further page, and
     * goes back down if that later page fails.
     */
    private int index = 1;
    /**
     * Stays 0 until the first scroll-triggered load sets it to 1, and nothing resets it, so every
     * response after that is appended.
     */
    private int num = 0;    //判断是第一次还是第二次
    /**
     * Written by onScroll and read by onScrollStateChanged, so the end-of-list test works across
     * the two callbacks.
     */
    private int mScrollState;
    /**
     * True from the start of initData2 until that request's onFinished, so a second page is not
     * requested while one is still loading.
     */
    private boolean isLoading;          //正在加载
    /**
     * Cleared as soon as a page comes back null or empty, which ends scroll paging.
     */
    private boolean hasMore = true;     //还有下一页
    /**
     * Backs MyAdapter. The first page replaces it, later pages extend it, and the click handler
     * indexes into it by row position.
     */
    private List<MarketData.DatasBean> list = new ArrayList<>();
    private MyAdapter adapter;
    private List<ProductData.DatasBean.ProductParamsBean> productParams = new ArrayList<>();

    /**
     * If the title is the details string, the order list and its header are hidden and the detail
     * block is shown; any other title does the reverse. In both cases initData runs, so both the
     * detail and the first order page are requested.
     */
    @Override
    public void init() {
        super.init();
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            url_id = bundle.getString("url_id");
            title = bundle.getString("title");
            if (title.equals(getString(R.string.str_details))) {
                listView.setVisibility(View.GONE);
                classify_seller_title.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                classify_seller_title.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }
        }
        initData();

    }

    /**
     * Fetches the product detail by id. The buy-order title uses doBuyDetails, and every other
     * title, the details title included, uses doAmBasicProductDetails. The order list is started
     * from inside each success handler, so initData2 always runs after the detail it depends on
     * has been stored.
     */
    private void initData() {
        hashMap = new HashMap<>();
        hashMap.put("id", id);
        if (title.equals(getString(R.string.str_buy_order))) {
            XHttpUrlUtils.doBuyDetails(getActivity(), "doBuyDetails", hashMap, true, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("ClassifyDetailsFragment", id + "——————" + result.toString());
                    // The parsed ProductData supplies datas, which initView and the buy branch of
                    // initData2 read.
                    ProductData productData = gson.fromJson(result, ProductData.class);
                    datas = productData.getDatas();
                    productParams = productData.getDatas().getProductParams();        //商品属性
                    initView();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On failure a toast shows the error string plus the request name. initView is
                    // not called, so the card and order list stay unfilled.
                    Custom_Toast.initToast(getActivity(), getString(R.string.str_error) + "doBuyDetails");
                }


                @Override
                public void onCancelled(CancelledException cex) {

                }


                @Override
                public void onFinished() {

                }
            });
        } else {
            hashMap.put("id", id);
            Log.d("ClassifyDetailsFragment", "卖盘" + id);
            XHttpUrlUtils.doAmBasicProductDetails(getActivity(), "doAmBasicProductDetails", hashMap, true, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Stores the detail and its attribute rows, the two fields that initClassify
                    // reads.
                    ClassifyDetailsData data = gson.fromJson(result, ClassifyDetailsData.class);
                    classifyDatas = data.getDatas();            //详情数据
                    details = classifyDatas.getDetails();        //商品属性
                    initClassify();

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

    }

    /**
     * Fills the detail card from classifyDatas, leaving only the label when a value is missing.
     * For example, a null package gives "封装：" alone, while "X" gives "封装：X". The category line is
     * left as the layout set it when no category object is present. After filling, the view
     * scrolls to the top and the first order page is requested.
     */
    private void initClassify() {
        //校验格式
        if (Tools.isEmpty(classifyDatas.getProductApplication())) {
            apply.setText("应用：");
        } else {
            apply.setText("应用：" + classifyDatas.getProductApplication());
        }
        cd_brand.setText("品牌：" + classifyDatas.getBrand());
        cd_pn.setText(classifyDatas.getPn());
        if (classifyDatas.getEncapsulate() == null) {
            cd_encapsulate.setText("封装：");
        } else {
            cd_encapsulate.setText("封装：" + classifyDatas.getEncapsulate());
        }
        if (classifyDatas.getDescription() == null) {
            miaoshu.setText("");
        } else {
            miaoshu.setText(classifyDatas.getDescription() + "");
        }
        if (!Tools.isEmpty(classifyDatas.getBrandUrl())) {
            classify_wab.setText("品牌官网：" + classifyDatas.getBrandUrl());//商标官网
        } else {
            classify_wab.setText("品牌官网：");
        }

        // Picasso loads the image asynchronously and shows R.mipmap.im if the load fails.
        Picasso.with(getActivity()).load(classifyDatas.getImageUrl()).error(R.mipmap.im).into(imageView);
        // Attribute rows go to listView1, with rows striped by MyLVAdapter.
        listView1.setAdapter(new MyLVAdapter(getActivity(), details, R.layout.product_lv_item));
        if (classifyDatas.getProductCategory() != null) {
            if (classifyDatas.getProductCategory().getCat_name() != null) {
                cd_cat_name.setText("产品分类：" + classifyDatas.getProductCategory().getCat_name());
            } else {
                cd_cat_name.setText("产品分类：");
            }
        }
        scrollView.fullScroll(ScrollView.FOCUS_UP);     //滚动到顶部
        initData2();
    }

    /**
     * Buy-path counterpart of initClassify. It fills brand, part number, package, description and
     * image from datas. Application, brand site, category and the attribute list are not set here,
     * so they keep what the layout holds. It then requests the first order page.
     */
    private void initView() {

        cd_brand.setText("品牌：" + datas.getBrand());
        cd_pn.setText(datas.getPn());
        if (datas.getEncapsulate() == null) {
            cd_encapsulate.setText("封装：");
        } else {
            cd_encapsulate.setText("封装：" + datas.getEncapsulate());
        }
        if (datas.getDescription() == null) {
            miaoshu.setText("");
        } else {
            miaoshu.setText(datas.getDescription() + "");
        }
        Picasso.with(getActivity()).load(datas.getBasicProductImgUrl()).error(R.mipmap.im).into(imageView);
        initData2();
    }

    /**
     * Requests page index, 15 rows per page, for the current part number and merges the result
     * into list. The buy-order title queries doBuyOrder with the part number from datas. Every
     * other title queries doSellOrder with the part number and brand from classifyDatas, so the
     * matching detail must already be loaded. isLoading is raised before the request and cleared
     * in onFinished.
     */
    private void initData2() {
        isLoading = true;
        if (title.equals(getString(R.string.str_buy_order))) {
            hashMap = new HashMap<>();
            hashMap.put("cParam", datas.getPn());
            hashMap.put("page", index);
            hashMap.put("rp", "15");
            hashMap.put("status", "N");
            XHttpUrlUtils.doBuyOrder(getActivity(), "doBuyOrder", hashMap, false, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    MarketData data = gson.fromJson(result, MarketData.class);
                    // The first response creates the adapter. Later pages are appended to list and
                    // the adapter is told to refresh.
                    if (num == 0) {        //第一次加载
                        list = data.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.home_text);
                        listView.setAdapter(adapter);
                    } else {            //第二次之后加载
                        list.addAll(data.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                    // hasMore depends only on this page. For example, a page of 15 rows or of 7
                    // rows keeps it true, and the next null or empty page sets it false and stops
                    // further scroll loads.
                    hasMore = data.getDatas() != null && !data.getDatas().isEmpty();
                }


                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Custom_Toast.initToast(getActivity(), getString(R.string.str_error) + "doBuyOrder");
                    // After a failed later page, index steps back so the next scroll asks for the
                    // same page again. For example, a failure on page 3 leaves index at 2, and the
                    // next trigger raises it to 3 again. A failed first load leaves index at 1.
                    if (num == 1) {
                        index--;
                    }
                }


                @Override
                public void onCancelled(CancelledException cex) {

                }


                @Override
                public void onFinished() {
                    // Runs after success or error alike, so a failed request does not block the
                    // next scroll load.
                    isLoading = false;
                }
            });
        } else {        //卖盘
            Log.d("ClassifyDetailsFragment", "卖盘");
            hashMap = new HashMap<>();
            // The sell query filters by part number and brand. The quod.pod, quod.cat_id,
            // quod.quotedhit and sortName keys are sent as empty strings.
            hashMap.put("cParam", classifyDatas.getPn());
            hashMap.put("cBrandNames", classifyDatas.getBrand());
            hashMap.put("quod.pod", "");
            hashMap.put("quod.cat_id", "");
            hashMap.put("quod.quotedhit", "");
            hashMap.put("quod.status", "N");
            hashMap.put("page", index);
            hashMap.put("rp", "15");
            hashMap.put("sortName", "");
            hashMap.put("sortOrder", "desc");

            XHttpUrlUtils.doSellOrder(getActivity(), "doSellOrder", hashMap, false, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("ClassifyDetailsFragment", classifyDatas.getPn());
                    // Same merge and hasMore rules as the buy branch, applied to the sell
                    // response.
                    MarketData data = gson.fromJson(result, MarketData.class);
                    if (num == 0) {        //第一次加载
                        list = data.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.home_text);
                        listView.setAdapter(adapter);
                    } else {            //第二次之后加载
                        list.addAll(data.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                    hasMore = data.getDatas() != null && !data.getDatas().isEmpty();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Custom_Toast.initToast(getActivity(), getString(R.string.str_error) + "doSellOrder");
                    if (num == 1) {
                        index--;
                    }
                }


                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    isLoading = false;
                }
            });

        }

    }

    /**
     * Sets two listeners on listView: item clicks open a detail screen for the tapped order, and
     * scrolling to the end loads the next page.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The buy-order title opens BuyDetailsActivity and any other title opens
                // ProductDetailsActivity. position is used directly as an index into list, since
                // no header views are added to listView here.
                if (title.equals(getString(R.string.str_buy_order))) {
                    intent = new Intent(getActivity(), BuyDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getId() + "");
                } else {
                    intent = new Intent(getActivity(), ProductDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getId() + "");
                }
                startActivity(intent);
            }
        });
        // Paging works as a flag set by onScroll and read by onScrollStateChanged: when the last
        // row is in view, the next return to idle asks for page index+1.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // -1 marks that the list has reached its last item
                if (mScrollState == -1 && scrollState == SCROLL_STATE_IDLE && !isLoading && hasMore) {
                    // Only one page is asked for at a time, and none after an empty page.
                    index++;
                    // Setting num to 1 makes onSuccess append this page instead of replacing the
                    // list.
                    num = 1;
                    initData2();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is in view when the first visible index plus the visible count
                // reaches the total. For example, rows 10 to 14 of a 15-row list give 10 + 5 = 15.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    //滑动到底部
                    mScrollState = -1;
                } else {
                    mScrollState = SCROLL_STATE_IDLE;
                }
            }
        });
    }

    /**
     * Binds one order per row: brand, part number and quantity, plus a price made of the currency
     * symbol followed by the unit price for buy orders, or the sale price for sell orders and
     * details. For any other title the price view is not set.
     */
    private class MyAdapter extends CommonAdapter<MarketData.DatasBean> {


        public MyAdapter(Context context, List<MarketData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder viewHolder, MarketData.DatasBean item) {
            viewHolder.setText(R.id.text_brand, item.getBrand());
            viewHolder.setText(R.id.text_pn, item.getPn());
            viewHolder.setText(R.id.text_qty, item.getQty() + "");
            if (title.equals(getString(R.string.str_buy_order))) {
                viewHolder.setText(R.id.text_price, item.getCurrtSymbol() + item.getUnitPrice());
            } else if (title.equals(getString(R.string.str_sell_order)) || title.equals(getString(R.string.str_details))) {
                viewHolder.setText(R.id.text_price, item.getCurrtSymbol() + item.getSalePrice());
            }

        }
    }

    /**
     * Binds one attribute name and value per row and stripes rows by position. Even positions get
     * the gray background and odd ones white, so rows 0, 2 and 4 are gray and rows 1 and 3 are
     * white.
     */
    private class MyLVAdapter extends CommonAdapter<ClassifyDetailsData.DatasBean.DetailsBean> {


        public MyLVAdapter(Context context, List<ClassifyDetailsData.DatasBean.DetailsBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder viewHolder, ClassifyDetailsData.DatasBean.DetailsBean item) {
            viewHolder.setText(R.id.cd_cname, item.getCname());
            viewHolder.setText(R.id.cd_value, item.getValue());
            View v = viewHolder.getView(R.id.product_item_ll);
            if (viewHolder.getPosition() % 2 == 0) {
                v.setBackground(getResources().getDrawable(R.color.gray_background));
            } else {
                v.setBackground(getResources().getDrawable(R.color.white));
            }

        }
    }

    /**
     * Stores id and title under the keys init reads back. url_id is not put into the arguments
     * here.
     */
    public static ClassifyDetailsFragment newInstance(String id, String title) {
        ClassifyDetailsFragment fragment = new ClassifyDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }
}
