// Stand-in for the app's backend API: a small JDK HTTP server over the job ads in stubs/server/jobs.json.
package com.pelvolix.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves what the app's ApiRequestManager asks for, on 127.0.0.1:
 * <pre>
 * GET    /v1/jobs/ads                 search (country, what, where, suggester, page, per_page, order and the filters)
 * GET    /v1/jobs/ads/{id}            one ad
 * GET    /v1/jobs/ads/{id}/related    ads of the same category in the same country
 * GET    /v1/jobs/suggest/what        what suggestions (text, country)
 * GET    /v1/jobs/suggest/where       where suggestions (text, country)
 * GET    /v1/recent_searches          the device's recent searches (device_id)
 * DELETE /v1/recent_searches/{id}     delete one (device_id)
 * PUT    /v1/recent_searches/{id}     switch its push alert (device_id, form field active)
 * POST   /v1/jobs/ads/{id}/report     report an ad (form: country, reason, comment)
 * POST   /v1/jobs/ads/{id}/request_info  request more information (form fields)
 * POST   /v1/push/register            push token of a device (form: device_id, token, country)
 * GET    /ads/{id}                    the ad's web page (its url)
 * GET    /_state                      what was received and recorded (for tests)
 * POST   /_reset                      forget everything recorded
 * POST   /_fail?count=N&amp;status=S      answer the next N API requests with status S (default 500)
 * </pre>
 * A search with what or where, page 1 and per_page other than 0 is recorded as a recent search of
 * the device (device_id parameter or X-Client-ID header); the answer's query carries its id as
 * query_id. Ad dates are "days_ago" in the data file,
 * turned into dates relative to now.
 */
public class ApiServer {

    public static final int DEFAULT_PORT = 18080;
    private static final int DEFAULT_PER_PAGE = 5;
    private static final Set<String> LIST_FILTERS = new LinkedHashSet<>(Arrays.asList(
            "job_type", "company", "category", "working_hours", "experience", "city", "city_area", "region"));
    private static final List<String> SORTS = Arrays.asList("relevance", "date");
    private static final long[] SALARY_STEPS = {10000, 20000, 30000, 40000, 60000, 80000, 100000, 150000};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<JsonObject> ads;
    private HttpServer server;

    private final Object lock = new Object();
    private final List<JsonObject> requests = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> requestInfos = new ArrayList<>();
    private final List<JsonObject> pushRegistrations = new ArrayList<>();
    private final Map<String, List<JsonObject>> recentSearches = new LinkedHashMap<>();
    private final AtomicInteger nextSearchId = new AtomicInteger(1);
    private final AtomicInteger nextImpression = new AtomicInteger(1);
    private int failCount;
    private int failStatus = 500;

    public ApiServer(List<JsonObject> ads) {
        this.ads = ads;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer apiServer = start(port);
        System.out.println("API stand-in on http://127.0.0.1:" + apiServer.getPort() + "/ with "
                + apiServer.ads.size() + " ads");
    }

    /** Loads the data file and serves it on 127.0.0.1:port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(loadAds());
        apiServer.listen(port);
        return apiServer;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Answers the next count API requests with the status (e.g. 500). */
    public void failNext(int count, int status) {
        synchronized (lock) {
            failCount = count;
            failStatus = status;
        }
    }

    public void reset() {
        synchronized (lock) {
            requests.clear();
            reports.clear();
            requestInfos.clear();
            pushRegistrations.clear();
            recentSearches.clear();
            failCount = 0;
        }
    }

    /** Everything recorded, as /_state answers it. */
    public JsonObject state() {
        synchronized (lock) {
            JsonObject state = new JsonObject();
            state.add("requests", gson.toJsonTree(requests));
            state.add("reports", gson.toJsonTree(reports));
            state.add("request_infos", gson.toJsonTree(requestInfos));
            state.add("push_registrations", gson.toJsonTree(pushRegistrations));
            state.add("recent_searches", gson.toJsonTree(recentSearches));
            return state;
        }
    }

    static List<JsonObject> loadAds() throws IOException {
        File file = new File("stubs/server/jobs.json");
        Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8);
        try {
            JsonArray array = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("ads");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : array) {
                list.add(element.getAsJsonObject());
            }
            return list;
        } finally {
            reader.close();
        }
    }

    // ---- HTTP ----

    private static final class Reply {
        final int status;
        final String body;
        final String contentType;

        Reply(int status, String body) {
            this(status, body, "application/json; charset=utf-8");
        }

        Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange);
            Map<String, String> form = new LinkedHashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                form = parseForm(body);
            }
            if (path.startsWith("/_")) {
                reply = handleControl(method, path, params);
            } else {
                record(exchange, method, path, params, form);
                reply = failing();
                if (reply == null) {
                    reply = route(method, path, params, form, exchange.getRequestHeaders().getFirst("X-Client-ID"));
                }
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            reply = new Reply(400, error.toString());
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply failing() {
        synchronized (lock) {
            if (failCount > 0) {
                failCount--;
                JsonObject error = new JsonObject();
                error.addProperty("error", "failure asked for by /_fail");
                return new Reply(failStatus, error.toString());
            }
        }
        return null;
    }

    private Reply handleControl(String method, String path, Map<String, String> params) {
        if (path.equals("/_state")) {
            return ok(state());
        }
        if (path.equals("/_reset") && method.equals("POST")) {
            reset();
            return ok(new JsonObject());
        }
        if (path.equals("/_fail") && method.equals("POST")) {
            failNext(parseInt(params.get("count"), 1), parseInt(params.get("status"), 500));
            return ok(new JsonObject());
        }
        return notFound();
    }

    private void record(HttpExchange exchange, String method, String path, Map<String, String> params,
            Map<String, String> form) {
        JsonObject request = new JsonObject();
        request.addProperty("method", method);
        request.addProperty("path", path);
        request.add("params", gson.toJsonTree(params));
        request.add("form", gson.toJsonTree(form));
        JsonObject headers = new JsonObject();
        for (String name : Arrays.asList("X-Client-ID", "X-App-Id", "X-Origin", "X-Push-Notification-ID")) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) {
                headers.addProperty(name, value);
            }
        }
        request.add("headers", headers);
        synchronized (lock) {
            requests.add(request);
        }
    }

    private Reply route(String method, String path, Map<String, String> params, Map<String, String> form,
            String clientId) {
        String[] parts = path.replaceAll("/+$", "").split("/");
        // parts[0] is "" (path starts with '/')
        if (parts.length >= 4 && parts[1].equals("v1") && parts[2].equals("jobs") && parts[3].equals("ads")) {
            if (parts.length == 4 && method.equals("GET")) {
                String device = params.containsKey("device_id") ? params.get("device_id") : clientId;
                return ok(search(params, device));
            }
            JsonObject ad = parts.length >= 5 ? findAd(parts[4]) : null;
            if (ad == null) {
                return notFound();
            }
            if (parts.length == 5 && method.equals("GET")) {
                JsonObject answer = new JsonObject();
                answer.add("ad", present(ad));
                return ok(answer);
            }
            if (parts.length == 6 && parts[5].equals("related") && method.equals("GET")) {
                return ok(related(ad, params));
            }
            if (parts.length == 6 && parts[5].equals("report") && method.equals("POST")) {
                JsonObject report = new JsonObject();
                report.addProperty("ad_id", parts[4]);
                report.addProperty("country", form.get("country"));
                report.addProperty("reason", parseInt(form.get("reason"), -1));
                report.addProperty("comment", form.get("comment"));
                synchronized (lock) {
                    reports.add(report);
                }
                return ok(status("reported"));
            }
            if (parts.length == 6 && parts[5].equals("request_info") && method.equals("POST")) {
                JsonObject info = gson.toJsonTree(form).getAsJsonObject();
                info.addProperty("ad_id", parts[4]);
                synchronized (lock) {
                    requestInfos.add(info);
                }
                return ok(status("sent"));
            }
            return notFound();
        }
        if (parts.length == 5 && parts[1].equals("v1") && parts[2].equals("jobs") && parts[3].equals("suggest")
                && method.equals("GET")) {
            if (parts[4].equals("what")) {
                return ok(suggestWhat(params.get("text"), params.get("country")));
            }
            if (parts[4].equals("where")) {
                return ok(suggestWhere(params.get("text"), params.get("country")));
            }
            return notFound();
        }
        if (parts.length >= 3 && parts[1].equals("v1") && parts[2].equals("recent_searches")) {
            String device = params.containsKey("device_id") ? params.get("device_id") : clientId;
            if (parts.length == 3 && method.equals("GET")) {
                synchronized (lock) {
                    List<JsonObject> list = recentSearches.get(String.valueOf(device));
                    return ok(gson.toJsonTree(list != null ? list : new ArrayList<JsonObject>()));
                }
            }
            if (parts.length == 4) {
                int id = parseInt(parts[3], -1);
                synchronized (lock) {
                    List<JsonObject> list = recentSearches.get(String.valueOf(device));
                    JsonObject found = null;
                    if (list != null) {
                        for (JsonObject search : list) {
                            if (search.get("search_id").getAsInt() == id) {
                                found = search;
                            }
                        }
                    }
                    if (found == null) {
                        return notFound();
                    }
                    if (method.equals("DELETE")) {
                        list.remove(found);
                        return ok(status("deleted"));
                    }
                    if (method.equals("PUT")) {
                        String active = form.containsKey("active") ? form.get("active") : params.get("active");
                        found.addProperty("active", Boolean.parseBoolean(active));
                        return ok(found);
                    }
                }
            }
            return notFound();
        }
        if (parts.length == 3 && parts[1].equals("ads") && method.equals("GET")) {
            JsonObject ad = findAd(parts[2]);
            return ad != null ? adPage(ad) : notFound();
        }
        if (path.equals("/v1/push/register") && method.equals("POST")) {
            if (isEmpty(form.get("token"))) {
                return new Reply(400, status("token missing").toString());
            }
            JsonObject registration = gson.toJsonTree(form).getAsJsonObject();
            synchronized (lock) {
                pushRegistrations.add(registration);
            }
            return ok(status("registered"));
        }
        return notFound();
    }

    // ---- search ----

    private JsonObject search(Map<String, String> params, String device) {
        String country = params.get("country");
        String what = params.get("what");
        String where = params.get("where");
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject ad : ads) {
            if (matchesText(ad, country, what, where)) {
                base.add(ad);
            }
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject ad : base) {
            if (matchesFilters(ad, params, null)) {
                matched.add(ad);
            }
        }
        sort(matched, params.get("order"));
        int page = Math.max(1, parseInt(params.get("page"), 1));
        int perPage = Math.max(0, parseInt(params.get("per_page"), DEFAULT_PER_PAGE));
        JsonObject response = page(matched, page, perPage);
        response.add("query", echoQuery(params));
        response.add("filters", filterOptions(base, params));
        response.addProperty("web_url", baseUrl() + "search?what=" + nonNull(what) + "&where=" + nonNull(where)
                + "&country=" + nonNull(country));
        if (perPage > 0 && page == 1 && (!isEmpty(what) || !isEmpty(where)) && !isEmpty(device)
                && isEmpty(params.get("impression_id"))) {
            response.getAsJsonObject("query").addProperty("query_id", rememberSearch(device, params, matched));
        }
        return response;
    }

    private JsonObject related(JsonObject ad, Map<String, String> params) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject other : ads) {
            if (other != ad && text(other, "country").equalsIgnoreCase(text(ad, "country"))
                    && text(other, "category").equalsIgnoreCase(text(ad, "category"))) {
                matched.add(other);
            }
        }
        sort(matched, "date");
        int perPage = Math.max(0, parseInt(params.get("per_page"), DEFAULT_PER_PAGE));
        JsonObject response = page(matched, 1, perPage);
        JsonObject query = new JsonObject();
        query.addProperty("country", text(ad, "country"));
        response.add("query", query);
        response.add("filters", new JsonObject());
        response.addProperty("web_url", baseUrl() + "ads/" + text(ad, "id") + "/related");
        return response;
    }

    private JsonObject page(List<JsonObject> matched, int page, int perPage) {
        JsonArray pageAds = new JsonArray();
        int from = (page - 1) * perPage;
        for (int i = from; i < Math.min(matched.size(), from + perPage); i++) {
            pageAds.add(present(matched.get(i)));
        }
        JsonObject response = new JsonObject();
        response.add("ads", pageAds);
        response.addProperty("total_ads", matched.size());
        response.addProperty("page", page);
        response.addProperty("per_page", perPage);
        response.addProperty("impression_id", "imp-" + nextImpression.getAndIncrement());
        return response;
    }

    private boolean matchesText(JsonObject ad, String country, String what, String where) {
        if (!isEmpty(country) && !text(ad, "country").equalsIgnoreCase(country)) {
            return false;
        }
        if (!isEmpty(what) && !containsAny(what, text(ad, "title"), text(ad, "company"), text(ad, "category"),
                text(ad, "description"))) {
            return false;
        }
        return isEmpty(where) || matchesWhere(ad, where);
    }

    /**
     * A where such as "City, Region" (a located place) matches by its comma-separated parts: each
     * part that names a place of the data file must name one of the ad's, and one part must.
     */
    private boolean matchesWhere(JsonObject ad, String where) {
        boolean named = false;
        for (String part : where.split(",")) {
            if (!part.trim().isEmpty() && ads.stream().anyMatch(other -> containsAny(part, places(other)))) {
                if (!containsAny(part, places(ad))) {
                    return false;
                }
                named = true;
            }
        }
        return named;
    }

    private static String[] places(JsonObject ad) {
        return new String[]{text(ad, "city"), text(ad, "region"), text(ad, "city_area"), text(ad, "touristic_zone")};
    }

    /** The list, date and salary filters of params, except the one named skip. */
    private static boolean matchesFilters(JsonObject ad, Map<String, String> params, String skip) {
        for (String name : LIST_FILTERS) {
            String value = params.get(name);
            if (!name.equals(skip) && !isEmpty(value) && !text(ad, name).equalsIgnoreCase(value)) {
                return false;
            }
        }
        String date = params.get("date");
        if (!"date".equals(skip) && !isEmpty(date) && ad.get("days_ago").getAsInt() > parseInt(date, Integer.MAX_VALUE)) {
            return false;
        }
        long salary = ad.get("salary_value").getAsLong();
        String min = params.get("salary_min");
        String max = params.get("salary_max");
        if (!isEmpty(min) && salary < parseLong(min)) {
            return false;
        }
        return isEmpty(max) || salary <= parseLong(max);
    }

    private static void sort(List<JsonObject> list, String order) {
        Comparator<JsonObject> byDate = Comparator.comparingInt(ad -> ad.get("days_ago").getAsInt());
        Comparator<JsonObject> bySalary = Comparator.comparingLong(ad -> ad.get("salary_value").getAsLong());
        if ("date".equals(order)) {
            list.sort(byDate.thenComparing(ad -> text(ad, "id")));
        } else if ("salary_desc".equals(order)) {
            list.sort(bySalary.reversed().thenComparing(ad -> text(ad, "id")));
        } else if ("salary_asc".equals(order)) {
            list.sort(bySalary.thenComparing(ad -> text(ad, "id")));
        } else {
            // relevance: sponsored first, then newest
            list.sort(Comparator.<JsonObject>comparingInt(ad -> ad.get("sponsored").getAsBoolean() ? 0 : 1)
                    .thenComparing(byDate).thenComparing(ad -> text(ad, "id")));
        }
    }

    private JsonObject echoQuery(Map<String, String> params) {
        JsonObject query = new JsonObject();
        for (String key : Arrays.asList("what", "where", "country", "order", "date", "job_type", "company", "category",
                "working_hours", "experience", "city", "city_area", "region")) {
            if (!isEmpty(params.get(key))) {
                query.addProperty(key, params.get(key));
            }
        }
        for (String key : Arrays.asList("suggester", "salary_min", "salary_max")) {
            int number = parseInt(params.get(key), Integer.MIN_VALUE);
            if (number != Integer.MIN_VALUE) {
                query.addProperty(key, number);
            }
        }
        if (!isEmpty(params.get("search_id"))) {
            query.addProperty("query_id", parseInt(params.get("search_id"), 0));
        }
        return query;
    }

    /** Options with counts for every list filter (over the search with the other filters applied). */
    private JsonObject filterOptions(List<JsonObject> base, Map<String, String> params) {
        JsonObject list = new JsonObject();
        for (String name : LIST_FILTERS) {
            Map<String, Integer> counts = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (JsonObject ad : base) {
                if (matchesFilters(ad, params, name) && !text(ad, name).isEmpty()) {
                    counts.merge(text(ad, name), 1, Integer::sum);
                }
            }
            list.add(name, options(counts));
        }
        Map<String, Integer> dates = new LinkedHashMap<>();
        for (int days : new int[]{1, 7, 30}) {
            int count = 0;
            for (JsonObject ad : base) {
                if (matchesFilters(ad, params, "date") && ad.get("days_ago").getAsInt() <= days) {
                    count++;
                }
            }
            dates.put(String.valueOf(days), count);
        }
        JsonArray dateOptions = new JsonArray();
        for (Map.Entry<String, Integer> entry : dates.entrySet()) {
            JsonObject option = new JsonObject();
            option.addProperty("name", entry.getKey().equals("1") ? "Last 24 hours" : "Last " + entry.getKey() + " days");
            option.addProperty("value", entry.getKey());
            option.addProperty("count", entry.getValue());
            dateOptions.add(option);
        }
        list.add("date", dateOptions);

        JsonObject range = new JsonObject();
        JsonArray salary = new JsonArray();
        for (long step : SALARY_STEPS) {
            salary.add(step);
        }
        range.add("salary", salary);

        JsonObject filters = new JsonObject();
        filters.add("sort", gson.toJsonTree(SORTS));
        filters.add("list", list);
        filters.add("range", range);
        return filters;
    }

    private static JsonArray options(Map<String, Integer> counts) {
        JsonArray array = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject option = new JsonObject();
            option.addProperty("name", entry.getKey().replace('_', ' '));
            option.addProperty("value", entry.getKey());
            option.addProperty("count", entry.getValue());
            array.add(option);
        }
        return array;
    }

    /** Records the search as the device's newest and returns its id. */
    private int rememberSearch(String device, Map<String, String> params, List<JsonObject> matched) {
        String what = nonNull(params.get("what"));
        String where = nonNull(params.get("where"));
        String country = nonNull(params.get("country"));
        int newAds = 0;
        for (JsonObject ad : matched) {
            if (ad.get("days_ago").getAsInt() <= 1) {
                newAds++;
            }
        }
        synchronized (lock) {
            List<JsonObject> list = recentSearches.computeIfAbsent(device, key -> new ArrayList<>());
            JsonObject existing = null;
            for (JsonObject search : list) {
                if (text(search, "what").equalsIgnoreCase(what) && text(search, "where").equalsIgnoreCase(where)
                        && text(search.getAsJsonObject("query"), "country").equalsIgnoreCase(country)) {
                    existing = search;
                }
            }
            JsonObject search = existing != null ? existing : new JsonObject();
            if (existing == null) {
                search.addProperty("search_id", nextSearchId.getAndIncrement());
                search.addProperty("active", false);
            } else {
                list.remove(existing);
            }
            search.addProperty("what", what);
            if (!isEmpty(where)) {
                search.addProperty("where", where);
            }
            search.addProperty("date_time", formatDate(0));
            search.addProperty("new_ads", newAds);
            search.add("query", echoQuery(params));
            list.add(0, search);
            return search.get("search_id").getAsInt();
        }
    }

    private JsonObject findAd(String id) {
        for (JsonObject ad : ads) {
            if (text(ad, "id").equals(id)) {
                return ad;
            }
        }
        return null;
    }

    /** The ad as the app gets it: data plus its date, new flag, link and share links. */
    private JsonObject present(JsonObject ad) {
        JsonObject copy = ad.deepCopy();
        int daysAgo = ad.get("days_ago").getAsInt();
        copy.addProperty("date", formatDate(daysAgo));
        copy.addProperty("is_new", daysAgo <= 1);
        String url = baseUrl() + "ads/" + text(ad, "id");
        copy.addProperty("url", url);
        JsonObject share = new JsonObject();
        share.addProperty("twitter", url + "?share=twitter");
        share.addProperty("google_plus", url + "?share=google_plus");
        share.addProperty("google_plus_call_to_action", url + "?share=google_plus_cta");
        share.addProperty("mail", url + "?share=mail");
        share.addProperty("favorites", url + "?share=favorites");
        share.addProperty("ad_page", url + "/page");
        copy.add("share_urls", share);
        return copy;
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + (server != null ? getPort() : DEFAULT_PORT) + "/";
    }

    /** The ad's web page: its title, company, place and description. */
    private Reply adPage(JsonObject ad) {
        String html = "<html><head><title>" + escape(text(ad, "title")) + "</title></head><body><h1>"
                + escape(text(ad, "title")) + "</h1><p>" + escape(text(ad, "company")) + " - "
                + escape(text(ad, "city")) + "</p><p>" + escape(text(ad, "description")) + "</p></body></html>";
        return new Reply(200, html, "text/html; charset=utf-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- suggestions ----

    private JsonArray suggestWhat(String text, String country) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject ad : ads) {
            if (!isEmpty(country) && !text(ad, "country").equalsIgnoreCase(country)) {
                continue;
            }
            for (String field : new String[]{"title", "category", "company"}) {
                String value = text(ad, field);
                if (!value.isEmpty() && containsAny(text, value)) {
                    names.add(value);
                }
            }
        }
        JsonArray array = new JsonArray();
        names.stream().sorted(String.CASE_INSENSITIVE_ORDER).limit(10).forEach(name -> array.add(suggestion(name, false)));
        return array;
    }

    private JsonArray suggestWhere(String text, String country) {
        Map<String, Boolean> names = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject ad : ads) {
            if (!isEmpty(country) && !text(ad, "country").equalsIgnoreCase(country)) {
                continue;
            }
            for (String field : new String[]{"city", "region", "city_area"}) {
                String value = text(ad, field);
                if (!value.isEmpty() && containsAny(text, value)) {
                    names.putIfAbsent(value, false);
                }
            }
            String zone = text(ad, "touristic_zone");
            if (!zone.isEmpty() && containsAny(text, zone)) {
                names.put(zone, true);
            }
        }
        JsonArray array = new JsonArray();
        names.entrySet().stream().limit(10).forEach(entry -> array.add(suggestion(entry.getKey(), entry.getValue())));
        return array;
    }

    private static JsonObject suggestion(String name, boolean touristicZone) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("name", name);
        suggestion.addProperty("touristic_zone", touristicZone);
        return suggestion;
    }

    // ---- helpers ----

    private static boolean containsAny(String needle, String... values) {
        if (isEmpty(needle)) {
            return true;
        }
        String lower = needle.trim().toLowerCase(Locale.ROOT);
        for (String value : values) {
            if (value != null && value.toLowerCase(Locale.ROOT).contains(lower)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String name) {
        if (object == null) {
            return "";
        }
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String formatDate(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - daysAgo * 24L * 3600L * 1000L));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String value) {
        try {
            return (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + value);
        }
    }

    private static JsonObject status(String text) {
        JsonObject status = new JsonObject();
        status.addProperty("status", text);
        return status;
    }

    private Reply ok(JsonElement body) {
        return new Reply(200, gson.toJson(body));
    }

    private static Reply notFound() {
        return new Reply(404, status("not found").toString());
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
