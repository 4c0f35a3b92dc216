/*
 * Plain holder for one location entry: an address, a timestamp, a description and the location
 * object itself. Each field is public and also has a getter and setter pair.
 */
package unnamed;

import com.amap.api.location.AMapLocation;

@com.loc.ag(a = "c")
public class LocationRecord {
    @com.loc.ah(a = "a2", b = 6)
    public String address;
    @com.loc.ah(a = "a3", b = 5)
    public long timestamp;
    @com.loc.ah(a = "a4", b = 6)
    public String description;

    /**
     * This is the only field without an annotation like the three above.
     */
    public AMapLocation location;

    public final AMapLocation getLocation() {
        return this.location;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setLocation(AMapLocation aMapLocation) {
        this.location = aMapLocation;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
