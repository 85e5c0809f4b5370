// Stand-in for the app's backend (not part of the app): a small HTTP server on the JDK's
// com.sun.net.httpserver serving the app's Retrofit endpoints from an in-memory store.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * In tests: {@code StubServer s = StubServer.start(0);} (0 = any free port) ... {@code s.stop();}.
 * start sets the system property app.base.url to {@link #baseUrl()}, which is how the app finds it.
 * Standalone: {@code java -cp <app class path>:<classes> stubs.StubServer <port> [seed folder]}.
 * The seed folder is stubs/seed unless given (or set in the system property stubs.seed).
 */
public final class StubServer {

    /** The API areas; a new area is one more line here and its own *Handlers class. */
    private static Area[] areas() {
        return new Area[] {
                new AuthHandlers(),
                new ProfileHandlers(),
                new HomeHandlers(),
                new NotificationHandlers(),
                new HrHandlers(),
                new AccountHandlers(),
                new CustomerHandlers(),
                new DeliveryHandlers(),
                new CollectionHandlers(),
                new OrderHandlers(),
                new SalesTargetHandlers(),
                new DoctorHandlers(),
                new ReturnHandlers(),
                new CallPlanHandlers(),
                new CallReportHandlers(),
                new TourPlanHandlers(),
                new SurveyHandlers(),
                new RxHandlers(),
        };
    }

    private final HttpServer http;
    private final Store store;
    private final Router router;

    private StubServer(HttpServer http, Store store, Router router) {
        this.http = http;
        this.store = store;
        this.router = router;
    }

    public static StubServer start(int port) {
        return start(port, seedDir());
    }

    public static StubServer start(int port, Path seedDir) {
        Store store = Store.load(seedDir);
        Router router = new Router(store);
        for (Area area : areas()) area.register(router, store);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on port " + port, e);
        }
        http.createContext("/", router::dispatch);
        http.start();
        StubServer server = new StubServer(http, store, router);
        System.setProperty("app.base.url", server.baseUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
        if (baseUrl().equals(System.getProperty("app.base.url"))) System.clearProperty("app.base.url");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:<port>/ - the Retrofit paths are relative to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live store, for tests to read what the app sent (and to look up a forgot-password PIN). */
    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** stubs.seed, else the first stubs/seed (or seed) found from the working folder or this class's location upwards. */
    static Path seedDir() {
        String given = System.getProperty("stubs.seed");
        if (given != null && !given.isEmpty()) return Paths.get(given);
        Path found = lookUp(Paths.get("").toAbsolutePath());
        if (found == null) {
            try {
                found = lookUp(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (URISyntaxException | RuntimeException ignored) {
                // no code source: fall through
            }
        }
        if (found == null) throw new IllegalStateException("seed folder not found; set -Dstubs.seed=<folder>");
        return found;
    }

    private static Path lookUp(Path from) {
        for (Path p = from; p != null; p = p.getParent()) {
            if (Files.isDirectory(p.resolve("stubs/seed"))) return p.resolve("stubs/seed");
            if (p.getFileName() != null && p.getFileName().toString().equals("stubs") && Files.isDirectory(p.resolve("seed"))) {
                return p.resolve("seed");
            }
        }
        return null;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        for (String r : server.router.describe()) System.out.println("  " + r);
        System.out.println("stand-in backend listening on " + server.baseUrl());
    }
}
