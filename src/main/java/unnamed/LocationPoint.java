/*
 * Mutable location record whose numeric fields start at zero. distanceTo measures to another point
 * with GeoUtils.distanceBetween and returns 0 for a null point.
 */
package unnamed;

public class LocationPoint{

    public long time = 0;
    public long elapsedTime = 0;
    public String name;
    public double latitude = 0;
    public double longitude = 0;
    public double altitude = 0;
    public float accuracy = 0;
    public float bearing = 0;
    public float speed = 0;
    public boolean mock = false;

    public LocationPoint(String name){
        this.name = name;
    }

    public final double distanceTo(LocationPoint loc) {
        if (loc != null) {
            // GeoUtils takes longitude before latitude for each point.
            return GeoUtils.distanceBetween(this.longitude, this.latitude, loc.longitude, loc.latitude);
        }
        else{
            return 0;
        }
    }
}
