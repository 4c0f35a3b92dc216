/*
 * Holds the same six fields as ServiceMenuModel: parent, icon, id, name, order and status. It has
 * plain getters and setters and only Java's implicit no-argument constructor.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class ServiceOldModel {

    /**
     * Nothing in the code links this class to ServiceMenuModel, so converting between them means
     * copying each field by hand.
     */
    private String parent;
    private String serviceIcon;
    private String serviceId;
    private String serviceName;
    /**
     * Order and status are ints that read 0 when unset.
     */
    private int serviceOrder;
    private int serviceStatus;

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
}
