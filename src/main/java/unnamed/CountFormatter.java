package unnamed;

/**
 * Count and duration texts. (Written by i16 for the voice dialog; i3 owns this class: keep i3's
 * copy.)
 */
public final class CountFormatter {
    private CountFormatter() {
    }

    /** Seconds as "mm:ss". */
    public static String formatDuration(long seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
