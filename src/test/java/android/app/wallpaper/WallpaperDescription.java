package android.app.wallpaper;

/** Fills a hole in the test host: Robolectric's WallpaperManager stand-in names this SDK 36 class. */
public final class WallpaperDescription {
}
