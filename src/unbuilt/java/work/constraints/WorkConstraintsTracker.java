/*
 * Checks work spec ids against a fixed array of seven trackers and reports results to a listener:
 * an id passes only when no tracker's d returns true for it. a filters a list and forwards the
 * passing ids to listener.f, while b forwards its list to listener.b unchanged. Every public
 * method takes the same lock, so a filtering pass never interleaves with replaceWork or
 * resetTrackers.
 */
package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import p2.j_2;

import work.constraints.c_2;

import u2.e_2;
import u2.f_2;
import u2.g_2;
import u2.h_2;

public class WorkConstraintsTracker implements u2.c_2.a_2 {

    private static final String TAG = j_2.f("WorkConstraintsTracker");

    private final c_2 listener;
    private final u2.c_2[] trackers;
    private final Object lock;

    public WorkConstraintsTracker(Context context, z2.a_2 taskExecutor, c_2 listener) {
        // Trackers receive the application context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Array order decides which tracker is asked, and logged, first.
        this.trackers = new u2.c_2[] {
                new u2.a_2(appContext, taskExecutor),
                new u2.b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new u2.d_2(appContext, taskExecutor),
                new g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new e_2(appContext, taskExecutor)
        };
        this.lock = new Object();
    }

    @Override
    public void a(List workSpecs) {
        synchronized (this.lock) {
            List eligible = new ArrayList();

            // Each id is checked on its own; with an empty input, listener.f still receives an
            // empty list.
            for (int i = 0; i < workSpecs.size(); ++i) {
                String workSpecId = (String) workSpecs.get(i);
                if (this.areConstraintsMet(workSpecId)) {
                    j_2.c().a(TAG, String.format("Constraints met for %s", workSpecId));
                    eligible.add(workSpecId);
                }
            }

            // A null listener turns the call into a no-op apart from logging.
            if (this.listener != null) {
                this.listener.f(eligible);
            }
        }
    }

    @Override
    public void b(List workSpecs) {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.b(workSpecs);
            }
        }
    }

    public boolean areConstraintsMet(String workSpecId) {
        // Java monitors are reentrant, so calling this from inside a, which already holds the
        // lock, does not deadlock.
        synchronized (this.lock) {
            for (u2.c_2 tracker : this.trackers) {
                // The first tracker whose d returns true ends the check, and the trackers after it
                // are not asked.
                if (tracker.d(workSpecId)) {
                    j_2.c().a(TAG, String.format("Work %s constrained by %s", workSpecId, tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void replaceWork(Iterable workSpecs) {
        synchronized (this.lock) {
            // Detach the callbacks while the tracked work is replaced, then attach them again
            for (u2.c_2 tracker : this.trackers) {
                tracker.g(null);
            }

            // e reaches a tracker only after every tracker has had g(null), and g(this) only after
            // every e.
            for (u2.c_2 tracker : this.trackers) {
                tracker.e(workSpecs);
            }

            for (u2.c_2 tracker : this.trackers) {
                tracker.g(this);
            }
        }
    }

    public void resetTrackers() {
        synchronized (this.lock) {
            for (u2.c_2 tracker : this.trackers) {
                // Calls f on each tracker, in array order, under the lock.
                tracker.f();
            }
        }
    }
}
