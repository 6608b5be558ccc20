package app.dialogs;

import androidx.fragment.app.Fragment;

/**
 * Callbacks for a fragment attaching to and detaching from its host.
 */
public interface FragmentLifecycleListener {
   void onFragmentAttached(Fragment fragment);

   void onFragmentDetached(Fragment fragment);
}
