package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Callbacks from a dialog to its host: the dialog was dismissed, or its close or OK button was clicked.
 */
public interface FragmentLifecycleListener {
   void onDialogDismissed(DialogFragment fragment);

   void onCloseClicked(DialogFragment fragment);
}
