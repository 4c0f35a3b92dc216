/*
 * Lists route-service options for a voice reply, one text per item. Tapping an option's text hands
 * its model to Navigator.openService together with the hosting activity.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Navigator;

public class VoiceRespAdapter extends BaseQuickAdapter<IntelligentVoiceModel, BaseViewHolder> {

    public VoiceRespAdapter(@Nullable List<IntelligentVoiceModel> data) {
        super(R.layout.item_text_voice, data);
    }
    private void openRouteService(IntelligentVoiceModel intelligentVoiceModel, View view) {
        // getContext() is cast to FragmentActivity, so this list must be hosted in a
        // FragmentActivity; any other context throws ClassCastException.
        Navigator.openService( ((FragmentActivity)getContext()),intelligentVoiceModel);
    }



    @Override
    public void convert(@NotNull BaseViewHolder helper, IntelligentVoiceModel item) {
        helper.setText(R.id.tv_text_2, item.getRoutSerName());

        // Only tv_text_2 is clickable, not the whole row. The listener is set again on each bind,
        // so it always refers to the current item.
        helper.getView(R.id.tv_text_2).setOnClickListener(view -> {
            openRouteService(item, view);
        });
    }
}
