/*
 * Keeps per-endpoint tallies of error codes in one preference string holding JSON, which is loaded
 * whole, edited and written back. incrementCount is the entry point: under the shared lock it
 * loads the object, makes sure the endpoint has a nested object, bumps one code and saves, so two
 * increments at once can't overwrite each other's edits. clearCounts drops the stored value
 * entirely.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.ads.core.Settings;
import app.sdk.ads.core.Utils;

import org.json.JSONException;
import org.json.JSONObject;

// Stored as JSON: endpoint key -> (error code -> count)
public class ErrorCounts
{
    /**
     * Guards the read-modify-write of the stored JSON; incrementCount holds it while calling
     * loadCounts, which takes it again, and that works because Java monitors are reentrant.
     */
    public static final Object lock = new Object();

    public static JSONObject getOrCreateCounts(String endpointKey, Context context)
    {
        JSONObject counts = loadCounts( context );
        if ( counts == null ) counts = new JSONObject();

        // The nested object is added only in memory here; it reaches storage only if the caller
        // saves.
        if ( !counts.has( endpointKey ) )
        {
            try
            {
                counts.put( endpointKey, new JSONObject() );
            }
            catch ( JSONException e )
            {
            }
        }
        return counts;
    }

    public static void incrementCount(final int errorCode, final String endpoint, final Context context)
    {
        if ( TextUtils.isEmpty( endpoint ) ) return;

        synchronized ( lock )
        {
            final String endpointKey = Utils.Strings.toKey( endpoint );

            final JSONObject counts = getOrCreateCounts( endpointKey, context );

            final String errorCodeKey = Integer.toString( errorCode );
            final JSONObject errors = counts.optJSONObject( endpointKey );
            // optInt gives 0 for a missing code, so the first 404 stores 1, and a stored {"404":2}
            // becomes 3.
            int repeatCount = errors.optInt( errorCodeKey ) + 1;
            try
            {
                errors.put( errorCodeKey, repeatCount );
            }
            catch ( JSONException e )
            {
            }

            try
            {
                counts.put( endpointKey, errors );
            }
            catch ( JSONException e )
            {
            }

            saveCounts( counts, context );
        }
    }

    public static void clearCounts(Context context)
    {
        synchronized ( lock )
        {
            Settings.Prefs.remove( Settings.PrefKey.ERROR_COUNTS, context );
        }
    }

    /**
     * Takes no lock itself, so a caller that loaded first should hold lock to keep the write
     * matching what it read.
     */
    public static void saveCounts(JSONObject counts, Context context)
    {
        Settings.Prefs.put( Settings.PrefKey.ERROR_COUNTS, counts.toString(), context );
    }

    public static JSONObject loadCounts(Context context)
    {
        synchronized ( lock )
        {
            JSONObject counts;
            try
            {
                // An absent preference defaults to "{}", and text that fails to parse falls back
                // to an empty object, so this never returns null.
                String countsJsonString = Settings.Prefs.get( Settings.PrefKey.ERROR_COUNTS, "{}", context );
                counts = new JSONObject( countsJsonString );
            }
            catch ( JSONException e )
            {
                counts = new JSONObject();
            }
            return counts;
        }
    }

}
