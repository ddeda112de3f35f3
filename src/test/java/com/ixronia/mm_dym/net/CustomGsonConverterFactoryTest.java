/*
 * Builds a Retrofit client whose OkHttp interceptor answers with a fixed JSON body, then checks
 * through RxJava what the converter makes of the body's "code": 400 becomes an ApiException error,
 * 200 becomes the parsed bean.
 */
package com.ixronia.mm_dym.net;

import static org.junit.Assert.assertEquals;

import com.ixronia.mm_dym.common.bean.MakedaysBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;

/**
 * The API's replies go through CustomGsonConverterFactory inside Retrofit and RxJava, as HttpMethods
 * builds them; the reply is served by an interceptor, so nothing goes on the network.
 */
public class CustomGsonConverterFactoryTest {

    interface Api {
        @GET("Api/IndexV7/get_makedays")
        Observable<MakedaysBean> get_makedays();
    }

    /**
     * The interceptor never calls chain.proceed, so the HTTP status is always 200 and only the
     * JSON body's code differs between tests.
     */
    private static Api apiReplying(String json) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), json))
                        .build())
                .build();
        // Retrofit requires a base URL ending in "/"; its host is never contacted.
        return new Retrofit.Builder().baseUrl("http://api.test/").client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(Api.class);
    }

    @Test
    public void aReplyWithACodeOtherThan200ReachesOnErrorAsApiExceptionWithTheServersMsg() {
        // test() subscribes on the calling thread, and assertNoValues confirms the bean is never
        // emitted when the code is 400.
        apiReplying("{\"code\":400,\"msg\":\"该事件不存在\"}").get_makedays().test()
                .assertNoValues()
                .assertError(e -> e instanceof ApiException
                        && "该事件不存在".equals(e.getMessage())
                        && ((ApiException) e).getmErrorCode() == 400);
    }

    @Test
    public void aReplyWithCode200BecomesTheBean() {
        // The ids and content in data are JSON strings, so the bean's getters return "7" and not a
        // number.
        MakedaysBean bean = apiReplying("{\"code\":200,\"msg\":\"成功\",\"data\":"
                + "[{\"id\":\"7\",\"content\":\"生日\",\"repeat\":\"3\",\"sort\":\"0\"}]}")
                .get_makedays().blockingFirst();
        assertEquals(200, bean.getCode());
        assertEquals(1, bean.getData().size());
        assertEquals("7", bean.getData().get(0).getId());
        assertEquals("生日", bean.getData().get(0).getContent());
    }
}
