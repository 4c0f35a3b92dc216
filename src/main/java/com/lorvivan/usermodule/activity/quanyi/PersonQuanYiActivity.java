/*
 * Builds the personal-rights summary: two ring charts for rights held and not held, then up to
 * four cards for pension, age allowance, medical-insurance balance and preferential policy.
 * initView draws grey full-range rings and calls loadData, which renders the stored preferences
 * copy when there is one and otherwise fetches the rights JSON on a new thread. Both branches end
 * in renderData. It computes the ring percentages, builds QuanYiItem cards from fixed 2021 and
 * Beijing paths, saves the text back to preferences and installs the list adapter. Card taps and
 * the two ring areas route to detail screens, and the eye icon on a card masks its amount.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.quanyi.QuanYiItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PrefsHelper;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.DialogHelper;
import unnamed.HttpCallback;
import unnamed.HttpUtils;
import unnamed.LogInterceptor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/personRight")
public class PersonQuanYiActivity extends BaseDefaultActivity implements View.OnClickListener {

    public DecoView pieChart1;
    public DecoView pieChart2;
    public RecyclerView contentRecycler;

    /**
     * Read from preferences in initView; loadData treats empty as having no copy and fetches, and
     * the network callback overwrites it with the response body.
     */
    public String cachedData = "";

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_person_quanyi;
    }

    @Override
    public void initView() {
        setTitle("个人权益");
        cachedData = PrefsHelper.getPersonQuanyi(this);
        pieChart1 = findViewById(R.id.pie_chart_1);
        pieChart2 = findViewById(R.id.pie_chart_2);

        contentRecycler = findViewById(R.id.rv_content);
        // Each ring first gets a grey series at full value 100; renderData later adds a coloured
        // series on top whose value is the percentage.
        pieChart1.addSeries(new SeriesItem.Builder(Color.parseColor("#e6e6e6"))
                .setRange(0,100,100)
                .setLineWidth(32f)
                .build()
        );
        pieChart2.addSeries(new SeriesItem.Builder(Color.parseColor("#e6e6e6"))
                .setRange(0,100,100)
                .setLineWidth(32f)
                .build()
        );
        // loadData can render at once from the stored copy, so both rings and the recycler must
        // already be found above.
        loadData();

        DialogHelper.createQyDialog(this,"您将进入个人权益示例页面",null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View view) {
        // Four service entries only show a toast; the two ring areas open the held and not-held
        // rights lists.
        if(view.getId()==R.id.tv_yytj){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.tv_jkda){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.tv_dhwz){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.tv_zxwz){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.constraint_has){
            ARouter.getInstance().build("/user/hasRightList").navigation(this);
        }else if(view.getId()==R.id.constraint_un_has){
            ARouter.getInstance().build("/user/noRightList").navigation(this);
        }
    }


    public final void loadData(){

        // TextUtils.isEmpty counts both null and "" as no copy, so a missing preference triggers
        // the request.
        if(TextUtils.isEmpty(cachedData)) {
            String url = Config.baseUrl + "cms/iep/web/cms/cmscont/getIndividualRights";
            // Puts an empty map under "data" in the shared request parameters before the client is
            // built.
            RequestDateParam.getRequestDateParam(this).put("data", new HashMap<>());
            // The client is configured on each fetch, with a logging interceptor and 10000 ms
            // connect and read timeouts.
            HttpUtils.initClient(new OkHttpClient.Builder()
                    .addInterceptor(new LogInterceptor("TAG"))
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                    .build());


            // The request runs on its own thread; rendering happens in parseNetworkResponse once
            // the body is read.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpUtils.getInstance().url(url)
                            .build()
                            .execute(new HttpCallback<String>() {

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Failures are only logged, so the rings stay grey and the
                                    // list is never set.
                                    CommonUtils.printLog(e.getMessage());
                                }

                                @Override
                                public void onResponse(String cur, int id) {
                                    CommonUtils.printLog(cur);

                                }

                                @Override
                                public String parseNetworkResponse(Response response, int id) throws Exception {
                                    // The body is rendered here rather than in onResponse,
                                    // which only logs; renderData keeps it once it is read whole.
                                    cachedData = response.body().string();

                                    renderData(cachedData);
                                    return cachedData;
                                }
                            });

                }
            }).start();
        }else{
            // With a stored copy no request is made and the saved data is rendered directly.
            renderData(cachedData);
        }
    }

    /**
     * Expects data.totalEquity, the arrays hasBroughtEquity and notBroughtEquity, and the same
     * "2021"/"北京" paths that OldMoneyListActivity reads. A missing key stops parsing at that
     * point; only a body read to the end is kept for later launches.
     */
    public final void renderData(String cur){
        // Cards are added in the order pension, allowance, medical, policy. A JSONException part
        // way leaves only the cards built so far; for example, a missing "healInsuConsRecord"
        // yields two cards, and the adapter below is still installed.
        List<QuanYiItem> items = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(cur);
            JSONObject data = json.getJSONObject("data");
            // totalEquity is the denominator for both rings; the two array lengths are the counts
            // shown as N项.
            int totalQuanyi = data.getInt("totalEquity");

            JSONArray hasArray = data.getJSONArray("hasBroughtEquity");
            int hasCount = hasArray.length();

            JSONArray unhaArray = data.getJSONArray("notBroughtEquity");
            int unHasCount = unhaArray.length();

            // Integer division truncates. With 3 of 7 this gives 3*100/7 = 42, not 43. The two
            // percentages need not sum to 100: 3 and 4 of 7 give 42 and 57.
            // With no rights at all both are 0%.
            int hasProgess = totalQuanyi == 0 ? 0 : hasCount*100/totalQuanyi;
            int noProgress = totalQuanyi == 0 ? 0 : unHasCount*100/totalQuanyi;

            // Drawn over the grey full ring, so a value of 42 gives an orange arc over 42 of the
            // 100 range.
            pieChart1.addSeries(new SeriesItem.Builder(Color.parseColor("#ff5500"))
                    .setRange(0,100,hasProgess)
                    .setLineWidth(32f)
                    .build()
            );

            TextView hasTv = findViewById(R.id.tv_qy_has);
            hasTv.setText(hasCount+"项");

            TextView hProgress = findViewById(R.id.tv_qy_has_precent);
            hProgress.setText(hasProgess+"%");


            pieChart2.addSeries(new SeriesItem.Builder(Color.parseColor("#2CA3F6"))
                    .setRange(0,100,noProgress)
                    .setLineWidth(32f)
                    .build()
            );

            TextView unHasTv = findViewById(R.id.tv_qy_no);
            unHasTv.setText(unHasCount+"项");

            TextView unProgress = findViewById(R.id.tv_qy_no_precent);
            unProgress.setText(noProgress+"%");


            //养老金
            JSONObject yangLaoJin = data.getJSONObject("pension");
            // Only the first detail row of the 2021 Beijing pension record feeds the card, so its
            // grant amount and status stand for the whole record.
            JSONObject edus = yangLaoJin.getJSONObject("2021");
            JSONObject beijing = edus.getJSONObject("北京");
            JSONArray details = beijing.getJSONArray("detail");
            JSONObject detail = details.getJSONObject(0);
            QuanYiItem quanYiItem1 = new Gson().fromJson(detail.toString(), QuanYiItem.class);
            // The type numbers 1 to 4 drive both the card layout in convert and the route chosen
            // on click.
            quanYiItem1.setType(1);
            quanYiItem1.setTitle("养老金查询");
            items.add(quanYiItem1);


            //高龄津贴
            JSONObject gaoLing = data.getJSONObject("ageAllowance");
            JSONObject edusGaoling = gaoLing.getJSONObject("2021");
            JSONObject beijingGaoling = edusGaoling.getJSONObject("北京");
            JSONArray detailsgaoling = beijingGaoling.getJSONArray("detail");
            JSONObject detailgaoling = detailsgaoling.getJSONObject(0);
            QuanYiItem quanYiItem2 = new Gson().fromJson(detailgaoling.toString(), QuanYiItem.class);
            quanYiItem2.setType(2);
            quanYiItem2.setTitle("高龄津贴");
            items.add(quanYiItem2);


            //医疗消费记录
            JSONObject medical = data.getJSONObject("healInsuConsRecord");
            // restAmount is read as an int and stored as text in balance, so the card shows it
            // through maskAmount like the other amounts.
            int leftNum = medical.getInt("restAmount");
            QuanYiItem quanYiItem3 = new QuanYiItem();
            quanYiItem3.setBalance(""+leftNum);
            quanYiItem3.setType(3);
            quanYiItem3.setTitle("医保消费记录查询");
            items.add(quanYiItem3);

            //医疗政策
            JSONObject preTreatPoliDesc = data.getJSONObject("preTreatPoliDesc");
            // The policy key includes the 市 suffix, unlike the city keys under pension and
            // ageAllowance.
            JSONObject shiPolicy = preTreatPoliDesc.getJSONObject("北京市");
            String description = shiPolicy.getString("description");
            QuanYiItem quanYiItem4 = new QuanYiItem();
            quanYiItem4.setPostScript(description);
            quanYiItem4.setType(4);
            quanYiItem4.setTitle("优待政策说明");
            items.add(quanYiItem4);
            // Because this save comes last, OldMoneyListActivity and QuanYiHasActivity read a copy
            // whose pension and ageAllowance paths have already parsed.
            PrefsHelper.setPersonQuanyi(this, cur);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Runs after the catch, so the list is replaced on every render with however many cards
        // were built.
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        PersonQuanYiAdapter personAdapter = new PersonQuanYiAdapter(items);
        contentRecycler.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int position) {
                QuanYiItem quanYiItem = personAdapter.getData().get(position);
                // Types 1 and 2 open the same screen, which reads this "type" extra to choose
                // pension or allowance data.
                if(quanYiItem.getType()==1){
                    ARouter.getInstance().build("/user/personCheck").withInt("type",1)
                            .navigation(PersonQuanYiActivity.this);
                }else if(quanYiItem.getType()==2){
                    ARouter.getInstance().build("/user/personCheck").withInt("type",2)
                            .navigation(PersonQuanYiActivity.this);
                }else if(quanYiItem.getType()==3){
                    ARouter.getInstance().build("/user/consumeList").navigation(PersonQuanYiActivity.this);
                }else if(quanYiItem.getType()==4){
                    ARouter.getInstance().build("/user/treatList").navigation(PersonQuanYiActivity.this);
                }
            }
        });
    }


    public static class PersonQuanYiAdapter extends BaseQuickAdapter<QuanYiItem, BaseViewHolder> {
        public PersonQuanYiAdapter(@Nullable List<QuanYiItem> data) {
            super(R.layout.user_layout_yanglaojin, data);
        }

        /**
         * Flips the item's flag and redraws the whole list, which rebinds every card and its eye
         * icon.
         */
        private void toggleHide(QuanYiItem item,View view){
            item.setHide(!item.isHide());
            notifyDataSetChanged();
        }


        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, QuanYiItem quanYiItem) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_preview);
            baseViewHolder.setText(R.id.tv_gl_label, quanYiItem.getTitle());
            // Holders are recycled across types, so each branch sets the tip's visibility itself
            // rather than relying on its last state.
            if(quanYiItem.getType()==1){//养老金
                baseViewHolder.setText(R.id.tv_gl_txt, "您的"+ "养老金：" + maskAmount(quanYiItem.getGrantAmount(), quanYiItem.isHide()) + "元/月");

                // For status 已到账 the text is 本月「已到账」, seven chars: the prefix span covers 0 to 3,
                // the orange status span 3 to 6 and the closing span 6 to 7; any other status is
                // coloured blue.
                String tipText = "本月「" + quanYiItem.getStatus() + "」";
                SpannableStringBuilder spannableString = new SpannableStringBuilder(tipText);
                ForegroundColorSpan tipSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString.setSpan(tipSpan, 0, "本月「".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan tipSpan2 = new ForegroundColorSpan(Color.parseColor(quanYiItem.getStatus().equals("已到账") ? "#ff5000" : "#006AFF"));
                spannableString.setSpan(tipSpan2, "本月「".length(), "本月「".length() + quanYiItem.getStatus().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan tipSpan3 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString.setSpan(tipSpan3, "本月「".length() + quanYiItem.getStatus().length(), tipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                baseViewHolder.setText(R.id.tv_gl_tip,spannableString);
                baseViewHolder.setVisible(R.id.tv_gl_tip,true);
            }else if(quanYiItem.getType()==2){//高龄
                // Same spans as the pension branch; only the label text differs.
                baseViewHolder.setText(R.id.tv_gl_txt, "您的"+ "高龄津贴：" + maskAmount(quanYiItem.getGrantAmount(), quanYiItem.isHide()) + "元/月");

                String tipText = "本月「" + quanYiItem.getStatus() + "」";
                SpannableStringBuilder spannableString = new SpannableStringBuilder(tipText);
                ForegroundColorSpan tipSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString.setSpan(tipSpan, 0, "本月「".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan tipSpan2 = new ForegroundColorSpan(Color.parseColor(quanYiItem.getStatus().equals("已到账") ? "#ff5000" : "#006AFF"));
                spannableString.setSpan(tipSpan2, "本月「".length(), "本月「".length() + quanYiItem.getStatus().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan tipSpan3 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString.setSpan(tipSpan3, "本月「".length() + quanYiItem.getStatus().length(), tipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                baseViewHolder.setText(R.id.tv_gl_tip,spannableString);
                baseViewHolder.setVisible(R.id.tv_gl_tip,true);
            }else if(quanYiItem.getType()==3){//消费记录查询
                // The balance is the text set from restAmount in renderData.
                baseViewHolder.setText(R.id.tv_gl_txt, "您的医保账户余额(元)：" + maskAmount(""+quanYiItem.getBalance(), quanYiItem.isHide()));
                baseViewHolder.setGone(R.id.tv_gl_tip ,true);
            }else if(quanYiItem.getType()==4){//优待政策
                baseViewHolder.setText(R.id.tv_gl_txt, quanYiItem.getPostScript());
                baseViewHolder.setGone(R.id.tv_gl_tip ,true);
            }
            // Policy cards have no amount to hide, so the eye icon is removed for type 4 only.
            baseViewHolder.setGone(R.id.iv_preview,quanYiItem.getType()==4);
            imageView.setImageResource(quanYiItem.isHide() ? R.mipmap.ic_preview_close : R.mipmap.ic_preview_open);

            // A new listener is set on each bind, so it refers to the item currently in this
            // holder.
            imageView.setOnClickListener(view -> toggleHide(quanYiItem,view));
        }

        public final String maskAmount(String balance, boolean isHide) {
            // A hidden amount shows a fixed five asterisks, whatever its length.
            return isHide ? "*****" : balance;
        }
    }

}
