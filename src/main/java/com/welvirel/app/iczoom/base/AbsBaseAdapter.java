/*
 * Backs an Android list view with an in-memory list of T items and leaves subclasses only to fill
 * each row through bindData. Each row is inflated once from layoutId and then reused. The inner
 * ViewHolder is stored as the row's tag and caches child views by id, so binding a recycled row
 * skips findViewById. The adapter owns its data list. setDatas, addDatas and the remove methods
 * change that list and then call notifyDataSetChanged so the attached view redraws.
 */
package com.welvirel.app.iczoom.base;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseAdapter<T> extends BaseAdapter {
    /**
     * Created empty in the constructor and never replaced, so getDatas always returns this same
     * live list.
     */
    private List<T> datas;
    protected Context context;
    protected int layoutId;

    private LayoutInflater inflater;

    public AbsBaseAdapter(Context context, int layoutId) {
        super();
        this.context = context;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    protected void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Clears first and then goes through addDatas, so null filtering applies here too. A null or
     * empty argument leaves the adapter empty after the final notify.
     */
    public void setDatas(List<T> List) {
        datas.clear();
        addDatas(List);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored. Null entries are removed from the caller's own list, not
     * from a copy. For [a, null, b], the caller is left holding [a, b], and both items are
     * appended.
     */
    public void addDatas(List<T> update) {
        if (update != null && update.size() > 0) {
            int size = update.size();
            // 从后往前删除空元素，避免删除后下标越界
            for (int i = size - 1; i >= 0; i--) {
                if (update.get(i) == null) {
                    update.remove(i);
                }
            }
            datas.addAll(update);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list. Changes made through it reach the view only after
     * notifyDataSetChanged is called.
     */
    public List<T> getDatas() {
        return datas;
    }

    public void removeAllDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The index must lie in 0..getCount()-1, otherwise List.remove throws.
     */
    public void removeData(int index) {
        datas.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled row already carries the ViewHolder set as its tag below, so its cached child
        // views are reused.
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            // The parent supplies layout params, but the row is not attached to it (false),
            // because the list view attaches the returned row itself.
            convertView = inflater.inflate(layoutId, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        if (position >= 0) {
            T data = datas.get(position);
            // A null item is not bound, so the row keeps whatever its recycled view last showed.
            if (data != null) {
                bindData(vh, data, position);
            }
        }
        return convertView;
    }

    protected abstract void bindData(ViewHolder vh, T data, int position);

    public class ViewHolder {
        private SparseArray<View> sparseArray = new SparseArray<>();
        private View layoutView;

        public ViewHolder(View convertView) {
            layoutView = convertView;
        }

        /**
         * 根据资源ID获取对应的View
         *
         * @param id
         * @param <K>
         * @return
         */
        @SuppressWarnings("unchecked")
        public <K extends View> K getView(int id) {
            // Once a view is found it stays cached for its id. An id the layout lacks is stored as
            // null, so it is searched again on every call.
            View view = sparseArray.get(id);
            if (view == null) {
                view = layoutView.findViewById(id);
                sparseArray.put(id, view);
            }
            return (K) view;
        }

        public View setVisibility(int id, int visibility) {
            View view = getView(id);
            if (view != null && view.getVisibility() != visibility)
                view.setVisibility(visibility);
            return view;
        }

        public View setVisibilityInvisible(int id) {
            return setVisibility(id, View.INVISIBLE);
        }

        public View setVisibilityGone(int id) {
            return setVisibility(id, View.GONE);
        }

        public View setVisibilityVisible(int id) {
            return setVisibility(id, View.VISIBLE);
        }

        /**
         * 设置id对应的textview的文本内容，如果没找到则报错e
         *
         * @param id
         * @param s
         * @return
         */
        public TextView setText(int id, int s) {
            // The int goes to TextView.setText(int), which treats it as a string resource id, not
            // as a number to display.
            TextView textView = getView(id);
            if (textView != null) {
                textView.setText(s);
            } else {
                Log.e("ViewHolder", "找不到该id:" + id);
            }
            return textView;
        }

        /**
         * 为与holder绑定的控件设置点击监听器
         *
         * @param id
         * @param l
         */
        public void setOnClick(int id, View.OnClickListener l) {
            getView(id).setOnClickListener(l);
        }

        /**
         * 设置id对应的textview的文本内容，如果没找到则报错e
         *
         * @param id
         * @param s
         * @return
         */
        public TextView setText(int id, String s) {
            TextView textView = getView(id);
            if (textView != null) {
                textView.setText(s);
            } else {
                Log.e("ViewHolder", "找不到该id:" + id);
            }
            return textView;
        }

    }

}
