/*
 * A smoke run of the launcher screen under Robolectric with native graphics. It asks the package
 * manager for the launch intent, loads its activity class by name and drives it through
 * Robolectric's setup, so it is created, resumed and laid out; print then walks the view tree to
 * stdout and the decor view is drawn into a bitmap saved as PNG. It has no assertions and fails
 * only if starting, drawing or writing throws.
 */
package digi.photoeditor.girlsphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does, from the manifest's launcher, prints what its screen shows and
 * draws it into target/start.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // The class comes from the manifest, so the test follows whichever activity is declared as
        // launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so views have sizes
        // for the drawing below.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // Sized from the laid-out root; a root of size 0 would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // FileOutputStream does not create folders, so target must already exist, as it does in a
        // Maven build.
        FileOutputStream png = new FileOutputStream("target/start.png");
        screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
        System.out.println("Drawn into target/start.png");
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list is reported by id and item count without visiting its children, so every visible
        // RecyclerView needs an id; buttons are TextViews, so their labels print as text.
        if (view instanceof RecyclerView) {
            String id = view.getResources().getResourceEntryName(view.getId());
            System.out.println("List " + id + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " cards");
        } else if (view instanceof TextView) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Other groups recurse in child order, so the output follows the layout; plain views
            // such as images print nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
