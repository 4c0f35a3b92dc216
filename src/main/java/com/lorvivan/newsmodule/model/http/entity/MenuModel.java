/*
 * Container for two lists of menu entries, hospital_departs and hospital_home, each entry a
 * CommonModel. Getters and setters pass the lists through without copying, and both are null until
 * set. The underscored names are kept as they stand in both fields and accessors.
 */
package com.lorvivan.newsmodule.model.http.entity;

import java.util.List;

public class MenuModel {
    private List<CommonModel> hospital_departs;
    private List<CommonModel> hospital_home;


    public List<CommonModel> getHospital_departs() {
        return hospital_departs;
    }

    public List<CommonModel> getHospital_home() {
        return hospital_home;
    }

    public void setHospital_departs(List<CommonModel> hospital_departs) {
        this.hospital_departs = hospital_departs;
    }

    public void setHospital_home(List<CommonModel> hospital_home) {
        this.hospital_home = hospital_home;
    }

    /**
     * Static nested, so entries can be created without a MenuModel instance. All six fields are
     * strings that stay null until set.
     */
    public static class CommonModel {

        private String content;
        private String icon;
        private String menuName;
        private String mp3;
        private String name;
        private String route;

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getMp3() {
            return mp3;
        }

        public String getName() {
            return name;
        }

        public String getRoute() {
            return route;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setMp3(String mp3) {
            this.mp3 = mp3;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoute(String route) {
            this.route = route;
        }
    }


}
