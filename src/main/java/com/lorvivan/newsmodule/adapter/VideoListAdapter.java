/*
 * Binds news items to list rows holding an inline video player, a title and a collect icon.
 * convert sets up the player lazily. From playingPosition and the network state, it decides for
 * each row whether to resume, start, pause or release the player, and which of the cover image,
 * start control and error panel show. setPlayingPosition changes the playing row and rebinds every
 * row. Cover and retry taps go to private handlers, and the cover tap also reaches the registered
 * listener.
 */
package com.lorvivan.newsmodule.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.EPSVideoPlayer;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.NetworkUtils;

public class VideoListAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    /**
     * Adapter index of the row that may play, -1 for none. Changing it through setPlayingPosition
     * makes the rows rebind.
     */
    public int playingPosition = -1;
    public OnVideoActionListener listener;

    public VideoListAdapter(@Nullable List<NewsModel> data) {
        super(R.layout.news_rv_find_news_list_video, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NewsModel item) {
        holder.setText(R.id.tv_title, item.getTtl());
        //视频播放控件
        EPSVideoPlayer videoPlayer = holder.getView(R.id.video_play);
        // "1".equals keeps a null flag from throwing and shows the empty icon for it.
        holder.setImageResource(R.id.iv_collect, "1".equals(item.getColFlag()) ? R.mipmap.ic_collect : R.mipmap.ic_un_collect);
        // A null or empty image list leaves the thumbnail null.
        videoPlayer.loadThumb(item.getImgs() == null ? null : (item.getImgs().size() > 0 ? item.getImgs().get(0) : null), 0);
        //播放地址
        videoPlayer.setUpLazy(item.getMediaUrl(), true, null, null, item.getTtl());
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(item.getTtl());
        videoPlayer.getTitleTextView().setTextColor(Color.WHITE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });

        //视频唯一标识
        videoPlayer.setPlayTag(String.valueOf(item.hashCode()));
        videoPlayer.setLockLand(true);
        videoPlayer.setPlayPosition(getItemPosition(item));
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        videoPlayer.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏锁定及全屏动画
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(false);
        // Every row except index 0 is first resumed when online or paused when offline, before the
        // playing-row check below.
        if (videoPlayer.getPlayPosition() != 0) {
            if (NetworkUtils.isConnected(getContext())) {
                videoPlayer.onVideoResume();
            } else {
                videoPlayer.onVideoPause();
            }
        }
        videoPlayer.getStartButton().setVisibility(View.GONE);
        // Only the row at playingPosition hides its cover image. Online, it shows the start
        // control and resumes or starts its player; offline, it shows the error panel and pauses.
        if (playingPosition == getItemPosition(item)) {
            holder.setVisible(R.id.iv_image_play, false);
            if (NetworkUtils.isConnected(getContext())) {
                videoPlayer.getStartButton().setVisibility(View.VISIBLE);
                holder.setVisible(R.id.ll_network_error, false);
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.onVideoResume();
                } else {
                    videoPlayer.startPlayLogic();
                }
            } else {
                videoPlayer.getStartButton().setVisibility(View.GONE);
                holder.setVisible(R.id.ll_network_error, true);
                videoPlayer.onVideoPause();
            }
        } else {
            // Non-playing rows never show the error panel. Offline, they also release their player
            // and leave the cover image visible.
            holder.setVisible(R.id.ll_network_error, false);
            holder.setVisible(R.id.iv_image_play, true);
            if (NetworkUtils.isConnected(getContext())) {
                holder.setVisible(R.id.iv_image_play, false);
                videoPlayer.getStartButton().setVisibility(View.VISIBLE);
            } else {
                videoPlayer.release();
            }
        }
        holder.getView(R.id.iv_image_play).setOnClickListener(view -> onPlayImageClick(item, videoPlayer, view));
        holder.getView(R.id.tv_video_retry).setOnClickListener(view -> onRetryClick(videoPlayer, holder, view));
    }

    /**
     * Does nothing without a listener. Otherwise it reports the position and item, in that order,
     * and releases a still-playing player when offline.
     */
    private void onPlayImageClick(NewsModel item, EPSVideoPlayer videoPlayer, View view) {
        if (listener != null) {
            listener.onVideoAction(getItemPosition(item), item);
            if (!NetworkUtils.isConnected(getContext())) {
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.release();
                }
            }
        }
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
        // A full refresh reruns convert for every bound row, so the old playing row is reset and
        // the new one starts.
        notifyDataSetChanged();
    }

    public void setListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the error panel only when online; offline, it leaves the panel up and shows a
     * no-network toast.
     */
    private void onRetryClick(EPSVideoPlayer videoPlayer, BaseViewHolder helper, View view) {
        if (NetworkUtils.isConnected(getContext())) {
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.onVideoResume();
            } else {
                videoPlayer.startPlayLogic();
            }
            helper.setVisible(R.id.ll_network_error, false);
        } else {
            AppUtils.showToast(getContext(), "没有网络");
        }
    }


    /**
     * Receives the tapped row's adapter position and its item.
     */
    public static interface OnVideoActionListener {
        void onVideoAction(int position, NewsModel newsModel);
    }
}
