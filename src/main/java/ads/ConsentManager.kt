package ads

import android.app.Application

/** The ad consent holder AppModules registers; the tree's AdManager does not ask for consent, so it has no members. */
class ConsentManager(val app: Application)
