/*
 * Builds the home screen as one RecyclerView fed by four chained HTTP requests: banner adverts,
 * sell orders, newest products and hot-search products. initLoad issues each request from the
 * previous one's onFinished and splits the parsed JSON into the fragment's list fields. Only after
 * the last request does it call initView, which attaches a two-column grid and a new
 * MyHomeRecyclerAdapter. That inner adapter reads the fragment's fields directly and maps fixed
 * row positions onto them; its title-row buttons swap or rotate those fields to show another
 * batch. Pull-to-refresh reruns initLoad after a delay, and a scroll listener fades the search
 * title bar in and out.
 */
package com.welvirel.app.iczoom.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.FastControllerActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.apply.ApplyActivity;
import com.welvirel.app.iczoom.activity.brand.BrandActivity;
import com.welvirel.app.iczoom.activity.classify.ClassifyActivity;
import com.welvirel.app.iczoom.activity.news.NewsActivity;
import com.welvirel.app.iczoom.activity.search.SearchActivity;
import com.welvirel.app.iczoom.adapter.LocalImageHolderView;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.model.HomePageData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_home_page)
public class HomePageFragment extends BaseFragment {
    /**
     * The single list that carries every home section: banner, titles, sell-order rows, product
     * images and hot-search rows.
     */
    @ViewInject(R.id.home_rv)
    private RecyclerView home_rv;
    /**
     * Rebuilt on every completed load by initView, together with the adapter.
     */
    private GridLayoutManager manager;
    /**
     * Replaced on each completed load; the title-row click handlers call notifyDataSetChanged on
     * whichever instance this field holds.
     */
    private MyHomeRecyclerAdapter adapter;

    /**
     * The search box; tapping it opens SearchActivity rather than accepting input here, and its
     * background, icon and text colour follow the scroll position.
     */
    @ViewInject(R.id.home_et)
    private TextView textView;

    //标题栏透明度的变化
    @ViewInject(R.id.home_search_ll)
    private LinearLayout linearLayout;

    /**
     * Reused by onClick for each navigation it starts.
     */
    private Intent intent;

    @ViewInject(R.id.home_swipe)
    private SwipeRefreshLayout swipe;//刷新控件

    //数据
    private Gson gson = new Gson();
    /**
     * Holders for parsed response data. list to list5 hold sell orders in groups of four; listimg
     * and listimg2 hold newest products; listtext and listtext2 hold hot-search items; listhead
     * holds banner entries; listtitle holds the three section titles. listhead is not reset by
     * initLoad, so it keeps the previous banner data until a new advert response arrives.
     */
    private List<HomePageData.DatasBean> list, list2, list3, list4, list5, listhead, listtext, listtext2, listimg, listimg2, listtitle;

    /**
     * Set only while the delayed refresh runnable is running; the touch listener on swipe reads
     * it.
     */
    private boolean isRefresh = false;
    /**
     * Request parameters. Each step of the request chain assigns a new map before filling it.
     */
    private HashMap<String, Object> hashMap;


    /**
     * Starts the first load and wires pull-to-refresh to rerun the same load.
     */
    @Override
    public void init() {
        super.init();
        initLoad();
        //刷新滚动的颜色设置
        swipe.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        //设置刷新的时间间隔和刷新事件
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts only after a 3000 ms delay. The toast and setRefreshing(false)
                // run as soon as the requests are issued, not when they complete. A screen closed
                // meanwhile has no activity left to reload into.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked first because getActivity() is passed to every request in
                        // initLoad and used for the toast.
                        if (getActivity() == null) {
                            return;
                        }
                        // The flag brackets the reload so that touches on swipe are consumed while
                        // initLoad rebuilds the lists.
                        isRefresh = true;
                        initLoad();
                        Toast.makeText(getActivity(), "刷新成功", Toast.LENGTH_SHORT).show();
                        swipe.setRefreshing(false);
                        isRefresh = false;
                    }
                }, 3000);
            }
        });
        //解决swipeRefresh和recyvleView的滑动冲突问题
        swipe.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes the touch, so the swipe layout ignores gestures only while
            // isRefresh is set; otherwise touches pass on normally.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isRefresh) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Sets the initial translucent look of the search bar and installs the scroll listener that
     * switches it to an opaque style and back.
     */
    @Override
    public void initEvent() {
        // Alpha runs from 0 to 255, so 130 leaves the search box background about half opaque.
        // Alpha 0 makes the title bar background fully transparent while the list is at the top.
        super.initEvent();
        //控件的透明度
        textView.getBackground().setAlpha(130);
        linearLayout.getBackground().setAlpha(0);
        //linearlayout标题栏
        final int height = linearLayout.getLayoutParams().height;

        //标题栏背景的渐变
        final TransitionDrawable drawable = (TransitionDrawable) linearLayout.getBackground();

        //recyvleView的滑动状态监测
        home_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // num accumulates the vertical scroll offset from each dy. pos records which style is
            // applied: 0 is translucent, 1 is opaque. The style therefore changes only when the
            // threshold is crossed, not on every scroll event.
            int num = 0;//recyvle滑动的距离
            int pos = 0;//位置

            // The cast above requires the title bar's background to be a TransitionDrawable.
            // startTransition and reverseTransition cross-fade between its layers over 500 ms.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Drawable drawable1;
                num += dy;
                // Threshold is 3.4 times the title bar's layout height. For example, a 150 px bar
                // switches to the opaque style once the list has scrolled more than 510 px down,
                // and back once it returns to 510 px or less.
                if (num > ((double) height) * 3.4) {
                    if (pos == 0) {
                        // The new icon needs explicit bounds because setCompoundDrawables, unlike
                        // the intrinsic-bounds variant, draws nothing for a drawable with empty
                        // bounds.
                        drawable1 = getActivity().getResources().getDrawable(R.mipmap.search);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        drawable.startTransition(500);
                        textView.setBackgroundResource(R.drawable.search_background);
                        // setBackgroundResource gives the search box a new background drawable, so
                        // alpha is set again afterwards; otherwise the new background would keep
                        // its default opacity.
                        textView.getBackground().setAlpha(255);
                        textView.setCompoundDrawables(drawable1, null, null, null);
                        linearLayout.getBackground().setAlpha(255);
                        textView.setTextColor(getResources().getColor(R.color.gray));
                        pos = 1;
                    }
                } else {
                    // Reverses every change made by the opaque branch: icon, transition,
                    // background, text colour and both alphas.
                    if (pos == 1) {
                        drawable1 = getActivity().getResources().getDrawable(R.mipmap.shouye_nav_icon_search);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        drawable.reverseTransition(500);
                        textView.setCompoundDrawables(drawable1, null, null, null);
                        textView.setBackgroundResource(R.drawable.search_bg_gray);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.getBackground().setAlpha(130);
                        linearLayout.getBackground().setAlpha(0);
                        pos = 0;
                    }
                }
            }
        });
    }

    @Event(value = {R.id.home_et, R.id.home_classify, R.id.home_zhaohuo})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_et://搜索框
                Log.d("HomePageFragment", "hahha");
                intent = new Intent(getActivity(), SearchActivity.class);
                // SearchActivity receives "num" and "ber" set to 0. ClassifyActivity receives
                // "name" set to "home", so it can tell it was opened from this screen.
                intent.putExtra("num", 0);
                intent.putExtra("ber", 0);
                startActivity(intent);
                break;
            case R.id.home_classify://列表分类
                intent = new Intent(getActivity(), ClassifyActivity.class);
                intent.putExtra("name", "home");
                startActivity(intent);
                break;
            case R.id.home_zhaohuo:
                startActivity(new Intent(getActivity(), FastControllerActivity.class));
                break;
        }
    }

    //设置最外层的recyvleview
    private void initView() {
        manager = new GridLayoutManager(getActivity(), 2);

        // Two columns. Only the product-image rows at positions 8 to 11 take one span each,
        // forming a 2×2 grid. Every other row takes both spans and fills the width.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 8 || position == 9 || position == 10 || position == 11) {
                    return 1;
                }
                return 2;
            }
        });

        home_rv.setLayoutManager(manager);

        adapter = new MyHomeRecyclerAdapter(getActivity());

        home_rv.setAdapter(adapter);
    }

    /**
     * Detaches the old adapter before replacing the lists it reads. It then runs four requests
     * strictly one after another, each started from the previous one's onFinished. A failed step
     * still lets the chain continue to initView.
     */
    private void initLoad() {

        //声明
        home_rv.setAdapter(null);
        // Fresh empty lists for each load; the requests below only append to them, so the previous
        // data is never mixed in. listhead is assigned rather than appended, so it is not reset
        // here.
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        listtext = new ArrayList<>();
        listtext2 = new ArrayList<>();
        listimg = new ArrayList<>();
        listimg2 = new ArrayList<>();
        listtitle = new ArrayList<>();


        //加载网络数据
        hashMap = new HashMap<>();
        //viewpager
        hashMap.put("quantity", "4");
        // Step 1: asks for four banner adverts. On success listhead takes the parsed datas list.
        XHttpUrlUtils.doAdvertisement(getActivity(), "doAdvertisement", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                HomePageData vp = gson.fromJson(s, HomePageData.class);
                listhead = vp.getDatas();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Shows the generic error string. The chain still proceeds, because onFinished
                // runs after the error.
                Custom_Toast.initToast(getActivity(), getString(R.string.str_error));
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Titles are appended in onFinished, not onSuccess, so listtitle gains one entry
                // per step even when a request fails. The adapter relies on three entries at
                // indexes 0, 1 and 2.
                listtitle.add(new HomePageData.DatasBean("卖盘信息", null));
                //list
                hashMap = new HashMap<>();
                hashMap.put("cParam", "");
                hashMap.put("cBrandNames", "");
                hashMap.put("quod.pod", "");
                hashMap.put("quod.cat_id", "");
                hashMap.put("quod.quotedhit", "");
                hashMap.put("quod.status", "N");
                // Step 2: first page of up to 20 sell orders with status "N", sorted descending.
                hashMap.put("page", "1");
                hashMap.put("rp", "20");
                hashMap.put("sortName", "");
                hashMap.put("sortOrder", "desc");
                XHttpUrlUtils.doSellOrder(getActivity(), "doSellOrder", hashMap, false, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        HomePageData hot = gson.fromJson(s, HomePageData.class);
                        List<HomePageData.DatasBean> li = hot.getDatas();
                        // Splits results into groups of four by index. With 20 items: 0–3 to list,
                        // 4–7 to list2, 8–11 to list3, 12–15 to list4, 16–19 to list5. With 10
                        // items, list and list2 are full, list3 gets two, and list4 and list5 stay
                        // empty.
                        for (int i = 0; i < li.size(); i++) {
                            if (i < 4) {
                                list.add(li.get(i));

                            } else if (i < 8) {
                                list2.add(li.get(i));
                            } else if (i < 12) {
                                list3.add(li.get(i));
                            } else if (i < 16) {
                                list4.add(li.get(i));
                            } else {
                                list5.add(li.get(i));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        Custom_Toast.initToast(getActivity(), getString(R.string.str_error));

                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {
                        // Step 3 is the newest products, shown under this title.
                        listtitle.add(new HomePageData.DatasBean("最新产品", null));
                        //listimg
                        hashMap = new HashMap<>();
                        hashMap.put("quantity", "8");
                        // Up to eight items; the first four go to listimg, which is shown, and the
                        // rest to listimg2, which is kept for the swap button. For example, eight
                        // results give 4 and 4, and six give 4 and 2.
                        XHttpUrlUtils.doNewest(getActivity(), "doNewest", hashMap, false, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                HomePageData hot = gson.fromJson(s, HomePageData.class);
                                List<HomePageData.DatasBean> li = hot.getDatas();
                                for (int i = 0; i < li.size(); i++) {
                                    if (i < 4) {
                                        listimg.add(li.get(i));
                                    } else {
                                        listimg2.add(li.get(i));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                Custom_Toast.initToast(getActivity(), getString(R.string.str_error));
                            }

                            @Override
                            public void onCancelled(CancelledException e) {

                            }

                            @Override
                            public void onFinished() {
                                // Step 4 is the hot-search products, shown under this title.
                                listtitle.add(new HomePageData.DatasBean("热搜产品", null));
                                //listtext
                                hashMap = new HashMap<>();
                                hashMap.put("quantity", "20");
                                // Up to twenty items, split at index 10: listtext is shown and
                                // listtext2 is kept for the rotate button. For example, 20 results
                                // give 10 and 10, and 14 give 10 and 4.
                                XHttpUrlUtils.doHotSearch(getActivity(), "doHotSearch", hashMap, false, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        HomePageData hot = gson.fromJson(s, HomePageData.class);
                                        List<HomePageData.DatasBean> li = hot.getDatas();
                                        for (int i = 0; i < li.size(); i++) {
                                            if (i < 10) {
                                                listtext.add(li.get(i));
                                            } else {
                                                listtext2.add(li.get(i));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        Custom_Toast.initToast(getActivity(), getString(R.string.str_error));
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        // End of the chain: the layout manager and adapter are
                                        // built from the lists as they now stand.
                                        initView();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Inner class, so it reads and reassigns the fragment's list fields directly instead of
     * keeping its own copies. Every row position maps to a fixed section of the screen.
     */
    private class MyHomeRecyclerAdapter extends RecyclerView.Adapter {

        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private static final int HEAD = 0;
        private static final int TITLE = 1;
        private static final int TEXTTITLE = 2;
        private static final int TEXT = 3;
        private static final int IMAGE = 4;
        private static final int TEXTS = 5;

        private LayoutInflater inflater;

        /**
         * Banner image URLs, copied from listhead the first time the header row binds. The swap
         * and rotate buttons clear it so it is refilled.
         */
        private List<String> localImages;
        /**
         * Temporary holder used by the swap and rotate handlers while reassigning list fields.
         */
        private List<HomePageData.DatasBean> listall;
        private DecimalFormat df;
        private Picasso picasso;
        private Context context;


        /**
         * The DecimalFormat pattern prints up to six decimals and drops trailing zeros: 12.50
         * prints as "12.5", 3.0 as "3", and 0.1234567 as "0.123457".
         */
        public MyHomeRecyclerAdapter(Context context) {
            this.context = context;//上下文
            localImages = new ArrayList<>();//图片数组
            inflater = LayoutInflater.from(context);
            df = new DecimalFormat("#.######");//设置保留位数
            picasso = Picasso.with(context);
            listall = new ArrayList<>();
        }

        /**
         * TEXT and TEXTS inflate the same home_text layout. They are separate holder classes so
         * that onBindViewHolder can tell sell-order rows from hot-search rows with instanceof.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh = null;
            View view = null;
            switch (viewType) {
                case HEAD:
                    view = inflater.inflate(R.layout.home_view_pager, parent, false);
                    vh = new HeadViewHolder(view);
                    break;
                case TITLE:
                    view = inflater.inflate(R.layout.home_title, parent, false);
                    vh = new TitleViewHolder(view);
                    break;
                case TEXTTITLE:
                    view = inflater.inflate(R.layout.home_text_head, parent, false);
                    vh = new TextTitleViewHolder(view);
                    break;
                case TEXT:
                    view = inflater.inflate(R.layout.home_text, parent, false);
                    vh = new TextViewHolder(view);
                    break;
                case TEXTS:
                    view = inflater.inflate(R.layout.home_text, parent, false);
                    vh = new TextsViewHolder(view);
                    break;
                case IMAGE:
                    view = inflater.inflate(R.layout.home_img2, parent, false);
                    vh = new ImageViewHolder(view);
                    break;
            }
            return vh;
        }

        /**
         * Fixed row map: 0 banner; 1, 7 and 12 section titles; 2 and 13 column headers; 3–6 sell
         * orders; 8–11 product images. Everything from 14 on is a hot-search row.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return HEAD;
            } else if (position == 1 || position == 7 || position == 12) {
                return TITLE;
            } else if (position == 8 || position == 9 || position == 10 || position == 11) {
                return IMAGE;
            } else if (position == 3 || position == 4
                    || position == 5 || position == 6) {
                return TEXT;
            } else if (position == 2 || position == 13) {
                return TEXTTITLE;
            }
            return TEXTS;
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // Binding dispatches on the holder class; each branch converts the adapter position
            // into an index in its own list.
            if (holder instanceof HeadViewHolder) {
                // The URL list is built only when empty, so rebinding the header does not add
                // duplicates. A missing listhead, left null when no advert response has arrived,
                // is replaced by an empty list so the loop runs zero times.
                if (localImages.size() == 0) {
                    if (listhead == null) {
                        listhead = new ArrayList<>();
                    }
                    for (int i = 0; i < listhead.size(); i++) {
                        localImages.add(listhead.get(i).getImageUrl());
                    }
                }
                ((HeadViewHolder) holder).viewPager.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, localImages);
            } else if (holder instanceof ImageViewHolder) {
                // Image rows 8–11 read listimg[0..3]. When listimg has fewer items, the surplus
                // cells cancel any pending Picasso load and clear both image and click handler.
                // Otherwise a recycled cell would still show another product.
                if (position - 8 >= listimg.size()) {
                    picasso.cancelRequest(((ImageViewHolder) holder).img);
                    ((ImageViewHolder) holder).img.setImageDrawable(null);
                    ((ImageViewHolder) holder).img.setOnClickListener(null);
                    return;
                }
                picasso.load(listimg.get(position - 8).getImageUrl()).into(((ImageViewHolder) holder).img);
                ((ImageViewHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a product opens ProductDetailsActivity with its quotation id; if
                        // the id is empty, a "暂无内容" toast is shown instead.
                        if (Tools.isEmpty(listimg.get(position - 8).getQuotationdId())) {
                            Tools.showToast(context, "暂无内容");
                        } else {
                            Intent intent = new Intent(context, ProductDetailsActivity.class);
                            intent.putExtra("id", listimg.get(position - 8).getQuotationdId());
                            context.startActivity(intent);
                        }
                    }
                });
            } else if (holder instanceof TextViewHolder) {
                // Text rows without matching sell-order data are left unbound.
                if (list == null || position - 3 >= list.size()) {
                    ((TextViewHolder) holder).linearLayout.setOnClickListener(null);
                } else {
                    ((TextViewHolder) holder).textbrand.setText(list.get(position - 3).getBrand());
                    ((TextViewHolder) holder).textpn.setText(list.get(position - 3).getPn());
                    ((TextViewHolder) holder).textqty.setText(list.get(position - 3).getQty() + "");
                    // Rows 3–6 read list[0..3]. The price is shown with the item's currency symbol
                    // as a prefix, for example "$" followed by "12.5".
                    String price = df.format(list.get(position - 3).getSalePrice());
                    ((TextViewHolder) holder).textprice.setText(list.get(position - 3).getCurrtSymbol() + price);
                    ((TextViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProductDetailsActivity.class);
                            intent.putExtra("id", list.get(position - 3).getId());
                            // Started through the fragment with request code 200, so any result
                            // comes back to this fragment rather than to the activity.
                            startActivityForResult(intent, 200);
                        }
                    });

                }
            } else if (holder instanceof TextsViewHolder) {
                ((TextsViewHolder) holder).textbrand.setText(listtext.get(position - 14).getBrand());
                ((TextsViewHolder) holder).textpn.setText(listtext.get(position - 14).getPn());
                ((TextsViewHolder) holder).textqty.setText(listtext.get(position - 14).getQty() + "");
                // Hot-search rows start right after the header at position 13, so position 14
                // reads listtext[0] and each later row the next item. There is no bounds check
                // here.
                String price = df.format(listtext.get(position - 14).getSalePrice());
                ((TextsViewHolder) holder).textprice.setText(listtext.get(position - 14).getCurrtSymbol() + price);

                ((TextsViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductDetailsActivity.class);
                        intent.putExtra("id", listtext.get(position - 14).getId());
                        startActivityForResult(intent, 200);
                    }
                });
            } else if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).title.setOnClickListener(null);
                // Title rows read listtitle[0], [1] and [2] for positions 1, 7 and 12. Only
                // position 1 gets a click handler on its title, and it was cleared just before so
                // a recycled holder does not keep it. Position 7 shows the "jinghuan" swap button;
                // positions 1 and 12 show "huanyipi" instead.
                if (position == 1) {
                    ((TitleViewHolder) holder).title.setText(listtitle.get(0).getTitle());
                    ((TitleViewHolder) holder).jinghuan.setVisibility(View.GONE);
                    ((TitleViewHolder) holder).huanyipi.setVisibility(View.VISIBLE);
                    ((TitleViewHolder) holder).title.setTextColor(ContextCompat.getColor(context, R.color.blue_text));
                    ((TitleViewHolder) holder).imageView.setImageResource(R.mipmap.shouye_icon_maipan);
                    ((TitleViewHolder) holder).title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到主页的卖盘页面
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            // Opens MainActivity with extras that ask it to show the market page.
                            // The current activity is then finished, so the home screen does not
                            // stay on the back stack.
                            intent.putExtra("login","market");
                            intent.putExtra("pager","更多卖盘信息");
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                } else if (position == 7) {
                    ((TitleViewHolder) holder).title.setText(listtitle.get(1).getTitle());
                    ((TitleViewHolder) holder).jinghuan.setVisibility(View.VISIBLE);
                    ((TitleViewHolder) holder).huanyipi.setVisibility(View.GONE);
                    ((TitleViewHolder) holder).title.setTextColor(ContextCompat.getColor(context, R.color.yellow1));
                    ((TitleViewHolder) holder).imageView.setImageResource(R.mipmap.shouye_icon_zuixin);

                } else if (position == 12) {
                    ((TitleViewHolder) holder).title.setText(listtitle.get(2).getTitle());
                    ((TitleViewHolder) holder).jinghuan.setVisibility(View.GONE);
                    ((TitleViewHolder) holder).huanyipi.setVisibility(View.VISIBLE);
                    ((TitleViewHolder) holder).title.setTextColor(ContextCompat.getColor(context, R.color.red_hot));
                    ((TitleViewHolder) holder).imageView.setImageResource(R.mipmap.shouye_icon_resou);
                }

                ((TitleViewHolder) holder).jinghuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //更換精煉
                        listall = listimg2;
                        // Swaps listimg and listimg2 through listall, so each tap alternates
                        // between the first and second four newest products.
                        listimg2 = listimg;
                        listimg = listall;
                        // Clearing the banner URLs makes the next header bind rebuild them from
                        // listhead. notifyDataSetChanged then rebinds every row against the
                        // reassigned fields.
                        localImages.clear();
                        adapter.notifyDataSetChanged();
                    }
                });

                ((TitleViewHolder) holder).huanyipi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //轮换显示下一批数据
                        if (position == 1) {
                            // On the sell-order title, the five groups rotate one step. If they
                            // start as A B C D E, one tap makes list show B, and A moves to list5;
                            // five taps bring A back. getItemCount follows list.size(), so the
                            // group now in list sets the size of that section.
                            listall = list2;
                            list2 = list3;
                            list3 = list4;
                            list4 = list5;
                            list5 = list;
                            list = listall;
                        } else {
                            // On the hot-search title, the two halves swap, alternating items 0–9
                            // with items 10–19.
                            listall = listtext2;
                            listtext2 = listtext;
                            listtext = listall;
                        }
                        localImages.clear();
                        adapter.notifyDataSetChanged();
                    }
                });

            }

        }

        @Override
        public int getItemCount() {
            // Row count is sell-order rows plus title rows plus image rows plus hot-search rows,
            // plus 3 for the banner and the two column headers. With full data that is 4 + 3 + 4 +
            // 10 + 3 = 24, giving positions 0 to 23.
            return list.size() + listtitle.size() + listimg.size() + listtext.size() + 3;
        }

        /**
         * Header row holding the advert banner and three shortcut buttons that open the brand,
         * apply and news screens.
         */
        public class HeadViewHolder extends RecyclerView.ViewHolder {
            private ConvenientBanner viewPager;
            private TextView tv_brand;
            private TextView tv_apply;
            private TextView tv_news;

            public HeadViewHolder(View itemView) {
                super(itemView);
                viewPager = itemView.findViewById(R.id.home_vp);
                tv_brand = itemView.findViewById(R.id.home_brand);
                tv_apply = itemView.findViewById(R.id.home_apply);
                tv_news = itemView.findViewById(R.id.home_news);
                // Two indicator drawables mark the unselected and selected pages. The banner is
                // centred and flips pages automatically every 5000 ms, and tapping a banner page
                // does nothing.
                viewPager.setPageIndicator(new int[]{R.drawable.point_bg2, R.drawable.point_bg1})
                        //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .startTurning(5000)
                        //设置监听器
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        });
                tv_brand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, BrandActivity.class));
                    }
                });
                tv_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ApplyActivity.class));
                    }
                });
                tv_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, NewsActivity.class));
                    }
                });
            }
        }

        /**
         * Shared by all three section titles. onBindViewHolder chooses the text, colour, icon, and
         * which of jinghuan or huanyipi is visible, by position.
         */
        public class TitleViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private ImageView imageView;
            private TextView jinghuan;
            private TextView huanyipi;

            public TitleViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title_tv);
                imageView = itemView.findViewById(R.id.title_iv);
                jinghuan = itemView.findViewById(R.id.jingxuan);
                huanyipi = itemView.findViewById(R.id.huanyipi);
            }
        }

        /**
         * Static column header for rows 2 and 13; nothing is bound to it.
         */
        public class TextTitleViewHolder extends RecyclerView.ViewHolder {

            public TextTitleViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Sell-order row bound from list; it shares its layout and view ids with TextsViewHolder.
         */
        public class TextViewHolder extends RecyclerView.ViewHolder {
            private TextView textbrand;
            private TextView textpn;
            private TextView textqty;
            private TextView textprice;
            private LinearLayout linearLayout;

            public TextViewHolder(View itemView) {
                super(itemView);
                textbrand = itemView.findViewById(R.id.text_brand);
                textpn = itemView.findViewById(R.id.text_pn);
                textqty = itemView.findViewById(R.id.text_qty);
                textprice = itemView.findViewById(R.id.text_price);
                linearLayout = itemView.findViewById(R.id.home_text_ll);
            }
        }

        /**
         * Hot-search row bound from listtext, with the same view ids as TextViewHolder.
         */
        public class TextsViewHolder extends RecyclerView.ViewHolder {
            private TextView textbrand;
            private TextView textpn;
            private TextView textqty;
            private TextView textprice;
            private LinearLayout linearLayout;

            public TextsViewHolder(View itemView) {
                super(itemView);
                textbrand = itemView.findViewById(R.id.text_brand);
                textpn = itemView.findViewById(R.id.text_pn);
                textqty = itemView.findViewById(R.id.text_qty);
                textprice = itemView.findViewById(R.id.text_price);
                linearLayout = itemView.findViewById(R.id.home_text_ll);
            }
        }

        /**
         * One cell of the 2×2 newest-product grid, filled by Picasso.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            private ImageView img;

            public ImageViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.home_img);
            }
        }
    }
}
