/*
 * Shows voice suggestion tips in item_tips_voice rows, one label per IntelligentVoiceModel taken
 * from its getRoutSerName(); no click handling is set here.
 */
package cn.gov.melnevia.nepsp.adapter;

import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VoiceTipAdapter extends BaseQuickAdapter<IntelligentVoiceModel, BaseViewHolder> {
    public VoiceTipAdapter( @Nullable List<IntelligentVoiceModel> data) {
        super(R.layout.item_tips_voice, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IntelligentVoiceModel item) {
        helper.setText(R.id.tv_label,item.getRoutSerName());
    }
}
