/*
 * Holds one hangman animal: a slug, a display name and two letter lists, all fixed at
 * construction. Equality, hashing and the text form cover all four fields in the same order, so
 * two instances are equal only when every field matches.
 */
package minigames.hangman.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HangmanAnimal {
    private final String slug;
    private final String name;
    private final List differentLetters;
    private final List guessLetters;

    /**
     * Each argument is checked first, so a null throws before any field is set. The lists are
     * stored as the passed references, so changes made through the caller's lists show through the
     * getters.
     */
    public HangmanAnimal(String slug, String name, List differentLetters, List guessLetters) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(differentLetters, "differentLetters");
        Intrinsics.checkNotNullParameter(guessLetters, "guessLetters");
        this.slug = slug;
        this.name = name;
        this.differentLetters = differentLetters;
        this.guessLetters = guessLetters;
    }

    public final List getDifferentLetters() {
        return this.differentLetters;
    }

    public final List getGuessLetters() {
        return this.guessLetters;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HangmanAnimal)) {
            return false;
        }

        HangmanAnimal other = (HangmanAnimal) o;
        if (!Intrinsics.areEqual(this.slug, other.slug)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.differentLetters, other.differentLetters)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.guessLetters, other.guessLetters);
        }
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes in equals order, multiplying by 31 before each addition,
        // so instances that are equal always hash alike.
        int result = this.slug.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.differentLetters.hashCode();
        result = result * 31 + this.guessLetters.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String slug = this.slug;
        String name = this.name;
        List differentLetters = this.differentLetters;
        List guessLetters = this.guessLetters;
        return "HangmanAnimal(slug=" + slug + ", name=" + name + ", differentLetters=" + differentLetters + ", guessLetters=" + guessLetters + ")";
    }
}
