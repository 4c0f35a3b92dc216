package unnamed;

/**
 * Priority levels, each carrying a scale multiplier from 0.5 to 1.5.
 */
public enum  Priority {
    LOW(0.5f), NORMAL(1f), HIGH(1.5f);

    public final float scale;

    Priority(float scale) {
        this.scale = scale;
    }
}
