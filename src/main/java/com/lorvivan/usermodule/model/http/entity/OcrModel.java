/*
 * Holds the front-side fields read from an ID card photo, nested under data. Every field is
 * read-only through its getter.
 */
package com.lorvivan.usermodule.model.http.entity;

/**
 * The text read from a photo of an ID card.
 */
public class OcrModel {
    /**
     * All recognised fields sit in this nested object; getData returns null unless it has been
     * filled.
     */
    private IdCardResultBean data;

    public IdCardResultBean getData() {
        return data;
    }

    /** The fields of the card's front side. */
    public static class IdCardResultBean {
        private String name;
        private String sex;
        private String nation;
        private String birth;
        private String address;
        /**
         * Keeps the underscore form, so its getter is getId_num.
         */
        private String id_num;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getBirth() {
            return birth;
        }

        public String getAddress() {
            return address;
        }

        public String getId_num() {
            return id_num;
        }
    }
}
