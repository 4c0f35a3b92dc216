package com.lorvivan.shopmodule.model.http.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An express company (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in. The picker shows its name.
 */
public class ExpressModel implements IPickerViewData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
