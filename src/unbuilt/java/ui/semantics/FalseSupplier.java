package ui.semantics;

import w8.r_2;

import v8.a_2;

/**
 * Single shared instance that always yields false.
 */
final class FalseSupplier extends r_2 implements a_2 {
 public static final FalseSupplier INSTANCE = new FalseSupplier();

 FalseSupplier() {
     super(0);
 }

 @Override
 public final Boolean invoke() {
     return false;
 }
}
