package component;

import points.BelvotraPointRepository;

import retrofit2.Retrofit;

/**
 * What the reward screens' component reads from the point component: the member's point balance
 * repository and the Retrofit client the point service is created from.
 */
public interface AppComponentHolder {

    BelvotraPointRepository getPointRepository();

    Retrofit getRetrofit();
}
