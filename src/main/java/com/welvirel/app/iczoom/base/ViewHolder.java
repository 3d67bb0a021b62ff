/*
 * Caches one inflated list row and its child views so an adapter can reuse both across getView
 * calls. Given no row, getInstance inflates one and stores the holder in its tag; given a recycled
 * row, it takes that holder back out and updates its position. The adapter then fills children
 * through getView and the set helpers and returns getConvertView. Child lookups are memoised per
 * view id in a SparseArray.
 */
package com.welvirel.app.iczoom.base;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ViewHolder封装类
 */
public class ViewHolder {

    // private SparseArray 是Android中的HashMap,键只能是int类型
    private SparseArray<View> saView = new SparseArray<>();
    /**
     * The row this holder belongs to; its tag points back at the holder.
     */
    private View convertView;
    /**
     * Rewritten on every reuse, so a listener that calls getPosition when tapped gets the row's
     * current position, not the one it was inflated for.
     */
    private int mPosition;   //用来给子View设置监听器

    /**
     * 构造方法
     * @param context
     * @param parent
     * @param layoutId
     * @param mPosition
     */
    private ViewHolder(Context context, ViewGroup parent, int layoutId, int mPosition) {
        this.mPosition = mPosition;
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Without this tag, getInstance could not find the holder again when the row is recycled.
        convertView.setTag(this);
    }

    /**
     * 获取ViewHolder实例对象
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @return
     */
    public static ViewHolder getInstance(Context context, View convertView, ViewGroup parent,
                                         int layoutId, int position) {
        if(convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            //不创建View对象，直接取出ViewHolder，设置相关的值
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    /**
     * 返回与当前ViewHolder关联的convertView
     * @return
     */
    public View getConvertView() {
        return convertView;
    }

    /**
     * 根据ViewId获取对应的View对象
     * @param viewId  要获取的View的ID
     * @param <T>      View对象子类的泛型
     * @return         返回View类型的对象
     */
    public <T extends View> T getView(int viewId) {
        View compenentView = saView.get(viewId);
        if(compenentView == null) {
            // The first lookup of an id goes to findViewById and later ones hit the cache. A
            // stored null reads back as uncached, so that id is looked up again next time.
            compenentView = convertView.findViewById(viewId);
            saView.put(viewId, compenentView);
        }
        // Unchecked cast: asking for a TextView where the id names an ImageView fails with
        // ClassCastException at the caller's assignment.
        return (T) compenentView;
    }

    /**
     * 根据字符串资源ID设置相应的文本
     * @param viewId
     * @param resId
     */
    public void setText(int viewId, int resId) {
        TextView textView = getView(viewId);
        String text = convertView.getContext().getResources().getString(resId);
        textView.setText(text);
    }

    /**
     * 根据相应的ID设置相应的文本
     * @param viewId
     * @param text
     */
    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    /**
     * 以HTML格式设置文本
     */
    public void setText(int viewId, String text,int states){
        TextView textView = getView(viewId);
        textView.setText(Html.fromHtml(text));
    }


    /**
     * 根据ID设置控件的背景图片
     * @param viewId
     * @param resId
     */
    public void setImage(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
    }

    /**
     * 设置进度条
     * @param viewId
     * @param progress
     */
    public void setProgress(int viewId, int progress) {
        ProgressBar bar = getView(viewId);
        bar.setProgress(progress);
    }
    /**
     * 获取当前item的position
     * @return
     */
    public int getPosition() {
        return mPosition;
    }
}
