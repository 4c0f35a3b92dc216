package com.lorvivan.newsmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

/**
 * 文章列表
 */
public class NewsListModel extends ListModel<NewsModel> {

}
