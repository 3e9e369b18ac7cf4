// Stand-in for Firestore's PersistentCacheSettings (app.dispatch2.DispatchTask kind 2, unreached).
package settings

class PersistentCacheSettings
