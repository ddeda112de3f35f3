package api;

import com.ixronia.mm_dym.net.HttpApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Service for WeChat's OAuth calls (sns/oauth2/access_token, sns/userinfo), which are answered by
 * WeChat's API host, not by the app's server. The host is a setting: the system property
 * mm_dym.wx_base_url (ending with '/'), by default WeChat's public API host.
 */
public class ApiManager {

    private final HttpApi apiService;

    private ApiManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("mm_dym.wx_base_url", "https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(HttpApi.class);
    }

    public static ApiManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ApiManager INSTANCE = new ApiManager();
    }

    public HttpApi getApiService() {
        return apiService;
    }
}
