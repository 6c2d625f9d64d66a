/*
 * Retrofit service declarations returning RxJava Observables. translate posts a form-encoded body
 * with q, from, to, appid, salt and sign to the translate path resolved against the base URL. send
 * posts a Gson-converted body to a URL the caller passes in and yields the config as
 * TranslateRequest.
 */
package app.net;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import app.translate.model.TranslateRequest;
import app.translate.model.TranslateRequestBody;
import app.translate.respond.TranslateResult;

public interface TranslateApi {


    //普通翻译接口
    @FormUrlEncoded
    @POST("translate")
    Observable<TranslateResult>//使用RxJava作为回调适配器
    translate(@Field("q") String q, @Field("from") String from, @Field("to") String to,
              @Field("appid") String appid, @Field("salt") String salt, @Field("sign") String sign);

    @POST
    Observable<TranslateRequest> send(@Url String endUrl,
                                      @Body TranslateRequestBody body);


}
