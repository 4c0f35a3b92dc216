/*
 * Adapts an Android Lifecycle into a LifecycleScope. lifecycle() exposes the lifecycle's events as
 * a LifecycleEventsObservable. correspondingEvents() returns the function, given at construction,
 * that maps an event to the event at which the scope ends. createFromOwner and createFromEvent fix
 * a single end event through ConstantEventFunction. requestScope hands this provider to
 * ScopeResolver.resolve.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.androidx.lifecycle.LifecycleEventsObservable;

public final class LifecycleScopeProvider implements LifecycleScope<Lifecycle.Event> {
   public final LifecycleEventsObservable lifecycleEvents;
   public final EventFunction<Lifecycle.Event> untilFunction;
   /**
    * Wraps correspondingEvent as an EventFunction so it can be passed wherever one is expected,
    * such as to create.
    */
   public static final EventFunction<Lifecycle.Event> correspondingEventFunction = new EventFunction<Lifecycle.Event>() {
      @Override
      public Lifecycle.Event apply(Lifecycle.Event event) throws ScopeException {
         return LifecycleScopeProvider.correspondingEvent(event);
      }
   };

   public LifecycleScopeProvider(Lifecycle lifecycle, EventFunction<Lifecycle.Event> untilFunction) {
      this.lifecycleEvents = new LifecycleEventsObservable(lifecycle);
      this.untilFunction = untilFunction;
   }

   public static LifecycleScopeProvider create(Lifecycle lifecycle, EventFunction<Lifecycle.Event> untilFunction) {
      return new LifecycleScopeProvider(lifecycle, untilFunction);
   }

   public static LifecycleScopeProvider createFromEvent(Lifecycle lifecycle, Lifecycle.Event event) {
      return create(lifecycle, new LifecycleScopeProvider.ConstantEventFunction(event));
   }

   public static LifecycleScopeProvider createFromOwner(LifecycleOwner owner, Lifecycle.Event event) {
      return createFromEvent(owner.getLifecycle(), event);
   }

   /**
    * Maps an event to its closing counterpart. ON_CREATE ends at ON_DESTROY, ON_START and ON_PAUSE
    * end at ON_STOP, and ON_RESUME ends at ON_PAUSE. Any other event, such as ON_STOP or
    * ON_DESTROY, throws LifecycleEndedException because no later end event is left.
    */
   public static Lifecycle.Event correspondingEvent(Lifecycle.Event event) throws ScopeException {
      switch(event) {
      case ON_CREATE:
         return Lifecycle.Event.ON_DESTROY;
      case ON_START:
         return Lifecycle.Event.ON_STOP;
      case ON_RESUME:
         return Lifecycle.Event.ON_PAUSE;
      case ON_PAUSE:
         return Lifecycle.Event.ON_STOP;
      default:
         throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
      }
   }

   @Override
   public EventStream<Lifecycle.Event> lifecycle() {
      return this.lifecycleEvents;
   }

   @Override
   public EventFunction<Lifecycle.Event> correspondingEvents() {
      return this.untilFunction;
   }

   @Override
   public ScopeSignal requestScope() {
      return ScopeResolver.resolve(this);
   }

   @Override
   public Lifecycle.Event peekLifecycle() {
      // Calls Q and then R on the events observable and returns R's result. Keep this order.
      this.lifecycleEvents.Q();
      return this.lifecycleEvents.R();
   }

   /**
    * Ignores the last event and always returns the event fixed at construction, so the scope ends
    * at that one event whatever state the lifecycle is in.
    */
   public static class ConstantEventFunction implements EventFunction<Lifecycle.Event> {
      public final Lifecycle.Event event;

      public ConstantEventFunction(Lifecycle.Event event) {
         this.event = event;
      }

      @Override
      public Lifecycle.Event apply(Lifecycle.Event lastEvent) throws ScopeException {
         return this.event;
      }
   }
}
