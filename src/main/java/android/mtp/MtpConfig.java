/*
 * Loads a list of paths with visibility flags from an XML file under the system root directory,
 * once, on the first getInstance call. The list is read-only after that. getConfigFile turns the
 * entries that match a flag into full paths under a given root. makeSQLParams combines hidden and
 * shown paths into one where clause for top-level MTP objects, with arguments in the same order as
 * the placeholders. getDisplayNameByPath maps a full path back to its configured display name.
 */
package android.mtp;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public class MtpConfig {
    private static final String TAG = "MtpConfig";
    /**
     * Filled only by parse during construction and never changed afterward, so every other method
     * only reads it.
     */
    private final ArrayList<MtpRootFile> mFiles = new ArrayList<>();

    public static class MtpRootFile {
        private static final String TAG_ROOT = "rootfile";

        private static final String ATTR_PATH = "path";
        private static final String ATTR_TYPE = "type";
        private static final String ATTR_DISPLAY = "display";

        /**
         * Types are bit flags, and an entry's type may combine several, such as 3 for shown and
         * not deletable.
         */
        public static final int TYPE_HIDE = 0;
        public static final int TYPE_SHOW = 1;
        public static final int TYPE_SHOW_NOT_DELETE = 2; // not allow delete
        public static final int TYPE_AUTO_CREATE = 4;     // auto create if no exist

        final String path;
        final int type;
        final String display;

        MtpRootFile(String p, int t, String name) {
            path = p;
            type = t;
            display = name;
        }

        @Override
        public String toString() {
            return "path=" + path + ",type=" + type;
        }
    }

    private MtpConfig() {
        parse();
    }

    private static class Holder {
        /**
         * Created when Holder is first touched, so the file is parsed once, on the first
         * getInstance call.
         */
        private static final MtpConfig sInstance = new MtpConfig();
    }

    public static MtpConfig getInstance() {
        return Holder.sInstance;
    }

    private void parse() {
        File configFile = new File(Environment.getRootDirectory(),
                "etc/mtp_files_config.xml");
        // A missing or unreadable file leaves the list empty, so makeSQLParams and getConfigFile
        // both return null.
        if (!configFile.exists() || !configFile.canRead()) {
            return;
        }

        try (FileInputStream stream = new FileInputStream(configFile)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);

            int tagtype;
            do {
                tagtype = parser.next();
                if (tagtype == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if (MtpRootFile.TAG_ROOT.equals(tag)) {
                        String path = parser.getAttributeValue(null, MtpRootFile.ATTR_PATH);
                        if (!TextUtils.isEmpty(path)) {
                            int type = MtpRootFile.TYPE_HIDE;
                            // A missing or non-numeric type attribute makes parseInt throw, so the
                            // entry keeps TYPE_HIDE.
                            try {
                                type = Integer.parseInt(parser.getAttributeValue(null, MtpRootFile.ATTR_TYPE));
                            } catch (NumberFormatException e) {
                            }
                            mFiles.add(new MtpRootFile(path, type,
                                    parser.getAttributeValue(null, MtpRootFile.ATTR_DISPLAY)));
                        }
                    }
                }
            } while (tagtype != XmlPullParser.END_DOCUMENT);
        } catch (Exception e) {
            // An error stops reading but keeps the entries added before it.
            Log.w(TAG, "failed parsing " + configFile, e);
        }
    }

    public String[] getConfigFile(String root, int type) {
        // A set drops duplicate paths, so the array order need not follow the file order.
        Set<String> files = new HashSet<>();
        for (MtpRootFile file : mFiles) {
            // TYPE_HIDE is zero, so a hide request is tested as the SHOW bit being clear, which
            // means types 0, 2 and 4 count as hidden. Any other request needs all of its bits set,
            // so type 3 matches a request for 1.
            if ((file.type & (type == MtpRootFile.TYPE_HIDE ? MtpRootFile.TYPE_SHOW : type)) == type) {
                files.add(root + "/" + file.path);
            }
        }
        return files.isEmpty() ? null : files.toArray(new String[0]);
    }

    public static class SQLParams {
        public String where;

        public String[] whereArgs;
    }

    public SQLParams makeSQLParams(ContentProviderClient provider, Uri uri,
                                          String root, int storageID, int parent) {
        // Only queries for a storage's top level (parent 0) are filtered; other parents and an
        // empty list get null.
        if (parent != 0 || mFiles.isEmpty()) {
            return null;
        }
        SQLParams params = new SQLParams();
        ArrayList<String> args = new ArrayList<>();
        params.where = "storage_id=?";
        args.add(Integer.toString(storageID));
        String[] files = getConfigFile(root, MtpRootFile.TYPE_HIDE);
        boolean hasConfig = files != null && files.length > 0;
        if (hasConfig) {
            params.where += " AND parent=?";
            args.add(Integer.toString(parent));
            // Leaves out top-level rows that are a hidden path or lie under one.
            buildParams(params, args, files, null, true);
        }
        files = getConfigFile(root, MtpRootFile.TYPE_SHOW);
        if (files != null && files.length > 0) {
            Cursor c = null;
            try {
                String where = makeWhereIn("_data", files.length);
                // Finds the parent ids of the shown paths, so rows in those parent folders can be
                // matched as well.
                c = provider.query(uri, new String[] {
                    "parent"
                }, where, files, null, null);
                if (c != null && c.moveToFirst()) {
                    int count = c.getCount();
                    if (count > 0) {
                        // AND binds tighter than OR, so with hidden entries the clause reads as
                        // (storage, parent 0 and not hidden) OR (parent in the found ids and the
                        // path is a shown one or under it).
                        params.where += (hasConfig ? " OR " : " AND ") + makeWhereIn("parent", count);
                        hasConfig = true;
                        for (int i = 0; i < count; i++) {
                            // Adds one argument per cursor row, in cursor order, to fill the count
                            // placeholders just added.
                            args.add(Integer.toString(c.getInt(0)));
                            c.moveToNext();
                        }
                        buildParams(params, args, files, where, false);
                    }
                }
            } catch (RemoteException e) {
                Log.e(TAG, "RemoteException in makeSQLParams", e);
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        if (!hasConfig) {
            return null;
        }
        // Arguments were appended in placeholder order: storage id, parent, hidden paths, hidden
        // patterns, parent ids, shown paths, shown patterns.
        params.whereArgs = new String[args.size()];
        args.toArray(params.whereArgs);
        return params;
    }

    private void buildParams(SQLParams params, ArrayList<String> args,
                             String[] files, String datawhere, boolean isNot) {
        // For files "/s/a" and "/s/b" with isNot, this appends " AND ( _data NOT  IN (?,?) AND
        // _data NOT  LIKE ? AND _data NOT  LIKE ? ) " and the arguments /s/a, /s/b, /s/a/%,
        // /s/b/%. For shown paths, datawhere already holds the IN placeholders for the same files.
        params.where += " AND ( " + (datawhere != null ? datawhere
                : makeWhereIn("_data" + (isNot ? " NOT " : ""), files.length));
        args.addAll(Arrays.asList(files));
        for (String file : files) {
            params.where += (isNot ? " AND " : " OR ") + "_data" + (isNot ? " NOT " : "")
                    + " LIKE ?";
            args.add(file + "/%");
        }
        params.where += " ) ";
    }

    /**
     * Size 3 gives "col IN (?,?,?)"; callers pass only positive sizes.
     */
    private String makeWhereIn(String where, int size) {
        StringBuilder sb = new StringBuilder();
        sb.append(where).append(" IN (");
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public String getDisplayNameByPath(String root, String path) {
        for (MtpRootFile file : mFiles) {
            // The first matching entry wins; with no match, or an empty display name, the path
            // itself is returned.
            if ((root + "/" + file.path).equals(path)) {
                return TextUtils.isEmpty(file.display) ? path : file.display;
            }
        }
        return path;
    }
}
