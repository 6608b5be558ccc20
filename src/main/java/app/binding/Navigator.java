/*
 * Single-method contract for launching something from a Context, given a name string and a value
 * string.
 */
package app.binding;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface Navigator {
   void launch(@NotNull Context context, @NotNull String name, @NotNull String value);
}
