/*
 * Checks the two catalogue screens: App_MainActivity's seven horizontal rows and
 * App_More_Activity's vertical list of all entries, each fed from PhotoEditorCatalog title and
 * icon arrays. assertCards and tap create and bind their own view holders at any position, so
 * cards off the screen are checked without scrolling. Every card tap must open a store page in a
 * new task, falling back to the web page when no store app resolves. The back-button dialog leads
 * either to SplashActivity or to killing the process.
 */
package digi.photoeditor.girlsphotoeditor.json_add;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import digi.photoeditor.girlsphotoeditor.R;
import digi.photoeditor.girlsphotoeditor.activity.SplashActivity;
import unnamed.PhotoEditorCatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The same application Robolectric gives the screens, so its shadow sees the activities they
     * start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Binds every card of the list and checks its title and icon against the catalogue arrays. */
    private static void assertCards(RecyclerView list, String[] titles, int[] iconIds) {
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(titles.length, adapter.getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // View type 0 is passed for every position, so this assumes the adapter has a single
            // card layout.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(titles[i], ((TextView) holder.itemView.findViewById(R.id.card_title)).getText().toString());
            ImageView icon = (ImageView) holder.itemView.findViewById(R.id.card_icon);
            // Compares the drawable resource the icon was created from with the catalogue id at
            // the same position.
            assertEquals(iconIds[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    /** Taps card i of the list and returns the store page that it opened. */
    private Uri tap(RecyclerView list, int i) {
        // A freshly bound holder carries the click behaviour for position i, whatever the
        // RecyclerView has laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        holder.itemView.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        // Every card start must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return store.getData();
    }

    @Test
    public void homeRowsHoldTheCatalogueCards() {
        App_MainActivity home = Robolectric.buildActivity(App_MainActivity.class).setup().get();
        // Row ids, title arrays, icon arrays and counts match by index; rows 1 and 2 read the
        // frame arrays, the rest read editor arrays.
        int[] rowIds = {R.id.card_recycler_view, R.id.card_recycler_view11, R.id.card_recycler_view12,
                R.id.card_recycler_view2, R.id.card_recycler_view3, R.id.card_recycler_view4, R.id.card_recycler_view5};
        String[][] titles = {PhotoEditorCatalog.editorTitles, PhotoEditorCatalog.frameTitles, PhotoEditorCatalog.frameTitlesBatch2,
                PhotoEditorCatalog.editorTitlesBatch2, PhotoEditorCatalog.editorTitlesBatch3, PhotoEditorCatalog.editorTitlesBatch4,
                PhotoEditorCatalog.editorTitlesBatch5};
        int[][] icons = {PhotoEditorCatalog.editorIconIds, PhotoEditorCatalog.frameIconIds, PhotoEditorCatalog.frameIconIdsBatch2,
                PhotoEditorCatalog.editorIconIdsBatch2, PhotoEditorCatalog.editorIconIdsBatch3, PhotoEditorCatalog.editorIconIdsBatch4,
                PhotoEditorCatalog.editorIconIdsBatch5};
        // 45 + 17 + 28 + 4 × 30 = 210 cards across the seven rows, and each icon array must be
        // exactly as long as its row.
        int[] counts = {45, 17, 28, 30, 30, 30, 30};
        for (int row = 0; row < rowIds.length; row++) {
            RecyclerView list = (RecyclerView) home.findViewById(rowIds[row]);
            assertEquals(counts[row], list.getAdapter().getItemCount());
            assertEquals(counts[row], icons[row].length);
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
            assertCards(list, titles[row], icons[row]);
        }
        RecyclerView frames = (RecyclerView) home.findViewById(R.id.card_recycler_view11);
        // Card 3 of the frames row links to frameClassNames[3], the same index as the card.
        assertEquals(Uri.parse("market://details?id=" + PhotoEditorCatalog.frameClassNames[3]), tap(frames, 3));
    }

    @Test
    public void moreOpensTheListOfAllEntries() {
        App_MainActivity home = Robolectric.buildActivity(App_MainActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.card_recycler_view).getParent()).getChildAt(0).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(App_More_Activity.class.getName(), more.getComponent().getClassName());

        // Built from the intent the home screen started, so any extras it carries reach the list
        // screen.
        App_More_Activity moreScreen = Robolectric.buildActivity(App_More_Activity.class, more).setup().get();
        RecyclerView list = (RecyclerView) moreScreen.findViewById(R.id.card_recycler_view);
        // 78 entries, indices 0 to 77; tapping card 77 reaches the end of allEntryClassNames.
        assertEquals(78, list.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertCards(list, PhotoEditorCatalog.allEntryTitles, PhotoEditorCatalog.allEntryIconIds);
        assertEquals(Uri.parse("market://details?id=" + PhotoEditorCatalog.allEntryClassNames[77]), tap(list, 77));
    }

    @Test
    public void cardTapFallsBackToTheWebPageWithoutAStoreApp() {
        App_MainActivity home = Robolectric.buildActivity(App_MainActivity.class).setup().get();
        // With activity checks on, only the registered http page resolves, so the card's market
        // link fails and the tap must fall back to the web page for the same name.
        shadowOf(app).checkActivities(true);
        String page = "http://play.google.com/store/apps/details?id=" + PhotoEditorCatalog.editorClassNames[0];
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        assertEquals(Uri.parse(page), tap((RecyclerView) home.findViewById(R.id.card_recycler_view), 0));
    }

    @Test
    public void backAsksBeforeClosing() {
        App_MainActivity home = Robolectric.buildActivity(App_MainActivity.class).setup().get();
        // Back shows a dialog instead of closing at once.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog delivers a button's listener through a message on the main looper; idling
        // runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        // The negative answer finishes home and goes back to SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A fresh home screen is needed, since the first one is finishing.
        home = Robolectric.buildActivity(App_MainActivity.class).setup().get();
        home.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Closing Activity", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowProcess only records the killed pid, so the test keeps running and can still check
        // that home finishes.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(home.isFinishing());
    }
}
