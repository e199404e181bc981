package app.sdk.ads.core;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings
{
    // A stored value, by its preference name
    public static class PrefKey<T>
    {
        public static final PrefKey<String> ERROR_COUNTS = new PrefKey<>( "error_counts" );

        private final String name;

        public PrefKey(final String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return name;
        }
    }

    // A setting of the SDK with the value it has until one is stored
    public static class Key<T> extends PrefKey<T>
    {
        public static final Key<Integer> HTTP_TIMEOUT_MILLIS = new Key<>( "http_timeout_millis", 30000 );
        public static final Key<Integer> HTTP_RETRY_DELAY_MILLIS = new Key<>( "http_retry_delay_millis", 10000 );
        public static final Key<Boolean> HTTP_ENCODING_ENABLED = new Key<>( "http_encoding_enabled", false );

        private final T defaultValue;

        public Key(final String name, final T defaultValue)
        {
            super( name );
            this.defaultValue = defaultValue;
        }

        public T getDefaultValue()
        {
            return defaultValue;
        }
    }

    public static class Prefs
    {
        public static final String FILE_NAME = "app.sdk.ads.core.settings";

        private static SharedPreferences preferences(final Context context)
        {
            return context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        }

        @SuppressWarnings("unchecked")
        public static <T> T get(final PrefKey<T> key, final T defaultValue, final Context context)
        {
            final Object value = preferences( context ).getAll().get( key.getName() );
            return value != null ? (T) value : defaultValue;
        }

        public static void put(final PrefKey<String> key, final String value, final Context context)
        {
            preferences( context ).edit().putString( key.getName(), value ).apply();
        }

        public static void remove(final PrefKey<?> key, final Context context)
        {
            preferences( context ).edit().remove( key.getName() ).apply();
        }
    }
}
