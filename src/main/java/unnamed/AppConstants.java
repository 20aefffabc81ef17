/*
 * Static, non-final fields that any class may read or replace; cameraBitmap starts out null.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Values shared between screens. appLabel is the app's label, and SplashActivity copies it into
 * SplashActivity.appLabel, which names the creations folder.
 */
public class AppConstants {
    public static String appLabel = "Girls Photo Editor";
    /**
     * The photo last brought in through the gallery or the camera, as decoded from temp_photo.jpg.
     */
    public static Bitmap cameraBitmap;
}
