/*
 * Shows either a pension record or, for any other type extra, an age-allowance record, built from
 * the personal-rights JSON stored in preferences rather than fetched here. initView reads the type
 * and the stored text. initData then picks the matching 2021 branch, keeps the Beijing and Chengdu
 * objects in a map and renders Beijing first. loadCityData turns one city's object into a
 * PersonInfo and a list of QuanYiItem rows, and showPersonData fills the card header and a new
 * list adapter. Picking a city in the dialog reloads from the same map, and tapping a row opens
 * the detail route with that row.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.quanyi.PersonInfo;
import com.lorvivan.usermodule.model.http.entity.quanyi.QuanYiItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PrefsHelper;
import unnamed.CommonUtils;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;

@Route(path = "/user/personCheck")
public class OldMoneyListActivity extends BaseDefaultActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    /**
     * Read from the intent's "type" extra in initView, defaulting to 1; it selects the JSON
     * branch, the title, the dialog text and the title passed to the detail screen.
     */
    public int type = 1;//1：养老金查询 其他：高龄津贴查询


    /**
     * Raw personal-rights JSON read from preferences; PersonQuanYiActivity writes it there once
     * every card has parsed.
     */
    public String jsonData;
    /**
     * Maps a city name without the 市 suffix to that city's object; filled in initData and read by
     * loadCityData, so its keys must match what selectCity produces.
     */
    public Map<String,JSONObject> list;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_high_age_check;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",1);
        setTitle(type==1?"养老金查询":"高龄津贴查询");
        // initData parses this value and loadCityData draws into recyclerView, so this method has
        // to run before initData.
        jsonData = PrefsHelper.getPersonQuanyi(this);
        recyclerView = findViewById(R.id.rv_old_money);

        DialogHelper.createQyDialog(this,type==1?"您将进入养老金查询示例页面":"您将进入高龄津贴示例页面",null);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // A new map on each call; both branches fill the same two keys and show Beijing first.
        list = new HashMap<>();
        try {
            // If the stored text is not a JSON object or any key is missing, the catch below
            // prints the error, nothing is put in the map and no city is shown.
            JSONObject json = new JSONObject(jsonData).getJSONObject("data");
            if(type ==1) {
                JSONObject pension = json.getJSONObject("pension");
                JSONObject edus = pension.getJSONObject("2021");
                JSONObject beijing = edus.getJSONObject("北京");
                JSONObject chengdu = edus.getJSONObject("成都");
                list.put("北京",beijing);
                list.put("成都",chengdu);
                loadCityData("北京");
            }else {
                JSONObject pension = json.getJSONObject("ageAllowance");
                JSONObject age = pension.getJSONObject("2021");
                JSONObject beijing = age.getJSONObject("北京");
                JSONObject chengdu = age.getJSONObject("成都");
                list.put("北京",beijing);
                list.put("成都",chengdu);
                loadCityData("北京");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setListeners() {

    }

    public static void onYearSelected(BaseQuickAdapter adapter, View view, int position) {
    }

    private void selectCity(String[] cities, BaseQuickAdapter adapter, View view, int position) {
        // Dialog labels carry the 市 suffix, so position 1 gives 成都市, which is trimmed to the map
        // key 成都; the label on screen keeps the full name.
        String citySelect = cities[position].replace("市","");
        loadCityData(citySelect);
        TextView cityView = findViewById(R.id.tv_high_city);
        cityView.setText(cities[position]);
    }



    public final void loadCityData(String city){
        // Reads "basicInformation" for the card header and each element of "detail" for the rows;
        // a JSONException at any step skips showPersonData, so the screen keeps what the previous
        // city showed.
        JSONObject json = list.get(city);
        try {
            JSONObject persionInfo = json.getJSONObject("basicInformation");
            PersonInfo personInfo = new Gson().fromJson(persionInfo.toString(),PersonInfo.class);

            JSONArray details = json.getJSONArray("detail");
            List<QuanYiItem> items = new ArrayList<>();
            for(int i = 0; i< details.length(); i++) {
                JSONObject itemJson = details.getJSONObject(i);
                QuanYiItem quanYItem = new Gson().fromJson(itemJson.toString(), QuanYiItem.class);
                items.add(quanYItem);
            }
            showPersonData(personInfo,items);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void showPersonData(PersonInfo personInfo,List<QuanYiItem> items){
        TextView username = findViewById(R.id.tv_high_card_name);
        // The card name comes from the first row's account name; with no rows the label keeps its
        // old text.
        if(items.size()>0){
            username.setText(items.get(0).getOtherAccountName());
        }


        ImageView headView = findViewById(R.id.iv_high_card_head);

        // If the portrait fails to load, the logged-in user's icon is shown instead.
        Glide.with(this).load(personInfo.getHeadPortrait()).error(LoginChecker.getInstance().getUserInfo(this).getUserIcon()).into(headView);

        TextView nameView = findViewById(R.id.tv_high_name);
        nameView.setText(CommonUtils.formatName(personInfo.getName()));

        TextView numberView = findViewById(R.id.tv_high_card_no);
        numberView.setText(CommonUtils.formatSocialSecurityNumber(personInfo.getSocSecuNum()));

        TextView bzView = findViewById(R.id.tv_high_bz_no);
        bzView.setText(CommonUtils.formatCardNumber(personInfo.getCardNum()));

        TextView dateView = findViewById(R.id.tv_high_card_date);
        dateView.setText(personInfo.getIssuDate());

        TextView card = findViewById(R.id.tv_high_number);
        card.setText(CommonUtils.formatBottomCardNumber(personInfo.getBottomCardNum()));

        // Each call installs a new layout manager and adapter, replacing the previous city's list;
        // the empty view appears when there are no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OldMoneyAdapter oldMoneyAdapter = new OldMoneyAdapter(items);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.business_view_empty, null);
        oldMoneyAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(oldMoneyAdapter);
        oldMoneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int position) {
                // The row goes to the detail route as a Serializable extra, with a title chosen by
                // the same type rule as this screen.
                QuanYiItem quanYiItem = oldMoneyAdapter.getData().get(position);
                ARouter.getInstance().build("/user/highAge")
                        .withSerializable("ITEM",quanYiItem)
                        .withString("title",type==1?"养老金明细":"高龄津贴明细")
                        .navigation(OldMoneyListActivity.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_high_city){
            // These labels carry the 市 suffix that selectCity strips, so a new city needs both a
            // label here and a key in initData.
            String[] cities = new String[]{"北京市","成都市"};
            // The title view is looked up on what the helper returns, so the shared list dialog
            // can be relabelled.
            TextView cityTv = (TextView) DialogHelper.showSelectListDialog(this, cities,
                    (baseQuickAdapter, itemView, i) -> selectCity(cities, baseQuickAdapter, itemView, i))
                    .findViewById(R.id.tv_dialog_title);
            cityTv.setText("选择城市");
        }else if(view.getId()==R.id.tv_high_year){
            // Only one year is offered, matching the single "2021" branch read in initData.
            String[] years = new String[]{"2021"};
            TextView cityTv = (TextView) DialogHelper.showSelectListDialog(this, years,
                    (baseQuickAdapter, itemView, i) -> onYearSelected(baseQuickAdapter, itemView, i))
                    .findViewById(R.id.tv_dialog_title);
            cityTv.setText("选择年度");
        }
    }

    public static class OldMoneyAdapter extends BaseQuickAdapter<QuanYiItem, BaseViewHolder> {
        public OldMoneyAdapter(@Nullable List<QuanYiItem> data) {
            super(R.layout.user_item_yanglaojin,data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, QuanYiItem yangLaoJinData) {
            // The end-of-account date appears raw in the year field and, after DateUtils
            // formatting, below a fixed "01" line; the balance field shows the grant amount and
            // the account field shows the balance.
            baseViewHolder.setText(R.id.tv_ylj_year,yangLaoJinData.getEndAccountDate());
            String date = DateUtils.formatDate(yangLaoJinData.getEndAccountDate());
            baseViewHolder.setText(R.id.tv_ylj_date,"01\n"+date);
            baseViewHolder.setText(R.id.tv_ylj_type,yangLaoJinData.getAbstractA());
            baseViewHolder.setText(R.id.tv_ylj_account,"余额 "+yangLaoJinData.getBalance());
            baseViewHolder.setText(R.id.tv_ylj_balance,yangLaoJinData.getGrantAmount());
        }
    }

}
