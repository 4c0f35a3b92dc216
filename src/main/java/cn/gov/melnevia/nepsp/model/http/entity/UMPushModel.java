/*
 * Mirrors a nested push payload. The top level holds display_type, an extra string map and msg_id,
 * plus a Body that holds a Custom, and Custom holds the title, content and routePath. Reaching the
 * route takes getBody().getCustom().getRoutePath(), and each step may be null.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import java.util.Map;

public class UMPushModel {

    private Body body;
    private String display_type;
    /**
     * String-to-String map, stored by setExtra exactly as passed in, not copied.
     */
    private Map<String, String> extra;
    private String msg_id;

    public Body getBody() {
        return body;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    /**
     * Body and Custom are static nested classes, so they can be built without an outer UMPushModel
     * instance.
     */
    public static class Body {

        private Custom custom;

        public Custom getCustom() {
            return custom;
        }

        public void setCustom(Custom custom) {
            this.custom = custom;
        }


    }

    public static class Custom {

        private String title;
        private String content;
        /**
         * Kept apart from IntelligentVoiceModel.routPath; nothing here links the two.
         */
        private String routePath;


        public String getContent() {
            return content;
        }

        public String getRoutePath() {
            return routePath;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRoutePath(String routePath) {
            this.routePath = routePath;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
