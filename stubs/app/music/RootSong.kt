// Stand-in for the maker's music library marker of a song kept once for all languages (music/<id>),
// which is not served.
package app.music

interface RootSong : Song
