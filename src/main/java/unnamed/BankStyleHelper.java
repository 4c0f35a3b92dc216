package unnamed;

import com.lorvivan.usermodule.R;

/**
 * The card face colour of a bank, by its name.
 */
public final class BankStyleHelper {
    private BankStyleHelper() {
    }

    /** Red for the red-logo banks, green for the agricultural and postal ones, else blue. */
    public static int getCardBackground(String bankName) {
        String name = bankName == null ? "" : bankName;
        if (name.contains("工商") || name.contains("中国银行") || name.contains("招商") || name.contains("中信")) {
            return R.drawable.user_bg_bank_red;
        }
        if (name.contains("农业") || name.contains("邮政") || name.contains("农村")) {
            return R.drawable.user_bg_bank_green;
        }
        return R.drawable.user_bg_bank_blue;
    }
}
