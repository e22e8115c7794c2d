/*
 * Shows one stored entry. onCreateView loads it by entryId from the database on the calling
 * thread, fills in the title, date and HTML text at the saved font size, and wires up a share
 * button. Once the view exists, a posted EntryDetailInitializer runs. The options menu starts
 * bookmark and archive runnables on new threads and cycles the font-size preference.
 * RelatedPostsTask appends a clickable row for each entry returned by getRelated for the same
 * feed.
 */
package app.feed.ui;

import android.content.*;
import android.os.*;
import android.text.*;
import android.text.format.DateUtils;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.online.media.*;
import com.online.media.ui.activities.EntryDetailsActivity;

import java.util.List;

import app.feed.core.data.AppPreferences;
import app.feed.core.utils.ShareUtils;
import app.feed.reader.data.model.Entry;

public class EntryDetailFragment extends Fragment {
    /**
     * Read in onCreateView, so it has to be set before the view is built; EntryPagerFragment's
     * adapter sets it on each new page.
     */
    public int entryId;
    public Entry entry;
    /**
     * Copy of entry.state taken when the view is built; state 1 picks the filled bookmark icon in
     * the options menu.
     */
    public int entryState;

    @Override
    public void Y(Bundle savedInstanceState) {
        K = true;
        K0(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry_detail, container, false);
        // getEntry returns the Entry directly, so the lookup blocks the thread that builds the
        // view.
        entry = ((MyApplication) q().getApplication()).getAppContainer().database.entryDao().getEntry(entryId);
        entryState = entry.state;
        ((TextView) view.findViewById(R.id.entryTitle)).setText(entry.title);
        ((TextView) view.findViewById(R.id.entryDate)).setText(DateUtils.formatDateTime(q(), entry.date, DateUtils.FORMAT_SHOW_DATE));
        TextView text = view.findViewById(R.id.entryText);
        // A null description shows as an empty string; Html.fromHtml with flag 0 renders the
        // markup as styled text.
        text.setText(entry.description == null ? "" : Html.fromHtml(entry.description, 0));
        // Size in sp from entry_detail_font_size, 16 when unset; it is read only here, so a change
        // shows only once a view is built again.
        text.setTextSize(AppPreferences.prefs(q()).getInt("entry_detail_font_size", 16));
        view.findViewById(R.id.shareButton).setOnClickListener(v -> ShareUtils.share(q(), q().getSupportFragmentManager(),
                ShareUtils.createShareBundle(entry.title, entry.title + " " + entry.link, entry.imageUrl, entry.link, null)));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // only while the page is still up
        new Handler().post(() -> { if (M != null && q() != null) new EntryDetailInitializer(this).run(); });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_entry_detail, menu);
        menu.findItem(R.id.action_bookmark).setIcon(entryState == 1 ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off);
    }

    /**
     * Handles the bookmark, archive and font-size items and returns true for them; any other item
     * returns false so other handlers can take it.
     */
    @Override
    public boolean l0(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_bookmark) {
            // Each tap starts its own thread; nothing waits for it or orders it against other
            // taps.
            new Thread(new ToggleItemStateRunnable(this)).start();
        } else if (id == R.id.action_archive) {
            new Thread(new ArchiveItemRunnable(this)).start();
        } else if (id == R.id.action_font_size) {
            int size = AppPreferences.prefs(q()).getInt("entry_detail_font_size", 16);
            // Cycles 12, 16, 20, 24 and back to 12: from the default 16, three taps give 20, 24,
            // then 12, and any stored value of 24 or more resets to 12.
            AppPreferences.prefs(q()).edit().putInt("entry_detail_font_size", size >= 24 ? 12 : size + 4).apply();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Appends a TextView reading Ad to nativesContainer inside fragment.M, so fragment.M must be
     * non-null when this runs.
     */
    public static void showHorizontalNatives(EntryDetailFragment fragment) {
        TextView ad = new TextView(fragment.q());
        ad.setText("Ad");
        ((ViewGroup) fragment.M.findViewById(R.id.nativesContainer)).addView(ad);
    }

    /**
     * Loads related entries in the background and appends one title row per result to
     * relatedPostsContainer.
     */
    public static class RelatedPostsTask extends AsyncTask<Void, Void, List<Entry>> {
        final EntryDetailFragment fragment;
        final Context context;

        public RelatedPostsTask(EntryDetailFragment fragment) {
            this.fragment = fragment;
            // q() is captured once here and used for both the database and the rows, even if the
            // fragment's q() changes later.
            context = fragment.q();
        }

        @Override
        protected List<Entry> doInBackground(Void... voids) {
            // Reads fragment.entry, so the task must start after onCreateView has loaded the
            // entry.
            return ((MyApplication) context.getApplicationContext()).getAppContainer().database.entryDao()
                    .getRelated(fragment.entry.feedId, fragment.entryId, 3);
        }

        @Override
        protected void onPostExecute(List<Entry> related) {
            // Results that arrive after fragment.M has become null add no rows.
            if (fragment.M == null) return;
            for (Entry entry : related) {
                TextView row = new TextView(context);
                row.setText(entry.title);
                // Each row captures its own entry and starts EntryDetailsActivity with entry_id
                // set to that entry's id.
                row.setOnClickListener(v -> fragment.R0(new Intent(context, EntryDetailsActivity.class).putExtra("entry_id", entry.id)));
                ((ViewGroup) fragment.M.findViewById(R.id.relatedPostsContainer)).addView(row);
            }
        }
    }
}
