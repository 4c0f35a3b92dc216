/*
 * Shows senior-citizen preferential policies for a chosen region as a three-level nested list. On
 * open, initView reads the stored JSON string and the optional position extra, then builds the
 * Beijing list. Choosing a region in the onClick dialog rebuilds the list with the matching
 * loader. Each loader walks data.preTreatPoliDesc.<region>, turns each named JSON array into a
 * titled section, and collects sections into icon-headed groups. It then installs a fresh
 * FirstAdapter and scrolls to the requested group. FirstAdapter, SecondAdapter and ThirdAdapter
 * render groups, sections and numbered lines, each binding a new inner RecyclerView for the level
 * below.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.quanyi.YouDaiInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.AppUtils;
import unnamed.PrefsHelper;

@Route(path = "/user/treatList")
public class YouDaiActivity extends CustomTitleActivity implements View.OnClickListener {

	public TextView labelText;

	public TextView cityText;

	/**
	 * Index of the group to bring to the top, from the "position" extra with 0 as the default. In
	 * the Beijing list the groups are 0 respect, 1 old-age security, 2 pension service and 3
	 * health care.
	 */
	public int position = 0;

	/**
	 * Raw JSON text read once in initView. Each loader parses it again from scratch, so switching
	 * region never rereads preferences.
	 */
	public String jsonData;

	public RecyclerView recyclerView;

	@Override
	public void initView() {
		position = getIntent().getIntExtra("position",0);

		jsonData = PrefsHelper.getPersonQuanyi(this);
		recyclerView = findViewById(R.id.recycle_view);

		labelText = findViewById(R.id.tv_label);
		cityText = findViewById(R.id.tv_youdai_city);

		labelText.setText("北京市老年人证优待说明");
		cityText.setText("北京市");

		// The region text passed here is used as the key under preTreatPoliDesc, so it must match
		// the stored JSON key exactly.
		loadBeijingPolicies("北京市");
	}

	/**
	 * Hides the base title bar; back, collect and share are the iv_yd_* views handled in onClick.
	 */
	@Override
	public boolean showTitle() {
		return false;
	}



	@Override
	public int getActivityLayoutID() {
		return R.layout.user_activity_discoumt;
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void setListeners() {

	}

	/**
	 * 外部调用实现滑动到指定位置，在setAdapter后执行
	 * @param mLinearLayoutManager
	 * @param mRecyclerView
	 * @param targetPosition
	 */
	public void scrollToTargetPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int targetPosition) {
		// When no children are laid out yet, both visible positions are RecyclerView.NO_POSITION
		// (-1). In that case any target of 0 or more falls through to the final scrollToPosition
		// branch.
		int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

		int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
		// A target at or above the first visible item is brought into view with scrollToPosition.
		if (targetPosition <= firstItemPosition ) {
			//当要置顶的项在当前显示的第一个项的前面时
			mRecyclerView.scrollToPosition(targetPosition);
		} else if ( targetPosition <= lastItemPosition ){
			//当要置顶的项已经在屏幕上显示时
			View mChild = mRecyclerView.getChildAt(targetPosition - firstItemPosition);
			// getChildAt is indexed among laid-out children, so the offset from the first visible
			// position picks the target's view. For example, first 2, last 5 and target 4 give
			// child 2, and scrolling by its top (say 300 px) moves it to the top edge.
			int top = mChild.getTop();
			mRecyclerView.scrollBy(0, top);
		} else{
			//当要置顶的项在当前显示的最后一项的后面时
			mRecyclerView.scrollToPosition(targetPosition);
		}
	}



	/**
	 * Builds the Beijing list in a fixed group order that the position index relies on: respect
	 * with four age sections, old-age security with one, pension service with two and health care
	 * with two. Each section title doubles as the JSON key of its string array, so a title edit
	 * must match the data. A missing key or non-array value throws JSONException, which is caught
	 * at the end before the adapter is replaced, leaving the previous list on screen.
	 */
	public final void loadBeijingPolicies(String desc) {
		try {
			List<YouDaiInfo> data = new ArrayList<YouDaiInfo>();
			List<YouDaiInfo.Content> content = new ArrayList<>();

			// Parsed fresh on each call from jsonData; the region object is found at
			// data.preTreatPoliDesc.<desc>.
			JSONObject jsonObject = new JSONObject(jsonData);
			JSONObject policyDescObject = jsonObject.getJSONObject("data").getJSONObject("preTreatPoliDesc");
			JSONObject beijingObject = policyDescObject.getJSONObject(desc);

			JSONObject respectObject = beijingObject.getJSONObject("respectPreferentialTreatment");

			YouDaiInfo youDaiInfo = new YouDaiInfo();
			youDaiInfo.setResId(R.mipmap.icon_jlyd);
			YouDaiInfo.Content content1 = new YouDaiInfo.Content();
			content1.setTitle("60-64周岁及以上保障和福利待遇");
			// getJSONArray throws for a missing key, which aborts the whole load. Each array
			// element becomes one line in the innermost list.
			JSONArray array = respectObject.getJSONArray(content1.getTitle());
			List<String> desc1 = new ArrayList<String>();
			for (int j = 0; j < array.length(); j++) {
				desc1.add(array.getString(j));
			}
			content1.setDesc(desc1);
			content.add(content1);
			YouDaiInfo.Content content2 = new YouDaiInfo.Content();
			content2.setTitle("65-79岁新增敬老优待政策");
			JSONArray array2 = respectObject.getJSONArray(content2.getTitle());
			List<String> desc2 = new ArrayList<String>();
			for (int j = 0; j < array2.length(); j++) {
				desc2.add(array2.getString(j));
			}
			content2.setDesc(desc2);
			content.add(content2);

			YouDaiInfo.Content content3 = new YouDaiInfo.Content();
			content3.setTitle("90-94周岁新增敬老优待政策");
			JSONArray array3 = respectObject.getJSONArray(content3.getTitle());
			List<String> desc3 = new ArrayList<String>();
			for (int j = 0; j < array3.length(); j++) {
				desc3.add(array3.getString(j));
			}
			content3.setDesc(desc3);
			content.add(content3);

			YouDaiInfo.Content content4 = new YouDaiInfo.Content();
			content4.setTitle("100周岁新增敬老优待政策");
			JSONArray array4 = respectObject.getJSONArray(content4.getTitle());
			List<String> desc4 = new ArrayList<String>();
			for (int j = 0; j < array4.length(); j++) {
				desc4.add(array4.getString(j));
			}
			content4.setDesc(desc4);
			content.add(content4);
			youDaiInfo.setContent(content);
			// Group 0; the later groups are appended as 1, 2 and 3, matching the positions
			// scrollToTargetPosition receives.
			data.add(youDaiInfo);

			List<YouDaiInfo.Content> content_4 = new ArrayList<>();
			JSONObject insuranceObject = beijingObject.getJSONObject("oldAgeSecurity");
			YouDaiInfo youDaiInfo_4 = new YouDaiInfo();
			youDaiInfo_4.setResId(R.mipmap.icon_ylbz);
			YouDaiInfo.Content content4_1 = new YouDaiInfo.Content();
			content4_1.setTitle("60-64周岁及以上保障和福利待遇");
			JSONArray array4_1 = insuranceObject.getJSONArray(content4_1.getTitle());
			List<String> desc4_1 = new ArrayList<String>();
			for (int j = 0; j < array4_1.length(); j++) {
				desc4_1.add(array4_1.getString(j));
			}
			content4_1.setDesc(desc4_1);
			content_4.add(content4_1);

			youDaiInfo_4.setContent(content_4);
			data.add(youDaiInfo_4);

			List<YouDaiInfo.Content> content_5 = new ArrayList<>();
			JSONObject serviceObject = beijingObject.getJSONObject("pensionService");
			YouDaiInfo youDaiInfo_5 = new YouDaiInfo();
			youDaiInfo_5.setResId(R.mipmap.icon_ylfw);
			YouDaiInfo.Content content5_1 = new YouDaiInfo.Content();
			content5_1.setTitle("60-64周岁及以上保障和福利待遇");
			JSONArray array5_1 = serviceObject.getJSONArray(content5_1.getTitle());
			List<String> desc5_1 = new ArrayList<String>();
			for (int j = 0; j < array5_1.length(); j++) {
				desc5_1.add(array5_1.getString(j));
			}
			content5_1.setDesc(desc5_1);
			content_5.add(content5_1);

			YouDaiInfo.Content content5_2 = new YouDaiInfo.Content();
			content5_2.setTitle("80-89周岁新增养老服务政策");
			JSONArray array5_2 = serviceObject.getJSONArray(content5_2.getTitle());
			List<String> desc5_2 = new ArrayList<String>();
			for (int j = 0; j < array5_2.length(); j++) {
				desc5_2.add(array5_2.getString(j));
			}
			content5_2.setDesc(desc5_2);
			content_5.add(content5_2);

			youDaiInfo_5.setContent(content_5);
			data.add(youDaiInfo_5);

			List<YouDaiInfo.Content> content_6 = new ArrayList<>();
			JSONObject healthCareObject = beijingObject.getJSONObject("healthCare");
			YouDaiInfo youDaiInfo_6 = new YouDaiInfo();
			youDaiInfo_6.setResId(R.mipmap.icon_ylbj);

			YouDaiInfo.Content content6_1 = new YouDaiInfo.Content();
			content6_1.setTitle("60-64周岁及以上保障和福利待遇");
			JSONArray array6_1 = healthCareObject.getJSONArray(content6_1.getTitle());
			List<String> desc6_1 = new ArrayList<String>();
			for (int j = 0; j < array6_1.length(); j++) {
				desc6_1.add(array6_1.getString(j));
			}
			content6_1.setDesc(desc6_1);
			content_6.add(content6_1);

			YouDaiInfo.Content content6_2 = new YouDaiInfo.Content();
			content6_2.setTitle("95-99岁新增医疗保健政策");
			JSONArray array6_2 = healthCareObject.getJSONArray(content6_2.getTitle());
			List<String> desc6_2 = new ArrayList<String>();
			for (int j = 0; j < array6_2.length(); j++) {
				desc6_2.add(array6_2.getString(j));
			}
			content6_2.setDesc(desc6_2);
			content_6.add(content6_2);

			youDaiInfo_6.setContent(content_6);

			data.add(youDaiInfo_6);

			// A new manager and adapter replace the previous ones on every load, so switching
			// region discards the old list and its scroll state.
			LinearLayoutManager manager = new LinearLayoutManager(this);
			recyclerView.setLayoutManager(manager);
			BaseQuickAdapter<YouDaiInfo, BaseViewHolder> adapter = new FirstAdapter(data);
			recyclerView.setAdapter(adapter);

			// Runs right after setAdapter, before any layout pass, which is the case the scroll
			// helper is written for.
			scrollToTargetPosition(manager,recyclerView,position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same shape as the Beijing loader but with three groups and no pension-service group, so the
	 * position index is mapped onto this shorter order before scrolling. The keys use the 60周岁及以上 titles instead of
	 * the 60-64 ones.
	 */
	public final void loadSichuanPolicies(String desc) {
		try {
			List<YouDaiInfo> data = new ArrayList<YouDaiInfo>();
			List<YouDaiInfo.Content> content = new ArrayList<>();

			JSONObject jsonObject = new JSONObject(jsonData);
			JSONObject policyDescObject = jsonObject.getJSONObject("data").getJSONObject("preTreatPoliDesc");
			JSONObject sichuanObject = policyDescObject.getJSONObject(desc);

			JSONObject respectObject = sichuanObject.getJSONObject("respectPreferentialTreatment");

			YouDaiInfo youDaiInfo = new YouDaiInfo();
			youDaiInfo.setResId(R.mipmap.icon_jlyd);
			YouDaiInfo.Content content1 = new YouDaiInfo.Content();
			// Unlike Beijing, this group has a single section, so group 0 holds one list of lines.
			content1.setTitle("60周岁及以上保障和福利待遇");
			JSONArray array = respectObject.getJSONArray(content1.getTitle());
			List<String> desc1 = new ArrayList<String>();
			for (int j = 0; j < array.length(); j++) {
				desc1.add(array.getString(j));
			}
			content1.setDesc(desc1);
			content.add(content1);

			youDaiInfo.setContent(content);
			data.add(youDaiInfo);

			List<YouDaiInfo.Content> content_4 = new ArrayList<>();
			JSONObject insuranceObject = sichuanObject.getJSONObject("oldAgeSecurity");
			YouDaiInfo youDaiInfo_4 = new YouDaiInfo();
			youDaiInfo_4.setResId(R.mipmap.icon_ylbz);
			YouDaiInfo.Content content4_1 = new YouDaiInfo.Content();
			content4_1.setTitle("60周岁及以上保障和福利待遇");
			JSONArray array4_1 = insuranceObject.getJSONArray(content4_1.getTitle());
			List<String> desc4_1 = new ArrayList<String>();
			for (int j = 0; j < array4_1.length(); j++) {
				desc4_1.add(array4_1.getString(j));
			}
			content4_1.setDesc(desc4_1);
			content_4.add(content4_1);

			youDaiInfo_4.setContent(content_4);
			data.add(youDaiInfo_4);

			// Third and last group, index 2, since there is no pension-service group before it.
			List<YouDaiInfo.Content> content_6 = new ArrayList<>();
			JSONObject healthCareObject = sichuanObject.getJSONObject("healthCare");
			YouDaiInfo youDaiInfo_6 = new YouDaiInfo();
			youDaiInfo_6.setResId(R.mipmap.icon_ylbj);

			YouDaiInfo.Content content6_1 = new YouDaiInfo.Content();
			content6_1.setTitle("60周岁及以上保障和福利待遇");
			JSONArray array6_1 = healthCareObject.getJSONArray(content6_1.getTitle());
			List<String> desc6_1 = new ArrayList<String>();
			for (int j = 0; j < array6_1.length(); j++) {
				desc6_1.add(array6_1.getString(j));
			}
			content6_1.setDesc(desc6_1);
			content_6.add(content6_1);

			youDaiInfo_6.setContent(content_6);

			data.add(youDaiInfo_6);

			LinearLayoutManager manager = new LinearLayoutManager(this);
			recyclerView.setLayoutManager(manager);
			BaseQuickAdapter<YouDaiInfo, BaseViewHolder> adapter = new FirstAdapter(data);
			recyclerView.setAdapter(adapter);

			// Worked mapping from Beijing indices: 0→0 and 1→1 stay unchanged, 2 (pension service,
			// absent here) → 0, and 3 (health care) → 2.
			int target = position == 2 ? 0 : (position > 2 ? position - 1 : position);
			scrollToTargetPosition(manager,recyclerView,target);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onClick(View v) {
		// Region picker: the tapped index selects from cityList, the chosen name is passed as the
		// JSON key, and the labels are set after the loader call.
		if (v.getId() == R.id.tv_youdai_city) {
			String[] cityList = new String[]{"北京市","四川省"};
			// The helper's return value is searched for tv_dialog_title so its heading can be set
			// to the picker title once the dialog is created.
			TextView title = DialogHelper.showSelectListDialog(this, cityList, (adapter, view, index) -> {
				String citySelect = cityList[index];
				// Any choice not containing 北京市 goes to the Sichuan loader, so a new region added
				// to cityList would be built with the three-group shape.
				if (citySelect.contains("北京市")) {
					loadBeijingPolicies(citySelect);
					labelText.setText("北京市老年人证优待说明");
					cityText.setText("北京市");
				} else {
					loadSichuanPolicies(citySelect);
					labelText.setText("四川省老年人证优待说明");
					cityText.setText("四川省");
				}
            }).findViewById(R.id.tv_dialog_title);
			title.setText("选择城市");
		} else if (v.getId() == R.id.iv_yd_back) {
			finish();
		} else if (v.getId() == R.id.iv_yd_collect) {
			AppUtils.showToast(this,"暂无收藏功能");
		} else if (v.getId() == R.id.iv_yd_share) {
			AppUtils.showToast(this,"暂无分享功能");
		}
	}

	/**
	 * Outer level of the nested list: one row per policy group, showing the group icon and an
	 * inner list of its sections.
	 */
	public static class FirstAdapter extends BaseQuickAdapter<YouDaiInfo, BaseViewHolder> {

		public FirstAdapter(@Nullable List<YouDaiInfo> data) {
			super(R.layout.user_item_discoumt_info, data);
		}

		@Override
		public void convert(@NotNull BaseViewHolder holder, YouDaiInfo item) {
			// Each bind makes a new layout manager and SecondAdapter for the row's inner
			// RecyclerView, so a recycled row never keeps the previous group's sections.
			ImageView headerIv = holder.getView(R.id.iv_yd_header);
			headerIv.setImageResource(item.getResId());
			RecyclerView recyclerView = holder.getView(R.id.rv_content);
			LinearLayoutManager manager = new LinearLayoutManager(getContext());
			recyclerView.setLayoutManager(manager);
			BaseQuickAdapter<YouDaiInfo.Content,BaseViewHolder> adapter = new SecondAdapter(item.getContent());
			recyclerView.setAdapter(adapter);
		}

		public static class SecondAdapter extends BaseQuickAdapter<YouDaiInfo.Content, BaseViewHolder> {

			public SecondAdapter(@Nullable List<YouDaiInfo.Content> data) {
				super(R.layout.user_item_discoumt_info_1, data);
			}

			@Override
			public void convert(@NotNull BaseViewHolder holder, YouDaiInfo.Content item) {
				// As at the outer level, each bind creates a fresh ThirdAdapter over this
				// section's lines.
				holder.setText(R.id.tv_yd_sec_title,item.getTitle());
				RecyclerView recyclerView = holder.getView(R.id.rv_yd_second);
				LinearLayoutManager manager = new LinearLayoutManager(getContext());
				recyclerView.setLayoutManager(manager);
				BaseQuickAdapter<String,BaseViewHolder> adapter = new ThirdAdapter(item.getDesc());
				recyclerView.setAdapter(adapter);
			}

			public static class ThirdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

				public ThirdAdapter(@Nullable List<String> data) {
					super(R.layout.user_item_discoumt_info_2, data);
				}

				@Override
				public void convert(@NotNull BaseViewHolder holder, String item) {
					// The number comes from the holder's position, so repeated lines are each
					// numbered by where they appear.
					int position = holder.getLayoutPosition() - getHeaderLayoutCount() + 1;
					// With no header, the first row has layout position 0 and shows "1、" before
					// its text. Subtracting the header count keeps the numbering starting at 1 if
					// headers are added.
					holder.setText(R.id.tv_yd_third_title,position + "、" + item);
				}
			}
		}
	}
}
