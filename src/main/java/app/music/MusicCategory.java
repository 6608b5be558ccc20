/*
 * Three singleton categories, Background, Effect and Voice, each reached through its INSTANCE
 * field. equals accepts any instance of the same subclass, and toString returns the category's
 * name. PlayerFactory compares against these singletons to choose which player to build for each
 * category.
 */
package app.music;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MusicCategory {

    public static final class Background extends MusicCategory {
        public static final Background INSTANCE;

        private Background() {
            super(null);
        }

        static {
            Background background = new Background();
            INSTANCE = background;
        }

        /**
         * Equality is decided by subclass, and the fixed hashCode keeps equal objects hashing
         * alike.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof Background);
        }

        public int hashCode() {
            return -2104737232;
        }

        public String toString() {
            return "Background";
        }
    }

    public static final class Effect extends MusicCategory {
        public static final Effect INSTANCE;

        private Effect() {
            super(null);
        }

        static {
            Effect effect = new Effect();
            INSTANCE = effect;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Effect);
        }

        public int hashCode() {
            return 831354771;
        }

        public String toString() {
            return "Effect";
        }
    }

    public static final class Voice extends MusicCategory {
        public static final Voice INSTANCE;

        private Voice() {
            super(null);
        }

        static {
            Voice voice = new Voice();
            INSTANCE = voice;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Voice);
        }

        public int hashCode() {
            return 1012620016;
        }

        public String toString() {
            return "Voice";
        }
    }

    /**
     * This public constructor ignores its marker argument. The nested singletons call it with null
     * to reach the private no-argument constructor.
     */
    public MusicCategory(DefaultConstructorMarker marker) {
        this();
    }

    private MusicCategory() {
    }
}
