/*
 * Lists every catalog entry in one vertical scrolling list: buildCardList turns
 * PhotoEditorCatalog's allEntry arrays into AppInfo cards, and AppRowMoreAdapter displays them.
 */
package digi.photoeditor.girlsphotoeditor.json_add;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import digi.photoeditor.girlsphotoeditor.R;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.AppRowMoreAdapter;
import unnamed.PhotoEditorCatalog;

/**
 * Screen listing all entries
 * <p/>
 * Extends AppCompatActivity
 */
public class App_More_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_more_);

        RecyclerView rvCardList = findViewById(R.id.card_recycler_view);
        rvCardList.setHasFixedSize(true);
        // new LinearLayoutManager(this) defaults to vertical, unlike the horizontal rows on the
        // home screen.
        rvCardList.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<AppInfo> appInfos = buildCardList();
        AppRowMoreAdapter adapter = new AppRowMoreAdapter(getApplicationContext(), appInfos);
        rvCardList.setAdapter(adapter);

    }

    /**
     * Makes one card per allEntryTitles entry and reads allEntryClassNames and allEntryIconIds at
     * the same index, so they must be at least as long as the titles array.
     */
    private ArrayList<AppInfo> buildCardList() {
        ArrayList<AppInfo> appList = new ArrayList<>();
        AppInfo card;
        for (int i = 0; i < PhotoEditorCatalog.allEntryTitles.length; i++) {
            card = new AppInfo();
            card.setTitle(PhotoEditorCatalog.allEntryTitles[i]);
            card.setPackageName(PhotoEditorCatalog.allEntryClassNames[i]);
            card.setIconResId(PhotoEditorCatalog.allEntryIconIds[i]);
            appList.add(card);
        }
        return appList;
    }
}
