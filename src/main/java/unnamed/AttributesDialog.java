/*
 * Builds the product attribute dialog in code. It is a vertical list with a title line and one
 * text row per attribute, set as the content of a plain Dialog. The caller receives the dialog
 * unshown and decides when to show it.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;

import java.util.List;

/**
 * 商品参数弹窗：每行一个参数名与参数值，点外部关闭。
 */
public final class AttributesDialog {
    private AttributesDialog() {
    }

    public static Dialog create(FragmentActivity activity, List<ProductDetailModel.AttributeModel> attributes) {
        Dialog dialog = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 3.0 this gives 48 px of padding on each side.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("商品参数");
        list.addView(title);
        // A null list yields a dialog that shows only the title.
        if (attributes != null) {
            for (ProductDetailModel.AttributeModel a : attributes) {
                TextView row = new TextView(activity);
                row.setText(a.getAttrName() + "：" + a.getAttrValContent());
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
