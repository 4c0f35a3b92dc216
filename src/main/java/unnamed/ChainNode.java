/*
 * Links condition nodes so that index, flag and limit requests climb to the root. A node counts as
 * enabled only when its whole ancestor chain is enabled.
 */
package unnamed;

public abstract class ChainNode {
    public ChainNode parent;

    public abstract boolean checkCondition();

    public ChainNode() {
    }

    public ChainNode(ChainNode parent) {
        this.parent = parent;
    }

    public void forwardIndex(int index) {
        if (parent != null) parent.forwardIndex(index);
    }

    public void forwardFlag(boolean flag) {
        if (parent != null) parent.forwardFlag(flag);
    }

    public int getLimit() {
        return Math.min(Integer.MAX_VALUE, parent != null ? parent.getLimit() : Integer.MAX_VALUE);
    }

    public final boolean isEnabled() {
        // Ancestors are checked first, so checkCondition is never called under a disabled parent.
        boolean enabled = parent != null ? parent.isEnabled() : true;
        return enabled ? checkCondition() : false;
    }
}
