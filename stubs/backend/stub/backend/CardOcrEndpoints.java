package stub.backend;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bank-card OCR: the stand-in reads the number off the photos of bank cards registered with
 * {@link #addCardPhoto}; any other picture is read as no card (vertifyFlag false).
 */
public final class CardOcrEndpoints {
    private static final Map<Backend, Map<String, String>> CARDS = new WeakHashMap<>();

    private CardOcrEndpoints() {
    }

    /** A bank card whose photo (these image bytes) the OCR can read. */
    public static synchronized void addCardPhoto(Backend backend, byte[] image, String cardNumber) {
        cards(backend).put(digest(image), cardNumber);
    }

    private static synchronized Map<String, String> cards(Backend backend) {
        return CARDS.computeIfAbsent(backend, b -> new ConcurrentHashMap<>());
    }

    public static void register(Backend backend) {
        Map<String, String> cards = cards(backend);

        // {image64} -> {bankCardNum, vertifyFlag}
        backend.api("common/ocr/bankCard", call -> {
            byte[] image = Certs.picture(call.required("image64"));
            String number = image == null ? null : cards.get(digest(image));
            Map<String, Object> m = new HashMap<>();
            m.put("bankCardNum", number);
            m.put("vertifyFlag", number != null);
            return m;
        });
    }

    private static String digest(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(b)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
