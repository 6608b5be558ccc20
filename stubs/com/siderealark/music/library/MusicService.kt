// Stand-in for the maker's music service (com.siderealark.music.library.MusicService), which is not
// served: each screen starts it with its song, and it plays that song on the app's background player.
package com.siderealark.music.library

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.music.DialogViewModel
import app.music.ExtraKeys
import app.music.Song
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MusicService : Service(), KoinComponent {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        @Suppress("DEPRECATION")
        get<DialogViewModel>().resume(intent?.getSerializableExtra(getString(ExtraKeys.songKey)) as? Song)
        return START_NOT_STICKY
    }
}
