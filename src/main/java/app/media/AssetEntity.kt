/*
 * Holds one media item's metadata, with a derived parent path and content URI, and value equality
 * over all thirteen constructor fields. parentPath is computed once at construction, while uri is
 * recomputed from type and id on every read. Neither parentPath nor uri takes part in equals,
 * hashCode or toString.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore
import android.content.ContentUris
import app.base.BaseOutlines
import app.common.CommonOutlines
import app.core.CoreOutlines
import app.storage.StorageCompat
import java.io.File

class AssetEntity(
    val id: Long,
    val path: String,
    val duration: Long,
    val createDt: Long,
    val width: Int,
    val height: Int,
    val type: Int,
    val displayName: String,
    val modifiedDate: Long,
    val orientation: Int,
    val isFavorite: Boolean,
    val relativePath: String?,
    val mimeType: String
) {
    /**
     * When StorageCompat.usesRelativePath is false, the parent directory of path is used; this is
     * null for a path with no parent. Otherwise the stored relativePath is used, which may itself
     * be null.
     */
    val parentPath: String? = if (!StorageCompat.usesRelativePath) {
        File(path).parent
    } else {
        relativePath
    }

    val uri: Uri
    get() : Uri {
        // Type 1 stays 1 while types 2 and 3 swap, so the next step maps type 1 to images, type 2
        // to video and type 3 to audio. Any other type, including 0, uses
        // StorageCompat.filesUri().
        val id_value = when (type) {
            1 -> 1
            2 -> 3
            3 -> 2
            else -> 0
        }

        val baseUri = when (id_value) {
            1 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            2 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            3 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> StorageCompat.filesUri()
        }

        // For example, id 42 with type 2 gives the external video content URI with 42 appended as
        // its last path segment.
        return ContentUris.withAppendedId(baseUri, id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AssetEntity) {
            return false
        }

        // Every constructor field is compared, so two entities that differ only in isFavorite are
        // unequal.
        return id == other.id && path == other.path && duration == other.duration && createDt == other.createDt && width == other.width && height == other.height && type == other.type && displayName == other.displayName && modifiedDate == other.modifiedDate && orientation == other.orientation && isFavorite == other.isFavorite && relativePath == other.relativePath && mimeType == other.mimeType
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order in which equals compares them, so equal entities
        // always get equal hashes.
        val dateHash = BaseOutlines.hashLong(
            BaseOutlines.hashLong(CommonOutlines.hashString(id.hashCode() * 31, 31, path), 31, duration),
            31,
            createDt
        )
        val widthHash = CoreOutlines.hashInt(width, dateHash, 31)
        val heightHash = CoreOutlines.hashInt(height, widthHash, 31)
        val modifiedHash = BaseOutlines.hashLong(
            CommonOutlines.hashString(CoreOutlines.hashInt(type, heightHash, 31), 31, displayName),
            31,
            modifiedDate
        )
        val orientationHash = CoreOutlines.hashInt(orientation, modifiedHash, 31)
        // 29791 = 31^3: the always-null lat and lng add only their multipliers
        val favoriteHash = (isFavorite.hashCode() + orientationHash) * 29791
        // A null relativePath adds 0 before the final multiplication.
        val pathHash = (favoriteHash + (relativePath?.hashCode() ?: 0)) * 31
        return mimeType.hashCode() + pathHash
    }

    /**
     * lat and lng are printed as fixed null text, and relativePath is labelled
     * androidQRelativePath.
     */
    override fun toString(): String {
        return "AssetEntity(id=$id, path=$path, duration=$duration, createDt=$createDt, width=$width, height=$height, type=$type, displayName=$displayName, modifiedDate=$modifiedDate, orientation=$orientation, isFavorite=$isFavorite, lat=null, lng=null, androidQRelativePath=$relativePath, mimeType=$mimeType)"
    }
}
