/*
 * Holds the single content URI that points into TempPhotoProvider.
 */
package unnamed;

import android.net.Uri;

/**
 * fallbackUri is handed to the camera when external storage is not mounted. TempPhotoProvider
 * opens it as temp_photo.jpg in the app's files folder, so the photo is already where the entry
 * screen reads it when the camera returns.
 */
public class UriConstants {
    /**
     * The authority picks the provider; TempPhotoProvider never reads the path.
     */
    public static final Uri fallbackUri =
            Uri.parse("content://digi.photoeditor.girlsphotoeditor.tempphoto/temp_photo.jpg");
}
