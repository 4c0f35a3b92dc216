/*
 * Pages through candidate bus routes, with one inflated view for each BusPath. Each page shows the
 * route title from MapUtils2.getBusPathTitle, with every " > " separator drawn as an arrow icon,
 * and the description from getBusPathDesc. The page object is the inflated view itself, so
 * isViewFromObject compares by identity and destroyItem removes that object from the container.
 */
package com.lorvivan.mapmodule.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.amap.api.services.route.BusPath;
import com.lorvivan.mapmodule.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import unnamed.MapUtils2;

public class GuideBusViewPagerAdapter extends PagerAdapter {

    /**
     * The list is kept as given; a null list gives zero pages.
     */
    public final ArrayList<BusPath> busPaths;

    public GuideBusViewPagerAdapter(ArrayList<BusPath> busPaths) {
        this.busPaths = busPaths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (busPaths != null) {
            return busPaths.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with no parent and added to the container before its content is
        // filled in; with a null list the page is added empty.
        View itemView = View.inflate(container.getContext(), R.layout.map_rv_bus_guide_item, null);
        container.addView(itemView);
        if (busPaths != null) {
            TextView tvBusStep = itemView.findViewById(R.id.tv_bus_step);
            TextView tvLong = itemView.findViewById(R.id.tv_long);
            View arrow = itemView.findViewById(R.id.map_arrow);
            BusPath busPath = busPaths.get(position);
            String busSteps = MapUtils2.getBusPathTitle(busPath);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(busSteps);
            String regex = " > ";
            Pattern regexPattern = Pattern.compile(regex);
            Matcher matcher = regexPattern.matcher(busSteps);
            // replace each " > " separator with an arrow icon
            while (matcher.find()) {
                // The span covers all three characters of the separator, so the spaces sit under
                // the icon too; in "A > B" it spans indices 1 to 4.
                int start = matcher.start();
                int end = matcher.end();
                ImageSpan imageSpan = new ImageSpan(container.getContext(), R.drawable.ic_arrow_right_12);
                spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvBusStep.setText(spannableString);
            tvLong.setText(MapUtils2.getBusPathDesc(busPath));
            arrow.setVisibility(View.GONE);
        }
        return itemView;
    }
}
