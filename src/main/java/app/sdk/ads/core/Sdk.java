package app.sdk.ads.core;

import android.content.Context;

public class Sdk
{
    private final Context context;

    public Sdk(final Context context)
    {
        this.context = context;
    }

    // The stored value of the setting, or its default
    public <T> T get(final Settings.Key<T> key)
    {
        return Settings.Prefs.get( key, key.getDefaultValue(), context );
    }
}
