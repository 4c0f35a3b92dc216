package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Invoice titles of a user and the invoices applied for on paid offline orders. An invoice
 * starts in progress (status 0); the tax office's issuing it ({@link Invoices#issue}) gives it a PDF.
 */
public final class InvoiceEndpoints {
    private static final Map<Backend, Invoices> INVOICES = new ConcurrentHashMap<>();

    private InvoiceEndpoints() {
    }

    public static Invoices invoices(Backend backend) {
        return INVOICES.computeIfAbsent(backend, b -> new Invoices());
    }

    /** An invoice title or an invoice (the app's InvoiceModel). */
    public static final class Invoice {
        public String invoiceId;
        public String invoiceHeaderId;
        public String invoiceHeaderName;
        public String invoiceType;
        public String typeName;
        public String taxNo;
        public String bankName;
        public String bankAccount;
        public String registeredAddress;
        public String registeredPhone;
        public String payeeName;
        public String payeePhone;
        public String payeeEmail;
        public String orderId;
        public String invoiceAmount;
        public String applicationTime;
        public String billingTime;
        public String pdfUrl;
        public int status;
        transient String uactId;
    }

    /** Titles, invoices and the mails sent. */
    public static final class Invoices {
        final List<Invoice> headers = new CopyOnWriteArrayList<>();
        final List<Invoice> invoices = new CopyOnWriteArrayList<>();
        /** "address pdfUrl" of every mail sent. */
        public final List<String> mails = new CopyOnWriteArrayList<>();
        private final AtomicInteger seq = new AtomicInteger(100);

        public List<Invoice> headers(String uactId) {
            List<Invoice> out = new ArrayList<>();
            for (Invoice h : headers) {
                if (h.uactId.equals(uactId)) {
                    out.add(h);
                }
            }
            return out;
        }

        public List<Invoice> invoices(String uactId, String flag) {
            List<Invoice> out = new ArrayList<>();
            for (Invoice i : invoices) {
                if (i.uactId.equals(uactId) && (flag == null || flag.isEmpty() || String.valueOf(i.status).equals(flag))) {
                    out.add(i);
                }
            }
            return out;
        }

        /** The tax office issues the invoice: it gets its billing time and PDF. */
        public void issue(String invoiceId, String baseUrl) {
            for (Invoice i : invoices) {
                if (i.invoiceId.equals(invoiceId)) {
                    i.status = 1;
                    i.billingTime = String.valueOf(System.currentTimeMillis());
                    i.pdfUrl = baseUrl + "files/invoice-" + invoiceId + ".pdf";
                }
            }
        }
    }

    public static void register(Backend backend) {
        Invoices inv = invoices(backend);
        Users users = backend.state().users();
        MarketEndpoints.Offline offline = MarketEndpoints.offline(backend);

        // {uactId, pageNum, pageSize} -> a page of the user's titles
        backend.api("offlineshopping/invoiceHeader/selectInvoiceHeader", call -> MarketEndpoints.page(
                inv.headers(users.session(call).uactId), call.integer("pageNum", 1), call.integer("pageSize", 10)));

        // a title, new or changed (with invoiceHeaderId) -> true
        backend.api("offlineshopping/invoiceHeader/insertOrUpdateInvoiceHeader", call -> {
            String uactId = users.session(call).uactId;
            Invoice h = null;
            String id = call.str("invoiceHeaderId");
            for (Invoice x : inv.headers(uactId)) {
                if (x.invoiceHeaderId.equals(id)) {
                    h = x;
                }
            }
            if (h == null) {
                h = new Invoice();
                h.invoiceHeaderId = "H" + inv.seq.incrementAndGet();
                h.uactId = uactId;
                inv.headers.add(h);
            }
            h.invoiceHeaderName = call.required("invoiceHeaderName");
            h.invoiceType = call.required("invoiceType");
            h.typeName = call.str("typeName");
            h.taxNo = call.str("taxNo");
            h.bankName = call.str("bankName");
            h.bankAccount = call.str("bankAccount");
            h.registeredAddress = call.str("registeredAddress");
            h.registeredPhone = call.str("registeredPhone");
            h.payeeName = call.str("payeeName");
            h.payeePhone = call.str("payeePhone");
            h.payeeEmail = call.str("payeeEmail");
            return true;
        });

        // {invoiceHeaderId} -> true
        backend.api("offlineshopping/invoiceHeader/deleteInvoiceHeader", call -> {
            String uactId = users.session(call).uactId;
            String id = call.required("invoiceHeaderId");
            return inv.headers.removeIf(h -> h.uactId.equals(uactId) && h.invoiceHeaderId.equals(id));
        });

        Endpoint submit = call -> {
            String uactId = users.session(call).uactId;
            MarketEndpoints.Order order = offline.order(call.required("orderId"));
            if (order == null || !"SUCCESS".equals(order.transactionStatus)) {
                throw Fault.badRequest("订单未支付，不能开票");
            }
            for (Invoice i : inv.invoices) {
                if (i.orderId.equals(order.orderId)) {
                    throw Fault.badRequest("该订单已申请开票");
                }
            }
            Invoice h = null;
            for (Invoice x : inv.headers(uactId)) {
                if (x.invoiceHeaderId.equals(call.required("invoiceHeaderId"))) {
                    h = x;
                }
            }
            if (h == null) {
                throw Fault.badRequest("发票抬头不存在");
            }
            Invoice i = new Invoice();
            i.invoiceId = "I" + inv.seq.incrementAndGet();
            i.uactId = uactId;
            i.orderId = order.orderId;
            i.invoiceHeaderId = h.invoiceHeaderId;
            i.invoiceHeaderName = h.invoiceHeaderName;
            i.invoiceType = h.invoiceType;
            i.typeName = h.typeName;
            i.taxNo = h.taxNo;
            i.payeeName = h.payeeName;
            i.payeePhone = h.payeePhone;
            i.payeeEmail = call.str("email");
            i.invoiceAmount = order.paymentAmount;
            i.applicationTime = String.valueOf(System.currentTimeMillis());
            inv.invoices.add(i);
            order.invoiceStatus = 1;
            order.invoiceId = i.invoiceId;
            return i.invoiceId;
        };
        // {invoiceHeaderId, orderId, orderNo, email, titleType, name, ... [, invoiceClassify]} -> invoiceId
        backend.api("offlineshopping/invoice/submitInvoice", submit);
        backend.api("offlineshopping/invoice/submitInvoiceByType", submit);

        // {uactId} -> the counts per state
        backend.api("offlineshopping/invoice/getInvoiceNum", call -> {
            String uactId = users.session(call).uactId;
            return Map.of("totalNum", inv.invoices(uactId, "").size(), "invoicePass", inv.invoices(uactId, "1").size(),
                    "invoiceProcessOn", inv.invoices(uactId, "0").size());
        });

        // {uactId, invoiceFlag, pageNum, pageSize} -> a page of invoices
        backend.api("offlineshopping/invoice/selectInvoiceListByUserId", call -> MarketEndpoints.page(
                inv.invoices(users.session(call).uactId, call.str("invoiceFlag")), call.integer("pageNum", 1), call.integer("pageSize", 20)));

        // {invoiceId} -> the invoice
        backend.api("offlineshopping/invoice/selectInvoiceById", call -> {
            String uactId = users.session(call).uactId;
            for (Invoice i : inv.invoices(uactId, "")) {
                if (i.invoiceId.equals(call.required("invoiceId"))) {
                    return i;
                }
            }
            throw Fault.badRequest("发票不存在");
        });

        // {pdfUrl, mailBox} -> true; the mail goes out
        backend.api("offlineshopping/invoice/sendMailbox", call -> {
            users.session(call);
            String box = call.required("mailBox");
            if (!box.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw Fault.badRequest("邮箱格式不正确");
            }
            inv.mails.add(box + " " + call.required("pdfUrl"));
            return true;
        });
    }
}
