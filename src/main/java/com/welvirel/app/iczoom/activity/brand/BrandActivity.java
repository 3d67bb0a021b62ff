/*
 * Shows brands as a two-column grid of icons, filtered by a letter group picked in a side list. A
 * group tap resets paging and sends one of three requests: a letter range for the first eight
 * groups, a single letter for Y and Z, or the other-brands query. Scrolling the grid to its last
 * item asks for the next page of the same group and appends it. index, num, pos and generation are
 * shared between the click and scroll listeners and the response callbacks, and generation lets a
 * response for an older pick be dropped.
 */
package com.welvirel.app.iczoom.activity.brand;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.brand.BrandData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 品牌
 */
@ContentView(R.layout.activity_brand)
public class BrandActivity extends BaseActivity {

    @ViewInject(R.id.brand_rv)
    private RecyclerView recyclerView;

    @ViewInject(R.id.brand_lv)
    private ListView listView;

    @ViewInject(R.id.brand_left_iv)
    private ImageView imageView;
    /**
     * Brands shown in the grid; a first-page response replaces the list and later pages are
     * appended, while MyAdapter reads it through this field.
     */
    private List<BrandData.DatasBean> list = new ArrayList<>();
    private Gson gson = new Gson();
    private MyAdapter adapter;

    private List<String> letterList = new ArrayList<>();
    /**
     * Eleven groups: entries 0 to 7 pair by index with letterf and letterl (for example, DEF at 1
     * gives the range d to f), while Y, Z and 其他 at 8 to 10 are matched by name and never index
     * those arrays.
     */
    private String[] letter = {"ABC", "DEF", "GHI", "JKL", "MNO", "PQR", "STU", "VWX", "Y", "Z", "其他"};
    private String[] letterf = {"a", "d", "g", "j", "m", "p", "s", "v"};
    private String[] letterl = {"c", "f", "i", "l", "o", "r", "u", "x"};
    /**
     * Page number sent with each request, starting at 1; it is reset on a group tap, raised before
     * a next-page request and lowered back if that request fails.
     */
    private int index = 1;
    /**
     * 0 means the next response replaces the list and 1 means it is appended; each request
     * captures the value at send time.
     */
    private int num = 0;
    /**
     * Index of the selected group, used by the scroll listener to repeat the same kind of request.
     */
    private int pos = 0;
    /**
     * Increased each time a group is picked; a response that was requested for an earlier pick is ignored.
     */
    private int generation = 0;
    private HashMap<String, Object> hashMap;

    /**
     * Holds the adapter position of the last visible grid item, updated in onScrolled.
     */
    private int mScrollState;
    private GridLayoutManager manager;
    /**
     * Created once and reused for every icon tap; each tap overwrites its id extra.
     */
    private Intent intent;

    @Override
    public void init() {
        super.init();

        initView();
        // Loads page 1 of the ABC range in replacing mode, after initView so the adapter and group
        // list already exist.
        initData(letterf[0], letterl[0]);

        intent = new Intent(this, BrandDetailsActivity.class);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        for (int i = 0; i < letter.length; i++) {
            letterList.add(letter[i]);
        }
        MyAdapter2 adapter2 = new MyAdapter2(this, letterList, R.layout.brand_lv_item);
        listView.setAdapter(adapter2);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick starts over with the first page and replacing mode, and bumps generation
                // so responses still in flight for the previous pick are dropped.
                num = 0;
                index = 1;
                pos = position;
                generation++;
                if (letter[position].equals("Z")) {
                    initDataZ("Z");
                } else if (letter[position].equals("Y")) {
                    initDataZ("Y");
                } else if (letter[position].equals("其他")) {
                    initDataO();
                } else {
                    initData(letterf[position], letterl[position]);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling stops with the last item visible; for
                    // example, with 15 brands a last visible position of 14 gives 14 + 1 = 15 and
                    // requests page 2.
                    if (mScrollState + 1 == adapter.getItemCount()) {
                        // Raised before sending; if the request fails, onError lowers it again so
                        // the next scroll retries the same page.
                        index++;
                        num = 1;
                        if (letter[pos].equals("Z")) {
                            initDataZ("Z");
                        } else if (letter[pos].equals("Y")) {
                            initDataZ("Y");
                        } else if (letter[pos].equals("其他")) {
                            initDataO();
                        } else {
                            initData(letterf[pos], letterl[pos]);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollState = manager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Requests one page of 15 brands outside the letter groups.
     */
    private void initDataO() {
        hashMap = new HashMap<>();
        hashMap.put("page", index);
        hashMap.put("rp", "15");
        // Captured now so the callback checks against the pick and mode that were current when
        // this request was sent, not when it returns.
        final int gen = generation;
        final int mode = num;
        XHttpUrlUtils.doBrandOther(this, "doBrandOther", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A newer group pick has happened since this request, so its result is discarded.
                if (gen != generation) {
                    return;
                }
                BrandData brandData = gson.fromJson(result, BrandData.class);

                // A first page replaces the list object; later pages extend whichever list the
                // last replace stored.
                if (mode == 0) {
                    list = brandData.getDatas();

                } else {
                    list.addAll(brandData.getDatas());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a failed next-page request for the current pick undoes the page increment;
                // a failed first page leaves index at 1.
                if (gen == generation && mode == 1) {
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
     * Requests one page of 15 brands for the single letter str, used by the Y and Z groups, with
     * the same replace-or-append and stale-response handling as initDataO.
     */
    private void initDataZ(String str) {
        hashMap = new HashMap<>();
        hashMap.put("letter", str);
        hashMap.put("Page", index);
        hashMap.put("Rp", "15");
        final int gen = generation;
        final int mode = num;
        XHttpUrlUtils.doBrandZ(this, "doBrandZ", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (gen != generation) {
                    return;
                }
                BrandData brandData = gson.fromJson(result, BrandData.class);

                if (mode == 0) {
                    list = brandData.getDatas();

                } else {
                    list.addAll(brandData.getDatas());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (gen == generation && mode == 1) {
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
     * Requests one page of 15 brands whose letters fall between letterBegin and letterend, such as
     * a to c for ABC.
     */
    private void initData(String letterBegin, String letterend) {
        hashMap = new HashMap<>();
        hashMap.put("startLetter", letterBegin);
        hashMap.put("endLetter", letterend);
        hashMap.put("Page", index);
        hashMap.put("Rp", "15");
        final int gen = generation;
        final int mode = num;
        XHttpUrlUtils.doBrand(this, "doBrand", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (gen != generation) {
                    return;
                }

                BrandData brandData = gson.fromJson(result, BrandData.class);

                if (mode == 0) {
                    list = brandData.getDatas();

                } else {
                    list.addAll(brandData.getDatas());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (gen == generation && mode == 1) {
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

    private class MyAdapter2 extends CommonAdapter<String> {

        public MyAdapter2(Context context, List<String> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder holder, String data) {
            holder.setText(R.id.brand_tv, data);
        }
    }

    private class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(BrandActivity.this).inflate(R.layout.brand_rv_item, parent, false);
            return new MyHolder(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Loads the brand icon and sets a tap listener that opens BrandDetailsActivity with
            // this brand's id as text.
            Picasso picasso = Picasso.with(BrandActivity.this);
            if (holder instanceof MyHolder) {
                picasso.load(list.get(position).getBrandIconUrl()).into(((MyHolder) holder).img);
                ((MyHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at bind time and reads list when tapped.
                        intent.putExtra("id", list.get(position).getId() + "");
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts the current list field, so replacing list and calling notifyDataSetChanged is
            // enough to refresh the grid.
            return list.size();
        }
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.brand_img);
        }
    }
}
