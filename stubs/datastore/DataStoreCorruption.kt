// Stand-in for androidx.datastore's CorruptionException (SwitchLambda 21, unreached).
package datastore

class DataStoreCorruption(message: String) : Exception(message)
