/*
 * Saves per-category statistics to SharedPreferences and checks stored values against given ones.
 * read writes either the hit/failure pair or the three try counts under keys built from the
 * category key plus a suffix. write reads the same keys back, so both methods depend on identical
 * suffixes. Neither method suspends: each finishes at once and returns its result directly.
 */
package app.stats;

import android.content.SharedPreferences;

import app.stats.model.Stats;
import app.stats.model.StatsCategory;
import flow.sink.FlowEmitter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStatsStore implements FlowEmitter {
   public static final Companion companion = new Companion(null);
   public static final int MAX_ENTRIES = 8;
   private final SharedPreferences prefs;

   public PreferenceStatsStore(SharedPreferences preferences)
   {
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      this.prefs = preferences;
   }

   @Override
   public Object read(Stats stats, StatsCategory category, Continuation continuation)
   {
      SharedPreferences preferences;
      // The subtype picks the key set. For a category key "quiz", Hits stores quiz_hits and
      // quiz_failures, and Tries stores quiz_one_try, quiz_two_tries and quiz_more_tries.
      if (stats instanceof Stats.Hits) {
         preferences = this.prefs;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt(category.getKey() + "_hits", ((Stats.Hits)stats).getHits());
         editor.putInt(category.getKey() + "_failures", ((Stats.Hits)stats).getFailures());
         // apply queues the disk write without blocking, and the new values are visible to later
         // getInt calls at once.
         editor.apply();
      } else {
         // A null stats fails both instanceof checks and reaches this branch, so it raises
         // NoWhenBranchMatchedException rather than a NullPointerException.
         if (!(stats instanceof Stats.Tries)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         preferences = this.prefs;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt(category.getKey() + "_one_try", ((Stats.Tries)stats).getOneTry());
         editor.putInt(category.getKey() + "_two_tries", ((Stats.Tries)stats).getTwoTries());
         editor.putInt(category.getKey() + "_more_tries", ((Stats.Tries)stats).getMoreTries());
         editor.apply();
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object write(Stats stats, StatsCategory category, Continuation continuation)
   {
      // Compares the stored counts of the category with the given stats.
      boolean matches;
      if (stats instanceof Stats.Hits) {
         // Keys never written read as 0, so a category with no saved stats is compared as all-zero
         // counts.
         matches = new Stats.Hits(this.prefs.getInt(category.getKey() + "_hits", 0), this.prefs.getInt(category.getKey() + "_failures", 0)).matches((Stats.Hits)stats);
      } else {
         if (!(stats instanceof Stats.Tries)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         matches = new Stats.Tries(this.prefs.getInt(category.getKey() + "_one_try", 0), this.prefs.getInt(category.getKey() + "_two_tries", 0), this.prefs.getInt(category.getKey() + "_more_tries", 0)).matches((Stats.Tries)stats);
      }

      return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(matches);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
