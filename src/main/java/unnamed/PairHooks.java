/*
 * Three static hooks taking an event name and data string; each has an empty body.
 */
package unnamed;

public class PairHooks {
    public static void handleFirst(String eventName, String data) {
    }

    public static void handleSecond(String eventName, String data) {
    }

    public static void handleThird(String eventName, String data) {
    }
}
