/*
 * Settles taskSource from a task. When o() is true, e gets AuthResult.success of the zzs result's
 * a(). An m6.b_2 exception becomes AuthResult.failure through e. Any other exception goes to
 * ConnectErrors.handle and then to d.
 */
package app.games.connect;

import com.google.android.gms.internal.games_v2.zzs;

final class TaskCompletionHandler implements U6.e_2 {
   private final U6.j_2 taskSource;

   TaskCompletionHandler(U6.j_2 taskSource) {
      this.taskSource = taskSource;
   }

   @Override
   public final void a(U6.i_2 task) {
      U6.j_2 source = this.taskSource;
      if (task.o()) {
         source.e(AuthResult.success(((zzs)task.l()).a()));
      } else {
         Exception exception = task.k();
         if (!(exception instanceof m6.b_2)) {
            ConnectErrors.handle(exception);
            source.d(exception);
         }
         else
            source.e(AuthResult.failure(((m6.b_2)exception).a()));
      }

   }
}
