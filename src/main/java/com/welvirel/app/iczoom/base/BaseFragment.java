/*
 * Base fragment that builds its view through xUtils view injection and calls the init and
 * initEvent hooks once the view exists. Visibility hints drive a lazyLoad hook each time the
 * fragment is marked visible. A static factory creates fragments from their class, and getFTag
 * supplies the tag under which BaseActivity adds each instance.
 */
package com.welvirel.app.iczoom.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import org.xutils.x;

public abstract class BaseFragment extends Fragment {
    private boolean injected = false;
    boolean isRefreshToken = false;
    protected WeakReference<View> mRootView;
    protected boolean isVisible = false;
    protected boolean isPreaped = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Marks injection as done so onViewCreated does not inject twice. If a subclass overrides
        // onCreateView without calling this, onViewCreated injects into the returned view instead.
        injected = true;
        View view = x.view().inject(this, inflater, container);
        return view;
    }

    /**
     * 建议在本方法内部初始化View
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!injected) {
            x.view().inject(this, this.getView());
        }
        // init runs before initEvent. Both run again each time the view is recreated, for example
        // after detach and attach.
        init();
        initEvent();
    }

    /**
     * 初始化View
     */
    public void init(){

    }

    public void initEvent() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs on every change to visible, not only the first. setUserVisibleHint can
        // also arrive before onCreateView, so lazyLoad may run before init.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInVisible();
        }
    }

    protected void onInVisible() {

    }

    private void onVisible() {
        lazyLoad();
    }

    /**
     * fragment 加载完毕之后需要的方法，
     * 请将需要加载数据的代码写在这方法中
     * 且如果fragment中有多个页面，该方法会多次调用。
     * <p>
     * 若需要区分页面，请自行添加变量判断
     */
    public void lazyLoad() {

    }

    /**
     * 根据Class获得Fragment的实例
     *
     * @param clazz fragment的类
     * @return 目标Fragment
     */
    public static <T extends BaseFragment> T getInstance(Class<T> clazz){
        BaseFragment fragment = null;
        try {
            // Requires a public no-argument constructor. On any failure the error is printed and
            // null is returned.
            fragment = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) fragment;
    }

    public String getFTag(){
        // The tag is this instance's hashCode as decimal text. BaseActivity stores it to find the
        // same instance again.
        return this.hashCode() + "";
    }


}
