/*
 * Each get builds a new Retrofit that shares one OkHttpClient and one Gson. Service methods may
 * return ApiCall, whose factory hands off to the RxJava 2 factory, and Gson parses bodies with
 * OneAsList applied to every List type.
 */
package com.dordara.cpa.net;

import com.dordara.cpa.data.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every call goes to the base URL its caller names, unless the
 * system property cpa.api.url is set: then every call goes there.
 */
public class ApiClient {
    private static final String DEFAULT_URL = "https://api.example/api/";
    /**
     * Every Retrofit built here shares this client, so connections and threads are pooled across
     * all services.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new OneAsList()).create();

    private final Retrofit retrofit;

    private ApiClient(String baseUrl) {
        // The property is read each time an ApiClient is built, so setting it later affects only
        // clients built afterwards. Whichever URL wins must end in a slash, or baseUrl throws.
        // ApiCall.Factory must be added before the RxJava 2 factory.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("cpa.api.url", baseUrl))
                .client(HTTP)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(new ApiCall.Factory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiClient get(String baseUrl) {
        return new ApiClient(baseUrl);
    }

    public static ApiService getDefaultService() {
        return get(DEFAULT_URL).create(ApiService.class);
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /** Reads one JSON object where a list is expected as a list of that one object. */
    private static final class OneAsList implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null hands non-list types back to Gson's usual adapters.
            if (!List.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            // getDelegateAdapter skips this factory, so the delegate is Gson's own collection
            // adapter and the wrapper never wraps itself.
            TypeAdapter<T> list = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> json = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    list.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // Arrays and JSON null go straight to the delegate, so null still reads as
                    // null rather than as an empty list.
                    if (in.peek() != JsonToken.BEGIN_OBJECT) {
                        return list.read(in);
                    }
                    // For a List<ZYProvince> field, the object {"Name":"Zhejiang"} is read as a
                    // tree, wrapped into a one-element array, and parsed as a one-item list.
                    JsonArray one = new JsonArray();
                    one.add(json.read(in));
                    return list.fromJsonTree(one);
                }
            };
        }
    }
}
