/*
 * Lets the user place stickers on the cropped photo and save the result. The category buttons call
 * showCategory, which refills the static stickerIds list through StickerRegistry and has the strip
 * adapter rebind; tapping a strip item calls addSticker, which adds a draggable ImageView to
 * photoFrame over photoView. saveCreation walks photoFrame's children, maps their screen positions
 * back to photo pixels and writes a JPEG into MyImageCreationActivity's creations folder before
 * opening that screen. Application1.sharedBitmap must hold the photo at onCreate and again when
 * saving.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import digi.photoeditor.girlsphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.StickerRegistry;

/**
 * Sticker editor. It shows the cropped photo from Application1.sharedBitmap, a button per sticker
 * category and a strip of the category's stickers. A tapped sticker lands on the photo, where it
 * can be dragged, and Save writes the photo with its stickers into the creations folder.
 */
public class EditingImageActivity extends AppCompatActivity {
    /**
     * The drawable ids that the strip shows, in order. StickerRegistry only appends, so each
     * category button empties this list before it asks for its category.
     */
    public static ArrayList<Integer> stickerIds = new ArrayList<>();

    /**
     * Holds photoView and every added sticker, so its children are the layers that saveCreation
     * draws.
     */
    FrameLayout photoFrame;
    ImageView photoView;
    /**
     * Reads stickerIds directly, so it must be notified after every change to that list.
     */
    StickerStripAdapter stripAdapter = new StickerStripAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);
        photoFrame = findViewById(R.id.photoFrame);
        photoView = findViewById(R.id.photo);
        // The view shows the same bitmap that saveCreation copies, so the saved file has the
        // photo's pixel size, not the on-screen size.
        photoView.setImageBitmap(Application1.sharedBitmap);
        RecyclerView strip = findViewById(R.id.stickerStrip);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(stripAdapter);
        // Starts with the neck category, as if its button had been pressed.
        showCategory(findViewById(R.id.btnNeck));
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCreation();
            }
        });
    }

    /**
     * Click handler of the category buttons: the strip shows that category alone.
     */
    public void showCategory(View button) {
        // Clearing first makes a button replace the strip's content instead of adding to it.
        stickerIds.clear();
        // An id that matches no case leaves the list empty and the strip blank.
        switch (button.getId()) {
            case R.id.btnNeck:
                StickerRegistry.addNeckStickers();
                break;
            case R.id.btnEars:
                StickerRegistry.addEarStickers();
                break;
            case R.id.btnNose:
                StickerRegistry.addNoseStickers();
                break;
            case R.id.btnJewellery:
                StickerRegistry.addJewelleryStickers();
                break;
            case R.id.btnL:
                StickerRegistry.addLStickers();
                break;
            case R.id.btnTaj:
                StickerRegistry.addTajStickers();
                break;
            case R.id.btnTika:
                StickerRegistry.addTikaStickers();
                break;
            case R.id.btnFc:
                StickerRegistry.addFcStickers();
                break;
            case R.id.btnLips:
                StickerRegistry.addLipStickers();
                break;
        }
        // Without this the strip keeps showing the previous category's items.
        stripAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the sticker in the middle of the photo. A drag moves it by the finger's travel.
     */
    void addSticker(int stickerId) {
        ImageView sticker = new ImageView(this);
        sticker.setImageResource(stickerId);
        // A square of 96 dp, e.g. 192 view pixels at density 2, placed by CENTER gravity in the
        // middle of photoFrame.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        photoFrame.addView(sticker, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        sticker.setOnTouchListener(new View.OnTouchListener() {
            // The last finger position, in screen coordinates.
            float lastX;
            float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // Raw screen coordinates are used because the view moves under the finger, and
                    // its own coordinates would shift with each translation; a finger going from
                    // 100 to 120 adds 20 to translationX.
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                }
                // Updated on DOWN too, so the first MOVE measures from where the finger landed.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Consuming DOWN keeps the move events coming to this sticker.
                return true;
            }
        });
    }

    /**
     * Draws the stickers over a copy of the photo at the photo's own size, mapping the screen
     * through the inverse of the photo view's matrix, and writes it as a JPEG.
     */
    void saveCreation() {
        Bitmap photo = Application1.sharedBitmap;
        // A mutable ARGB copy, so drawing the stickers leaves the shared bitmap as it was.
        Bitmap creation = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(creation);
        Drawable shown = photoView.getDrawable();
        // Turns the drawable's intrinsic units into the bitmap's pixels: a drawable reporting 100
        // by 80 for a 200 by 160 photo gives a factor of 2.
        canvas.scale((float) photo.getWidth() / shown.getIntrinsicWidth(),
                (float) photo.getHeight() / shown.getIntrinsicHeight());
        Matrix screenToPhoto = new Matrix();
        // The image matrix maps drawable units onto photoView, so its inverse takes a view point
        // back to drawable units; concatenated after the scale, it acts on each point first and
        // the scale follows.
        photoView.getImageMatrix().invert(screenToPhoto);
        canvas.concat(screenToPhoto);
        for (int i = 0; i < photoFrame.getChildCount(); i++) {
            View sticker = photoFrame.getChildAt(i);
            // photoView is the base already in the copy, so only stickers are drawn, in child
            // order, so later ones cover earlier ones.
            if (sticker != photoView) {
                canvas.save();
                // A sticker sits at its layout position in photoFrame plus its drag offset, and
                // draw paints from the view's own origin, hence the translate; these photoFrame
                // coordinates go through photoView's inverse matrix as they are.
                canvas.translate(sticker.getLeft() + sticker.getTranslationX(), sticker.getTop() + sticker.getTranslationY());
                sticker.draw(canvas);
                canvas.restore();
            }
        }
        // The same folder that MyImageCreationActivity lists, so the new file shows in its grid.
        File folder = MyImageCreationActivity.creationsFolder(this);
        // If the folder still cannot be made, opening the stream throws and the catch below
        // handles it.
        folder.mkdirs();
        try {
            // The name holds the save time in milliseconds, so names of equal length sort in save
            // order.
            FileOutputStream out = new FileOutputStream(new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg"));
            // Quality 95 of 100, so colors read back close to, but not exactly, the ones drawn.
            creation.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
        } catch (IOException e) {
            // On failure the user stays in the editor with the stickers in place.
            Toast.makeText(getApplicationContext(), "Could not save the photo", Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(new Intent(getApplicationContext(), MyImageCreationActivity.class));
    }

    class StickerStripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView item = new ImageView(parent.getContext());
            // Strip items are 64 dp squares.
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            item.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The listener is replaced on every bind, so a recycled item always adds the sticker
            // it now shows.
            final int stickerId = stickerIds.get(position);
            ((ImageView) holder.itemView).setImageResource(stickerId);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addSticker(stickerId);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows stickerIds' current size, which showCategory changes before it notifies.
            return stickerIds.size();
        }
    }
}
