/*
 * Acts as the lazy initializer for PurchaseDialog's view model. On invoke it asks the Koin
 * container, reached through the component, for DialogViewModel, with an optional qualifier and
 * parameters.
 */
package app.dialogs

import android.content.ComponentCallbacks
import app.music.DialogViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PurchaseDialogKoinLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> DialogViewModel {
    override fun invoke(): DialogViewModel =
        callbacks.getKoin().get(DialogViewModel::class, qualifier, parameters)
}
