/*
 * Shows one row per attachment slot, each with either an upload prompt or the locally picked image
 * loaded by Glide, and a delete icon that removes the row from the adapter's own data.
 */
package com.lorvivan.usermodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.UploadPaperModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *自定义类目Adapter
 */
public class UploadPaperAdapter extends BaseQuickAdapter<UploadPaperModel, BaseViewHolder> {

    public UploadPaperAdapter(@Nullable List<UploadPaperModel> data) {
        super(R.layout.user_rv_eps_document_item, data);
    }

    /**
     * The delete icon is visible only while more than one row exists, so the last slot cannot be
     * deleted from here. An empty imgLocalUrl shows the upload prompt instead of the image.
     */
    @Override
    public void convert(@NotNull BaseViewHolder dialog, UploadPaperModel model) {
        //删除图标
        dialog.setVisible(R.id.user_iv_del,getItemCount() >1);
        //文档类型
        dialog.setText(R.id.tv_doc_type,model.getAttachFileName());
        ImageView imageView = dialog.getView(R.id.iv_select_img);
        if(TextUtils.isEmpty(model.getImgLocalUrl())){
            dialog.setVisible(R.id.tv_upload,true);
            imageView.setVisibility(View.GONE);
        }else{
            //获取图片
            imageView.setVisibility(View.VISIBLE);
            dialog.setVisible(R.id.tv_upload,false);
            Glide.with(getContext()).load(model.getImgLocalUrl()).into(imageView);
        }
        //删除类目
        dialog.getView(R.id.user_iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is checked again at click time, because icon visibility was set at the
                // last bind and may no longer match the data.
                if(getItemCount() >1){
                    remove(model);
                    // A full refresh rebinds every row so each delete icon is re-evaluated; for
                    // example, going from two rows to one hides the remaining row's icon.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
