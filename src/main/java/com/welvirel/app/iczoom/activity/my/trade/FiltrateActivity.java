/*
 * Hosts one of three filter fragments, chosen by the integer "num" extra and tagged with the
 * "title" extra. init reads both extras and opens a single fragment transaction, which initView
 * fills and commits once. The back text closes the screen.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.fragment.filtrate.BaoJiaFragment;
import com.welvirel.app.iczoom.fragment.filtrate.QianDanFragment;
import com.welvirel.app.iczoom.fragment.filtrate.XunJiaFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_filtrate)
public class FiltrateActivity extends BaseActivity {

    private String title;
    private int num;
    @ViewInject(R.id.filtrate_tv)
    private TextView textView;
    @ViewInject(R.id.filtrate_frame)
    private FrameLayout frameLayout;
    private FragmentManager manager;
    /**
     * Begun in init before initView runs and committed exactly once, so initView must not be
     * called a second time with this same transaction.
     */
    private FragmentTransaction transaction;

    @Override
    public void init() {
        super.init();

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        num = intent.getIntExtra("num",0);

        initView();

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {


        // Mapping: 1 gives BaoJiaFragment, and 2 or 4 give QianDanFragment. Anything else,
        // including 3 or a missing extra (which reads as the default 0), falls through to
        // XunJiaFragment.
        if (num == 1){
            transaction.replace(R.id.filtrate_frame,new BaoJiaFragment(),title);
            transaction.commit();
        }else if (num == 2||num==4){

            transaction.replace(R.id.filtrate_frame,new QianDanFragment(),title);
            transaction.commit();
        }else{
            transaction.replace(R.id.filtrate_frame,new XunJiaFragment(),title);
            transaction.commit();
        }
    }


    /**
     * Does nothing beyond the superclass handling except write a debug log line.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("FiltrateActivity","lalalallalallla");
    }
}
