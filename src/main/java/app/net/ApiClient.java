package app.net;

import b.e.a.j;
import b.h.a.a.a.g;

import d.t;
import d.x;

import f.b0;
import f.u;
import f.y;
import f.z;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    public static TranslateApi instance;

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
        x defaultClient = new x(new x.b_2());
        // The builder is seeded from a default client, and defaultClient itself is not used
        // afterwards.
        x.b_2 okHttpClientBuilder = new x.b_2(defaultClient);
        /**
         * 连接、读、写超时统一设置为：30秒
         */
        okHttpClientBuilder.z = d.i0.c_2.a("timeout", 30L, TimeUnit.SECONDS);
        okHttpClientBuilder.y_2 = d.i0.c_2.a("timeout", 30L, TimeUnit.SECONDS);
        okHttpClientBuilder.A = d.i0.c_2.a("timeout", 30L, TimeUnit.SECONDS);

        //添加拦截器，对响应内容进行处理
        okHttpClientBuilder.e.add(new UnicodeDecodeInterceptor());
        //连接失败时重试
        okHttpClientBuilder.w = true;
        x okHttpClient = new x(okHttpClientBuilder);

        // u.a supplies callbackExecutor and the extra factory lists added below.
        u adapterFactory = u.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        b0.a(okHttpClient, "client == null");
        b0.a(okHttpClient, "factory == null");

        String baseUrl = "https://fanyi-api.baidu.com/api/trans/vip/";
        b0.a(baseUrl, "baseUrl == null");
        t.a_2 urlBuilder = new t.a_2();
        urlBuilder.a(null, baseUrl);
        t httpUrl = urlBuilder.a();
        b0.a(httpUrl, "baseUrl == null");
        // A path ending in a slash yields an empty last segment; without the slash, creation fails
        // here.
        if (!"".equals(httpUrl.f.get(httpUrl.f.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        g callAdapterFactory = new g(null);
        b0.a(callAdapterFactory, "factory == null");
        // This factory comes before the ones from u.a in callAdapterFactories.
        adapterFactories.add(callAdapterFactory);

        f.c0.a.a_2 factory = new f.c0.a.a_2(new j());
        b0.a(factory, "factory == null");
        converterFactories.add(factory);

        Executor callbackExecutor = adapterFactory.a();

        List callAdapterFactories = new ArrayList<>(adapterFactories);
        callAdapterFactories.addAll(adapterFactory.a(callbackExecutor));

        // Capacity is c() plus the custom converters plus the f.a_2 added first, e.g. with c() =
        // 1, 1 + 1 + 1 = 3.
        List converterFactories_ = new ArrayList<>(adapterFactory.c() + converterFactories.size() + 1);
        converterFactories_.add(new f.a_2());
        //添加转换器
        converterFactories_.addAll(converterFactories);
        converterFactories_.addAll(adapterFactory.b());

        z retrofit = new z(okHttpClient, httpUrl, Collections.unmodifiableList(converterFactories_),
                Collections.unmodifiableList(callAdapterFactories), callbackExecutor, false);

        // TranslateApi must remain an interface with no super-interfaces, or getInstance throws.
        if (!TranslateApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (TranslateApi.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }


        //提前加载接口方法
        if (retrofit.f_4) {
            u platform = u.a;
            for (Method m : TranslateApi.class.getDeclaredMethods()) {
                if (!platform.a(m)) {
                    retrofit.a(m);
                }
            }
        }

        // Every TranslateApi call on the proxy is handled by y, which is built with this retrofit.
        TranslateApi apiServices = (TranslateApi) Proxy.newProxyInstance(TranslateApi.class.getClassLoader(), new Class[]{ TranslateApi.class}, new y(retrofit, TranslateApi.class));

        return apiServices;

    }
}
