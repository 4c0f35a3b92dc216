/*
 * Binds the generic ListModel to InvoiceModel, adding no members of its own.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.ListModel;

public class InvoiceListModel extends ListModel<InvoiceModel> {
}
