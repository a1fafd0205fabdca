// Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the SDK 35 runtime lacks;
// without it WallpaperManager.getInstance throws NoClassDefFoundError. An empty stand-in mends it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
