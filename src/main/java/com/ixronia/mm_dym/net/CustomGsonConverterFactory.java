/*
 * Plugged into Retrofit, the factory returns a ResponseConverter for every response type without
 * looking at annotations. Each conversion reads the whole body into a string and parses it once
 * into a JsonElement. It checks the code field and only then maps the same tree onto the requested
 * type with one shared Gson.
 */
package com.ixronia.mm_dym.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the API's replies {"code":..,"msg":..,"data":..}. A reply whose code is not
 * 200 becomes an ApiException carrying the server's msg, so it reaches the observer's onError
 * instead of onNext. A reply without a code is parsed as it is.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        // Uses a default Gson with no custom adapters or naming policy.
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseConverter<>(gson, type);
    }

    static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        ResponseConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                JsonElement json = JsonParser.parseString(value.string());
                if (json.isJsonObject()) {
                    JsonObject obj = json.getAsJsonObject();
                    JsonElement code = obj.get("code");
                    // The comparison is by string, so 200 as a number and "200" as a string both
                    // pass. For example, code 401 with msg "expired" throws ApiException(401,
                    // "expired"), and a missing or non-primitive msg gives a null message.
                    if (code != null && code.isJsonPrimitive() && !"200".equals(code.getAsString())) {
                        JsonElement msg = obj.get("msg");
                        throw new ApiException(code.getAsInt(),
                                msg != null && msg.isJsonPrimitive() ? msg.getAsString() : null);
                    }
                }
                return gson.fromJson(json, type);
            } finally {
                // Closing in finally releases the body whether parsing succeeds, throws
                // ApiException or fails with a Gson exception.
                value.close();
            }
        }
    }
}
