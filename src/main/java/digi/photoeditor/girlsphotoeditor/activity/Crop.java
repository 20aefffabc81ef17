/*
 * Lets the user pick a rectangle of the shared photo and cuts it out. onCreate hands
 * Application1.sharedBitmap to CropView, which fits it into the view and keeps a frame rectangle
 * in photo pixel coordinates that touches move or resize. Done reads that frame, rounds it to
 * whole pixels, replaces the shared bitmap with that region and starts the editor, which reads the
 * same static field. The photo must be set before any draw or touch, since scale and the offsets
 * divide by its size.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import digi.photoeditor.girlsphotoeditor.R;

/**
 * Crop screen. It shows the photo in Application1.sharedBitmap with a crop frame over it, and
 * Done replaces that bitmap with the framed part, at the photo's own resolution, before the
 * editor opens.
 */
public class Crop extends AppCompatActivity {
    CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.cropView);
        // setPhoto also places the first frame, so it has to run before Done can read frame.
        cropView.setPhoto(Application1.sharedBitmap);
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame is in photo pixels, so it maps straight onto the bitmap. Example: a
                // frame of 130.4, 100, 199.6, 160 on a 200 by 160 photo gives left 130, top 100,
                // width 200 - 130 = 70 and height 60.
                RectF frame = cropView.frame;
                int left = Math.round(frame.left);
                int top = Math.round(frame.top);
                // Width and height are the rounded right and bottom minus the rounded left and
                // top, so the region stays within the photo as long as CropView keeps the frame
                // inside it.
                Application1.sharedBitmap = Bitmap.createBitmap(Application1.sharedBitmap, left, top,
                        Math.round(frame.right) - left, Math.round(frame.bottom) - top);
                startActivity(new Intent(getApplicationContext(), EditingImageActivity.class));
            }
        });
    }

    /**
     * Draws the photo fitted into the view and the frame over it. The frame is kept in photo
     * pixels: a drag inside it moves it, a drag that starts on a corner moves that corner, and
     * neither takes it past the photo's edges.
     */
    public static class CropView extends View {
        /**
         * NONE means no drag is active; corners use 0 to 3 and MOVE is 4, so one int tells which
         * drag runs.
         */
        private static final int NONE = -1;
        private static final int MOVE = 4;
        /** Corners 0 to 3: top left, top right, bottom left, bottom right. */
        private int dragMode = NONE;
        /**
         * The previous touch point in photo pixels, updated on every event so each move uses only
         * the travel since the last one.
         */
        private float lastX;
        private float lastY;
        private final float cornerRadius;
        private final Paint framePaint = new Paint();
        private Bitmap photo;
        public final RectF frame = new RectF();

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // 24 dp in view pixels, e.g. 24 at density 1 and 48 at density 2; it is divided by
            // scale wherever it is compared with photo coordinates.
            cornerRadius = 24 * getResources().getDisplayMetrics().density;
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(3);
        }

        /** Shows the photo with the frame over its middle half. */
        void setPhoto(Bitmap photo) {
            this.photo = photo;
            // Example: a 200 by 160 photo starts with the frame 50, 40, 150, 120.
            frame.set(photo.getWidth() / 4f, photo.getHeight() / 4f,
                    photo.getWidth() * 3 / 4f, photo.getHeight() * 3 / 4f);
            invalidate();
        }

        /** View pixels per photo pixel. */
        float scale() {
            // Fits the whole photo inside the view and keeps its aspect: a 200 by 160 photo in a
            // 400 by 400 view gives min(2, 2.5) = 2.
            return Math.min((float) getWidth() / photo.getWidth(), (float) getHeight() / photo.getHeight());
        }

        float offsetX() {
            // The margin that centers the scaled photo; in the example above (400 - 200 * 2) / 2 =
            // 0, while offsetY gives (400 - 160 * 2) / 2 = 40.
            return (getWidth() - photo.getWidth() * scale()) / 2;
        }

        float offsetY() {
            return (getHeight() - photo.getHeight() * scale()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float scale = scale();
            float left = offsetX();
            float top = offsetY();
            // The photo is drawn through a translated and scaled canvas, but restore comes before
            // the frame so its 3-pixel stroke is not scaled too; the frame's corners are mapped by
            // hand with the same offset and scale.
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            canvas.drawBitmap(photo, 0, 0, null);
            canvas.restore();
            canvas.drawRect(left + frame.left * scale, top + frame.top * scale,
                    left + frame.right * scale, top + frame.bottom * scale, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float scale = scale();
            // The inverse of onDraw's mapping: in the 400 by 400 example a touch at (200, 200) is
            // photo point (100, 80).
            float x = (event.getX() - offsetX()) / scale;
            float y = (event.getY() - offsetY()) / scale;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture decides afresh; the corner test runs first, so a touch near a
                    // corner resizes even though that point is also inside the frame.
                    dragMode = NONE;
                    // Corner slop in photo pixels, e.g. 24 view pixels at scale 2 become 12.
                    float radius = cornerRadius / scale;
                    for (int corner = 0; corner < 4; corner++) {
                        // An even index means the left edge and an index below 2 the top edge.
                        float cornerX = corner % 2 == 0 ? frame.left : frame.right;
                        float cornerY = corner < 2 ? frame.top : frame.bottom;
                        // A square hit box around the corner; the first corner that matches wins.
                        if (Math.abs(x - cornerX) <= radius && Math.abs(y - cornerY) <= radius) {
                            dragMode = corner;
                            break;
                        }
                    }
                    // A touch outside the frame and away from its corners leaves NONE, so the
                    // moves that follow change nothing.
                    if (dragMode == NONE && frame.contains(x, y)) {
                        dragMode = MOVE;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Travel since the previous event in photo pixels, measured from the DOWN
                    // point or from the prior MOVE.
                    float dx = x - lastX;
                    float dy = y - lastY;
                    // The smallest side a resize may leave, twice the corner slop, which keeps the
                    // two corners' hit boxes from overlapping; e.g. 24 view pixels over scale 2
                    // gives 24 photo pixels here.
                    float minSize = 2 * cornerRadius / scale;
                    if (dragMode == MOVE) {
                        // Clamped so the whole frame stays on the photo at its size: with the
                        // frame at 60 to 130 on a 200-wide photo, a drag of 500 becomes min(200 -
                        // 130, 500) = 70, ending at 130 to 200.
                        dx = Math.max(-frame.left, Math.min(photo.getWidth() - frame.right, dx));
                        dy = Math.max(-frame.top, Math.min(photo.getHeight() - frame.bottom, dy));
                        frame.offset(dx, dy);
                    } else if (dragMode != NONE) {
                        // Only the two edges meeting at the dragged corner move; each stays inside
                        // the photo and at least minSize from the opposite edge, e.g. right at 160
                        // dragged by -30 becomes 130 while left stays at 60.
                        if (dragMode % 2 == 0) {
                            frame.left = Math.max(0, Math.min(frame.right - minSize, frame.left + dx));
                        } else {
                            frame.right = Math.min(photo.getWidth(), Math.max(frame.left + minSize, frame.right + dx));
                        }
                        if (dragMode < 2) {
                            frame.top = Math.max(0, Math.min(frame.bottom - minSize, frame.top + dy));
                        } else {
                            frame.bottom = Math.min(photo.getHeight(), Math.max(frame.top + minSize, frame.bottom + dy));
                        }
                    }
                    invalidate();
                    break;
                // Up, cancel and any other action, a second finger included, end the drag.
                default:
                    dragMode = NONE;
            }
            // Stored for every action, so the first MOVE measures from the DOWN point.
            lastX = x;
            lastY = y;
            // Consuming every event, DOWN included, keeps the rest of the gesture coming to this
            // view.
            return true;
        }
    }
}
