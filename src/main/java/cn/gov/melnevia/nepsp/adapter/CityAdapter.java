/*
 * Fills an indexable city list from CityModel items. The IndexableAdapter base asks for two kinds
 * of rows, section titles and cities. This adapter inflates item_city_title or item_city_content
 * for them and binds either the section string or the city's getRegnName(). One inflater, built
 * from the constructor's context, serves every row.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.facecommon.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityModel> {
    /**
     * Built once in the constructor; both onCreate methods inflate through it.
     */
    public LayoutInflater mInflater;

    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the root layout params of item_city_title are applied.
        View view = mInflater.inflate(R.layout.item_city_title, parent, false);
        return new CityTitleHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city_content, parent, false);
        return new CityContentHolder(view);
    }

    /**
     * The cast relies on the base class passing a holder made by onCreateTitleViewHolder; any
     * other holder type would throw ClassCastException.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
        ((CityTitleHolder) holder).titleText.setText(title);
    }

    /**
     * Same pairing rule as above, with CityContentHolder from onCreateContentViewHolder.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityModel entity) {
        ((CityContentHolder) holder).contentText.setText(entity.getRegnName());
    }

    /**
     * 索引标题的ViewHolder
     */
    public static class CityTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public CityTitleHolder(View itemView) {
            super(itemView);
            // Both layouts must contain these ids, or the field stays null and binding fails.
            titleText = itemView.findViewById(R.id.tv_city_title);
        }
    }

    /**
     * 城市内容的ViewHolder
     */
    public static class CityContentHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public CityContentHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_city);
        }
    }
}
