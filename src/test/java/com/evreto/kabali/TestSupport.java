package com.evreto.kabali;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import com.sun.net.httpserver.HttpServer;

import backend.BackendStub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** Waits for the app on Robolectric's paused main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** An address that keeps the JDK's own https handler, taken before ours below. */
    private static final URL JDK_HTTPS = jdkHttps();

    private static URL jdkHttps() {
        try {
            return new URL("https://localhost/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    static {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // While a route is set, the same host and path over plain http, through the route.
                    return System.getProperty("https.proxyHost") != null
                            ? new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection()
                            : new URL(JDK_HTTPS, url.toExternalForm()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Set by this class in another test class loader; it reads the same route.
        }
    }

    /** Lets the main looper (and the clock) run for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for 10 s of real time at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) fail("condition not met within 10 s");
            idle(50);
            Thread.sleep(5);
        }
    }

    /**
     * Sends the app's http and https traffic to the given local server (the addresses in the code stay as
     * written); https goes there as plain http.
     */
    public static void routeTo(int port) {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    public static void stopRouting() {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    /**
     * LocalBroadcastManager and Picasso keep one instance per process, bound to the first test's
     * application and threads; each test's application gets its own, as each app start on a device does.
     */
    public static void resetSingletons() throws Exception {
        for (java.lang.reflect.Field field : new java.lang.reflect.Field[]{
                android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance"),
                com.squareup.picasso.Picasso.class.getDeclaredField("singleton")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A one-pixel PNG picture, as a user picks one from the phone. */
    public static File picture() throws IOException {
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    public static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Signs in at the backend as the login screen does: the session tag and the user are saved. */
    public static void signIn(BackendStub backend, String mobile, String password) throws Exception {
        java.net.URL url = new java.net.URL("http://127.0.0.1:" + backend.port() + "/user/authenticate?mobile=" + mobile + "&password=" + password);
        try (java.io.InputStream in = url.openStream()) {
            org.json.JSONObject reply = new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8"));
            android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
            com.evreto.kabali.helper.AppUtils.saveTag(reply.getString("security"), context);
            com.evreto.kabali.helper.AppUtils.saveUser(new com.google.gson.Gson().fromJson(
                    reply.getJSONObject("user").toString(), com.evreto.kabali.model.UserModel.class), context);
        }
    }

    /** The backend stand-in, the app's traffic routed to it. */
    public static BackendStub startBackend() throws Exception {
        resetSingletons();
        BackendStub backend = new BackendStub();
        routeTo(backend.port());
        return backend;
    }

    /** A local server that answers every request with a small PNG picture, the app's http routed to it. */
    public static HttpServer serveImages() throws Exception {
        resetSingletons();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        routeTo(server.getAddress().getPort());
        return server;
    }

    /** The device's picture store, which MediaStore.Images.Media.insertImage writes to: files in a temp folder. */
    public static class MediaStoreProvider extends ContentProvider {
        private File folder;
        private long rows;

        @Override
        public boolean onCreate() {
            folder = new File(System.getProperty("java.io.tmpdir"), "media-" + System.nanoTime());
            return folder.mkdirs();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = new File(folder, uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static void installMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }
}
