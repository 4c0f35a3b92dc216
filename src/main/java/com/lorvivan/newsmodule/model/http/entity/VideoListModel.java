package com.lorvivan.newsmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

/**
 * 视频列表
 */
public class VideoListModel extends ListModel<VideoModel> {

}
