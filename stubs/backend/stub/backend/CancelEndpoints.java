package stub.backend;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Closing an account: refused while the account has orders in progress, otherwise the account,
 * its sessions and its bound cards are gone.
 */
public final class CancelEndpoints {
    private static final Map<State, Map<String, Set<String>>> OPEN = new WeakHashMap<>();

    private CancelEndpoints() {
    }

    /** Orders in progress by account id. */
    public static synchronized Map<String, Set<String>> openOrders(State state) {
        return OPEN.computeIfAbsent(state, s -> new ConcurrentHashMap<>());
    }

    /** Marks an order of u as in progress (as placing it would), or done. */
    public static void setOrderOpen(State state, Users.User u, String orderId, boolean open) {
        Set<String> mine = openOrders(state).computeIfAbsent(u.uactId, k -> ConcurrentHashMap.newKeySet());
        if (open) {
            mine.add(orderId);
        } else {
            mine.remove(orderId);
        }
    }

    public static void register(Backend backend) {
        State state = backend.state();
        Users users = state.users();

        // session: {uactId} -> true once the account is closed, false while it has orders in progress
        backend.api("nun/api/acct/checkAcctBound", call -> {
            Users.User u = users.session(call);
            String id = call.str("uactId");
            if (id != null && !id.equals(u.uactId)) {
                throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
            }
            Set<String> open = openOrders(state).get(u.uactId);
            if (open != null && !open.isEmpty()) {
                return false;
            }
            BankEndpoints.cards(state).values().removeIf(c -> c.uactId.equals(u.uactId));
            users.remove(u);
            return true;
        });
    }
}
