/*
 * A view holder with no fields or binding logic; its only constructor is protected and passes no
 * view.
 */
package cn.gov.melnevia.nepsp.holder;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    protected ImageHolder() {
        super(null);
    }
}
