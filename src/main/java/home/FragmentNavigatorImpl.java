package home;

import android.os.Bundle;

import androidx.fragment.app.D_2;
import androidx.fragment.app.FragmentManager;

import app.encyclopedia.EncyclopediaFragment;

import app.minigames.main.MiniGamesFragment;

import w8.I_2;

/**
 * Both screens go into the one id from getContainerId(), so changing that id moves both.
 */
public final class FragmentNavigatorImpl implements FragmentNavigator
{
    /** Navigates to the first screen. */
    @Override
    public void showFirstScreen(final FragmentManager fragmentManager)
    {
        w8.Intrinsics.f(fragmentManager, "fragmentManager");
        final Bundle args = w1.d_2.a();

        // The check message names this call beginTransaction(). Every change below is made on that
        // transaction before h().
        final D_2 transaction = fragmentManager.o();
        w8.Intrinsics.e(transaction, "beginTransaction()");
        // The name passed to g comes from the fragment class, so each screen type always gets the
        // same name.
        transaction.g(I_2.b(MiniGamesFragment.class).v());
        transaction.r(getContainerId(), MiniGamesFragment.class, args);
        transaction.h();
    }

    /**
     * Specifies the ID of the fragment view container.
     */
    @Override
    public int getContainerId() { return 2131362120; }

    /** Navigates to the second screen. */
    @Override
    public void showSecondScreen(final FragmentManager fragmentManager)
    {
        w8.Intrinsics.f(fragmentManager, "fragmentManager");
        final Bundle args = w1.d_2.a();

        final D_2 transaction = fragmentManager.o();
        w8.Intrinsics.e(transaction, "beginTransaction()");
        transaction.g(I_2.b(EncyclopediaFragment.class).v());
        transaction.r(getContainerId(), EncyclopediaFragment.class, args);
        transaction.h();
    }
}
