/*
 * Shows the company card page, with a back control and an ICP registration line whose number is a
 * blue link. onCreate sets the layout, finds both views, calls init to attach the back listener
 * and then builds the span. The span's tap handling goes through MyLinkMovementMethod, which turns
 * a release on a URLSpan into an ACTION_VIEW intent. Other touches go to the standard
 * LinkMovementMethod.
 */
package com.welvirel.app.iczoom.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_company_card)
public class CompanyCardActivity extends BaseActivity
{
    @ViewInject(R.id.card_back)
    private TextView cardBack;
    @ViewInject(R.id.card_icp)
    private TextView cardIcp;
    /**
     * 执行 onCreate 方法，在此处进行控件、属性的设定
     * @param savedInstanceState 上次存储的实例状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_card);

        // init attaches the click listener to cardBack, so the view must be found before init is
        // called.
        cardBack = findViewById(R.id.card_back);
        init();
        cardIcp = findViewById(R.id.card_icp);


        SpannableString spannableString = new SpannableString("3.备案编号：粤ICP备15095701号-4A");
        URLSpan urlSpan = new URLSpan("https://beian.miit.gov.cn/");
        // The text is 24 characters long, so the range 7 to 24 covers everything after the
        // full-width colon at index 6. Any change to the text needs both span ranges updated.
        spannableString.setSpan(urlSpan,7,24, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),7,24,0);
        cardIcp.setText(spannableString);
        // Without a LinkMovementMethod subclass the span would be drawn but would not react to
        // taps.
        cardIcp.setMovementMethod(new MyLinkMovementMethod());
    }

    @Override
    public void init()
    {
        super.init();
        cardBack.setOnClickListener(view -> finish());
    }

    /**
     * 点击链接时用浏览器打开对应网址
     */
    private class MyLinkMovementMethod extends LinkMovementMethod
    {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Only ACTION_UP launches the link, and a launched link tap is consumed here. Other
            // events still pass to the superclass so normal link handling and selection keep working.
            if (event.getAction() == MotionEvent.ACTION_UP){
                // 获取用户点击坐标
                int x = (int) event.getX();
                int y = (int) event.getY();

                // 将用户点击坐标转换成文本偏移
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                // 获取textView内部文本
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width query at the tapped offset returns the URLSpans that cover that
                // character.
                URLSpan[] spans = buffer.getSpans(off, off, URLSpan.class);

                if (spans.length == 0){
                    return super.onTouchEvent(widget, buffer, event);
                }
                // Only the first matching span is opened. The resolveActivity check skips the
                // launch when no app can handle the URL, and the event is consumed either way.
                Uri uri = Uri.parse(spans[0].getURL());
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(intent);
                return true;
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
