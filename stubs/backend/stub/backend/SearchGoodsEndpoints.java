package stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The mall's goods search helpers over the goods of {@link MallEndpoints}: the hot search words
 * (the names of the best-selling goods) and the names suggested for the text typed so far.
 */
public final class SearchGoodsEndpoints {
    /** How many hot words and suggestions the mall gives at most. */
    static final int MAX_WORDS = 6;

    private SearchGoodsEndpoints() {
    }

    static void register(Backend backend) {
        MallEndpoints.Mall mall = MallEndpoints.mall(backend);

        // {} -> the hot words, comma-separated, best-selling goods first
        backend.mall("product/getHotSearchKeywords", call -> String.join(",", names(mall, "")));

        // {name, sessionId} -> the goods names that contain name, best-selling first
        backend.mall("product/getProductSearchAutoKey", call -> {
            String name = call.str("name");
            return name == null || name.trim().isEmpty() ? new ArrayList<String>() : names(mall, name.trim());
        });
    }

    /** The distinct names of the goods containing key, by sales, at most MAX_WORDS. */
    private static List<String> names(MallEndpoints.Mall mall, String key) {
        List<MallEndpoints.Sku> skus = new ArrayList<>(mall.skus.values());
        skus.sort(Comparator.comparingInt((MallEndpoints.Sku s) -> s.sales).reversed());
        List<String> out = new ArrayList<>();
        for (MallEndpoints.Sku sku : skus) {
            if (sku.productName.contains(key) && !out.contains(sku.productName) && out.size() < MAX_WORDS) {
                out.add(sku.productName);
            }
        }
        return out;
    }
}
