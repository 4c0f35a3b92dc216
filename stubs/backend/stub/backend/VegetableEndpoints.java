package stub.backend;

import java.util.List;
import java.util.Map;

/**
 * The vegetables on sale for home delivery: the products of the partner's shelf.
 */
public final class VegetableEndpoints {
    private VegetableEndpoints() {
    }

    public static void register(Backend backend) {
        List<Map<String, String>> shelf = List.of(
                Map.of("id", "v1", "productName", "有机西兰花", "description", "当日采摘，500g", "sales", "¥6.80", "imgPic", backend.baseUrl() + "files/v1.png"),
                Map.of("id", "v2", "productName", "本地小白菜", "description", "新鲜直达，400g", "sales", "¥3.50", "imgPic", backend.baseUrl() + "files/v2.png"));
        // {} -> the shelf
        backend.api("offlineshopping/mt/getProductList", call -> shelf);
    }
}
