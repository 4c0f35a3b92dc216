/*
 * Shows a paged list of point records through the generic ListFragment. newInstance stores a type
 * string in the arguments. createPresenter reads it back and hands it to PointRecordListPresenter,
 * which loads the data. createAdapter wraps the loaded models in PointRecordAdapter, and
 * onItemClick does nothing.
 */
package com.lorvivan.shopmodule.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.shopmodule.adapter.PointRecordAdapter;
import com.lorvivan.shopmodule.model.http.entity.PointRecordListModel;
import com.lorvivan.shopmodule.model.http.entity.PointRecordModel;

import java.util.List;

import unnamed.ListPresenter;
import unnamed.PointRecordListPresenter;

public class PointRecordListFragment extends ListFragment<PointRecordModel, PointRecordListModel> {
    public static PointRecordListFragment newInstance(String type) {
        PointRecordListFragment fragment = new PointRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<PointRecordModel, BaseViewHolder> createAdapter(List<PointRecordModel> models) {
        return new PointRecordAdapter(models);
    }

    @Override
    public ListPresenter<PointRecordListModel> createPresenter() {
        // Requires the arguments from newInstance; without them getArguments() is null and this
        // call throws.
        return new PointRecordListPresenter(getActivity(), this, getArguments().getString("type"));
    }

    @Override
    public void onItemClick(PointRecordModel pointRecordModel) {

    }
}
