/*
 * Tab entry holding a service name given at construction and an order string that stays null until
 * setServiceOrder is called.
 */
package com.lorvivan.mapmodule.model.http.entity;

public class MapMainTabEntity {

    private String serviceName;
    /**
     * The order is kept as a String, so a text comparison would place "10" before "9".
     */
    private String serviceOrder;

    public MapMainTabEntity(String name) {
        this.serviceName = name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceOrder() {
        return serviceOrder;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceOrder(String serviceOrder) {
        this.serviceOrder = serviceOrder;
    }
}
