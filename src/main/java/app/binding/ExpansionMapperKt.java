package app.binding;

import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType;

import app.expansion.ExpansionType;

import org.jetbrains.annotations.NotNull;

import w8.p_2;

public abstract class ExpansionMapperKt {
   @NotNull
   public static final WorldCellType toCellType(@NotNull ExpansionType $this$toCellType) {
      p_2.f($this$toCellType, "<this>");
      switch ($this$toCellType) {
         case ICE_AGE:
            return (WorldCellType)WorldCellType.Expansion.IceAgeExpansion.INSTANCE;
         case REPTILES:
            return (WorldCellType)WorldCellType.Expansion.ReptilesExpansion.INSTANCE;
         case OCEAN:
            return (WorldCellType)WorldCellType.Expansion.OceanExpansion.INSTANCE;
         default:
            throw new i8.p_2();
      }
   }
}
