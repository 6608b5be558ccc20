/*
 * Use case that resets areas by setting the loader's enabled flag to false. execute casts its
 * input to Unit, ignores it, and returns Unit.INSTANCE, since the action has no result.
 */
package melrotra;

import app.dinosaur.areas.AreaDinoLoader;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import usecases.UseCase;

public final class ResetAreasAction implements UseCase {
   private final AreaDinoLoader repository;

   public ResetAreasAction(AreaDinoLoader repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public void resetAll(Unit unit) {
      this.repository.setEnabled(false);
   }

   @Override
   public Object execute(Object input) {
      this.resetAll((Unit)input);
      return Unit.INSTANCE;
   }
}
