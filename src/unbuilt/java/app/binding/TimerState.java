package app.binding;

import org.jetbrains.annotations.NotNull;

import w8.h_2;

/**
 * The no-argument constructor is private; Idle and Elapsed pass null for the h_2 argument.
 */
public abstract class TimerState {
   private TimerState() {
   }

   public TimerState(h_2 marker) {
      this();
   }

    /**
     * Single shared idle state with no fields, compared by identity.
     */
    public static final class Idle extends TimerState {
      @NotNull
      public static final Idle Instance = new Idle();

      private Idle() {
         super((h_2)null);
      }
   }

    /**
     * Holds a millisecond count with no equals override, so two Elapsed states with equal counts
     * are still unequal.
     */
    public static final class Elapsed extends TimerState {
      private final long elapsedMillis;

      public final long getElapsedMillis() {
         return this.elapsedMillis;
      }

      public Elapsed(long elapsedMillis) {
         super((h_2)null);
         this.elapsedMillis = elapsedMillis;
      }
   }
}
