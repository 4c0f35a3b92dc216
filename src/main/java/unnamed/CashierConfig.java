/*
 * Builds parameters from "cashier" and "main" via createParams, and isEnabled always returns
 * false.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseRequest {

    @Override
    public JSONObject buildParams() throws JSONException {
        return createParams("cashier", "main");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
