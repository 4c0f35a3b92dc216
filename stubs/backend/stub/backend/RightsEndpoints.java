package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sample person's entitlements (个人权益, asked without a session): the rights had and not
 * had, pension and age-allowance payments by year and city, medical-insurance spending by city and
 * kind, and the preferential-treatment policies by region.
 */
public final class RightsEndpoints {
    private static final Map<Backend, Rights> ALL = new ConcurrentHashMap<>();
    private static final String YEAR = "2021";

    /** What the sample person has; tests and the stand-in change it. */
    public static final class Rights {
        public final List<String> had = new ArrayList<>(List.of("养老金", "高龄津贴", "医疗保险"));
        public final List<String> notHad = new ArrayList<>(List.of("护理补贴", "困难补助", "失能补贴", "住房补贴"));
        /** Pension paid per month in 北京, newest first: {date, amount, status}. */
        public final List<String[]> pension = new ArrayList<>(List.of(
                new String[]{"2021-12-15", "4630.50", "已到账"}, new String[]{"2021-11-15", "4630.50", "已到账"}));
        public int medicalBalance = 3260;

        /** A right granted: it moves from not had to had. */
        public synchronized void grant(String right) {
            if (notHad.remove(right)) {
                had.add(right);
            }
        }
    }

    private RightsEndpoints() {
    }

    public static Rights rights(Backend backend) {
        return ALL.computeIfAbsent(backend, b -> new Rights());
    }

    public static void register(Backend backend) {
        Rights r = rights(backend);
        // GET, no body -> the entitlements object the rights pages read
        backend.api("cms/iep/web/cms/cmscont/getIndividualRights", call -> {
            synchronized (r) {
                return build(backend, r);
            }
        });
    }

    private static JsonObject build(Backend backend, Rights r) {
        JsonObject data = new JsonObject();
        data.addProperty("totalEquity", r.had.size() + r.notHad.size());
        data.add("hasBroughtEquity", strings(r.had));
        data.add("notBroughtEquity", strings(r.notHad));

        JsonObject pension = new JsonObject();
        JsonObject pensionYear = new JsonObject();
        pensionYear.add("北京", city(backend, "王秀英", r.pension, "养老金", "北京市社会保险基金管理中心"));
        pensionYear.add("成都", city(backend, "王秀英", List.<String[]>of(new String[]{"2021-06-20", "1200.00", "已到账"}), "养老金", "成都市社会保险事业管理局"));
        pension.add(YEAR, pensionYear);
        data.add("pension", pension);

        JsonObject age = new JsonObject();
        JsonObject ageYear = new JsonObject();
        ageYear.add("北京", city(backend, "王秀英", List.<String[]>of(new String[]{"2021-12-10", "100.00", "待发放"}), "高龄津贴", "北京市民政局"));
        ageYear.add("成都", city(backend, "王秀英", List.of(), "高龄津贴", "成都市民政局"));
        age.add(YEAR, ageYear);
        data.add("ageAllowance", age);

        JsonObject medical = new JsonObject();
        medical.addProperty("restAmount", r.medicalBalance);
        JsonObject medicalYear = new JsonObject();
        medicalYear.add("北京市", spending(new int[]{320, 80, 9600}));
        medicalYear.add("成都市", spending(new int[]{150, 60, 0}));
        medical.add(YEAR, medicalYear);
        data.add("healInsuConsRecord", medical);

        JsonObject policies = new JsonObject();
        policies.add("北京市", policy("60-64周岁及以上保障和福利待遇", new String[][]{
                {"respectPreferentialTreatment", "65-79岁新增敬老优待政策", "90-94周岁新增敬老优待政策", "100周岁新增敬老优待政策"},
                {"oldAgeSecurity"}, {"pensionService", "80-89周岁新增养老服务政策"}, {"healthCare", "95-99岁新增医疗保健政策"}},
                "持老年人证可免费乘坐市域内地面公交、游览公园。"));
        policies.add("四川省", policy("60周岁及以上保障和福利待遇", new String[][]{
                {"respectPreferentialTreatment"}, {"oldAgeSecurity"}, {"pensionService"}, {"healthCare"}},
                "持老年人证可享受景区门票减免。"));
        data.add("preTreatPoliDesc", policies);
        return data;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject city(Backend backend, String name, List<String[]> payments, String kind, String payer) {
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        info.addProperty("socSecuNum", "110105195001010039");
        info.addProperty("cardNum", "BJ1234567");
        info.addProperty("issuDate", "2015-06-01");
        info.addProperty("bottomCardNum", "6217000000123456");
        info.addProperty("headPortrait", backend.state().fileUrl("rights_head.png"));
        JsonArray detail = new JsonArray();
        for (String[] p : payments) {
            JsonObject d = new JsonObject();
            d.addProperty("endAccountDate", p[0]);
            d.addProperty("grantAmount", p[1]);
            d.addProperty("status", p[2]);
            d.addProperty("balance", p[1]);
            d.addProperty("otherAccountName", name);
            d.addProperty("abstractA", kind + "发放");
            d.addProperty("postScript", payer);
            detail.add(d);
        }
        JsonObject c = new JsonObject();
        c.add("basicInformation", info);
        c.add("detail", detail);
        return c;
    }

    /** 门诊, 药店 and 住院 spending, one record each when there is any. */
    private static JsonObject spending(int[] totals) {
        String[] kinds = {"门诊", "药店", "住院"};
        JsonObject city = new JsonObject();
        for (int i = 0; i < kinds.length; i++) {
            JsonObject summary = new JsonObject();
            summary.addProperty("totalAnnualExpenses", totals[i]);
            summary.addProperty("totalPayment", totals[i] * 7 / 10);
            summary.addProperty("selfPayAmount", totals[i] - totals[i] * 7 / 10);
            JsonArray detail = new JsonArray();
            if (totals[i] > 0) {
                JsonObject d = new JsonObject();
                d.addProperty("name", i == 1 ? "同仁堂药店" : "北京协和医院");
                d.addProperty("type", kinds[i]);
                d.addProperty("date", "2021-10-08");
                d.addProperty("totalFee", String.valueOf(totals[i]));
                d.addProperty("cashPayment", String.valueOf(totals[i] - totals[i] * 7 / 10));
                d.addProperty("billPayment", String.valueOf(totals[i] * 7 / 10));
                d.addProperty("fundPay", "0");
                detail.add(d);
            }
            JsonObject kind = new JsonObject();
            kind.add("annualSummary", summary);
            kind.add("detail", detail);
            city.add(kinds[i], kind);
        }
        return city;
    }

    /** A region's policies: each group holds the base band plus its own extra bands. */
    private static JsonObject policy(String base, String[][] groups, String description) {
        JsonObject region = new JsonObject();
        region.addProperty("description", description);
        for (String[] g : groups) {
            JsonObject group = new JsonObject();
            for (int i = 0; i < g.length; i++) {
                String band = i == 0 ? base : g[i];
                JsonArray lines = new JsonArray();
                lines.add(band + "：凭老年人证享受" + (i + 1) + "项优待");
                lines.add("详情请咨询当地民政部门");
                group.add(band, lines);
            }
            region.add(g[0], group);
        }
        return region;
    }
}
