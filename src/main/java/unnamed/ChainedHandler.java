/*
 * Links handlers into a singly linked chain in which each call forwards to next, and the handler
 * at the tail supplies the defaults.
 */
package unnamed;

public abstract class ChainedHandler {
    public ChainedHandler next;

    public ChainedHandler() {
    }

    public int available() {
        ChainedHandler next = this.next;
        // At the tail this yields Integer.MAX_VALUE; otherwise it returns whatever next reports.
        return Math.min(Integer.MAX_VALUE, next != null ? next.available() : Integer.MAX_VALUE);
    }

    public void advance(int i) {
        ChainedHandler next = this.next;
        if (next != null) {
            next.advance(i);
        }
    }

    public void setFinished(boolean finished) {
        ChainedHandler next = this.next;
        if (next != null) {
            next.setFinished(finished);
        }
    }

    // Not ready while a handler further down the chain is not ready
    public final boolean isReady() {
        ChainedHandler next = this.next;
        if (next != null ? !next.isReady() : false) {
            return false;
        }
        // Reached only when next is ready, so a subclass's own readiness never overrides a
        // successor that is not ready.
        return isReadable();
    }

    public abstract boolean isReadable();

    public ChainedHandler(ChainedHandler next) {
        this.next = next;
    }
}
