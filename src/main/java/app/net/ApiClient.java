package app.net;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ApiClient {
    public static volatile TranslateApi instance;

    public ApiClient() {
    }

    /**
     * Created under the class lock on the first call, then returned without locking.
     */
    public static TranslateApi getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient().createApi();
                }
            }
        }
        return instance;
    }

    //构建retrofit
    public TranslateApi createApi() {
        //构建OkHttpClient
        OkHttpClient defaultClient = new OkHttpClient();
        // The builder is seeded from a default client, and defaultClient itself is not used
        // afterwards.
        OkHttpClient.Builder okHttpClientBuilder = defaultClient.newBuilder();
        /**
         * 连接、读、写超时统一设置为：30秒
         */
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);

        //添加拦截器，对响应内容进行处理
        okHttpClientBuilder.addInterceptor(new UnicodeDecodeInterceptor());
        //连接失败时重试
        okHttpClientBuilder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        // The base URL is the setting tiku.api.base (a local stand-in server in runs and tests).
        String baseUrl = System.getProperty("tiku.api.base", "https://fanyi-api.baidu.com/api/trans/vip/");
        // A path ending in a slash yields an empty last segment; without the slash, creation fails
        // here. The Rx call adapter comes before the platform's default ones.
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //添加转换器
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();

        // TranslateApi must remain an interface with no super-interfaces, or getInstance throws.
        // Every TranslateApi call on the proxy is handled by retrofit.
        return retrofit.create(TranslateApi.class);

    }
}
