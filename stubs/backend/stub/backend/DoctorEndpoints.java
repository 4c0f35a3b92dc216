package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeing a doctor online: the hotline, the hospital departments and their doctors. The
 * partner's page for a doctor is opened through getInquiryReturnUrl (HomeEndpoints).
 */
public final class DoctorEndpoints {
    private DoctorEndpoints() {
    }

    /** One doctor (the app's DoctorModel). */
    static final class Doctor {
        String doctorId;
        String doctorName;
        String departmentName;
        String doctorTitle;
        String hospitalName;
        String level = "三甲";
        String goodAt;
        String picPrice;
        String phonePrice;
        String feedbackRate = "98";
        String acceptsRate = "95";
        String doctorUrl;
    }

    private static Doctor doctor(Backend b, String id, String name, String dept, String title, String hospital, String goodAt, String pic, String phone) {
        Doctor d = new Doctor();
        d.doctorId = id;
        d.doctorName = name;
        d.departmentName = dept;
        d.doctorTitle = title;
        d.hospitalName = hospital;
        d.goodAt = goodAt;
        d.picPrice = pic;
        d.phonePrice = phone;
        d.doctorUrl = b.webUrl() + "doctor/" + id;
        return d;
    }

    public static void register(Backend backend) {
        List<Doctor> doctors = List.of(
                doctor(backend, "d1", "刘建国", "心血管内科", "主任医师", "北京协和医院", "高血压、冠心病", "50", "100"),
                doctor(backend, "d2", "赵秀兰", "内分泌科", "副主任医师", "北京医院", "糖尿病、甲状腺疾病", "30", "0"),
                doctor(backend, "d3", "孙立新", "骨科", "主治医师", "北京积水潭医院", "骨质疏松、关节炎", "20", "60"));

        HomeData home = backend.state().home();
        home.addBanner("4", "小藤", backend.webUrl() + "doctor/xiaoteng");

        // {bannerType, status} -> the banners of that type ("4": the see-a-doctor page)
        backend.api("cms/api/open/app/qryBannerForPay", call -> home.banners(call.str("bannerType")));

        // {} -> the customer-service hotline
        backend.api("offlineshopping/inquiry/getWyCustomerService", call -> "4008001234");

        // {} -> the departments that have doctors
        backend.api("offlineshopping/inquiry/getInquiryDepartList", call -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Doctor d : doctors) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("departmentName", d.departmentName);
                if (!out.contains(m)) {
                    out.add(m);
                }
            }
            return out;
        });

        // {departmentName ("" for all), pageNum, pageSize} -> {current, size, total, records}
        backend.api("offlineshopping/inquiry/getInquiryDoctorList", call -> {
            String dept = call.str("departmentName");
            List<Doctor> hits = new ArrayList<>();
            for (Doctor d : doctors) {
                if (dept == null || dept.isEmpty() || d.departmentName.equals(dept)) {
                    hits.add(d);
                }
            }
            int current = Math.max(1, call.integer("pageNum", 1)), size = Math.max(1, call.integer("pageSize", 10));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("current", current);
            m.put("size", size);
            m.put("total", hits.size());
            m.put("records", new ArrayList<>(hits.subList(Math.min(hits.size(), (current - 1) * size), Math.min(hits.size(), current * size))));
            return m;
        });
    }
}
