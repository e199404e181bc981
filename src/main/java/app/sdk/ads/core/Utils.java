package app.sdk.ads.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils
{
    public static class Strings
    {
        // The same endpoint always gives the same key: the hex SHA-1 of its text
        public static String toKey(final String endpoint)
        {
            try
            {
                final byte[] digest = MessageDigest.getInstance( "SHA-1" ).digest( endpoint.getBytes( StandardCharsets.UTF_8 ) );
                final StringBuilder key = new StringBuilder();
                for ( final byte b : digest )
                {
                    key.append( String.format( "%02x", b ) );
                }
                return key.toString();
            }
            catch ( NoSuchAlgorithmException e )
            {
                throw new IllegalStateException( e );
            }
        }
    }
}
