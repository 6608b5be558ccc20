package binding

import android.content.Context
import android.content.Intent
import app.binding.Navigator

/** Shares a link through the system share sheet, the value being the sheet's title. */
class NavigatorImpl : Navigator {
    override fun launch(context: Context, name: String, value: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name)
        context.startActivity(Intent.createChooser(send, value))
    }
}
