/*
 * Exposes the repository's achievement stream as a flow use case. Both entry points return
 * observeAchievements() unchanged and use the argument only for its Unit type.
 */
package achievements;

import app.contracts.FlowUseCase;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class ObserveAchievementsUseCase implements FlowUseCase<Unit, Object> {
   private final AchievementsRepository repository;

   public ObserveAchievementsUseCase(AchievementsRepository achievementsRepository) {
      super();
      this.repository = achievementsRepository;
   }

   public Flow a(Object params) {
      // The cast is unchecked, so a non-Unit argument throws ClassCastException.
      return invoke((Unit) params);
   }

   @Override
   public Flow invoke(Unit params) {
      return this.repository.observeAchievements();
   }
}
