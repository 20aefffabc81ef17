/*
 * Holds, in a static field, the one bitmap the screens pass along; each screen reads it and may
 * replace it for the next.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.app.Application;
import android.graphics.Bitmap;

/**
 * The application class. sharedBitmap hands the photo from one screen to the next: the entry
 * screen puts the picked photo here, the crop screen replaces it with the cropped part and the
 * editor draws it.
 */
public class Application1 extends Application {
    public static Bitmap sharedBitmap;
}
