/*
 * Order filter form. Popups set status, shipping, payment, invoice, place and currency; each keeps
 * its chosen code in the view's tag. A collapsible calendar fills whichever date field was tapped
 * last. The search control packs the text fields and tag codes into a Bundle, sets it as the host
 * activity's RESULT_OK data and finishes the host. The host's "num" extra, read in init, decides
 * which extra rows are shown.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.wefika.calendar.CollapseCalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.LocalDate;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 签单筛选: the order filter FiltrateActivity shows for "num" 2 (seller orders, with place and
 * currency) and 4 (buyer orders, with type). The search hands every filter back to
 * MyTradeActivity under the "what" marker; an unset filter is "".
 */
@ContentView(R.layout.fragment_qian_dan)
public class QianDanFragment extends BaseFragment {

    @ViewInject(R.id.qiandan_ordernumber)
    private EditText ordernumber;
    @ViewInject(R.id.qiandan_status)
    private TextView status;
    @ViewInject(R.id.qiandan_purdate)
    private TextView purdate;
    @ViewInject(R.id.qiandan_end_purdate)
    private TextView end_purdate;
    @ViewInject(R.id.qiandan_calendar)
    private CollapseCalendarView calendarView;
    @ViewInject(R.id.qiandan_zhankai)
    private TextView zhankai;
    @ViewInject(R.id.qiandan_logt)
    private TextView logt;
    @ViewInject(R.id.qiandan_fin)
    private TextView fin;
    @ViewInject(R.id.qiandan_invoice)
    private TextView invoice;
    @ViewInject(R.id.qiandan_type_ll)
    private LinearLayout type_ll;
    @ViewInject(R.id.qiandan_type)
    private EditText type;
    @ViewInject(R.id.qiandan_seller_ll)
    private LinearLayout seller_ll;
    @ViewInject(R.id.qiandan_pod)
    private TextView pod;
    @ViewInject(R.id.qiandan_curr)
    private TextView curr;

    /**
     * True when the host's "num" extra is 2. It hides the type row and decides which fields the
     * search sends blank.
     */
    private boolean seller;
    /**
     * The date field that the calendar writes to.
     */
    private TextView dateView;

    @Override
    public void init() {
        super.init();
        // Any value other than 2, including a missing extra that reads as 0, gives the buyer
        // layout.
        seller = getActivity().getIntent().getIntExtra("num", 0) == 2;
        type_ll.setVisibility(seller ? View.GONE : View.VISIBLE);
        seller_ll.setVisibility(seller ? View.VISIBLE : View.GONE);
        calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
            @Override
            public void onDateSelected(LocalDate date) {
                // dateView stays null until a date field is tapped, so a date picked before that
                // changes no field.
                if (dateView != null) {
                    dateView.setText(date.toString());
                }
            }
        });
    }

    @Event({R.id.qiandan_status, R.id.qiandan_purdate, R.id.qiandan_end_purdate, R.id.qiandan_zhankai,
            R.id.qiandan_logt, R.id.qiandan_fin, R.id.qiandan_invoice, R.id.qiandan_pod, R.id.qiandan_curr,
            R.id.qiandan_sou})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.qiandan_status:
                // Status is the only popup whose 全部 entry has a code, "A". An untouched status
                // still sends "", because code returns "" when the view has no tag.
                choose(status, new String[]{"全部", "签单中", "已签单"}, new String[]{"A", "N", "Y"});
                break;
            case R.id.qiandan_logt:
                choose(logt, new String[]{"全部", "未发货", "已发货"}, new String[]{"", "N", "Y"});
                break;
            case R.id.qiandan_fin:
                choose(fin, new String[]{"全部", "未付款", "已付款"}, new String[]{"", "N", "Y"});
                break;
            case R.id.qiandan_invoice:
                choose(invoice, new String[]{"全部", "未开票", "已开票"}, new String[]{"", "N", "Y"});
                break;
            case R.id.qiandan_pod:
                choose(pod, new String[]{"全部", "内地", "香港"}, new String[]{"", "SZ", "HK"});
                break;
            case R.id.qiandan_curr:
                choose(curr, new String[]{"全部", "RMB", "USD"}, new String[]{"", "RMB", "USD"});
                break;
            case R.id.qiandan_purdate:
            case R.id.qiandan_end_purdate:
                // Like XunJiaFragment: the field starts at today and the calendar allows one year
                // either side.
                dateView = (TextView) view;
                // Tapping a date field replaces its text with today's date, even if it held an
                // earlier pick. This format matches LocalDate.toString, so typed and picked dates
                // have the same yyyy-MM-dd shape.
                dateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                calendarView.setVisibility(View.VISIBLE);
                zhankai.setVisibility(View.VISIBLE);
                // The calendar is initialised again on every tap, so it reopens on the current
                // date.
                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(1));
                break;
            // Hides the calendar and this control together; dateView still points at the last
            // field tapped.
            case R.id.qiandan_zhankai:
                calendarView.setVisibility(View.GONE);
                zhankai.setVisibility(View.GONE);
                break;
            case R.id.qiandan_sou://搜索
                Bundle bundle = new Bundle();
                bundle.putString("what", "what");
                bundle.putString("ordernumber", ordernumber.getText().toString());
                bundle.putString("status", code(status));
                // Both dates are sent as the text the fields show.
                bundle.putString("purdate", purdate.getText().toString());
                bundle.putString("end_purdate", end_purdate.getText().toString());
                bundle.putString("po_logt_status", code(logt));
                bundle.putString("finstatus", code(fin));
                bundle.putString("po_invoice_status", code(invoice));
                // Buyer orders send the typed type and leave place and currency blank; seller
                // orders do the reverse, so a hidden row adds nothing to the result.
                bundle.putString("type", seller ? "" : type.getText().toString());
                bundle.putString("pod", seller ? code(pod) : "");
                bundle.putString("curr", seller ? code(curr) : "");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result is set on the host activity, not the fragment, and the host is then
                // finished, so whoever started the host receives the bundle in onActivityResult.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Offers the labels in a popup; the chosen label is shown and its code kept as the view's tag.
     */
    private void choose(final TextView view, final String[] labels, final String[] codes) {
        // The menu is anchored to the tapped field and aligned to its right edge.
        PopupMenu popupMenu = new PopupMenu(getActivity(), view, Gravity.RIGHT);
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < labels.length; i++) {
            // Each item's id equals its index, which the click listener uses to read the label and
            // the code from the parallel arrays.
            menu.add(Menu.NONE, i, i, labels[i]);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                view.setText(labels[item.getItemId()]);
                view.setTag(codes[item.getItemId()]);
                return false;
            }
        });
        popupMenu.show();
    }

    private static String code(TextView view) {
        // An untouched field has no tag and gives "". For every popup except status, this is the
        // same code an explicit 全部 choice gives.
        return view.getTag() == null ? "" : (String) view.getTag();
    }
}
