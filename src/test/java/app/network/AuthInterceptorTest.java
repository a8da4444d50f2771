/*
 * Exercises AuthInterceptor against AppTest's per-test loyalty server, making real calls through
 * the app's network service or a bare OkHttp client. Tests log the demo member in, then expire
 * tokens on the server to force a renewal. They check the retried result, the stored header, the
 * connection pool and the error codes.
 */
package app.network;

import com.belvavel.app.AppTest;
import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.MemberSummary;
import com.belvavel.app.model.azpiral.ValidateResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AuthInterceptorTest extends AppTest {

    private static AzpiralNetworkService service() {
        return MyApplication.from(RuntimeEnvironment.getApplication()).getNetworkService();
    }

    /**
     * Returns the RetrofitException from a summary call; fail throws, so the trailing return only
     * satisfies the compiler.
     */
    private static RetrofitException summaryError() {
        try {
            service().getMemberSummary(prefs().getAuthHeader(), prefs().getMemberUid()).toBlocking().first();
        } catch (RetrofitException e) {
            return e;
        }
        fail("no error");
        return null;
    }

    @Test
    public void anExpiredTokenIsRenewedWithTheStoredCredentialsAndTheCallRetried() {
        logInDemo();
        String before = prefs().getAuthHeader();
        server.expireTokens();
        MemberSummary summary = service().getMemberSummary(before, prefs().getMemberUid()).toBlocking().first();
        assertEquals("Demo", summary.firstName);
        // The renewed token replaced the stored header, so later calls use it.
        assertNotEquals(before, prefs().getAuthHeader());
    }

    @Test
    public void theRefusedResponseIsReleasedBeforeTheRetry() throws Exception {
        logInDemo();
        server.expireTokens();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
        Request request = new Request.Builder().url(server.baseUrl() + "members/" + prefs().getMemberUid() + "/summary")
                .header("authorization", prefs().getAuthHeader()).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            response.body().string();
        }
        // A single pooled connection shows the refused response was closed and its connection
        // reused for the retry.
        assertEquals(1, client.connectionPool().connectionCount());
    }

    @Test
    public void aVisitorGetsAClientToken() {
        assertEquals(3, service().getStores(prefs().getAuthHeader()).toBlocking().first().size());
        // A header that is more than the bare Bearer prefix means a client token was fetched and
        // stored for the visitor.
        assertNotEquals("Bearer ", prefs().getAuthHeader());
    }

    @Test
    public void aRefusedRenewalIs909WithTheOriginalBody() throws Exception {
        logInDemo();
        // Stored credentials that the server rejects make the renewal fail as a refusal, which
        // surfaces as 909 with the first response's body.
        prefs().saveCredentials(DEMO_EMAIL, "changed");
        server.expireTokens();
        RetrofitException error = summaryError();
        assertEquals(RetrofitException.Kind.HTTP, error.getKind());
        assertEquals(909, error.getResponse().code());
        assertEquals("WS1", error.getErrorBodyAs(ValidateResponse.class).getErrorCode());
    }

    @Test
    public void aRenewalThatFailsOtherwiseAdds1000() {
        logInDemo();
        // Without the cherryCred entry the renewal fails some other way, and the code is 1000.
        prefs().preferences.edit().remove("cherryCred").commit();
        server.expireTokens();
        assertEquals(1000, summaryError().getResponse().code());
    }

    @Test
    public void noServerIsANetworkErrorWithItsCause() {
        logInDemo();
        server.stop();
        RetrofitException error = summaryError();
        assertEquals(RetrofitException.Kind.NETWORK, error.getKind());
        assertTrue(error.getCause() instanceof java.io.IOException);
    }
}
