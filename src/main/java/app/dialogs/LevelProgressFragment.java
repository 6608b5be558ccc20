/*
 * Base dialog that shows a level title and an animated progress bar for a run of newly completed
 * levels, and opens a reward dialog when one is granted. Callers set baseLevel, levelCount and
 * worldName before the view is created, and subclasses supply the bar and title through initViews.
 * onViewCreated draws the starting level, animates the bar forward, rolls over to a second
 * animation with an analytics event when a level completes, and observes the rewards view model.
 */
package app.dialogs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsLogger;

import app.reward.RewardCardInfo;
import app.rewards.viewmodel.RewardsViewModel;
import app.util.Logger2;

import com.example.ignacio.dinosaurencyclopedia.DataModel.Level;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import reward.ui.RewardDialog;

public abstract class LevelProgressFragment extends DialogFragment {
   public static final int MAX_VISIBLE_ITEMS = 8;
   /**
    * Resolves the rewards view model through Koin on first use; SYNCHRONIZED mode builds it at
    * most once even if several threads reach it.
    */
   private final Lazy repositoryLazy;
   private int levelCount;
   private String worldName;
   private long baseLevel;
   private static final String TAG;
   public static final LevelProgressFragment.ProgressFragmentCompanion Companion = new LevelProgressFragment.ProgressFragmentCompanion((DefaultConstructorMarker)null);

   public LevelProgressFragment(int layout) {
      super(layout);
      this.repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryFactory(this, null, null));
   }

   public final int getLevelCount() {
      return this.levelCount;
   }

   public final long getBaseLevel() {
      return this.baseLevel;
   }

   public final void setLevelCount(int levelCount) {
      this.levelCount = levelCount;
   }

   public final void setBaseLevel(long baseLevel) {
      this.baseLevel = baseLevel;
   }

   public final void setWorldName(String worldName) {
      this.worldName = worldName;
   }

   public abstract ProgressBar getProgressBar();

   public abstract TextView getTitleView();

   /**
    * The old container slides left by its full width over 500 ms while the new one fades in from
    * 200 ms to 500 ms, so both finish together; the new one must start below full alpha for the
    * fade to show.
    */
   public final void animateContainers(View oldContainer, View newContainer) {
      oldContainer.animate().translationX((float)(-oldContainer.getWidth())).setDuration(500L).start();
      newContainer.animate().alpha(1.0F).setStartDelay(200L).setDuration(300L).start();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // initViews runs first because every later step reads getProgressBar and getTitleView;
      // updateViews then sets the bar's starting value, which updateProgress reads to size its
      // animation.
      this.initViews();
      this.updateViews();
      this.updateProgress();
      this.observeLevelCompletion();
   }

   private final void updateProgress() {
      int count = this.levelCount;
      // With no levels added there is nothing to animate, and the bar keeps the value set in
      // updateViews.
      if (count != 0) {
         // progress[0] is the bar target after count more levels; when it is 100, progress[1] is
         // the value to animate to on the next level's bar.
         int[] progress = Level.getProgress(this.baseLevel, count);
         Logger2.debug(TAG, "update progress: " + progress[0] + "," + progress[1]);
         int duration = this.calculateDuration(progress[0]);
         ObjectAnimator animator = ObjectAnimator.ofInt(this.getProgressBar(), "progress", new int[]{progress[0]});
         animator.setStartDelay(500L);
         animator.setInterpolator(new LinearInterpolator());
         animator.setDuration((long)duration);
         // A full bar means a level-up: log it, then restart the bar for the next level
         if (progress[0] == 100) {
            // The new level number comes from baseLevel plus levelCount, the same total the title
            // is rebuilt from after the first animation ends.
            int newLevel = Level.getLevel(this.baseLevel + (long)this.levelCount);
            Bundle bundle = new Bundle();
            bundle.putString("world_name", this.worldName);
            bundle.putString("level", String.valueOf(newLevel));
            Context context = this.getContext();
            String eventName = this.getString(2131951950);
            AnalyticsLogger.logEventWithParams(context, eventName, bundle);
            animator.addListener(new Animator.AnimatorListener() {
               @Override
               public void onAnimationStart(Animator animation) {
               }

               @Override
               public void onAnimationEnd(Animator animation) {
                  // Clearing the bar to 0 first means the second animation's duration is computed
                  // from zero; any exception is logged instead of escaping the animation callback.
                  try {
                     LevelProgressFragment.this.getProgressBar().setProgress(0);
                     LevelProgressFragment.this.getTitleView().setText(LevelProgressFragment.buildTitleFor(LevelProgressFragment.this, LevelProgressFragment.this.getBaseLevel() + LevelProgressFragment.this.getLevelCount()));
                     ObjectAnimator animator2 = ObjectAnimator.ofInt(LevelProgressFragment.this.getProgressBar(), "progress", new int[]{progress[1]});
                     animator2.setDuration((long)LevelProgressFragment.calculateDurationFor(LevelProgressFragment.this, progress[1]));
                     animator2.start();
                  } catch (Exception e) {
                     Logger2.error(LevelProgressFragment.getLogTag(), e.getMessage());
                  }

               }

               @Override
               public void onAnimationCancel(Animator animation) {
               }

               @Override
               public void onAnimationRepeat(Animator animation) {
               }
            });
         }

         animator.start();
      }
   }

   private final void observeLevelCompletion() {
      // Observing with the view lifecycle owner stops delivery once the dialog's view is
      // destroyed.
      this.getRepository().checkNavigationByLevelCompletedReward(this.baseLevel, this.levelCount).observe(this.getViewLifecycleOwner(), (reward) -> {
         onRewardObserved(this, (RewardCardInfo)reward);
      });
   }

   public static void onRewardObserved(LevelProgressFragment fragment, RewardCardInfo reward) {
      showRewardDialog(fragment, reward);
   }

   private static final void showRewardDialog(LevelProgressFragment fragment, RewardCardInfo reward) {
      // A null reward or a fragment no longer attached to an activity shows nothing.
      if (reward != null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            RewardDialog.Companion.newInstance(reward).show(activity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(RewardDialog.class).getSimpleName());
         }
      }

   }

   /**
    * Three milliseconds per percentage point still to fill plus 300 ms; a bar at 20 moving to 100
    * gives (100 - 20) * 3 + 300 = 540 ms.
    */
   private final int calculateDuration(int newProgress) {
      return (newProgress - this.getProgressBar().getProgress()) * 3 + 300;
   }

   private final String buildTitle(long level) {
      Context ctx = this.getContext();
      // Produces the label string, a space, the level number, a colon and the level name; without
      // a context it returns an empty string.
      if (ctx != null) {
         return ctx.getString(2131951956) + " " + Level.getLevel(level) + ": " + Level.getLevelMsg(ctx, "lv_names", level);
      }

      return "";
   }

   private final RewardsViewModel getRepository() {
      return (RewardsViewModel)this.repositoryLazy.getValue();
   }

   public abstract void initViews();

   private final void updateViews() {
      // A baseLevel of -1 hides both views; setVisibility(4) is INVISIBLE, which keeps their
      // layout space.
      if (this.baseLevel == -1L) {
         this.getTitleView().setVisibility(4);
         this.getProgressBar().setVisibility(4);
      } else {
         this.getTitleView().setText(this.buildTitle(this.baseLevel));
         // Zero added levels gives the bar's current position within baseLevel's level.
         this.getProgressBar().setProgress(Level.getProgress(this.baseLevel, 0)[0]);
      }
   }

   /**
    * Static bridges that let the anonymous animator listener reach the private duration and title
    * helpers.
    */
   public static final int calculateDurationFor(LevelProgressFragment fragment, int newProgress) {
      return fragment.calculateDuration(newProgress);
   }

   public static final String buildTitleFor(LevelProgressFragment fragment, long level) {
      return fragment.buildTitle(level);
   }

   public static final String getLogTag() {
      return TAG;
   }

   static {
      TAG = LevelProgressFragment.class.getSimpleName();
   }

   public static final class ProgressFragmentCompanion {
      private ProgressFragmentCompanion() {
      }

      public ProgressFragmentCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
