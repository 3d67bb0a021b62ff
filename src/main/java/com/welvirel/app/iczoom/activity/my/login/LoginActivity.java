package com.welvirel.app.iczoom.activity.my.login;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.adapter.MarketPagerAdapter;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.login.DengLuFragment;
import com.welvirel.app.iczoom.fragment.login.ZhuCeFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 登录 / 注册: two tabs, opened on the one named by the "login" extra. The fragments set this
 * activity's result and finish it themselves; results of screens they start (EmailFindActivity)
 * reach them through FragmentActivity.onActivityResult, which is not overridden here.
 */
@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    @ViewInject(R.id.login_tab)
    private TabLayout tabLayout;
    @ViewInject(R.id.login_vp)
    private ViewPager viewPager;

    @Override
    public void init() {
        super.init();
        String[] titles = new String[]{getString(R.string.str_denglu), getString(R.string.str_zhuce)};
        // FragmentPagerAdapter calls getItem only for pages with no fragment already in the
        // manager. After recreation the restored fragments are shown, not these new ones.
        Fragment[] fragments = new Fragment[]{new DengLuFragment(), new ZhuCeFragment()};
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabLayout.setupWithViewPager(viewPager);
        // The extra must equal the localized register title itself. Any other value, or none,
        // opens the login tab.
        if (titles[1].equals(getIntent().getStringExtra("login"))) {
            viewPager.setCurrentItem(1);
        }
    }
}
