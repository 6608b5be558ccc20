package mainui

/** A store with nothing in it, registered by AppModules; nothing in the tree asks for it. */
class EmptyStore
