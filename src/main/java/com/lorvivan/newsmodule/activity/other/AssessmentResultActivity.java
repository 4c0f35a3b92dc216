/*
 * Shows the score, level and advice that AssessmentActivity put into the launching intent as
 * string extras, and closes when the again button is tapped.
 */
package com.lorvivan.newsmodule.activity.other;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;

/**
 * The result of the elderly assessment: score, level and advice as the server gave them.
 */
@Route(path = "/news/newsAssessResult")
public class AssessmentResultActivity extends BaseDefaultActivity {

    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_assessment_result;
    }

    @Override
    public void initView() {
        setTitle("评估结果");
    }

    /**
     * The score gets 分 appended, so a missing score extra shows as the text null分; the level and
     * advice views are given null as it comes.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_assess_score)).setText(getIntent().getStringExtra("score") + "分");
        ((TextView) findViewById(R.id.tv_assess_level)).setText(getIntent().getStringExtra("level"));
        ((TextView) findViewById(R.id.tv_assess_advice)).setText(getIntent().getStringExtra("advice"));
        // This only finishes; the questionnaire closed itself before opening this screen, so back
        // lands on the screen before it.
        findViewById(R.id.tv_assess_again).setOnClickListener(v -> finish());
    }

    @Override
    public void setListeners() {
    }
}
