package app.expansion

/** The three paid world packs, as the resource lookups name them. */
enum class ExpansionType { ICE_AGE, REPTILES, OCEAN }
