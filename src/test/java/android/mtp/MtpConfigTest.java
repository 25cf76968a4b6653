/*
 * Checks MtpConfig's hide and show rules for one storage root. One test reads the configured paths
 * and display names directly. The other registers FilesProvider with Robolectric and fills its
 * table with a small tree through addFile. It then runs the where clause and arguments from
 * makeSQLParams against that table, the same way a query would be made. Each row links to its
 * parent row by id, with 0 meaning the storage root.
 */
package android.mtp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls MtpConfig as the MTP database does, with a files table standing for the media provider. */
@RunWith(RobolectricTestRunner.class)
public class MtpConfigTest {
    private static final String AUTHORITY = "mtpconfig.test";
    private static final Uri FILES = Uri.parse("content://" + AUTHORITY + "/files");
    private static final String ROOT = "/storage/emulated/0";
    private static final int STORAGE_ID = 65537;

    /**
     * Holds one in-memory files table with the columns the MTP queries use. Only query and insert
     * touch the table; update and delete report 0 rows and getType gives null.
     */
    public static class FilesProvider extends ContentProvider {
        private SQLiteDatabase mDb;

        @Override
        public boolean onCreate() {
            // Passing null opens an in-memory database, so each provider set up by filesWithRows
            // starts with an empty table.
            mDb = SQLiteDatabase.create(null);
            mDb.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, parent INTEGER, _data TEXT, storage_id INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            // The uri is not looked at: every query reads the files table.
            return mDb.query("files", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the uri with the new row id appended, which addFile parses back so that
            // later rows can name this row as their parent.
            return Uri.withAppendedPath(uri, Long.toString(mDb.insert("files", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private final MtpConfig mConfig = MtpConfig.getInstance();

    /**
     * The rows must be added parent first, because each child needs the id returned for its
     * parent. In an empty SQLite table the ids run 1 to 6 in insert order: Android 1, Android/data
     * 2, Documents 3, Notes 4, a.txt 5, Music 6.
     */
    private ContentProviderClient filesWithRows() throws RemoteException {
        Robolectric.setupContentProvider(FilesProvider.class, AUTHORITY);
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(AUTHORITY);
        long android = addFile(client, 0, "Android");
        addFile(client, android, "Android/data");
        long documents = addFile(client, 0, "Documents");
        long notes = addFile(client, documents, "Documents/Notes");
        addFile(client, notes, "Documents/Notes/a.txt");
        addFile(client, 0, "Music");
        return client;
    }

    private static long addFile(ContentProviderClient client, long parent, String path)
            throws RemoteException {
        ContentValues values = new ContentValues();
        values.put("parent", parent);
        // _data holds the full path, so ROOT plus "/Music" gives "/storage/emulated/0/Music".
        values.put("_data", ROOT + "/" + path);
        values.put("storage_id", STORAGE_ID);
        return Long.parseLong(client.insert(FILES, values).getLastPathSegment());
    }

    @Test
    public void hiddenAndShownPathsAndDisplayNames() {
        // Only ROOT/Android is expected as hidden and only ROOT/Documents/Notes as shown.
        assertArrayEquals(new String[] {ROOT + "/Android"},
                mConfig.getConfigFile(ROOT, MtpConfig.MtpRootFile.TYPE_HIDE));
        assertArrayEquals(new String[] {ROOT + "/Documents/Notes"},
                mConfig.getConfigFile(ROOT, MtpConfig.MtpRootFile.TYPE_SHOW));
        // A shown path gets its last segment as its display name. Any other path, such as Music,
        // comes back whole.
        assertEquals("Notes", mConfig.getDisplayNameByPath(ROOT, ROOT + "/Documents/Notes"));
        assertEquals(ROOT + "/Music", mConfig.getDisplayNameByPath(ROOT, ROOT + "/Music"));
    }

    @Test
    public void rootListingHidesAndShowsTheConfiguredFiles() throws RemoteException {
        ContentProviderClient client = filesWithRows();
        // Parent 0 asks for the root listing.
        MtpConfig.SQLParams params = mConfig.makeSQLParams(client, FILES, ROOT, STORAGE_ID, 0);
        List<String> listed = new ArrayList<>();
        // Sorting by _data makes the order of the listed rows fixed, so it can be compared with a
        // List.
        try (Cursor c = client.query(FILES, new String[] {"_data"}, params.where, params.whereArgs,
                "_data")) {
            while (c.moveToNext()) {
                // Strips ROOT and its slash: "/storage/emulated/0/Documents/Notes" becomes
                // "Documents/Notes".
                listed.add(c.getString(0).substring(ROOT.length() + 1));
            }
        }
        // Android is hidden, and Documents/Notes shows up at the root even though its parent is
        // Documents. Rows below the root level, such as Android/data and a.txt, are not listed.
        assertEquals(List.of("Documents", "Documents/Notes", "Music"), listed);
        // Parent 3 is the Documents row, and makeSQLParams is expected to give null for it.
        assertNull(mConfig.makeSQLParams(client, FILES, ROOT, STORAGE_ID, 3));
    }
}
