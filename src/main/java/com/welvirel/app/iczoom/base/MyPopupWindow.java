/*
 * Builds a full-width share sheet as a PopupWindow. The constructor inflates the share layout and
 * gives one caller-supplied click listener to all eight share options. It then sets size, focus,
 * animation and a translucent backdrop. The caller must show the window, and a touch listener on
 * the inflated root dismisses it when a tap lands above the panel.
 */
package com.welvirel.app.iczoom.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welvirel.app.iczoom.R;

/**
 *
 * Description:分享的popwindow
 */
public class MyPopupWindow extends PopupWindow {

	/**
	 * Root of the inflated layout, kept because the touch listener looks up pop_layout in it after
	 * construction.
	 */
	private View mMenuView;

	private LinearLayout wx_haoyou,wx_shoucang,wx_quan,qq_haoyou,qq_kongjian,sina_wb,email,lianjie;

	public MyPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mMenuView = inflater.inflate(R.layout.fenxiang_dialog, null);

		wx_haoyou=mMenuView.findViewById(R.id.wx_haoyou);
		wx_shoucang=mMenuView.findViewById(R.id.wx_shoucang);
		wx_quan=mMenuView.findViewById(R.id.wx_quan);
		qq_haoyou=mMenuView.findViewById(R.id.qq_haoyou);
		qq_kongjian=mMenuView.findViewById(R.id.qq_kongjian);
		sina_wb=mMenuView.findViewById(R.id.sina_wb);
		email=mMenuView.findViewById(R.id.email);
		lianjie=mMenuView.findViewById(R.id.lianjie);

		// One listener instance serves every option, so it has to switch on View.getId() to tell
		// which one was tapped.
		sina_wb.setOnClickListener(itemsOnClick);
		qq_kongjian.setOnClickListener(itemsOnClick);
		qq_haoyou.setOnClickListener(itemsOnClick);
		wx_quan.setOnClickListener(itemsOnClick);
		wx_shoucang.setOnClickListener(itemsOnClick);
		wx_haoyou.setOnClickListener(itemsOnClick);
		email.setOnClickListener(itemsOnClick);
		lianjie.setOnClickListener(itemsOnClick);
		
		//设置弹出窗体的View
		this.setContentView(mMenuView);
		//设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		//设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		//设置弹出窗体动画效果
		this.setAnimationStyle(R.anim.in_from_botton);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		//mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Compares the release point's y inside the inflated root with pop_layout's top
				// edge. With a top of 600 px, a tap released at y 300 dismisses the sheet and one
				// at 700 does not.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y=(int) event.getY();
				if(event.getAction()==MotionEvent.ACTION_UP){
					if(y<height){
						dismiss();
					}
				}				
				// Returns true for every touch on the root, including those that do not dismiss.
				return true;
			}
		});

	}

}
