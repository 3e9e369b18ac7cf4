// Stand-in for Firestore's Timestamp (DispatchHolder kind 14, unreached).
package time

class TimestampValue(val seconds: Long, val nanoseconds: Int)
