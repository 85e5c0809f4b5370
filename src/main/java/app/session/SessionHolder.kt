package app.session

/**
 * The session-id store that MappedFlow (mode 2) reads through; MappingCollector only checks that
 * its target is one. It keeps nothing itself: the id lives in DataStore preferences under
 * [SessionKey.key].
 */
class SessionHolder
