package unnamed;

/**
 * The app's event, posted through EventBus. The code says what happened; the data, when
 * there is one, is a String, a Bundle, a number or a list. The getters under several names read
 * the same two values.
 */
public class EventMessage {
    private final int code;
    private final Object data;
    private boolean consumed;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    // An event with a key beside its data (8001: "CZG" or "CLASSIFY" with a ShopListFilter)
    private String key;

    public EventMessage(int code, String key, Object data) {
        this(code, data);
        this.key = key;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getObjectData() {
        return data;
    }

    public String getMessage() {
        return data == null ? null : String.valueOf(data);
    }

    public String getContent() {
        return getMessage();
    }

    /** The key of a keyed event (10104, 10105: the favourites tab), else the data as text. */
    public String getStringData() {
        return getKey();
    }

    public String getKey() {
        return key != null ? key : getMessage();
    }

    public String getTag() {
        return getKey();
    }

    /** Marks the event as dealt with; see {@link #isConsumed()}. */
    public void consume() {
        consumed = true;
    }

    public void handle() {
        consume();
    }

    public boolean isConsumed() {
        return consumed;
    }
}
