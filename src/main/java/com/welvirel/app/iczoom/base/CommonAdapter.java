/*
 * List adapter over a caller-supplied list. Rows come from this package's ViewHolder class, and
 * the subclass fills each row in getViewItem. Unlike AbsBaseAdapter, the constructor keeps the
 * caller's list itself, so outside changes to that list appear once notifyDataSetChanged runs.
 */
package com.welvirel.app.iczoom.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    private int layoutItemID;//具体布局文件
    private List<T> lDatas;//数据源

    public CommonAdapter(Context context, List<T> mDatas, int layoutItemID) {
        this.context = context;
        this.lDatas = mDatas;
        this.layoutItemID = layoutItemID;
    }

    //返回数据源的数量
    @Override
    public int getCount() {
        if (lDatas == null)
            return 0;

        if (!lDatas.isEmpty() && lDatas != null) {//如果数据源不为空，就返回数据源的条目数
            return lDatas.size();
        }

        return 0;//否则数据为空
    }

    @Override
    public T getItem(int position) { //获取指定位置的数据
        return lDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //1.通过ViewHolder加载布局和控件
        ViewHolder holder = ViewHolder.getInstance(context, convertView, parent, this.layoutItemID, position);

        //2.设置值
        getViewItem(holder, getItem(position));

        return holder.getConvertView();
    }

    //逻辑实现
    public abstract void getViewItem(ViewHolder viewHolder, T t);

    public void setDatas(List<T> mDatas) {

        // The incoming list is copied under its own lock before lDatas is cleared. This way,
        // passing the adapter's own list does not empty the data being added.
        synchronized (mDatas) {
            List<T> copy = new ArrayList<>(mDatas);
            // Creates the backing list when the constructor received null. addDatas and the remove
            // methods need it to be non-null.
            if (lDatas == null)
                lDatas = new ArrayList<>();
            lDatas.clear();
            addDatas(copy);
        }
    }

    public void addDatas(List<T> mDatas) {
        lDatas.addAll(mDatas);
        this.notifyDataSetChanged();
    }

    //清空数据
    public void removeAllDatas() {
        this.lDatas.clear();
        this.notifyDataSetChanged();
    }

    public void removeDatas(int i) {//通过索引来删除数据

        // The index must lie in 0..getCount()-1, otherwise List.remove throws.
        this.lDatas.remove(i);
        this.notifyDataSetChanged();
    }
}
