package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvivan.business.base.model.http.entity.ShareEntity;

/**
 * Shares an item through the system share sheet: the title, the text and the link as plain text.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Activity activity, ShareEntity entity) {
        share(activity, 0, entity);
    }

    /** type: the kind of item (0 default); the text is the same for every kind. */
    public static void share(Activity activity, int type, ShareEntity entity) {
        if (activity == null || entity == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getTitle())) {
            text.append(entity.getTitle());
        }
        if (!TextUtils.isEmpty(entity.getContent())) {
            text.append(text.length() > 0 ? "\n" : "").append(entity.getContent());
        }
        if (!TextUtils.isEmpty(entity.getUrl())) {
            text.append(text.length() > 0 ? "\n" : "").append(entity.getUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, entity.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, "分享到"));
    }

    public static void showShareDialog(Activity activity, int type, ShareEntity entity) {
        share(activity, type, entity);
    }
}
