/*
 * Renders grouped search results. Each ColumnGroupModel row shows its column name, a result count
 * and a nested list backed by a fresh SearchTypeAdapter. A group with more than three entries
 * shows only the first three plus a see-more view; smaller groups show all of theirs. Tapping a
 * nested entry routes its jump URL to /web/webview through ARouter.
 */
package cn.gov.melnevia.nepsp.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.melnevia.nepsp.model.http.entity.ColumnGroupModel;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnItemModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.facecommon.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultGroupAdapter extends BaseQuickAdapter<ColumnGroupModel, BaseViewHolder> {
    public SearchResultGroupAdapter(@Nullable List<ColumnGroupModel> data) {
        super(R.layout.item_selected_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ColumnGroupModel item) {
        helper.setText(R.id.tv_title, item.getColName());
        // The count uses the full content list. For example, a group of 5 reads "5个结果" even though
        // only 3 rows are shown under it.
        helper.setText(R.id.tv_subtitle, item.getContList().size() + "个结果");

        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps another group's entries or click listener.
        SearchTypeAdapter searchTypeAdapter = new SearchTypeAdapter(R.layout.item_search_type);
        recyclerView.setAdapter(searchTypeAdapter);
        // The separator is hidden only at the last adapter position. With 4 groups, positions 0 to
        // 2 show it and position 3 does not.
        helper.setVisible(R.id.view_group_line, getItemPosition(item) != getItemCount() - 1);
        View footerView = helper.getView(R.id.tv_see_more);
        List<ColumnItemModel> contList = item.getContList();

        // For example, 5 entries show entries 0 to 2 plus the see-more view; 3 entries show all
        // three and no see-more view.
        if (contList.size() > 3) {
            // subList returns a view backed by the group's list, so it is copied into a new
            // ArrayList before the child adapter gets it.
            searchTypeAdapter.setNewInstance(new ArrayList<ColumnItemModel>(contList.subList(0, 3)));
            footerView.setVisibility(View.VISIBLE);
        } else {
            searchTypeAdapter.setNewInstance(contList);
            searchTypeAdapter.removeAllFooterView();
            footerView.setVisibility(View.GONE);
        }


        // The child adapter itself is passed, so the clicked position indexes the trimmed list
        // that is shown rather than the group's full list.
        searchTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            navigateToJumpUrl(searchTypeAdapter, adapter, view, position);
        });

    }

    //点击条目时打开其跳转地址对应的网页
    public static void navigateToJumpUrl(SearchTypeAdapter searchTypeAdapter, BaseQuickAdapter adapter, View view, int position) {
        // position indexes the child adapter's data, so 2 picks the third entry shown.
        // getJumpUrl() must not be null, because isEmpty is called on it.
        String jumpUrl = searchTypeAdapter.getData().get(position).getJumpUrl();
        // An empty URL does nothing. Any other value is passed under the key url to the route
        // /web/webview.
        if (!jumpUrl.isEmpty()) {
            ARouter.getInstance().build("/web/webview")
                    .withString("url", jumpUrl)
                    .navigation();
        }
    }
}
