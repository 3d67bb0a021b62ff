/*
 * Shows paged search results in one ListView, filled by one of four requests chosen from the
 * launching intent. These are a category listing when cat_id is present, a category search once
 * the user types with a category, or a buy or sell part search picked by num (1 buy, otherwise
 * sell). Every request sends the current page number index with 15 rows per page; nums decides
 * whether the reply replaces the list with a new adapter (0) or is appended to the existing one
 * (1). The scroll listener raises index and sets nums to 1 when the list comes to rest at its end,
 * and a failed page request lowers index again. Row taps open a buy, sell or category detail
 * screen with the tapped row's id.
 */
package com.welvirel.app.iczoom.activity.search;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.BuyDetailsActivity;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.classify.ClassifyDetailsActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.MarketData;
import com.welvirel.app.iczoom.model.classify.ClassifyListData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_search_details)
public class SearchDetailsActivity extends BaseActivity {
    @ViewInject(R.id.classify_title)
    private LinearLayout classify_title;//列表title
    @ViewInject(R.id.search_title)
    private LinearLayout search_title;//历史搜索，热词title
    @ViewInject(R.id.search_et)
    private EditText editText;//编辑框
    @ViewInject(R.id.search_right_iv)
    private ImageView search_right_iv;//搜索
    @ViewInject(R.id.search_left_iv)
    private ImageView imageView;//返回
    private HashMap<String, Object> hashMap;
    @ViewInject(R.id.search_lv)
    private ListView listView;
    private Gson gson = new Gson();
    private List<MarketData.DatasBean> list = new ArrayList<>();
    private int index = 1;//页数
    private int mScrollState;//滑动状态
    private int num;//1为买，0为卖
    private String name;//搜索的pn
    private String id;//分类下的id
    /**
     * Set to 1 by the scroll listener before loading a further page and back to 0 by the search
     * icon.
     */
    private int nums = 0;//判断首页还是第几页
    private int ber;//1为品牌搜索，0为pn搜索
    private MyAdapter adapter;
    private MyClassifyAdapter classifyAdapter;
    private List<ClassifyListData.DatasBean> classifyList = new ArrayList<>();
    private Intent intent;
    /**
     * Stays null until the search icon is tapped; once set, paging reuses it instead of name.
     */
    private String sogo;//search
    private String cat_id;//商品分类
    private String brandname;//品牌搜索

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        // num defaults to 1 (buy) when the extra is absent; SearchActivity sends 0 for sell and 1
        // for buy.
        num = intent.getIntExtra("num", 1);
        ber = intent.getIntExtra("ber", 0);
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        cat_id = intent.getStringExtra("cat_id");
        brandname = intent.getStringExtra("brandname");//品牌

        // cat_id takes priority: when it is present, the first load ignores num and name.
        if (cat_id != null) {
            initClassify();
        } else {
            if (num == 1) {
                initBuy(name);
            } else {
                initSell(name);
            }
        }
        // initView runs right after the request starts; its listeners act on whichever list the
        // reply later fills.
        initView();
    }

    /**
     * 商品进来
     */
    private void initClassify() {
        hashMap = new HashMap<>();
        hashMap.put("cat_id", cat_id);
        // index is put as an Integer while rp is a string; both share the same Object-valued map.
        hashMap.put("page", index);
        hashMap.put("rp", "15");
        XHttpUrlUtils.doAmBasicProduct(this, "doAmBasicProduct", hashMap, true, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ClassifyListData classifyListData = gson.fromJson(result, ClassifyListData.class);

                // On the first page the reply replaces classifyList and a new adapter is set. On
                // later pages the rows are appended and the existing adapter is notified, so
                // classifyAdapter must already exist from a first-page reply.
                if (nums == 0) {
                    Log.d("SearchDetailsActivity", "classify+++" + result);
                    classifyList = classifyListData.getDatas();
                    classifyAdapter = new MyClassifyAdapter(SearchDetailsActivity.this, classifyList, R.layout.classify_item);
                    listView.setAdapter(classifyAdapter);
                } else {
                    classifyList.addAll(classifyListData.getDatas());
                    classifyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a failed later page undoes the index++ from the scroll listener, so the
                // same page is asked for again on the next scroll to the end.
                if (nums == 1) {
                    index--;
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


    /**
     * @Description: 初始化
     */
    private void initView() {
        // ber picks which header row shows. The click handler indexes list without a category id
        // and classifyList with one.
        if (ber == 0) {
            search_title.setVisibility(View.VISIBLE);
            classify_title.setVisibility(View.GONE);
        } else {
            search_title.setVisibility(View.GONE);
            classify_title.setVisibility(View.VISIBLE);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("SearchDetailsActivity", "position123:" + position);
                if (cat_id == null) {
                    // num 1 opens BuyDetailsActivity and anything else opens
                    // ProductDetailsActivity; both receive the row id as a string.
                    if (num == 1) {
                        intent = new Intent(SearchDetailsActivity.this, BuyDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getId() + "");
                    } else {
                        Log.d("SearchDetailsActivity", "list.get(position).getId():" + list.get(position).getId());
                        intent = new Intent(SearchDetailsActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getId() + "");
                    }
                } else {
                    intent = new Intent(SearchDetailsActivity.this, ClassifyDetailsActivity.class);
                    // Category rows pass their url_id, not an id, to ClassifyDetailsActivity.
                    intent.putExtra("id", classifyList.get(position).getUrl_id() + "");
                }

                // intent is a field shared by every tap; each branch rebuilds it before it is
                // started.
                startActivity(intent);
            }
        });
        search_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing brandname drops any brand filter from the launching intent, so a typed
                // search covers all brands.
                brandname = "";//为空时查所有
                // nums 0 and index 1 make the reply replace the list from page one instead of
                // being appended.
                nums = 0;
                index = 1;
                sogo = editText.getText().toString();
                if (cat_id != null) {
                    // With a category, a typed search uses the condition request rather than the
                    // plain category listing.
                    initClassifys(sogo);
                } else {
                    if (num == 1) {
                        initBuy(sogo);
                    } else {
                        initSell(sogo);
                    }
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // mScrollState is set by onScroll below; -1 means the last item is visible, so coming
                // to rest at the bottom loads the next page once the current pages are full (15 rows each).
                if (mScrollState == -1 && scrollState == SCROLL_STATE_IDLE && absListView.getCount() >= index * 15) {
                    // Example: index 1 with 15 rows loaded gives 15 >= 15, so index becomes 2 and
                    // page 2 is requested. If page 2 brings only 6 rows, the count is 21, which is
                    // below 30, so further scrolling loads nothing more.
                    index++;
                    nums = 1;
                    if (cat_id != null) {//商品目录
                        // sogo stays null until the search icon is tapped, so until then paging
                        // continues the plain category listing.
                        if (sogo == null) {
                            initClassify();
                        } else {
                            initClassifys(sogo);
                        }

                    } else {
                        // After a typed search, later pages come from the typed text.
                        String pn = sogo == null ? name : sogo;
                        if (num == 1) {
                            initBuy(pn);
                        } else {
                            initSell(pn);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
//                当mScrollState = 0时,数据不加载
                if ((i + i1) == i2) {//到底刷新
                    // first visible plus visible count equals the total when the last row is on
                    // screen. That includes a list short enough to fit entirely and an empty one
                    // (0 + 0 == 0).
                    mScrollState = -1;//不能滑动
                } else {
                    mScrollState = 0;//能滑动
                }
            }
        });
    }


    /**
     * @Description: 卖商品
     * @param pn
     */
    private void initSell(String pn) {
        hashMap = new HashMap<>();
        // When Tools.isEmpty reports pn as empty, cParam is sent as an empty string instead.
        if (Tools.isEmpty(pn)) {
            hashMap.put("cParam", "");
        } else {
            hashMap.put("cParam", pn);
        }
        hashMap.put("quod.cat_id", "");
        // Same substitution for the brand filter, which the search icon has set to "".
        hashMap.put("cBrandNames", Tools.isEmpty(brandname) ? "" : brandname);
        hashMap.put("quod.pod", "");
        hashMap.put("quod.quotedhit", "");
        hashMap.put("quod.status", "N");
        hashMap.put("page", index);
        hashMap.put("rp", "15");
        hashMap.put("sortName", "");
        hashMap.put("sortOrder", "desc");
        XHttpUrlUtils.doSellOrder(SearchDetailsActivity.this, "doSellOrder", hashMap, true, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MarketData marketData = gson.fromJson(result, MarketData.class);

                // Same replace-or-append rule as the category reply, keyed on nums; appending
                // relies on adapter from an earlier first-page reply.
                if (nums == 0) {
                    list = marketData.getDatas();
                    adapter = new MyAdapter(SearchDetailsActivity.this, list, R.layout.home_text);
                    listView.setAdapter(adapter);
                } else {
                    list.addAll(marketData.getDatas());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The toast appends the request name to the error text; a failed later page also
                // rolls index back.
                Custom_Toast.initToast(SearchDetailsActivity.this, getString(R.string.str_error) + "doSellOrder");
                if (nums == 1) {
                    index--;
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


    /**
     * @Description: 买商品
     * @param pn
     */
    private void initBuy(String pn) {
        hashMap = new HashMap<>();
        // Unlike initSell, pn and brandname go in exactly as given, and doBuyOrder gets false as
        // its fourth argument where the other requests pass true.
        hashMap.put("cParam", pn);
        hashMap.put("page", index);
        hashMap.put("rp", "15");
        hashMap.put("status", "N");
        hashMap.put("inquiry.brand", brandname);
        XHttpUrlUtils.doBuyOrder(this, "doBuyOrder", hashMap, false, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MarketData marketData = gson.fromJson(result, MarketData.class);
                if (nums == 0) {
                    list = marketData.getDatas();
                    adapter = new MyAdapter(SearchDetailsActivity.this, list, R.layout.home_text);
                    listView.setAdapter(adapter);
                } else {
                    list.addAll(marketData.getDatas());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Custom_Toast.initToast(SearchDetailsActivity.this, getString(R.string.str_error) + "doBuyOrder");
                if (nums == 1) {
                    // Rolls back the page increment so the next scroll to the end retries the same
                    // page.
                    index--;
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


    /**
     * @Description: 适配器
     */
    private class MyAdapter extends CommonAdapter<MarketData.DatasBean> {
        public MyAdapter(Context context, List<MarketData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, MarketData.DatasBean bean) {
            holder.setText(R.id.text_brand, bean.getBrand());
            holder.setText(R.id.text_pn, bean.getPn());
            holder.setText(R.id.text_qty, bean.getQty() + "");
            // "#.######" prints up to six decimals and drops trailing zeros, so 1.2500 becomes
            // 1.25 and 3.0 becomes 3.
            DecimalFormat df = new DecimalFormat("#.######");
            // Buy rows hold unitPrice as a string that may be null and is parsed to a double; sell
            // rows format salePrice directly.
            if (num == 1) {
                if (bean.getUnitPrice() == null) {
                    holder.setText(R.id.text_price, "");
                } else {
                    String number = df.format(Double.parseDouble(bean.getUnitPrice()));
                    holder.setText(R.id.text_price, bean.getCurrtSymbol() + number);
                }
            } else {
                String number = df.format(bean.getSalePrice());
                holder.setText(R.id.text_price, bean.getCurrtSymbol() + number);
            }
        }
    }


    private class MyClassifyAdapter extends CommonAdapter<ClassifyListData.DatasBean> {

        public MyClassifyAdapter(Context context, List<ClassifyListData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, ClassifyListData.DatasBean bean) {
            holder.setText(R.id.text_brand, bean.getBrand());
            holder.setText(R.id.text_pn, bean.getPn());
            // The description is shown in the price slot; a null description leaves it blank.
            if (bean.getDescription() != null) {
                holder.setText(R.id.text_price, bean.getDescription() + "");
            } else {
                holder.setText(R.id.text_price, "");
            }
        }
    }

    /**
     * 商品进来查询
     */
    private void initClassifys(String cParam) {
        hashMap = new HashMap<>();
        hashMap.put("cParam", cParam);
        hashMap.put("cBrandNames", "");
        // Like initClassify, but narrowed by the typed cParam; the replies are handled by nums in
        // the same way.
        hashMap.put("basicProduct.cat_id", cat_id);
        hashMap.put("basicProduct.status", "N");
        hashMap.put("page", index);
        hashMap.put("rp", "15");
        XHttpUrlUtils.doAmBasicProductCondition(SearchDetailsActivity.this, "doAmBasicProductCondition", hashMap, true, new CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ClassifyListData classifyListData = gson.fromJson(result, ClassifyListData.class);
                if (nums == 0) {
                    Log.d("SearchDetailsActivity", "classify+++" + result);
                    classifyList = classifyListData.getDatas();
                    classifyAdapter = new MyClassifyAdapter(SearchDetailsActivity.this, classifyList, R.layout.classify_item);
                    listView.setAdapter(classifyAdapter);
                } else {
                    classifyList.addAll(classifyListData.getDatas());
                    classifyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (nums == 1) {
                    index--;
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
