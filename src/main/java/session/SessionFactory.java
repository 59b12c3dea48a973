/*
 * Proceeds with a request on an OkHttp interceptor chain, given a Context and a
 * NetworkPhaseInterceptor, and returns the Response or throws IOException.
 */
package session;

import android.content.Context;

import okhttp3.Interceptor;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import app.network5.NetworkPhaseInterceptor;

public interface SessionFactory {

    Response proceedHandlingErrors(
            Context context,
            Interceptor.Chain interceptor,
            Request request,
            NetworkPhaseInterceptor rxLib) throws IOException;
}
