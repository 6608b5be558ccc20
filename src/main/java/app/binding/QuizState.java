/*
 * Quiz screen state. LoadQuestion bundles a question, its progress and whether input is allowed,
 * and gives them value semantics. Its equals, hashCode and toString are written over all three
 * fields, so states built from equal parts compare equal and hash alike.
 */
package app.binding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quiz.QuestionVo;
import quiz.QuizProgressVo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuizState {
   private QuizState() {
   }

   public QuizState(DefaultConstructorMarker marker) {
      this();
   }

    public static final class LoadQuestion extends QuizState {
      @NotNull
      private final QuestionVo question;
      @NotNull
      private final QuizProgressVo progress;
      /**
       * Takes part in equality, so a state that differs from the previous one only in this flag is
       * unequal to it.
       */
      private final boolean interactionEnabled;

      @NotNull
      public final QuestionVo getQuestion() {
         return this.question;
      }

      @NotNull
      public final QuizProgressVo getProgress() {
         return this.progress;
      }

      public final boolean isInteractionEnabled() {
         return this.interactionEnabled;
      }

      public LoadQuestion(@NotNull QuestionVo question, @NotNull QuizProgressVo progress, boolean interactionEnabled) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(question, "question");
         Intrinsics.checkNotNullParameter(progress, "progress");
         this.question = question;
         this.progress = progress;
         this.interactionEnabled = interactionEnabled;
      }

      /**
       * Intrinsics.areEqual falls back to each field's own equals, so this comparison is only as
       * precise as QuestionVo and QuizProgressVo equality. An object that is not a LoadQuestion is
       * never equal.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LoadQuestion)) {
            return false;
         } else {
            QuizState.LoadQuestion that = (QuizState.LoadQuestion)other;
            if (!Intrinsics.areEqual(this.question, that.question)) {
               return false;
            } else if (!Intrinsics.areEqual(this.progress, that.progress)) {
               return false;
            } else {
               return this.interactionEnabled == that.interactionEnabled;
            }
         }
      }

      /**
       * Folds the three hashes with multiplier 31, matching the fields equals compares.
       * Boolean.hashCode gives 1231 for true and 1237 for false. Example: question hash 1,
       * progress hash 2 and true give (1*31+2)*31+1231 = 1023+1231 = 2254.
       */
      @Override
      public int hashCode() {
         return (this.question.hashCode() * 31 + this.progress.hashCode()) * 31
                 + Boolean.hashCode(this.interactionEnabled);
      }

      /**
       * Produces text such as LoadQuestion(question=..., progress=..., interactionEnabled=true),
       * using each field's own toString.
       */
      @NotNull
      @Override
      public String toString() {
         QuestionVo question = this.question;
         QuizProgressVo progress = this.progress;
         boolean interactionEnabled = this.interactionEnabled;
         return "LoadQuestion(question=" + question + ", progress=" + progress + ", interactionEnabled=" + interactionEnabled + ")";
      }
   }
}
