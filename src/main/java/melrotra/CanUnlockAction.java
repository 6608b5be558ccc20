/*
 * Use case that answers whether an unlock is offered: the result is true only when the loader
 * reports it is not connected and is enabled, so a connected loader always yields false. execute
 * casts its input to Unit and delegates to canUnlock.
 */
package melrotra;

import app.dinosaur.areas.AreaDinoLoader;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import usecases.UseCase;

public final class CanUnlockAction implements UseCase {
   private final AreaDinoLoader repository;

   public CanUnlockAction(AreaDinoLoader repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public Boolean canUnlock(Unit unit) {
      boolean result;
      if (this.repository.isConnected()) {
         result = false;
      } else {
         result = this.repository.isEnabled();
      }

      return result;
   }

   @Override
   public Object execute(Object input) {
      return this.canUnlock((Unit)input);
   }
}
