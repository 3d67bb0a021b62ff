/*
 * Collects quotation search criteria from a form and hands them back to the calling activity as a
 * result Bundle. Free-text filters are read straight from the EditTexts when the user searches.
 * Status, location and currency are chosen from popup menus, which store a code in a String field
 * and show a label in a TextView. The encapsulation value comes from EncapsulatesActivity through
 * request code 100 and onActivityResult. Reset clears both the codes and the labels.
 */
package com.welvirel.app.iczoom.fragment.filtrate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.my.trade.EncapsulatesActivity;
import com.welvirel.app.iczoom.activity.my.trade.FiltrateActivity;
import com.welvirel.app.iczoom.base.A2bigA;
import com.welvirel.app.iczoom.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The xUtils annotations bind this layout, every ViewInject field below and the Event click
 * handler, so these views are null until that binding has run.
 */
@ContentView(R.layout.fragment_bao_jia)
public class BaoJiaFragment extends BaseFragment {
    private String title;
    /**
     * Field names do not match the view ids: pnstatus holds the status label that the fast_askdate
     * menu sets, and pnpod holds the location label that the fast_easkdate menu sets.
     */
    @ViewInject(R.id.fast_askdate)
    private TextView pnstatus;
    @ViewInject(R.id.fast_quotationdate)
    private TextView pncurr;
    @ViewInject(R.id.fast_easkdate)
    private TextView pnpod;
    @ViewInject(R.id.fast_time)
    private EditText pntime;
    @ViewInject(R.id.fast_pnpn)
    private EditText pnpn;
    @ViewInject(R.id.fast_cpn)
    private EditText pncpn;
    @ViewInject(R.id.fast_bbrand)
    private EditText pnbrand;
    @ViewInject(R.id.fast_enca)
    private TextView pnenca;
    @ViewInject(R.id.fast_pi)
    private EditText pnpi;

    private PopupMenu popupMenu;
    private Menu menu;
    private Intent intent;
    /**
     * These three hold the codes sent in the search Bundle, while the TextViews show only the
     * human labels; location and currency always change together, so their labels never disagree.
     */
    private String status="";
    private String pod="";//地点
    private String curr="";//币种

    @Override
    public void init() {
        super.init();
        title = getTag();
        // A TransformationMethod changes only how text is displayed, so getText() still returns
        // the characters exactly as typed when the Bundle is built.
        pnpn.setTransformationMethod(new A2bigA());
        pnbrand.setTransformationMethod(new A2bigA());
    }

    /**
     * fast_quotationdate and fast_pi are registered here but have no case of their own, so clicks
     * on them reach default and do nothing.
     */
    @Event({R.id.baojia_qing,
            R.id.fast_askdate,
            R.id.baojia_sou,
            R.id.fast_quotationdate,
            R.id.baojia_cancel,
            R.id.fast_easkdate,
            R.id.baojia_reset,
            R.id.fast_pi,
            R.id.fast_enca,
            R.id.baojia_close})
    private void onClick(View view) {
        // Each case that ends the host activity calls finish() after any setResult, so the result
        // is in place before the caller resumes.
        switch (view.getId()) {
            case R.id.fast_askdate:
                showdingdan(view);
                break;
            case R.id.fast_easkdate:
                showaddress(view);
                break;
            case R.id.baojia_sou://搜索数据
                // Example: after picking the HK location and typing "abc" as the part number, the
                // Bundle carries bPod "HK", bCurr "USD" and bPn "abc"; untouched fields go as
                // empty strings.
                Bundle bundle = new Bundle();
                bundle.putString("bStatus", status);
                bundle.putString("bPn", pnpn.getText().toString() + "");
                bundle.putString("bBrand", pnbrand.getText().toString() + "");
                bundle.putString("bCurr", curr);
                bundle.putString("bPod", pod);
                bundle.putString("bLeadtime", pntime.getText().toString() + "");
                bundle.putString("bEncapsulate", pnenca.getText().toString() + "");
                bundle.putString("bBatchnumber", pnpi.getText().toString() + "");
                bundle.putString("bDescription", pncpn.getText().toString() + "");
                // The fixed "who" entry is sent on every search, whatever the user chose.
                bundle.putString("who", "who");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // RESULT_OK together with these extras is what the caller's onActivityResult
                // receives once finish() returns control to it.
                getActivity().setResult(Activity.RESULT_OK,
                        intent);
                getActivity().finish();
                break;
            case R.id.baojia_qing:
                // This opens FiltrateActivity with num 1 and closes the host without setResult, so
                // the caller sees Android's default RESULT_CANCELED with no extras.
                this.intent = new Intent(getActivity(), FiltrateActivity.class);
                this.intent.putExtra("num",1);
                startActivity(this.intent);
                getActivity().finish();
                break;
            case R.id.fast_enca:
                this.intent = new Intent(getActivity(), EncapsulatesActivity.class);
                // Started from the fragment so the reply reaches this fragment's onActivityResult;
                // request code 100 must match the check there.
                startActivityForResult(this.intent, 100);
                break;
            case R.id.baojia_cancel:
            case R.id.baojia_close:
                // Cancel and close share one path: an explicit RESULT_CANCELED, so the caller gets
                // no criteria.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            case R.id.baojia_reset:
                // Reset leaves status as "", whereas choosing the all-status menu entry sets "A";
                // the two states send different bStatus values.
                status = "";
                pod = "";
                curr = "";
                pnstatus.setText("");
                // The location and currency labels go back to their "全部" text, the same text the
                // all entries of the menus show, while the status label is left blank.
                pnpod.setText("全部");
                pncurr.setText("全部");
                pntime.setText("");
                pnpn.setText("");
                pncpn.setText("");
                pnbrand.setText("");
                pnenca.setText("");
                pnpi.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Location menu: each entry also fixes the currency, SZ with RMB and HK with USD, and the all
     * entry clears both codes.
     */
    private void showaddress(View view) {
        popupMenu = new PopupMenu(getActivity(), view,
                Gravity.RIGHT);
        menu = popupMenu.getMenu();
        getActivity().getMenuInflater().inflate(
                R.menu.menu_address_all, menu);
        popupMenu
                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {// 菜单被点击时
                        switch (item.getItemId()) {
                            case R.id.all:
                                pod="";
                                pnpod.setText("全部");
                                curr="";
                                pncurr.setText("全部");
                                break;
                            case R.id.sz:
                                pod="SZ";
                                pnpod.setText("内地");
                                curr="RMB";
                                pncurr.setText("RMB");
                                break;
                            case R.id.hk:
                                pod="HK";
                                pnpod.setText("香港");
                                curr="USD";
                                pncurr.setText("USD");
                                break;
                        }
                        // Returning false only reports the item as not consumed to PopupMenu; the
                        // fields and labels have already been updated by then.
                        return false;
                    }
                });
        popupMenu.show();
    }

    /**
     * Status menu: maps each entry to the status code sent as bStatus, for example status_Dead to
     * "Dead".
     */
    private void showdingdan(View view) {
        popupMenu = new PopupMenu(getActivity(), view,
                Gravity.RIGHT);
        menu = popupMenu.getMenu();
        getActivity().getMenuInflater().inflate(
                R.menu.menu_status, menu);
        popupMenu
                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {// 菜单被点击时
                        switch (item.getItemId()) {
                            case R.id.status_all:
                                status = "A";
                                pnstatus.setText("全部");
                                break;

                            case R.id.status_N:
                                status = "N";
                                pnstatus.setText("已发布");
                                break;

                            case R.id.status_Dead:
                                status = "Dead";
                                pnstatus.setText("已失效");
                                break;
                        }
                        return false;
                    }
                });
        popupMenu.show();
    }

    /**
     * Currency menu: the mirror of showaddress, where RMB also sets SZ and USD also sets HK, so
     * one choice always drives both codes.
     */
    private void showbizhong(View view) {
        popupMenu = new PopupMenu(getActivity(), view,
                Gravity.RIGHT);
        menu = popupMenu.getMenu();
        getActivity().getMenuInflater().inflate(
                R.menu.menu_danwei2, menu);
        popupMenu
                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {// 菜单被点击时
                        switch (item.getItemId()) {
                            case R.id.danwei_all:
                                curr = "";
                                pncurr.setText("全部");
                                pod = "";
                                pnpod.setText("全部");
                                break;

                            case R.id.danwei_rmb:
                                curr="RMB";
                                pncurr.setText("RMB");
                                pod="SZ";
                                pnpod.setText("内地");
                                break;

                            case R.id.danwei_usd:
                                curr = "USD";
                                pncurr.setText("USD");
                                pod = "HK";
                                pnpod.setText("香港");
                                break;
                        }
                        return false;
                    }
                });
        popupMenu.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the reply to the encapsulation picker with RESULT_OK is handled; its "name" extra
        // replaces the text in pnenca, which the search then sends as bEncapsulate.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String name = extras.getString("name");
                pnenca.setText(name);
            }
        }
    }

}
