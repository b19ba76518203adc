/*
 * Builds and caches Retrofit clients, one per base URL, with Gson using empty-value adapters and
 * RxJava2 call adapters. getInstance looks up the current static baseUrl among the clients already
 * built and builds a new one only when none matches; switchBaseUrl changes that URL before the
 * lookup. The static mode, read once in the constructor, decides whether the OkHttp client gets a
 * download progress interceptor (FILE) or a DNS resolver, persistent cookies and response logging
 * (BASE and BASE_URL). Changing the mode later does not alter clients already built.
 */
package unnamed;

import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.alvenix.mymvp.alvenix_base.alvenix_gson.DoubleAlveNixEmptyAdapter;
import com.alvenix.mymvp.alvenix_base.alvenix_gson.IntegerAlveNixEmptyAdapter;
import com.alvenix.mymvp.alvenix_base.alvenix_gson.LongAlveNixEmptyAdapter;
import com.alvenix.mymvp.alvenix_base.alvenix_gson.StringEmptyAdapter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public Gson gson;
    public Retrofit retrofit;
    public String logTagFormat = "ExampleNetApiRetrofit %s";

    public static RetrofitClient instance;
    /**
     * Parallel lists: getInstance takes entry i of clientList for a match at entry i of
     * retrofitList, so it relies on the constructor and getInstance appending to them in step.
     */
    public static List<Retrofit> retrofitList = new ArrayList<>();
    public static List<RetrofitClient> clientList = new ArrayList<>();

    public static String baseUrl = ApiConfig.baseUrl;

    /**
     * Receives download progress percentages from ProgressInterceptor; switchBaseUrl resets it to
     * null, which turns off progress wrapping.
     */
    public static MvpView progressListener = null;
    /**
     * volatile so that a mode set on one thread is seen by a constructor running on another.
     */
    public static volatile RetrofitClient.Mode mode = Mode.BASE;

    public static String getLogTag(RetrofitClient retrofitClient) {
        return retrofitClient.logTagFormat;
    }

    public enum Mode {
        FILE,
        BASE,
        BASE_URL,
    }

    public RetrofitClient() {
        /**
         * apply client configurations
         */
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, write and read each time out after 15 seconds; retryOnConnectionFailure lets
        // OkHttp retry a failed connection.
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // BASE and BASE_URL get the same setup; only FILE differs.
        switch (getMode()) {
            case FILE:
                addNetworkInterceptors(builder);
                break;
            case BASE:
                addBaseInterceptors(builder);
                break;
            case BASE_URL:
                addBaseInterceptors(builder);
                break;
            default:
                break;
        }

        /**
         * create retrofit
         */
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        // Recorded so that getInstance can find this client by its base URL.
        retrofitList.add(retrofit);
    }

    /**
     * Compares baseUrl with the string form of each Retrofit's parsed base URL, so a client is
     * reused only when baseUrl equals that form exactly; e.g. with clients built for URLs A and B,
     * a baseUrl of B gives index 1 and returns clientList entry 1. With no match, a new client is
     * built and recorded under a lock on Object.class.
     */
    public static RetrofitClient getInstance() {
        int index = -1;
        for (int i = 0; i < retrofitList.size(); i++) {
            if (baseUrl.equals(retrofitList.get(i).baseUrl().toString())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            synchronized (Object.class) {
                instance = new RetrofitClient();
                clientList.add(instance);
                return instance;
            }
        } else {
            return clientList.get(index);
        }
    }

    public static MvpView getProgressListener() {
        return progressListener;
    }

    /**
     * Built once per client; the adapters are registered for both boxed and primitive int, double
     * and long, plus String, so both field forms get the same handling.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerAlveNixEmptyAdapter())
                    .registerTypeAdapter(int.class, new IntegerAlveNixEmptyAdapter())
                    .registerTypeAdapter(Double.class, new DoubleAlveNixEmptyAdapter())
                    .registerTypeAdapter(double.class, new DoubleAlveNixEmptyAdapter())
                    .registerTypeAdapter(Long.class, new LongAlveNixEmptyAdapter())
                    .registerTypeAdapter(long.class, new LongAlveNixEmptyAdapter())
                    .registerTypeAdapter(String.class, new StringEmptyAdapter())
                    .create();

        }
        return gson;
    }

    public static void setMode(RetrofitClient.Mode mode) {
        RetrofitClient.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * A null or empty argument restores ApiConfig.baseUrl. Setting BASE_URL mode means any client
     * built by the following lookup gets the base interceptors, and clearing progressListener
     * stops progress reporting.
     */
    public static RetrofitClient switchBaseUrl(String newBaseUrl) {
        setMode(RetrofitClient.Mode.BASE_URL);
        progressListener = null;
        if (!TextUtils.isEmpty(newBaseUrl)) {
            baseUrl = newBaseUrl;
        } else {
            baseUrl = ApiConfig.baseUrl;
        }
        return RetrofitClient.getInstance();
    }

    public <T> T create2(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Used only in FILE mode.
     */
    public void addNetworkInterceptors(OkHttpClient.Builder builder) {
        /**
         * interceptors
         */
        builder.addNetworkInterceptor(new RetrofitClient.ProgressInterceptor());
    }

    /**
     * The cookie jar keeps cookies in SharedPreferences of the base application instance, so they
     * persist across restarts.
     */
    public void addBaseInterceptors(OkHttpClient.Builder builder) {
        /**
         * set PersistentCookieJar
         */
        builder.dns(new DnsResolver());
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(AlveNixBaseApplication.getInstance())));

        builder.addInterceptor(new LoggingInterceptor());
    }

    public class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request originalRequest = chain.request();
            // With no listener set, the response passes through unchanged; the check is repeated
            // inside onProgress because the listener can be cleared while a download is running.
            if (getProgressListener() != null) {
                Response originalResponse = chain.proceed(originalRequest);
                return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), new ProgressResponseBody.ProgressListener() {
                    @Override
                    public void onProgress(long totalByteCount, long receivedByteCount) {
                        // Percent complete: e.g. 512 of 2048 bytes gives 512*100/2048 = 25;
                        // multiplying before dividing keeps integer precision.
                        int progress = (int) (receivedByteCount * 100 / totalByteCount);
                        if (getProgressListener() != null) {
                            getProgressListener().onDownloadProgress(progress);
                            LogUtils2.log("文件下载速度 === " + progress);
                        }
                    }
                })).build();
            } else {

                return chain.proceed(originalRequest);
            }
        }
    }

    public class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            Response response = null;
            try {
                long startTime = System.currentTimeMillis();
                response = chain.proceed(chain.request());

                if (response == null) {
                    return chain.proceed(request);
                }
                long endTime = System.currentTimeMillis();
                // duration covers only the call down the chain, not the logging below.
                long duration = endTime - startTime;
                // Reading the body into a string consumes it, so the body is rebuilt from that
                // string with the same media type before the response is returned.
                MediaType mediaType = response.body().contentType();
                String content = response.body().string();

                Logger.wtf(getLogTag(RetrofitClient.this), "----------Request Start----------------");
                Logger.e(getLogTag(RetrofitClient.this), "| " + request.toString() + "===========" + request.headers().toString());
                Logger.json(content);
                Logger.e(content);
                Logger.wtf(getLogTag(RetrofitClient.this), "----------Request End:" + duration + "毫秒----------");
                return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
            } catch (Exception exception) {
                // Any failure closes the response and is rethrown as an IOException, the only
                // checked exception intercept may throw; other exceptions are wrapped.
                exception.printStackTrace();
                if (response != null) {
                    response.close();
                }
                if (exception instanceof IOException) {
                    throw (IOException) exception;
                }
                throw new IOException(exception);
            }
        }
    }
}
