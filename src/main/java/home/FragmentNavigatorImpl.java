package home;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.encyclopedia.EncyclopediaScreen;

import app.minigames.main.MiniGamesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Both screens go into the one id from getContainerId(), so changing that id moves both.
 */
public final class FragmentNavigatorImpl implements FragmentNavigator
{
    /** Navigates to the first screen. */
    @Override
    public void showFirstScreen(final FragmentManager fragmentManager)
    {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        final Bundle args = BundleKt.bundleOf();

        // The check message names this call beginTransaction(). Every change below is made on that
        // transaction before commit().
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // The name passed to addToBackStack comes from the fragment class, so each screen type always gets the
        // same name.
        transaction.addToBackStack(Reflection.getOrCreateKotlinClass(MiniGamesFragment.class).getSimpleName());
        transaction.replace(getContainerId(), MiniGamesFragment.class, args);
        transaction.commit();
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
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        final Bundle args = BundleKt.bundleOf();

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        transaction.addToBackStack(Reflection.getOrCreateKotlinClass(EncyclopediaScreen.class).getSimpleName());
        transaction.replace(getContainerId(), EncyclopediaScreen.class, args);
        transaction.commit();
    }
}
