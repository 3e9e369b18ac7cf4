// Stand-in for Play services' MessengerCompat (DispatchHolder kind 17, unreached).
package ipc

import android.os.IBinder

class MessengerCompat(binder: IBinder)
