/*
 * Shows one news article fetched by its "id" intent extra. initView sends the id through
 * XHttpUrlUtils.doKuaiXunDetails; on success the JSON is parsed with Gson into the current article
 * plus its next and previous neighbours, and initData fills the title, date, count, keyword and
 * previous/next labels and renders the body HTML in a WebView. The previous/next labels reuse the
 * same request path by swapping id and fetching again. NetworkImageGetter and LoadImage form an
 * asynchronous image loader for Html-rendered text, and fmtString URL-encodes a string as GBK.
 */
package com.welvirel.app.iczoom.activity.news;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.base.BaseActivity;
import com.welvirel.app.iczoom.base.MyPopupWindow;
import com.welvirel.app.iczoom.model.news.NewsDetailsData;
import com.welvirel.app.iczoom.utils.XHttpUrlUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_news_details)
public class NewsDetailsActivity extends BaseActivity {
    private Intent intent;
    /**
     * Defaults to 0 when the extra is absent; overwritten by previous/next navigation before each
     * new request.
     */
    private int id;
    private Gson gson = new Gson();
    private HashMap<String, Object> hashMap;
    @ViewInject(R.id.news_text)
    private TextView text;
    @ViewInject(R.id.webView)
    private WebView webView;
    private NewsDetailsData data;
    /**
     * current, next and previous are all replaced together on each successful response; a null
     * neighbour means there is no article in that direction.
     */
    private NewsDetailsData.DatasBean.CurrentBean current;
    private NewsDetailsData.DatasBean.NextBean next;
    private NewsDetailsData.DatasBean.PreviousBean previous;
    @ViewInject(R.id.news_title)
    private TextView title;
    @ViewInject(R.id.news_time)
    private TextView time;
    @ViewInject(R.id.news_count)
    private TextView count;
    @ViewInject(R.id.news_key)
    private TextView key;
    @ViewInject(R.id.news_shang)
    private TextView shang;
    @ViewInject(R.id.news_xia)
    private TextView xia;
    @ViewInject(R.id.news_sv)
    private ScrollView scrollView;
    private MyPopupWindow menuWindow;
    private ClipboardManager cmb;

    @Override
    public void init() {
        super.init();
        intent = getIntent();
        // getIntExtra returns 0 when the extra is missing, and that 0 is then sent as the request
        // id.
        id = intent.getIntExtra("id", 0);
        cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        initView();

    }

    private void initView() {
        Log.d("NewsDetailsActivity", "id:" + id);
        hashMap = new HashMap<>();
        // The request carries only the id, and the map is rebuilt each time so navigation never
        // reuses a stale id.
        hashMap.put("id", id);
        XHttpUrlUtils.doKuaiXunDetails(this, "doKuaiXunDetails", hashMap, true, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("NewsDetailsActivity", result);
                data = gson.fromJson(result, NewsDetailsData.class);
                current = data.getDatas().getCurrent();
                next = data.getDatas().getNext();
                previous = data.getDatas().getPrevious();

                // Called only after all three beans are assigned, since initData reads each of
                // them.
                initData();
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
     * xUtils binds clicks on these three view ids to this method, so no listeners are set by hand.
     */
    @Event({R.id.news_details_left, R.id.news_xia, R.id.news_shang})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_details_left:
                finish();
                break;

            case R.id.news_shang:

                // With no previous article the click does nothing, matching the "(空)" label
                // initData shows.
                if (previous != null) {
                    id = previous.getId();
                    initView();
                    // Scrolls to the top at once, before the new response arrives, so the old
                    // article briefly shows from the top.
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
                break;

            case R.id.news_xia:
                if (next != null) {
                    id = next.getId();
                    initView();
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {

        title.setText(current.getTitle());
        String pattern = "yyyy/MM/dd";
        SimpleDateFormat sdr = new SimpleDateFormat(pattern);
        String format = sdr.format(new Date(new Long(current.getCreateTime())));
        time.setText(format);
        // Appending an empty string turns the count into text, so setText shows it instead of
        // treating a numeric argument as a string resource id.
        count.setText(current.getCount() + "");

        //在webView中用HTML的形式直接显示出
        webView.loadDataWithBaseURL(null, current.getInformationcontent(), "text/html", "utf-8", null);

        String s = current.getKeyword();
        key.setText("关键词：" + s);

        // A missing neighbour shows the "(空)" placeholder instead of a title.
        if (previous == null) {
            shang.setText("上一篇：(空)");
        } else {
            shang.setText("上一篇：" + previous.getTitle());
        }
        if (next == null) {
            xia.setText("下一篇：(空)");
        } else {
            xia.setText("下一篇：" + next.getTitle());
        }
    }


    /**
     * Returns path URL-encoded as GBK, or an empty string if the encoding is unsupported.
     */
    private String fmtString(String path) {
        String content = "";
        try {
            content = URLEncoder.encode(path, "GBK");
        } catch (UnsupportedEncodingException e) {

        }
        return content;
    }

    /**
     * Returns an empty LevelListDrawable at once so Html can lay out the text; LoadImage fills it
     * in later.
     */
    private final class NetworkImageGetter implements Html.ImageGetter {

        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            // Passes the source and the placeholder as Object parameters, in the order
            // doInBackground casts them.
            new LoadImage().execute(source, drawable);
            return drawable;

        }
    }

    private final class LoadImage extends AsyncTask<Object, Void, Bitmap>

    {
        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            // The casts depend on execute receiving the source string first and the drawable
            // second; any other order throws ClassCastException.
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            try {
                InputStream is = new URL(source).openStream();
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any failure yields null, which onPostExecute treats as nothing to show.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null)

            {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Registers the bitmap for level 1 only, and setLevel(1) then selects it; bounds
                // match the bitmap's pixel size.
                mDrawable.addLevel(1, 1, d);
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);
                CharSequence t = text.getText();
                // Setting the same text again makes the TextView lay out anew with the now-sized
                // drawable.
                text.setText(t);
            }
        }
    }
}
