/*
 * Shows a two-level category list: a vertical list of groups, each holding a 4-column grid of
 * child categories with icons. initData attaches an empty group adapter and asks the presenter for
 * categories, and showClassifyList swaps in the result. Each group row builds its own child
 * adapter when it is bound. Tapping a child routes to /shop/shopClassify with that child's id as
 * categoryId.
 */
package com.lorvivan.shopmodule.fragment.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

import unnamed.ClassifyPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopClassifyView;

public class ShopClassifyFragment extends BaseDefaultFragment implements ShopClassifyView {

    public ImageView backView;
    public RecyclerView classifyRecycler;

    public ClassifyPresenter presenter;
    public ClassifyGroupAdapter adapter;

    /**
     * Outer adapter with one row per category group. The row's nested RecyclerView holds that
     * group's children.
     */
    public static class ClassifyGroupAdapter extends BaseQuickAdapter<ShopProductModel, BaseViewHolder> {

        public ClassifyGroupAdapter(@Nullable List<ShopProductModel> data) {
            super(R.layout.shop_rv_classify_item_one, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShopProductModel model) {
            helper.setText(R.id.tv_classify_title, model.getName());
            RecyclerView childRecycler = helper.getView(R.id.rv_classify_item);
            childRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            BaseQuickAdapter<ShopProductModel.Children, BaseViewHolder> classifyAdapter = new ClassifyChildAdapter(model.getChildren());
            childRecycler.setAdapter(classifyAdapter);
            classifyAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(model, adapter, view, position));
        }

        /**
         * position is looked up in group.getChildren(), the list the child adapter was built from.
         * For example, tapping the third icon routes with getChildren().get(2).getId().
         */
        public static void onChildItemClick(ShopProductModel group, BaseQuickAdapter<?, ?> adapter, View view, int position) {
            ARouter.getInstance().build("/shop/shopClassify").withString("categoryId",group.getChildren().get(position).getId())  .navigation();
        }
    }

    public static class ClassifyChildAdapter extends BaseQuickAdapter<ShopProductModel.Children, BaseViewHolder> {

        public ClassifyChildAdapter(@Nullable List<ShopProductModel.Children> data) {
            super(R.layout.shop_rv_classify_item_two, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShopProductModel.Children model) {
            helper.setText(R.id.tv_shop_classify, model.getName());
            ImageView classifyImage = helper.getView(R.id.iv_shop_classify);
            Glide.with(getContext())
                    .load(model.getIconUrl())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(classifyImage);

        }
    }

    @Override
    public void findViews(View rootView) {
        backView = rootView.findViewById(R.id.iv_classify_back);
        classifyRecycler = rootView.findViewById(R.id.rv_shop_classify);
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect of asking for the layout, so initData finds it
        // set.
        createPresenter();
        return R.layout.shop_fragment_classify;
    }

    public void createPresenter() {
        presenter = new ClassifyPresenter(getActivity(), this);
    }

    @Override
    public void initListeners() {
        backView.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClassifyGroupAdapter(null);
        classifyRecycler.setAdapter(adapter);
        presenter.getCategoryList(3, "", "");
    }

    @Override
    public void showClassifyList(List<ShopProductModel> classifyList, int totalCount) {
        adapter.setNewInstance(classifyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLocalStoreLoaded(LocalStoreListModel entities, int totalCount) {

    }

    @Override
    public void onProductListLoaded(ShopProductListModel entities, int totalCount, boolean more) {

    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Only shows a toast; the groups already displayed stay as they are.
     */
    @Override
    public void showEmpty() {
        showToast("暂无数据");
    }

    /**
     * Closes the host activity rather than popping this fragment.
     */
    private void onBackClicked(View view) {
        getActivity().finish();
    }
}
