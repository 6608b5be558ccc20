package achievements;

import i8.D_2;

public final class ObserveAchievementsUseCase implements R2.b_2 {
   private final AchievementsRepository repository;

   public ObserveAchievementsUseCase(AchievementsRepository achievementsRepository) {
      super();
      this.repository = achievementsRepository;
   }

   @Override
   public V9.e_2 a(Object params) {
      // The cast is unchecked, so a non-D_2 argument throws ClassCastException.
      return invoke((D_2) params);
   }

   /**
    * The params are ignored, and every call returns the repository's result unchanged.
    */
   public V9.e_2 invoke(D_2 params) {
      return this.repository.observeAchievements();
   }
}
