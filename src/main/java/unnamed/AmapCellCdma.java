/*
 * Holds a CDMA cell's sid, nid and bid, with integer latitude and longitude, on top of the base
 * segment state, and makes copies of it.
 */
package unnamed;

public final class AmapCellCdma extends EncodeSegment{
    public int sid = 0;
    public int nid = 0;
    public int bid = 0;
    public int latitude;
    public int longitude;

    public AmapCellCdma(boolean dts, boolean _80211_mobile_app) {
        super(dts, _80211_mobile_app);
    }
    @Override
    public final EncodeSegment copy() {
        // The copy is built with the same two flags. copyFrom brings over the base state, then the
        // five own fields are set, and clone returns this same copy.
        AmapCellCdma eSnapshot = new AmapCellCdma(dts, mobileApp);
        eSnapshot.copyFrom(this);
        eSnapshot.sid = sid;
        eSnapshot.nid = nid;
        eSnapshot.bid = bid;
        eSnapshot.latitude = latitude;
        eSnapshot.longitude = longitude;
        return eSnapshot;
    }
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
    @Override
    public final String toString() {
        return "AmapCellCdma{" + "sid=" + sid + ", nid=" + nid + ", bid=" + bid + ", latitude=" + latitude + ", longitude=" + longitude + '}' + super.toString();
    }
}
