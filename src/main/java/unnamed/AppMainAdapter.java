/*
 * Fixes the card layout to app_card and leaves binding and taps to AppCardAdapter.
 */
package unnamed;

import android.content.Context;

import digi.photoeditor.girlsphotoeditor.R;

import java.util.ArrayList;

/**
 * The cards of the entry screen's row.
 */
public class AppMainAdapter extends AppCardAdapter {
    public AppMainAdapter(Context context, ArrayList<AppInfo> cards) {
        super(context, cards, R.layout.app_card);
    }
}
