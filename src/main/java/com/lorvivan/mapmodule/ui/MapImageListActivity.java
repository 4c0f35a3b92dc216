/*
 * Shows the image URLs passed in "imgs" as a two-column grid, with the image count in the title.
 * Tapping an image opens the image browser route at the tapped position.
 */
package com.lorvivan.mapmodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.adapter.ImageGridListAdapter;

import java.util.Arrays;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/map/mapDetailImgList")
public class MapImageListActivity extends BaseDefaultActivity {

    public RecyclerView imageList;


    @Override
    public void setListeners() {

    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.business_view_list_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The array must be present, because its length is used at once for the title.
        String[] imgUrls = getIntent().getStringArrayExtra("imgs");

        setTitle("图片(" + imgUrls.length + ")");

        ImageGridListAdapter adapter = new ImageGridListAdapter(Arrays.asList(imgUrls));

        // imageList is found in initView, which must run before this.
        imageList.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openImageBrowser(imgUrls, baseQuickAdapter, view, position));

    }

    @Override
    public void initView() {

        imageList = findViewById(R.id.rv_list);

        imageList.setLayoutManager(new GridLayoutManager(this, 2));

        int dimension = (int) getResources().getDimension(R.dimen.x8);
        int dimensionY = (int) getResources().getDimension(R.dimen.x6);

        // Only horizontal padding is applied, using the x8 dimension on both sides.
        imageList.setPadding(dimension, 0, dimension, 0);
    }

    public static void openImageBrowser(String[] imgUrls, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position tells the browser which page to open first.
        ARouter.getInstance().build("/map/mapImg/Browser")
                .withCharSequenceArray("imgs", imgUrls)
                .withInt("position", position)
                .navigation();
    }
}
