/*
 * Describes a media album or folder. Equality and hashing cover its five constructor fields plus
 * the mutable modifiedDate.
 */
package app.media

import app.common.CommonOutlines
import app.core.CoreOutlines

class AssetPathEntity(
    val id: String,
    val assetCount: Int,
    val name: String,
    val typeInt: Int,
    val isAll: Boolean = false
) {
    /**
     * modifiedDate is assigned after construction and is used by equals, hashCode and toString, so
     * changing it changes both equality and the hash.
     */
    var modifiedDate: Long? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetPathEntity) {
            return false
        }
        // id, name and assetCount are each checked on their own, returning early on the first
        // mismatch, before the remaining fields are compared together.
        if (this.id != other.id) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.assetCount != other.assetCount) {
            return false
        }
        return this.typeInt == other.typeInt && this.isAll == other.isAll && this.modifiedDate == other.modifiedDate
    }

    override fun hashCode(): Int {
        // The hash folds in id, name, assetCount, typeInt and isAll, then adds modifiedDate's
        // hash, or 0 when it is null.
        val nameHash = CommonOutlines.hashString(id.hashCode() * 31, 31, name)
        val countHash = CoreOutlines.hashInt(assetCount, nameHash, 31)
        val typeHash = CoreOutlines.hashInt(typeInt, countHash, 31)
        val c = (isAll.hashCode() + typeHash) * 31
        // modifiedDate is read once into a local, so the null check and the hashCode call see the
        // same value.
        val date = modifiedDate
        return c + (date?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val date = modifiedDate
        return "AssetPathEntity(id=$id, name=$name, assetCount=$assetCount, typeInt=$typeInt, isAll=$isAll, modifiedDate=$date)"
    }
}
