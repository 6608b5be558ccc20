/*
 * Maps game enums and id strings to Android resource ids and strings, reading through a Context
 * fetched from the supplied function on each call. The enum methods use fixed switch tables.
 * getJoinedStringArray and getTransDrawableRes look resources up by name at runtime through
 * getResourceId, which throws when nothing matches. Whichever Context the function returns at the
 * moment of a call decides which resources are read.
 */
package app.binding;

import android.content.Context;

import app.expansion.ExpansionType;
import app.game.Period;
import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidResourceProvider implements ResourceProvider {
   /**
    * Invoked on every lookup and never cached, so each call sees whatever the function returns at
    * that moment. The result is cast to Context, so the function must return one.
    */
   @NotNull
   private final Function0 contextProvider;

   public AndroidResourceProvider(@NotNull Function0 localizedContext) {
      super();
      Intrinsics.checkNotNullParameter(localizedContext, "localizedContext");
      this.contextProvider = localizedContext;
   }

   /**
    * getIdentifier reports an unknown name as 0, and this turns that 0 into an
    * IllegalArgumentException, so callers never receive 0. The search is limited to the Context's
    * own package.
    */
   private final int getResourceId(String name, String type) {
      Context context = (Context)this.contextProvider.invoke();
      int res = context.getResources().getIdentifier(name, type, context.getPackageName());
      if (res == 0) {
         throw new IllegalArgumentException("Resource not found: name='" + name + "', type='" + type + "'. Check resource name and ProGuard rules.");
      } else {
         return res;
      }
   }

   @NotNull
   @Override
   public String getString(int resId) {
      String string = ((Context)this.contextProvider.invoke()).getString(resId);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   @NotNull
   @Override
   public String getJoinedStringArray(@NotNull String dinoId) {
      Intrinsics.checkNotNullParameter(dinoId, "dinoId");
      // The dinoId itself is the name of the array resource, so an id with no matching array
      // throws from getResourceId.
      int resId = this.getResourceId(dinoId, "array");
      String[] stringArray = ((Context)this.contextProvider.invoke()).getResources().getStringArray(resId);
      Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
      // The separator is empty, so the items are run together: an array holding "ab" and "cd"
      // gives "abcd".
      return String.join("", stringArray);
   }

   /**
    * Answers from a compiled-in table and never touches the Context.
    */
   @Override
   public int getPeriodIconRes(@NotNull Period period) {
      Intrinsics.checkNotNullParameter(period, "period");
      // Each Period constant needs a case here. A constant without a case reaches default and
      // throws NoWhenBranchMatchedException.
      switch (period) {
         case TRIASSIC:
            return 2131231090;
         case LOWER_JURASSIC:
            return 2131231081;
         case MID_JURASSIC:
            return 2131231083;
         case UPPER_JURASSIC:
            return 2131231092;
         case LOWER_CRETACEOUS:
            return 2131231080;
         case MID_CRETACEOUS:
            return 2131231082;
         case UPPER_CRETACEOUS:
            return 2131231091;
         case NEOGENE:
            return 2131231084;
         case PALEOGENE:
            return 2131231085;
         case QUATERNARY:
            return 2131231089;
         case PERMIAN:
            return 2131231086;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Returns the id, not the resolved string, so the caller resolves it. getExpansionIconRes and
    * toCellType in ExpansionMapperKt switch on the same three ExpansionType constants. A constant
    * added to the enum needs a case in all three, or it reaches default and throws
    * NoWhenBranchMatchedException.
    */
   @Override
   public int getExpansionNameRes(@NotNull ExpansionType expansion) {
      Intrinsics.checkNotNullParameter(expansion, "expansion");
      switch (expansion) {
         case ICE_AGE:
            return 2131951901;
         case REPTILES:
            return 2131951668;
         case OCEAN:
            return 2131951667;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public int getExpansionIconRes(@NotNull ExpansionType expansion) {
      Intrinsics.checkNotNullParameter(expansion, "expansion");
      switch (expansion) {
         case ICE_AGE:
            return 2131231254;
         case REPTILES:
            return 2131231482;
         case OCEAN:
            return 2131231417;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Resolves the string at once through the current Context. Each id here equals the one
    * getWorldNameRes returns for the EN_World constant of the same name, so a change to one table
    * must be made in the other.
    */
   @NotNull
   @Override
   public String getPeriodName(@NotNull Period period) {
      Intrinsics.checkNotNullParameter(period, "period");
      String name;
      switch (period) {
         case TRIASSIC:
            name = ((Context)this.contextProvider.invoke()).getString(2131952397);
            break;
         case LOWER_JURASSIC:
            name = ((Context)this.contextProvider.invoke()).getString(2131951955);
            break;
         case MID_JURASSIC:
            name = ((Context)this.contextProvider.invoke()).getString(2131952073);
            break;
         case UPPER_JURASSIC:
            name = ((Context)this.contextProvider.invoke()).getString(2131952412);
            break;
         case LOWER_CRETACEOUS:
            name = ((Context)this.contextProvider.invoke()).getString(2131951954);
            break;
         case MID_CRETACEOUS:
            name = ((Context)this.contextProvider.invoke()).getString(2131952072);
            break;
         case UPPER_CRETACEOUS:
            name = ((Context)this.contextProvider.invoke()).getString(2131952411);
            break;
         case NEOGENE:
            name = ((Context)this.contextProvider.invoke()).getString(2131952189);
            break;
         case PALEOGENE:
            name = ((Context)this.contextProvider.invoke()).getString(2131952232);
            break;
         case QUATERNARY:
            name = ((Context)this.contextProvider.invoke()).getString(2131952287);
            break;
         case PERMIAN:
            name = ((Context)this.contextProvider.invoke()).getString(2131952246);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Intrinsics.checkNotNullExpressionValue(name, "let(...)");
      return name;
   }

   /**
    * Has fifteen cases: the eleven named like the Period cases, plus FEATHERED, PTEROSAURS,
    * PREHISTORIC_SEAS and TRIASSIC_REPTILES. Any other constant reaches default and throws.
    */
   @Override
   public int getWorldNameRes(@NotNull EN_World worldType) {
      Intrinsics.checkNotNullParameter(worldType, "worldType");
      switch (worldType) {
         case TRIASSIC:
            return 2131952397;
         case LOWER_JURASSIC:
            return 2131951955;
         case MID_JURASSIC:
            return 2131952073;
         case UPPER_JURASSIC:
            return 2131952412;
         case LOWER_CRETACEOUS:
            return 2131951954;
         case MID_CRETACEOUS:
            return 2131952072;
         case UPPER_CRETACEOUS:
            return 2131952411;
         case FEATHERED:
            return 2131951867;
         case PTEROSAURS:
            return 2131952280;
         case PREHISTORIC_SEAS:
            return 2131952265;
         case NEOGENE:
            return 2131952189;
         case PALEOGENE:
            return 2131952232;
         case QUATERNARY:
            return 2131952287;
         case PERMIAN:
            return 2131952246;
         case TRIASSIC_REPTILES:
            return 2131952398;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Prefixes "trans_" to the id, so "x" resolves the drawable named "trans_x". A missing drawable
    * throws IllegalArgumentException from getResourceId.
    */
   @Override
   public int getTransDrawableRes(@NotNull String dinoId) {
      Intrinsics.checkNotNullParameter(dinoId, "dinoId");
      return this.getResourceId("trans_" + dinoId, "drawable");
   }

   /**
    * Has the same fifteen cases as getWorldNameRes, so a new EN_World constant needs a case in
    * both.
    */
   @Override
   public int getWorldIconRes(@NotNull EN_World worldType) {
      Intrinsics.checkNotNullParameter(worldType, "worldType");
      switch (worldType) {
         case TRIASSIC:
            return 2131231124;
         case LOWER_JURASSIC:
            return 2131231115;
         case MID_JURASSIC:
            return 2131231117;
         case UPPER_JURASSIC:
            return 2131231127;
         case LOWER_CRETACEOUS:
            return 2131231114;
         case MID_CRETACEOUS:
            return 2131231116;
         case UPPER_CRETACEOUS:
            return 2131231126;
         case FEATHERED:
            return 2131231113;
         case PTEROSAURS:
            return 2131231122;
         case PREHISTORIC_SEAS:
            return 2131231121;
         case NEOGENE:
            return 2131231118;
         case PALEOGENE:
            return 2131231119;
         case QUATERNARY:
            return 2131231123;
         case PERMIAN:
            return 2131231120;
         case TRIASSIC_REPTILES:
            return 2131231125;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

}
