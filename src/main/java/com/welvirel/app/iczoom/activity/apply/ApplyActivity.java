/*
 * Shows a two-pane category browser. The left list holds top-level entries fetched by doApplyLou,
 * and the right list shows the child names of the selected left entry, fetched by doApplyQuery.
 * loadDatas fills list_left and only then calls initView to attach the left adapter, whose first
 * getView call triggers the request for entry 0's children. Tapping another left row moves the
 * highlight and requests that row's children. Tapping a child opens ApplyDetailsActivity with the
 * child's name and the parent's description and id.
 */
package com.welvirel.app.iczoom.activity.apply;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.model.apply.ApplyChildrenData;
import com.welvirel.app.iczoom.model.apply.ApplyData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_apply)
public class ApplyActivity extends BaseActivity {

    @ViewInject(R.id.classify_lv_left)
    private ListView lv_left;

    @ViewInject(R.id.classify_lv_right)
    private ListView lv_right;

    @ViewInject(R.id.apply_left_tv)
    private TextView textView;

    /**
     * Left-list adapter, created in initView once list_left has arrived and refreshed through
     * notifyDataSetChanged when the selection moves.
     */
    private MyAdapter adapter;
    /**
     * Request parameters, replaced with a new map before every request rather than cleared.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Top-level entries from doApplyLou; MyAdapter reads them through this field on every call, so
     * replacing the list is picked up on the next bind.
     */
    private List<ApplyData.DatasBean> list_left;
    /**
     * Child names shown below the right list's header, so right-list position p maps to index p -
     * 1.
     */
    private List<String> list_right;
    private Gson gson = new Gson();

    //做个标识位
    private int selectedPosition = 0;   //默认选中的项
    private int rightPosition = 0;   //右侧列表当前所属的左侧项
    /**
     * Guards the single automatic load of children from the first getView call; it is cleared
     * before that call so later rebinds do not repeat it.
     */
    private boolean isFrist = true;
    /**
     * TextView that initRight last colored blue2, kept so the next call can turn it back to black.
     */
    private TextView oldtv;

    @Override
    public void init() {
        super.init();
        list_left = new ArrayList<>();
        list_right = new ArrayList<>();

        // The header takes right-list position 0, which is why the click listener ignores that
        // position and shifts the rest down by one.
        View view = LayoutInflater.from(this).inflate(R.layout.apply_lv_head, null);
        lv_right.addHeaderView(view);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called from the doApplyLou success callback after list_left is set, because
     * MyAdapter.getCount reads that list.
     */
    private void initView() {
        adapter = new MyAdapter();
        lv_left.setAdapter(adapter);
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view; for example, a tap at position 2 opens the child
                // at list_right index 1.
                if (position != 0) {
                    Intent intent = new Intent(ApplyActivity.this, ApplyDetailsActivity.class);
                    intent.putExtra("titles", list_right.get(position - 1));
                    // Description and id come from the left row whose children the right list
                    // shows, not from the tapped right row.
                    intent.putExtra("text", list_left.get(rightPosition).getDescribep());
                    intent.putExtra("id", list_left.get(rightPosition).getId() + "");
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Highlights tv and requests the first page of up to ten children of list_left[position]; for
     * example, position 3 sends refids set to entry 3's id, page 1 and rp 10.
     */
    private void initRight(final int position, TextView tv) {
        // The first call only colors tv; later calls turn tv blue2 and the previous title black,
        // then remember tv.
        if (oldtv == null) {
            oldtv = tv;
            oldtv.setTextColor(getResources().getColor(R.color.blue2));

        } else {
            tv.setTextColor(getResources().getColor(R.color.blue2));
            oldtv.setTextColor(getResources().getColor(R.color.black));
            oldtv = tv;
        }

        hashMap = new HashMap<>();
        hashMap.put("refids", list_left.get(position).getId() + "");
        hashMap.put("page", "1");
        hashMap.put("rp", "10");
        XHttpUrlUtils.doApplyQuery(this, "doApplyQuery", hashMap, false, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ApplyChildrenData applyChildrenData = gson.fromJson(result, ApplyChildrenData.class);
                // Set here rather than on the left tap, so it changes only once the matching
                // children are actually on screen.
                rightPosition = position;
                list_right = applyChildrenData.getDatas();
                // A new adapter is built for each response; setAdapter replaces the old one, while
                // the header added in init stays in place.
                MyAdapter2 myAdapter2 = new MyAdapter2(ApplyActivity.this, list_right, R.layout.classify_right_item);
                lv_right.setAdapter(myAdapter2);


            }

            // On failure, the previous children and rightPosition stay as they were.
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
     * 右侧listivew  适配器
     */

    private class MyAdapter2 extends CommonAdapter<String> {

        public MyAdapter2(Context context, List<String> data, int layoutId) {
            super(context, data, layoutId);
        }

        /**
         * Each right row shows the child name as received, in right_item_tv.
         */
        @Override
        public void getViewItem(com.welvirel.app.iczoom.base.ViewHolder holder, String data) {

            holder.setText(R.id.right_item_tv, data);
        }
    }

    /**
     * Requests the top-level entries with no parameters; the left list stays empty until this
     * succeeds, since initView runs only in the success callback.
     */
    @Override
    public void loadDatas() {
        super.loadDatas();
        hashMap = new HashMap<>();
        XHttpUrlUtils.doApplyLou(this, "doApplyLou", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ApplyData applyData = gson.fromJson(result, ApplyData.class);
                list_left = applyData.getDatas();
                initView();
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
     * 左侧listview 适配器
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list_left.size();
        }

        @Override
        public Object getItem(int position) {
            return list_left.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled through the tag holder, so every bind must reset colors and the
            // click listener for the current position.
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ApplyActivity.this).inflate(R.layout.classify_left_item, parent, false);
                holder.tv_title = convertView.findViewById(R.id.left_item_tv);
                holder.rl = convertView.findViewById(R.id.left_ll);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_title.setText(list_left.get(position).getFloor());
            // The whole row is reset to white; the selected look comes from the inner LinearLayout
            // below.
            convertView.setBackgroundColor(ContextCompat.getColor(ApplyActivity.this, R.color.white));

            //设置默认选中项
            if (selectedPosition == 0 && isFrist) {
                // Cleared before initRight so the request fires once, for entry 0, using the title
                // of the first row bound as the highlighted TextView.
                isFrist = false;
                initRight(selectedPosition, holder.tv_title);

            }
            // Colors follow selectedPosition on every bind, so a recycled row drops any highlight
            // from its earlier position.
            if (selectedPosition == position) {
                holder.rl.setBackgroundColor(ContextCompat.getColor(ApplyActivity.this, R.color.gray3));
                holder.tv_title.setTextColor(ContextCompat.getColor(ApplyActivity.this, R.color.blue2));
            } else {
                holder.rl.setBackgroundColor(ContextCompat.getColor(ApplyActivity.this, R.color.white));
                holder.tv_title.setTextColor(ContextCompat.getColor(ApplyActivity.this, R.color.black));
            }
            final ViewHolder finalViewHolder = holder;
            // The listener captures this bind's position; a rebind installs a new one, so a
            // recycled view never keeps an old position.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("MyAdapter", list_left.get(position).getDescribep());
                    // Tapping the row that is already selected does nothing, so no duplicate query
                    // is sent.
                    if (selectedPosition != position) {
                        finalViewHolder.rl.setBackgroundColor(ContextCompat.getColor(ApplyActivity.this, R.color.gray3));
                        initRight(position, finalViewHolder.tv_title);
                        //刷新颜色，之前选中的设为白色
                        if (lv_left.getChildAt(selectedPosition) != null) {
                            lv_left.getChildAt(selectedPosition).setBackgroundColor(ContextCompat.getColor(ApplyActivity.this, R.color.white));
                        }
                        // notifyDataSetChanged rebinds rows on a later layout pass, by which time
                        // selectedPosition below holds the new index, so the rebind draws the new
                        // selection.
                        adapter.notifyDataSetChanged();
                        selectedPosition = position;
                    }
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private LinearLayout rl;
            private TextView tv_title;

        }
    }

}
