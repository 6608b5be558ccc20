package app.util2;

import java.util.Objects;

public abstract class SafeObjects {

    /**
     * Determina si dos objetos son iguales.
     * <p>
     * Devuelve true si ambos son iguales o son el mismo objeto.
     * Si ambos son nulos, devuelve true.
     *
     * @param obj1 el primer objeto.
     * @param obj2 el segundo objeto.
     * @return true si son iguales o ambos son nulos, o false en caso contrario.
     */
    public static boolean areEqual(Object obj1, Object obj2) {
        // Two nulls count as equal and one null does not. Otherwise the result is whatever
        // obj1.equals(obj2) returns.
        return Objects.equals(obj1, obj2);
    }

    /**
     * Devuelve un código hash calculado a partir de los valores proporcionados.
     *
     * @param values los valores a partir de los que se calcula el código hash. Cada valor puede ser nulo.
     * @return un código hash para los valores.
     */
    public static int hashAll(Object... values) {
        // The whole varargs array is hashed element by element. Order matters, and null elements
        // are allowed.
        return Objects.hash(values);
    }

    public static Object requireNonNull(Object obj) {
        // Returns the same reference so the check can wrap an expression inline.
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    public static Object requireNonNullWithMessage(Object obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }
}
