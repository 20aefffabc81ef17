/*
 * Binds a list of AppInfo cards to views inflated from a layout id that the subclass chooses.
 * onCreateViewHolder inflates the layout and CardHolder finds the icon and title in it;
 * onBindViewHolder fills them and sets a click that turns the card's package name into a store
 * intent. The three subclasses differ only in the layout they pass.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import digi.photoeditor.girlsphotoeditor.R;

import java.util.ArrayList;

/**
 * What the three card adapters share: each item shows the card's icon and title from the given
 * item layout, and a tap opens the entry's store page. The context is the application context,
 * so the store intent carries FLAG_ACTIVITY_NEW_TASK.
 */
public class AppCardAdapter extends RecyclerView.Adapter<AppCardAdapter.CardHolder> {
    /**
     * Used only to start the store intents.
     */
    private final Context context;
    /**
     * Read at bind time and not copied, so changes to the caller's list show after a notify.
     */
    private final ArrayList<AppInfo> cards;
    /**
     * Must contain views with the ids card_icon and card_title, or CardHolder's fields stay null.
     */
    private final int itemLayout;

    public AppCardAdapter(Context context, ArrayList<AppInfo> cards, int itemLayout) {
        this.context = context;
        this.cards = cards;
        this.itemLayout = itemLayout;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item itself; the parent is
        // passed only so the layout's size attributes apply.
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        // Final so the click listener uses this bind's card; a rebind sets a new listener.
        final AppInfo card = cards.get(position);
        holder.icon.setImageResource(card.getIconResId());
        holder.title.setText(card.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(card.getPackageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Opens the store app's page of the entry, or its web page where no store app answers.
     */
    private void openStorePage(String packageName) {
        // The market scheme is answered by a store app; if none is installed, startActivity throws
        // ActivityNotFoundException and the web address is tried instead.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Intent webPage = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            webPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webPage);
        }
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        CardHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.card_icon);
            title = itemView.findViewById(R.id.card_title);
        }
    }
}
