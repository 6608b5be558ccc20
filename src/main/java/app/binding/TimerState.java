/*
 * Timer state as either the shared Idle.Instance or an Elapsed value holding a millisecond count.
 * Neither overrides equals, so two Elapsed objects with the same count compare unequal.
 */
package app.binding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The no-argument constructor is private; Idle and Elapsed pass null for the DefaultConstructorMarker argument.
 */
public abstract class TimerState {
   private TimerState() {
   }

   public TimerState(DefaultConstructorMarker marker) {
      this();
   }

    public static final class Idle extends TimerState {
      @NotNull
      public static final Idle Instance = new Idle();

      private Idle() {
         super((DefaultConstructorMarker)null);
      }
   }

    public static final class Elapsed extends TimerState {
      private final long elapsedMillis;

      public final long getElapsedMillis() {
         return this.elapsedMillis;
      }

      /**
       * Accepts any long, including zero or a negative value, since no range check is made.
       */
      public Elapsed(long elapsedMillis) {
         super((DefaultConstructorMarker)null);
         this.elapsedMillis = elapsedMillis;
      }
   }
}
