/*
 * Uses the same app_card layout, with binding and taps inherited from AppCardAdapter.
 */
package unnamed;

import android.content.Context;

import digi.photoeditor.girlsphotoeditor.R;

import java.util.ArrayList;

/**
 * The cards of a home screen row.
 */
public class AppRowAdapter extends AppCardAdapter {
    public AppRowAdapter(Context context, ArrayList<AppInfo> cards) {
        super(context, cards, R.layout.app_card);
    }
}
