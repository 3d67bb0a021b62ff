/*
 * Runs a search-filter form: part number, brand and customer part number fields, four date fields
 * filled from one shared calendar, and status and region pickers built from popup menus. Popup
 * choices set both a display label and the `status` or `pod` codes, and date taps point the
 * calendar at one field through `num`. The search button posts the date fields with the other
 * filters blank, along with the token. On any response code other than "503" it sends every
 * entered filter back to the host activity as a result and finishes it. `init` must run before any
 * date field is tapped, since it sets the `time` string used to pre-fill them.
 */
package com.welvirel.app.iczoom.fragment.filtrate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.my.trade.FiltrateActivity;
import com.welvirel.app.iczoom.base.A2bigA;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.model.CuoWuData;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;
import com.wefika.calendar.CollapseCalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.LocalDate;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_xun_jia)
public class XunJiaFragment extends BaseFragment {

    @ViewInject(R.id.fast_pnpn)
    private EditText pnpn;

    @ViewInject(R.id.fast_bbrand)
    private EditText pnbrand;

    @ViewInject(R.id.fast_askdate)
    private TextView pnaskdate;

    @ViewInject(R.id.fast_time)
    private TextView pntime;


    @ViewInject(R.id.fast_easkdate)
    private TextView pneascdata;

    @ViewInject(R.id.zhankai)
    private TextView textView;

    @ViewInject(R.id.calendar)
    private CollapseCalendarView calendarView;

    @ViewInject(R.id.fast_cpn)
    private EditText pncpn;

    @ViewInject(R.id.fast_quotationdate)
    private TextView quotationdate;

    @ViewInject(R.id.fast_pi)
    private TextView pnpi;

    @ViewInject(R.id.fast_enca)
    private TextView pnenca;

    /**
     * Says which date field the shared calendar writes to: 1 ask date, 2 end ask date, 3 quotation
     * date, 4 end quotation date.
     */
    private int num = 1;
    /**
     * Today's date as "yyyy-MM-dd", set once in `init`, so it does not move past midnight while
     * the fragment lives.
     */
    private String time;
    private PopupMenu popupMenu;
    private Menu menu;
    private String title;
    /**
     * Status code from the status popup: "Dead", "N" or "A" for all. It stays "" until a choice is
     * made and is only returned in the result bundle.
     */
    private String status = "";
    /**
     * Region code from the region popup: "", "SZ" or "HK". Both "" at start and the "all" item
     * give "".
     */
    private String pod = "";
    /**
     * Reused for every search; each `put` overwrites the same key, so no filter from an earlier
     * search is left behind.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private final Gson gson = new Gson();

    @Override
    public void init() {
        super.init();
        title = getTag();
        // Same pattern as `LocalDate.toString()`, so a pre-filled date and a picked date have the
        // same format, e.g. "2024-03-05".
        time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        // A transformation method changes only what is shown; `getText()` still returns the raw
        // typed text, and that is what goes into the result bundle.
        pnpn.setTransformationMethod(new A2bigA());
        pnbrand.setTransformationMethod(new A2bigA());
    }
    private Intent intent;
    /**
     * Builds the search request. Only the four date fields and the token come from the form; pn,
     * brand, cpn, status and pod go out as "". An unset date view sends its current text, which
     * may be "".
     */
    private void initData() {

        hashMap.put("isbilling", 0);
        hashMap.put("ishot", 0);
        hashMap.put("quotationStatus", "");
        hashMap.put("status", "");
        hashMap.put("pn", "");
        hashMap.put("brand", "");
        hashMap.put("askdate", "" + pnaskdate.getText().toString());
        hashMap.put("quotationdate", "" + pntime.getText().toString());
        hashMap.put("cpn", "");
        hashMap.put("pod", "");
        hashMap.put("edate","" + pneascdata.getText().toString());
        hashMap.put("end_quotationdate","" + quotationdate.getText().toString());
        // Asks for page 1 with 5 rows per page, sorted by id.
        hashMap.put("page", 1);
        hashMap.put("rp", "5");
        hashMap.put("sortName", "id");
        hashMap.put("access_token", MainActivity.TOKEN);




        // Errors, cancel and finish are ignored, so a failed request shows nothing and leaves the
        // screen open.
        XHttpUrlUtils.doBuyerXunJia(getActivity(), "doBuyerXunJia", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CuoWuData cuoWuData = gson.fromJson(s, CuoWuData.class);
                // Assumes the body always parses and has a non-null code; a "503" only shows the
                // server message, and the form stays open for another try.
                if (cuoWuData.getCode().equals("503")) {
                    Tools.showToast(getActivity(),cuoWuData.getMessage().toString());
                } else {
                    // Result keys carry an "x" prefix. Text fields are read again at this point,
                    // so edits made while the request ran are included.
                    Bundle bundle = new Bundle();
                    bundle.putString("xpn", "" + pnpn.getText().toString());
                    bundle.putString("xbrand", "" + pnbrand.getText().toString());
                    bundle.putString("xaskdate", "" + pnaskdate.getText().toString());
                    bundle.putString("xend_askdate", "" + pneascdata.getText().toString());
                    bundle.putString("xquotationdate", "" + pntime.getText().toString());
                    bundle.putString("xend_quotationdate", "" + quotationdate.getText().toString());
                    bundle.putString("xstatus", "" + status);
                    bundle.putString("xcpn", "" + pncpn.getText().toString());
                    bundle.putString("xpod", "" + pod);
                    bundle.putString("why","why");
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // The response can arrive after the fragment has left its activity; this check
                    // keeps `setResult` and `finish` from running on null.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Clicks from each listed view arrive here and are routed by view id; ids with no matching
     * case fall to the default and do nothing.
     */
    @Event({2131231062, 2131231060, 2131231067, 2131231078, 2131231639, 2131231077, 2131231069, 2131231065, 2131231073,
            2131231640, 2131231643})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.xunjia_sou:
                initData();
                break;
            case R.id.fast_enca:
                showaddress(view);
                break;
            case R.id.fast_pi:
                showdingdan(view);
                break;
            case R.id.xunjia_qing:
                // Opens the filter activity with num 3 and then closes this one, so going back
                // does not return to this form.
                intent = new Intent(getActivity(), FiltrateActivity.class);
                intent.putExtra("num", 3);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.zhankai:
                // Hides the calendar and this collapse control together; the date fields keep
                // whatever was last set.
                calendarView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                break;
            case R.id.fast_askdate:
                // Set before the listener is attached, so the `num == 1` check below passes for
                // dates picked from now on.
                num = 1;
                pnaskdate.setText(time);
                calendarView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);

                // Recenters on today and allows picks from one year back to one year ahead, e.g.
                // 2023-03-05 to 2025-03-05 when today is 2024-03-05.
                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(1));
                calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                        // A listener from an earlier tap only writes while `num` still names its
                        // own field; once another date field takes the calendar, it ignores picks.
                        if (num == 1) {
                            pnaskdate.setText(date.toString());

                        }
                    }

                });

                break;
            case R.id.fast_time:
                // Case 3 is the quotation date; the same calendar steps as case 1, with its own
                // `num` value.
                num = 3;
                pntime.setText(time);
                calendarView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);

                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(1));
                calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                        if (num == 3) {
                            pntime.setText(date.toString());
                        }

                    }
                });

                break;
            case R.id.fast_easkdate:
                // Case 2 is the end ask date; its value becomes both "edate" in the request and
                // "xend_askdate" in the result.
                num = 2;
                pneascdata.setText(time);
                calendarView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);

                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(1));
                calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                        if (num == 2) {
                            pneascdata.setText(date.toString());
                        }

                    }
                });

                break;
            case R.id.fast_quotationdate:
                // Case 4 is the end quotation date, sent as "end_quotationdate".
                num = 4;
                quotationdate.setText(time);
                calendarView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);

                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(1));
                calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                        if (num == 4) {
                            quotationdate.setText(date.toString());
                        }

                    }
                });

                break;
            default:
                break;
        }
    }


    private void showdingdan(View view) {

        // Each tap builds a new popup and replaces the stored `popupMenu` and `menu` fields.
        popupMenu = new PopupMenu(getActivity(), view, 5);
        menu = popupMenu.getMenu();
        getActivity().getMenuInflater().inflate(R.menu.menu_status, menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.status_Dead:
                        pnpi.setText("已失效");
                        // The label and the code are set together, so the shown label and the
                        // returned "xstatus" always match.
                        status = "Dead";
                        break;
                    case R.id.status_N:
                        pnpi.setText("已发布");
                        status = "N";
                        break;
                    case R.id.status_all:
                        status = "A";
                        pnpi.setText("全部");
                        break;
                    default:
                        break;
                }
                // Returns false after every choice, the same as the region picker.
                return false;
            }
        });
        popupMenu.show();
    }

    private void showaddress(View view) {
        popupMenu = new PopupMenu(getActivity(), view, 5);
        menu = popupMenu.getMenu();
        getActivity().getMenuInflater().inflate(R.menu.menu_address_all, menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.all:
                        // Choosing "all" clears the region code to "", which is also the starting
                        // value.
                        pod = "";
                        pnenca.setText("全部");
                        break;
                    case R.id.sz:
                        pod = "SZ";
                        pnenca.setText("内地");
                        break;
                    case R.id.hk:
                        pod = "HK";
                        pnenca.setText("香港");
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
