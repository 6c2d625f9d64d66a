package app.net;

import f.d0.m;
import f.d0.v;

import app.translate.model.TranslateRequest;
import app.translate.model.TranslateRequestBody;
import app.translate.respond.TranslateResult;

/**
 * translate sends six named fields, and salt and sign must come from the same call to match.
 */
public interface TranslateApi {


    //普通翻译接口
    @f.d0.e_2
    @m("translate")
    c.a.e_2<TranslateResult>//使用RxJava作为回调适配器
    translate(@f.d0.c_2("q") String q, @f.d0.c_2("from") String from, @f.d0.c_2("to") String to,
              @f.d0.c_2("appid") String appid, @f.d0.c_2("salt") String salt, @f.d0.c_2("sign") String sign);

    /**
     * Posts body to the endUrl given on each call.
     */
    @f.d0.m
    c.a.e_2<TranslateRequest> send(@v String endUrl,
                                   @f.d0.a_2 TranslateRequestBody body);


}
