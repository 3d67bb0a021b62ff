/*
 * Runs a single form screen that creates or edits one trade listing. The listing can be a price
 * quote, a hot-sale or clearance offer, an inquiry, an urgent purchase or a tender. The "title",
 * "num2" and "ids" intent extras choose the mode: "num2" equal to 1 shows the seller layout and
 * reads the seller minimum-order field. A non-null "ids" means edit mode, so init first loads the
 * stored record and copies it into the views. On submit, onClick checks the required fields,
 * builds one parameter map and routes it by the exact title string. Quotes, hot sales and
 * clearances go through XHttpUrlUtils helpers. Inquiries and tenders go as JSON bodies over a
 * Volley queue, and most success paths close the screen with RESULT_OK.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.activity.classify.ClassifyActivity;
import com.welvirel.app.iczoom.base.A2bigA;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.model.my.XiuBaoData;
import com.welvirel.app.iczoom.model.my.XiuXunData;
import com.welvirel.app.iczoom.utils.Custom_Toast;
import com.welvirel.app.iczoom.utils.Tools;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;
import com.wefika.calendar.CollapseCalendarView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDate;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_compile)
public class CompileActivity extends BaseActivity{
    /**
     * Shared parameter map. Each loader and each submit branch replaces it with a fresh map, so it
     * always holds the parameters of the last request that was built.
     */
    private HashMap<String,Object> hashMap;
    private Gson gson;
    @ViewInject(R.id.compile_title)
    private TextView title_str;//标题
    @ViewInject(R.id.compile_brand)
    private EditText compile_brand;//品牌输入框
    @ViewInject(R.id.compile_pn)
    private EditText compile_pn;//型号输入框
    @ViewInject(R.id.compile_qty)
    private EditText compile_qty;//数量输入框
    @ViewInject(R.id.compile_pcs)
    private TextView compile_pcs;//pcs单位
    @ViewInject(R.id.compile_enle)
    private TextView compile_enle;//封装
    @ViewInject(R.id.compile_price)
    private EditText compile_price;//人民币价格
    @ViewInject(R.id.compile_buymoq)
    private EditText compile_buymoq;//询价最小起订量
    @ViewInject(R.id.compile_moq)
    private EditText compile_moq;//竖报上装箱量
    @ViewInject(R.id.compile_sale)
    private EditText compile_sale;//竖报目标价
    @ViewInject(R.id.compile_unprice)
    private TextView compile_unprice;//加上服务费后的价格
    @ViewInject(R.id.compile_curr)
    private TextView compile_curr;//币种/地区
    @ViewInject(R.id.compile_time)
    private EditText compile_time;//期货交期输入框
    @ViewInject(R.id.compile_pod)
    private TextView compile_pod;//货源地输入框
    @ViewInject(R.id.compile_pi)
    private EditText compile_pi;//PI批次号等
    @ViewInject(R.id.compile_cpn)
    private EditText compile_cpn;//客户内部型号等
    @ViewInject(R.id.compile_adata)
    private TextView compile_adata;//询价截止日期输入框
    @ViewInject(R.id.compile_edata)
    private TextView compile_edata;//询价有效日期输入框
    @ViewInject(R.id.compile_dea)
    private EditText compile_dea;//备注
    @ViewInject(R.id.compile_mpq)
    private EditText compile_mpq;//包装量
    @ViewInject(R.id.compile_type)
    private TextView compile_type;//类别输入框
    @ViewInject(R.id.calendar)
    private CollapseCalendarView calendarView;//日历
    @ViewInject(R.id.zhankai)
    private TextView textView;//日历上方一个View是为了点击之外的区域可以收缩起来
    @ViewInject(R.id.compile_lla)
    private LinearLayout layouta;//询报价布局
    @ViewInject(R.id.compile_llb)
    private LinearLayout layoutb;//暑假、熊猫的布局
    @ViewInject(R.id.compile_llbuy)
    private LinearLayout layoutbuy;//询报价的布局
    @ViewInject(R.id.compile_llsell)
    private LinearLayout layoutsell;//暑假、熊猫的布局
    /**
     * Category id sent as cat_id. It is filled from a loaded record or from the category picker
     * result; if neither ran, id+"" at submit gives the text "null".
     */
    private String id;//类别的id
    private Intent intent;
    private String title;
    /**
     * Layout switch read from the "num2" extra, defaulting to 0. The value 1 selects the seller
     * layout and makes submit read compile_moq; any other value selects the buyer layout and
     * compile_buymoq.
     */
    private int numb;

    private RequestQueue requestQueue;
    /**
     * The token is joined at field-initialisation time, so each of these four URLs carries
     * whatever MainActivity.TOKEN held when this activity instance was constructed.
     */
    private String urlxun = XHttpUrlUtils.host("https://app.trade.example/app/buy/askprice/inquiry/add.action?access_token=")
            + MainActivity.TOKEN;//新增询价
    private String urlzhao = XHttpUrlUtils.host("https://app.trade.example/app/buy/askprice/billing/add.action?access_token=")
            + MainActivity.TOKEN;//新增招标
    private String urlinquiry = XHttpUrlUtils.host("https://app.trade.example/app/buy/askprice/inquiry/update.action?access_token=")
            + MainActivity.TOKEN;//编辑询价
    private String urlbilling = XHttpUrlUtils.host("https://app.trade.example/app/buy/askprice/billing/update.action?access_token=")
            + MainActivity.TOKEN;//编辑招标
    /**
     * Set only by the price watcher, and left at 0 if no valid price was typed. Submit sends it as
     * unitPrice and derives salePrice from it, so both depend on the watcher having accepted the
     * current text.
     */
    private double unitPrice;//人民币价格（报价单中的）
    /**
     * These strings are snapshots of the form taken when submit is tapped. They are not kept in
     * sync with later edits.
     */
    private String brand,pn,qty,unit,curr,releasedate,endreleasedate,jiaoqi,pod,qiding,sale,ids;
    //依次是品牌、型号、数量、数量单位、币种、询价截止时间、询价有效时间、交期、货源地、起订量、目标价、编辑的时候的id
    private ClassifyActivity activity;//引用类别输入框
    private PopupMenu popupMenu;//弹窗显示的view
    private Menu menu;//菜单
    /**
     * Filled by initXiuXun or initXiuZhao and read only by initView2.
     */
    private XiuXunData.DatasBean datas;//询价数据
    /**
     * Filled by initXiuBao. The edit branches of initDataBao, initDataHot and initDataShuai read
     * getMain().getId() from it, so they rely on that load having finished before submit.
     */
    private XiuBaoData.DatasBean baodatas;//红色标识(暑假)数据
    /**
     * Service-fee rate used as a multiplier: the displayed and sent sale price is
     * unitPrice*(1+servicepoint).
     */
    private double servicepoint;//报价单服务费率
    /**
     * Shared between the two date fields and the single calendar. Each date listener writes only
     * while num still holds its own value, so a date picked applies to whichever field opened the
     * calendar last.
     */
    private int num = 0;//1是点击的结束时间，0是点击的开始时间
    /**
     * Today's date in yyyy-MM-dd form, computed once in init. It is written into a date field as
     * soon as that field is tapped, before any calendar pick.
     */
    private String time;//当前系统默认时间
    @ViewInject(R.id.price_xing)
    private TextView price_xing;//目标价界面的星星
    @Override
    public void init() {
        // Order matters here. The intent extras must be read before initTitle and before the
        // layout and mode branches, because all three read title, numb and ids. initEvent is
        // attached last, so the watchers also fire on text that the asynchronous loaders set
        // later.
        super.init();
        gson=new Gson();
        activity=new ClassifyActivity();
        requestQueue= Volley.newRequestQueue(this);
        //获取系统默认时间
        long time2=System.currentTimeMillis();
        // SimpleDateFormat uses the device's default time zone, and the same pattern is used when
        // loaded timestamps are formatted in initView and initView2.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        time=simpleDateFormat.format(new Date(time2));
        Intent intent=getIntent();
        title=intent.getStringExtra("title");
        numb=intent.getIntExtra("num2",0);
        ids=intent.getStringExtra("ids");
        initTitle();//根据传递进来的title设置标题
        // Both pairs of layouts are switched together: layoutbuy/layouta for the buyer forms,
        // layoutsell/layoutb for the seller forms. Exactly one pair is visible.
        if (numb==1) {
            //暑期跟熊猫布局
            layoutbuy.setVisibility(View.GONE);
            layoutsell.setVisibility(View.VISIBLE);
            layouta.setVisibility(View.GONE);
            layoutb.setVisibility(View.VISIBLE);
        } else {
            //询报价布局
            layoutsell.setVisibility(View.GONE);
            layoutbuy.setVisibility(View.VISIBLE);
            layoutb.setVisibility(View.GONE);
            layouta.setVisibility(View.VISIBLE);
        }
        //转大写输入
        compile_brand.setTransformationMethod(new A2bigA());
        compile_pn.setTransformationMethod(new A2bigA());
        servicepoint=MainActivity.FUWU;
        Log.d("CompileActivity",title);
        // Edit mode routes by title. The four seller titles load a quote record through
        // initXiuBao, the tender title loads through initXiuZhao, and every other title, including
        // unknown ones, falls to initXiuXun.
        if (ids!=null){
            //编辑的时候
            if (title.equals("编辑热卖中")||title.equals("编辑报价中")||title.equals("编辑限时甩卖")|| title.equals("编辑已回复报价")){
                Log.d("CompileActivity",ids);
                initXiuBao();
            }
            else if (title.equals("编辑招标中")){
                initXiuZhao();
            }else {
                initXiuXun();
            }
        }else {
            //新增的时候
            compile_mpq.setText("1");
            compile_buymoq.setText("1");
            compile_time.setText("7");//默认添加交期7天
        }
        // The star marks the target price as required. This matches the submit check that blocks
        // both tender titles when compile_sale is empty.
        if (title.equals("新增招标中")||title.equals("编辑招标中")){
            price_xing.setVisibility(View.VISIBLE);
        }
        initEvent();
    }

    /**
     * Maps the two "replied" quote titles and the two "replied" inquiry titles to shorter
     * headings. Any other title is shown unchanged, so an unrecognised title still appears
     * verbatim.
     */
    private void initTitle() {
        if (title.equals("编辑已回复报价")){
            title_str.setText("编辑报价单");
        }else if (title.equals("新增已回复报价")){
            title_str.setText("新增报价单");
        }else if (title.equals("编辑已回复询价")){
            title_str.setText("编辑询价单");
        }else if (title.equals("新增已回复询价")){
            title_str.setText("新增询价单");
        }else {
            title_str.setText(title);
        }
    }

    /**
     * Attaches validation watchers to the two price fields. The compile_price watcher also keeps
     * unitPrice and the fee-inclusive price in compile_unprice up to date.
     */
    private void initEvent() {
        //人民币报价事件
        compile_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty or non-numeric text throws NumberFormatException and lands in the
                    // catch below. That leaves unitPrice at its previous value and compile_unprice
                    // unchanged.
                    unitPrice=Double.parseDouble(editable.toString());
                    // The cap is one billion minus one millionth. Above it the field is cleared
                    // and unitPrice is reset to 0.
                    if (unitPrice>999999999.999999){
                        Toast.makeText(CompileActivity.this,"卖价应该小于十位整数",Toast.LENGTH_SHORT).show();
                        unitPrice=0;
                        // Clearing the field makes this watcher run again on empty text, where
                        // parsing throws and the inner call ends in the catch.
                        compile_price.setText("");
                    }
                    // Example: 1.1234567 gives round(1123456.7)=1123457, and
                    // 1123457/1000000=1.123457, which differs from the input, so the price is
                    // rejected. 1.5 gives 1500000/1000000=1.5, a difference of 0, so it is
                    // accepted.
                    double microPrice=Math.round(unitPrice*1000000);
                    // Rejects prices with more than six decimal places, as the toast says.
                    if (unitPrice - microPrice/1000000!=0){
                        Toast.makeText(CompileActivity.this,"发布价最多保留小数点6位",Toast.LENGTH_SHORT).show();
                        unitPrice=0;
                        compile_price.setText("");
                    }else {
                        DecimalFormat df = new DecimalFormat("#.######");
                        //格式化价格,最多保留六位小数
                        String aDouble=df.format(unitPrice+unitPrice*servicepoint);
                        Log.d("CompileActivity","aDouble:"+df.format(unitPrice+unitPrice*servicepoint));
                        compile_unprice.setText(aDouble);
                    }
                }catch (Exception e){
                    Log.d("CompileActivity",e.toString());
                }
            }
        });
        compile_sale.addTextChangedListener(new TextWatcher() {
            //目标价
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The target price is only validated here and is not stored in a field. Submit
                // reads compile_sale's text directly and sends it as given.
                double aDouble;
                try {
                    aDouble=Double.parseDouble(editable.toString());
                    if (aDouble>999999999.999999){
                        Toast.makeText(CompileActivity.this,"目标价应该小于十位整数",Toast.LENGTH_SHORT).show();
                        compile_sale.setText("");
                    }
                    Log.d("CompileActivity","Math.round(aDouble * 1000000) / 1000000.0:"+ Math.round(aDouble * 1000000) / 1000000.0);
                    // Same six-decimal rule as the price field, done inline. 0.1234564 rounds to
                    // 0.123456, so the difference is nonzero and the field is cleared.
                    if (aDouble - Math.round(aDouble * 1000000) / 1000000.0!=0){
                        Toast.makeText(CompileActivity.this,"目标价最多保留小数点6位",Toast.LENGTH_SHORT).show();
                        compile_sale.setText("");
                    }
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Loads an inquiry record for editing by id. Only onSuccess acts: it parses the string as
     * XiuXunData and fills the form. Errors and cancellation leave the form empty.
     */
    private void initXiuXun() {
        //询价信息
        hashMap=new HashMap<>();
        hashMap.put("id",ids);
        XHttpUrlUtils.doXiuXun(CompileActivity.this, "doXiuXun",hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                XiuXunData xiuXunData=gson.fromJson(s,XiuXunData.class);//解析详情信息数据
                datas=xiuXunData.getDatas();
                initView2();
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
     * Copies an inquiry or tender record into the buyer form. Each nullable text is replaced by ""
     * rather than shown as "null". Setting compile_sale here also runs its validation watcher.
     */
    private void initView2() {
        //修询信息中传递过来的id
        id=datas.getCat_id();
        compile_brand.setText(datas.getBrand()+"");
        compile_pn.setText(datas.getPn()+"");
        compile_qty.setText(datas.getQty()+"");
        compile_pcs.setText(datas.getUnit()+"");
        if (datas.getEncapsulate()==null){
            compile_enle.setText("");
        }else {
            compile_enle.setText(datas.getEncapsulate()+"");
        }
        // A stored target price of 0 is shown as an empty field, which mirrors submit sending
        // unitPrice 0 when compile_sale is empty.
        if (datas.getUnitPrice()==0){
            compile_sale.setText("");
        }else {
            DecimalFormat df = new DecimalFormat("#.######");
            String aDouble=df.format(datas.getUnitPrice());
            compile_sale.setText(aDouble);
        }
        compile_curr.setText(datas.getCurr()+"");
        compile_time.setText(datas.getLeadtime()+"");
        compile_pod.setText(datas.getPodName()+"");
        if (datas.getMoq()!=null){
            compile_buymoq.setText(datas.getMoq()+"");
        }else {
            compile_buymoq.setText("");
        }
        if (datas.getBatchnumber()!=null){
            compile_pi.setText(datas.getBatchnumber());
        }else {
            compile_pi.setText("");
        }
        if (datas.getCpn()!=null){
            compile_cpn.setText(datas.getCpn()+"");
        }else {
            compile_cpn.setText("");
        }
        if (datas.getProductCategory()==null){
            compile_type.setText("");
        }else {
            compile_type.setText(datas.getProductCategory().getCat_name());
        }
        Log.d("CompileActivity","datas.getAskdate():"+datas.getAskdate());
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // askdate and edate are treated as epoch milliseconds and shown as yyyy-MM-dd, the same
        // text form that submit later sends back.
        String adata=simpleDateFormat.format(new Date(new Long(datas.getAskdate()).longValue()));//询价截止日期
        compile_adata.setText(adata);
        String edata=simpleDateFormat.format(new Date(new Long(datas.getEdate()).longValue()));//询价有效日期
        compile_edata.setText(edata);
        if (datas.getDescription()!=null){
            compile_dea.setText(datas.getDescription());
        }else {
            compile_dea.setText("");
        }
    }

    /**
     * Loads a tender record for editing. The response is parsed with the same XiuXunData model and
     * shown through initView2, so the tender and inquiry editors share one form.
     */
    private void initXiuZhao() {//修招信息
        hashMap=new HashMap<>();
        hashMap.put("id",ids);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doXiuZhao(CompileActivity.this, "doXiuZhao",hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                XiuXunData xiuXunData=gson.fromJson(s,XiuXunData.class);//解析详情信息数据
                datas=xiuXunData.getDatas();
                initView2();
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
     * Loads a seller quote, hot-sale or clearance record by id, parses it as XiuBaoData into
     * baodatas, then fills the form through initView.
     */
    private void initXiuBao() {
        hashMap=new HashMap<>();
        hashMap.put("id",ids);
        hashMap.put("access_token",MainActivity.TOKEN);
        XHttpUrlUtils.doXiuBao(CompileActivity.this, "doXiuBao",hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("CompileActivity",s.toString());
                XiuBaoData xiuBaoData=gson.fromJson(s,XiuBaoData.class);//解析详情信息数据
                baodatas=xiuBaoData.getDatas();
                initView();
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
     * Copies a seller record into the seller form. Unlike initView2, several nullable fields
     * (encapsulation, batch, cpn, description) are left untouched when null instead of being
     * cleared.
     */
    private void initView() {//修保显示的信息
        id=baodatas.getCat_id()+"";
        compile_brand.setText(baodatas.getBrand()+"");
        compile_pn.setText(baodatas.getPn()+"");
        compile_qty.setText(baodatas.getQty()+"");
        compile_pcs.setText(baodatas.getUnit()+"");
        if (baodatas.getEncapsulate()!=null) {
            compile_enle.setText(baodatas.getEncapsulate()+"");
        }
        DecimalFormat df = new DecimalFormat("#.######");
        String aDouble=df.format(baodatas.getUnitPrice());
        // Setting this text fires the price watcher, which reloads unitPrice from the stored
        // price. Without it, an unchanged edit would submit unitPrice 0.
        compile_price.setText(aDouble);//人民币报价
        String bDouble=df.format(baodatas.getSalePrice());
        // This runs after the watcher has written its own fee-inclusive value, so the stored
        // salePrice is what is shown until the price is edited again.
        compile_unprice.setText(bDouble);//加上服务费的价格
        compile_curr.setText(baodatas.getCurr()+"");
        compile_time.setText(baodatas.getLeadtime()+"");
        compile_pod.setText(baodatas.getPodName()+"");
        // A null packing quantity shows as empty. Submit then sends "1" for mpq.
        if (baodatas.getMpq()==null){
            compile_mpq.setText("");
        }else {
            compile_mpq.setText(baodatas.getMpq()+"");
        }

        compile_moq.setText(baodatas.getMoq()+"");
        if (baodatas.getBatchnumber()!=null){
            compile_pi.setText(baodatas.getBatchnumber()+"");
        }
        if (baodatas.getCpn()!=null){
            compile_cpn.setText(baodatas.getCpn()+"");
        }
        if (baodatas.getProductCategory()!=null){
            compile_type.setText(baodatas.getProductCategory().getCat_name());
        }else {
            compile_type.setText("");
        }
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // releasedate and endreleasedate are passed to Date as epoch milliseconds and shown in the
        // two date fields shared with the inquiry form.
        String adata=simpleDateFormat.format(new Date(baodatas.getReleasedate()));
        compile_adata.setText(adata);//暑假询价截止时间
        String edata=simpleDateFormat.format(new Date(baodatas.getEndreleasedate()));
        compile_edata.setText(edata);//暑假询价有效时间
        if (baodatas.getDescription()!=null){
            compile_dea.setText(baodatas.getDescription()+"");
        }
    }

    /**
     * xUtils routes taps on these view ids here. The submit button compile_sou and the clear
     * button compile_qing are handled in the same switch.
     */
    @Event(value = {R.id.compile_type,R.id.compile_sou,R.id.compile_qing,R.id.compile_pcs,R.id.compile_enle,
            R.id.compile_curr,R.id.compile_adata,R.id.compile_edata,R.id.compile_title,R.id.compile_pod,R.id.zhankai})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.zhankai:
                //收缩
                calendarView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                break;
            case R.id.compile_title:
                //返回键
                finish();
                break;
            case R.id.compile_adata:
                //询价截止日期
                num=0;
                compile_adata.setText(time);
                calendarView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                // The selectable range runs from one year before today to ten years after. Each
                // tap calls init again and starts the calendar at today.
                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(10));
                calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                        if (num==0) {
                            compile_adata.setText(date.toString());
                        }
                    }
                });
                break;
            case R.id.compile_edata:
                //询价有效日期
                num=1;
                compile_edata.setText(time);
                calendarView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                calendarView.init(LocalDate.now(), LocalDate.now().minusYears(1), LocalDate.now().plusYears(10));
                calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                        if (num==1){
                            compile_edata.setText(date.toString());
                        }
                    }
                });
                break;
            case R.id.compile_curr:
                //币种
                showbizhong(view);
                break;
            case R.id.compile_type:
                //跳转到类别界面
                intent = new Intent(CompileActivity.this, activity.getClass());
                intent.putExtra("name","my");
                startActivityForResult(intent, 200);
                break;
            case R.id.compile_enle:
                //跳转到封装
                intent = new Intent(CompileActivity.this, EncapsulatesActivity.class);
                // Request code 100 returns the chosen package name. onActivityResult treats every
                // code other than 200 this way.
                startActivityForResult(intent, 100);
                break;
            case R.id.compile_pod:
                //选择货源地
                showaddress(view);
                break;
            // Relaunches this screen with the same three extras and finishes the current one.
            // Typed values are lost, and in edit mode the record is loaded again from the server.
            case R.id.compile_qing:
                //清空
                intent = new Intent(CompileActivity.this, CompileActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("num2",numb);
                intent.putExtra("ids",ids);
                startActivity(intent);
                finish();
                break;
            case R.id.compile_sou:
                //提交
                brand=compile_brand.getText().toString();
                pn=compile_pn.getText().toString();
                qty=compile_qty.getText().toString();
                unit=compile_pcs.getText().toString();
                curr=compile_curr.getText().toString();
                releasedate=compile_adata.getText().toString();
                endreleasedate=compile_edata.getText().toString();
                jiaoqi=compile_time.getText().toString();
                pod=compile_pod.getText().toString();
                sale=compile_sale.getText().toString();
                // The minimum order comes from whichever field the active layout shows.
                if (numb==1){
                    qiding=compile_moq.getText().toString();
                }else {
                    qiding=compile_buymoq.getText().toString();
                }
                // This is an exact string comparison, so "00" or "0.0" pass. It returns with only
                // a log line and no toast.
                if (qty.equals("0")){
                    Log.d("CompileActivity","数量不能为0");
                    return;
                }
                try {
                    // Example: minimum order "500" with quantity "100" shows the toast and stops.
                    // Non-numeric or empty values throw, are logged, and submission continues
                    // without this check.
                    if (Integer.parseInt(qiding)>Integer.parseInt(qty)){//起订量不能大于数量
                        Toast.makeText(CompileActivity.this,"最小起订量不能大于数量",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }catch (Exception e){
                    Log.d("CompileActivity",e.toString());
                }
                Log.d("CompileActivity","servicepoint:"+title+servicepoint+"__"+unitPrice+brand+"____"+releasedate
                +unit+endreleasedate+"__"+pn.isEmpty()+"___"+curr.isEmpty()+qty);
                // Nine fields are required in every mode. Encapsulation, batch, cpn and
                // description are optional and are sent as typed.
                if (!jiaoqi.isEmpty()&&!pod.isEmpty()&&!brand.isEmpty()&&!pn.isEmpty()&&!qty.isEmpty()&&!unit.isEmpty()
                        &&!curr.isEmpty()&&!releasedate.isEmpty()&&!endreleasedate.isEmpty()){
                    // Seller forms also require the minimum order, since their branches send it
                    // without a default; buyer branches fall back to "1".
                    if (numb==1&&qiding.isEmpty()){
                        Log.d("CompileActivity","有红色标识的必须输入2");
                        Toast.makeText(CompileActivity.this,"有红色标识的必须输入",Toast.LENGTH_SHORT).show();
                    }else {
                        if (title.equals("新增招标中")||title.equals("编辑招标中")){
                            if (sale.isEmpty()){
                                Log.d("CompileActivity","有红色标识的必须输入3");
                                Toast.makeText(CompileActivity.this,"有红色标识的必须输入",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        hashMap=new HashMap<>();//存储需要发送的数据
                        hashMap.put("pn",pn);
                        hashMap.put("brand",brand);
                        hashMap.put("qty",qty);
                        hashMap.put("unit",unit);
                        hashMap.put("encapsulate",compile_enle.getText().toString()+"");
                        hashMap.put("cat_id",id+"");
                        hashMap.put("curr",curr);
                        hashMap.put("batchnumber",compile_pi.getText().toString()+"");
                        hashMap.put("leadtime",jiaoqi);
                        // Any source label other than the Hong Kong one, including empty, is sent
                        // as "SZ".
                        if (pod.equals("香港")){
                            hashMap.put("pod","HK");
                        }else {
                            hashMap.put("pod","SZ");
                        }
                        hashMap.put("cpn",compile_cpn.getText().toString()+"");
                        hashMap.put("description",compile_dea.getText().toString()+"");
                        // Seller quote titles, new and edit: sends the base price, the fee rate
                        // and the fee-inclusive price. initDataBao adds id and main.id for the
                        // edit titles.
                        if (title.equals("新增报价中")||title.equals("编辑报价中")||title.equals("新增已回复报价")||title.equals("编辑已回复报价")){
                            hashMap.put("moq", qiding);
                            hashMap.put("mpq", !Tools.isEmpty(compile_mpq.getText().toString())?compile_mpq.getText().toString():"1");
                            hashMap.put("servicepoint", servicepoint);
                            hashMap.put("releasedate", releasedate);
                            hashMap.put("endreleasedate", endreleasedate);
                            // Example: unitPrice 10 with servicepoint 0.05 sends salePrice 10.5.
                            // This uses the same formula as the compile_unprice display, but
                            // unformatted.
                            hashMap.put("salePrice", unitPrice + servicepoint*unitPrice);//加上服务费的价格(服务费是乘法)
                            hashMap.put("unitPrice", unitPrice);
                            hashMap.put("access_token", MainActivity.TOKEN);
                            initDataBao();
                        }else if (title.equals("新增询价中")||title.equals("新增紧急采购")||title.equals("新增已回复询价")){
                            hashMap.put("moq", !Tools.isEmpty(qiding)?qiding:"1");//起订量
                            hashMap.put("askdate",releasedate);//询价截止时间
                            hashMap.put("edate",endreleasedate);//询价有效时间
                            //目标价允许为空
                            if (compile_sale.getText().toString().isEmpty()){
                                hashMap.put("unitPrice",0);
                            }else {
                                hashMap.put("unitPrice",compile_sale.getText().toString());//目标价
                            }
                            initDataXun();
                        }else if (title.equals("编辑询价中")||title.equals("编辑紧急采购")||title.equals("编辑已回复询价")){
                            hashMap.put("moq", !Tools.isEmpty(qiding)?qiding:"1");
                            hashMap.put("id",ids);
                            hashMap.put("askdate",releasedate);//询价截止时间
                            hashMap.put("edate",endreleasedate);//询价有效时间
                            //目标价允许为空
                            if (compile_sale.getText().toString().isEmpty()){
                                hashMap.put("unitPrice",0);
                            }else {
                                hashMap.put("unitPrice",compile_sale.getText().toString());//目标价
                            }
                            initDataXiuXun();
                        }else if (title.equals("新增热卖中")||title.equals("编辑热卖中")){
                            hashMap.put("moq", qiding);
                            hashMap.put("mpq", !Tools.isEmpty(compile_mpq.getText().toString())?compile_mpq.getText().toString():"1");
                            hashMap.put("servicepoint", servicepoint);
                            hashMap.put("releasedate", releasedate);
                            hashMap.put("endreleasedate", endreleasedate);
                            hashMap.put("salePrice", unitPrice + servicepoint*unitPrice);//加上服务费的价格(服务费是乘法)
                            hashMap.put("unitPrice", unitPrice);
                            hashMap.put("access_token", MainActivity.TOKEN);
                            initDataHot();
                        }else if (title.equals("新增限时甩卖")||title.equals("编辑限时甩卖")){
                            hashMap.put("moq", qiding);
                            hashMap.put("mpq", !Tools.isEmpty(compile_mpq.getText().toString())?compile_mpq.getText().toString():"1");
                            hashMap.put("servicepoint", servicepoint);
                            hashMap.put("releasedate", releasedate);
                            hashMap.put("endreleasedate", endreleasedate);
                            hashMap.put("salePrice", unitPrice + servicepoint*unitPrice);//加上服务费的价格(服务费是乘法)
                            hashMap.put("unitPrice", unitPrice);
                            hashMap.put("access_token", MainActivity.TOKEN);
                            initDataShuai();
                        }else if (title.equals("新增招标中")){
                            hashMap.put("moq", !Tools.isEmpty(qiding)?qiding:"1");//起订量
                            hashMap.put("askdate",releasedate);//询价截止时间
                            hashMap.put("edate",endreleasedate);//询价有效时间
                            //目标价允许为空
                            if (compile_sale.getText().toString().isEmpty()){
                                hashMap.put("unitPrice",0);
                            }else {
                                hashMap.put("unitPrice",compile_sale.getText().toString());//目标价
                            }
                            initDataZhao();
                        }else if (title.equals("编辑招标中")){
                            hashMap.put("moq", !Tools.isEmpty(qiding)?qiding:"1");//起订量
                            hashMap.put("id",ids);
                            hashMap.put("askdate",releasedate);//询价截止时间
                            hashMap.put("edate",endreleasedate);//询价有效时间
                            //目标价允许为空
                            if (compile_sale.getText().toString().isEmpty()){
                                hashMap.put("unitPrice",0);
                            }else {
                                hashMap.put("unitPrice",compile_sale.getText().toString());//目标价
                            }
                            initDataXiuZhao();
                        }
                    }
                }else {
                    Log.d("CompileActivity","有红色标识的必须输入1");
                    Toast.makeText(CompileActivity.this,"有红色标识的必须输入",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts the edited tender as a JSON body. The response is parsed as LoginData, whose message
     * is shown, or a generic failure text if it is empty. The screen then closes with RESULT_OK
     * either way.
     */
    private void initDataXiuZhao() {
        // The map is serialised once, before the request is queued. Later changes to hashMap do
        // not alter this request body.
        String  gsons=gson.toJson(hashMap);
        Log.d("AddressActivity",gsons.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlbilling, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("CompileActivity",s.toString());
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","______"+volleyError.toString());
                Custom_Toast.initToast(CompileActivity.this,"请求失败");
            }
        }){
            @Override
            public byte[] getBody() throws AuthFailureError {
                return gsons.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers=new HashMap<>();
                headers.put("Accept","application/json");
                headers.put("Content-Type","application/json");
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Posts an edited inquiry to urlinquiry. For the urgent-purchase edit title it first adds
     * ishot=true, which is how that title differs from a plain inquiry edit.
     */
    private void initDataXiuXun() {
        if (title.equals("编辑紧急采购")){
            hashMap.put("ishot",true);
        }
        String  gsons=gson.toJson(hashMap);
        Log.d("AddressActivity",gsons.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlinquiry, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("CompileActivity",s.toString());
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","______"+volleyError.toString());
                Custom_Toast.initToast(CompileActivity.this,"请求失败");
            }
        }){
            @Override
            public byte[] getBody() throws AuthFailureError {
                return gsons.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers=new HashMap<>();
                headers.put("Accept","application/json");
                headers.put("Content-Type","application/json");
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Sends a new tender with PUT to urlzhao. A code of "503" shows the server message and keeps
     * the screen open. An empty message also keeps it open. Only a non-empty message closes it
     * with RESULT_OK.
     */
    private void initDataZhao() {//招标中新增
        String  gsons=gson.toJson(hashMap);
        Log.d("AddressActivity",gsons.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, urlzhao, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("CompileActivity",s.toString());
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getCode().equals("503")) {
                    Toast.makeText(CompileActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }else if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","______"+volleyError.toString());
                Custom_Toast.initToast(CompileActivity.this,"请求失败");
            }
        }){
            @Override
            public byte[] getBody() throws AuthFailureError {
                return gsons.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers=new HashMap<>();
                headers.put("Accept","application/json");
                headers.put("Content-Type","application/json");
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Sends a new inquiry with PUT to urlxun, adding ishot=true for the urgent-purchase title.
     * Apart from code "503", the screen closes with RESULT_OK even when the message is empty.
     */
    private void initDataXun() {//新增询价
        if (title.equals("新增紧急采购")){
            hashMap.put("ishot",true);
        }
        String  gsons=gson.toJson(hashMap);
        Log.d("AddressActivity",gsons.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, urlxun, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("CompileActivity",s.toString());
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getCode().equals("503")) {
                    Toast.makeText(CompileActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }else if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("AddressActivity","______"+volleyError.toString());
                Custom_Toast.initToast(CompileActivity.this,"请求失败");
            }
        }){
            @Override
            public byte[] getBody() throws AuthFailureError {
                return gsons.toString().getBytes();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers=new HashMap<>();
                headers.put("Accept","application/json");
                headers.put("Content-Type","application/json");
                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Sends a new or edited clearance through doAddShuai. The edit title adds the record id and
     * the parent id from the loaded baodatas.
     */
    private void initDataShuai() {//新增或编辑限时甩卖
        if (title.equals("编辑限时甩卖")){
            hashMap.put("id",ids);
            hashMap.put("main.id",baodatas.getMain().getId());
        }
        XHttpUrlUtils.doAddShuai(CompileActivity.this, "doAddShuai",hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getCode().equals("503")) {
                    Toast.makeText(CompileActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }else if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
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
     * Sends a new or edited hot-sale through doAddHot. Result handling matches initDataShuai:
     * "503" keeps the screen open, and every other response closes it.
     */
    private void initDataHot() {//新增或编辑热卖
        if (title.equals("编辑热卖中")){
            hashMap.put("id",ids);
            hashMap.put("main.id",baodatas.getMain().getId());
        }
        XHttpUrlUtils.doAddHot(CompileActivity.this, "doAddHot",hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getCode().equals("503")) {
                    Toast.makeText(CompileActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }else if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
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
     * Sends a new or edited seller quote through doAddBao. Both edit titles, the plain and the
     * replied one, add id and main.id from baodatas.
     */
    private void initDataBao() {//保镖报价   编辑和新增
        if (title.equals("编辑报价中")||title.equals("编辑已回复报价")){
            hashMap.put("id",ids);
            hashMap.put("main.id",baodatas.getMain().getId());
        }
        // Logging goes through a copy, so the token is dropped only from the log output while the
        // map that is sent still carries it.
        HashMap<String,Object> logMap=new HashMap<>(hashMap);
        logMap.remove("access_token");//日志中不输出令牌
        Log.d("CompileActivity","____hashmap_____"+logMap.toString());
        XHttpUrlUtils.doAddBao(CompileActivity.this, "doAddBao", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("CompileActivity",s.toString());
                LoginData loginData=gson.fromJson(s,LoginData.class);
                if (loginData.getCode().equals("503")) {
                    Toast.makeText(CompileActivity.this, loginData.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }else if (loginData.getMessage()==null||loginData.getMessage().toString().isEmpty()){
                    Toast.makeText(CompileActivity.this,"失败",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(CompileActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                }
                Intent intent=new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.d("CompileActivity",throwable.toString());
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
     * Receives the picker results. Code 200 sets both the category id used in cat_id and its shown
     * name. Results that are not RESULT_OK, or that have no extras bundle, change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==200){//类别
            if (resultCode==RESULT_OK){
                Bundle bundle=data.getExtras();
                if (null!=bundle) {
                    id=bundle.getString("id");
                    compile_type.setText(bundle.getString("name"));
                }
            }
        }else {//封装
            if (resultCode==RESULT_OK){
                Bundle bundle=data.getExtras();
                if (null!=bundle) {
                    compile_enle.setText(bundle.getString("name"));
                }
            }
        }
    }

    /**
     * Source-location menu. Each choice also sets the matching currency, Hong Kong with USD and
     * the mainland with RMB, so the two fields stay paired.
     */
    private void showaddress(View view) {
        //Creating the instance of PopupMenu
        popupMenu = new PopupMenu(CompileActivity.this,view, Gravity.RIGHT);
        //Inflating the Popup using xml file
        menu=popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_address, menu);
        //registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.hk:
                        compile_pod.setText("香港");
                        compile_curr.setText("USD");
                        break;
                    case R.id.sz:
                        compile_pod.setText("内地");
                        compile_curr.setText("RMB");
                        break;
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
        popupMenu.show();//showing popup menu
    }

    /**
     * Currency menu, the reverse of showaddress: RMB sets the mainland source and USD sets Hong
     * Kong. Submit later maps the source label to "HK" or "SZ".
     */
    private void showbizhong(View view) {
        popupMenu=new PopupMenu(CompileActivity.this,view,Gravity.RIGHT);
        menu = popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_danwei, menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.danwei_rmb:
                        compile_curr.setText("RMB");
                        compile_pod.setText("内地");
                        break;
                    case R.id.danwei_usd:
                        compile_curr.setText("USD");
                        compile_pod.setText("香港");
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

}
