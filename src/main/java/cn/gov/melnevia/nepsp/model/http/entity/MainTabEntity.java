/*
 * Builds tab entries for a CustomTabEntity tab bar. getTabData makes one new MainTabEntity per
 * title, each fixed to its own index, and each entry reports its title with icon ids of 0.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;

public class MainTabEntity implements CustomTabEntity {

    private int index;

    private String[] mTitles = {"首页", "优惠", "", "发现", "我的"};

    /**
     * Sets index on this object and returns it. getTabData calls it on a fresh instance per tab,
     * so the entries do not share one index.
     */
    private CustomTabEntity getInstance(int index) {
        this.index = index;
        return this;
    }

    public ArrayList<CustomTabEntity> getTabData() {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            customTabEntities.add(new MainTabEntity().getInstance(i));
        }
        return customTabEntities;
    }

    @Override
    public String getTabTitle() {
        return mTitles[index];
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
