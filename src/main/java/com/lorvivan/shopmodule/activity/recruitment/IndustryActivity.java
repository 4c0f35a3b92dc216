/*
 * Shows a two-pane industry picker: the left list holds parent industries loaded by
 * ServiceApiRequests.fetchIndustryList, and the right list holds the children of whichever parent
 * is selected. Tapping a parent swaps the right list's data, and tapping a child stores it in
 * selectedChild. Confirm copies that child's id and name into filterModel, posts it on EventBus
 * under code 8004, then finishes. Reset posts the same model flagged clean instead. initView must
 * have found the lists and buttons before initData and setListeners use them.
 */
package com.lorvivan.shopmodule.activity.recruitment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.IndustryListModel;
import com.lorvivan.shopmodule.model.http.entity.RecruitmentFilterModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.ServiceApiRequests;

@Route(path="/shop/shopIndustryList")
public class IndustryActivity
extends BaseDefaultActivity {
    public TextView resetButton;
    public TextView confirmButton;
    public IndustryParentAdapter leftAdapter;
    public IndustryChildAdapter rightAdapter;
    public RecyclerView leftList;
    public RecyclerView rightList;
    public IndustryListModel.IndustryChild selectedChild;
    public RecruitmentFilterModel filterModel;

    /**
     * Static accessors through which the anonymous observer in loadIndustries reaches the outer
     * instance's adapters.
     */
    public static IndustryParentAdapter getLeftAdapter(IndustryActivity activity) {
        return activity.leftAdapter;
    }

    public static IndustryChildAdapter getRightAdapter(IndustryActivity activity) {
        return activity.rightAdapter;
    }

    /**
     * Switching parent replaces the right list with that parent's children and drops the child
     * highlight. selectedChild is cleared as well.
     */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.leftAdapter.setSelectItem(position);
        // setNewInstance already schedules a rebind of the right list, while setSelectItem(-1)
        // below does not notify on its own. Because the rebind runs on a later layout pass, it
        // already sees the cleared selection.
        this.rightAdapter.setNewInstance(this.leftAdapter.getData().get(position).getChildList());
        this.rightAdapter.setSelectItem(-1);
        this.selectedChild = null;
    }

    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.rightAdapter.setSelectItem(position);
        // position indexes the same data list the right adapter is showing, so the item kept here
        // is exactly the row the user tapped; confirm reads it later.
        this.selectedChild = this.rightAdapter.getData().get(position);
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_industry_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One filter model per screen; both buttons post this same instance and change only its
        // clean flag and industry fields.
        this.filterModel = new RecruitmentFilterModel();
        this.leftList.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with null data and are filled by loadIndustries. Preselecting 0
        // highlights the first parent once data arrives, which matches the children _onNext puts
        // in the right list.
        this.leftAdapter = new IndustryParentAdapter(null);
        this.leftAdapter.setSelectItem(0);
        this.leftList.setAdapter(this.leftAdapter);
        this.leftAdapter.setOnItemClickListener((adapter, view, position) -> this.onLeftItemClick(adapter, view, position));
        this.rightList.setLayoutManager(new LinearLayoutManager(this));
        this.rightAdapter = new IndustryChildAdapter(null);
        this.rightList.setAdapter(this.rightAdapter);
        this.rightAdapter.setOnItemClickListener((adapter, view, position) -> this.onRightItemClick(adapter, view, position));
        // Loading starts only after both adapters exist, because _onNext writes into them.
        this.loadIndustries();
    }

    @Override
    public void initView() {
        this.setTitle("\u9009\u62e9\u884c\u4e1a");
        this.leftList = this.findViewById(R.id.rv_industry_left);
        this.rightList = this.findViewById(R.id.rv_industry_right);
        this.resetButton = this.findViewById(R.id.tv_industry_reset);
        this.confirmButton = this.findViewById(R.id.tv_industry_sure);
    }

    public final void loadIndustries() {
        // The request is chained through LifecycleBinder.bindUntilDestroy(this) before
        // subscribing. An ApiException is reported only as a toast of its message and leaves both
        // lists empty.
        ServiceApiRequests.fetchIndustryList(this).to(LifecycleBinder.bindUntilDestroy(this)).subscribe(new LoadingObserver<List<IndustryListModel>>(this, true){

            @Override
            public void _onError(ApiException e) {
                AppUtils.showToast(IndustryActivity.this, e.getErrorMessage());
            }

            @Override
            public void _onNext(List<IndustryListModel> industries) {
                IndustryActivity.getLeftAdapter(IndustryActivity.this).setNewInstance(industries);
                // The right list is filled only when the first parent exists and has at least one
                // child. For example, an empty response, or a first parent whose child list is
                // null or of size 0, leaves the right list empty until a parent is tapped.
                if (industries != null && !industries.isEmpty() && industries.get(0).getChildList() != null && industries.get(0).getChildList().size() > 0) {
                    IndustryActivity.getRightAdapter(IndustryActivity.this).setNewInstance(industries.get(0).getChildList());
                }
            }
        });
    }

    @Override
    public void setListeners() {
        // Reset needs no selection: it marks the model clean and posts it, and the receiver then
        // drops its industry filter.
        this.resetButton.setOnClickListener(v -> {
            this.filterModel.setClean(true);
            EventBus.getDefault().post(new EventMessage(8004, this.filterModel));
            this.finish();
        });
        this.confirmButton.setOnClickListener(v -> {
            // Confirm is refused with a toast if no child was tapped, if a parent switch cleared
            // selectedChild, or if the chosen child has an empty id.
            if (this.selectedChild == null || TextUtils.isEmpty(this.selectedChild.getId())) {
                AppUtils.showToast(this, "\u8bf7\u9009\u62e9\u884c\u4e1a");
                return;
            }
            // Clean is set to false explicitly so receivers take the id and name below rather than
            // resetting.
            this.filterModel.setClean(false);
            this.filterModel.setIndustryId(this.selectedChild.getId());
            this.filterModel.setIndustry(this.selectedChild.getPostTypeName());
            EventBus.getDefault().post(new EventMessage(8004, this.filterModel));
            this.finish();
        });
    }

    public static class IndustryChildAdapter
    extends BaseQuickAdapter<IndustryListModel.IndustryChild, BaseViewHolder> {
        /**
         * -1 means no row is highlighted; convert compares this value with each item's position.
         */
        public int selectedPosition = -1;

        public IndustryChildAdapter(@Nullable List<IndustryListModel.IndustryChild> data) {
            super(R.layout.shop_rv_industry_right_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, IndustryListModel.IndustryChild item) {
            holder.setText(R.id.tv_industry_zy, item.getPostTypeName());
            TextView titleView = holder.findView(R.id.tv_industry_zy);
            // An item counts as selected when getItemPosition(item), which looks the item up in
            // the data list, equals selectedPosition. That one test drives the text colour, the
            // bold text and the check icon.
            holder.setTextColorRes(R.id.tv_industry_zy, this.selectedPosition == getItemPosition(item) ? R.color.business_color_ff5500 : R.color.text_main_color);
            titleView.getPaint().setFakeBoldText(this.selectedPosition == getItemPosition(item));
            holder.getView(R.id.iv_industry_check).setVisibility(this.selectedPosition == getItemPosition(item) ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Passing -1 stores the cleared state without a refresh. Any other value redraws the whole
         * list so the previous highlight disappears.
         */
        public void setSelectItem(int position) {
            this.selectedPosition = position;
            if (this.selectedPosition != -1) {
                this.notifyDataSetChanged();
            }
        }
    }

    public static class IndustryParentAdapter
    extends BaseQuickAdapter<IndustryListModel, BaseViewHolder> {
        /**
         * Index of the selected parent, or -1 for none; initData sets it to 0 before any data
         * exists.
         */
        public int selectedPosition = -1;

        public IndustryParentAdapter(@Nullable List<IndustryListModel> data) {
            super(R.layout.shop_rv_industry_left_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, IndustryListModel item) {
            TextView titleView = holder.findView(R.id.tv_industry);
            holder.setText(R.id.tv_industry, item.getPostTypeName());
            // All five properties below switch on the same selected-position test, so the selected
            // parent differs in background, text colour, tag visibility, arrow image and boldness.
            holder.setBackgroundResource(R.id.ll_industry, this.selectedPosition == getItemPosition(item) ? R.color.white : R.color.white_F5);
            holder.setTextColorRes(R.id.tv_industry, this.selectedPosition == getItemPosition(item) ? R.color.business_color_ff5500 : R.color.text_main_color);
            holder.getView(R.id.iv_industry_tag).setVisibility(this.selectedPosition == getItemPosition(item) ? View.VISIBLE : View.INVISIBLE);
            holder.setImageResource(R.id.iv_industry_right, this.selectedPosition == getItemPosition(item) ? R.mipmap.ic_industry_orange_right : R.mipmap.ic_industry_black_right);
            titleView.getPaint().setFakeBoldText(this.selectedPosition == getItemPosition(item));
        }

        /**
         * Same rule as the child adapter: -1 is stored without calling notifyDataSetChanged.
         */
        public void setSelectItem(int position) {
            this.selectedPosition = position;
            if (this.selectedPosition != -1) {
                this.notifyDataSetChanged();
            }
        }
    }

}
