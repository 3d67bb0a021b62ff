/*
 * Shows a modal AlertDialog with a custom layout, two agreement links, a confirm button and a
 * refuse-and-exit control. onCreate sets the layout, looks up the views and then wires their
 * events. Confirming notifies the optional certain listener and dismisses the dialog. Refusing
 * ends the whole process. The listeners come through setters, so callers should set them before
 * showing the dialog.
 */
package com.welvirel.app.iczoom.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.welvirel.app.iczoom.R;

public class PermissionDialog extends AlertDialog {

    private OnCertainButtonClickListener mOnCertainButtonClickListener;
    private OnCancelButtonClickListener mOnCancelButtonClickListener;

    private TextView mContent;
    private TextView mConfirmBtn,tvOutApp;
    private TextView mInfo;
    private TextView webtext;
    private TextView mPrivacy;
    private Intent intent = null;

    private Context mContext;
    /**
     * Anchor markup for the first agreement. It is joined with csdnLink2 and rendered through
     * Html.fromHtml in initEvents.
     */
    String csdnLink1 = "<a href=" + "\"" + "http://www.vendor.example/user_agreement.html"
            + "\"" + ">" + "《用户服务协议》" + "</a>";
    String csdnLink2 = "<a href=" + "\"" + "http://www.vendor.example/privacy_policy.html"
            + "\"" + ">" + "《隐私保护政策》" + "</a>";

    public PermissionDialog(Context context) {
        super(context, R.style.style_permission_dialog);
        // With both flags set, neither a tap outside the window nor the back key closes the
        // dialog, so only the dialog's own controls can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_dialog_layout);
        // initViews must run first, because initEvents uses the views it finds and would otherwise
        // hit null references.
        initViews();
        initEvents();
    }

    private void initViews() {
        mContent = findViewById(R.id.permission_dialog_content);
        tvOutApp = findViewById(R.id.dialog_out_btn);
        // The <u> tag makes Html.fromHtml draw the label underlined.
        tvOutApp.setText( Html.fromHtml("<u>拒绝并退出</u>"));
        mConfirmBtn = findViewById(R.id.dialog_confirm_btn);
        mInfo = findViewById(R.id.info_text);
        webtext = findViewById(R.id.webtext);
        mPrivacy = findViewById(R.id.privacy_button);
    }

    private void initEvents() {
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means confirming without a listener still dismisses the dialog.
                if(mOnCertainButtonClickListener!=null){
                    mOnCertainButtonClickListener.onCertainButtonClick();
                }
                dismiss();
            }
        });

        tvOutApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quits the whole app rather than just closing the dialog.
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        webtext.setText(Html.fromHtml(csdnLink1 + csdnLink2));
        // Without LinkMovementMethod the anchors would be drawn, but tapping them would do
        // nothing.
        webtext.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        mOnCertainButtonClickListener = onCertainButtonClickListener;
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        mOnCancelButtonClickListener = onCancelButtonClickListener;
    }

    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();
    }

    public interface OnCancelButtonClickListener {
        void onCancelButtonClick();
    }
}
