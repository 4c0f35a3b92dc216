/*
 * Builds messages from an Intent by parsing its "type" extra as an int and offering the context,
 * the type and the intent to every handler from MessageManager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** 
 * 从Intent解析消息
 */
public abstract class MessageParser implements MessageHandler {
    public static List<Message2> getMessagesFromIntent(Context context, Intent intent) {
        if (intent == null) {
            // A null intent yields null rather than an empty list.
            return null;
        }
        // This default is kept whenever normalizing or parsing throws; the exception is only
        // logged.
        int type = 4096;
        try {
            type = Integer.parseInt(StringUtil.normalize(intent.getStringExtra("type")));
        } catch (Exception e) {
            MessageLog.error("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
        }
        MessageLog.debug("MessageParser--getMessageByIntent--type:" + type);
        List<Message2> messages = new ArrayList<>();
        for (MessageHandler handler : MessageManager.getInstance().getHandlers()) {
            // Null handlers and null results are skipped, so the list may be empty.
            if (handler != null) {
                Message2 msg = handler.parse(context, type, intent);
                if (msg != null) {
                    messages.add(msg);
                }
            }
        }
        return messages;
    }
}
