/*
 * Shows a home screen of seven horizontal card rows, each filled from a different set of parallel
 * arrays in PhotoEditorCatalog and displayed through its own AppRowAdapter. A public click handler
 * opens App_More_Activity, which lists every entry. Back asks for confirmation: Yes ends the whole
 * process, and No returns to SplashActivity, whose own back press leads here again.
 */
package digi.photoeditor.girlsphotoeditor.json_add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import digi.photoeditor.girlsphotoeditor.R;
import digi.photoeditor.girlsphotoeditor.activity.SplashActivity;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.AppRowAdapter;
import unnamed.PhotoEditorCatalog;

/**
 * Main Home screen class
 * <p/>
 * Extends AppCompatActivity
 */
public class App_MainActivity extends AppCompatActivity {
    /**
     * The layout must be set before setupRecyclerViews, which looks up the rows by view ID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_main);
        setupRecyclerViews();
    }

    /**
     * Set up all RecyclerViews
     */
    private void setupRecyclerViews() {
        // Each row ID pairs with one builder: card_recycler_view with the editor list, 11 and 12
        // with the two frame lists, and 2 to 5 with editor batches 2 to 5.
        RecyclerView rvCardList1 = findViewById(R.id.card_recycler_view);
        RecyclerView rvCardList11 = findViewById(R.id.card_recycler_view11);
        RecyclerView rvCardList12 = findViewById(R.id.card_recycler_view12);
        RecyclerView rvCardList2 = findViewById(R.id.card_recycler_view2);
        RecyclerView rvCardList3 = findViewById(R.id.card_recycler_view3);
        RecyclerView rvCardList4 = findViewById(R.id.card_recycler_view4);
        RecyclerView rvCardList5 = findViewById(R.id.card_recycler_view5);

        // setHasFixedSize lets the RecyclerView skip re-measuring itself when its items change;
        // only the first row gets it.
        rvCardList1.setHasFixedSize(true);

        // Each row needs its own LinearLayoutManager, because one manager cannot be attached to
        // two RecyclerViews at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCardList1.setLayoutManager(layoutManager);
        ArrayList<AppInfo> appInfos = buildFirstCardList();
        rvCardList11.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppInfo> appInfos11 = buildSecondCardList();
        rvCardList12.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppInfo> appInfos12 = buildThirdCardList();
        rvCardList2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppInfo> appInfos2 = buildFourthCardList();
        rvCardList3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppInfo> appInfos3 = buildFifthCardList();
        rvCardList4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppInfo> appInfos4 = buildSixthCardList();
        rvCardList5.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppInfo> appInfos5 = buildSeventhCardList();
        AppRowAdapter adapter = new AppRowAdapter(getApplicationContext(), appInfos);
        AppRowAdapter adapter11 = new AppRowAdapter(getApplicationContext(), appInfos11);
        AppRowAdapter adapter12 = new AppRowAdapter(getApplicationContext(), appInfos12);
        AppRowAdapter adapter2 = new AppRowAdapter(getApplicationContext(), appInfos2);
        AppRowAdapter adapter3 = new AppRowAdapter(getApplicationContext(), appInfos3);
        AppRowAdapter adapter4 = new AppRowAdapter(getApplicationContext(), appInfos4);
        AppRowAdapter adapter5 = new AppRowAdapter(getApplicationContext(), appInfos5);
        rvCardList1.setAdapter(adapter);
        rvCardList11.setAdapter(adapter11);
        rvCardList12.setAdapter(adapter12);
        rvCardList2.setAdapter(adapter2);
        rvCardList3.setAdapter(adapter3);
        rvCardList4.setAdapter(adapter4);
        rvCardList5.setAdapter(adapter5);
    }

    /**
     * Makes one card per frameTitles entry and reads frameClassNames and frameIconIds at the same
     * index, so those arrays must be at least as long as frameTitles.
     */
    private ArrayList<AppInfo> buildSecondCardList() {
        ArrayList<AppInfo> cardList2 = new ArrayList<>();
        AppInfo card2;
        for (int i = 0; i < PhotoEditorCatalog.frameTitles.length; i++) {
            card2 = new AppInfo();
            card2.setTitle(PhotoEditorCatalog.frameTitles[i]);
            card2.setPackageName(PhotoEditorCatalog.frameClassNames[i]);
            card2.setIconResId(PhotoEditorCatalog.frameIconIds[i]);
            cardList2.add(card2);
        }
        return cardList2;
    }

    /**
     * Same as the frame list above, but reads the Batch2 frame arrays, which must match
     * frameTitlesBatch2 in length or exceed it.
     */
    private ArrayList<AppInfo> buildThirdCardList() {
        ArrayList<AppInfo> cardList3 = new ArrayList<>();
        AppInfo card3;
        for (int i = 0; i < PhotoEditorCatalog.frameTitlesBatch2.length; i++) {
            card3 = new AppInfo();
            card3.setTitle(PhotoEditorCatalog.frameTitlesBatch2[i]);
            card3.setPackageName(PhotoEditorCatalog.frameClassNamesBatch2[i]);
            card3.setIconResId(PhotoEditorCatalog.frameIconIdsBatch2[i]);
            cardList3.add(card3);
        }
        return cardList3;
    }

    /**
     * Builds the same cards as SplashActivity.buildCardList, so this first row matches the splash
     * screen's row.
     */
    private ArrayList<AppInfo> buildFirstCardList() {
        ArrayList<AppInfo> cardList = new ArrayList<>();
        AppInfo card;
        for (int i = 0; i < PhotoEditorCatalog.editorTitles.length; i++) {
            card = new AppInfo();
            card.setTitle(PhotoEditorCatalog.editorTitles[i]);
            card.setPackageName(PhotoEditorCatalog.editorClassNames[i]);
            card.setIconResId(PhotoEditorCatalog.editorIconIds[i]);
            cardList.add(card);
        }
        return cardList;
    }

    /**
     * Reads the Batch2 editor arrays index by index; editorClassNamesBatch2 and
     * editorIconIdsBatch2 must be at least as long as the titles.
     */
    private ArrayList<AppInfo> buildFourthCardList() {
        ArrayList<AppInfo> cardList4 = new ArrayList<>();
        AppInfo card4;
        for (int i = 0; i < PhotoEditorCatalog.editorTitlesBatch2.length; i++) {
            card4 = new AppInfo();
            card4.setTitle(PhotoEditorCatalog.editorTitlesBatch2[i]);
            card4.setPackageName(PhotoEditorCatalog.editorClassNamesBatch2[i]);
            card4.setIconResId(PhotoEditorCatalog.editorIconIdsBatch2[i]);
            cardList4.add(card4);
        }
        return cardList4;
    }

    /**
     * Same pattern over the Batch3 editor arrays, with the titles array setting the card count.
     */
    private ArrayList<AppInfo> buildFifthCardList() {
        ArrayList<AppInfo> cardList5 = new ArrayList<>();
        AppInfo card5;
        for (int i = 0; i < PhotoEditorCatalog.editorTitlesBatch3.length; i++) {
            card5 = new AppInfo();
            card5.setTitle(PhotoEditorCatalog.editorTitlesBatch3[i]);
            card5.setPackageName(PhotoEditorCatalog.editorClassNamesBatch3[i]);
            card5.setIconResId(PhotoEditorCatalog.editorIconIdsBatch3[i]);
            cardList5.add(card5);
        }
        return cardList5;
    }

    /**
     * Same pattern over the Batch4 editor arrays.
     */
    private ArrayList<AppInfo> buildSixthCardList() {
        ArrayList<AppInfo> cardList6 = new ArrayList<>();
        AppInfo card6;
        for (int i = 0; i < PhotoEditorCatalog.editorTitlesBatch4.length; i++) {
            card6 = new AppInfo();
            card6.setTitle(PhotoEditorCatalog.editorTitlesBatch4[i]);
            card6.setPackageName(PhotoEditorCatalog.editorClassNamesBatch4[i]);
            card6.setIconResId(PhotoEditorCatalog.editorIconIdsBatch4[i]);
            cardList6.add(card6);
        }
        return cardList6;
    }

    /**
     * Same pattern over the Batch5 editor arrays, which feed the last row.
     */
    private ArrayList<AppInfo> buildSeventhCardList() {
        ArrayList<AppInfo> cardList7 = new ArrayList<>();
        AppInfo card7;
        for (int i = 0; i < PhotoEditorCatalog.editorTitlesBatch5.length; i++) {
            card7 = new AppInfo();
            card7.setTitle(PhotoEditorCatalog.editorTitlesBatch5[i]);
            card7.setPackageName(PhotoEditorCatalog.editorClassNamesBatch5[i]);
            card7.setIconResId(PhotoEditorCatalog.editorIconIdsBatch5[i]);
            cardList7.add(card7);
        }
        return cardList7;
    }

    /**
     * Click handler that opens the screen with more entries
     */
    public void more(View view) {
        // The View argument is the clicked view and is not used. No finish() is called, so back
        // returns to this screen.
        Intent moreEntries = new Intent(getApplicationContext(), App_More_Activity.class);
        startActivity(moreEntries);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirmation dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to close this activity?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // killProcess ends the app process at once, so the finish() after it may
                        // never run.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No does more than dismiss the dialog: it finishes this screen and
                        // reopens SplashActivity.
                        Intent mainIntent = new Intent(getApplicationContext(), SplashActivity.class);
                        finish();
                        startActivity(mainIntent);
                    }
                })
                .show();
    }

}
