package stub.backend;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Real-name authentication on the stand-in: the name and ID number each user has submitted, how
 * many face comparisons failed for it, and the ID cards whose photos its OCR can read. A user's
 * certification state is {@link Users.User#crtfStas} ("0" until authenticated).
 */
public final class Certs {
    private static final Map<State, Certs> ALL = new WeakHashMap<>();
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    /** One ID card as printed; the keys are those of the app's OCR result. */
    public static final class IdCard {
        public String name;
        public String sex;
        public String nation;
        public String birth;
        public String address;
        public String id_num;
    }

    /** Name and ID number a user submitted and still has to prove by face. */
    static final class Pending {
        String name;
        String idCard;
        String naty;
        String hsregAddr;
        int failures;
    }

    final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Map<String, IdCard> cards = new ConcurrentHashMap<>();

    public static synchronized Certs of(State state) {
        return ALL.computeIfAbsent(state, s -> new Certs());
    }

    /** An ID card whose photo (these image bytes) the OCR can read. */
    public void addCardPhoto(byte[] image, IdCard card) {
        cards.put(digest(image), card);
    }

    IdCard read(byte[] image) {
        return cards.get(digest(image));
    }

    /** The 18-digit number with a right check digit. */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK.charAt(sum % 11);
    }

    /** Base64 text that decodes to a JPEG or PNG picture, or null. */
    static byte[] picture(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] b = Base64.getMimeDecoder().decode(base64);
            boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
            boolean png = b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            return jpeg || png ? b : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String digest(byte[] b) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
