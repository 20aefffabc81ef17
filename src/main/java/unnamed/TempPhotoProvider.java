/*
 * A content provider that maps every request to the one file temp_photo.jpg in the app's files
 * folder, so another app given its URI can read or write that file. Only openFile and getType do
 * anything; the table methods return no data.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves UriConstants.fallbackUri: whatever is opened through it, for reading or writing, is
 * temp_photo.jpg in the app's files folder.
 */
public class TempPhotoProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Returning true reports the provider ready; it has no setup.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI is not read, so any path under this authority opens the same file.
        File tempPhotoFile = new File(getContext().getFilesDir(), "temp_photo.jpg");
        // The caller's mode string sets the access, e.g. "r" for reading and "w" for writing; a
        // file that cannot be opened raises FileNotFoundException.
        return ParcelFileDescriptor.open(tempPhotoFile, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The file cannot be queried, inserted, deleted or updated as a table: these return null
        // or 0 rows.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
