/*
 * Binds news items to banner pages, picking one of four layouts from each item's type: text with a
 * content line, one image, up to three images, or a cover image with no listen controls.
 * onBindView fills the title, a formatted view count and images through Glide, falling back to a
 * default placeholder. For the first three layouts it then calls updatePlayState, which colours
 * the row and sets the listen button from the item's play status. A tap on that button goes
 * through onPlayClick, which checks connectivity and a stored mobile-data prompt flag before
 * handing the item and its position to the registered OnItemClickListener.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.facecommon.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.NetworkUtils;
import unnamed.CountFormatter;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.PrefsHelper;

public class YLJBannerAdapter extends BannerAdapter<NewsModel, RecyclerView.ViewHolder> {
    /**
     * Holds the same list reference given to the base class, and getNewsList returns that
     * reference unchanged.
     */
    public List<NewsModel> newsList;
    public OnItemClickListener itemClickListener;

    public YLJBannerAdapter(List<NewsModel> newsList) {
        super(newsList);
        this.newsList = newsList;
    }

    public List<NewsModel> getNewsList() {
        return newsList;
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the banner's adapter position into an index into the data list before the item
        // is read.
        int realPosition = getRealPosition(position);
        NewsModel newsModel = getData(realPosition);
        // The item type doubles as the view type: 0 to 3 choose a layout below, and any other
        // value gets the text layout in onCreateHolder but reaches the default branch in
        // onBindView, so nothing is bound for it.
        return newsModel.getItemType();
    }

    /**
     * 适配不同类型的item布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new NewsTextViewHolder(BannerUtils.getView(parent, R.layout.news_rv_home_news_type_1));
            case 1:
                return new NewsOneImgViewHolder(BannerUtils.getView(parent, R.layout.news_rv_home_news_type_2));
            case 2:
                return new NewsMultiImgViewHolder(BannerUtils.getView(parent, R.layout.news_rv_home_news_type_3));
            case 3:
                return new NewsVideoViewHolder(BannerUtils.getView(parent, R.layout.news_rv_find_news_type_4));

            default:
                return new NewsTextViewHolder(BannerUtils.getView(parent, R.layout.news_rv_home_news_type_1));
        }

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NewsModel newsModel, int position, int size) {
        String LOGTAG = "onBindViewHolder: ";
        // The holder's view type equals the value getItemViewType returned for this item, so each
        // cast below matches the holder onCreateHolder built for that type.
        int itemViewType = holder.getItemViewType();
        LOGTAG+=" ===== "+itemViewType;
        switch (itemViewType) {
            case 3:
                NewsVideoViewHolder videoViewHolder = (NewsVideoViewHolder) holder;
                videoViewHolder.titleText.setText(newsModel.getTtl());
                // CountFormatter turns the raw count into display text, and a fixed suffix is
                // appended to it.
                videoViewHolder.viewCountText.setText(CountFormatter.formatCount(newsModel.getClikCnt()) + "在看");
                // The cover loads only for a non-null, non-empty image list. Otherwise the view
                // is cleared to the placeholder.
                if (newsModel.getImgs() != null && newsModel.getImgs().size() > 0) {
                    Glide.with(holder.itemView.getContext()).load(newsModel.getImgs().get(0)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(videoViewHolder.coverImage);
                } else {
                    // Clearing cancels any Glide request still aimed at this recycled view, so a
                    // late load for an earlier item cannot replace the placeholder set next.
                    Glide.with(holder.itemView.getContext()).clear(videoViewHolder.coverImage);
                    videoViewHolder.coverImage.setImageResource(R.mipmap.business_ic_default_holder);
                }
                break;
            case 2:
                NewsMultiImgViewHolder multiImgViewHolder = (NewsMultiImgViewHolder) holder;
                multiImgViewHolder.titleText.setText(newsModel.getTtl());
                multiImgViewHolder.viewCountText.setText(CountFormatter.formatCount(newsModel.getClikCnt()) + "在看");
                // The bottom divider is hidden in every banner layout that has one.
                multiImgViewHolder.bottomDivider.setVisibility(View.GONE);

                // The first image loads whenever the list has at least one entry.
                if (newsModel.getImgs() != null && newsModel.getImgs().size() > 0) {
                    Glide.with(holder.itemView.getContext()).load(newsModel.getImgs().get(0)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(multiImgViewHolder.image1);
                    // The second and third images load only when there are more than two, so at
                    // least three. With one or two images, image2 and image3 are cleared.
                    if (newsModel.getImgs().size() > 2) {
                        Glide.with(holder.itemView.getContext()).load(newsModel.getImgs().get(1)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(multiImgViewHolder.image2);
                        Glide.with(holder.itemView.getContext()).load(newsModel.getImgs().get(2)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(multiImgViewHolder.image3);
                    } else {
                        Glide.with(holder.itemView.getContext()).clear(multiImgViewHolder.image2);
                        Glide.with(holder.itemView.getContext()).clear(multiImgViewHolder.image3);
                    }
                } else {
                    Glide.with(holder.itemView.getContext()).clear(multiImgViewHolder.image1);
                    multiImgViewHolder.image1.setImageResource(R.mipmap.business_ic_default_holder);
                    Glide.with(holder.itemView.getContext()).clear(multiImgViewHolder.image2);
                    Glide.with(holder.itemView.getContext()).clear(multiImgViewHolder.image3);
                }
                // This layout has no content text, so null is passed and updatePlayState colours
                // only the title and the status label.
                updatePlayState(multiImgViewHolder.titleText,null,multiImgViewHolder.playLayout, multiImgViewHolder.playIcon,
                        multiImgViewHolder.playStatusText, getData(position),position);
                break;
            case 1:
                NewsOneImgViewHolder oneImgViewHolder = (NewsOneImgViewHolder) holder;
                oneImgViewHolder.titleText.setText(newsModel.getTtl());
                oneImgViewHolder.viewCountText.setText(CountFormatter.formatCount(newsModel.getClikCnt()) + "在看");
                oneImgViewHolder.bottomDivider.setVisibility(View.GONE);
                if (newsModel.getImgs() != null && newsModel.getImgs().size() > 0) {
                    Glide.with(holder.itemView.getContext()).load(newsModel.getImgs().get(0)).placeholder(R.mipmap.business_ic_default_holder).error(R.mipmap.business_ic_default_holder).into(oneImgViewHolder.coverImage);

                } else {
                    Glide.with(holder.itemView.getContext()).clear(oneImgViewHolder.coverImage);
                    oneImgViewHolder.coverImage.setImageResource(R.mipmap.business_ic_default_holder);
                }
                updatePlayState(oneImgViewHolder.titleText,null,oneImgViewHolder.playLayout, oneImgViewHolder.playIcon,
                        oneImgViewHolder.playStatusText, getData(position),position);
                break;
            case 0: {
                NewsTextViewHolder textViewHolder = (NewsTextViewHolder) holder;
                textViewHolder.titleText.setText(newsModel.getTtl());
                textViewHolder.contentText.setText(newsModel.getCutCont());
                textViewHolder.viewCountText.setText(CountFormatter.formatCount(newsModel.getClikCnt()) + "在看");
                textViewHolder.bottomDivider.setVisibility(View.GONE);
                // The text layout is the only one that passes its content view, so its content
                // line changes colour with the play state as well.
                updatePlayState(textViewHolder.titleText,textViewHolder.contentText,textViewHolder.playLayout, textViewHolder.playIcon,
                        textViewHolder.playStatusText, getData(position),position);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Three states come from the play status: 1 gives theme colours, a pause icon and a themed
     * outline; 2 gives theme colours, a play icon and the same outline; every other value,
     * including 0, gives the main text colour, a listen icon and a gray outline. content may be
     * null, while every other view passed in must be non-null.
     */
    public final void updatePlayState(TextView titleText,TextView content,LinearLayout playLayout, ImageView playIcon, TextView playStatusText, NewsModel newsModel,int itemPosition) {
        AtomicInteger atomicInteger=new AtomicInteger(newsModel.getPlayStatus());
        if (atomicInteger.get() == 1) {
            titleText.setTextColor(titleText.getContext().getResources().getColor(R.color.business_main_theme_color));
            if (content!=null){
                content.setTextColor(titleText.getContext().getResources().getColor(R.color.business_main_theme_color));
            }
            playStatusText.setTextColor(titleText.getContext().getResources().getColor(R.color.business_main_theme_color));
            playStatusText.setText("暂停");
            playIcon.setImageResource(R.mipmap.ic_find_news_item_pause);
            playLayout.setBackgroundResource(R.drawable.business_shape_stork_theme_color_x24);
        } else if (atomicInteger.get() == 2) {
            titleText.setTextColor(titleText.getContext().getResources().getColor(R.color.business_main_theme_color));
            if (content!=null){
                content.setTextColor(titleText.getContext().getResources().getColor(R.color.business_main_theme_color));
            }
            playStatusText.setTextColor(titleText.getContext().getResources().getColor(R.color.business_main_theme_color));
            playStatusText.setText("播放");
            playIcon.setImageResource(R.mipmap.ic_find_news_item_play);
            playLayout.setBackgroundResource(R.drawable.business_shape_stork_theme_color_x24);
        } else {
            titleText.setTextColor(titleText.getContext().getResources().getColor(R.color.text_main_color));
            if (content!=null){
                content.setTextColor(titleText.getContext().getResources().getColor(R.color.text_main_color));
            }
            playStatusText.setTextColor(titleText.getContext().getResources().getColor(R.color.text_main_color));
            playStatusText.setText("听文章");
            playIcon.setImageResource(R.mipmap.ic_find_news_sound_play);
            playLayout.setBackgroundResource(R.drawable.business_shape_stork_gray_x24);
        }
        // The listener is set again on each bind and captures this item and position, so a
        // recycled row never keeps the previous item's click target.
        playLayout.setOnClickListener(view -> {
            onPlayClick(playLayout,newsModel,itemPosition,view);
        });
    }

    /**
     * Checks run in order: with no listener the tap is ignored; with no network a toast is shown;
     * on a connection that is not Wi-Fi, with the prompt flag still unset, a confirm dialog is
     * shown; otherwise the listener is called at once.
     */
    private void onPlayClick(LinearLayout playLayout,NewsModel newsModel,int itemPosition, View view) {
        if (itemClickListener != null) {
            //处理播放逻辑
            if (!NetworkUtils.isNetworkConnected(playLayout.getContext())) {
                AppUtils.showToast(playLayout.getContext(), "没有网络连接");
            } else {
                boolean isTipPlayWithoutWifi = PrefsHelper.isTipPlayWifi(playLayout.getContext());
                if (!NetworkUtils.isWifiConnected(playLayout.getContext()) && !isTipPlayWithoutWifi) {
                    // The context cast needs the item view to have been inflated with an Activity.
                    // Only the confirm button has an action: it stores the flag as true, so later
                    // taps on mobile data skip the dialog and play directly.
                    DialogHelper.createButtonsDialog((Activity) playLayout.getContext(), "当前为非wifi环境，是否使用流量播放", "", "暂停播放", "继续播放", null, v -> {
                        PrefsHelper.setTipPlayWifi(playLayout.getContext(), true);
                        itemClickListener.onItemClick(newsModel, itemPosition);
                    });
                } else {
                    itemClickListener.onItemClick(newsModel, itemPosition);
                }
            }
        }
    }

    /**
     * Passing null makes every listen-button tap do nothing.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each holder looks up its views once at creation. The layouts share view ids such as tv_title
     * and iv_image_1, so one id may resolve in several holder types.
     */
    public static class NewsTextViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, contentText;
        public TextView viewCountText, playStatusText;
        public View bottomDivider;
        public LinearLayout playLayout;
        public ImageView playIcon;

        public NewsTextViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            viewCountText = itemView.findViewById(R.id.tv_view_count);
            bottomDivider = itemView.findViewById(R.id.view_bottom);
            playStatusText = itemView.findViewById(R.id.tv_text_status);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            playLayout = itemView.findViewById(R.id.ll_listen);
        }
    }

    public static class NewsOneImgViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView coverImage;
        public TextView viewCountText, playStatusText;
        public LinearLayout playLayout;
        public ImageView playIcon;

        public View bottomDivider;

        public NewsOneImgViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            viewCountText = itemView.findViewById(R.id.tv_view_count);
            coverImage = itemView.findViewById(R.id.iv_image_1);
            bottomDivider = itemView.findViewById(R.id.view_bottom);
            playStatusText = itemView.findViewById(R.id.tv_text_status);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            playLayout = itemView.findViewById(R.id.ll_listen);
        }
    }

    public static class NewsMultiImgViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView image1, image2, image3;
        public TextView viewCountText, playStatusText;
        public ImageView playIcon;
        public LinearLayout playLayout;

        public View bottomDivider;


        public NewsMultiImgViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            viewCountText = itemView.findViewById(R.id.tv_view_count);
            image1 = itemView.findViewById(R.id.iv_image_1);
            image2 = itemView.findViewById(R.id.iv_image_2);
            image3 = itemView.findViewById(R.id.iv_image_3);
            bottomDivider = itemView.findViewById(R.id.view_bottom);
            playStatusText = itemView.findViewById(R.id.tv_text_status);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            playLayout = itemView.findViewById(R.id.ll_listen);
        }
    }

    /**
     * Has no listen controls, which is why the type 3 branch never calls updatePlayState.
     */
    public static class NewsVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView coverImage;
        public TextView viewCountText;

        public NewsVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            viewCountText = itemView.findViewById(R.id.tv_view_count);
            coverImage = itemView.findViewById(R.id.iv_image_1);
        }
    }

    /**
     * Receives the item and the position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(NewsModel newsModel, int position);
    }
}
