/*
 * Menu entry for one service, holding parent, icon, id and name as Strings plus order and status
 * as ints, each with a plain getter and setter.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class ServiceMenuModel {
    private String parent;
    private String serviceIcon;
    private String serviceId;
    private String serviceName;
    /**
     * Both int fields read 0 when never set, so a real value of 0 looks the same as an absent one.
     */
    private int serviceOrder;
    private int serviceStatus;


    /**
     * Declaring the two-argument constructor below removes Java's implicit default constructor.
     * This empty one keeps new ServiceMenuModel() and reflective no-argument creation working.
     */
    public ServiceMenuModel() { }

    public String getParent() {
        return parent;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceOrder() {
        return serviceOrder;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceOrder(int serviceOrder) {
        this.serviceOrder = serviceOrder;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Sets only name and id. Parent and icon stay null, and serviceOrder and serviceStatus stay 0,
     * until their setters run.
     */
    public ServiceMenuModel(String serviceName, String serviceId) {
        this.serviceName = serviceName;
        this.serviceId = serviceId;
    }
}
