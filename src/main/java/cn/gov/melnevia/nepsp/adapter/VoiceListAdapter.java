/*
 * Drives a voice-assistant conversation list with three row kinds: plain text (type 0), a list of
 * options (type 1) and a result line (type 2). convert reads each item's view type by position. It
 * either writes getShowString() into the row or builds a nested VoiceRespAdapter list, whose
 * entries open services when tapped.
 */
package cn.gov.melnevia.nepsp.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.model.http.entity.VoiceListItemModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VoiceListAdapter extends BaseMultiItemQuickAdapter<VoiceListItemModel, BaseViewHolder> {
    public VoiceListAdapter( @Nullable List<VoiceListItemModel> data) {
        super(data);
        // Types 0, 1 and 2 map to item_text, item_select and item_result; each item's own type
        // picks the layout.
        addItemType(0, R.layout.item_text);
        addItemType(1, R.layout.item_select);
        addItemType(2, R.layout.item_result);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoiceListItemModel item) {
        int pos = getItemPosition(item);
        // A type outside 0 to 2 matches no case, and the row is left as inflated.
        int type = getDefItemViewType(pos);
        switch (type){
            case 0:
                helper.setText(R.id.tv_text_content, item.getShowString());
                break;
            case 1:
                RecyclerView recyclerView =  helper.getView(R.id.rv_select);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A fresh child adapter on every bind keeps a recycled row from showing another
                // item's options.
                VoiceRespAdapter voiceRespAdapter = new VoiceRespAdapter( item.getListItemModels() );
                recyclerView.setAdapter(voiceRespAdapter);
                break;
            case 2:
                helper.setText(R.id.tv_result, item.getShowString());
                break;
        }

    }
}
