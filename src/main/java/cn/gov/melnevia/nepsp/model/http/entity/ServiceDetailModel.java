/*
 * Describes one service place in detail: a first and second office type class, address, area,
 * contacts, id, introduction, coordinates, name, photos and telephone. Every field is a String
 * with a plain getter and setter. Snake_case names pass into the accessor names, as in
 * getSocial_service_tel.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class ServiceDetailModel {

    /**
     * The two class fields are separate strings; nothing here checks that the second belongs to
     * the first.
     */
    private String org_office_type_first_class;

    private String org_office_type_second_class;

    /**
     * Address and area are stored separately, and this class never joins them.
     */
    private String social_service_addr;
    private String social_service_area;
    /**
     * A single string; nothing here splits several contacts apart.
     */
    private String social_service_contacts;
    private String social_service_id;
    private String social_service_intro;
    /**
     * Latitude and longitude are text here, unlike the double fields of HotServiceModel.HotValue,
     * so map or distance code must parse them. For example, Double.parseDouble("30.5") gives 30.5,
     * while an empty or null value throws.
     */
    private String social_service_lat;
    private String social_service_lon;
    private String social_service_name;
    /**
     * One String, not a list; if it holds several photos, any splitting happens outside this
     * class.
     */
    private String social_service_photos;
    /**
     * Kept as given, with no format check on the number.
     */
    private String social_service_tel;

    public String getOrg_office_type_first_class() {
        return org_office_type_first_class;
    }

    public String getOrg_office_type_second_class() {
        return org_office_type_second_class;
    }

    public String getSocial_service_addr() {
        return social_service_addr;
    }

    public String getSocial_service_area() {
        return social_service_area;
    }

    public String getSocial_service_contacts() {
        return social_service_contacts;
    }

    public String getSocial_service_id() {
        return social_service_id;
    }

    public String getSocial_service_intro() {
        return social_service_intro;
    }

    public String getSocial_service_lat() {
        return social_service_lat;
    }

    public String getSocial_service_lon() {
        return social_service_lon;
    }

    public String getSocial_service_name() {
        return social_service_name;
    }

    public String getSocial_service_photos() {
        return social_service_photos;
    }

    public String getSocial_service_tel() {
        return social_service_tel;
    }

    public void setOrg_office_type_first_class(String org_office_type_first_class) {
        this.org_office_type_first_class = org_office_type_first_class;
    }

    public void setOrg_office_type_second_class(String org_office_type_second_class) {
        this.org_office_type_second_class = org_office_type_second_class;
    }

    public void setSocial_service_addr(String social_service_addr) {
        this.social_service_addr = social_service_addr;
    }

    public void setSocial_service_area(String social_service_area) {
        this.social_service_area = social_service_area;
    }

    public void setSocial_service_contacts(String social_service_contacts) {
        this.social_service_contacts = social_service_contacts;
    }

    public void setSocial_service_id(String social_service_id) {
        this.social_service_id = social_service_id;
    }

    public void setSocial_service_intro(String social_service_intro) {
        this.social_service_intro = social_service_intro;
    }

    public void setSocial_service_lat(String social_service_lat) {
        this.social_service_lat = social_service_lat;
    }

    public void setSocial_service_lon(String social_service_lon) {
        this.social_service_lon = social_service_lon;
    }

    public void setSocial_service_name(String social_service_name) {
        this.social_service_name = social_service_name;
    }

    public void setSocial_service_photos(String social_service_photos) {
        this.social_service_photos = social_service_photos;
    }

    public void setSocial_service_tel(String social_service_tel) {
        this.social_service_tel = social_service_tel;
    }
}
