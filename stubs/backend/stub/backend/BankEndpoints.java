package stub.backend;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bank cards bound to accounts, and unbinding one (after the app's face check).
 */
public final class BankEndpoints {
    static final int NO_CARD = 710101;
    private static final Map<State, Map<String, Card>> ALL = new WeakHashMap<>();

    /** One bound card. */
    public static final class Card {
        public String recordId;
        public String bankName;
        public String cardNo;
        transient String uactId;
    }

    private BankEndpoints() {
    }

    /** The bound cards of the stand-in, by record id. */
    public static synchronized Map<String, Card> cards(State state) {
        return ALL.computeIfAbsent(state, s -> new ConcurrentHashMap<>());
    }

    /** Binds a card to u (as the bank binding would). */
    public static Card bind(State state, Users.User u, String bankName, String cardNo) {
        Card c = new Card();
        c.recordId = "R" + state.nextId();
        c.bankName = bankName;
        c.cardNo = cardNo;
        c.uactId = u.uactId;
        cards(state).put(c.recordId, c);
        return c;
    }

    public static void register(Backend backend) {
        Users users = backend.state().users();
        Map<String, Card> cards = cards(backend.state());

        // session: {recordId} -> true; the user's card is unbound
        backend.api("offlineshopping/bankCardUseRecord/deleteBankCard", call -> {
            Users.User u = users.session(call);
            Card c = cards.get(call.required("recordId"));
            if (c == null || !c.uactId.equals(u.uactId)) {
                throw new Fault(NO_CARD, "银行卡不存在");
            }
            cards.remove(c.recordId);
            return true;
        });
    }
}
