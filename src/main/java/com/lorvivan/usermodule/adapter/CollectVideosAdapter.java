/*
 * Binds favourited news items into a multi-type list: type 3 rows embed an inline video player,
 * and every other registered type shows a cover image. Each bind highlights the current search
 * keyword in the title and shows the collect date and pin state. It also wires the pin, share and
 * check-box actions back to one VideoActionListener. The public editMode and keyword fields are
 * read on every bind, so changes to them appear only after rows are rebound. In edit mode the
 * check boxes appear and the pin and share buttons disappear.
 */
package com.lorvivan.usermodule.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.EPSVideoPlayer;
import com.lorvivan.newsmodule.model.http.entity.VideoModel;
import com.lorvivan.usermodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;
import unnamed.NetworkUtils;

/**
 * 收藏-视频
 *
 */
public class CollectVideosAdapter extends BaseMultiItemQuickAdapter<VideoModel, BaseViewHolder> {

    /**
     * Read in convert to swap between check boxes and the pin/share buttons. setEditMode alone
     * does not refresh any row.
     */
    public boolean editMode;

    /**
     * The title text to highlight; null or empty means no highlight.
     */
    public String keyword;

    public void setEditMode(boolean edit) {
        this.editMode = edit;
    }

    public VideoActionListener listener;

    public CollectVideosAdapter(@Nullable List<VideoModel> data) {
        super(data);

        // Types 0 and 2 share one layout. Type 3's layout must contain the video_play player view,
        // and the layouts of types 0, 1 and 2 must contain the iv_video image, since convert looks
        // these up by type.
        addItemType(1, R.layout.user_rv_find_news_type_5);
        addItemType(0, R.layout.user_rv_find_news_type_4);
        addItemType(2, R.layout.user_rv_find_news_type_4);
        addItemType(3, R.layout.user_rv_find_news_type_6);
    }


    /**
     * The position passed to the listener comes from getItemPosition at click time rather than
     * bind time, so it matches the item's current index even after rows move.
     */
    private void onTopClicked(VideoModel model, View v) {
        if (listener != null) {
            listener.onTop(getItemPosition(model), model);
        }
    }

    private void onShareClicked(VideoModel model, View v) {
        if (listener != null) {
            listener.onShare(getItemPosition(model), model);
        }
    }

    /**
     * The model's check flag is updated only while a listener is attached. The listener then
     * receives the model with its new value.
     */
    private void onCheckChanged(VideoModel model, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            model.setCheck(isChecked);
            listener.onCheckChanged(model);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VideoModel item) {
        TextView titleTextView = helper.getView(R.id.tv_title);
        SpannableString title = new SpannableString(item.getTtl());
        // Only the first occurrence is coloured. For the title "abcab" and the keyword "ab",
        // indexOf gives 0 and the span covers characters 0 to 2.
        if (!TextUtils.isEmpty(keyword)){
            if (!TextUtils.isEmpty(item.getTtl())){
                if (item.getTtl().contains(keyword)){
                    int indexOf = item.getTtl().indexOf(keyword);
                    if (indexOf != -1){
                        title.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.business_get_code_normal)),
                                indexOf,indexOf+keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        titleTextView.setText(title);
        // The collect time is stored as a string and parsed with Long.parseLong, which throws
        // NumberFormatException for a null or non-numeric value.
        helper.setText(R.id.tv_time, DateUtils.formatDate(Long.parseLong(item.getColTime()), "yyyy年MM月dd日"));
        // The pin label shows only when topFlag is exactly 1. In that case the button below shows
        // the unpin icon and "取消置顶"; otherwise it shows the pin icon and "置顶".
        helper.setGone(R.id.tv_collect_top, item.getTopFlag() != 1);

        TextView topTextView = helper.getView(R.id.tv_btn_top);
        topTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getTopFlag() == 1 ? R.mipmap.ic_collect_top_down : R.mipmap.ic_collect_top_top, 0, 0, 0);
        topTextView.setText(item.getTopFlag() == 1 ? "取消置顶" : "置顶");

        helper.getView(R.id.tv_btn_top).setOnClickListener(v -> onTopClicked(item, v));
        helper.getView(R.id.tv_btn_share).setOnClickListener(v -> onShareClicked(item, v));

        CheckBox checkBox = helper.getView(R.id.cb_collect);
        // Detach the recycled view's listener so it does not change the previous item
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(item, buttonView, isChecked));
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);

        helper.setGone(R.id.view_1, editMode);
        helper.setGone(R.id.tv_btn_top, editMode);
        helper.setGone(R.id.tv_btn_share, editMode);

        // The branch follows the view type at the item's current position, so it matches the
        // layout registered for this row.
        int itemViewType = getItemViewType(getItemPosition(item));
        if (itemViewType == 3) {
            EPSVideoPlayer videoPlayer = helper.getView(R.id.video_play);
            // The first image, if any, becomes the thumbnail; a null or empty list passes null.
            String cover = item.getImgs() != null && item.getImgs().size() > 0 ? item.getImgs().get(0) : null;
            videoPlayer.loadThumb(cover, 0);
            videoPlayer.setUpLazy(item.getMediaUrl(), true, null, null, item.getTtl());
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getTitleTextView().setText(item.getTtl());
            videoPlayer.getTitleTextView().setTextColor(Color.WHITE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    videoPlayer.startWindowFullscreen(getContext(), false, true);
                }
            });
            videoPlayer.setPlayTag(String.valueOf(item.hashCode()));
            videoPlayer.setLockLand(true);
            videoPlayer.setPlayPosition(getItemPosition(item));
            videoPlayer.setAutoFullWithSize(false);
            videoPlayer.setReleaseWhenLossAudio(false);
            videoPlayer.setNeedLockFull(true);
            videoPlayer.setShowFullAnimation(false);
            videoPlayer.setIsTouchWiget(false);
            // Rows other than position 0 resume playback when the network is available and pause
            // otherwise. The row at position 0 is left as it is.
            if (videoPlayer.getPlayPosition() != 0) {
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    videoPlayer.onVideoResume();
                } else {
                    videoPlayer.onVideoPause();
                }
            }
            videoPlayer.getStartButton().setVisibility(View.VISIBLE);

        } else {
            // Non-video types load only the first image, with the default holder used while
            // loading and on failure. A null or empty list clears the image.
            ImageView imageView = helper.getView(R.id.iv_video);
            if (item.getImgs() != null && item.getImgs().size() > 0) {
                Glide.with(imageView)
                        .load(item.getImgs().get(0))
                        .placeholder(R.mipmap.business_ic_default_holder)
                        .error(R.mipmap.business_ic_default_holder)
                        .into(imageView);
            } else {
                Glide.with(imageView).clear(imageView);
            }
        }
    }


    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    public interface VideoActionListener {

        void onShare(int position, VideoModel model);

        void onCheckChanged(VideoModel model);

        void onTop(int position, VideoModel model);
    }
}
