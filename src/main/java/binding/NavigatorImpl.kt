package binding

import android.content.Context
import android.content.Intent
import app.binding.Navigator

/** Shares a text: opens the system share sheet with the text (name) under the given title (value). */
class NavigatorImpl : Navigator {
    override fun launch(context: Context, name: String, value: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name)
        context.startActivity(Intent.createChooser(send, value))
    }
}
