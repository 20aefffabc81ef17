/*
 * Drives SplashActivity under Robolectric and checks what it leaves behind: the views it builds,
 * the intents it starts, its dialogs and toasts, and the two static bitmaps it hands to Crop.
 * setUp reports a camera before each test. start() returns a fully set-up screen with an empty
 * queue of started activities, so getNextStartedActivity sees only what each test's own taps
 * start. Photo tests use the helpers in order: tapInDialog opens the source dialog and taps one
 * button, the test feeds back PNG bytes made by photo, and assertCropOpensWith reads the Crop
 * intent and both static bitmaps.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.InterstitialAd;

import digi.photoeditor.girlsphotoeditor.R;
import digi.photoeditor.girlsphotoeditor.json_add.App_MainActivity;
import unnamed.AppConstants;
import unnamed.BannerAd;
import unnamed.PhotoEditorCatalog;
import unnamed.UriConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics are needed so the PNG bytes from photo decode back into real pixels, since
 * assertCropOpensWith reads sizes and a pixel colour from the decoded bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    /**
     * The running test application, whose shadow controls permissions, started activities and the
     * package manager in every test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with a camera, so the source dialog offers both buttons; only the
        // no-camera test turns the feature off, before building the screen.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    /** Starts the entry screen and forgets the permission request that it starts with. */
    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Clearing the started-activity queue left by creation means a later
        // getNextStartedActivity returns only what the test itself starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Reads the text of the first child of a LinearLayout button; a first child that is not a
     * TextView fails with ClassCastException.
     */
    private static String words(Activity activity, int layoutId) {
        return ((TextView) ((LinearLayout) activity.findViewById(layoutId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void opensWithButtonsCardsAdsAndPermissionRequest() {
        // Camera is granted, yet the request checked below names only the two storage permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SplashActivity activity = start();

        assertEquals("Start", words(activity, R.id.ll_Start));
        assertEquals("My Creation", words(activity, R.id.ll_My_Creation));
        assertEquals("Rate", words(activity, R.id.ll_rate));
        // One entry card per editor title, counted through the adapter rather than through
        // laid-out children.
        assertEquals(PhotoEditorCatalog.editorTitles.length, ((RecyclerView) activity.findViewById(R.id.adGrid)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        LinearLayout bannerContainer = (LinearLayout) activity.findViewById(R.id.adView1);
        assertTrue(bannerContainer.getChildAt(0) instanceof BannerAd);
        // The InterstitialAd stub turns loaded as soon as loadAd is called, so this shows the
        // screen requested an interstitial while starting.
        assertTrue(activity.interstitialAd.isLoaded());
        assertEquals(AppConstants.appLabel, SplashActivity.appLabel);

        // Only the most recent request is kept; both the code 931 and the write-then-read order
        // are checked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(931, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void withoutNetworkTheAdViewIsGone() {
        // With no active network, isNetworkAvailable returns false and adView is hidden;
        // Robolectric's default network is connected, so other tests see it visible.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void rateOpensTheStorePageOrItsWebPage() {
        SplashActivity activity = start();
        // Robolectric does not check intents by default, so the market: link starts as if a store
        // app were installed.
        activity.findViewById(R.id.ll_rate).performClick();
        assertEquals(Uri.parse("market://details?id=digi.photoeditor.girlsphotoeditor"), shadowOf(activity).getNextStartedActivity().getData());

        // With activity checks on, an intent that nothing resolves throws
        // ActivityNotFoundException; only the http page is registered, so the market link fails
        // and the screen must fall back to the web page.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=digi.photoeditor.girlsphotoeditor"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        activity.findViewById(R.id.ll_rate).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void tappingAnEntryCardOpensItsStorePage() {
        SplashActivity activity = start();
        RecyclerView row = (RecyclerView) activity.findViewById(R.id.adGrid);
        // setup() laid out the row, so child 1 is the card at adapter position 1, whose link uses
        // editorClassNames[1].
        row.getChildAt(1).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + PhotoEditorCatalog.editorClassNames[1]), store.getData());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void myCreationOpensAfterTheInterstitialCloses() {
        SplashActivity activity = start();
        // Kept to show below that the closed ad was replaced by a new object.
        InterstitialAd shown = activity.interstitialAd;
        // The stub's show() calls onAdClosed at once, so this click runs the whole close path: a
        // new interstitial is made and loaded, the screen finishes and the creations screen
        // starts.
        activity.findViewById(R.id.ll_My_Creation).performClick();
        assertNotSame(shown, activity.interstitialAd);
        assertTrue(activity.interstitialAd.isLoaded());
        assertTrue(activity.isFinishing());
        assertEquals(MyImageCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startOpensTheSourceDialogAndCancelClosesIt() {
        SplashActivity activity = start();
        activity.findViewById(R.id.ll_Start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel must close the dialog and leave the screen running, with nothing started.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startWithoutCameraToastsAndOffersOnlyTheGallery() {
        // Turned off before start() so the screen sees no camera from creation on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        SplashActivity activity = start();
        Intent pick = tapInDialog(activity, R.id.btnGallery);
        assertEquals("Sorry! Your device doesn't support camera", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The camera button's parent row is hidden, not only the button.
        assertEquals(View.GONE, ((View) ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).getParent()).getVisibility());
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    /**
     * Encodes a solid-colour bitmap as lossless PNG, so every decoded pixel has the same colour;
     * photo(40, 30, BLUE) decodes to 40 by 30 with BLUE at the centre (20, 15).
     */
    private static byte[] photo(int width, int height, int color) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /**
     * Each call taps Start again and takes the newest dialog, so it still works after earlier
     * dialogs were shown.
     */
    private Intent tapInDialog(SplashActivity activity, int buttonId) {
        activity.findViewById(R.id.ll_Start).performClick();
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks the Crop intent, then both statics: sharedBitmap with the photo's size and centre
     * colour, cameraBitmap with the same width.
     */
    private void assertCropOpensWith(SplashActivity activity, int width, int height, int color) {
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(Crop.class.getName(), crop.getComponent().getClassName());
        assertEquals(width, Application1.sharedBitmap.getWidth());
        assertEquals(height, Application1.sharedBitmap.getHeight());
        assertEquals(color, Application1.sharedBitmap.getPixel(width / 2, height / 2));
        assertEquals(width, AppConstants.cameraBitmap.getWidth());
        // The two statics must be distinct Bitmap objects, not one bitmap stored twice.
        assertNotSame(Application1.sharedBitmap, AppConstants.cameraBitmap);
    }

    @Test
    public void galleryCopiesThePickedImageAndOpensCrop() {
        SplashActivity activity = start();
        Intent pick = tapInDialog(activity, R.id.btnGallery);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick with null data must start nothing and must not fail on the missing Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Uri picked = Uri.parse("content://gallery/photo/7");
        // The shadow resolver hands these bytes to whoever opens this Uri; a ByteArrayInputStream
        // can be read through only once.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo(40, 30, Color.BLUE)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertCropOpensWith(activity, 40, 30, Color.BLUE);
    }

    /**
     * Plays the camera: it writes the photo into the EXTRA_OUTPUT Uri the screen chose and returns
     * RESULT_OK with an empty intent, so the screen must read the photo from its own output Uri,
     * not from the result data.
     */
    private void cameraWritesItsPhotoForCrop(Uri expectedOutput) throws IOException {
        SplashActivity activity = start();
        Intent capture = tapInDialog(activity, R.id.btnCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(expectedOutput, output);

        OutputStream camera = app.getContentResolver().openOutputStream(output);
        camera.write(photo(32, 24, Color.RED));
        camera.close();
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertCropOpensWith(activity, 32, 24, Color.RED);
    }

    @Test
    public void cameraWritesToExternalStorageWhenMounted() throws IOException {
        // Mounted storage: the capture goes to temp_photo.jpg in the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        cameraWritesItsPhotoForCrop(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg")));
    }

    @Test
    public void cameraWritesThroughTheFallbackUriWhenNotMounted() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Not mounted: the capture goes to fallbackUri, and the file check below shows that writes
        // through it land in temp_photo.jpg under the app's files directory.
        cameraWritesItsPhotoForCrop(UriConstants.fallbackUri);
        assertTrue(new File(app.getFilesDir(), "temp_photo.jpg").length() > 0);
    }

    @Test
    public void cameraResultAfterTheScreenIsRecreatedStillOpensCrop() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent capture = tapInDialog(controller.get(), R.id.btnCamera);
        // recreate() destroys the screen and builds a new instance; the result then reaches the
        // new one, which must still find the photo in the same output location.
        SplashActivity recreated = controller.recreate().get();

        OutputStream camera = app.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        camera.write(photo(32, 24, Color.RED));
        camera.close();
        // Called directly with code 2, because receiveResult looks up the request in the shadow of
        // the instance that started it, which is destroyed.
        recreated.onActivityResult(2, Activity.RESULT_OK, new Intent());
        assertCropOpensWith(recreated, 32, 24, Color.RED);
    }

    @Test
    public void backOpensTheHomeScreen() {
        SplashActivity activity = start();
        // Back must finish the screen and open App_MainActivity rather than only close.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(App_MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copyStreamCopiesEverythingIn1024ByteChunks() throws IOException {
        byte[] data = new byte[2500];
        // Byte i cast to byte repeats every 256 values, so a dropped, repeated or reordered chunk
        // changes the copy and fails the array check.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        final List<Integer> writes = new ArrayList<>();
        // Records the length of each bulk write, the only place copyStream's chunk sizes can be
        // seen.
        ByteArrayOutputStream copy = new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] b, int off, int len) {
                writes.add(len);
                super.write(b, off, len);
            }
        };
        SplashActivity.copyStream(new ByteArrayInputStream(data), copy);
        assertTrue(Arrays.equals(data, copy.toByteArray()));
        // ByteArrayInputStream fills each 1024-byte read while bytes remain, so 2500 bytes give
        // two full chunks and 2500 - 2048 = 452 in a third.
        assertEquals(Arrays.asList(1024, 1024, 452), writes);
    }

    @Test
    public void addBannerAdSizesAddsAndLoadsTheBanner() {
        LinearLayout container = new LinearLayout(app);
        BannerAd banner = new BannerAd(app);
        // addBannerAd is static and takes any container, so it is tested without a screen.
        SplashActivity.addBannerAd(banner, container);
        assertEquals(LinearLayout.VERTICAL, container.getOrientation());
        assertEquals(banner, container.getChildAt(0));
        // -1 is MATCH_PARENT: the BannerAd stub turns the AdSize it gets into layout params, so
        // these show a full-width, 250-high size.
        assertEquals(-1, banner.getLayoutParams().width);
        assertEquals(250, banner.getLayoutParams().height);
        assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
        assertTrue(banner.isLoaded());
    }

    @Test
    public void isNetworkAvailableWhileConnectedOrConnecting() {
        SplashActivity activity = start();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // States and expected results pair by index: CONNECTED and CONNECTING count as available,
        // DISCONNECTED does not.
        NetworkInfo.State[] states = {NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTING, NetworkInfo.State.DISCONNECTED};
        boolean[] expected = {true, true, false};
        for (int i = 0; i < states.length; i++) {
            // Only the final state argument varies; type, subtype and availability stay fixed.
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, states[i]));
            assertEquals(expected[i], activity.isNetworkAvailable());
        }
        // No active network at all must also give false rather than a NullPointerException.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(activity.isNetworkAvailable());
    }
}
