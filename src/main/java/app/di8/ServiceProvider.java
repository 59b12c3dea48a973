package app.di8;

import okhttp3.OkHttpClient;

/**
 * Two separately built OkHttpClient instances; callers choose by method, not type.
 */
public interface ServiceProvider {
   OkHttpClient apiClient();

   OkHttpClient cacheClient();
}
