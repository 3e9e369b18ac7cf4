// Test support only: Robolectric 4.18.1's ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription
// (API 36), which android-all 15 (sdk 35) lacks, so WallpaperManager fails to load under the tests without it.
package android.app.wallpaper;

public final class WallpaperDescription {}
