/*
 * MapTask created with 6. handle passes the target's g to update and then to s, then calls A and
 * y().h().
 */
package unnamed;

public final class MapRefreshTask extends MapTask {

    public MapRefreshTask(com.amap.api.mapcore.util.ax target) {
        super(6, target);
    }

    @Override
    public final void handle() {
        update(this.target.g);
        this.target.s(this.target.g);
        this.target.A();
        this.target.y().h();
    }
}
