/*
 * Shows one buyer contract looked up by the "ordernumber" intent extra. init reads that extra,
 * then initData sends it with MainActivity.TOKEN and fixed paging values through
 * XHttpUrlUtils.doBuyerContract. The success callback parses the JSON with Gson into list, and
 * initView copies the first entry's fields into labelled text views. The back image returns
 * RESULT_OK with an empty intent and closes the screen. initHeTong separately streams a file from
 * a URL into /sdcard/advert/ and hands it to a PDF viewer, dismissing dialog if one is set.
 */
package com.welvirel.app.iczoom.activity.my.trade;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.buyer.BuyerContractData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_trade_details)
public class TradeDetailsActivity extends BaseActivity {
    @ViewInject(R.id.trade_left_iv)
    private ImageView imageView;
    /**
     * Request parameters for doBuyerContract, built anew on each initData call.
     */
    private HashMap<String, Object> hashMap;
    @ViewInject(R.id.qd_ordernumber)
    private TextView code;
    @ViewInject(R.id.trade_address)
    private TextView address;
    /**
     * Taken from the intent extra; if the extra is absent this stays null and is still put into
     * the request map.
     */
    private String ordernumber;
    @ViewInject(R.id.qd_data)
    private TextView data;
    @ViewInject(R.id.trade_kaipiao)
    private TextView kaipiao;
    @ViewInject(R.id.qd_dingdan)
    private TextView dingdan;
    @ViewInject(R.id.qd_jine)
    private TextView jine;
    @ViewInject(R.id.trade_zijin)
    private TextView zijin;
    @ViewInject(R.id.trade_wuliu)
    private TextView wuliu;
    @ViewInject(R.id.qd_yunfei)
    private TextView yunfei;
    @ViewInject(R.id.qd_bizhong)
    private TextView bizhong;
    @ViewInject(R.id.qd_leixing)
    private TextView leixing;
    @ViewInject(R.id.trade_liuyan)
    private TextView liuyan;
    private Gson gson = new Gson();
    /**
     * Starts empty and is replaced by the response's datas list, so initView never sees this
     * initial instance.
     */
    private List<BuyerContractData.DatasBean> list = new ArrayList<BuyerContractData.DatasBean>();
    /**
     * Only read in initHeTong, where it is dismissed after the file is written if it is non-null.
     */
    private Dialog dialog = null;
    private String TAG = "TradeDetailsActivity";

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        // Must be read before initData, because the request map copies this value when it is
        // built.
        ordernumber = intent.getStringExtra("ordernumber");
        initData();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty intent goes back with RESULT_OK, so the caller gets the success code
                // but no extras.
                Intent data = new Intent();
                TradeDetailsActivity.this.setResult(Activity.RESULT_OK, data);
                TradeDetailsActivity.this.finish();
            }
        });
    }

    private void initData() {
        hashMap = new HashMap<>();
        // Every key is sent, with the filter keys as empty strings; besides ordernumber and
        // access_token, only page "1" and rp "10" carry fixed values.
        hashMap.put("status", "");
        hashMap.put("po_logt_status", "");
        hashMap.put("finstatus", "");
        hashMap.put("po_invoice_status", "");
        hashMap.put("page", "1");
        hashMap.put("rp", "10");
        hashMap.put("ordernumber", ordernumber);

        hashMap.put("type", "");
        hashMap.put("purdate", "");
        hashMap.put("end_purdate", "");

        // The token is read from the static field at call time, so it must already be set when
        // this screen opens.
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doBuyerContract(this, "doBuyerContract", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                BuyerContractData data = gson.fromJson(result, BuyerContractData.class);
                // The response list replaces the initial empty list. initView reads index 0, so it
                // runs only when the datas list has at least one entry.
                list = data.getDatas();
                if (list != null && !list.isEmpty()) {
                    initView();
                }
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

    private void initView() {
        // Every field comes from index 0, so only the first entry of the response is shown.
        code.setText("订单号：" + list.get(0).getOrdernumber());
        address.setText("收货地址：" + list.get(0).getAdderss());

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd");
        // new Long accepts either a numeric string or a long, and Date treats the value as
        // milliseconds since the epoch; the pattern keeps year, month and day only, in the
        // device's default time zone.
        String format = sdr.format(new Date(new Long(list.get(0).getPurdate())));
        data.setText(format);
        kaipiao.setText("当前开票状态：" + list.get(0).getPoInvoiceStatusName());
        dingdan.setText("订单状态：" + list.get(0).getStatusName());
        jine.setText("金额：" + list.get(0).getAmount());
        zijin.setText("当前资金流状态：" + list.get(0).getFinStatusName());
        wuliu.setText("当前物流状态：" + list.get(0).getPologtStatusName());
        // Concatenating a null would print the text "null", so a null cost shows the bare label
        // instead.
        if (list.get(0).getPo_logt_cost() == null) {
            yunfei.setText("其他运费：");
        } else {
            yunfei.setText("其他运费：" + list.get(0).getPo_logt_cost());
        }
        bizhong.setText("币种：" + list.get(0).getCurr());
        leixing.setText("类型：" + list.get(0).getTypeName());
        // Same null handling as the freight cost, so a missing remark shows only the label.
        if (list.get(0).getPo_remark() == null) {
            liuyan.setText("买家留言：");
        } else {
            liuyan.setText("买家留言：" + list.get(0).getPo_remark());
        }

        String po_id = list.get(0).getOrdernumber();


    }

    /**
     * Downloads url into /sdcard/advert/ under the last path segment's name, replacing any earlier
     * copy, then opens it with an ACTION_VIEW intent.
     */
    private void initHeTong(String url) {
        File root = new File("/sdcard/advert/");
        if (!root.exists()) {
            // mkdir creates only the last directory level, so this relies on /sdcard already
            // existing.
            root.mkdir();
        }
        // Keeps the text after the last slash, e.g. "a/b/c.pdf" gives "c.pdf"; with no slash,
        // lastIndexOf returns -1 and the whole url is used.
        String tempPath = url.substring(url.lastIndexOf("/") + 1);
        String localPath = "/sdcard/advert/" + tempPath;
        Log.d(TAG, "The local url is" + localPath);

        File file = new File(localPath);
        if (file.exists()) {//如果文件存在则移除缓存文件重新下载
            file.delete();
        }
        try {
            URL httpUrl = new URL(url);
            URLConnection conn = httpUrl.openConnection();
            InputStream is = conn.getInputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // The output file is created only after the connection's input stream opens, so a
            // failed connection leaves no new file behind.
            OutputStream os = new FileOutputStream(localPath);
            // read returns -1 at end of stream; only len bytes are written because the last chunk
            // can be shorter than the 1024-byte buffer.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.close();
            is.close();
            Log.d(TAG, "The local url is：下载完成" + file.getPath().toString());
            Log.d(TAG, "The local url is：下载完成" + Uri.fromFile(file).getPath().toString());
            if (dialog != null) {
                dialog.dismiss();
            }
            if (file.exists()) {
                Uri path = Uri.fromFile(file);

                Intent intent2 = new Intent("android.intent.action.VIEW");

                // The MIME type is fixed to application/pdf whatever the file's extension, so only
                // PDF handlers are offered.
                intent2.setDataAndType(path, "application/pdf");
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Log.d(TAG, "The local url is：打开失败" + e.toString());
                }
            }
        } catch (Exception e) {
            // Any failure while connecting, reading or writing ends here with a stack trace,
            // skipping the dialog dismissal and the viewer launch.
            e.printStackTrace();
        }

    }

    /*
     * 当系统下载完毕发出一个下载完毕的广播
     */
    class DownloadFinish2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "DownloadFinish 广播接受完毕");
            //下载完成后的id
            long Did = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        }
    }

}
