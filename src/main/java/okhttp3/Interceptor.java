/*
 * A single step that produces a Response from the given InterceptorChain.
 */
package okhttp3;

import http.InterceptorChain;

public interface Interceptor {
    Response intercept(InterceptorChain chain);
}
