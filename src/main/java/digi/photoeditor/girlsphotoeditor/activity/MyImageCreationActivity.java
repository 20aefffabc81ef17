/*
 * Lists the saved creations as a three-column grid of thumbnails. creationsFolder is the one place
 * that picks the folder, used both here and by EditingImageActivity when it saves, so both sides
 * agree. listCreations reads the folder once in onCreate, keeps image files only and sorts them by
 * name; the adapter decodes each file when its cell is bound. A file saved after this screen
 * opened appears only when the screen is created again.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import digi.photoeditor.girlsphotoeditor.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * My Creation screen: every image of the creations folder, as a grid.
 */
public class MyImageCreationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        RecyclerView grid = findViewById(R.id.creationGrid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // The list is read once here, and the adapter is never told of later changes.
        grid.setAdapter(new CreationAdapter(listCreations()));
    }

    /**
     * The creations folder, named SplashActivity.appLabel, on the storage that the entry screen
     * uses for temp_photo.jpg: external storage when mounted, else the app's files folder.
     */
    public static File creationsFolder(Context context) {
        // The mount state is checked on every call, so a change between saving and listing points
        // the two calls at different folders.
        File storage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        // SplashActivity.appLabel must be set before the first call; the tests copy it from
        // AppConstants for that reason.
        return new File(storage, SplashActivity.appLabel);
    }

    /** The images of the creations folder by name, so the oldest save comes first. */
    private ArrayList<File> listCreations() {
        // listFiles gives null when the folder does not exist or cannot be read, such as before
        // the first save.
        File[] images = creationsFolder(this).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Case is ignored, so IMG_1.JPG and a.png pass and notes.txt does not; only the
                // name is checked, never the content.
                String lower = name.toLowerCase();
                return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
            }
        });
        ArrayList<File> creations = new ArrayList<>();
        if (images != null) {
            // Files compare by path name; saves are named IMG_ plus the time in milliseconds, so
            // names of equal length come out oldest first.
            Arrays.sort(images);
            creations.addAll(Arrays.asList(images));
        }
        return creations;
    }

    class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<File> creations;

        CreationAdapter(ArrayList<File> creations) {
            this.creations = creations;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView item = new ImageView(parent.getContext());
            // Cells fill the column width at a fixed 112 dp height, and CENTER_CROP fills each
            // cell and cuts off what overhangs.
            int size = (int) (112 * getResources().getDisplayMetrics().density);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        /**
         * Decodes the whole file on every bind; a file BitmapFactory cannot decode yields null,
         * which leaves the cell empty.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(creations.get(position).getPath()));
        }

        @Override
        public int getItemCount() {
            return creations.size();
        }
    }
}
