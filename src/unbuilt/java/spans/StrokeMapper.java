/*
 * Maps integer stroke cap and join codes onto the android.graphics.Paint enums by comparing them
 * with the constants from A1_2.a and B1_2.a. A code that matches none of the three constants falls
 * back to BUTT for caps and MITER for joins.
 */
package spans;

import android.graphics.Paint;

import j0.A1_2;
import j0.B1_2;

public abstract class StrokeMapper {
    public static final Paint.Cap toStrokeCap(int cap) {
        Paint.Cap result;
        A1_2.a_2 caps = A1_2.a;
        if (A1_2.e(cap, caps.a())) {
            result = Paint.Cap.BUTT;
        } else if (A1_2.e(cap, caps.b())) {
            result = Paint.Cap.ROUND;
        } else {
            // caps.c() gives SQUARE; any unmatched code also ends here and gets BUTT, the same as
            // caps.a().
            result = A1_2.e(cap, caps.c()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        }

        return result;
    }

    public static final Paint.Join toStrokeJoin(int join) {
        Paint.Join result;
        B1_2.a_2 joins = B1_2.a;
        if (B1_2.e(join, joins.b())) {
            result = Paint.Join.MITER;
        } else if (B1_2.e(join, joins.c())) {
            result = Paint.Join.ROUND;
        } else {
            // joins.a() gives BEVEL; unlike caps, b() maps to MITER and c() maps to ROUND.
            result = B1_2.e(join, joins.a()) ? Paint.Join.BEVEL : Paint.Join.MITER;
        }

        return result;
    }
}
