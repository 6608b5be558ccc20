package musicimpl

import android.app.Application
import music.MusicTimer

/** AppModules' music timer over the app; see music.MusicTimer. */
class MusicTimerImpl(val app: Application) : MusicTimer
