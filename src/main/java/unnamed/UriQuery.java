/*
 * Callback that returns a Cursor from querying the given Uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

interface UriQuery {
    Cursor query(Uri uriForQuery);
}
