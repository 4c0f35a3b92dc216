/*
 * Glide tree node that reports no descendants. getDescendants returns the immutable empty set, so
 * callers cannot add to it.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyDependencyProvider implements RequestManagerTreeNode {
   @Override
   @NonNull
   public Set<RequestManager> getDescendants() {
      return Collections.emptySet();
   }
}
