package app.network;

import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.model.azpiral.GetAccessTokenResponse;
import com.belvavel.app.model.azpiral.LoginResponse;

import app.storage.AppPreferences;

import util.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * On a 401 response, gets a new access token and sends the original request once more with it.
 * Refresh failures come back as the 401 response with a substituted status code.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The request is always sent first, and a refresh happens only after its response arrives.
        // Any path containing "authentication" is returned unchanged, whatever its status.
        Response response = chain.proceed(request.newBuilder().build());

        //exclude login process
        if(request.url().encodedPath().contains("authentication"))
            return response;

        Logger.log("INTERCEPTOR " + response.code());

        if(response.code() == 401) {

            // Token calls go through a separate client that lacks this interceptor, so a 401 from
            // them cannot trigger another refresh.
            AzpiralNetworkService apiService = new Retrofit.Builder()
                    .baseUrl(MyApplication.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                            .build())
                    .build()
                    .create(AzpiralNetworkService.class);

            String newAccessToken;

            //check if user is logged in or not
            if(AppPreferences.getInstance(MyApplication.getContext()).isLoggedInUser()){
                // Stored credentials are split at their first ':' and both parts are passed to
                // loginSync. A value without ':' throws on credentials[1], which the catch below
                // reports as 1000.
                String[] credentials = AppPreferences.getInstance(MyApplication.getInstance().getApplicationContext())
                        .getDecryptedCredentials().split(":", 2);

                // Stays 0 if execute() throws, so the catch reports exactly 1000.
                int statusCode = 0;
                try {
                    retrofit2.Response<LoginResponse> loginResponse = apiService.loginSync("password", credentials[0], credentials[1]).execute();
                    statusCode = loginResponse.code();
                    // Integer division matches any status from 200 to 299.
                    if (statusCode/100 == 2) { //SUCCESS. Autenticazione valida
                        newAccessToken = loginResponse.body().accessToken;
                        AppPreferences.getInstance(MyApplication.getContext()).setAccessToken(newAccessToken);

                        //repeat the request
                        Request newRequest = request.newBuilder()
                                .header("authorization", "Bearer " + newAccessToken)
                                .build();

                        // The retried response is returned as is, so a second 401 is not refreshed
                        // again. The 401 is closed first, which frees its connection.
                        response.close();
                        return chain.proceed(newRequest);
                    }
                    else if (statusCode/100 == 4) { //Errore 4xx -> Forza Logout
                        Logger.log("Auth Interceptor Error 4xx (FORCE LOGOUT)");
                        // 909 tells callers to force a logout. Only the code changes; headers and
                        // body stay those of the original 401.
                        return response.newBuilder().code(909).build();
                    }
                    else { //Altri errori -> Rinnovo token fallito
                        // Shifting by 1000 separates refresh failures from ordinary HTTP errors: a
                        // 503 from the token call becomes 1503.
                        return response.newBuilder().code(statusCode+1000).build();
                    }
                }
                catch (Exception e) { //Eccezione -> Rinnovo token fallito
                    e.printStackTrace();
                    // A retry that fails after a renewal is a network error of its own.
                    if (statusCode / 100 == 2 && e instanceof IOException) throw (IOException) e;
                    return response.newBuilder().code(statusCode+1000).build();
                }
            }
            else { //generate new client token (utente non registrato)

                int statusCode = 0;
                try {
                    // Users who are not logged in get a client_credentials token, with no user
                    // credentials sent.
                    retrofit2.Response<GetAccessTokenResponse> refreshResponse = apiService.getAccessToken("client_credentials").execute();
                    statusCode = refreshResponse.code();
                    if (statusCode/100 == 2) { //SUCCESS. Autenticazione valida
                        newAccessToken = refreshResponse.body().accessToken;
                        AppPreferences.getInstance(MyApplication.getContext()).setAccessToken(refreshResponse.body().accessToken);

                        //repeat the request
                        Request newRequest = request.newBuilder()
                                .header("authorization", "Bearer " + newAccessToken)
                                .build();

                        response.close();
                        return chain.proceed(newRequest);
                    }
                    else if (statusCode/100 == 4) { //Errore 4xx -> Forza Logout
                        Logger.log("Auth Interceptor Error 4xx (FORCE LOGOUT)");
                        return response.newBuilder().code(909).build();
                    }
                    else { //Altri errori -> Rinnovo token fallito
                        return response.newBuilder().code(statusCode+1000).build();
                    }
                }
                catch (Exception e) { //Eccezione -> Rinnovo token fallito
                    e.printStackTrace();
                    // A retry that fails after a renewal is a network error of its own.
                    if (statusCode / 100 == 2 && e instanceof IOException) throw (IOException) e;
                    return response.newBuilder().code(statusCode+1000).build();
                }
            }

        }

        return response;
    }
}
