package app.di8;

import ra0.t_2;

/**
 * Two separately built t_2 instances; callers choose by method, not type.
 */
public interface ServiceProvider {
   t_2 apiClient();

   t_2 cacheClient();
}
