/*
 * Shows the member's points total and three tabs of MemberFragment pages, one per title in titles,
 * shown in a ViewPager linked to a TabLayout. init builds the fragments, sets the pager adapter,
 * links the tabs and fetches the points only when MainActivity.TOKEN is set. The left icon closes
 * the screen, and the right icon and the close icon show and hide a LinearLayout panel.
 */
package com.welvirel.app.iczoom.activity.my;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.MemberFragment;
import com.welvirel.app.iczoom.model.member.MemberData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_member)
public class MemberActivity extends BaseActivity
{
    @ViewInject(R.id.member_tab)
    private TabLayout tabLayout;
    /**
     * The order of these titles sets the tab order, and their count sets how many fragments are
     * created.
     */
    private String[] titles = new String[]{"积分获取", "积分使用", "全部"};
    @ViewInject(R.id.member_vp)
    private ViewPager viewPager;
    @ViewInject(R.id.member_left_iv)
    private ImageView imageView;
    @ViewInject(R.id.member_right_iv)
    private ImageView right_iv;
    @ViewInject(R.id.member_guanbi)
    private ImageView guanbi;
    @ViewInject(R.id.member_ll)
    private LinearLayout linearLayout;
    @ViewInject(R.id.member_num)
    private TextView textView;
    private MemberFragment[] fragments;
    private Gson gson = new Gson();
    private HashMap<String, Object> hashMap;

    @Override
    public void init()
    {
        super.init();
        initFragment();
        // initFragment must run first so the adapter receives a filled array. The tabs are linked
        // after the adapter is set, because setupWithViewPager builds its tabs from the pager's
        // adapter.
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        // Without a token no request is sent, and the points text keeps whatever the layout gives
        // it.
        if (MainActivity.TOKEN != null)
        {
            initData();
        }
    }

    /**
     * 点击方法
     *
     * @param view
     */
    
    @Event(value = {R.id.member_left_iv, R.id.member_guanbi, R.id.member_right_iv})
    private void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.member_left_iv:
                finish();
                break;
            case R.id.member_guanbi:
                // member_ll starts hidden or shown as the layout declares; the right icon shows it
                // and the close icon hides it.
                linearLayout.setVisibility(View.GONE);
                break;
            case R.id.member_right_iv:
                linearLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void initData()
    {
        hashMap = new HashMap<>();
        // The access token is the only parameter sent.
        hashMap.put("access_token", MainActivity.TOKEN);

        XHttpUrlUtils.doMyMember(this, "doMyMember", hashMap, true, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                MemberData data = gson.fromJson(result, MemberData.class);
                // The value from getDatas is joined to the "分" suffix through string
                // concatenation.
                textView.setText(data.getDatas() + "分");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {

            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {

            }
        });
    }

    /**
     * 初始化ViewPager的Fragment
     */
    private void initFragment()
    {
        // Each index i gets MemberFragment.newInstance(titles[i]), so the fragment at each
        // position matches the tab title there.
        fragments = new MemberFragment[titles.length];
        for (int i = 0; i < fragments.length; i++)
        {
            if (i == 0)
            {
                fragments[i] = MemberFragment.newInstance(titles[i]);
            } else if (i == 1)
            {
                fragments[i] = MemberFragment.newInstance(titles[i]);
            } else
            {
                fragments[i] = MemberFragment.newInstance(titles[i]);
            }
        }
    }
}
