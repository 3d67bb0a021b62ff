/*
 * Shows the logged-in user's shopping cart as a pull-to-refresh list and keeps a running total of
 * the rows the user ticks. The cart is fetched through XHttpUrlUtils and shown by the inner
 * adapter. Ticking rows or the select-all box updates three parallel lists (ids, delivery places,
 * currencies) and the price field, and those lists drive the delete and checkout buttons. Changing
 * a row's quantity or delivery place sends a PUT through a Volley queue: the quantity reply
 * replaces that row's amount, while the place reply and a delete reload the cart and reset the
 * total. Without a token the screen opens the login activity with request code 200.
 */
package com.welvirel.app.iczoom.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.BuyActivity;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.my.login.LoginActivity;
import com.welvirel.app.iczoom.base.BaseFragment;
import com.welvirel.app.iczoom.base.CommonAdapter;
import com.welvirel.app.iczoom.base.ViewHolder;
import com.welvirel.app.iczoom.model.CatData;
import com.welvirel.app.iczoom.model.ShoppingCartData;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The layout and the annotated view fields are set by xUtils injection. The host activity must
 * implement CarListener, because init casts it without a check.
 */
@ContentView(R.layout.fragment_shopping_cart)
public class ShoppingCartFragment extends BaseFragment {
    @ViewInject(R.id.shopping_lv)
    private ListView listView;
    @ViewInject(R.id.cat_swipe)
    private SwipeRefreshLayout swipe;
    //全选
    @ViewInject(R.id.cat_all_box)
    private CheckBox checkBox;
    /**
     * Holds the running total rounded to two decimals, with a $ or ￥ prefix only when all ticked
     * rows share one currency.
     */
    @ViewInject(R.id.cat_price)
    private TextView all_price;//总金额

    /**
     * Volley queue for the place, quantity and delete requests. It is created in init, so those
     * calls need init to have run first.
     */
    private RequestQueue requestQueue;
    private MyAdapter adapter;
    private LoginData loginData;
    private Gson gson = new Gson();
    /**
     * stringList, list_int and currlist are parallel: index i in each holds the delivery place, id
     * and currency of the same ticked row. They are added to and removed from together, in tick
     * order.
     */
    private List<String> stringList;
    private List<String> currlist;
    /**
     * Delivery place of the first ticked row, which checkout compares every later ticked place
     * against.
     */
    private String pod_str;
    /**
     * Cart rows from the last fetch. Each row's boxcheck flag is what a rebind uses to set that
     * row's checkbox.
     */
    private List<ShoppingCartData.DatasBean> list;
    /**
     * Sum of the amounts of the ticked rows, set to 0 whenever it drops below 0.01.
     */
    private double price = 0;
    /**
     * Read by the select-all listener on an uncheck: 0 clears every row tick, 1 keeps them. Row
     * taps, refresh and the place reply set 1 before unchecking the box programmatically.
     */
    private int check = 0;
    /**
     * True when the ticked rows share one currency, so initEdit knows whether the total gets a
     * symbol.
     */
    private boolean sameCurrency = false;
    /**
     * Query parameters for the cart fetch, holding only the access token.
     */
    private HashMap<String, Object> hashMap;
    private ArrayList<Integer> list_int;
    private CarListener carListener;

    /**
     * Creates the queue and takes the listener before anything else. The cart loads only when
     * MainActivity.TOKEN is set, so with no token list and the selection lists stay null until
     * initView runs.
     */
    @Override
    public void init() {
        super.init();
        requestQueue = Volley.newRequestQueue(getActivity());
        carListener = (CarListener) getActivity();
        if (MainActivity.TOKEN != null) {
            initView();
        }
    }

    /**
     * Replaces all selection lists and the request map with new empty ones, then loads the cart
     * asynchronously. Any ticks the user had are dropped at once, before the reply arrives.
     */
    private void initView() {
        list = new ArrayList<>();
        list_int = new ArrayList<>();
        stringList = new ArrayList<>();
        currlist = new ArrayList<>();
        hashMap = new HashMap<>();
        hashMap.put("access_token", MainActivity.TOKEN);
        // The reply JSON is parsed into ShoppingCartData; list becomes its rows and a fresh
        // adapter is set. The error, cancel and finish callbacks have empty bodies, so on failure
        // nothing is shown and list stays the empty list created above.
        XHttpUrlUtils.doShoppingCart(getActivity(), "doShoppingCart", hashMap,
                true, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("onShoppingCart", result);
                        ShoppingCartData shoppingCartData = gson.fromJson(result, ShoppingCartData.class);
                        list = shoppingCartData.getDatas();
                        adapter = new MyAdapter(getActivity(), list, R.layout.shopping_lv_item);
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Wires the select-all box and pull-to-refresh when a token is present. Otherwise it opens
     * login with request code 200, and onActivityResult handles the result.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        if (MainActivity.TOKEN != null) {
            // A user tap on select-all sets check to 0, the value under which an uncheck clears
            // every row tick.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check = 0;
                }
            });
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking rebuilds the selection from scratch: every row is ticked, its
                    // place, id and currency are appended in list order, and price becomes the sum
                    // of all amounts. For example, rows of 1.5 and 2.25 give 3.75.
                    if (isChecked) {
                        price = 0;
                        list_int.clear();
                        stringList.clear();
                        currlist.clear();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setBoxcheck(true);
                            stringList.add(list.get(i).getShoppingCart().getPod());
                            list_int.add(list.get(i).getShoppingCart().getId());
                            currlist.add(list.get(i).getShoppingCart().getCurr());
                            price = price + list.get(i).getShoppingCart().getAmount();
                        }
                    } else {
                        // An uncheck clears the lists, the flags and price only when check is 0.
                        // With check 1, unticking one row leaves the other rows selected.
                        if (check == 0) {
                            currlist.clear();
                            stringList.clear();
                            list_int.clear();
                            price = 0;
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setBoxcheck(false);
                            }
                        }
                    }
                    Log.d("MyAdapter", "list2.size()1:" + price);
                    // Redraws the rows so their checkboxes follow the new boxcheck flags.
                    adapter.notifyDataSetChanged();
                    // A total under 0.01 is shown as 0. This includes a tiny residue or negative
                    // value left after subtracting double amounts.
                    if (0.01 - price > 0) {
                        price = 0;
                    }
                    // b becomes true if any currency differs from the first. Then the total has no
                    // symbol and sameCurrency is false.
                    boolean b = false;
                    for (int j = 0; j < currlist.size(); j++) {
                        if (!currlist.get(0).equals(currlist.get(j))) {
                            b = true;
                        }
                    }
                    if (b) {
                        sameCurrency = false;
                        // Rounds to two decimals through Math.round: 3.756 becomes 375.6, then
                        // 376, then 3.76. The double result drops trailing zeros, so 3.5 shows as
                        // 3.5, not 3.50.
                        all_price.setText("" + (double) Math.round(price * 100) / 100);
                    } else {
                        // An empty selection shows the bare rounded total and returns early, since
                        // currlist.get(0) would throw on an empty list.
                        if (currlist.size() == 0) {
                            sameCurrency = false;
                            all_price.setText("" + (double) Math.round(price * 100) / 100);
                            return;
                        }
                        // Any single currency other than USD is shown with the yuan sign.
                        if (currlist.get(0).equals("USD")) {
                            sameCurrency = true;
                            all_price.setText("$" + (double) Math.round(price * 100) / 100);
                        } else {
                            sameCurrency = true;
                            all_price.setText("￥" + (double) Math.round(price * 100) / 100);
                        }
                    }
                    Log.d("MyAdapter", "list2.size()1:" + price);
                }
            });
            swipe.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // check is set to 1 before unticking select-all, so its listener takes the
                    // branch that keeps row ticks. The reload that follows replaces the lists
                    // anyway.
                    check = 1;
                    checkBox.setChecked(false);
                    // The reload starts 3 seconds after the pull. price and the total text are
                    // reset here, not when the response arrives. A screen closed meanwhile has
                    // no activity left to reload into.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            //命令更新数据
                            initView();
                            // These resets run when the timer fires, but the reload's reply
                            // arrives later and only replaces the rows.
                            price = 0;
                            all_price.setText("0.00");
                            Toast.makeText(getActivity(), "刷新成功", Toast.LENGTH_SHORT).show();
                            swipe.setRefreshing(false);
                        }
                    }, 3000);

                }
            });
        } else {
            // The login result comes back to onActivityResult under request code 200.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("login", getString(R.string.str_denglu));
            startActivityForResult(intent, 200);
        }
    }

    /**
     * Binds one cart row per call. Each bind installs fresh listeners that capture that row's item
     * and holder. The handlers write the fragment's id, pod and qty fields just before initPod or
     * initEdit sends them.
     */
    private class MyAdapter extends CommonAdapter<ShoppingCartData.DatasBean> {
        /**
         * currentSelection and selectIndex record which row's quantity field last lost focus and
         * where its cursor was, so a later bind of that row can return focus and cursor.
         * selectIndex is -1 until any field loses focus.
         */
        private int currentSelection = 0;
        private int selectIndex = -1;
        /**
         * Last quantity text seen by the bind, focus and button handlers. It is one field shared
         * by all rows.
         */
        private String num_str;
        /**
         * True only after the quantity field gets focus. The +/- buttons turn it off while they
         * write, so the text they write is not handled a second time by the watcher.
         */
        private boolean editFocused;//编辑框获得焦点
        /**
         * Id of the item whose quantity field last got focus; 0 until any field has been focused.
         */
        private int jiaodian;

        public MyAdapter(Context context, List<ShoppingCartData.DatasBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void getViewItem(final ViewHolder holder, final ShoppingCartData.DatasBean item) {
            // Position captured at bind time. The checkbox change listener writes boxcheck through
            // it, while the other handlers re-read holder.getPosition() when they fire.
            final int index = holder.getPosition();
            holder.setText(R.id.sc_brand, "<font color=\"#1B94E5\">" + item.getShoppingCart().getBrand() + "</font>", Html.FROM_HTML_MODE_LEGACY);
            holder.setText(R.id.sc_batchnumber, "批号：" + item.getShoppingCart().getBatchnumber());
            // Amounts and unit price show up to six decimals with no trailing zeros. For example,
            // 12.500000 shows as 12.5.
            DecimalFormat df = new DecimalFormat("#.######");
            String num = df.format(item.getShoppingCart().getAmount());
            // Only RMB gets the yuan sign; every other currency gets the full-width dollar sign.
            if (item.getShoppingCart().getCurr().equals("RMB")) {
                holder.setText(R.id.sc_curr_amount, "总金额:<font color=\"#FEA409\">￥" + num + "</font>", Html.FROM_HTML_MODE_LEGACY);
            } else {
                holder.setText(R.id.sc_curr_amount, "总金额:<font color=\"#FEA409\">＄" + num + "</font>", Html.FROM_HTML_MODE_LEGACY);
            }
            holder.setText(R.id.sc_curr_salePrice, "单价：" + df.format(item.getShoppingCart().getSalePrice()));
            // getEdate is read as epoch milliseconds and formatted as year/month/day.
            holder.setText(R.id.sc_edate, "有效期:" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(new Long(item.getEdate()))));
            holder.setText(R.id.sc_encapsulate, "封装：" + item.getShoppingCart().getEncapsulate());
            holder.setText(R.id.sc_leadtime, "交期：" + item.getShoppingCart().getLeadtime() + "天");
            holder.setText(R.id.sc_pn, "<font color=\"#1B94E5\">" + item.getShoppingCart().getPn() + "</font>", Html.FROM_HTML_MODE_LEGACY);
            holder.setText(R.id.sc_stockmoq, "库存：" + item.getStockmoq());
            holder.setText(R.id.num, item.getShoppingCart().getQty());
            num_str = item.getShoppingCart().getQty();
            final RadioButton radioButton2 = (RadioButton) holder.getView(R.id.cat_rb2);
            final RadioButton radioButton1 = (RadioButton) holder.getView(R.id.cat_rb1);
            // A place of HK or SZ, in upper or lower case, checks and colours the matching radio
            // button. Any other place, such as USA or TW, sets neither button.
            if (item.getShoppingCart().getPod().equals("HK") || item.getShoppingCart().getPod().equals("hk")) {
                radioButton2.setChecked(true);
                radioButton2.setTextColor(ContextCompat.getColor(context, R.color.blue_text));
            }
            if (item.getShoppingCart().getPod().equals("SZ") || item.getShoppingCart().getPod().equals("sz")) {
                radioButton1.setChecked(true);
                radioButton1.setTextColor(ContextCompat.getColor(context, R.color.blue_text));

            }
            final CheckBox view = (CheckBox) holder.getView(R.id.cat_item_box);
            final View ll = holder.getView(R.id.cat_ll);
            // Keeps the row's boxcheck flag and background in step with the box. It fires on user
            // taps and also on the setChecked calls made further down in this bind.
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        list.get(index).setBoxcheck(true);
                        ll.setBackground(getResources().getDrawable(R.drawable.cat_item_bg));
                    } else {
                        list.get(index).setBoxcheck(false);
                        ll.setBackground(getResources().getDrawable(R.drawable.cat_item_bg2));
                    }
                }
            });
            // Updates the selection and total on user taps only, because setChecked during binding
            // does not call click listeners. When this runs, the box already shows its new state.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("???1????", price + "???????");
                    if (!view.isChecked()) {
                        // Unticking subtracts the row's amount. It then removes the first entry
                        // with this id, at the same index, from all three parallel lists so they
                        // stay aligned.
                        price = price - item.getShoppingCart().getAmount();
                        Log.d("????3???", price + "???????");
                        for (int i = 0; i < list_int.size(); i++) {
                            if (list_int.get(i).equals(item.getShoppingCart().getId())) {
                                list_int.remove(i);
                                stringList.remove(i);
                                currlist.remove(i);
                                break;
                            }
                        }
                    } else {
                        // Ticking appends the row's currency, place and id and adds its amount to
                        // price.
                        currlist.add(item.getShoppingCart().getCurr());
                        stringList.add(item.getShoppingCart().getPod());
                        list_int.add(item.getShoppingCart().getId());
                        price = price + item.getShoppingCart().getAmount();
                        Log.d("???2????", price + "???????");
                    }
                    // When every row is ticked, select-all is checked with check 0. Otherwise
                    // check is set to 1 first, so unchecking select-all keeps the other row ticks.
                    if (list.size() == list_int.size()) {
                        check = 0;
                        checkBox.setChecked(true);
                    } else {
                        check = 1;
                        checkBox.setChecked(false);
                    }
                    //金额小于0.01时
                    if (0.01 - price > 0) {
                        price = 0;
                    }
                    // Same currency and symbol choice as the select-all listener: mixed currencies
                    // give no symbol, an empty list returns early, and USD gives $.
                    boolean b = false;
                    for (int j = 0; j < currlist.size(); j++) {
                        if (!currlist.get(0).equals(currlist.get(j))) {
                            b = true;
                        }
                    }
                    if (b) {
                        sameCurrency = false;
                        all_price.setText("" + (double) Math.round(price * 100) / 100);
                    } else {
                        if (currlist.size() == 0) {
                            sameCurrency = false;
                            all_price.setText("" + (double) Math.round(price * 100) / 100);
                            return;
                        }
                        if (currlist.get(0).equals("USD")) {
                            sameCurrency = true;
                            all_price.setText("$" + (double) Math.round(price * 100) / 100);
                        } else {
                            sameCurrency = true;
                            all_price.setText("￥" + (double) Math.round(price * 100) / 100);
                        }
                    }
                }
            });
            // Restores the box from boxcheck after the listeners are set, so the change listener
            // also sets the matching background. The bounds check skips a position past the end of
            // list.
            if (holder.getPosition() < list.size()) {
                if (list.get(holder.getPosition()).isBoxcheck()) {
                    view.setChecked(true);
                } else {
                    view.setChecked(false);
                }
            }
            RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.cat_item_rg);
            // Picking a place updates the row in memory, recolours both buttons and sends the
            // place for this item's id through initPod. On success, initPod reloads the whole
            // cart.
            holder.getView(R.id.cat_rb1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(holder.getPosition()).getShoppingCart().setPod("SZ");
                    radioButton1.setTextColor(ContextCompat.getColor(context, R.color.blue_text));
                    radioButton2.setTextColor(ContextCompat.getColor(context, R.color.black));
                    id = item.getShoppingCart().getId();
                    pod = "SZ";
                    initPod();
                }
            });
            holder.getView(R.id.cat_rb2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(holder.getPosition()).getShoppingCart().setPod("HK");
                    radioButton1.setTextColor(ContextCompat.getColor(context, R.color.black));
                    radioButton2.setTextColor(ContextCompat.getColor(context, R.color.blue_text));
                    id = item.getShoppingCart().getId();
                    pod = "HK";
                    initPod();
                }
            });
            final EditText et = (EditText) holder.getView(R.id.num);
            // Losing focus saves the row position and cursor. Gaining focus sets editFocused, and
            // resets num_str to the stored quantity only when focus moves to a different item.
            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        selectIndex = holder.getPosition();
                        currentSelection = et.getSelectionStart();
                    } else {
                        editFocused = true;
                        if (jiaodian != item.getShoppingCart().getId())
                            num_str = item.getShoppingCart().getQty();
                        jiaodian = item.getShoppingCart().getId();

                        Log.d("MyAdapter", "item.getShoppingCart().getId()焦点:" + item.getShoppingCart().getId());
                    }
                }
            });
            // Gives focus and cursor back to the row that last lost focus. setSelection throws
            // when the saved cursor lies past the current text length, and that error is shown as
            // a toast.
            if (selectIndex == holder.getPosition()) {
                et.requestFocus();
                try {
                    et.setSelection(currentSelection);
                } catch (Exception e) {
                    Custom_Toast.initToast(getActivity(), e.toString());
                }
            }
            // Amount view of this row, handed to initEdit so the reply can update it.
            final TextView jineview = (TextView) holder.getView(R.id.sc_curr_amount);
            // A reused row still carries the watcher of its earlier bind, so it is removed first.
            Object oldWatcher = et.getTag(R.id.num);
            if (oldWatcher instanceof TextWatcher) {
                et.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            //数量编辑框的改变事件
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Acts only when the bound position is inside list, the text differs from the
                    // stored quantity, and a quantity field has focus. Text equal to the stored
                    // value, such as one a handler just stored before writing it, is skipped.
                    if (holder.getPosition() < list.size() && !list.get(holder.getPosition()).getShoppingCart().getQty().equals(s.toString()) && editFocused) {
                        num_str = s.toString();
                        list.get(holder.getPosition()).getShoppingCart().setQty(num_str);
                        // The id sent is that of the last focused item, falling back to this row's
                        // item when no field has been focused.
                        id = jiaodian;
                        if (id == 0) {
                            id = item.getShoppingCart().getId();
                        }
                        try {
                            // Text that is not a whole number, including an empty field, ends in
                            // the catch with a toast and no request.
                            long num_str_ = Long.parseLong(s.toString());
                            long moq = Long.parseLong(item.getShoppingCart().getMoq());
                            int stockmoq = item.getStockmoq();
                            // At or above moq, the typed text becomes qty and moves on to the
                            // stock check.
                            if (num_str_ >= moq) {
                                qty = et.getText().toString();
                            } else {
                                // Below moq with mpq under moq, qty becomes the next multiple of
                                // mpq strictly above moq, e.g. moq 10, mpq 4 gives 12 and moq 8,
                                // mpq 4 also gives 12. The value is written to the field and the
                                // method returns; that write changes the text and so re-enters
                                // this watcher.
                                if (item.getShoppingCart().getMpq() < moq) {
                                    do {
                                        moq++;
                                    } while (moq % item.getShoppingCart().getMpq() != 0);
                                    qty = moq + "";
                                    holder.setText(R.id.num, qty);
                                    return;
                                } else {
                                    // When mpq is at least moq, qty becomes one mpq and processing
                                    // goes on. The stock and multiple checks below still test the
                                    // typed number, not qty.
                                    qty = item.getShoppingCart().getMpq() + "";
                                    holder.setText(R.id.num, qty);
                                }
                            }
                            // Above stock, qty is capped at stock rounded down to a whole number
                            // of mpq. For example, stock 1000 with mpq 300 gives 900.
                            if (num_str_ > stockmoq) {
                                Toast.makeText(context, "最大库存为" + item.getStockmoq(), Toast.LENGTH_SHORT).show();
                                holder.setText(R.id.num, item.getStockmoq() + "");
                                qty = item.getStockmoq() + "";
                                if (item.getStockmoq() % item.getShoppingCart().getMpq() != 0) {
                                    holder.setText(R.id.num, item.getStockmoq() / item.getShoppingCart().getMpq() * item.getShoppingCart().getMpq() + "");
                                    qty = item.getStockmoq() / item.getShoppingCart().getMpq() * item.getShoppingCart().getMpq() + "";
                                }
                            } else {
                                // Within stock, a number that is not a multiple of mpq is rounded
                                // down, e.g. 25 with mpq 10 becomes 20. An exact multiple keeps
                                // the qty set by the moq check.
                                if (num_str_ % item.getShoppingCart().getMpq() != 0) {
                                    holder.setText(R.id.num, (num_str_ / item.getShoppingCart().getMpq()) * item.getShoppingCart().getMpq() + "");
                                    qty = num_str_ / item.getShoppingCart().getMpq() * item.getShoppingCart().getMpq() + "";
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(context, "请输入数字", Toast.LENGTH_SHORT).show();
                            Log.d("MyAdapter", e.toString());
                            return;
                        }
                        Log.d("MyAdapter", "id:" + id + qty + "_____" + num_str);
                        // Sends id and qty, then updates this row's amount view and, if its box is
                        // ticked, the total.
                        initEdit(jineview, view, holder.getPosition());
                    }
                }
            };
            et.addTextChangedListener(watcher);
            et.setTag(R.id.num, watcher);
            // editFocused is cleared while the button writes the field, so the watcher ignores
            // that text, and is restored afterwards. If taking one mpq away would fall below moq,
            // a toast is shown and the unchanged quantity is still sent.
            holder.getView(R.id.num_jian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean hadFocus = editFocused;
                        editFocused = false;
                        int mpq = item.getShoppingCart().getMpq();
                        num_str = item.getShoppingCart().getQty();
                        // A stored quantity or moq that is not a number ends in the catch with a
                        // toast and no request.
                        long i = Long.parseLong(num_str);
                        long moq = Long.parseLong(item.getShoppingCart().getMoq());
                        if ((i - mpq) < moq) {
                            Toast.makeText(context, "最小起订量为" + item.getShoppingCart().getMoq(), Toast.LENGTH_SHORT).show();
                        } else {
                            i = i - mpq;
                            num_str = String.valueOf(i);
                        }
                        holder.setText(R.id.num, num_str);
                        editFocused = hadFocus;
                        list.get(holder.getPosition()).getShoppingCart().setQty(num_str);
                        Log.d("MyAdapter", "item.getShoppingCart().getId()lalalal:" + item.getShoppingCart().getId());
                        id = item.getShoppingCart().getId();
                        qty = num_str;
                        initEdit(jineview, view, holder.getPosition());
                    } catch (Exception e) {
                        Toast.makeText(context, "请输入数字", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Adds one mpq unless that passes stock; in that case the quantity stays and is still
            // sent. For example, qty 90, mpq 20 and stock 100 keep 90.
            holder.getView(R.id.num_jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean hadFocus = editFocused;
                        editFocused = false;
                        int mpq = item.getShoppingCart().getMpq();
                        num_str = item.getShoppingCart().getQty();
                        long i = Long.parseLong(num_str);
                        int stockmoq = item.getStockmoq();
                        long j;
                        if ((mpq + i) > stockmoq) {
                            Toast.makeText(context, "最大库存为" + item.getStockmoq(), Toast.LENGTH_SHORT).show();
                            holder.setText(R.id.num, i + "");
                            num_str = i + "";
                        } else {
                            j = mpq + i;
                            num_str = String.valueOf(j);
                        }
                        holder.setText(R.id.num, num_str);
                        editFocused = hadFocus;
                        list.get(holder.getPosition()).getShoppingCart().setQty(num_str);
                        Log.d("MyAdapter", "item.getShoppingCart().getId()lalala:" + item.getShoppingCart().getId());
                        id = item.getShoppingCart().getId();
                        qty = num_str;
                        initEdit(jineview, view, holder.getPosition());
                    } catch (Exception e) {
                        Toast.makeText(context, "请输入数字", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

    }

    /**
     * Request parameters written by the adapter handlers just before initPod or initEdit. They are
     * shared by all rows, so each request reads whatever the last handler set.
     */
    private int id;
    private String pod;
    private String qty;

    /**
     * Sends the place change as a PUT with id, pod and token in the query string, asking for JSON.
     * On success it reloads the cart, unticks select-all with check 1, resets the total and toasts
     * the server message; on failure it only toasts.
     */
    private void initPod() {
        String path = XHttpUrlUtils.host("https://app.cart-service.example/app/buy/shoppingcart/editPod.action?id=") + id + "&pod=" + pod + "" +
                "&access_token=" + MainActivity.TOKEN;
        // the access token is kept out of the log
        Log.d("ShoppingCartFragment", path.substring(0, path.indexOf("&access_token=")));
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, path, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is parsed with LoginData only to read its message.
                loginData = gson.fromJson(response, LoginData.class);
                initView();
                check = 1;
                checkBox.setChecked(false);
                price = 0;
                all_price.setText("0.00");
                Custom_Toast.initToast(getActivity(), loginData.getMessage().toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("ShoppingCartFragment", error.toString());
                Custom_Toast.initToast(getActivity(), "请求失败");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Sends the quantity change as a PUT; the reply's datas value is the row's new amount. If the
     * row is ticked, price swaps the old amount for the new one: a total of 50 with the row going
     * from 20 to 30 gives 50 - 20 + 30 = 60. position must still index the same row in list when
     * the reply arrives.
     */
    private void initEdit(final TextView jineview, final CheckBox box, final int position) {
        String path = XHttpUrlUtils.host("https://app.cart-service.example/app/buy/shoppingcart/editQty.action?id=") + id + "&qty=" + qty + "" +
                "&access_token=" + MainActivity.TOKEN;
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, path, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("ShoppingCartFragment", response.toString());
                CatData catData = gson.fromJson(response, CatData.class);
                DecimalFormat df = new DecimalFormat("#.######");
                String amount = df.format(catData.getDatas());
                // The row's own currency picks the sign in its amount view: RMB gets the yuan
                // sign, anything else the full-width dollar sign.
                if (list.get(position).getShoppingCart().getCurr().equals("RMB")) {
                    jineview.setText(Html.fromHtml("总金额:<font color=\"#FEA409\">￥" + amount + "</font>"));
                } else {
                    jineview.setText(Html.fromHtml("总金额:<font color=\"#FEA409\">＄" + amount + "</font>"));
                }
                if (box.isChecked()) {
                    price = price - list.get(position).getShoppingCart().getAmount();
                    price = price + catData.getDatas();
                    if (0.01 - price > 0) {
                       price = 0;
                    }
                    // With mixed currencies (sameCurrency false), the total keeps no symbol.
                    if (sameCurrency) {
                        // With one shared currency the symbol follows this row: RMB gets the yuan
                        // sign and anything else the dollar sign.
                        if (list.get(position).getShoppingCart().getCurr().equals("RMB")) {
                            all_price.setText("￥" + (double) Math.round(price * 100) / 100);
                        } else {
                            all_price.setText("$" + (double) Math.round(price * 100) / 100);
                        }
                    } else {
                        all_price.setText("" + (double) Math.round(price * 100) / 100);
                    }

                }
                // The new amount is stored only after the total is adjusted, because that
                // subtraction needs the old amount.
                list.get(position).getShoppingCart().setAmount(catData.getDatas());
                Custom_Toast.initToast(getActivity(), catData.getMessage().toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("ShoppingCartFragment", error.toString());
                Custom_Toast.initToast(getActivity(), "请求失败");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Accept", "application/json");
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    @Event({R.id.cat_delete, R.id.shopping_tv})
    private void onClick(View view) {
        if (MainActivity.TOKEN != null) {
            switch (view.getId()) {
                case R.id.cat_delete:
                    // Delete needs at least one id in list_int. The confirm action sits on the
                    // negative button, and the neutral button only closes the dialog.
                    if (list_int.size() != 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("被选中的商品会被删除！");
                        builder.setMessage("确定要删除吗？");
                        builder.setCancelable(false);
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                initDelete();
                            }
                        });
                        builder.setNeutralButton("取消", null);
                        builder.show();
                    } else {
                        Toast.makeText(getActivity(), "请先选择要删除的商品", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The checkout checks run in order and stop at the first failure. They require at
                // least one ticked row, a rounded total of at least 0.01, every ticked row amount
                // at least 0.01, no ticked row with place USA or TW, a non-empty id list, and a
                // single delivery place across the ticks.
                case R.id.shopping_tv:
                    //生成订单之前的判断
                    boolean b = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isBoxcheck())
                            b = true;
                    }
                    if (b == false) {
                        Toast.makeText(getActivity(), "请至少选择一件商品", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // For example, a total of 0.004 rounds to 0.0 and is refused.
                    if ((double) Math.round(price * 100) / 100 < 0.01) {
                        Toast.makeText(getActivity(), "总金额必须大于等于0.01", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getShoppingCart().getAmount() < 0.01 && list.get(i).isBoxcheck()) {
                            Toast.makeText(getActivity(), list.get(i).getShoppingCart().getPn() + "总金额必须大于等于0.01", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getShoppingCart().getPod().equals("USA") || list.get(i).getShoppingCart().getPod().equals("TW")) {
                                if (list.get(i).isBoxcheck()) {
                                    Toast.makeText(getActivity(), list.get(i).getShoppingCart().getPn() + "暂不支持交货地址为美国/台湾，可联系客服:400-000-0000", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                    //生成订单
                    if (list_int.size() == 0) {
                        Toast.makeText(getActivity(), "请选择订单", Toast.LENGTH_SHORT).show();
                    } else {
                        //判断发货地是否相同
                        for (int i = 0; i < stringList.size(); i++) {
                            // pod_str takes the first ticked place, and any later place that
                            // differs stops checkout. A single ticked row always passes.
                            if (i == 0) {
                                pod_str = stringList.get(i);
                            } else {
                                if (!stringList.get(i).equals(pod_str)) {
                                    Toast.makeText(getActivity(), "不同交货地,不能一起结算!", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        Toast.makeText(getActivity(), "生成订单成功", Toast.LENGTH_SHORT).show();
                        Intent intent1 = new Intent(getActivity(), BuyActivity.class);
                        // BuyActivity receives the ticked ids in tick order. Its result returns to
                        // onActivityResult under code 200.
                        intent1.putIntegerArrayListExtra("cat", list_int);
                        startActivityForResult(intent1, 200);
                    }
                    break;
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("login", getString(R.string.str_denglu));
            startActivityForResult(intent, 200);
        }
    }

    //删除商品
    private void initDelete() {
        // Appends a comma after each id, so ids 3 and 7 give "3,7," and that text goes into the
        // ids parameter.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list_int.size(); i++) {
            buffer.append(list_int.get(i) + ",");
        }
        String path = XHttpUrlUtils.host("https://app.cart-service.example/app/buy/shoppingcart/batchDelete.action?ids=") + buffer + "&access_token=" + MainActivity.TOKEN;
        // the access token is kept out of the log
        Log.d("ShoppingCartFragment", path.substring(0, path.indexOf("&access_token=")));
        // Deletion is sent as a GET. On success it toasts the server message, calls initCar on the
        // host activity, reloads the cart and resets the total.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, path, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("ShoppingCartFragment", response.toString());
                LoginData deleteData = gson.fromJson(response, LoginData.class);
                Toast.makeText(getActivity(), deleteData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                carListener.initCar();
                initView();
                price = 0;
                all_price.setText("0.00");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("ShoppingCartFragment", error.toString());
                Custom_Toast.initToast(getActivity(), "请求失败");
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Handles code 200 with RESULT_OK from both login and BuyActivity. Extras present means reload
     * the cart and clear the selection. No extras starts MainActivity with the homepager extra and
     * finishes the current activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                initView();
                price = 0;
                // price + "" shows 0.0 here, not the "0.00" written by the other resets.
                all_price.setText(price + "");
                checkBox.setChecked(false);
            } else {
                Intent intent1 = new Intent(getActivity(), MainActivity.class);
                intent1.putExtra("login", "homepager");
                startActivity(intent1);
                getActivity().finish();
            }

        }
    }

    /**
     * Implemented by the host activity; initCar is called after a successful delete.
     */
    public interface CarListener {
        void initCar();
    }
}
