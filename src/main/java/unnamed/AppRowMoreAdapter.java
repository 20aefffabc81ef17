/*
 * Differs from the row adapters only by inflating app_card_more; binding and taps come from
 * AppCardAdapter.
 */
package unnamed;

import android.content.Context;

import digi.photoeditor.girlsphotoeditor.R;

import java.util.ArrayList;

/**
 * The cards of the vertical list of all entries.
 */
public class AppRowMoreAdapter extends AppCardAdapter {
    public AppRowMoreAdapter(Context context, ArrayList<AppInfo> cards) {
        super(context, cards, R.layout.app_card_more);
    }
}
