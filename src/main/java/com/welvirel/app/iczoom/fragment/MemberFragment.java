/*
 * Lists a member's point records in a ListView below a header row. init picks one of three
 * requests from the title argument. Each request asks for page 1 with 20 rows using the shared
 * access token, and its success handler stores the parsed rows in list and calls initView, which
 * attaches the header and adapter. Nothing loads while MainActivity.TOKEN is null, and only the
 * first page is ever requested.
 */
package com.welvirel.app.iczoom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.member.MemberDetailsData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的积分
 **/
@ContentView(R.layout.fragment_member)
public class MemberFragment extends BaseFragment {
    private
    @ViewInject(R.id.member_lv)
    ListView listView;
    private List<MemberDetailsData.DatasBean> list = new ArrayList<>();
    private HashMap<String, Object> hashMap;
    private Gson gson = new Gson();
    /**
     * Argument key shared by newInstance and init.
     */
    public static final String TITLE = "title";
    /**
     * Kept as is when no arguments are set. It matches neither point title, so that case loads the
     * full record list.
     */
    private String mTitle = "Defaut Value";

    /**
     * Titles are matched as exact strings. "积分获取" goes to doMyMemberShou, "积分使用" goes to
     * doMyMemberXiao, and any other title goes to doMemberRecord.
     */
    @Override
    public void init() {
        super.init();
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
        }
        // Without a token no request is made, so the list view gets neither a header nor an
        // adapter.
        if (MainActivity.TOKEN != null) {
            if (mTitle.equals("积分获取")) {
                initDataShou();
            } else if (mTitle.equals("积分使用")) {
                initDataXiao();
            } else {
                initDataAll();
            }
        }
    }

    //全部积分记录
    private void initDataAll() {
        // Requests page 1, 20 rows, of the full record list.
        hashMap = new HashMap<>();
        hashMap.put("access_token", MainActivity.TOKEN);
        hashMap.put("page", "1");
        hashMap.put("rp", "20");
        XHttpUrlUtils.doMemberRecord(getActivity(), "doMemberRecord", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MemberDetailsData memberDetailsData = gson.fromJson(result, MemberDetailsData.class);
                // Only onSuccess fills the list. A failed or cancelled request leaves the view
                // without a header or adapter.
                list = memberDetailsData.getDatas();
                initView();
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

    //积分使用
    private void initDataXiao() {
        // Same request shape as initDataAll, sent to doMyMemberXiao.
        hashMap = new HashMap<>();
        hashMap.put("access_token", MainActivity.TOKEN);
        hashMap.put("page", "1");
        hashMap.put("rp", "20");
        XHttpUrlUtils.doMyMemberXiao(getActivity(), "doMyMemberXiao", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MemberDetailsData memberDetailsData = gson.fromJson(result, MemberDetailsData.class);
                list = memberDetailsData.getDatas();
                initView();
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

    //积分获取
    private void initDataShou() {
        // Same request shape again, sent to doMyMemberShou.
        hashMap = new HashMap<>();
        hashMap.put("access_token", MainActivity.TOKEN);
        hashMap.put("page", "1");
        hashMap.put("rp", "20");
        XHttpUrlUtils.doMyMemberShou(getActivity(), "doMyMemberShou", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MemberDetailsData memberDetailsData = gson.fromJson(result, MemberDetailsData.class);
                list = memberDetailsData.getDatas();
                initView();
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

    /**
     * Inflates member_lv_head and adds it before setAdapter, the order older Android versions
     * require for ListView headers. The header takes row 0, so data rows start at list position 1.
     */
    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View v = mInflater.inflate(R.layout.member_lv_head, null);
        listView.addHeaderView(v);
        listView.setAdapter(new MyAdapter(getActivity(), list, R.layout.member_lv_item));
    }

    /**
     * Stores the title under TITLE, which init reads back to choose the request.
     */
    public static MemberFragment newInstance(String title) {
        MemberFragment fragment = new MemberFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    private class MyAdapter extends CommonAdapter<MemberDetailsData.DatasBean> {


        public MyAdapter(Context context, List<MemberDetailsData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(ViewHolder viewHolder, MemberDetailsData.DatasBean item) {
            // sdate is turned into a Long and read as milliseconds since the epoch, then shown as
            // yyyy/MM/dd in the device's default time zone.
            viewHolder.setText(R.id.member_data, new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getSdate()))));
            viewHolder.setText(R.id.member_code, "订单号：" + item.getMbr_id());
            // Positive points get a leading plus, so 50 shows "+50". Zero and negative values
            // print as they are, so 0 shows "0" and -30 shows "-30".
            if (item.getIntegral() > 0) {
                viewHolder.setText(R.id.member_jilu, "+" + item.getIntegral());
            } else {
                viewHolder.setText(R.id.member_jilu, item.getIntegral() + "");
            }
        }

    }

}
