package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's shadow of WallpaperManager names this Android 16
 * class, which the SDK 35 android-all lacks, so WallpaperManager cannot load without it.
 */
public final class WallpaperDescription {
}
