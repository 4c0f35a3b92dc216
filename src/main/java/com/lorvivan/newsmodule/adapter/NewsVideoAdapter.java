/*
 * Binds news items to rows that each hold an inline video player, a title, a watcher count and
 * collect and like icons. convert sets up the player lazily from the item's media URL and first
 * image. It then uses the shared playingPosition and the network state to decide whether the row
 * plays, pauses or releases its player, and which controls show. Taps on the start control, the
 * cover image and the retry button go to private handlers, which report to the listener and toggle
 * playback. A partial rebind with a NewsModel payload redraws only the two icons.
 */
package com.lorvivan.newsmodule.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.EPSVideoPlayer;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;
import unnamed.CountFormatter;
import unnamed.NetworkUtils;

public class NewsVideoAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    /**
     * Adapter index of the row allowed to play; -1 means none. convert compares it with each
     * item's index, so rows only reflect a change once they are rebound.
     */
    public int playingPosition = -1;
    /**
     * Receives play and cover taps. While it is null, those two handlers do nothing at all,
     * including the playback toggling.
     */
    public OnNewsActionListener listener;

    public NewsVideoAdapter(@Nullable List<NewsModel> data) {
        super(R.layout.news_rv_old_video, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsModel item) {
        helper.setText(R.id.tv_title, item.getTtl());
        helper.setText(R.id.tv_read_num, CountFormatter.format(item.getClikCnt()) + "人在看");
        //视频播放控件
        EPSVideoPlayer videoPlayer = helper.getView(R.id.video_play);
        TextView tvVideoCollect = helper.getView(R.id.tv_video_collect);
        TextView tvVideoGood = helper.getView(R.id.tv_video_good);
        // A flag of "1" shows the filled icon; any other value shows the empty one.
        tvVideoCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getColFlag().equals("1") ? R.mipmap.ic_collect : R.mipmap.ic_un_collect, 0, 0, 0);
        tvVideoGood.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getGiveAlikeFlag().equals("1") ? R.mipmap.news_ic_dianzan_on : R.mipmap.news_ic_dianzan_no, 0, 0, 0);

        // The first image becomes the thumbnail; a null or empty image list passes null.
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
        // per-row choice below runs.
        if (videoPlayer.getPlayPosition() != 0) {
            if (NetworkUtils.isConnected(getContext())) {
                videoPlayer.onVideoResume();
            } else {
                videoPlayer.onVideoPause();
            }
        }
        // The start control is hidden first, then shown again only in the online branches below.
        videoPlayer.getStartButton().setVisibility(View.GONE);
        // The row whose index matches playingPosition hides its cover image. Online, it resumes a
        // player that is already playing or starts a fresh one; offline, it shows the error panel
        // and pauses.
        if (playingPosition == getItemPosition(item)) {
            helper.setVisible(R.id.iv_image_play, false);
            if (NetworkUtils.isConnected(getContext())) {
                videoPlayer.getStartButton().setVisibility(View.VISIBLE);
                helper.setVisible(R.id.ll_network_error, false);
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.onVideoResume();
                } else {
                    videoPlayer.startPlayLogic();
                }
            } else {
                videoPlayer.getStartButton().setVisibility(View.GONE);
                helper.setVisible(R.id.ll_network_error, true);
                videoPlayer.onVideoPause();
            }
        } else {
            // Other rows hide the error panel. Online, they swap the cover image for the start
            // control; offline, they release their player.
            helper.setVisible(R.id.ll_network_error, false);
            helper.setVisible(R.id.iv_image_play, true);
            if (NetworkUtils.isConnected(getContext())) {
                helper.setVisible(R.id.iv_image_play, false);
                videoPlayer.getStartButton().setVisibility(View.VISIBLE);
            } else {
                videoPlayer.release();
            }
        }

        // Handlers are set again on every bind, so a recycled row acts on the item it currently
        // shows.
        helper.getView(R.id.start).setOnClickListener(view -> onPlayClick(item, videoPlayer, helper, view));
        helper.getView(R.id.iv_image_play).setOnClickListener(view -> onPlayImageClick(item, videoPlayer, view));
        helper.getView(R.id.tv_video_retry).setOnClickListener(view -> onRetryClick(videoPlayer, helper, view));
    }

    /**
     * Reports the tap with the item and its position. Then, only when online, it moves playback
     * one step: state 5 resumes a prepared video through both the player and its manager, a
     * playing video pauses, and any other state starts playback.
     */
    private void onPlayClick(NewsModel item, EPSVideoPlayer videoPlayer, BaseViewHolder helper, View view) {
        if (listener != null) {
            listener.onNewsAction(item, getItemPosition(item));
            if (NetworkUtils.isConnected(getContext())) {
                if (videoPlayer.getCurrentState() == 5) {
                    videoPlayer.startAfterPrepared();
                    videoPlayer.getGSYVideoManager().start();
                } else if (videoPlayer.isInPlayingState()) {
                    videoPlayer.onVideoPause();
                } else {
                    videoPlayer.startPlayLogic();
                    // Only the displayed count goes up, because getClikCnt() + 1 is passed to the
                    // formatter. The model keeps its old value, so a later full bind shows the
                    // stored count again.
                    helper.setText(R.id.tv_read_num, CountFormatter.format(item.getClikCnt() + 1) + "人在看");
                }
            }
        }
    }

    /**
     * Reports the cover tap; when offline, it also releases a player that is still in a playing
     * state.
     */
    private void onPlayImageClick(NewsModel item, EPSVideoPlayer videoPlayer, View view) {
        if (listener != null) {
            listener.onNewsAction(item, getItemPosition(item));
            if (!NetworkUtils.isConnected(getContext())) {
                if (videoPlayer.isInPlayingState()) {
                    videoPlayer.release();
                }
            }
        }
    }

    public void setListener(OnNewsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Online, it resumes or starts playback and hides the error panel. Offline, it only shows a
     * no-network toast and leaves the panel up.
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

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        //局部刷新：仅更新收藏与点赞图标
        if (!payloads.isEmpty()) {
            NewsModel item = (NewsModel) payloads.get(0);
            TextView tvVideoCollect = holder.getView(R.id.tv_video_collect);
            TextView tvVideoGood = holder.getView(R.id.tv_video_good);
            tvVideoCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getColFlag().equals("1") ? R.mipmap.ic_collect : R.mipmap.ic_un_collect, 0, 0, 0);
            tvVideoGood.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getGiveAlikeFlag().equals("1") ? R.mipmap.news_ic_dianzan_on : R.mipmap.news_ic_dianzan_no, 0, 0, 0);
        }
    }

    /**
     * Callback for play and cover taps, given the item and its adapter position.
     */
    public static interface OnNewsActionListener {
        void onNewsAction(NewsModel newsModel, int position);
    }
}
