package app.stats;

import android.content.SharedPreferences;

import app.stats.model.Stats;
import app.stats.model.StatsCategory;
import app.stats.store.StatsStore;

import i8.D_2;

import m8.e_2;

import w8.h_2;
import w8.p_2;

/**
 * Persists Stats counts in SharedPreferences under keys formed from the category key plus a
 * per-count suffix.
 */
public final class PreferenceStatsStore implements StatsStore {
   public static final Companion companion = new Companion(null);
   public static final int MAX_ENTRIES = 8;
   private final SharedPreferences prefs;

   public PreferenceStatsStore(SharedPreferences preferences)
   {
      p_2.f(preferences, "preferences");
      this.prefs = preferences;
   }

   @Override
   public Object read(Stats stats, StatsCategory category, e_2 continuation)
   {
      SharedPreferences preferences;
      // Despite its name, this stores the given counts; apply() updates memory at once and writes
      // to disk asynchronously.
      if (stats instanceof Stats.Hits) {
         preferences = this.prefs;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt(category.getKey() + "_hits", ((Stats.Hits)stats).getHits());
         editor.putInt(category.getKey() + "_failures", ((Stats.Hits)stats).getFailures());
         editor.apply();
      } else {
         // Any Stats other than Hits or Tries ends in an exception, with nothing stored.
         if (!(stats instanceof Stats.Tries)) {
            throw new i8.p_2();
         }

         preferences = this.prefs;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt(category.getKey() + "_one_try", ((Stats.Tries)stats).getOneTry());
         editor.putInt(category.getKey() + "_two_tries", ((Stats.Tries)stats).getTwoTries());
         editor.putInt(category.getKey() + "_more_tries", ((Stats.Tries)stats).getMoreTries());
         editor.apply();
      }

      return D_2.a;
   }

   @Override
   public Object write(Stats stats, StatsCategory category, e_2 continuation)
   {
      // Compares the stored counts of the category with the given stats.
      boolean matches;
      if (stats instanceof Stats.Hits) {
         // Missing keys read as 0, so a category never stored compares as all-zero counts.
         matches = new Stats.Hits(this.prefs.getInt(category.getKey() + "_hits", 0), this.prefs.getInt(category.getKey() + "_failures", 0)).matches((Stats.Hits)stats);
      } else {
         if (!(stats instanceof Stats.Tries)) {
            throw new i8.p_2();
         }

         matches = new Stats.Tries(this.prefs.getInt(category.getKey() + "_one_try", 0), this.prefs.getInt(category.getKey() + "_two_tries", 0), this.prefs.getInt(category.getKey() + "_more_tries", 0)).matches((Stats.Tries)stats);
      }

      return o8.b_2.a(matches);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(h_2 marker) {
         this();
      }
   }
}
