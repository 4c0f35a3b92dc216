package com.lorvivan.newsmodule.activity.other;

import com.google.gson.JsonObject;
import com.lorvivan.business.base.model.http.entity.BaseHttpBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The elderly assessment questionnaire: its questions, and the result of a set of answers.
 */
public interface AssessApi {
    /** {} -> [{id, title, options: [String]}] */
    @POST("cms/assess/getQuestionList")
    Observable<BaseHttpBean<List<JsonObject>>> getQuestionList(@Body HashMap<String, Object> paramsMap);

    /** {answers: [option index per question]} -> {score, level, advice} */
    @POST("cms/assess/submitAnswers")
    Observable<BaseHttpBean<JsonObject>> submitAnswers(@Body HashMap<String, Object> paramsMap);
}
