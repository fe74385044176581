/*
 * Stand-in for the RetrofitUrlManager library (me.jessyan:retrofit-url-manager), which no registry
 * here serves. Only what the app calls: getInstance, putDomain, and with(builder), which adds an
 * interceptor that sends each request to the server registered for its "Domain-Name" header.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers (or replaces) the server for a domain name; it takes effect on the next request.
     */
    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    /**
     * Rewrites scheme, host and port to the registered server and drops the header; the path and
     * query stay as Retrofit built them.
     */
    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME_HEADER);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
        HttpUrl domain = mDomainNameHub.get(domainName);
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build());
        }
        return builder.build();
    }
}
