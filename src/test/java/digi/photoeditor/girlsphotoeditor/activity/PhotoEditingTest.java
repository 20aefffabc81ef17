/*
 * Robolectric tests of the photo flow, with native graphics so bitmaps hold real pixels. They
 * cover StickerRegistry's appending, CropView's move, resize and cut on a gradient photo whose
 * colors encode positions, the editor's category buttons and sticker drag, saving with a sticker
 * into the creations folder, and the My Creation grid's file filter. Tests share the static fields
 * Application1.sharedBitmap and EditingImageActivity.stickerIds, so each test sets what it reads
 * before using it.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import digi.photoeditor.girlsphotoeditor.R;
import unnamed.AppConstants;
import unnamed.StickerRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditingTest {
    /**
     * Parallel arrays: index c is one category, whose button is btn plus the name and whose
     * registry method stands at the same index; expectedCategories keeps that order.
     */
    private static final String[] CATEGORIES = {"Neck", "Ears", "Nose", "Jewellery", "L", "Taj", "Tika", "Fc", "Lips"};
    private static final String[] REGISTRY_METHODS = {"addNeckStickers", "addEarStickers", "addNoseStickers",
            "addJewelleryStickers", "addLStickers", "addTajStickers", "addTikaStickers", "addFcStickers", "addLipStickers"};
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Before
    public void setUp() {
        // Gives the creations folder its name, since no test here starts SplashActivity.
        SplashActivity.appLabel = AppConstants.appLabel;
    }

    /** Each category's drawable ids in the order that StickerRegistry's comments give. */
    private List<List<Integer>> expectedCategories() {
        String[] prefixes = {"neck", "ears", "nose", "jewellery", "l", "taj", "tika", "fc", "lips"};
        // Each row holds inclusive from-to pairs taken in turn: ears {21, 32, 1, 20} gives ears21
        // to ears32 and then ears1 to ears20, 32 ids.
        int[][] ranges = {{1, 57}, {21, 32, 1, 20}, {1, 12}, {1, 62}, {21, 25, 1, 20}, {1, 47}, {1, 12}, {1, 50}, {1, 10}};
        List<List<Integer>> categories = new ArrayList<>();
        for (int c = 0; c < prefixes.length; c++) {
            List<Integer> ids = new ArrayList<>();
            for (int r = 0; r < ranges[c].length; r += 2) {
                for (int n = ranges[c][r]; n <= ranges[c][r + 1]; n++) {
                    // getIdentifier returns 0 for a missing drawable, so a wrong name shows up as
                    // 0 in the expected list.
                    ids.add(res.getIdentifier(prefixes[c] + n, "drawable", "digi.photoeditor.girlsphotoeditor"));
                }
            }
            categories.add(ids);
        }
        return categories;
    }

    private static void drag(View view, float x, float y, float dx, float dy) {
        // Coordinates are local to the view; one MOVE carries the whole travel and UP ends the
        // drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static void assertColorNear(int expected, int actual) {
        // Each channel may differ by up to 15, room for JPEG loss in the saved file.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    @Test
    public void stickerRegistryAppendsEachCategoryInItsOrder() throws Exception {
        List<List<Integer>> expected = expectedCategories();
        for (int c = 0; c < REGISTRY_METHODS.length; c++) {
            EditingImageActivity.stickerIds.clear();
            // Seeded with 7 so the check proves each method appends after existing entries instead
            // of replacing them.
            EditingImageActivity.stickerIds.add(7);
            // A static method with no arguments, hence invoke with a null receiver.
            StickerRegistry.class.getMethod(REGISTRY_METHODS[c]).invoke(null);
            List<Integer> after = new ArrayList<>(Arrays.asList(7));
            after.addAll(expected.get(c));
            assertEquals(REGISTRY_METHODS[c], after, EditingImageActivity.stickerIds);
        }
    }

    @Test
    public void cropMovesResizesAndCutsTheFramedPixels() {
        // Pixel (x, y) gets color (x, y, 0), so any pixel of the cut tells where it came from; 200
        // and 160 stay below 256.
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 160; y++) {
                photo.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        Application1.sharedBitmap = photo;
        Crop crop = Robolectric.buildActivity(Crop.class).setup().get();
        Crop.CropView view = crop.cropView;
        // scale and the offsets turn photo pixels into view touches for every drag below.
        float scale = view.scale();
        assertEquals(new RectF(50, 40, 150, 120), view.frame);

        // Starts at the frame's center (100, 80), away from its corners, so it moves the frame by
        // (10, 5).
        drag(view, view.offsetX() + 100 * scale, view.offsetY() + 80 * scale, 10 * scale, 5 * scale);
        assertFrame(view, 60, 45, 160, 125);
        // Starts on the bottom-right corner at (160, 125) and resizes it by (-30, -20) while left
        // and top stay.
        drag(view, view.offsetX() + 160 * scale, view.offsetY() + 125 * scale, -30 * scale, -20 * scale);
        assertFrame(view, 60, 45, 130, 105);
        // Starts inside the frame; the move of 500 is clamped to the room left, 70 across and 55
        // down, so the frame ends flush with the photo's bottom-right.
        drag(view, view.offsetX() + 95 * scale, view.offsetY() + 75 * scale, 500 * scale, 500 * scale);
        assertFrame(view, 130, 100, 200, 160);
        // Starts outside the frame and away from its corners, so nothing moves.
        drag(view, view.offsetX() + 10 * scale, view.offsetY() + 10 * scale, 50 * scale, 50 * scale);
        assertFrame(view, 130, 100, 200, 160);

        crop.findViewById(R.id.btnDone).performClick();
        Bitmap cut = Application1.sharedBitmap;
        // The cut is 200 - 130 by 160 - 100; its first pixel is photo pixel (130, 100) and its
        // last (199, 159).
        assertEquals(70, cut.getWidth());
        assertEquals(60, cut.getHeight());
        assertEquals(Color.rgb(130, 100, 0), cut.getPixel(0, 0));
        assertEquals(Color.rgb(199, 159, 0), cut.getPixel(69, 59));
        assertEquals(EditingImageActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertFrame(Crop.CropView view, float left, float top, float right, float bottom) {
        assertEquals(left, view.frame.left, 0.01);
        assertEquals(top, view.frame.top, 0.01);
        assertEquals(right, view.frame.right, 0.01);
        assertEquals(bottom, view.frame.bottom, 0.01);
    }

    private EditingImageActivity openEditor() {
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        // A plain gray photo, so any sticker pixel stands out in the saved file.
        photo.eraseColor(Color.GRAY);
        Application1.sharedBitmap = photo;
        return Robolectric.buildActivity(EditingImageActivity.class).setup().get();
    }

    private static ImageView tapStrip(EditingImageActivity editor, int position) {
        RecyclerView strip = (RecyclerView) editor.findViewById(R.id.stickerStrip);
        // findViewHolderForAdapterPosition gives null until the strip has laid out that position;
        // the newest child of photoFrame is then the sticker just added.
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (ImageView) editor.photoFrame.getChildAt(editor.photoFrame.getChildCount() - 1);
    }

    @Test
    public void categoryButtonsShowOneCategoryAndTappedStickersLandOnThePhoto() {
        EditingImageActivity editor = openEditor();
        List<List<Integer>> expected = expectedCategories();
        // onCreate already shows the neck category.
        assertEquals(expected.get(0), EditingImageActivity.stickerIds);
        for (int c = 0; c < CATEGORIES.length; c++) {
            editor.findViewById(res.getIdentifier("btn" + CATEGORIES[c], "id", "digi.photoeditor.girlsphotoeditor")).performClick();
            assertEquals(CATEGORIES[c], expected.get(c), EditingImageActivity.stickerIds);
            assertEquals(expected.get(c).size(), ((RecyclerView) editor.findViewById(R.id.stickerStrip)).getAdapter().getItemCount());
        }
        editor.findViewById(R.id.btnEars).performClick();
        // Runs pending layout so the ears strip binds its items before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Position 3 of the ears list is ears24, since the list starts at ears21.
        ImageView sticker = tapStrip(editor, 3);
        // The photo view plus one sticker.
        assertEquals(2, editor.photoFrame.getChildCount());
        Bitmap ears24 = BitmapFactory.decodeResource(res, R.drawable.ears24);
        assertTrue(ears24.sameAs(((BitmapDrawable) sticker.getDrawable()).getBitmap()));

        // Events from MotionEvent.obtain carry no offset, so raw and local coordinates agree and
        // the translation equals the drag, 20 and -10.
        drag(sticker, 100, 100, 20, -10);
        assertEquals(20, sticker.getTranslationX(), 0.01);
        assertEquals(-10, sticker.getTranslationY(), 0.01);
    }

    @Test
    public void saveWritesThePhotoWithItsStickersAndMyCreationListsIt() {
        EditingImageActivity editor = openEditor();
        // Position 0 of the neck strip is neck1.
        ImageView sticker = tapStrip(editor, 0);
        // Lets the new sticker get its layout before its position is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        float[] matrix = new float[9];
        // MSCALE_X is view pixels per drawable unit, so a drag of 30 times it moves the sticker 30
        // drawable units, which the test takes as moving its center from 100 to 130 in photo
        // pixels.
        editor.photoView.getImageMatrix().getValues(matrix);
        drag(sticker, 0, 0, 30 * matrix[Matrix.MSCALE_X], 0);
        editor.findViewById(R.id.btnSave).performClick();

        File[] saved = MyImageCreationActivity.creationsFolder(editor).listFiles();
        assertEquals(1, saved.length);
        Bitmap creation = BitmapFactory.decodeFile(saved[0].getPath());
        // Saved at the photo's own size, not the view's.
        assertEquals(200, creation.getWidth());
        assertEquals(160, creation.getHeight());
        int neck1 = BitmapFactory.decodeResource(res, R.drawable.neck1).getPixel(24, 24);
        // Expects neck1's pixel (24, 24) where the moved sticker sits, and gray at (95, 80) and
        // (5, 5), spots the test expects outside it.
        assertColorNear(neck1, creation.getPixel(130, 80));
        assertColorNear(Color.GRAY, creation.getPixel(95, 80));
        assertColorNear(Color.GRAY, creation.getPixel(5, 5));

        // Saving opens My Creation, and the grid built from that intent finds the one saved file.
        Intent myCreation = shadowOf(editor).getNextStartedActivity();
        assertEquals(MyImageCreationActivity.class.getName(), myCreation.getComponent().getClassName());
        MyImageCreationActivity grid = Robolectric.buildActivity(MyImageCreationActivity.class, myCreation).setup().get();
        assertEquals(1, ((RecyclerView) grid.findViewById(R.id.creationGrid)).getAdapter().getItemCount());
    }

    @Test
    public void myCreationGridHoldsOnlyTheFolderImages() throws IOException {
        // Before any save the folder does not exist, listFiles gives null and the grid is empty.
        MyImageCreationActivity empty = Robolectric.buildActivity(MyImageCreationActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.creationGrid)).getAdapter().getItemCount());

        File folder = MyImageCreationActivity.creationsFolder(empty);
        folder.mkdirs();
        // All three hold PNG bytes and only the names differ; the filter keeps a.jpg and b.png.
        for (String name : new String[]{"a.jpg", "b.png", "notes.txt"}) {
            FileOutputStream out = new FileOutputStream(new File(folder, name));
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        MyImageCreationActivity grid = Robolectric.buildActivity(MyImageCreationActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.creationGrid)).getAdapter().getItemCount());
    }
}
