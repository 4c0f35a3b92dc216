/*
 * Binds ListModel's element type to ServiceModel and adds no members.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class ServiceListModel extends ListModel<ServiceModel> {
}
