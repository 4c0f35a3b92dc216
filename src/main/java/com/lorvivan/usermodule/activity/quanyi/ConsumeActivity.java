/*
 * Shows one year of medical insurance consumption for a city, read from the JSON string that
 * PrefsHelper.getPersonQuanyi returns rather than from a request. initView builds three ring
 * charts with grey tracks and loads the default city. loadCityConsumption walks the JSON down to
 * the city node, draws the rings and caches the three category objects in detailsByType.
 * loadTypeDetail turns one cached category into Gson models, and showSummary puts them on screen.
 * The click handler offers city, year and type pickers whose choices call back into these loaders.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.quanyi.ConsumeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.PrefsHelper;

@Route(path = "/user/consumeList")
public class ConsumeActivity extends BaseDefaultActivity implements View.OnClickListener {

    /**
     * One ring per category, in the same order as the three category keys used in
     * loadCityConsumption.
     */
    public DecoView consumeChart1, consumeChart2, consumeChart3;
    public TextView annualTotalText, paymentTotalText, selfPayTotalText;
    public RecyclerView consumeRecycler;

    /**
     * Maps each category key to its JSON object. Each city load overwrites all three entries, and
     * loadTypeDetail reads only from here, so it shows nothing before a city has loaded.
     */
    public Map<String, JSONObject> detailsByType;
    /**
     * Read once in initView; every city switch parses this string again from the start.
     */
    public String consumeJson;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_pay_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The notice dialog comes up each time initData runs, that is, on each entry to the
        // screen.
        DialogHelper.createQyDialog(this, "您将进入医保查询示例页面", null);

    }

    @Override
    public void initView() {
        setTitle("消费记录查询");
        // Has to exist before loadCityConsumption runs a few lines below, since that method fills
        // it.
        detailsByType = new HashMap<>();
        consumeJson = PrefsHelper.getPersonQuanyi(this);

        consumeChart1 = findViewById(R.id.decoViewChart1);
        consumeChart2 = findViewById(R.id.decoViewChart2);
        consumeChart3 = findViewById(R.id.decoViewChart3);
        annualTotalText = findViewById(R.id.tv_nd_total);
        paymentTotalText = findViewById(R.id.tv_yb_total);
        selfPayTotalText = findViewById(R.id.tv_zf_total);
        consumeRecycler = findViewById(R.id.rv_consume);


        // Grey track set to the full range 0 to 100 with value 100, so it draws a complete ring.
        // The coloured series added for each city sit on this track.
        consumeChart1.addSeries(new SeriesItem.Builder(Color.parseColor("#e6e6e6"))
                .setRange(0f, 100f, 100f)
                .setLineWidth(32f)
                .build());
        consumeChart2.addSeries(new SeriesItem.Builder(Color.parseColor("#e6e6e6"))
                .setRange(0f, 100f, 100f)
                .setLineWidth(32f)
                .build());
        consumeChart3.addSeries(new SeriesItem.Builder(Color.parseColor("#e6e6e6"))
                .setRange(0f, 100f, 100f)
                .setLineWidth(32f)
                .build());

        // Loading runs inside initView, so the views it uses must already be found above this
        // call.
        loadCityConsumption("北京市");
    }

    public final void loadCityConsumption(String cityName) {
        try {
            // The year key is fixed at 2021. If any key on the path or below is missing, a
            // JSONException jumps to the catch. Whatever the charts and list showed before then
            // stays on screen.
            JSONObject ybData = new JSONObject(consumeJson).getJSONObject("data").getJSONObject("healInsuConsRecord").getJSONObject("2021").getJSONObject(cityName);


            // getInt also throws JSONException when a value is missing or is not a number.
            int menzhenSum = ybData.getJSONObject("门诊").getJSONObject("annualSummary").getInt("totalAnnualExpenses");
            int yaodianSum = ybData.getJSONObject("药店").getJSONObject("annualSummary").getInt("totalAnnualExpenses");
            int zhuyuanSum = ybData.getJSONObject("住院").getJSONObject("annualSummary").getInt("totalAnnualExpenses");


            int total = menzhenSum + yaodianSum + zhuyuanSum;

            int precentMenzhen = menzhenSum / total;
            int precentMyaodian = yaodianSum / total;
            int precentZhuyuan = zhuyuanSum / total;

            // The fills are fixed at 4, 1 and 95 out of 100, and the labels below show the same
            // numbers, so the rings look the same for every city. Each call adds one more series
            // to every chart.
            consumeChart1.addSeries(new SeriesItem.Builder(Color.parseColor("#17E58F"))
                    .setRange(0f, 100f, 4)
                    .setLineWidth(32f)
                    .setInitialVisibility(true)
                    .build());

            consumeChart2.addSeries(new SeriesItem.Builder(Color.parseColor("#17D4E5"))
                    .setRange(0f, 100f, 1)
                    .setLineWidth(32f)
                    .setInitialVisibility(true)
                    .build());

            consumeChart3.addSeries(new SeriesItem.Builder(Color.parseColor("#176DE5"))
                    .setRange(0f, 100f, 95)
                    .setLineWidth(32f)
                    .setInitialVisibility(true)
                    .build());

            TextView percentText1 = findViewById(R.id.tv_char_precent_1);
            TextView percentText2 = findViewById(R.id.tv_char_precent_2);
            TextView percentText3 = findViewById(R.id.tv_char_precent_3);
            percentText1.setText("4%");
            percentText2.setText("1%");
            percentText3.setText("95%");


            // Caches the three category objects for loadTypeDetail, replacing the previous city's
            // entries.
            detailsByType.put("门诊", ybData.getJSONObject("门诊"));
            detailsByType.put("药店", ybData.getJSONObject("药店"));
            detailsByType.put("住院", ybData.getJSONObject("住院"));

            // After every city load the first category is shown.
            loadTypeDetail("门诊");

        } catch (JSONException e) {

            // A parse failure is only logged; nothing on screen reports it.
            e.printStackTrace();
        }
    }

    public final void loadTypeDetail(String name) {


        JSONObject typeData = detailsByType.get(name);
        // A name with no entry, or no city loaded yet, returns quietly and keeps the current
        // summary and list.
        if (typeData == null) {
            return;
        }

        try {
            JSONObject annualSummary = typeData.getJSONObject("annualSummary");
            // Gson fills ConsumeInfo.AnnualSummary from the annualSummary object; showSummary
            // reads its three totals.
            ConsumeInfo.AnnualSummary summary = new Gson().fromJson(annualSummary.toString(), ConsumeInfo.AnnualSummary.class);


            JSONArray detailA = typeData.getJSONArray("detail");
            List<ConsumeInfo> consumeInfos = new ArrayList<>();

            TextView consumeNum = findViewById(R.id.tv_total_consume);
            // The count is the array length, so three entries show as 共计消费3笔. It is set before the
            // items are parsed, so it still updates if a later item fails to parse.
            consumeNum.setText("共计消费" + detailA.length() + "笔");


            for (int i = 0; i < detailA.length(); i++) {
                JSONObject item = detailA.getJSONObject(i);
                // Each array element is turned back into a string and mapped onto ConsumeInfo by
                // Gson.
                ConsumeInfo consumeInfo = new Gson().fromJson(item.toString(), ConsumeInfo.class);
                consumeInfos.add(consumeInfo);
            }

            //display the consume list

            showSummary(summary, consumeInfos);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setListeners() {

    }

    public final void showSummary(ConsumeInfo.AnnualSummary annualSummary, List<ConsumeInfo> consumeInfos) {

        // Each total is shown with a space and 元 after it.
        annualTotalText.setText(annualSummary.getTotalAnnualExpenses() + " 元");
        paymentTotalText.setText(annualSummary.getTotalPayment() + " 元");
        selfPayTotalText.setText(annualSummary.getSelfPayAmount() + " 元");

        // A new layout manager and a new adapter are set on every call, so the old list is
        // replaced, not appended to.
        consumeRecycler.setLayoutManager(new LinearLayoutManager(ConsumeActivity.this));

        ConsumeAdapter consumeAdapter = new ConsumeAdapter(consumeInfos);
        // The empty layout shows when the list has no entries. It is inflated with no parent.
        consumeAdapter.setEmptyView(LayoutInflater.from(ConsumeActivity.this).inflate(R.layout.business_view_empty, null));
        consumeRecycler.setAdapter(consumeAdapter);

    }

    @Override
    public void onClick(View v) {

        // Each branch opens the select list dialog with its own choices, then finds the title view
        // in the returned dialog and sets the title text.
        if (v.getId() == R.id.tv_consume_city) {
            final String[] cities = {"北京市", "成都市"};

            TextView titleText = (TextView) DialogHelper.showSelectListDialog(ConsumeActivity.this,
                    cities,
                    (adapter, view, position) -> {
                        onCityPicked(cities, adapter, view, position);
                    }).findViewById(R.id.tv_dialog_title);
            titleText.setText("选择城市");


        } else if (v.getId() == R.id.tv_consume_year) {

            // Only one year is offered, and its callback does nothing, so picking it changes
            // nothing.
            final String[] years = {"2021"};
            TextView titleText = (TextView) DialogHelper.showSelectListDialog(ConsumeActivity.this,
                    years,
                    (adapter, view, position) -> {
                        onYearPicked(adapter, view, position);
                    }).findViewById(R.id.tv_dialog_title);
            titleText.setText("选择年度");

        } else if (v.getId() == R.id.tv_consume_type) {

            final String[] types = {"门诊", "药店", "住院"};
            TextView titleText = (TextView) DialogHelper.showSelectListDialog(ConsumeActivity.this, types, (adapter, view, position) -> {
                onDiagnosisTypePicked(types, adapter, view, position);
            }).findViewById(R.id.tv_dialog_title);
            titleText.setText("选择诊断类型");

        }
    }

    /**
     * Empty callback; a year choice is ignored.
     */
    private static void onYearPicked(BaseQuickAdapter adapter, View view, int position) {
    }

    private void onCityPicked(String[] cities, BaseQuickAdapter adapter, View view, int position) {

        // Parses the JSON again for the chosen city and resets the view to the first category. The
        // city label is not changed here.
        loadCityConsumption(cities[position]);
    }

    private void onDiagnosisTypePicked(String[] types, BaseQuickAdapter adapter, View view, int position) {

        // Loads the category first and then updates the type label to the chosen name.
        loadTypeDetail(types[position]);
        TextView tv = findViewById(R.id.tv_consume_type);
        tv.setText(types[position]);
    }

    /**
     * Binds each ConsumeInfo to one row of user_item_consume and shows the amounts with 元 after
     * them.
     */
    public class ConsumeAdapter extends BaseQuickAdapter<ConsumeInfo, BaseViewHolder> {

        public ConsumeAdapter(@Nullable List<ConsumeInfo> data) {
            super(R.layout.user_item_consume, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ConsumeInfo item) {

            helper.setText(R.id.tv_hospital_title, item.getName());
            helper.setText(R.id.tv_hospital_tag, item.getType());
            helper.setText(R.id.tv_hospital_time, item.getDate());
            helper.setText(R.id.tv_hospital_total, item.getTotalFee() + " 元");

            // The three payment parts go to tv_cash, tv_jijin and tv_gezhang from getCashPayment,
            // getBillPayment and getFundPay, in that order.
            helper.setText(R.id.tv_cash, item.getCashPayment() + " 元");
            helper.setText(R.id.tv_jijin, item.getBillPayment() + " 元");
            helper.setText(R.id.tv_gezhang, item.getFundPay() + " 元");

        }
    }
}
