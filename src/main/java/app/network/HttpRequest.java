/*
 * Describes one HTTP call: primary and backup endpoints, method, headers, JSON body, the value to
 * use when there is no response, and retry and timeout settings. Instances come from Builder,
 * which seeds timeout, retry delay and encoding from the Sdk settings and fills in fixed defaults
 * for the rest. Most fields are final, but endpoint, httpMethod, headers and the retry counter can
 * change after building, so a sender can redirect the request or count down retries on the same
 * object. equals and hashCode cover every field, mutable ones included.
 */
package app.network;

import app.sdk.ads.core.Sdk;
import app.sdk.ads.core.Settings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequest<T>
{
    public String endpoint;
    public String backupEndpoint;
    public String httpMethod;
    public final JSONObject body;
    public final T emptyResponse;
    public final boolean requiresResponse;
    public final int initialRetryAttempts;
    /**
     * Starts equal to initialRetryAttempts and is lowered from outside through
     * setRetryAttemptsLeft; nothing here keeps it within range.
     */
    public int retryAttemptsLeft;
    public final int timeoutMillis;
    public final int retryDelayMillis;
    public final boolean encodingEnabled;
    /**
     * Holds the builder's map itself, so later edits to that map show up in the request.
     */
    public Map<String, String> headers;

    public HttpRequest(Builder<T> builder)
    {
        endpoint = builder.endpoint;
        headers = builder.headers;
        httpMethod = builder.httpMethod;
        body = builder.body;
        backupEndpoint = builder.backupEndpoint;
        emptyResponse = builder.emptyResponse;
        requiresResponse = builder.requiresResponse;
        initialRetryAttempts = builder.initialRetryAttempts;
        retryAttemptsLeft = initialRetryAttempts;
        timeoutMillis = builder.timeoutMillis;
        retryDelayMillis = builder.retryDelayMillis;
        encodingEnabled = builder.encodingEnabled;
    }

    /**
     * The type argument is inferred at the call site, for example
     * HttpRequest.<JSONObject>newBuilder( sdk ).
     */
    public static <T> Builder<T> newBuilder(Sdk settings)
    {
        return new Builder<>( settings );
    }

    public String getEndpoint()
    {
        return endpoint;
    }

    public void setEndpoint(final String endpoint)
    {
        this.endpoint = endpoint;
    }

    public String getHttpMethod()
    {
        return httpMethod;
    }

    public void setHttpMethod(final String httpMethod)
    {
        this.httpMethod = httpMethod;
    }

    public JSONObject getBody()
    {
        return body;
    }

    public String getBackupEndpoint()
    {
        return backupEndpoint;
    }

    public T getEmptyResponse()
    {
        return emptyResponse;
    }

    public boolean isRequiresResponse()
    {
        return requiresResponse;
    }

    /**
     * With 3 initial attempts and 1 left this gives 2; it can go negative if the counter is set
     * above the initial value.
     */
    public int getRetryAttemptsUsed()
    {
        return initialRetryAttempts - retryAttemptsLeft;
    }

    public int getRetryAttemptsLeft()
    {
        return retryAttemptsLeft;
    }

    public void setRetryAttemptsLeft(final int retryAttemptsLeft)
    {
        this.retryAttemptsLeft = retryAttemptsLeft;
    }

    public int getTimeoutMillis()
    {
        return timeoutMillis;
    }

    public int getRetryDelayMillis()
    {
        return retryDelayMillis;
    }

    public boolean isEncodingEnabled()
    {
        return encodingEnabled;
    }

    public Map<String, String> getHeaders()
    {
        return headers;
    }

    /**
     * Because endpoint, headers, httpMethod and retryAttemptsLeft are compared, the same request
     * stops equalling an earlier copy once any of them is changed.
     */
    @Override
    public boolean equals(final Object o)
    {
        if ( this == o ) return true;
        if ( !(o instanceof HttpRequest) ) return false;

        final HttpRequest request = (HttpRequest) o;

        if ( endpoint != null ? !endpoint.equals( request.endpoint ) : request.endpoint != null ) return false;
        if ( headers != null ? !headers.equals( request.headers ) : request.headers != null ) return false;
        if ( backupEndpoint != null ? !backupEndpoint.equals( request.backupEndpoint ) : request.backupEndpoint != null )
            return false;
        if ( httpMethod != null ? !httpMethod.equals( request.httpMethod ) : request.httpMethod != null ) return false;
        // Bodies are compared with JSONObject.equals, whereas hashCode compares sorted body text;
        // the two checks differ in method.
        if ( body != null ? !body.equals( request.body ) : request.body != null ) return false;
        if ( emptyResponse != null ? !emptyResponse.equals( request.emptyResponse ) : request.emptyResponse != null )
            return false;
        if ( requiresResponse != request.requiresResponse ) return false;
        if ( initialRetryAttempts != request.initialRetryAttempts ) return false;
        if ( retryAttemptsLeft != request.retryAttemptsLeft ) return false;
        if ( timeoutMillis != request.timeoutMillis ) return false;
        if ( retryDelayMillis != request.retryDelayMillis ) return false;
        return encodingEnabled == request.encodingEnabled;
    }

    @Override
    public int hashCode()
    {
        // Each field is mixed in with the 31 multiplier; null strings and the empty response add
        // 0, but headers and body are skipped entirely when null, adding no multiply step.
        int result = 0;
        result = 31 * result + (endpoint != null ? endpoint.hashCode() : 0);
        result = 31 * result + (backupEndpoint != null ? backupEndpoint.hashCode() : 0);
        result = 31 * result + (httpMethod != null ? httpMethod.hashCode() : 0);
        result = 31 * result + (emptyResponse != null ? emptyResponse.hashCode() : 0);
        result = 31 * result + (requiresResponse ? 1 : 0);
        result = 31 * result + initialRetryAttempts;
        // The hash includes mutable fields, so it changes as retries are used up or the endpoint
        // is reset; a request kept as a map key or set element would then be looked up under a
        // different hash.
        result = 31 * result + retryAttemptsLeft;
        result = 31 * result + timeoutMillis;
        result = 31 * result + retryDelayMillis;
        result = 31 * result + (encodingEnabled ? 1 : 0);
        if( headers != null ) result = 31 * result + headers.hashCode();
        if( body != null )
        {
            // Sorted characters make the hash independent of the JSON key order
            final char[] data = body.toString().toCharArray();
            Arrays.sort( data );
            // Sorting also means two bodies made of the same characters in a different arrangement
            // hash alike, which only raises collisions, since equals still decides.
            result = 31 * result + new String( data ).hashCode();
        }

        return result;
    }

    /**
     * Headers are left out of the text.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( "HttpRequest {" );
        sb.append( "endpoint=" ).append( endpoint );
        sb.append( ", backupEndpoint=" ).append( backupEndpoint );
        sb.append( ", httpMethod=" ).append( httpMethod );
        sb.append( ", body=" ).append( body );
        sb.append( ", emptyResponse=" ).append( emptyResponse );
        sb.append( ", requiresResponse=" ).append( requiresResponse );
        sb.append( ", initialRetryAttempts=" ).append( initialRetryAttempts );
        sb.append( ", retryAttemptsLeft=" ).append( retryAttemptsLeft );
        sb.append( ", timeoutMillis=" ).append( timeoutMillis );
        sb.append( ", retryDelayMillis=" ).append( retryDelayMillis );
        sb.append( ", encodingEnabled=" ).append( encodingEnabled );
        sb.append( "}" );

        return sb.toString();
    }

    /**
     * Public fields and chained setters; each setter replaces a value and returns the same
     * builder, so calls can be made in any order before build.
     */
    public static class Builder<T>
    {
        public String endpoint;
        public String backupEndpoint;
        public String httpMethod;
        public JSONObject body;
        public T emptyResponse;
        /**
         * Defaults to needing a response and one attempt; timeout, retry delay and encoding have
         * no fixed default because the constructor reads them from the Sdk settings.
         */
        public boolean requiresResponse = true;
        public int initialRetryAttempts = 1;
        public int timeoutMillis;
        public int retryDelayMillis;
        public boolean encodingEnabled;
        public Map<String, String> headers;

        public Builder(Sdk sdk)
        {
            timeoutMillis = sdk.get( Settings.Key.HTTP_TIMEOUT_MILLIS );
            retryDelayMillis = sdk.get( Settings.Key.HTTP_RETRY_DELAY_MILLIS );
            encodingEnabled = sdk.get( Settings.Key.HTTP_ENCODING_ENABLED );
            // Starts with an empty map so headers is non-null unless setHeaders is given null.
            headers = new HashMap<>();
        }

        public Builder<T> setEndpoint(final String endpoint)
        {
            this.endpoint = endpoint;
            return this;
        }

        public Builder<T> setBackupEndpoint(final String backupEndpoint)
        {
            this.backupEndpoint = backupEndpoint;
            return this;
        }

        public Builder<T> setHttpMethod(final String method)
        {
            this.httpMethod = method;
            return this;
        }

        /**
         * Replaces the default map rather than merging into it, and stores the given map without
         * copying.
         */
        public Builder<T> setHeaders(final Map<String, String> headers)
        {
            this.headers = headers;
            return this;
        }

        public Builder<T> setBody(final JSONObject body)
        {
            this.body = body;
            return this;
        }

        public Builder<T> setEmptyResponse(final T response)
        {
            this.emptyResponse = response;
            return this;
        }

        /**
         * Becomes both initialRetryAttempts and the starting retryAttemptsLeft of the built
         * request; no range check is applied.
         */
        public Builder<T> setInitialRetryAttempts(final int retryAttempts)
        {
            this.initialRetryAttempts = retryAttempts;
            return this;
        }

        public Builder<T> setTimeoutMillis(final int timeoutMillis)
        {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder<T> setRetryDelayMillis(final int retryDelayMillis)
        {
            this.retryDelayMillis = retryDelayMillis;
            return this;
        }

        public Builder<T> setEncodingEnabled(final boolean encodingEnabled)
        {
            this.encodingEnabled = encodingEnabled;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, but mutable objects
         * such as the headers map and body are shared by every request built from it.
         */
        public HttpRequest<T> build()
        {
            return new HttpRequest<>( this );
        }
    }
}
