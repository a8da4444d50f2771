/*
 * Wraps Retrofit's RxJava call adapters so that the Observable a service method returns reports
 * failures as RetrofitException. The factory delegates adapter lookup to an
 * RxJavaCallAdapterFactory and wraps the result in ErrorCallAdapter. That adapter attaches an
 * error handler which converts the Throwable before re-emitting it.
 */
package app.network;

import com.belvavel.app.api.utils.RetrofitException;

import rx.Observable;
import rx.functions.Func1;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ErrorCallAdapterFactory extends CallAdapter.Factory {
    public final RxJavaCallAdapterFactory rxAdapterFactory = RxJavaCallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new ErrorCallAdapterFactory();
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Every return type is claimed here. The Rx factory's adapter decides how the call becomes
        // an Observable; this wrapper only changes the errors.
        return new ErrorCallAdapter(retrofit, rxAdapterFactory.get(returnType, annotations, retrofit));
    }

    public static class ErrorCallAdapter implements CallAdapter<Observable<?>> {
        public final Retrofit retrofit;
        public final CallAdapter<?> wrappedAdapter;

        public ErrorCallAdapter(Retrofit retrofit, CallAdapter<?> wrappedAdapter) {
            this.retrofit = retrofit;
            this.wrappedAdapter = wrappedAdapter;
        }

        @Override
        public Type responseType() {
            return wrappedAdapter.responseType();
        }

        @Override
        public <R> Observable<?> adapt(Call<R> call) {
            // onErrorResumeNext swaps the original failure for a new error stream, so subscribers
            // see only the converted exception, while successful emissions pass through unchanged.
            return ((Observable) wrappedAdapter.adapt(call)).onErrorResumeNext(new Func1<Throwable, Observable>() {
                @Override
                public Observable call(Throwable throwable) {
                    return Observable.error(convertError(throwable));
                }
            });
        }

        public final RetrofitException convertError(Throwable throwable) {
            if (throwable instanceof IOException) {
                return RetrofitException.fromNetworkError((IOException) throwable);
            }
            if (throwable instanceof ConnectException) {
                return RetrofitException.fromNetworkError((IOException) throwable);
            }
            // HttpException carries the non-2xx Response. The URL of the request behind its raw
            // OkHttp response is passed, together with the Retrofit instance, to build the HTTP
            // error.
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Response response = exception.response();
                return RetrofitException.fromHttpError(response.raw().request().url().toString(), response, retrofit);
            }
            return RetrofitException.fromUnexpectedError(throwable);
        }
    }

}
