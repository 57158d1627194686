/*
 * Stand-in for the backend's memberships, payments, account top-up and service-package endpoints (the
 * paths of membership.data.api.MembershipApi, payment.api.PaymentApi, payment.history2.PaymentHistoryApi,
 * serviceset.datasource.ServiceSetApi and QuaroLioApi). State is kept in memory per user: the cards come
 * from the user's memberships and promo codes in the data set, transfers, orders, payments, the payment
 * history, packages and documents to sign. The payment provider is not rebuilt: a card payment stays
 * unpaid ("inProgress") unless a test marks it paid (markPaid); paying from the account balance takes the
 * amount off the balance, or is refused when the balance is short. A paid card renewal leaves the chain's
 * documents for that card to be signed (personalDocsForSignature) until signPersonalDocs signs them; the
 * documents service can be switched out for tests (setDocumentsDown). The card prices, the packages for sale
 * and the trainer categories of their constructor are the data set's priceList, packagesForSale and trainerCategories.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoneyRoutes implements AreaRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** Card prices (price list and renewals), by duration in months: {months, price} of data.json's priceList. */
    private int[][] prices;

    static final class Order {
        String uid;
        String user;
        String name;
        double amount;
        String kind;      // membership, package, debt, personal, account
        String target;    // the membership, package or service the order pays for
        String status = "inProgress";
        String paidWith;
        ZonedDateTime created = ZonedDateTime.now(ZoneId.systemDefault());
    }

    static final class Money {
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final List<JsonObject> transfers = new ArrayList<>();
        final List<JsonObject> promocodes = new ArrayList<>();
        final Map<String, JsonObject> packages = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> packageHistory = new HashMap<>();
        final List<JsonObject> unsignedDocs = new ArrayList<>();
    }

    private final Map<String, Money> users = new HashMap<>();
    /** The clubs area, whose personal bookings wait for payment. */
    private final ClubsRoutes clubs;

    MoneyRoutes(ClubsRoutes clubs) {
        this.clubs = clubs;
    }
    /** Where the bank-card pages are served (servePages); a card payment's paymentUrl points there. */
    private String pageBase = "pay/";
    private BackendState pageState;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextId = 1;

    /** Whether the documents service is out (setDocumentsDown): the documents to sign are neither listed nor signed. */
    private boolean documentsDown;

    /** For tests: the documents service goes out (a 500 error body) or comes back, as maintenance is switched. */
    public synchronized void setDocumentsDown(boolean down) {
        documentsDown = down;
    }

    /** For tests: the provider reports the card payment of this order as paid. */
    public synchronized void markPaid(BackendState state, String orderUid) {
        load(state);
        Order o = orders.get(orderUid);
        if (o != null) settle(state, o, "card");
    }

    @Override
    public synchronized JsonElement route(BackendServer.Call c, String me, BackendState state) {
        Map<String, String> p = new HashMap<>();
        load(state);
        // memberships
        if (c.is("GET", "profile/membershipsNew", p)) return memberships(me, state);
        if (c.is("GET", "profile/memberships/priceList", p)) return priceList();
        if (c.is("GET", "profile/memberships/{id}", p)) return card(me, state, p.get("id"));
        if (c.is("GET", "profile/memberships/{id}/price", p)) return cardPrice(me, state, p.get("id"));
        if (c.is("GET", "documents/{id}", p)) {
            card(me, state, p.get("id"));
            JsonObject o = new JsonObject();
            o.addProperty("link", "documents/" + p.get("id") + "/contract.pdf");
            return o;
        }
        if (c.is("POST", "documents/{id}/sign", p)) {
            JsonObject card = card(me, state, p.get("id"));
            if ("signingForTinkoff".equals(str(card, "status"))) card.addProperty("status", "active");
            return null;
        }
        if (c.is("GET", "profile/pelriRex", p)) {
            Money m = money(me, state);
            JsonObject o = new JsonObject();
            JsonArray cards = new JsonArray(), promos = new JsonArray();
            for (JsonObject t : m.transfers) ("promocode".equals(str(t, "kind")) ? promos : cards).add(history(t));
            o.add("promocodes", promos);
            o.add("cardsForFriendsTransfer", cards);
            o.add("cardsForFriendsBuy", new JsonArray());
            return o;
        }
        if (c.is("POST", "profile/checkNewCustomerTransfer", p)) return checkTransfer(c.body);
        if (c.is("POST", "profile/addNewCustomerTransfer", p)) return transferCard(me, state, c.body);
        if (c.is("POST", "profile/addNewCustomerTransferPromoCode", p)) return sharePromocode(me, state, c.body);

        // payments
        if (c.is("POST", "payment-methods", p)) return paymentMethods(me, state, c.body);
        if (c.is("POST", "payment-methods/account", p)) return accountPaymentMethods(me, state, c.body);
        if (c.is("POST", "payments/account", p)) return payFromBalance(me, state, c.body);
        if (c.is("POST", "payments", p)) return payByCard(me, c.body);
        if (c.is("GET", "payments", p)) {
            JsonObject o = new JsonObject();
            o.addProperty("status", order(me, c.query("uid")).status);
            return o;
        }
        if (c.is("POST", "payments/bind-card", p)) {
            JsonObject o = new JsonObject();
            String id = "bind-" + nextId++;
            o.addProperty("orderId", id);
            o.addProperty("formUrl", "payments/page/" + id);
            return o;
        }
        if (c.is("GET", "payments/bind-card/status", p)) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "inProgress");
            return o;
        }
        if (c.is("GET", "payments/history", p)) return history(me, c.query("limit"), c.query("uid"), c.query("name"));

        // unpaid services (booked paid classes)
        if (c.is("GET", "services/payments", p)) return state.unpaidServices(me);
        if (c.is("GET", "services/debt", p)) {
            JsonObject o = new JsonObject();
            o.addProperty("count", state.unpaidServices(me).size());
            return o;
        }

        // service packages
        if (c.is("GET", "packages", p)) {
            JsonArray list = new JsonArray();
            for (JsonObject pk : money(me, state).packages.values()) list.add(pk.deepCopy());
            return list;
        }
        if (c.is("GET", "packages/service-sets", p)) return packagesForPurchase(state, me, required(c.query("gymUid"), "gymUid"), c.query("directionKindName"));
        if (c.is("GET", "direction-kinds", p)) return directions(state, me, required(c.query("gymUid"), "gymUid"));
        if (c.is("POST", "packages/constructor", p)) return constructPackage(required(str(c.body, "uid"), "uid"), required(str(c.body, "gymUid"), "gymUid"));
        if (c.is("POST", "packages/order", p)) return orderPackage(me, state, c.body);
        if (c.is("GET", "packages/{uid}/history", p)) {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject h : money(me, state).packageHistory.getOrDefault(p.get("uid"), new ArrayList<>())) list.add(h.deepCopy());
            o.add("packageHistories", list);
            return o;
        }
        if (c.is("POST", "packages/activate", p)) return activatePackage(me, state, c.body);

        // documents to sign
        if ((c.is("GET", "personalDocsForSignature", p) || c.is("POST", "signPersonalDocs", p)) && documentsDown) {
            throw new BackendServer.ApiError(500, "InternalServerError", "The documents service is unavailable", "documentsDown");
        }
        if (c.is("GET", "personalDocsForSignature", p)) {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject d : money(me, state).unsignedDocs) list.add(d.deepCopy());
            o.add("templates", list);
            return o;
        }
        if (c.is("POST", "signPersonalDocs", p)) {
            // The signed templates (by card and template code) leave the list; others stay to be signed.
            List<JsonObject> docs = money(me, state).unsignedDocs;
            JsonArray signed = c.body != null && c.body.has("templates") ? c.body.getAsJsonArray("templates") : new JsonArray();
            for (JsonElement e : signed) {
                JsonObject t = e.getAsJsonObject();
                String code = t.has("template") && t.get("template").isJsonObject() ? str(t.getAsJsonObject("template"), "code") : null;
                docs.removeIf(d -> java.util.Objects.equals(str(d, "cardUid"), str(t, "cardUid"))
                        && java.util.Objects.equals(str(d.getAsJsonObject("template"), "code"), code));
            }
            return null;
        }
        return NOT_HERE;
    }

    // ---- state ----

    /** The price list, the packages for sale and the trainer categories of the data set, read on the first call. */
    private void load(BackendState state) {
        if (prices != null) return;
        JsonArray list = state.list("priceList");
        prices = new int[list.size()][];
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            prices[i] = new int[] {o.get("months").getAsInt(), o.get("price").getAsInt()};
        }
        list = state.list("packagesForSale");
        packages = new String[list.size()][];
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            packages[i] = new String[] {str(o, "name"), str(o, "direction"), str(o, "price"), str(o, "visits")};
        }
        list = state.list("trainerCategories");
        trainerCategories = new String[list.size()][];
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            trainerCategories[i] = new String[] {str(o, "name"), str(o, "priceFactor")};
        }
    }

    private Money money(String me, BackendState state) {
        Money m = users.get(me);
        if (m != null) return m;
        m = new Money();
        JsonObject profile = state.profile(me);
        JsonArray cards = profile.has("memberships") ? profile.getAsJsonArray("memberships") : new JsonArray();
        for (JsonElement e : cards) {
            JsonObject src = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("uid", str(src, "uid"));
            card.addProperty("name", str(src, "name"));
            card.addProperty("code", str(src, "uid"));
            card.addProperty("status", str(src, "status") == null ? "active" : str(src, "status"));
            card.addProperty("useType", "forUse");
            card.addProperty("startDate", atNine(str(src, "startDate")));
            card.addProperty("endDate", atNine(str(src, "endDate")));
            card.addProperty("duration", months(str(src, "startDate"), str(src, "endDate")));
            card.add("gymList", gymList(state, me, src.getAsJsonArray("gyms")));
            card.add("giftList", new JsonArray());
            card.add("serviceList", new JsonArray());
            card.add("guestVisit", new JsonArray());
            m.cards.put(str(card, "uid"), card);
        }
        for (JsonElement e : state.ownedPackages(me)) {
            JsonObject pk = e.getAsJsonObject();
            JsonElement history = pk.remove("packageHistories");
            if (history != null) for (JsonElement h : history.getAsJsonArray()) m.packageHistory.computeIfAbsent(str(pk, "uid"), k -> new ArrayList<>()).add(h.getAsJsonObject());
            m.packages.put(str(pk, "uid"), pk);
        }
        JsonElement promos = state.userField(me, "promocodes");
        if (promos != null) for (JsonElement e : promos.getAsJsonArray()) {
            JsonObject promo = e.getAsJsonObject();
            JsonElement days = promo.remove("endInDays");
            if (days != null) promo.addProperty("endDate", atNine(LocalDate.now().plusDays(days.getAsInt()).toString()));
            m.promocodes.add(promo);
        }
        users.put(me, m);
        return m;
    }

    private JsonArray gymList(BackendState state, String me, JsonArray uids) {
        JsonArray out = new JsonArray();
        if (uids == null) return out;
        JsonElement all = state.clubs(me, null, null);
        for (JsonElement id : uids) {
            JsonObject club = findClub(all, id.getAsString());
            JsonObject g = new JsonObject();
            g.addProperty("uid", id.getAsString());
            g.addProperty("name", club == null ? id.getAsString() : str(club, "name"));
            g.addProperty("address", club == null ? null : str(club, "address"));
            g.addProperty("hasAccess", true);
            g.addProperty("main", out.size() == 0);
            out.add(g);
        }
        return out;
    }

    private static JsonObject findClub(JsonElement clubs, String uid) {
        JsonArray list = clubs.isJsonArray() ? clubs.getAsJsonArray()
                : clubs.getAsJsonObject().has("items") ? clubs.getAsJsonObject().getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : list) if (uid.equals(str(e.getAsJsonObject(), "uid"))) return e.getAsJsonObject();
        return null;
    }

    private Order order(String me, String uid) {
        Order o = uid == null ? null : orders.get(uid);
        if (o == null || !o.user.equals(me)) throw new BackendServer.ApiError(404, "BadRequest", "No order " + uid, "notFound");
        return o;
    }

    private Order newOrder(String me, String kind, String target, String name, double amount) {
        Order o = new Order();
        o.uid = "order-" + nextId++;
        o.user = me;
        o.kind = kind;
        o.target = target;
        o.name = name;
        o.amount = amount;
        orders.put(o.uid, o);
        return o;
    }

    /** What a paid order changes: a renewed card runs longer, a package becomes the user's, a top-up adds up. */
    private void settle(BackendState state, Order o, String with) {
        if ("ok".equals(o.status)) return;
        o.status = "ok";
        o.paidWith = with;
        if ("account".equals(o.kind)) state.addToBalance(o.user, o.amount);
        if ("debt".equals(o.kind)) state.payBooking(o.user, o.target);
        if ("personal".equals(o.kind)) clubs.payBooking(o.user, o.target);
        Money m = users.get(o.user);
        if (m == null) return;
        if ("membership".equals(o.kind)) {
            JsonObject card = m.cards.get(o.target);
            if (card != null) {
                LocalDate end = LocalDate.parse(str(card, "endDate").substring(0, 10));
                card.addProperty("endDate", atNine(end.plusMonths(Math.max(1, card.get("duration").getAsInt())).toString()));
                card.addProperty("status", "active");
            } else if (priceListMonths(o.target) > 0) {
                // A card bought from the price list: a new card of the user's from today, for the clubs of the user's chain.
                String uid = "card-" + o.uid;
                issueCard(state, o.user, uid, o.name, "forUse", "active", priceListMonths(o.target));
                m.cards.get(uid).add("gymList", chainGyms(state, o.user));
            }
            // The renewed or bought card's documents (the chain's, as auth/info lists them) wait for the user's signature.
            for (JsonElement ce : state.cityData().getAsJsonObject("ChainList").getAsJsonArray("items")) {
                if (ce.getAsJsonObject().get("code").getAsInt() != state.profile(o.user).get("chainCode").getAsInt()) continue;
                for (JsonElement de : ce.getAsJsonObject().getAsJsonArray("documents")) {
                    JsonObject doc = de.getAsJsonObject(), template = new JsonObject(), t = new JsonObject();
                    template.addProperty("name", str(doc, "name"));
                    template.addProperty("code", str(doc, "nameRef"));
                    t.addProperty("url", str(doc, "url"));
                    t.add("template", template);
                    t.addProperty("cardUid", card != null ? o.target : "card-" + o.uid);
                    m.unsignedDocs.add(t);
                }
            }
        }
        if ("package".equals(o.kind)) {
            JsonObject pk = m.packages.get(o.target);
            if (pk != null) {
                pk.addProperty("status", "inactive");
                addHistory(m, o.target, "purchase", o.amount);
            }
        }
    }

    // ---- the club's bank-card page ----

    /** The result pages that the app's web view recognises (WebViewFragment.UrlRouter). */
    static final String SUCCESS_PAGE = "https://solutions.fitclub.example/banking/success.html";
    static final String FAIL_PAGE = "https://solutions.fitclub.example/banking/fail.html";

    /** Serves the bank-card pages under /pay/ of the given server (no app session: the order's uid names it). */
    void servePages(HttpServer http, BackendState state) {
        pageBase = "http://127.0.0.1:" + http.getAddress().getPort() + "/pay/";
        pageState = state;
        http.createContext("/pay/", this::page);
    }

    /**
     * GET /pay/{order}: the order's name and amount with a card form. POST /pay/{order} (form fields number,
     * expiry, cvc): a card whose number passes the Luhn check, with a MM/YY expiry not past and a 3-digit code,
     * pays the order (settled as a card payment); any other is declined and the order stays unpaid. Either way
     * the page redirects to the success or fail page with the order's uid.
     */
    private void page(HttpExchange exchange) throws IOException {
        String uid = exchange.getRequestURI().getPath().substring("/pay/".length());
        int status = 200;
        String html;
        String location = null;
        synchronized (this) {
            Order o = orders.get(uid);
            if (o == null) {
                status = 404;
                html = "<html><body><h1>No such payment</h1></body></html>";
            } else if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = new HashMap<>();
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
                boolean accepted = !"ok".equals(o.status) && cardAccepted(form.get("number"), form.get("expiry"), form.get("cvc"));
                if (accepted) settle(pageState, o, "card");
                else if (!"ok".equals(o.status)) o.status = "declined";
                status = 302;
                location = (accepted ? SUCCESS_PAGE : FAIL_PAGE) + "?orderId=" + o.uid;
                html = "";
            } else {
                html = "<html><body><h1>" + o.name + "</h1><p>Amount: " + String.format(java.util.Locale.ROOT, "%.2f", o.amount)
                        + " RUB</p><form method=\"post\" action=\"/pay/" + o.uid + "\">"
                        + "<input name=\"number\" placeholder=\"Card number\"/><input name=\"expiry\" placeholder=\"MM/YY\"/>"
                        + "<input name=\"cvc\" placeholder=\"CVC\"/><button type=\"submit\">Pay</button></form></body></html>";
            }
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        if (location != null) exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        exchange.close();
    }

    private static boolean cardAccepted(String number, String expiry, String cvc) {
        if (number == null || expiry == null || cvc == null || !cvc.matches("\\d{3}")) return false;
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d{16}")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = digits.charAt(15 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        if (sum % 10 != 0 || !expiry.matches("\\d{2}/\\d{2}")) return false;
        int month = Integer.parseInt(expiry.substring(0, 2));
        if (month < 1 || month > 12) return false;
        LocalDate lastDay = LocalDate.of(2000 + Integer.parseInt(expiry.substring(3)), month, 1).plusMonths(1).minusDays(1);
        return !lastDay.isBefore(LocalDate.now());
    }

    double balance(String me, BackendState state) {
        return state.balanceOf(me);
    }

    // ---- memberships ----

    private JsonObject memberships(String me, BackendState state) {
        Money m = money(me, state);
        JsonObject o = new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonObject card : m.cards.values()) cards.add(card.deepCopy());
        o.add("cards", cards);
        o.add("guestVisitCards", new JsonArray());
        JsonArray promos = new JsonArray();
        for (JsonObject pr : m.promocodes) promos.add(pr.deepCopy());
        o.add("promocodes", promos);
        o.add("description", state.object("promocodeDescription"));
        JsonObject conditions = new JsonObject();
        conditions.addProperty("header", "Transfer conditions");
        conditions.addProperty("text", "A card can be given to a friend who has not been a club member.");
        o.add("transferConditionsCards", conditions);
        o.add("transferConditions", conditions.deepCopy());
        o.addProperty("canBuyCardForFriend", true);
        o.add("ratingUpdate", null);
        return o;
    }

    private JsonObject card(String me, BackendState state, String id) {
        JsonObject card = money(me, state).cards.get(id);
        if (card == null) throw new BackendServer.ApiError(404, "BadRequest", "No membership " + id, "notFound");
        return card;
    }

    private JsonArray priceList() {
        JsonArray list = new JsonArray();
        for (int[] price : prices) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", "price-" + price[0]);
            o.addProperty("name", priceName(price[0]));
            o.addProperty("shortDescription", "Any time, all club zones");
            o.addProperty("duration", price[0]);
            // The full price is the monthly one for each month; the card's own price is what it costs.
            o.addProperty("amount", prices[0][1] * price[0]);
            o.addProperty("amountDiscount", price[1]);
            o.add("discountValue", null);
            o.add("imageUrl", null);
            o.add("endDateDiscount", null);
            list.add(o);
        }
        return list;
    }

    private static String priceName(int months) {
        return months + (months == 1 ? " month" : " months");
    }

    /** The months of a price list card (its uid "price-" and the months), or 0 for any other uid. */
    private int priceListMonths(String uid) {
        for (int[] price : prices) if (("price-" + price[0]).equals(uid)) return price[0];
        return 0;
    }

    /** The clubs of the user's chain, as a card bought from the price list opens them. */
    private JsonArray chainGyms(BackendState state, String me) {
        JsonArray ids = new JsonArray();
        for (JsonElement c : state.clubs(me, null, null).getAsJsonArray("items")) ids.add(str(c.getAsJsonObject(), "uid"));
        return gymList(state, me, ids);
    }

    private int priceOf(int months) {
        int best = prices[0][1] * Math.max(1, months);
        for (int[] p : prices) if (p[0] == months) best = p[1];
        return best;
    }

    private JsonObject cardPrice(String me, BackendState state, String id) {
        // A card chosen on the price list is offered with the clubs of the user's chain; else the user's own card is renewed.
        int listed = priceListMonths(id);
        JsonObject card = listed > 0 ? null : card(me, state, id);
        JsonObject o = new JsonObject();
        int months = listed > 0 ? listed : card.get("duration").getAsInt();
        o.addProperty("amount", priceOf(months));
        // The offer (MembershipPriceDto): the card's name and clubs at the price list's price for its duration.
        // The offer's uid is the one asked for (the screen pays for it and builds the card's link with it as the membership id).
        o.addProperty("uid", id);
        o.addProperty("name", listed > 0 ? priceName(months) : str(card, "name"));
        o.addProperty("shortDescription", "Any time, all club zones");
        o.addProperty("discountMessage", "");
        o.addProperty("duration", months);
        o.addProperty("maxFreezingAmount", 30);
        o.addProperty("amountDiscount", priceOf(months));
        o.add("gymList", listed > 0 ? chainGyms(state, me) : card.get("gymList").deepCopy());
        o.add("serviceList", new JsonArray());
        o.addProperty("isPromo", false);
        return o;
    }

    /**
     * For tests: the club issues the user one more card, as its back office does: a card bought for a friend
     * (useType "forTransfer") or one bought on the partner bank's instalments that awaits the user's signature
     * (status "signingForTinkoff"), for the clubs given; the card then shows in the user's lists.
     */
    public synchronized void issueCard(BackendState state, String me, String uid, String name, String useType,
                                       String status, int months, String... gyms) {
        JsonObject card = new JsonObject();
        card.addProperty("uid", uid);
        card.addProperty("name", name);
        card.addProperty("code", uid);
        card.addProperty("status", status);
        card.addProperty("useType", useType);
        card.addProperty("startDate", atNine(LocalDate.now().toString()));
        card.addProperty("endDate", atNine(LocalDate.now().plusMonths(months).toString()));
        card.addProperty("duration", months);
        JsonArray ids = new JsonArray();
        for (String g : gyms) ids.add(g);
        card.add("gymList", gymList(state, me, ids));
        card.add("giftList", new JsonArray());
        card.add("serviceList", new JsonArray());
        card.add("guestVisit", new JsonArray());
        money(me, state).cards.put(uid, card);
    }

    /** For tests: one of the user's cards as the stand-in holds it now (a copy). */
    public synchronized JsonObject cardOf(BackendState state, String me, String uid) {
        return card(me, state, uid).deepCopy();
    }

    private static JsonObject checkTransfer(JsonObject body) {
        String phone = digits(str(body, "phoneNumber"));
        JsonObject o = new JsonObject();
        if (phone.length() < 10) {
            JsonObject err = new JsonObject();
            err.addProperty("code", "wrongPhone");
            err.addProperty("description", "Enter the friend's full phone number");
            o.add("results", null);
            o.add("error", err);
        } else {
            JsonObject ok = new JsonObject();
            ok.addProperty("newClient", true);
            ok.add("firstName", null);
            ok.add("lastName", null);
            ok.addProperty("recipientUid", "client-" + phone);
            o.add("results", ok);
            o.add("error", null);
        }
        return o;
    }

    private JsonObject transferCard(String me, BackendState state, JsonObject body) {
        JsonObject card = card(me, state, required(str(body, "cardUid"), "cardUid"));
        String phone = digits(str(body, "phoneNumber"));
        if (phone.length() < 10) throw new BackendServer.ApiError(400, "ValidationError", "Enter the friend's full phone number", "wrongPhone");
        JsonObject o = new JsonObject();
        if ("transfered".equals(str(card, "useType"))) {
            o.addProperty("results", "giftCannotBeTransmitted");
            return o;
        }
        card.addProperty("useType", "transfered");
        money(me, state).transfers.add(transfer("card", str(card, "name"), body));
        o.addProperty("results", "success");
        return o;
    }

    private JsonObject transfer(String kind, String name, JsonObject body) {
        JsonObject t = new JsonObject();
        t.addProperty("kind", kind);
        t.addProperty("uid", "transfer-" + nextId++);
        t.addProperty("name", name);
        t.addProperty("date", DATE_TIME.format(ZonedDateTime.now(ZoneId.systemDefault())));
        JsonObject to = new JsonObject();
        to.addProperty("firstName", str(body, "firstName"));
        to.addProperty("lastName", str(body, "lastName"));
        to.addProperty("phone", digits(str(body, "phoneNumber")));
        t.add("recipient", to);
        return t;
    }

    private static JsonObject history(JsonObject t) {
        JsonObject h = t.deepCopy();
        h.remove("kind");
        return h;
    }

    private JsonObject sharePromocode(String me, BackendState state, JsonObject body) {
        String uid = required(str(body, "promoId"), "promoId");
        JsonObject promo = null;
        for (JsonObject pr : money(me, state).promocodes) if (uid.equals(str(pr, "promoId"))) promo = pr;
        JsonObject o = new JsonObject();
        if (promo == null) {
            o.addProperty("results", "promoNotFound");
            return o;
        }
        if (digits(str(body, "phoneNumber")).length() < 10) {
            o.addProperty("results", "modelWithError");
            return o;
        }
        if ("forUse".equals(str(promo, "useType"))) {
            o.addProperty("results", "promoAlreadyShared");
            return o;
        }
        promo.addProperty("useType", "forUse");
        money(me, state).transfers.add(transfer("promocode", str(promo, "code"), body));
        o.addProperty("results", "success");
        return o;
    }

    // ---- payments ----

    private JsonObject paymentMethods(String me, BackendState state, JsonObject body) {
        JsonArray services = body == null || !body.has("services") ? new JsonArray() : body.getAsJsonArray("services");
        if (services.size() == 0) throw new BackendServer.ApiError(400, "ValidationError", "Nothing to pay for", "empty");
        Money m = money(me, state);
        double total = 0;
        String kind = null, target = null, name = null;
        for (JsonElement e : services) {
            String docId = str(e.getAsJsonObject(), "docId");
            String type = str(e.getAsJsonObject(), "type");
            if (m.cards.containsKey(docId)) {
                total += priceOf(m.cards.get(docId).get("duration").getAsInt());
                kind = "membership"; target = docId; name = str(m.cards.get(docId), "name");
            } else if (priceListMonths(docId) > 0) {
                total += priceOf(priceListMonths(docId));
                kind = "membership"; target = docId; name = priceName(priceListMonths(docId));
            } else if (m.packages.containsKey(docId)) {
                total += m.packages.get(docId).get("amount").getAsDouble();
                kind = "package"; target = docId; name = str(m.packages.get(docId), "name");
            } else if (state.debtPrice(me, docId) != null) {
                total += state.debtPrice(me, docId);
                kind = "debt"; target = docId;
                for (JsonElement d : state.unpaidServices(me)) if (docId.equals(str(d.getAsJsonObject(), "docId"))) name = str(d.getAsJsonObject(), "docName");
            } else if (clubs.unpaidService(me, docId) != null) {
                total += clubs.unpaidService(me, docId).price;
                kind = "personal"; target = docId; name = clubs.unpaidService(me, docId).name;
            } else if (orders.containsKey(docId) && orders.get(docId).user.equals(me)) {
                Order existing = orders.get(docId);
                total += existing.amount;
                kind = existing.kind; target = existing.target; name = existing.name;
            } else {
                throw new BackendServer.ApiError(404, "BadRequest", "Nothing to pay with id " + docId + " (" + type + ")", "notFound");
            }
        }
        Order o = newOrder(me, kind, target, name, total);
        return paymentData(o, balance(me, state), true);
    }

    private JsonObject accountPaymentMethods(String me, BackendState state, JsonObject body) {
        double amount = body != null && body.has("amount") ? body.get("amount").getAsDouble() : 0;
        if (amount <= 0) throw new BackendServer.ApiError(400, "ValidationError", "Enter an amount", "wrongAmount");
        String gym = str(body, "gymId");
        Order o = newOrder(me, "account", gym, "Account top-up", amount);
        return paymentData(o, balance(me, state), false);
    }

    private static JsonObject paymentData(Order o, double balance, boolean balanceCanPay) {
        JsonObject d = new JsonObject();
        d.addProperty("uid", o.uid);
        JsonArray options = new JsonArray();
        JsonObject option = new JsonObject();
        JsonObject owner = new JsonObject();
        owner.addProperty("uid", o.user);
        option.add("owner", owner);
        JsonArray cards = new JsonArray();
        JsonObject card = new JsonObject();
        card.addProperty("uid", "new-card");
        card.addProperty("name", "Bank card");
        card.addProperty("priority", true);
        card.addProperty("type", "bankCard");
        cards.add(card);
        option.add("card", cards);
        JsonArray deposits = new JsonArray();
        JsonObject deposit = new JsonObject();
        deposit.addProperty("balance", balance);
        deposit.addProperty("canPay", balanceCanPay); // whether the account may pay this kind of order; the app compares the balance itself
        deposits.add(deposit);
        option.add("deposits", deposits);
        options.add(option);
        d.add("options", options);
        d.addProperty("amount", o.amount);
        d.add("oldPrice", null);
        return d;
    }

    private JsonObject payFromBalance(String me, BackendState state, JsonObject body) {
        Order o = order(me, str(body, "uid"));
        double sum = 0;
        if (body.has("deposits")) for (JsonElement e : body.getAsJsonArray("deposits")) sum += e.getAsDouble();
        if (sum + 0.001 < o.amount) throw new BackendServer.ApiError(400, "ValidationError", "The amount does not cover the order", "wrongAmount");
        if (balance(me, state) + 0.001 < o.amount) throw new BackendServer.ApiError(400, "PaymentError", "Not enough money on the account", "notEnoughMoney");
        state.addToBalance(me, -o.amount);
        settle(state, o, "account");
        JsonObject r = new JsonObject();
        r.addProperty("orderId", "tr-" + o.uid);
        r.addProperty("uid", o.uid);
        return r;
    }

    private JsonObject payByCard(String me, JsonObject body) {
        Order o = order(me, str(body, "uid"));
        JsonObject r = new JsonObject();
        r.addProperty("orderId", "tr-" + o.uid);
        r.addProperty("paymentUrl", pageBase + o.uid);
        r.addProperty("uid", o.uid);
        return r;
    }

    private JsonObject history(String me, String limitText, String after, String name) {
        int limit = limitText == null ? 20 : Integer.parseInt(limitText);
        List<Order> paid = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!o.user.equals(me) || !"ok".equals(o.status)) continue;
            if (name != null && (o.name == null || !o.name.toLowerCase().contains(name.toLowerCase()))) continue;
            paid.add(0, o);
        }
        int start = 0;
        if (after != null) for (int i = 0; i < paid.size(); i++) if (paid.get(i).uid.equals(after)) start = i + 1;
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(paid.size(), start + limit); i++) {
            Order o = paid.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("uid", o.uid);
            item.addProperty("name", o.name);
            item.addProperty("label", "account".equals(o.paidWith) ? "Paid from the account" : "Paid by card");
            item.addProperty("amount", o.amount);
            item.addProperty("dateTime", o.created.toLocalDateTime().withNano(0).toString());
            item.addProperty("recordType", "account".equals(o.kind) ? "receipt" : "expense");
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("objects", items);
        page.addProperty("isLastPage", start + limit >= paid.size());
        return page;
    }

    // ---- service packages ----

    /** The packages for sale in every club: {name, direction, price, visits} of data.json's packagesForSale. */
    private String[][] packages;

    private JsonObject directions(BackendState state, String me, String gym) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (String[] p : packages) seen.add(p[1]);
        for (String d : seen) {
            JsonObject dir = new JsonObject();
            dir.addProperty("name", d);
            JsonArray types = new JsonArray();
            types.add("spa".equals(d) ? "spa" : "fitness");
            dir.add("directions", types);
            list.add(dir);
        }
        o.add("directionKinds", list);
        return o;
    }

    private JsonObject packagesForPurchase(BackendState state, String me, String gym, String direction) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = 0; i < packages.length; i++) {
            if (direction != null && !direction.equals(packages[i][1])) continue;
            JsonObject pk = new JsonObject();
            pk.addProperty("uid", "set-" + gym + "-" + i);
            pk.addProperty("name", packages[i][0]);
            pk.addProperty("shortDescription", packages[i][0] + " in " + gym);
            pk.addProperty("price", Double.parseDouble(packages[i][2]));
            JsonArray types = new JsonArray();
            types.add("userPackage");
            pk.add("serviceSetTypes", types);
            JsonArray services = new JsonArray();
            JsonObject service = new JsonObject();
            service.addProperty("uid", "srv-" + packages[i][1]);
            service.addProperty("price", Double.parseDouble(packages[i][2]));
            JsonArray entries = new JsonArray();
            JsonObject entry = new JsonObject();
            entry.addProperty("uid", "entry-" + i);
            entry.addProperty("name", packages[i][0]);
            entry.addProperty("directionKind", packages[i][1]);
            JsonArray tags = new JsonArray();
            tags.add(packages[i][1]);
            entry.add("tags", tags);
            entries.add(entry);
            service.add("entries", entries);
            services.add(service);
            pk.add("services", services);
            list.add(pk);
        }
        o.add("serviceSets", list);
        JsonArray tags = new JsonArray();
        for (String[] pk : packages) if (!tags.contains(new com.google.gson.JsonPrimitive(pk[1]))) tags.add(pk[1]);
        o.add("tags", tags);
        return o;
    }

    /** The trainer categories a package's sessions can be taken with, and the price factor of each (data.json's trainerCategories). */
    private String[][] trainerCategories;

    /**
     * POST packages/constructor: the ways a package for purchase can be put together in the club: its visits
     * in 60-minute sessions with a trainer of each category (spa packages: one specialist), the higher
     * category dearer. An item's uid is the package's own with the category's number after a colon, so that
     * ordering the item orders that package at that price.
     */
    private JsonObject constructPackage(String uid, String gym) {
        int index = packageIndex(uid);
        JsonArray items = new JsonArray();
        int categories = "spa".equals(packages[index][1]) ? 1 : trainerCategories.length;
        for (int k = 0; k < categories; k++) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", uid + ":" + k);
            double price = itemPrice(uid + ":" + k);
            item.addProperty("amount", price);
            item.addProperty("amountDiscount", price);
            item.addProperty("amountDays", 90);
            int visits = Integer.parseInt(packages[index][3]);
            item.addProperty("quantity", (double) visits);
            JsonArray types = new JsonArray();
            types.add("userPackage");
            item.add("serviceSetTypes", types);
            JsonObject entry = new JsonObject();
            entry.addProperty("uid", "entry-" + index + "-" + k);
            entry.addProperty("name", packages[index][0]);
            entry.addProperty("shortDescription", packages[index][0] + " in " + gym);
            entry.addProperty("entryType", "personal");
            entry.addProperty("duration", 60.0);
            entry.addProperty("employeeKind", "spa".equals(packages[index][1]) ? "Spa specialist" : trainerCategories[k][0]);
            JsonArray entries = new JsonArray();
            entries.add(entry);
            JsonObject service = new JsonObject();
            service.addProperty("name", packages[index][0]);
            service.addProperty("serviceType", "service");
            service.addProperty("quantity", visits);
            service.add("entryList", entries);
            JsonArray services = new JsonArray();
            services.add(service);
            item.add("serviceList", services);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("photoList", new JsonArray());
        o.add("packageList", items);
        o.addProperty("hasContract", true);
        return o;
    }

    /** The price of a package (its uid) or of a constructor's item (the package's uid, a colon, the trainer category's number). */
    private double itemPrice(String uid) {
        int colon = uid.indexOf(':');
        double price = Double.parseDouble(packages[packageIndex(colon < 0 ? uid : uid.substring(0, colon))][2]);
        if (colon < 0) return price;
        int k;
        try {
            k = Integer.parseInt(uid.substring(colon + 1));
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(404, "BadRequest", "No service set " + uid, "notFound");
        }
        if (k < 0 || k >= trainerCategories.length) throw new BackendServer.ApiError(404, "BadRequest", "No service set " + uid, "notFound");
        return Math.round(price * Double.parseDouble(trainerCategories[k][1]));
    }

    private int packageIndex(String uid) {
        int index;
        try {
            index = Integer.parseInt(uid.substring(uid.lastIndexOf('-') + 1));
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(404, "BadRequest", "No service set " + uid, "notFound");
        }
        if (index < 0 || index >= packages.length) throw new BackendServer.ApiError(404, "BadRequest", "No service set " + uid, "notFound");
        return index;
    }

    private JsonArray orderPackage(String me, BackendState state, JsonObject body) {
        String uid = required(str(body, "uid"), "uid");
        String gym = required(str(body, "gymUid"), "gymUid");
        int index = packageIndex(uid.contains(":") ? uid.substring(0, uid.indexOf(':')) : uid);
        Money m = money(me, state);
        JsonObject pk = new JsonObject();
        String pkUid = "package-" + nextId++;
        pk.addProperty("uid", pkUid);
        pk.addProperty("code", pkUid);
        pk.addProperty("name", packages[index][0]);
        pk.addProperty("amount", itemPrice(uid));
        pk.addProperty("serviceQuantity", Double.parseDouble(packages[index][3]));
        pk.addProperty("status", "waiting");
        JsonArray gyms = new JsonArray();
        gyms.add(gym);
        pk.add("gymList", gymList(state, me, gyms));
        m.packages.put(pkUid, pk);
        Order o = newOrder(me, "package", pkUid, packages[index][0], pk.get("amount").getAsDouble());
        JsonArray r = new JsonArray();
        JsonObject dto = new JsonObject();
        dto.addProperty("uid", o.uid);
        dto.addProperty("uidType", "invoice");
        dto.addProperty("amount", o.amount);
        dto.addProperty("number", pkUid);
        r.add(dto);
        return r;
    }

    private JsonObject activatePackage(String me, BackendState state, JsonObject body) {
        Money m = money(me, state);
        String uid = required(str(body, "uid"), "uid");
        JsonObject pk = m.packages.get(uid);
        if (pk == null) throw new BackendServer.ApiError(404, "BadRequest", "No package " + uid, "notFound");
        if ("waiting".equals(str(pk, "status"))) throw new BackendServer.ApiError(400, "ValidationError", "Pay for the package first", "notPaid");
        LocalDate start = LocalDate.parse(required(str(body, "activationDate"), "activationDate").substring(0, 10));
        pk.addProperty("status", "active");
        pk.addProperty("startDate", atNine(start.toString()));
        pk.addProperty("endDate", atNine(start.plusMonths(3).toString()));
        addHistory(m, uid, "activation", 0);
        JsonObject o = new JsonObject();
        o.addProperty("startDate", str(pk, "startDate"));
        o.addProperty("endDate", str(pk, "endDate"));
        return o;
    }

    private static void addHistory(Money m, String pkUid, String type, double amount) {
        JsonObject h = new JsonObject();
        h.addProperty("operation", type);
        h.addProperty("description", amount > 0 ? String.format(java.util.Locale.ROOT, "%.2f", amount) : "");
        h.addProperty("date", DATE_TIME.format(ZonedDateTime.now(ZoneId.systemDefault())));
        m.packageHistory.computeIfAbsent(pkUid, k -> new ArrayList<>()).add(h);
    }

    // ---- helpers ----

    private static String atNine(String date) {
        if (date == null) return null;
        return DATE_TIME.format(LocalDate.parse(date.substring(0, 10)).atTime(9, 0).atZone(ZoneId.systemDefault()));
    }

    private static int months(String start, String end) {
        if (start == null || end == null) return 1;
        long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(start.substring(0, 10)), LocalDate.parse(end.substring(0, 10)));
        return (int) Math.max(1, Math.round(days / 30.4));
    }

    private static String required(String value, String name) {
        if (value == null || value.isBlank()) throw new BackendServer.ApiError(400, "ValidationError", "Missing " + name, "missing");
        return value;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
