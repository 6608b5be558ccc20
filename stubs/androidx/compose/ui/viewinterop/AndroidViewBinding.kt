// Stands in for androidx.compose.ui:ui-viewbinding (AndroidViewBinding), which the registry does not serve:
// the binding is inflated once into a detached parent and its root shown through the real AndroidView. Inside a
// fragment it inflates with that fragment's inflater, so a FragmentContainerView in the binding adds its fragment
// to the child fragment manager rather than to the activity's (which may be running a transaction).
@file:JvmName("AndroidViewBindingKt")

package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val host = LocalView.current
    val fragment = runCatching { host.findFragment<Fragment>() }.getOrNull()
    AndroidView(
        factory = { context ->
            val binding = factory(fragment?.layoutInflater ?: LayoutInflater.from(context), FrameLayout(context), false)
            binding.root.also { it.tag = binding }
        },
        modifier = modifier,
        update = { (it.tag as T).update() },
    )
}
