/*
 * Form that submits either a new complaint or a new after-sale request, chosen by the "name"
 * extra. init titles the page and, for after-sale, swaps the field labels. One annotated click
 * handler covers back, type choice, submit and clear. The type popup writes a readable label into
 * the type view and the server code into type_str, which submit sends with the number and content.
 * After a successful reply the server's message is toasted, and the activity finishes with
 * RESULT_OK and an empty intent.
 */
package com.welvirel.app.iczoom.activity.my.aftersale;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.my.LoginData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_complaint)
public class ComplaintActivity extends BaseActivity {

    @ViewInject(R.id.bianhao)
    private TextView bianhao;

    /**
     * Must be non-null, since init and the click branches call equals on it.
     */
    private String name;

    @ViewInject(R.id.after_sale_title)
    private TextView title;

    @ViewInject(R.id.leixing)
    private TextView leixing;

    @ViewInject(R.id.neirong)
    private TextView neirong;

    @ViewInject(R.id.complaint_code)
    private EditText code;

    @ViewInject(R.id.complaint_type)
    private TextView type;

    @ViewInject(R.id.complaint_text)
    private EditText text;

    /**
     * Starts empty, so a submit without picking a type sends an empty type.
     */
    private String type_str = "";
    private String code_str;
    private String text_str;

    private PopupMenu popupMenu;
    private Menu menu;

    private HashMap<String ,Object> hashMap;

    private Gson gson = new Gson();

    @Override
    public void init() {
        super.init();
        name = getIntent().getStringExtra("name");
        title.setText("新增"+name);

        // Any name other than the complaint string is treated as after-sale, with labels for
        // application type, application content and document number.
        if(!name.equals(getString(R.string.str_complain))){
            leixing.setText("申请类型");
            neirong.setText("申请内容");
            bianhao.setText("单据编号");
        }

    }

    /**
     * xUtils routes clicks on these four view ids to this private method.
     */
    @Event({R.id.complaint_type,R.id.complaint_jiao,R.id.complaint_qing,R.id.after_sale_left})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.after_sale_left: //返回
                finish();
                break;
            case R.id.complaint_type: //选择类型

                if (name.equals(getString(R.string.str_complain))){
                    initShow(view);
                }else{
                    initShowAfter(view);
                }

                break;
            case R.id.complaint_jiao: //提交
                // Both values are captured when submit is pressed; only the number is required,
                // and type and content may be empty.
                code_str = ""+code.getText().toString();
                text_str = ""+text.getText().toString();
                if (code_str.isEmpty()){
                    Toast.makeText(this,"编号不能为空",Toast.LENGTH_SHORT).show();
                }else {

                    if (name.equals(getString(R.string.str_complain))){
                        initData();
                    }else{
                        initDataAfter();
                    }

                }
                break;
            // Clear empties the number, type label and content boxes; nothing is sent.
            case R.id.complaint_qing: //清空
                code.setText("");
                type.setText("");
                text.setText("");
                break;
        }
    }

    private void initDataAfter() {
        // After-sale keys are refordernumber, type and asp_content, plus the token from
        // MainActivity.
        hashMap = new HashMap<>();
        hashMap.put("refordernumber",code_str);
        hashMap.put("type",type_str);
        hashMap.put("asp_content",text_str);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doAfterSaleAdd(this, "doAfterSaleAdd", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("ComplaintActivity",s.toString());
                // Only the message of the reply is read, through the LoginData model; it must be
                // non-null because toString is called on it.
                LoginData loginData = gson.fromJson(s,LoginData.class);
                Toast.makeText(ComplaintActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // RESULT_OK with an empty intent is returned to the caller before the form closes.
                setResult(RESULT_OK, intent);
                finish();
            }

            // Errors and cancellations show nothing and leave the form open with its input intact.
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

    private void initData() {
        hashMap = new HashMap<>();

        // Complaint keys mirror the after-sale ones with the sug_ prefix.
        hashMap.put("sug_ref_billno",code_str);
        hashMap.put("sug_type",type_str);
        hashMap.put("sug_content",text_str);
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doAddComplaint(this, "doAddComplaint", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("ComplaintActivity",s.toString());
                LoginData loginData = gson.fromJson(s,LoginData.class);
                Toast.makeText(ComplaintActivity.this,loginData.getMessage().toString(),Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();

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

    private void initShow(View view){
        // A new popup is built on every tap, anchored to the tapped type view and aligned right.
        popupMenu = new PopupMenu(this,view,Gravity.RIGHT);
        menu = popupMenu.getMenu();
        getMenuInflater().inflate(R.menu.menu_complaint,menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each item sets a visible label and the matching code in type_str; an unlisted id
                // changes nothing.
                switch (menuItem.getItemId()){
                    case R.id.errofont:{ //"有错别字";
                        type.setText("有错别字");
                        type_str = "errofont";
                        break;
                    }
                    case R.id.freepost:{ //"免邮门槛高";
                        type.setText("免邮门槛高");
                        type_str = "freepost";
                        break;
                    }
                    case R.id.littlefont:{ //"文字太小";
                        type.setText("文字太小");
                        type_str = "littlefont";
                        break;
                    }
                    case R.id.notfindgoods:{ //"搜不到商品";
                        type.setText("搜不到商品");
                        type_str = "notfindgoods";
                        break;

                    }
                    case R.id.other:{ //"其他问题";
                        type.setText("其他问题");
                        type_str = "other";
                        break;
                    }
                    case R.id.payfail:{ //"支付失败";
                        type.setText("支付失败");
                        type_str = "payfail";
                        break;
                    }
                    case R.id.slowweb:{ //"网页打开慢";
                        type.setText("网页打开慢");
                        type_str = "slowweb";
                        break;
                    }
                    case R.id.unablepay:{ //"无法下单";
                        type.setText("无法下单");
                        type_str = "unablepay";
                        break;
                    }


                }
                // Returning false reports the click as not consumed; the choice has already been
                // applied above.
                return false;
            }
        });
        popupMenu.show();
    }


    private void initShowAfter(View view){
        popupMenu = new PopupMenu(this,view,Gravity.RIGHT);
        menu = popupMenu.getMenu();
        // This inflates a different menu resource from initShow, so R.id.other here maps to the
        // after-sale code "other".
        getMenuInflater().inflate(R.menu.menu_after_type,menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()){

                    case R.id.exchangegoods:{
                        type.setText("换货");
                        type_str = "exchangegoods";
                        break;
                    }
                    case R.id.other:{
                        type.setText("其他");
                        type_str = "other";
                        break;
                    }
                    case R.id.returngoods:{
                        type.setText("退货");
                        type_str = "returngoods";
                        break;
                    }


                }
                return false;
            }
        });
        popupMenu.show();
    }

}
