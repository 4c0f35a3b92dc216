/*
 * Fetches the questionnaire from AssessApi when the screen starts, adds a numbered title and a
 * radio group of options for each question to the rv_assess container, and on the submit tap sends
 * back the chosen option index of each group. The groups list joins the two steps: showQuestions
 * fills it in the order the server listed the questions, and submit reads it in that same order,
 * so answer i belongs to question i. A successful submit passes score, level and advice to the
 * result screen as string extras and closes this screen. A failed call of either kind only shows
 * its error message as a toast.
 */
package com.lorvivan.newsmodule.activity.other;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.HttpResultMapper;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.RetrofitManager;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The elderly assessment questionnaire: one choice per question; a full set of answers goes to the
 * server and its result opens in /news/newsAssessResult.
 */
@Route(path = "/news/newsAssessList")
public class AssessmentActivity extends BaseDefaultActivity {
    public LinearLayout questionList;
    /**
     * One group per shown question, in server order; showQuestions only appends to it, and submit
     * expects exactly these groups.
     */
    public final List<RadioGroup> groups = new ArrayList<>();

    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_assessment;
    }

    @Override
    public void initView() {
        setTitle("老年人能力评估");
        questionList = findViewById(R.id.rv_assess);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request body is the common parameters with an empty map under "data", since the
        // question list takes no arguments.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(this);
        params.put("data", new HashMap<>());
        // The call runs on the io scheduler, but results arrive on the main thread because
        // showQuestions creates views; the flatMap turns the wrapped answer into the plain list
        // the observer receives.
        RetrofitManager.getInstance().with(this).create(AssessApi.class).getQuestionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<List<JsonObject>>())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<List<JsonObject>>(this, true) {
                    @Override
                    public void _onNext(List<JsonObject> questions) {
                        showQuestions(questions);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(AssessmentActivity.this, e.getErrorMessage());
                    }
                });
    }

    private void showQuestions(List<JsonObject> questions) {
        for (int i = 0; i < questions.size(); i++) {
            JsonObject question = questions.get(i);
            TextView title = new TextView(this);
            // Numbers start at 1, so the first question reads "1." and then its title. Each
            // question must carry a "title" string and an "options" array, or the Gson getters
            // fail on the missing member.
            title.setText((i + 1) + "." + question.get("title").getAsString());
            questionList.addView(title);
            RadioGroup group = new RadioGroup(this);
            for (JsonElement option : question.getAsJsonArray("options")) {
                RadioButton button = new RadioButton(this);
                // A fresh id for each button lets the RadioGroup keep a single choice and report
                // it through getCheckedRadioButtonId.
                button.setId(android.view.View.generateViewId());
                button.setText(option.getAsString());
                group.addView(button);
            }
            groups.add(group);
            questionList.addView(group);
        }
    }

    @Override
    public void setListeners() {
        findViewById(R.id.tv_assess_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        List<Integer> answers = new ArrayList<>();
        for (RadioGroup group : groups) {
            // With nothing chosen the checked id is -1, findViewById finds no view and
            // indexOfChild returns -1. Otherwise the result is the button's position, because the
            // group holds only the option buttons; choosing the third option gives 2.
            int checked = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
            // The first unanswered question stops the whole submit, and nothing is sent.
            if (checked < 0) {
                AppUtils.showToast(this, "请完成全部题目");
                return;
            }
            answers.add(checked);
        }
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(this);
        HashMap<String, Object> data = new HashMap<>();
        // For three questions answered with the first, third and second options, this list is [0,
        // 2, 1].
        data.put("answers", answers);
        params.put("data", data);
        RetrofitManager.getInstance().with(this).create(AssessApi.class).submitAnswers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<JsonObject>())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<JsonObject>(this, true) {
                    @Override
                    public void _onNext(JsonObject result) {
                        // The answer must hold score, level and advice. Each goes as a string
                        // extra, and this screen then finishes, so leaving the result screen goes
                        // past the questionnaire.
                        ARouter.getInstance().build("/news/newsAssessResult")
                                .withString("score", result.get("score").getAsString())
                                .withString("level", result.get("level").getAsString())
                                .withString("advice", result.get("advice").getAsString())
                                .navigation();
                        finish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(AssessmentActivity.this, e.getErrorMessage());
                    }
                });
    }
}
