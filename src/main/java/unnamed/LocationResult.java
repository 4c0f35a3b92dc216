package unnamed;

/**
 * The answer for one permission of a {@link PermissionRequest#requestEach} request.
 */
public class LocationResult {
    public final String name;
    public final boolean granted;

    public LocationResult(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
