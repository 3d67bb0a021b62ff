/*
 * Lets the user pick a category from a three-level tree. loadDatas fetches the tree, keeps the top
 * level in list_left and only then calls initView to set up the left list. The left adapter's
 * first render selects category 0 through doWork, which fills the right list with that category's
 * children. Tapping a right item either opens a third-level overlay list, when it has children, or
 * finishes the pick. The pick opens SearchDetailsActivity with the category id when the "name"
 * extra is "home"; otherwise it returns the category's name and id as the activity result.
 */
package com.welvirel.app.iczoom.activity.classify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.welvirel.app.iczoom.activity.search.SearchDetailsActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.model.classify.ClassifyData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_classify)
public class ClassifyActivity extends BaseActivity {

    private MyAdapter adapter;
    @ViewInject(R.id.classify_lv_left)
    private ListView lv_left;
    @ViewInject(R.id.classify_lv_right)
    private ListView lv_right;
    private List<ClassifyData.DatasBean> list_left;
    private TextView oldtv;
    /**
     * Index of the selected left category, starting at 0; row click handlers compare against it
     * and update it.
     */
    private int i = 0;
    /**
     * Makes sure the automatic selection of category 0 in getView happens only once.
     */
    private boolean isFrist = true;
    /**
     * Children of the selected left category; it is replaced on every doWork call.
     */
    private List<ClassifyData.DatasBean.ChildrenBean> list_right;
    private List<ClassifyData.DatasBean.ChildrenBean.ChildrenBean2> list_child;
    @ViewInject(R.id.classify_lv_child)
    private ListView lv_child;
    @ViewInject(R.id.classify_left_tv)
    private TextView textView;
    private String name;
    @Override
    public void init() {
        super.init();
        // Compared against "home" to decide whether a final pick opens a search or returns a
        // result.
        name = getIntent().getStringExtra("name");
        list_left = new ArrayList<>();
        list_right = new ArrayList<>();
        list_child = new ArrayList<>();
        View headerView = LayoutInflater.from(this).inflate(R.layout.classify_lv_head,null);
        // The header takes position 0 in lv_right, so right-list click positions are one higher
        // than indexes into list_right.
        lv_right.addHeaderView(headerView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control first closes an open third-level list, and leaves the screen
                // only when none is showing.
                if(lv_child.getVisibility() ==View.VISIBLE){
                    lv_child.setVisibility(View.GONE);
                }else {
                    finish();
                }
            }
        });

    }

    private void initView() {

        adapter = new MyAdapter();
        lv_left.setAdapter(adapter);

        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the header and is ignored; for example, tapping position 3
                    // uses list_right index 2.
                    if(position != 0){
                        // A category with no children is a final pick; one with children opens the
                        // third-level list instead.
                        if(list_right.get(position-1).getChildren().size() ==0){
                            if(name.equals("home")){
                                Intent intent = new Intent(ClassifyActivity.this,SearchDetailsActivity.class);
                                // The search screen gets num 0, ber 1 and the category id as a
                                // string.
                                intent.putExtra("num",0);
                                intent.putExtra("ber",1);
                                intent.putExtra("cat_id",list_right.get(position-1).getId()+"");
                                startActivity(intent);
                            }else {
                                // The chosen category's name and id go back in the result with
                                // RESULT_OK before the screen closes.
                                Bundle bundle = new Bundle();
                                bundle.putString("name",list_right.get(position-1).getName());
                                bundle.putString("id",list_right.get(position-1).getId());
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }
                        }else {
                            lv_child.setVisibility(View.VISIBLE);
                            // list_child is replaced here so the lv_child click handler indexes
                            // the same list that is on screen.
                            list_child = list_right.get(position - 1).getChildren();
                            lv_child.setAdapter(new MyAdapter3(ClassifyActivity.this,list_child,R.layout.classify_right_item));
                        }


                    }
            }
        });
        lv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // lv_child has no header, so positions map directly into list_child.
                if(name.equals("home")){
                    Intent intent = new Intent(ClassifyActivity.this, SearchDetailsActivity.class);
                    intent.putExtra("num",0);
                    intent.putExtra("ber",1);
                    intent.putExtra("cat_id",list_child.get(position).getId()+"");
                    startActivity(intent);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name",list_child.get(position).getName());
                    bundle.putString("id",list_child.get(position).getId());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });

    }

    /**
     * Shows category i's children in the right list and moves the blue highlight to tv_title;
     * oldtv remembers the highlighted title so it can be set back to black on the next call.
     */
    private void doWork(int i, TextView tv_title) {
        list_right = list_left.get(i).getChildren();
        lv_right.setAdapter(new MyAdapter2(this,list_right,R.layout.classify_right_item));

        // On the first call there is nothing to un-highlight, so only the new title is coloured.
        if(oldtv == null){
            oldtv = tv_title;
            oldtv.setTextColor(getResources().getColor(R.color.blue2));
        }else {
            tv_title.setTextColor(getResources().getColor(R.color.blue2));
            oldtv.setTextColor(getResources().getColor(R.color.black));
            oldtv = tv_title;
        }

    }

    @Override
    public void loadDatas() {
        super.loadDatas();
        HashMap<String,Object> hashMap = new HashMap<>();
        // The request carries no parameters; the whole category tree comes back in one response.
        XHttpUrlUtils.doClassify(this, "doClassify", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                ClassifyData instance = gson.fromJson(s.toString(),ClassifyData.class);
                // initView runs only after the data arrives, so the left adapter is never created
                // over an empty list.
                list_left = instance.getDatas();

               initView();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Custom_Toast.initToast(ClassifyActivity.this,getString(R.string.str_error));
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Left-list adapter over list_left; it recycles rows through a ViewHolder and draws the
     * selected row with a grey background and blue text.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list_left.size();
        }

        @Override
        public Object getItem(int i) {
            return list_left.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if(view ==null){
                holder =new ViewHolder();
                view = LayoutInflater.from(ClassifyActivity.this).inflate(R.layout.classify_left_item,viewGroup,false);
                holder.tv_title = view.findViewById(R.id.left_item_tv);
                holder.rl = view.findViewById(R.id.left_ll);
                view.setTag(holder);
            }else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_title.setText(list_left.get(i).getName());
            // A recycled row's outer background is reset to white before the selection state is
            // applied.
            view.setBackgroundColor(ContextCompat.getColor(ClassifyActivity.this,R.color.white));
            // The first getView call while the selection is still 0 loads category 0's children
            // and highlights the title of the row being bound.
            if(ClassifyActivity.this.i==0&&isFrist){
                doWork(ClassifyActivity.this.i,holder.tv_title);
                isFrist = false;
            }
            // The selected row gets a grey background and blue title; other rows only get their
            // background set to white.
            if(ClassifyActivity.this.i == i){
                holder.rl.setBackgroundColor(ContextCompat.getColor(ClassifyActivity.this, R.color.gray3));
                holder.tv_title.setTextColor(ContextCompat.getColor(ClassifyActivity.this,R.color.blue2));
            }else {
                holder.rl.setBackgroundColor(ContextCompat.getColor(ClassifyActivity.this, R.color.white));
            }
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on the already selected row do nothing. Otherwise the right list is
                    // refilled and highlighted, the old row's background is cleared, the list is
                    // redrawn and i is then moved to the new row.
                    if(ClassifyActivity.this.i !=i){
                        holder.rl.setBackgroundColor(ContextCompat.getColor(ClassifyActivity.this, R.color.gray3));
                        doWork(i,holder.tv_title);
                        View view1 = lv_left.getChildAt(ClassifyActivity.this.i);
                        // The old row is looked up with getChildAt using the old index, which can
                        // return null, so the reset is skipped in that case.
                        if(view1 !=null){
                            lv_left.getChildAt(ClassifyActivity.this.i).setBackgroundColor(ContextCompat.getColor(ClassifyActivity.this,R.color.white));
                        }
                        adapter.notifyDataSetChanged();
                        ClassifyActivity.this.i =i;
                    }
                }
            });
            return view;
        }

        private class ViewHolder{
            private TextView tv_title;
            private LinearLayout rl;
        }
    }


    /**
     * Binds a second-level category's name into the right list rows.
     */
    private class MyAdapter2 extends CommonAdapter<ClassifyData.DatasBean.ChildrenBean>{

        public MyAdapter2(Context context,List<ClassifyData.DatasBean.ChildrenBean> list,int layoutId){
            super(context,list,layoutId);
        }
        @Override
        public void getViewItem(com.welvirel.app.iczoom.base.ViewHolder holder, ClassifyData.DatasBean.ChildrenBean childrenBean) {
            holder.setText(R.id.right_item_tv,childrenBean.getName());
        }
    }

    /**
     * Binds a third-level category's name into the overlay list rows.
     */
    private class MyAdapter3 extends CommonAdapter<ClassifyData.DatasBean.ChildrenBean.ChildrenBean2>{
        public MyAdapter3(Context context,List<ClassifyData.DatasBean.ChildrenBean.ChildrenBean2> list,int layoutId){
            super(context,list,layoutId);
        }

        @Override
        public void getViewItem(com.welvirel.app.iczoom.base.ViewHolder holder, ClassifyData.DatasBean.ChildrenBean.ChildrenBean2 childrenBean2) {
            holder.setText(R.id.right_item_tv,childrenBean2.getName());
        }
    }
}
