/*
 * Shows a fixed empty-state screen for unclaimed rights. It reuses the shared business_view_empty
 * layout, and initView only sets the screen title and the empty message. No data is loaded, no
 * listeners are set, and clicks do nothing.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

@Route(path = "/user/noRightList")
public class QuanYiNoActivity extends BaseDefaultActivity implements View.OnClickListener {

	public TextView emptyText;
	@Override
	public void initView() {
		setTitle("未领取的权益");
		emptyText = findViewById(R.id.tv_empty);
		emptyText.setText("暂无未领取的权益哦～");
	}

	@Override
	public int getActivityLayoutID() {
		return R.layout.business_view_empty;
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void setListeners() {

	}

	@Override
	public void onClick(View v) {

	}

}
