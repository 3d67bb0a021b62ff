/*
 * Shows one message taken from the intent extras and looks up the messages before and after it by
 * id. initQian and initHou each post the current id and token, keep the returned item in datasa or
 * datasb together with a noPrevious or noNext flag, and show that item's title in qian or hou.
 * Tapping qian or hou copies the kept neighbour into the views, makes its id current, and starts
 * the lookups again. The requests are asynchronous, so these fields change whenever a response
 * arrives, in any order. Back, or a tap when there is no neighbour, finishes with RESULT_OK.
 */
package com.welvirel.app.iczoom.activity.message;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.MainActivity;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.model.message.MessageDetailsData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_message_details)
public class MessageDetailsActivity extends BaseActivity {

    @ViewInject(R.id.message_title)
    private TextView title;
    @ViewInject(R.id.message_text)
    private TextView text;
    @ViewInject(R.id.message_time)
    private TextView time;
    @ViewInject(R.id.message_qian)
    private TextView qian;
    @ViewInject(R.id.message_hou)
    private TextView hou;
    @ViewInject(R.id.message_left_iv)
    private ImageView imageView;
    @ViewInject(R.id.md_iv)
    private ImageView md_iv;
    @ViewInject(R.id.message_type)
    private TextView message_type;
    /**
     * Each request method assigns a new map here and passes it on, so the field holds only the
     * most recent request's map.
     */
    private HashMap<String, Object> hashMap;
    private Gson gson = new Gson();
    /**
     * datasa is the previous message from the last successful initQian, and datasb is the next one
     * from initHou; both are null until their first success, and a later "no message" reply does
     * not clear them.
     */
    private MessageDetailsData.DatasBean datasa;
    private MessageDetailsData.DatasBean datasb;
    /**
     * Both flags start false, so a tap before any reply falls to the null check and does nothing.
     */
    private boolean noPrevious;
    private boolean noNext;
    /**
     * Id of the message on screen; all three lookups read it when they build their maps.
     */
    private int id;

    @Override
    public void init() {
        super.init();
        // 获取数据
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("title");
        String stringExtra1 = intent.getStringExtra("text");
        String stringExtra2 = intent.getStringExtra("time");
        String stringExtra3 = intent.getStringExtra("type");
        // Falls back to 0 if the caller sent no "id" extra.
        id = intent.getIntExtra("id", 0);
        Log.d("MessageDetailsActivity", "id:" + id);

        // 显示
        title.setText(stringExtra);
        text.setText(stringExtra1);
        time.setText(stringExtra2);
        message_type.setText(stringExtra3);
        // The icon is picked from the type text: 通知 gets the notice icon, 新闻 the news icon, and
        // anything else the order icon.
        if (stringExtra3.equals("通知")){
            md_iv.setImageResource(R.mipmap.tongzhi2);
        }else if (stringExtra3.equals("新闻")){
            md_iv.setImageResource(R.mipmap.xinwen2);
        }else {
            md_iv.setImageResource(R.mipmap.dingdan_xiao);
        }
        // The first lookups use the id from the intent.
        initQian();
        initHou();

        initData();
    }

    // 消息详情
    private void initData() {
        hashMap = new HashMap<>();
        hashMap.put("id", id);
        // The token is read from MainActivity.TOKEN each time a request is built.
        hashMap.put("access_token", MainActivity.TOKEN);
        XHttpUrlUtils.doMessageDetails(this, "doMessageDetails", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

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

    // 点击效果
    @Event({R.id.message_left_iv, R.id.message_qian, R.id.message_hou})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_left_iv:
                Intent intents = new Intent();
                // Returns an empty RESULT_OK intent.
                setResult(RESULT_OK, intents);
                finish();
                break;
            case R.id.message_qian:
                // noPrevious true means the last lookup found no previous message, so tapping
                // closes the screen instead.
                if (noPrevious) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (datasa != null) {
                    // Moves to the previous message using data from the last lookup; datasa is
                    // null until that lookup succeeds, so a tap before then is ignored.
                    id = datasa.getId();
                    title.setText(datasa.getTitle() + "");
                    // A null content sets empty text, so the earlier message's body does not stay
                    // on screen.
                    if (datasa.getContent() == null) {
                        text.setText("");
                    } else {
                        Log.d("MessageDetailsActivity", "content:" + datasa.getContent());
                        text.setText(datasa.getContent());
                    }
                    Log.d("MessageDetailsActivity", "title:" + datasa.getTitle());
                    time.setText(datasa.getCreateTimeFormat() + "");
                    message_type.setText(datasa.getTypeName());
                    // Until these replies arrive, qian and hou still show the old titles and
                    // datasa and datasb still hold the old neighbours.
                    initQian();
                    initHou();
                    initData();
                }
                break;
            case R.id.message_hou:
                // Mirrors the previous branch: noNext true means no next message, so the tap
                // closes the screen.
                if (noNext) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (datasb != null) {
                    // The next-message branch follows the same order: id first, then the views,
                    // then the lookups.
                    id = datasb.getId();
                    title.setText(datasb.getTitle() + "");
                    if (datasb.getContent() == null) {
                        text.setText("");
                    } else {
                        Log.d("MessageDetailsActivity", "content:" + datasb.getContent());
                        text.setText(datasb.getContent());
                    }
                    Log.d("MessageDetailsActivity", "title:" + datasb.getTitle());
                    time.setText(datasb.getCreateTimeFormat() + "");
                    message_type.setText(datasb.getTypeName());
                    initQian();
                    initHou();
                    initData();
                }
                break;
        }
    }

    // 下一条
    private void initHou() {
        hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("access_token", MainActivity.TOKEN);
        Log.d("MessageDetailsActivity", hashMap.toString());
        XHttpUrlUtils.doMessageHou(this, "doMessageHou", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("MessageDetailsActivity", result.toString());
                // The code field is compared as the string "200".
                MessageDetailsData messageDetailsData = gson.fromJson(result, MessageDetailsData.class);
                // Any other code counts as "no next message": the label shows "(空)" and noNext
                // becomes true, so the next tap on hou closes the screen.
                if (messageDetailsData.getCode().equals("200")) {
                    noNext = false;
                    datasb = messageDetailsData.getDatas();
                    hou.setText(datasb.getTitle() + "");
                } else {
                    hou.setText("(空)");
                    noNext = true;
                }
            }

            // On an error, noNext, datasb and the label keep their earlier values.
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

    // 上一条
    private void initQian() {
        hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("access_token", MainActivity.TOKEN);
        Log.d("MessageDetailsActivity", hashMap.toString());
        XHttpUrlUtils.doMessageQian(this, "doMessageQian", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("MessageDetailsActivity", result.toString());
                MessageDetailsData messageDetailsData = gson.fromJson(result, MessageDetailsData.class);
                // This mirrors initHou: "200" stores the previous item, and any other code shows
                // "(空)" and sets noPrevious.
                if (messageDetailsData.getCode().equals("200")) {
                    noPrevious = false;
                    datasa = messageDetailsData.getDatas();
                    qian.setText(datasa.getTitle() + "");
                } else {
                    qian.setText("(空)");
                    noPrevious = true;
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


}
