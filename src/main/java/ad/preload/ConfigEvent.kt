package ad.preload

/** What a preload reports: an ad was added ([Consume]) or all requested loads have ended. */
sealed class ConfigEvent

object PreloadComplete : ConfigEvent()
