/*
 * Builds a centered dialog from a layout, fills it from the order popup model, then wires two
 * taps. The image is loaded with Glide only when its URL is non-empty. Tapping the image closes
 * the dialog first and navigates only when the target URL is non-empty, passing the title on to
 * the web page.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The notice the mall may show after an order is paid: title, text and picture; tapping the
 * picture opens the notice's page, the close mark dismisses it. Returned unshown.
 */
public final class ShopOrderPopupDialog {
    private ShopOrderPopupDialog() {
    }

    public static Dialog createOrderPopupDialog(FragmentActivity activity, ShopOrderPopModel model) {
        Dialog dialog = DialogHelper.createCenterDialog(activity, R.layout.shop_dialog_order_popup);
        TextView titleView = dialog.findViewById(R.id.tv_popup_title);
        TextView descView = dialog.findViewById(R.id.tv_popup_desc);
        ImageView imageView = dialog.findViewById(R.id.iv_popup_img);
        titleView.setText(model.getPopUpTitle());
        descView.setText(model.getPopUpDesc());
        if (!TextUtils.isEmpty(model.getPopUpImg())) {
            Glide.with(activity).load(model.getPopUpImg()).into(imageView);
        }
        // Dismissing before the check means the dialog closes even when there is no target URL to
        // open.
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(model.getPopUpTargetUrl())) {
                // The target URL and the popup title become the web view's url and title extras.
                ARouter.getInstance().build("/web/webview").withString("url", model.getPopUpTargetUrl())
                        .withString("title", model.getPopUpTitle()).navigation();
            }
        });
        dialog.findViewById(R.id.iv_popup_close).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
