package music

/** The music timer AppModules registers; the tree's sound manager (app.music.DialogViewModel) keeps no timer. */
interface MusicTimer
