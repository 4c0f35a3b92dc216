/*
 * Immutable envelope and body string pair, where the body can be parsed as a JSON object when
 * asked.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 信息
 */

public final class Letter {

    public final String body;
    public final String envelope;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return envelope;
    }

    /**
     * Returns null when the body is null or empty, and also when it is not valid JSON; a parse
     * failure goes to x23.d instead of being thrown, so callers must check for null.
     */
    public JSONObject getBodyJson() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject bodyObject = null;
        try {
            bodyObject = new JSONObject(body);
        } catch (Exception e) {
            x23.d(e);
        }
        return bodyObject;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
