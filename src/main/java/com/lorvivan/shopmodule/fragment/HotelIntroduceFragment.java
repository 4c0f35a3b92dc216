/*
 * Shows four images whose URLs arrive in the fragment arguments. initView looks up the four
 * ImageViews, and initData reads the URL list and loads each one through Glide.
 */
package com.lorvivan.shopmodule.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;

import java.util.ArrayList;

public class HotelIntroduceFragment extends BaseDefaultFragment {

    public ImageView image1View;
    public ImageView image2View;
    public ImageView image3View;
    public ImageView image4View;
    public ArrayList<String> imageUrls;

    public static HotelIntroduceFragment newInstance(ArrayList<String> imageUrls) {
        HotelIntroduceFragment fragment = new HotelIntroduceFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in initData.
        bundle.putStringArrayList("LIST", imageUrls);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        image1View = rootView.findViewById(R.id.image_1);
        image2View = rootView.findViewById(R.id.image_2);
        image3View = rootView.findViewById(R.id.image_3);
        image4View = rootView.findViewById(R.id.image_4);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_hotel_introduce;
    }

    /**
     * Loads through the host activity, so it should run only while the fragment is attached.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        Glide.with(getActivity()).load(imageUrl).into(imageView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments exist only when the fragment was built through newInstance; otherwise this
        // dereference fails.
        imageUrls = getArguments().getStringArrayList("LIST");
        // With fewer than four URLs, nothing is loaded; any URLs past the fourth are ignored.
        if (imageUrls.size() >= 4) {
            loadImage(imageUrls.get(0), image1View);
            loadImage(imageUrls.get(1), image2View);
            loadImage(imageUrls.get(2), image3View);
            loadImage(imageUrls.get(3), image4View);
        }
    }

    @Override
    public void initListener() {

    }
}
