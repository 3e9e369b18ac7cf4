// Stand-in for photo_manager's storage helpers (relative-path storage from API 29, the files collection URI), as the
// unreached app.media.AssetEntity names them.
package app.storage

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

object StorageCompat {
    val usesRelativePath: Boolean = Build.VERSION.SDK_INT >= 29
    fun filesUri(): Uri = MediaStore.Files.getContentUri("external")
}
