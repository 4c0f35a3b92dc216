package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bank cards bound to accounts: the list in the user's order, a card number looked up (it must
 * pass the Luhn check), binding by the SMS code the bank sends to the card's phone, reordering,
 * and unbinding one (after the app's face check).
 */
public final class BankEndpoints {
    static final int NO_CARD = 710101;
    static final int BAD_CARD_NO = 710102;
    static final int CARD_BOUND = 710103;
    private static final Map<State, Map<String, Card>> ALL = new WeakHashMap<>();
    /** Card number prefixes (BIN) of the banks the stand-in knows. */
    private static final String[][] BANKS = {
            {"622202", "工商银行", "50000", "100000"}, {"621700", "建设银行", "50000", "200000"},
            {"622848", "农业银行", "20000", "50000"}, {"621661", "中国银行", "50000", "100000"},
            {"622588", "招商银行", "", ""}, {"621799", "邮政储蓄银行", "5000", "20000"}};

    /** One bound card. */
    public static final class Card {
        public String recordId;
        public String bankName;
        public String cardNo;
        public String bankCardNum;
        public String bankCardType = "借记卡";
        public String bankIcon;
        public String phone;
        public String userName;
        public String idCard;
        public String singleLimit;
        public String dailyLimit;
        public int srt;
        transient String uactId;
    }

    /** A binding waiting for its SMS code. */
    private static final class Pending {
        String uactId;
        Card card;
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
        c.bankCardNum = cardNo;
        c.uactId = u.uactId;
        c.srt = mine(state, u).size() + 1;
        cards(state).put(c.recordId, c);
        return c;
    }

    /** u's cards in u's order. */
    public static List<Card> mine(State state, Users.User u) {
        List<Card> out = new ArrayList<>();
        for (Card c : cards(state).values()) {
            if (c.uactId.equals(u.uactId)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingInt(c -> c.srt));
        return out;
    }

    /** Whether the number passes the Luhn check digit test (15 to 19 digits). */
    static boolean luhn(String no) {
        if (!no.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The card a number names for u: its bank by prefix, u's name and ID; a bad number is a fault. */
    static Card lookUp(Backend backend, Users.User u, String no) throws Fault {
        if (!luhn(no)) {
            throw new Fault(BAD_CARD_NO, "银行卡号有误，请核对后重新输入");
        }
        for (Card c : mine(backend.state(), u)) {
            if (no.equals(c.bankCardNum)) {
                throw new Fault(CARD_BOUND, "该银行卡已绑定");
            }
        }
        Card c = new Card();
        c.bankName = "银联卡";
        for (String[] b : BANKS) {
            if (no.startsWith(b[0])) {
                c.bankName = b[1];
                c.singleLimit = b[2];
                c.dailyLimit = b[3];
            }
        }
        c.cardNo = no;
        c.bankCardNum = no;
        c.bankIcon = backend.state().fileUrl("bank_" + no.substring(0, 6) + ".png");
        c.userName = u.psnName;
        c.idCard = u.idCard;
        c.uactId = u.uactId;
        return c;
    }

    public static void register(Backend backend) {
        Users users = backend.state().users();
        Map<String, Card> cards = cards(backend.state());
        Map<String, Pending> pending = new ConcurrentHashMap<>();

        // session: {} -> the user's cards in the user's order
        backend.api("offlineshopping/bankCardUseRecord/getBankCardList", call -> mine(backend.state(), users.session(call)));

        // session: {bankCardNum} -> the card's bank, holder and limits
        backend.api("offlineshopping/bankCardUseRecord/getBankCardInfo", call ->
                lookUp(backend, users.session(call), call.required("bankCardNum")));

        // session: {bankCardNum, phone} -> requestId; the bank's code goes to phone
        backend.api("offlineshopping/bankCardUseRecord/bindBankCard", call -> {
            Users.User u = users.session(call);
            String phone = call.required("phone");
            if (!phone.matches("1\\d{10}")) {
                throw Fault.badRequest("手机号格式不正确");
            }
            Pending p = new Pending();
            p.uactId = u.uactId;
            p.card = lookUp(backend, u, call.required("bankCardNum"));
            p.card.phone = phone;
            String requestId = "B" + backend.state().nextId();
            pending.put(requestId, p);
            users.sendCode(phone);
            return requestId;
        });

        // session: {requestId, smsCode} -> true once the card of that request is bound
        backend.api("nun/api/login/verifySmsCode", call -> {
            Users.User u = users.session(call);
            Pending p = pending.get(call.required("requestId"));
            if (p == null || !p.uactId.equals(u.uactId)) {
                throw Fault.badRequest("请重新获取验证码");
            }
            users.useCode(p.card.phone, call.required("smsCode"));
            pending.remove(call.str("requestId"));
            Card c = p.card;
            c.recordId = "R" + backend.state().nextId();
            c.srt = mine(backend.state(), u).size() + 1;
            cards.put(c.recordId, c);
            return true;
        });

        // session: {recordId} -> the card
        backend.api("offlineshopping/bankCardUseRecord/getBankRecord", call -> {
            Users.User u = users.session(call);
            Card c = cards.get(call.required("recordId"));
            if (c == null || !c.uactId.equals(u.uactId)) {
                throw new Fault(NO_CARD, "银行卡不存在");
            }
            return c;
        });

        // session: data [{recordId, srt}] -> true; the cards take the new order
        backend.api("offlineshopping/bankCardUseRecord/saveBankOrder", call -> {
            Users.User u = users.session(call);
            JsonElement list = call.body().get("data");
            if (list == null || !list.isJsonArray()) {
                throw Fault.badRequest("data不能为空");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Card c = cards.get(o.get("recordId").getAsString());
                if (c != null && c.uactId.equals(u.uactId)) {
                    c.srt = o.get("srt").getAsInt();
                }
            }
            return true;
        });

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
