/*
 * Converts an ExpansionType into its singleton WorldCellType.Expansion object. Each of the three
 * constants maps to one INSTANCE, and an unhandled constant throws NoWhenBranchMatchedException.
 */
package app.binding;

import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType;

import app.expansion.ExpansionType;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExpansionMapperKt {
   /**
    * The receiver is an ordinary parameter, so Java callers pass it explicitly: toCellType(OCEAN)
    * returns OceanExpansion.INSTANCE.
    */
   @NotNull
   public static final WorldCellType toCellType(@NotNull ExpansionType $this$toCellType) {
      Intrinsics.checkNotNullParameter($this$toCellType, "<this>");
      switch ($this$toCellType) {
         case ICE_AGE:
            return (WorldCellType)WorldCellType.Expansion.IceAgeExpansion.INSTANCE;
         case REPTILES:
            return (WorldCellType)WorldCellType.Expansion.ReptilesExpansion.INSTANCE;
         case OCEAN:
            return (WorldCellType)WorldCellType.Expansion.OceanExpansion.INSTANCE;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
