package app.feed.ui;

// SKELETON: replace with the real class.
public class EntryDetailFragment extends androidx.fragment.app.Fragment {
    public int entryId;
    public app.feed.reader.data.model.Entry entry;
    public int entryState;

    public static void showHorizontalNatives(EntryDetailFragment fragment) {
    }

    public static class RelatedPostsTask extends android.os.AsyncTask<Void, Void, Void> {
        public RelatedPostsTask(EntryDetailFragment fragment) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
