// Stand-in for the app server and the geolocation service.
package appserver;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldaro.fenix.dreamgirl.R;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class AppServer extends Dispatcher {
    private static final Map<String, Integer> opens = new HashMap<>();
    private static MockWebServer server;
    private static String feed;

    public static void start() throws Exception {
        int port = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.BaseUrl)).port();
        if (server == null) {
            feed = new String(Files.readAllBytes(Paths.get("stubs/appserver/appserver/feed.json")));
            server = new MockWebServer();
            server.setDispatcher(new AppServer());
            server.start(port);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String line = request.getRequestLine();
        JsonObject body = request.getBodySize() > 0 ? JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject() : null;
        String answer;
        if (line.contains("//ip-api.com/json")) {
            // Answers the default locale's country in English, whereas ip-api.com derives the
            // country from the caller's IP address.
            answer = "{\"country\":\"" + Locale.getDefault().getDisplayCountry(Locale.ENGLISH) + "\"}";
        } else if (line.contains("/getAd ")) {
            JsonArray ads = JsonParser.parseString(feed).getAsJsonArray();
            ads.asList().removeIf(ad -> ad.getAsJsonObject().get("packageId").equals(body.get("packageId")));
            answer = ads.toString();
        } else if (line.contains("/getAdNumber?")) {
            answer = "{\"adNumber\":" + Integer.getInteger("adNumber", 0) + "}";
        } else if (line.contains("/updateCount ")) {
            String packageId = body.get("packageId").getAsString();
            Log.d("AppServer", "open " + opens.merge(packageId, 1, Integer::sum) + " of " + packageId + " from " + body.get("country"));
            answer = "true";
        } else if (line.contains("/postContactNumber ")) {
            answer = String.valueOf(!body.get("contactNumber").getAsString().isEmpty());
        } else {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setBody(answer);
    }
}
