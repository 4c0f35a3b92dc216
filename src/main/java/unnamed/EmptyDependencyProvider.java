package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyDependencyProvider implements DependencyProvider {
   @Override
   @NonNull
   public Set<Dependency> getDependencies() {
      // Returns the immutable empty set, so callers must not add to it.
      return Collections.emptySet();
   }
}
