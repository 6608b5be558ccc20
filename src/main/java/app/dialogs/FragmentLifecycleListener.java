package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Callbacks for a fragment attaching to and detaching from its host.
 */
public interface FragmentLifecycleListener {
   void onFragmentAttached(DialogFragment fragment);

   void onFragmentDetached(DialogFragment fragment);
}
