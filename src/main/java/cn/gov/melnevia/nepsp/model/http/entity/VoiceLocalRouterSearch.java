package cn.gov.melnevia.nepsp.model.http.entity;

/**
 * 本地化搜索Model
 */
public class VoiceLocalRouterSearch {

}
