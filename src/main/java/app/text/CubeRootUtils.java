package app.text;

public abstract class CubeRootUtils {
    // Fast cube root: bit-level initial guess refined by two Newton steps.
    public static final float cbrt(float f) {
        float intBitsToFloat = Float.intBitsToFloat((int) ((((long) Float.floatToRawIntBits(f)) & 8589934591L) / 3) + 709952852);
        // Newton step for x³ = f: x − (x − f/x²)/3.
        float f1 = intBitsToFloat - ((intBitsToFloat - (f / (intBitsToFloat * intBitsToFloat))) * 0.33333334f);
        return f1 - ((f1 - (f / (f1 * f1))) * 0.33333334f);
    }
}
