/*
 * Declares an empty abstract class with no members, which cannot be instantiated directly.
 */
package com.example.ignacio.dinosaurencyclopedia.ui;

public abstract class UiUtils {
}
