/*
 * Events a mini-game can emit: an animal chosen, a list of periods with an animal, a score, the
 * next animal, and dismissal. Each data-carrying event null-checks its arguments in the
 * constructor and stores them unchanged. Dismissed carries nothing, so its one shared INSTANCE is
 * used. No subclass overrides equals, so two events with the same data compare unequal unless they
 * are the same object.
 */
package app.binding;

import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Events from a mini-game. The no-argument constructor is private, and every subclass here passes
 * null for the DefaultConstructorMarker argument.
 */
public abstract class MiniGameEvent {
   private MiniGameEvent() {
   }

   public MiniGameEvent(DefaultConstructorMarker marker) {
      this();
   }

    public static final class AnimalSelected extends MiniGameEvent {
      @NotNull
      private final String animal;

      @NotNull
      public final String getAnimal() {
         return this.animal;
      }

      public AnimalSelected(@NotNull String animal) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(animal, "animal");
         this.animal = animal;
      }
   }

    public static final class PeriodSelection extends MiniGameEvent {
      /**
       * A raw List stored by reference, so its element type goes unchecked and later changes made
       * by the sender show through.
       */
      @NotNull
      private final List periods;
      @NotNull
      private final String animal;

      @NotNull
      public final List getPeriods() {
         return this.periods;
      }

      @NotNull
      public final String getAnimal() {
         return this.animal;
      }

      public PeriodSelection(@NotNull List periods, @NotNull String animal) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(periods, "periods");
         Intrinsics.checkNotNullParameter(animal, "animal");
         this.periods = periods;
         this.animal = animal;
      }
   }

    public static final class ScoreReady extends MiniGameEvent {
      @NotNull
      private final ScoreDataVo score;

      @NotNull
      public final ScoreDataVo getScore() {
         return this.score;
      }

      public ScoreReady(@NotNull ScoreDataVo score) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(score, "score");
         this.score = score;
      }
   }

    /**
     * Carries one String, as AnimalSelected does, so the two are told apart only by class.
     * Handlers must check the subclass, not the payload.
     */
    public static final class NextAnimal extends MiniGameEvent {
      @NotNull
      private final String nextAnimal;

      @NotNull
      public final String getNextAnimal() {
         return this.nextAnimal;
      }

      public NextAnimal(@NotNull String nextAnimal) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(nextAnimal, "nextAnimal");
         this.nextAnimal = nextAnimal;
      }
   }

    /**
     * The private constructor leaves INSTANCE as the only Dismissed object, so an identity check
     * or instanceof both identify it.
     */
    public static final class Dismissed extends MiniGameEvent {
      @NotNull
      public static final Dismissed INSTANCE = new Dismissed();

      private Dismissed() {
         super((DefaultConstructorMarker)null);
      }
   }
}
