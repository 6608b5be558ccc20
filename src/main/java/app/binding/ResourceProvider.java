/*
 * Contract for resource lookups keyed by game periods, expansions, worlds and dinoId strings, so
 * callers resolve them without holding a Context. AndroidResourceProvider implements it.
 */
package app.binding;

import app.expansion.ExpansionType;
import app.game.Period;
import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World;

import org.jetbrains.annotations.NotNull;

public interface ResourceProvider {
   @NotNull
   String getString(int resId);

   @NotNull
   String getJoinedStringArray(@NotNull String dinoId);

   int getPeriodIconRes(@NotNull Period period);

   int getExpansionNameRes(@NotNull ExpansionType expansion);

   int getExpansionIconRes(@NotNull ExpansionType expansion);

   @NotNull
   String getPeriodName(@NotNull Period period);

   int getWorldNameRes(@NotNull EN_World worldType);

   int getTransDrawableRes(@NotNull String dinoId);

   int getWorldIconRes(@NotNull EN_World worldType);
}
