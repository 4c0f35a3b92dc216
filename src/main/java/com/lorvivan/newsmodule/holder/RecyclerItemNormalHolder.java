/*
 * Binds one NewsModel into a full-page video row and turns its taps into callbacks. The
 * constructor looks up the views once and creates a thumbnail ImageView, an option builder and the
 * player's manager, all reused across binds. bindData loads the images, reconfigures the player
 * through the builder and installs fresh click handlers that capture that bind's model and
 * position. Play taps toggle the manager directly. Back, header, share and collect taps go to the
 * listener, which is read at tap time, so it may be set after bindData.
 */
package com.lorvivan.newsmodule.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.weidget.SampleCoverVideo;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    /**
     * Used for every Glide request and to create the thumbnail view.
     */
    public Context context = null;

    //视频
    public SampleCoverVideo videoPlayer;
    public ImageView backIcon;
    public ImageView playIcon;
    // 视频点击区域
    public View contentView;
    public ShapeImageView headerImage;
    public TextView columnText;
    public TextView titleText;
    public TextView shareText;
    public TextView collectText;

    /**
     * Created in code rather than found in the layout, then given to the player as its thumbnail
     * view.
     */
    public ImageView thumbImage;

    //外部的回调接口
    public RecyclerItemClickListener listener;
    public GSYVideoOptionBuilder videoBuilder;
    public GSYVideoManager videoManager;

    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        videoPlayer = v.findViewById(R.id.video_item_player);
        backIcon = v.findViewById(R.id.iv_video_back);
        contentView = v.findViewById(R.id.view_content);
        playIcon = v.findViewById(R.id.iv_play);
        headerImage = v.findViewById(R.id.iv_header);
        columnText = v.findViewById(R.id.tv_video_column);
        titleText = v.findViewById(R.id.tv_video_title);
        shareText = v.findViewById(R.id.tv_video_share);
        collectText = v.findViewById(R.id.tv_video_collect);
        thumbImage = new ImageView(context);
        videoBuilder = new GSYVideoOptionBuilder();
        // Looked up once per holder; the player's manager must be a GSYVideoManager or this cast throws.
        videoManager = (GSYVideoManager) videoPlayer.getGSYVideoManager();
    }



    /**
     * Chooses from the manager's current state: a playing video is paused and the play icon shown,
     * otherwise playback starts and the icon hides.
     */
    private void onPlayClick(View v) {
        if (videoManager.isPlaying()) {
            videoManager.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else {
            videoManager.start();
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each of these handlers forwards only when a listener is set; with none, the tap is ignored.
     */
    private void onBackClick(View v) {
        if (listener != null)
            listener.onBackClick();
    }

    private void onHeaderClick(NewsModel model, int postion, View v) {
        if (listener != null)
            listener.onHeaderClick(model, postion);
    }

    private void onShareClick(NewsModel model, int postion, View v) {
        if (listener != null)
            listener.onShareClick(model, postion);
    }

    private void onCollectClick(NewsModel model, int postion, View v) {
        if (listener != null)
            listener.onCollectClick(collectText, model, postion);
    }


    /**
     * Must run on every bind, because the views, builder and click handlers belong to the reused
     * holder rather than to the item.
     */
    public void bindData(int position, NewsModel model) {
        String url = model.getMediaUrl();
        String title = model.getTtl();
        // Only the first image becomes the thumbnail; a null or empty list clears it.
        if (model.getImgs() != null && model.getImgs().size() > 0) {
            Glide.with(context).load(model.getImgs().get(0)).into(thumbImage);
        } else {
            Glide.with(context).clear(thumbImage);
        }
        // Reset here so a reused holder does not keep a play icon left visible by a previously
        // paused item.
        playIcon.setVisibility(View.GONE);
        Glide.with(context).load(model.getLogoUrl()).placeholder(R.mipmap.ic_player_holder_default)
                .error(R.mipmap.ic_player_holder_default).into(headerImage);
        titleText.setText(title);
        // The icon goes in the top slot, above the text. A colFlag equal to "1" picks the selected
        // image; any other value, including null, picks the normal one.
        collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, "1".equals(model.getColFlag()) ? R.mipmap.ic_video_collection_select : R.mipmap.ic_video_collection_normal, 0, 0);
        videoPlayer.initUIState();
        // The same builder is reconfigured on every bind. Touch gestures are off, landscape is
        // locked in fullscreen, playback loops and a Wi-Fi tip is requested. The play tag is one
        // fixed string for all rows, so only the play position differs between them.
        videoBuilder.setIsTouchWiget(false)
                .setThumbImageView(thumbImage)
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag("RecyclerItemNormalHolder")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setLooping(true)
                .setNeedShowWifiTip(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Each callback below calls the base implementation first, then turns mute off
                    // on the shared GSYVideoManager instance.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Assumes the first extra argument is the title string and shows it in the
                        // fullscreen player's title view.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                })
                .build(videoPlayer);
        // Hides the player's built-in title, back and fullscreen controls; the row's own back icon
        // and title text take their place.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Listeners are replaced on every bind, so the lambdas carry the model and position of the
        // item currently shown.
        contentView.setOnClickListener(v -> onPlayClick(v));
        backIcon.setOnClickListener(v -> onBackClick(v));
        headerImage.setOnClickListener(v -> onHeaderClick(model, position, v));
        shareText.setOnClickListener(v -> onShareClick(model, position, v));
        collectText.setOnClickListener(v -> onCollectClick(model, position, v));

    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 内部接口解耦
     */
    public interface RecyclerItemClickListener {

        void onBackClick();//返回

        void onHeaderClick(NewsModel model, int postion);

        void onShareClick(NewsModel model, int postion);

        /**
         * Receives the collect TextView along with the item, so the handler can change that view's
         * icon.
         */
        void onCollectClick(TextView collectSwitch, NewsModel model, int postion);

    }


}
