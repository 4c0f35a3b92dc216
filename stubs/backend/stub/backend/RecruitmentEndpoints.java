package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs for seniors: the industries and the posted jobs, searched by name, area and trade.
 */
public final class RecruitmentEndpoints {
    private RecruitmentEndpoints() {
    }

    /** One job (the app's RecruitmentModel). */
    static final class Job {
        String id;
        String postName;
        String companyName;
        String wagesMin;
        String wagesMax;
        String wagesMonth = "12";
        String cityName;
        String areaAddress;
        String workExperience = "经验不限";
        String education = "学历不限";
        String workDetails;
        String linkman;
        String linkmanPhone;
        List<Map<String, String>> labelDTOList = new ArrayList<>();
        transient String workArea;
        transient String postType;
    }

    private static Job job(String id, String name, String company, String min, String max, String area, String city,
                           String type, String linkman, String tel, String... labels) {
        Job j = new Job();
        j.id = id;
        j.postName = name;
        j.companyName = company;
        j.wagesMin = min;
        j.wagesMax = max;
        j.workArea = area;
        j.cityName = city;
        j.areaAddress = city + company;
        j.postType = type;
        j.workDetails = name + "，每天工作4小时，适合退休人员。";
        j.linkman = linkman;
        j.linkmanPhone = tel;
        for (String l : labels) {
            j.labelDTOList.add(Map.of("labelName", l));
        }
        return j;
    }

    private static Map<String, Object> trade(String id, String name, Map<String, Object>... children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("postTypeName", name);
        m.put("childList", List.of(children));
        return m;
    }

    public static void register(Backend backend) {
        List<Job> jobs = List.of(
                job("j1", "小区保安", "北京安居物业", "3000", "4000", "110100", "北京市", "11", "李经理", "010-65001111", "包午餐", "五险"),
                job("j2", "超市理货员", "京客隆超市", "2500", "3500", "110100", "北京市", "21", "王店长", "010-65002222", "就近上班"),
                job("j3", "图书管理员", "浦东社区图书馆", "2800", "3200", "310100", "上海市", "21", "陈老师", "021-58003333"));
        List<Object> trades = List.of(
                trade("1", "物业服务", trade("11", "保安", new Map[0])),
                trade("2", "商超零售", trade("21", "理货员", new Map[0])));

        // {} -> the industries with their trades
        backend.api("common/api/recruitment/getCategoryTree", call -> trades);

        // {pageNum, pageSize, postName, workArea, postType} -> a page of matching jobs
        backend.api("common/api/postRegistration/getPostList", call -> {
            List<Job> hits = new ArrayList<>();
            for (Job j : jobs) {
                String name = call.str("postName"), area = call.str("workArea"), type = call.str("postType");
                if ((name == null || j.postName.contains(name) || j.companyName.contains(name))
                        && (area == null || j.workArea.equals(area))
                        && (type == null || j.postType.equals(type))) {
                    hits.add(j);
                }
            }
            int size = Math.max(1, call.integer("pageSize", 20));
            Map<String, Object> m = MarketEndpoints.page(hits, call.integer("pageNum", 1), size);
            m.put("pages", (hits.size() + size - 1) / size);
            return m;
        });

        // {id} -> the job
        backend.api("common/api/postRegistration/getPostDetailById", call -> {
            for (Job j : jobs) {
                if (j.id.equals(call.required("id"))) {
                    return j;
                }
            }
            throw Fault.badRequest("职位不存在");
        });
    }
}
