/*
 * Zero-argument function that always returns false; SemanticsUtils passes the shared INSTANCE
 * along with t_2.a_5.C() when reading a node's config.
 */
package ui.semantics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FalseSupplier extends Lambda implements Function0 {
 public static final FalseSupplier INSTANCE = new FalseSupplier();

 FalseSupplier() {
     super(0);
 }

 @Override
 public final Boolean invoke() {
     return false;
 }
}
